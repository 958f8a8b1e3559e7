package uno.intersoft.pphe.data.room.database;

import androidx.room.m_2;
import androidx.room.p0_2;
import androidx.room.r0_2;
import androidx.room.v_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u1.c_2;
import u1.f_2;

import uno.intersoft.pphe.data.room.dao.NotificationDao;
import uno.intersoft.pphe.data.room.dao.NotificationDao_Impl;

import v1.g_2;
import v1.h_2;

public final class NotificationsDatabase_Impl extends NotificationsDatabase {
  private volatile NotificationDao _notificationDao;

  @Override
  protected h_2 createOpenHelper(m_2 config) {
    final r0_2 _openCallback = new r0_2(config, new r0_2.a_2(1) {
      @Override
      public void createAllTables(g_2 db) {
        // id is the only NOT NULL column and the primary key. isRead stays nullable so the DAO's
        // null binding is accepted.
        db.s("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `date` TEXT, `messageTitle` TEXT, `messageShort` TEXT, `messageLong` TEXT, `imgPath` TEXT, `isRead` INTEGER, PRIMARY KEY(`id`))");
        db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash string is passed to the open callback below, and the two must stay equal.
        db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fde3f8839446bdfa4103d611678587c6')");
      }

      @Override
      public void dropAllTables(g_2 db) {
        db.s("DROP TABLE IF EXISTS `notifications`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((p0_2.b_2) mCallbacks.get(_i)).b(db);
          }
        }
      }

      @Override
      protected void onCreate(g_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((p0_2.b_2) mCallbacks.get(_i)).a(db);
          }
        }
      }

      @Override
      public void onOpen(g_2 db) {
        // mDatabase is set before the invalidation tracker and the callbacks run, so they all see
        // the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((p0_2.b_2) mCallbacks.get(_i)).c(db);
          }
        }
      }

      @Override
      public void onPreMigrate(g_2 db) {
        c_2.a(db);
      }

      @Override
      public void onPostMigrate(g_2 db) {
      }

      @Override
      protected r0_2.b_2 onValidateSchema(
          g_2 db) {
        // These seven entries must describe exactly the table created above. Changing one without
        // the other makes validation fail on open.
        final HashMap<String, f_2.a_2> _columnsNotifications = new HashMap<String, f_2.a_2>(7);
        _columnsNotifications.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsNotifications.put("date", new f_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("messageTitle", new f_2.a_2("messageTitle", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("messageShort", new f_2.a_2("messageShort", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("messageLong", new f_2.a_2("messageLong", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("imgPath", new f_2.a_2("imgPath", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("isRead", new f_2.a_2("isRead", "INTEGER", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysNotifications = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesNotifications = new HashSet<f_2.d_2>(0);
        final f_2 _infoNotifications = new f_2("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final f_2 _existingNotifications = f_2.a(db, "notifications");
        // On a mismatch, the failure carries both the expected and the found table description.
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new r0_2.b_2(false, "notifications(uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        return new r0_2.b_2(true, null);
      }
    }, "fde3f8839446bdfa4103d611678587c6", "cb36a7cead9a9f3a2e86b453dbf7b5d3");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected v_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the notifications table is tracked, with no shadow tables or views.
    return new v_2(this, _shadowTablesMap, _viewTables, "notifications");
  }

  @Override
  public void clearAllTables() {
    // Clearing tables must not run on the main thread.
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().R();
    try {
      super.beginTransaction();
      _db.s("DELETE FROM `notifications`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM come after endTransaction, so they still run when the delete
      // fails. SQLite refuses VACUUM inside an open transaction.
      _db.S("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.k0()) {
        _db.s("VACUUM");
      }
    }
  }

  @Override
  public List<t1.b_2> getAutoMigrations(
      final Map<Class<? extends t1.a_2>, t1.a_2> autoMigrationSpecs) {
    // There are no automatic migrations, so the list is empty.
    final List<t1.b_2> _autoMigrations = Arrays.asList(new t1.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public Set<Class<? extends t1.a_2>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends t1.a_2>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends t1.a_2>>();
    return _requiredAutoMigrationSpecs;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking on a volatile field creates one DAO per database instance, on first use
   * only.
   */
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
