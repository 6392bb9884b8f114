package li.yapp.sdk.features.notification.presentaion

/** The ids of the system notifications that SystemNotificationManager posted and has not cancelled yet. */
class NotificationStore {
    val postedIds: MutableSet<Int> = mutableSetOf()
}
