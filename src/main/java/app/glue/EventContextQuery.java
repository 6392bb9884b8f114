/*
 * Callback object whose two untyped fields are read differently depending on which interface
 * method is called. As a future resolver it posts CameraX initialization to the runtime's executor
 * and names the future; as a media listener event it only casts and null-checks the listener; as
 * an event store function it looks up a transport context's id and checks whether any event row
 * references it.
 */
package app.glue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.concurrent.Executor;

public final class EventContextQuery implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, SQLiteEventStore.Function {
    public final Object first;
    public final Object second;

    public EventContextQuery(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraRuntime runtime = (CameraRuntime) this.first;
        Context context = (Context) this.second;
        Executor executor = runtime.executor;
        // The start time is taken at attach time, with elapsedRealtime, so wall-clock changes do
        // not affect it.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        executor.execute(new CameraInitRunnable(runtime, context, executor, completer, elapsedRealtime));
        // The returned string is only a debug label for the future.
        return "CameraX initInternal";
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    // Tells whether any stored event belongs to the given context.
    @Override
    public Object apply(Object obj) {
        Boolean found;
        SQLiteEventStore store = (SQLiteEventStore) this.first;
        TransportContext eventContext = (TransportContext) this.second;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        // getClass() here acts only as a null check on the store.
        store.getClass();
        // A null id means the context was never stored, so no event can match and the query is
        // skipped.
        Long contextId = store.getTransportContextId(db, eventContext);
        if (contextId == null) {
            found = Boolean.FALSE;
        } else {
            SQLiteDatabase database = store.getDb();
            String[] args = {contextId.toString()};
            // LIMIT 1 with moveToNext turns the query into an existence test: true if at least one
            // row came back, false for an empty cursor.
            found = (Boolean) SQLiteEventStore.tryWithCursor(!(database instanceof SQLiteDatabase)
                    ? database.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", args)
                    : SQLiteInstrumentation.rawQuery(database, "SELECT 1 FROM events WHERE context_id = ? LIMIT 1", args),
                    Cursor::moveToNext);
        }
        return found;
    }
}
