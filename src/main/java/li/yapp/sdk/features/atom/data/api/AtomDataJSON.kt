package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.point2.domain.value.CodeType

/** The data of each source asked for, by its id; a source the server lacks is missing. */
class AtomDataJSON(val data: Map<String, Entry> = emptyMap()) {
    /** A point card's: the member's [code] (none while no member is logged in: [message] and the login [href]) and its lines. */
    class Entry(
        val code: String? = null,
        @SerializedName("code_type") val codeType: CodeType = CodeType.EAN13,
        val texts: List<String> = emptyList(),
        val message: String = "",
        val href: String = "",
    )
}
