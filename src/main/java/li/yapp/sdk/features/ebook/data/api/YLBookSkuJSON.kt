/*
 * Parsed list of a book's page entries, empty by default.
 */
package li.yapp.sdk.features.ebook.data.api

import li.yapp.sdk.model.gson.YLEntry

/** The pages of a book drawn as images: an entry a page, in order, its image in content.src. */
class YLBookSkuJSON(val feed: Feed = Feed()) {
    class Feed(val entry: List<YLEntry> = emptyList())
}
