/*
 * Maps the fetched layout into ArSnapData and copies the remote result's cache flag and exception,
 * unchanged, onto the new Cacheable.
 */
package app.qualavan

import li.yapp.sdk.core.domain.util.Cacheable
import stamp.StampItem
import stamp.StampCategory
import usecase.ArSnapData

/** The AR face-stamp camera's layout as its categories and stamps, marked as cache when it came from the cache. */
class QualaVanRepository(private val remote: QualaVanRemoteDataSource) {
    suspend fun getLayout(url: String): Cacheable<ArSnapData> {
        val layout = remote.getLayout(url)
        val feed = layout.get().feed
        // A missing feed or entry list gives empty states and items, not an error.
        val categories = feed?.entry.orEmpty()
        // states and items are built from the same list in the same order, so items[i] holds the
        // stamps of states[i]. A missing stamp image becomes an empty string.
        val data = ArSnapData(
            screenName = feed?.title,
            category = feed?.category,
            states = categories.map { StampCategory(it.id, it.title, it.icon) },
            items = categories.map { category ->
                category.stamps.map { StampItem(it.id, it.thumbnail, it.image.orEmpty(), it.message, it.analytics) }
            },
        )
        return Cacheable(data, layout.isCache, layout.exception)
    }
}
