/*
 * Implements RoomDatabaseConfiguration for Room. On open, the delegate creates the notification
 * and search-history tables with the master table, checks the existing columns against the
 * expected ones, and starts change tracking. Each DAO getter builds its implementation once, on
 * first use.
 */
package li.yapp.sdk.core.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.features.notification.data.db.NotificationDao;
import li.yapp.sdk.features.notification.data.db.NotificationDao_Impl;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao_Impl;

/**
 * The database Room builds for RoomDatabaseConfiguration, in the form Room's processor gives it: the tables'
 * schema, its check on open, the invalidation tracker over the tables, and one DAO a table set. A feature's
 * table adds its CREATE and DROP statements, its schema check, its name in the tracker and clearAllTables, and
 * its DAO.
 */
public final class RoomDatabaseConfiguration_Impl extends RoomDatabaseConfiguration {
  /**
   * Written into the master table on create and passed to the open delegate; Room compares it with
   * the stored value on open to tell whether the schema changed.
   */
  private static final String IDENTITY_HASH = "8e2b4d6f0a1c3e5b7d9f1a2c4e6b8d03";

  /**
   * volatile lets the unlocked first check in each getter see a fully built DAO made by another
   * thread.
   */
  private volatile NotificationDao _notificationDao;
  private volatile ValviLiaSearchHistoryDao _valviLiaSearchHistoryDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 2 must match the @Database version; the same hash is given as both the current and
    // the legacy hash.
    return new RoomOpenDelegate(2, IDENTITY_HASH, IDENTITY_HASH) {
      @Override
      public void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ReadNotification` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // IF NOT EXISTS makes a rerun harmless; id counts up by itself, keyword may be null, and
        // updated_at may not.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ValviLiaSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `updated_at` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE leaves a single master row holding the hash, however often this runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SQLiteConnection connection) {
        // Only the two app tables are dropped; the master table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ReadNotification`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ValviLiaSearchHistory`");
      }

      @Override
      public void onCreate(SQLiteConnection connection) {
      }

      @Override
      public void onOpen(SQLiteConnection connection) {
        // Starts tracking on this connection so that observers of the two tables are told of
        // writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        final Map<String, TableInfo.Column> columnsReadNotification = new HashMap<String, TableInfo.Column>(1);
        // The arguments are name, type, not-null, primary-key position (1 for the first key
        // column, 0 for none), default and origin, so id is a non-null text key.
        columnsReadNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo infoReadNotification = new TableInfo("ReadNotification", columnsReadNotification,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo existingReadNotification = TableInfo.read(connection, "ReadNotification");
        // Any difference in the table's columns, keys or indices fails the check, and the result
        // shows the expected and the found layout.
        if (!infoReadNotification.equals(existingReadNotification)) {
          return new RoomOpenDelegate.ValidationResult(false, "ReadNotification(li.yapp.sdk.features.notification.data.db.ReadNotification).\n"
              + " Expected:\n" + infoReadNotification + "\n Found:\n" + existingReadNotification);
        }
        final Map<String, TableInfo.Column> columnsValviLiaSearchHistory = new HashMap<String, TableInfo.Column>(3);
        columnsValviLiaSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columnsValviLiaSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // updated_at must be non-null and keyword nullable, as the CREATE statement makes them, or
        // validation fails.
        columnsValviLiaSearchHistory.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo infoValviLiaSearchHistory = new TableInfo("ValviLiaSearchHistory", columnsValviLiaSearchHistory,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo existingValviLiaSearchHistory = TableInfo.read(connection, "ValviLiaSearchHistory");
        if (!infoValviLiaSearchHistory.equals(existingValviLiaSearchHistory)) {
          return new RoomOpenDelegate.ValidationResult(false,
              "ValviLiaSearchHistory(li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory).\n"
              + " Expected:\n" + infoValviLiaSearchHistory + "\n Found:\n" + existingValviLiaSearchHistory);
        }
        // Reached only when both tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no shadow tables and no views; changes are tracked for the
    // listed table names.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
        "ReadNotification", "ValviLiaSearchHistory");
  }

  @Override
  public void clearAllTables() {
    // false because neither table has foreign keys.
    performClear(false, "ReadNotification", "ValviLiaSearchHistory");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converters its implementation lists.
    typeConverters.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    typeConverters.put(ValviLiaSearchHistoryDao.class, ValviLiaSearchHistoryDao_Impl.getRequiredConverters());
    return typeConverters;
  }

  @Override
  public NotificationDao notificationDao() {
    // The first check skips the lock; the second check inside the lock keeps two racing threads
    // from both building a DAO.
    if (_notificationDao != null) {
      return _notificationDao;
    }
    synchronized (this) {
      if (_notificationDao == null) {
        _notificationDao = new NotificationDao_Impl(this);
      }
      return _notificationDao;
    }
  }

  @Override
  public ValviLiaSearchHistoryDao valviLiaSearchHistoryDao() {
    if (_valviLiaSearchHistoryDao != null) {
      return _valviLiaSearchHistoryDao;
    }
    synchronized (this) {
      if (_valviLiaSearchHistoryDao == null) {
        _valviLiaSearchHistoryDao = new ValviLiaSearchHistoryDao_Impl(this);
      }
      return _valviLiaSearchHistoryDao;
    }
  }
}
