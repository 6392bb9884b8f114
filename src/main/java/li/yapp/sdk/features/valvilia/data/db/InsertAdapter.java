/*
 * Binds one ValviLiaSearchHistory to a parameterized insert-or-replace statement, filling id,
 * keyword and updated_at in the column order the query names.
 */
package li.yapp.sdk.features.valvilia.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAdapter extends EntityInsertionAdapter<ValviLiaSearchHistory> {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, ValviLiaSearchHistory valviLiaSearchHistory) {
        ValviLiaSearchHistory valviLiaSearchHistory2 = valviLiaSearchHistory;
        statement.bindLong(1, valviLiaSearchHistory2.getId());
        // A null keyword is bound as SQL NULL instead of being passed to bindString.
        if (valviLiaSearchHistory2.getKeyword() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, valviLiaSearchHistory2.getKeyword());
        }
        statement.bindLong(3, valviLiaSearchHistory2.getUpdatedAt());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, and OR REPLACE overwrites any existing row whose key
        // conflicts with the new one.
        return "INSERT OR REPLACE INTO `ValviLiaSearchHistory` (`id`,`keyword`,`updated_at`) VALUES (nullif(?, 0),?,?)";
    }
}
