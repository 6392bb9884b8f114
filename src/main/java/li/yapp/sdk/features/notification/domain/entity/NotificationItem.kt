package li.yapp.sdk.features.notification.domain.entity

import li.yapp.sdk.model.gson.YLLink
import java.util.Date

/** One notification: its text, when it was published, where it came from, its image and the link it opens. */
class NotificationItem(
    val id: String = "",
    val body: String = "",
    val publishedDate: Date? = null,
    val type: Type = Type.PUSH,
    val imageUrl: String = "",
    val link: YLLink = YLLink(),
) {
    /** A push from the server, or a notification a geofence raised on the device. */
    enum class Type { PUSH, GEO_FENCE }
}
