package io

/** The ids of the system notifications that SystemNotificationManager posted and has not cancelled yet. */
class NotificationStore {
    val postedIds: MutableSet<Int> = mutableSetOf()
}
