/*
 * Implements the search-history DAO on Room, running every method through CoroutinesRoom.execute
 * as a suspend call. Writes pass true so that they run in a transaction, and reads pass a
 * CancellationSignal. The two writes use the shared insert adapter and delete statement held as
 * fields. Each read acquires its own RoomSQLiteQuery, maps rows into ValviLiaSearchHistory objects
 * through the same column lookup, and releases the query once the cursor is closed.
 */
package li.yapp.sdk.features.valvilia.data.db;

import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for search history. Writes run inside a transaction, and reads map each row to an
 * ValviLiaSearchHistory.
 */
public final class ValviLiaSearchHistoryDao_Impl implements ValviLiaSearchHistoryDao {
    public final RoomDatabase __db;
    /**
     * Shared by every insert and created once per DAO from the same database.
     */
    public final InsertAdapter __insertAdapterOfValviLiaSearchHistory;
    /**
     * Pooled delete statement; each use acquires it and must release it afterwards.
     */
    public final DeleteAllStatement __preparedStmtOfDeleteAll;

    public ValviLiaSearchHistoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfValviLiaSearchHistory = new InsertAdapter(database);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(database);
    }

    /**
     * No type converters are needed, because every column is read as a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // If the delete throws, setTransactionSuccessful is skipped, so endTransaction
                // rolls the change back, and the statement is still released in finally.
                SupportSQLiteStatement statement = ValviLiaSearchHistoryDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                ValviLiaSearchHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ValviLiaSearchHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ValviLiaSearchHistoryDao_Impl.this.__db.endTransaction();
                    ValviLiaSearchHistoryDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
    public Object findHistoryWithKeyword(String keyword, Continuation<? super List<ValviLiaSearchHistory>> continuation) {
        // A null keyword binds NULL, and because keyword = NULL matches no row in SQL, the result
        // is then an empty list; otherwise LIMIT 1 yields at most one entry.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ValviLiaSearchHistory WHERE keyword = ? LIMIT 1", 1);
        if (keyword == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, keyword);
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<ValviLiaSearchHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<ValviLiaSearchHistory> call() throws Exception {
                Cursor cursor = DBUtil.query(ValviLiaSearchHistoryDao_Impl.this.__db, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int keywordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    // The list is presized to the cursor's row count, and a null keyword column is
                    // read as null rather than as a string.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new ValviLiaSearchHistory(cursor.getLong(idIndex), cursor.isNull(keywordIndex) ? null : cursor.getString(keywordIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query in finally frees both even when
                    // mapping throws; the released query must not be used again.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
    public Object findLatestHistoriesOf(int limit, Continuation<? super List<ValviLiaSearchHistory>> continuation) {
        // Rows come back newest first by updated_at; with limit 5 and eight rows stored, the five
        // latest are returned, and in SQLite a negative limit returns every row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ValviLiaSearchHistory ORDER BY updated_at DESC LIMIT ?", 1);
        query.bindLong(1, limit);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<ValviLiaSearchHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<ValviLiaSearchHistory> call() throws Exception {
                Cursor cursor = DBUtil.query(ValviLiaSearchHistoryDao_Impl.this.__db, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int keywordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new ValviLiaSearchHistory(cursor.getLong(idIndex), cursor.isNull(keywordIndex) ? null : cursor.getString(keywordIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
    public Object insertOrUpdateHistory(final ValviLiaSearchHistory valviLiaSearchHistory, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The insert runs inside its own transaction; if it throws, the success mark is
                // skipped and endTransaction discards the write.
                ValviLiaSearchHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    ValviLiaSearchHistoryDao_Impl.this.__insertAdapterOfValviLiaSearchHistory.insert(valviLiaSearchHistory);
                    ValviLiaSearchHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ValviLiaSearchHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
