/*
 * Room's SharedSQLiteStatement asks createQuery for its SQL and reuses the compiled statement
 * across calls; this one empties the whole ValviLiaSearchHistory table.
 */
package li.yapp.sdk.features.valvilia.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** ValviLiaSearchHistoryDao.deleteAll's statement, shared by its calls. */
public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM ValviLiaSearchHistory";
    }
}
