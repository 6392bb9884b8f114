package li.yapp.sdk.features.valvilia.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import x7.f;

public final class InsertAdapter extends EntityInsertionAdapter<ValviLiaSearchHistory> {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(f statement, ValviLiaSearchHistory valviLiaSearchHistory) {
        // The bind order matches the column list in createQuery: 1 id, 2 keyword, 3 updated_at.
        ValviLiaSearchHistory valviLiaSearchHistory2 = valviLiaSearchHistory;
        statement.U(valviLiaSearchHistory2.getId(), 1);
        if (valviLiaSearchHistory2.getKeyword() == null) {
            statement.L0(2);
        } else {
            statement.j(2, valviLiaSearchHistory2.getKeyword());
        }
        statement.U(valviLiaSearchHistory2.getUpdatedAt(), 3);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif turns id 0 into NULL, so a new row gets its id from the table. OR REPLACE removes
        // any row conflicting on a unique key before inserting, so a known id is overwritten.
        return "INSERT OR REPLACE INTO `ValviLiaSearchHistory` (`id`,`keyword`,`updated_at`) VALUES (nullif(?, 0),?,?)";
    }
}
