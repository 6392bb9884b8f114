/*
 * Model of a video list feed with its entries and categories. Every property has a default, so
 * YLVideoJSON() is an empty feed with blank id and title and no entries or categories.
 */
package li.yapp.sdk.features.video.data.api

import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLEntry

/**
 * A video list: its entries (title, thumbnail as content.src, the video's link), and categories whose scheme
 * fragment names what their term sets: "!/video?style" (timeline or list), "!/video?header" (tab or button; no
 * header without it) and "!/video?youtube" (app or inapp: where a YouTube link plays).
 */
class YLVideoJSON(val feed: Feed = Feed()) {
    class Feed(
        val id: String = "",
        val title: String = "",
        val entry: List<YLEntry> = emptyList(),
        val category: List<YLCategory> = emptyList(),
    )
}
