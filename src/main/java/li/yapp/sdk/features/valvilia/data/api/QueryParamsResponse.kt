/*
 * Category is shared with ChildQueryParamsResponse, so the top level and the child levels have one
 * shape.
 */
package li.yapp.sdk.features.valvilia.data.api

import com.google.gson.annotations.SerializedName

/** The top level of a catalogue's categories (requestValviLiaQueryParams). */
class QueryParamsResponse(val categories: List<Category> = emptyList()) {
    /**
     * hasChildren is read from the has_children key.
     */
    class Category(
        val id: String = "",
        val title: String = "",
        @SerializedName("has_children") val hasChildren: Boolean = false,
    )
}
