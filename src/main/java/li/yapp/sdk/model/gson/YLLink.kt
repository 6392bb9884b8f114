/*
 * A link of an entry. href and type are mutable, default to empty strings, and are exposed as
 * plain fields.
 */
package li.yapp.sdk.model.gson

/** A link of an Atom entry. href and type are plain fields, as the Java readers read them. */
class YLLink(
    @JvmField var href: String = "",
    @JvmField var type: String = "",
    val rel: String? = null,
    val title: String? = null,
) {
    /** The getter the Kotlin readers call by name; a @JvmField has none of its own. */
    fun getType(): String = type

    /**
     * Any non-empty href counts, whatever its form; "x" passes and only "" fails.
     */
    fun canLoadUrl(): Boolean = href.isNotEmpty()
}
