package li.yapp.sdk.features.form2.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A form's layout (GET /api/tab/form2/<id>): its title and description, its look, its fields in order, and the page shown once it is sent. */
data class FormLayoutInfoJSON(
    val title: String = "",
    val description: String = "",
    val appearance: Appearance = Appearance(),
    val components: List<Component> = emptyList(),
    val complete: Complete = Complete(),
) {
    /** The form's colours ("#RRGGBB" or "#AARRGGBB") and background image; the screens get it in their arguments. */
    data class Appearance(
        @SerializedName("background_color") val backgroundColor: String = "#FFFFFF",
        @SerializedName("background_image") val backgroundImage: String = "",
        @SerializedName("text_color") val textColor: String = "#212121",
        @SerializedName("button_color") val buttonColor: String = "#1E5AB4",
        @SerializedName("button_text_color") val buttonTextColor: String = "#FFFFFF",
    ) : Serializable

    /** One field: its value is sent under [id]; a [required] one must be filled before the form is confirmed. */
    data class Component(
        val id: String = "",
        val title: String = "",
        val placeholder: String = "",
        val required: Boolean = false,
    )

    /** The page shown once the form is sent; closing it opens [nextScreenUrl] when there is one. */
    data class Complete(
        val title: String = "",
        val message: String = "",
        @SerializedName("next_screen_url") val nextScreenUrl: String = "",
    ) : Serializable
}
