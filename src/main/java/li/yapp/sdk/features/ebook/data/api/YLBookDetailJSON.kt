/*
 * Parsed feed of a book's detail. Every constructor parameter has a default, so each type can be
 * built with no arguments.
 */
package li.yapp.sdk.features.ebook.data.api

import android.content.Context
import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent

/** A book's detail: one entry a volume, its cover in content, its read and buy links in link. */
class YLBookDetailJSON(val feed: Feed = Feed()) {
    class Feed(val title: String? = null, val id: String = "", val entry: List<Entry> = emptyList())

    class Entry(
        val summary: String? = null,
        val content: YLContent? = null,
        val category: List<YLCategory> = emptyList(),
        val author: List<Author> = emptyList(),
    ) : YLCommonEntry() {
        /** The authors' names joined by commas, empty without authors. */
        @Suppress("UNUSED_PARAMETER")
        fun authorsWithComma(context: Context): String = author.mapNotNull { it.name }.joinToString(", ")
    }

    /**
     * name may be null. authorsWithComma drops such authors rather than writing null, so authors
     * with no names give an empty string.
     */
    class Author(val name: String? = null)
}
