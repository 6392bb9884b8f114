/*
 * Data shapes for the favourites layout: a feed with a title, a layout name, entries and toolbar
 * buttons. Each entry is a common entry that also has a favourite id and optional image content.
 */
package li.yapp.sdk.features.favorite.data.api

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/** The favourites layout: the items a user can save, of which the screen lists those saved, as a list or as cards. */
class YLFavoriteJSON(val feed: Feed = Feed()) {
    /** [layout]: "card" for cards, anything else for a list; [toolbar]: the buttons under it. */
    class Feed(
        val title: String? = null,
        val layout: String = "",
        val entry: List<Entry> = emptyList(),
        val toolbar: List<Toolbar> = emptyList(),
    )

    /** An item a user can save, under its favourite [id]; its link opens it. */
    class Entry(
        val id: String = "",
        title: String? = null,
        val content: YLContent? = null,
        link: List<YLLink> = emptyList(),
    ) : YLCommonEntry(title, link) {
        /**
         * Empty when there is no content or the content has no src. The fragment loads the row
         * image from this value and keys sizeCache by it.
         */
        val contentImageUrl: String
            get() = content?.src.orEmpty()
    }

    /** A toolbar button under [title]: a tap opens the first of its links that can be loaded. */
    class Toolbar(val title: String? = null, val link: List<YLLink> = emptyList())
}
