package li.yapp.sdk.features.notification.data.datasource

import android.app.Application
import li.yapp.sdk.features.notification.data.db.NotificationDao
import javax.inject.Inject

/** The device's history of geofence notifications, built by its factory; nothing in these sources records or reads it. */
class GeoPushHistoryLocalDataSource @Inject constructor(
    @Suppress("UNUSED_PARAMETER") application: Application,
    @Suppress("UNUSED_PARAMETER") dao: NotificationDao,
)
