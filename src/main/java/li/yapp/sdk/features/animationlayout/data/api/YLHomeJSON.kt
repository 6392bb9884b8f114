/*
 * Gson model of the home layout feed. Every constructor parameter has a default, so a key missing
 * from the JSON keeps its default instead of becoming null.
 */
package li.yapp.sdk.features.animationlayout.data.api

import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent

/** The home layout: the entries it animates, and categories that name the animation and the style. */
class YLHomeJSON(val feed: Feed = Feed()) {
    class Feed(
        val title: String? = null,
        val id: String = "",
        val entry: List<Entry> = emptyList(),
        val category: List<YLCategory> = emptyList(),
    )

    /** An entry, with the image its layout shows. */
    class Entry(val content: YLContent? = null) : YLCommonEntry()
}
