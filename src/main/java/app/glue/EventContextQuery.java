package app.glue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.concurrent.Executor;

import analytics.PlaybackListener;
import cursorutil.RowCheck;
import encoding.EncodingFormat;
import eventstore.LocalEventStore;
import futures.FutureAdapter;
import playerutil.ListenerList;
import transport.EventContext;

/**
 * Serves three roles; first and second must have the types that the called role casts them to.
 */
public final class EventContextQuery implements FutureAdapter.Resolver, ListenerList.Event, LocalEventStore.Function {
    public final Object first;
    public final Object second;

    public EventContextQuery(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String attachCompleter(FutureAdapter.Completer completer) {
        CameraRuntime runtime = (CameraRuntime) this.first;
        Context context = (Context) this.second;
        Executor executor = runtime.executor;
        // The start time is taken now, before the hop to the executor, so the measured init time
        // includes any queueing delay.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        executor.execute(new CameraInitRunnable(runtime, context, executor, completer, elapsedRealtime));
        return "CameraX initInternal";
    }

    @Override
    public void invoke(Object obj) {
        ((PlaybackListener) obj).getClass();
    }

    // Tells whether any stored event belongs to the given context.
    @Override
    public Object apply(Object obj) {
        Boolean found;
        LocalEventStore store = (LocalEventStore) this.first;
        EventContext eventContext = (EventContext) this.second;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        EncodingFormat encoding = LocalEventStore.defaultEncoding;
        store.getClass();
        Long contextId = LocalEventStore.findContextId(db, eventContext);
        // Without a context id, the result is false and no events query runs.
        if (contextId == null) {
            found = Boolean.FALSE;
        } else {
            // The id lookup uses the passed-in database, while the existence query uses the
            // store's own database.
            SQLiteDatabase database = store.getDatabase();
            // LIMIT 1 stops at the first match, since only existence matters.
            String[] args = {contextId.toString()};
            found = (Boolean) LocalEventStore.withCursor(!(database instanceof SQLiteDatabase)
                    ? database.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", args)
                    : SQLiteInstrumentation.rawQuery(database, "SELECT 1 FROM events WHERE context_id = ? LIMIT 1", args),
                    new RowCheck());
        }
        return found;
    }
}
