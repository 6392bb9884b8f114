/*
 * Holds the custom page's settings as read from JSON. getParsedCategory folds the category list
 * into Category's two flags, each true when any category carries its term, and gives null rather
 * than two false flags for an empty list.
 */
package li.yapp.sdk.features.webview.data.api

import android.content.Context
import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLLink

/**
 * The settings sit under the single top-level feed object.
 */
class YLCustomDetailJSON(val feed: Feed) {
    /**
     * The custom page's settings: its page or screen (the first link), its settings as categories (a category's
     * term names a setting that is on), and the HTTP header fields its page loads send.
     */
    class Feed(
        val link: List<YLLink> = emptyList(),
        val category: List<YLCategory> = emptyList(),
        val httpHeaderFields: Map<String, String>? = null,
    ) {
        /** The settings the categories turn on; null when the feed has none. */
        fun getParsedCategory(context: Context): Category? = category.takeIf { it.isNotEmpty() }?.let { list ->
            Category(isAutoReloading = list.any { it.term == "auto_reload" }, canGoBack = list.any { it.term == "go_back" })
        }
    }

    /** Reload the page each time the screen comes back; let the tab bar go back through the page's history. */
    class Category(val isAutoReloading: Boolean, val canGoBack: Boolean)
}
