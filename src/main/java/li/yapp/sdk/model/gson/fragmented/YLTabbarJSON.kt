/*
 * Models the tab bar document as a feed of YLEntry items, empty by default, plus a small Entry of
 * title and id.
 */
package li.yapp.sdk.model.gson.fragmented

import li.yapp.sdk.model.gson.YLEntry

/** The tab bar document: one entry a tab. */
class YLTabbarJSON(val feed: Feed = Feed()) {
    /**
     * Entries keep document order, one for each tab.
     */
    class Feed(val entry: List<YLEntry> = emptyList())

    /** The title and id of an entry, as a screen opened for it reads them. */
    class Entry(val title: String? = null, val id: String = "")
}
