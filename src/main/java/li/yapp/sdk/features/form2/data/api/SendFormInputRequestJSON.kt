/*
 * Each Input pairs a component's id and title with the text entered for that component.
 */
package li.yapp.sdk.features.form2.data.api

/** What a form sends (POST /api/tab/form2/<id>): each field's id, title and value, in the layout's order. */
data class SendFormInputRequestJSON(val inputs: List<Input>) {
    data class Input(val id: String, val title: String, val value: String)
}
