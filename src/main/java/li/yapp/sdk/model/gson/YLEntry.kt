package li.yapp.sdk.model.gson

/** One entry of a feed document: a tab, a list cell, a screen to open. */
class YLEntry(
    title: String? = null,
    val id: String? = null,
    link: List<YLLink> = emptyList(),
    val content: YLContent? = null,
) : YLCommonEntry(title, link)
