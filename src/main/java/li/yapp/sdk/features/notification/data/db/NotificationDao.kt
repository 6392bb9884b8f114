package li.yapp.sdk.features.notification.data.db

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** A notification opened on this device: the table of read notification ids. */
@Entity
class ReadNotification(@PrimaryKey val id: String)

/** The notifications' tables of the app's database (RoomDatabaseConfiguration); NotificationDao_Impl runs it. */
@Dao
interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertRead(notification: ReadNotification)

    /** The read ids, emitted anew whenever the table changes. */
    @Query("SELECT id FROM ReadNotification")
    fun readIds(): Flow<List<String>>
}
