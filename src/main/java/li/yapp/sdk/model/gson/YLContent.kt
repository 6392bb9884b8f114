/*
 * The content part of an entry: an image source, empty by default, and an optional tint filter
 * read from "filter_type".
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/** The content of an Atom entry: an image source, and how an icon made from it is tinted. */
class YLContent(
    val src: String = "",
    @SerializedName("filter_type") val filterType: Filter? = null,
) {
    /**
     * Gson matches these constants by name; an unknown value gives null.
     */
    enum class Filter { NONE, COLOR }
}
