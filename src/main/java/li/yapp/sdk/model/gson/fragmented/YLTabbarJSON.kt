package li.yapp.sdk.model.gson.fragmented

/** The tab bar document: one entry a tab. */
class YLTabbarJSON(val feed: Feed = Feed()) {
    class Feed(val entry: List<Entry> = emptyList())

    class Entry(val title: String? = null, val id: String = "")
}
