package li.yapp.sdk.features.notification.data.datasource

import li.yapp.sdk.features.notification.data.db.NotificationDao
import li.yapp.sdk.features.notification.data.db.ReadNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.config.YLDefaultManager
import javax.inject.Inject

/** The ids of the notifications opened on this device, in the app's database; the defaults manager its factory hands it is not read. */
class ReadNotificationLocalDataSource @Inject constructor(
    @Suppress("UNUSED_PARAMETER") defaultManager: YLDefaultManager,
    private val dao: NotificationDao,
) {
    suspend fun setRead(id: String) = dao.insertRead(ReadNotification(id))

    fun readIds(): Flow<Set<String>> = dao.readIds().map { it.toSet() }
}
