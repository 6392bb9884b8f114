/*
 * Models the AR stamp camera's layout response as nested classes: a feed holding categories, each
 * category holding its stamps. Every property has a default, so each class can be built with no
 * arguments, and a missing list is empty rather than null.
 */
package li.yapp.sdk.features.ar.data.api

import li.yapp.sdk.model.gson.YLAnalyticsEvent

/** The AR face-stamp camera's layout (requestQualaVanLayout): its stamps by category. */
class YLARSnapJSON(val feed: Feed? = null) {
    class Feed(
        val title: String? = null,
        val category: String? = null,
        val entry: List<Category> = emptyList(),
    )

    /** A category of the strip: its name or icon, and its stamps, one pager page. */
    class Category(
        val id: String? = null,
        val title: String? = null,
        val icon: String? = null,
        val stamps: List<Stamp> = emptyList(),
    )

    /** A stamp: its thumbnail in the pager, its image (the face texture) and the share message. */
    class Stamp(
        val id: String? = null,
        val thumbnail: String? = null,
        val image: String? = null,
        val message: String? = null,
        val analytics: YLAnalyticsEvent? = null,
    )
}
