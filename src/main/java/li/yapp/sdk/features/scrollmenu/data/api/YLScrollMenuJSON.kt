/*
 * The parsed form of a scroll menu layout; every constructor argument has an empty default, so a
 * bare instance has an empty feed.
 */
package li.yapp.sdk.features.scrollmenu.data.api

import li.yapp.sdk.model.gson.YLEntry

/** A scroll menu's layout: its items, one entry each (title, icon as content.src, the links its page opens). */
class YLScrollMenuJSON(val feed: Feed = Feed()) {
    class Feed(val id: String = "", val title: String = "", val entry: List<YLEntry> = emptyList())
}
