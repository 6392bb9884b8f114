package li.yapp.sdk.features.notification.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the read notifications. The insert runs in a write transaction; the read ids come as a flow that
 * queries again whenever the ReadNotification table changes.
 */
public final class NotificationDao_Impl implements NotificationDao {
    private final RoomDatabase __db;
    private final EntityInsertAdapter<ReadNotification> __insertAdapterOfReadNotification;

    public NotificationDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfReadNotification = new EntityInsertAdapter<ReadNotification>() {
            @Override
            protected String createQuery() {
                // OR IGNORE keeps the row already there: an id opened twice stays one row.
                return "INSERT OR IGNORE INTO `ReadNotification` (`id`) VALUES (?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ReadNotification entity) {
                statement.bindText(1, entity.getId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertRead(final ReadNotification notification, final Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(__db, false, true, (connection) -> {
            __insertAdapterOfReadNotification.insert(connection, notification);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Flow<List<String>> readIds() {
        final String sql = "SELECT id FROM ReadNotification";
        return FlowUtil.createFlow(__db, false, new String[] {"ReadNotification"}, (connection) -> {
            final SQLiteStatement statement = connection.prepare(sql);
            try {
                final List<String> result = new ArrayList<String>();
                while (statement.step()) {
                    result.add(statement.getText(0));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }
}
