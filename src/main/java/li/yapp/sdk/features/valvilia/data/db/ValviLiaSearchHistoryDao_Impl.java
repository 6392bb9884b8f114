package li.yapp.sdk.features.valvilia.data.db;

import a4.a_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import cl.o_2;
import cl.q_2;

import gl.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import x7.f;

/**
 * Room DAO for search history. Writes run inside a transaction, and reads map each row to an
 * ValviLiaSearchHistory.
 */
public final class ValviLiaSearchHistoryDao_Impl implements ValviLiaSearchHistoryDao {
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapterOfValviLiaSearchHistory;
    public final DeleteAllStatement __preparedStmtOfDeleteAll;

    public ValviLiaSearchHistoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfValviLiaSearchHistory = new InsertAdapter(database);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(database);
    }

    /**
     * No type converters are needed, since the columns map to long and String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
    public Object deleteAll(d_2<? super q_2> continuation) {
        return CoroutinesRoom.j(this.__db, new Callable<q_2>() {
            @Override // java.util.concurrent.Callable
            public q_2 call() throws Exception {
                // The shared delete statement is acquired per call. It is released in finally,
                // after the transaction ends, even when the delete throws.
                f statement = ValviLiaSearchHistoryDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                ValviLiaSearchHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    statement.M();
                    // Without this call, endTransaction rolls the delete back.
                    ValviLiaSearchHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return q_2.a;
                } finally {
                    ValviLiaSearchHistoryDao_Impl.this.__db.endTransaction();
                    ValviLiaSearchHistoryDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
    public Object findHistoryWithKeyword(String keyword, d_2<? super List<ValviLiaSearchHistory>> continuation) {
        // LIMIT 1 means the result holds at most one entry, matched by exact equality on keyword.
        final RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT * FROM ValviLiaSearchHistory WHERE keyword = ? LIMIT 1");
        if (keyword == null) {
            query.L0(1);
        } else {
            query.j(1, keyword);
        }
        return CoroutinesRoom.i(this.__db, new CancellationSignal(), new Callable<List<ValviLiaSearchHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<ValviLiaSearchHistory> call() throws Exception {
                Cursor cursor = o_2.e(ValviLiaSearchHistoryDao_Impl.this.__db, query, false);
                try {
                    int idIndex = a_2.k(cursor, "id");
                    int keywordIndex = a_2.k(cursor, "keyword");
                    int updatedAtIndex = a_2.k(cursor, "updated_at");
                    // The list is presized to the row count.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL keyword column stays null in the entity.
                        arrayList.add(new ValviLiaSearchHistory(cursor.getLong(idIndex), cursor.isNull(keywordIndex) ? null : cursor.getString(keywordIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // The query is released only after the cursor is closed.
                    query.d();
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
    public Object findLatestHistoriesOf(int limit, d_2<? super List<ValviLiaSearchHistory>> continuation) {
        // Newest first by updated_at. In SQLite a negative limit returns every row, and zero
        // returns none.
        final RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT * FROM ValviLiaSearchHistory ORDER BY updated_at DESC LIMIT ?");
        query.U(limit, 1);
        return CoroutinesRoom.i(this.__db, new CancellationSignal(), new Callable<List<ValviLiaSearchHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<ValviLiaSearchHistory> call() throws Exception {
                Cursor cursor = o_2.e(ValviLiaSearchHistoryDao_Impl.this.__db, query, false);
                try {
                    int idIndex = a_2.k(cursor, "id");
                    int keywordIndex = a_2.k(cursor, "keyword");
                    int updatedAtIndex = a_2.k(cursor, "updated_at");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new ValviLiaSearchHistory(cursor.getLong(idIndex), cursor.isNull(keywordIndex) ? null : cursor.getString(keywordIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.d();
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
    public Object insertOrUpdateHistory(final ValviLiaSearchHistory valviLiaSearchHistory, d_2<? super q_2> continuation) {
        return CoroutinesRoom.j(this.__db, new Callable<q_2>() {
            @Override // java.util.concurrent.Callable
            public q_2 call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and the insert is rolled
                // back.
                ValviLiaSearchHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    ValviLiaSearchHistoryDao_Impl.this.__insertAdapterOfValviLiaSearchHistory.insert(valviLiaSearchHistory);
                    ValviLiaSearchHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return q_2.a;
                } finally {
                    ValviLiaSearchHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
