package li.yapp.sdk.model.gson

/** One entry of a feed document: a tab, a list cell, a screen to open. */
class YLEntry(
    val title: String? = null,
    val id: String? = null,
    val link: List<YLLink>? = null,
    val content: YLContent? = null,
)
