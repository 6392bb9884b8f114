/*
 * Parsed feed of an e-book series; toData turns it into the cells the series list shows.
 */
package li.yapp.sdk.features.ebook.data.api

import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/** An e-book layout: its series of books, an entry a book (title, cover in content.src, the link a tap opens). */
class YLBookJSON(val feed: Feed = Feed()) {
    class Feed(val entry: List<YLEntry> = emptyList())

    /**
     * Keeps the entries in order and drops none. A missing title or cover becomes an empty string,
     * and a missing URL link becomes an empty YLLink.
     */
    fun toData() = YLBookSeriesData(
        feed.entry.map { YLBookSeriesCell(it.title.orEmpty(), it.content?.src.orEmpty(), it.getUrlYLLink() ?: YLLink()) },
    )
}
