/*
 * The common Atom entry holds a title and its links. The url accessors pick the first link with a
 * non-empty href, and the makeFakeEntry factories wrap a lone link or url as an entry.
 */
package li.yapp.sdk.model.gson

/** An Atom entry: the base of the features' entries and what a redirect starts from. */
open class YLCommonEntry(
    val title: String? = null,
    @JvmField val link: List<YLLink> = emptyList(),
) {
    /** The first link that can be loaded, the one a redirect follows. */
    fun getUrlYLLink(): YLLink? = link.firstOrNull { it.canLoadUrl() }

    /**
     * Null when no link has a non-empty href, including an empty list.
     */
    fun getUrlLink(): String? = getUrlYLLink()?.href

    companion object {
        /** An entry made of one link alone, for a redirect to a link that came without an entry. */
        @JvmStatic
        fun makeFakeEntry(link: YLLink) = YLCommonEntry(link = listOf(link))

        /**
         * The type defaults to "application/json", so an entry built from a bare url passes
         * YLCustomDetailViewModel's custom page check.
         */
        @JvmStatic
        fun makeFakeEntry(url: String, type: String = "application/json") = makeFakeEntry(YLLink(href = url, type = type))
    }
}
