package li.yapp.sdk.core.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import io.NotificationDao
import io.ReadNotification

/** The app's Room database (ApplicationModule.provideRoom); its tables come with the features that keep them. */
@Database(entities = [ReadNotification::class], version = 1)
abstract class RoomDatabaseConfiguration : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
}
