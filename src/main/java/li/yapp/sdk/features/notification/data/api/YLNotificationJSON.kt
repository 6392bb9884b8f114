package li.yapp.sdk.features.notification.data.api

import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import java.text.SimpleDateFormat
import java.util.Locale

/** The notifications the server sent (pushes), newest first: each one's text, date ("updated", ISO 8601), image and links. */
class YLNotificationJSON(val feed: Feed = Feed()) {
    class Feed(val entry: List<Entry> = emptyList())

    class Entry(val id: String = "", val body: String = "", val updated: String = "", val image: String = "") : YLCommonEntry()

    fun toItems(): List<NotificationItem> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
        return feed.entry.map {
            NotificationItem(it.id, it.body, runCatching { format.parse(it.updated) }.getOrNull(), NotificationItem.Type.PUSH, it.image, it.getUrlYLLink() ?: YLLink())
        }
    }
}
