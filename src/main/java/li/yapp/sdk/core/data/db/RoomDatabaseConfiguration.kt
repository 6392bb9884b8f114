/*
 * Declares the Room database at schema version 2 over two tables and exposes one DAO for each
 * table.
 */
package li.yapp.sdk.core.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import li.yapp.sdk.features.notification.data.db.NotificationDao
import li.yapp.sdk.features.notification.data.db.ReadNotification
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao

/** The app's Room database (ApplicationModule.provideRoom); its tables come with the features that keep them. */
@Database(entities = [ReadNotification::class, ValviLiaSearchHistory::class], version = 2)
abstract class RoomDatabaseConfiguration : RoomDatabase() {
    /**
     * Each getter returns one shared DAO instance, made on the first call.
     */
    abstract fun notificationDao(): NotificationDao
    abstract fun valviLiaSearchHistoryDao(): ValviLiaSearchHistoryDao
}
