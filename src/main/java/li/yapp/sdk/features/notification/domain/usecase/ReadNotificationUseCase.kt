package li.yapp.sdk.features.notification.domain.usecase

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import javax.inject.Inject

/** The read state of the notifications, kept on the device. */
class ReadNotificationUseCase @Inject constructor(private val dataSource: ReadNotificationLocalDataSource) {
    suspend fun setReadItem(item: NotificationItem) = dataSource.setRead(item.id)

    fun readIds(): Flow<Set<String>> = dataSource.readIds()
}
