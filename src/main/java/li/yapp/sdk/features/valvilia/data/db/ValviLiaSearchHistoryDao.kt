/*
 * Stores catalogue search keywords with their last search time, and reads them back by keyword or
 * newest first.
 */
package li.yapp.sdk.features.valvilia.data.db

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

/** A keyword searched in the catalogue and when it was last searched (ms); id 0 asks the table for a new one. */
@Entity
class ValviLiaSearchHistory(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val keyword: String?,
    @ColumnInfo(name = "updated_at") val updatedAt: Long,
)

/** The catalogue's search history in the app's database (RoomDatabaseConfiguration); ValviLiaSearchHistoryDao_Impl runs it. */
@Dao
interface ValviLiaSearchHistoryDao {
    @Query("DELETE FROM ValviLiaSearchHistory")
    suspend fun deleteAll()

    /**
     * Returns at most one row, or an empty list when no row has the keyword; a null keyword
     * matches nothing, as SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM ValviLiaSearchHistory WHERE keyword = :keyword LIMIT 1")
    suspend fun findHistoryWithKeyword(keyword: String?): List<ValviLiaSearchHistory>

    /** The [limit] newest keywords, newest first. */
    @Query("SELECT * FROM ValviLiaSearchHistory ORDER BY updated_at DESC LIMIT :limit")
    suspend fun findLatestHistoriesOf(limit: Int): List<ValviLiaSearchHistory>

    /**
     * REPLACE overwrites a row with the same id, so updating a keyword's time needs the id found
     * by findHistoryWithKeyword.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateHistory(history: ValviLiaSearchHistory)
}
