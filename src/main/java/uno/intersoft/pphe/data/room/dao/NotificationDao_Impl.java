/*
 * Stores and reads notification rows in the SQLite `notifications` table. Each operation is
 * returned as an RxJava Completable or Single whose work runs only when it is subscribed to. The
 * constructor builds two insert adapters and two shared statements on the database it is given.
 * The two adapters bind the same seven columns and differ only in conflict policy: one replaces,
 * the other aborts. Writes run inside a transaction that is committed only after the statement
 * finishes. Reads turn each cursor row into a domain Notification, mapping the integer isRead
 * column to a boolean.
 */
package uno.intersoft.pphe.data.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity;
import uno.intersoft.pphe.domain.model.Notification;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Database that every statement and transaction in this class runs on;
   * NotificationsDatabase_Impl passes itself in when it builds this DAO.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter used by insertNotification: a row whose id already exists overwrites
   * the stored row instead of failing.
   */
  private final EntityInsertionAdapter<NotificationForRoomDatabaseEntity>
      __insertionAdapterOfNotificationForRoomDatabaseEntity;

  /**
   * Binds the same columns as the adapter above but uses INSERT OR ABORT, so
   * insertAskPayNotification fails on an id that is already stored.
   */
  private final EntityInsertionAdapter<NotificationForRoomDatabaseEntity>
      __insertionAdapterOfNotificationForRoomDatabaseEntity_1;

  /**
   * Reusable compiled DELETE; each acquire must be paired with a release so the statement can be
   * handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationById;

  /**
   * Reusable compiled UPDATE that sets isRead to 1; it follows the same acquire and release
   * pairing as the delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetNotificationIsRead;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationForRoomDatabaseEntity = new EntityInsertionAdapter<NotificationForRoomDatabaseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notifications` (`id`,`date`,`messageTitle`,`messageShort`,`messageLong`,`imgPath`,`isRead`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          NotificationForRoomDatabaseEntity value) {
        // Indices 1 to 7 follow the column list in createQuery, so reordering either side shifts
        // every value into the wrong column; a null string field is bound as SQL NULL.
        statement.bindLong(1, value.getId());
        if (value.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDate());
        }
        if (value.getMessageTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMessageTitle());
        }
        if (value.getMessageShort() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMessageShort());
        }
        if (value.getMessageLong() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMessageLong());
        }
        if (value.getImgPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getImgPath());
        }
        // isRead keeps three states: true is stored as 1, false as 0, and null as NULL.
        final Integer _tmp;
        if (value.isRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRead() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
      }
    };
    this.__insertionAdapterOfNotificationForRoomDatabaseEntity_1 = new EntityInsertionAdapter<NotificationForRoomDatabaseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `notifications` (`id`,`date`,`messageTitle`,`messageShort`,`messageLong`,`imgPath`,`isRead`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          NotificationForRoomDatabaseEntity value) {
        // This binding must stay in step with the replace adapter and with the column order in its
        // own query.
        statement.bindLong(1, value.getId());
        if (value.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDate());
        }
        if (value.getMessageTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMessageTitle());
        }
        if (value.getMessageShort() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMessageShort());
        }
        if (value.getMessageLong() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMessageLong());
        }
        if (value.getImgPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getImgPath());
        }
        final Integer _tmp;
        if (value.isRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRead() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteNotificationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetNotificationIsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notifications SET isRead = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertNotification(final NotificationForRoomDatabaseEntity notificationForRoomDatabaseEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls back,
        // and the exception reaches the subscriber as onError.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationForRoomDatabaseEntity.insert(notificationForRoomDatabaseEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAskPayNotification(final NotificationForRoomDatabaseEntity notificationForRoomDatabaseEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Under OR ABORT a repeated id makes this insert throw, so nothing is committed and the
          // Completable errors instead of completing.
          __insertionAdapterOfNotificationForRoomDatabaseEntity_1.insert(notificationForRoomDatabaseEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteNotificationById(final int id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The id is bound before the transaction starts; the finally block releases the statement
        // even if execution throws, so later calls can reuse it. Deleting an id that is not stored
        // changes zero rows and still completes normally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationById.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNotificationById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Notification>> getNotifications() {
    // Newest ids come first: stored ids 3, 7 and 5 come back as 7, 5, 3. An empty table yields an
    // empty list, not an error.
    final String _sql = "SELECT * FROM notifications ORDER BY id DESC";
    // The query is acquired once, when this method is called, and not on each subscription; it is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and the lookup throws if a column
          // is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTitle");
          final int _cursorIndexOfMessageShort = CursorUtil.getColumnIndexOrThrow(_cursor, "messageShort");
          final int _cursorIndexOfMessageLong = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLong");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpMessageTitle;
            if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
              _tmpMessageTitle = null;
            } else {
              _tmpMessageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
            }
            final String _tmpMessageShort;
            if (_cursor.isNull(_cursorIndexOfMessageShort)) {
              _tmpMessageShort = null;
            } else {
              _tmpMessageShort = _cursor.getString(_cursorIndexOfMessageShort);
            }
            final String _tmpMessageLong;
            if (_cursor.isNull(_cursorIndexOfMessageLong)) {
              _tmpMessageLong = null;
            } else {
              _tmpMessageLong = _cursor.getString(_cursorIndexOfMessageLong);
            }
            final String _tmpImgPath;
            if (_cursor.isNull(_cursorIndexOfImgPath)) {
              _tmpImgPath = null;
            } else {
              _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
            }
            final boolean _tmpIsRead;
            final int _tmp;
            // Unlike the string columns, isRead is not checked for NULL: any nonzero value becomes
            // true and 0 becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            _item = new Notification(_tmpId,_tmpDate,_tmpMessageTitle,_tmpMessageShort,_tmpMessageLong,_tmpImgPath,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is garbage collected, since the Single may be
      // subscribed to more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Notification> getNotificationById(final int id) {
    final String _sql = "SELECT * FROM notifications WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at call time, so every subscription to the returned Single queries the same
    // id.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Notification>() {
      @Override
      public Notification call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTitle");
          final int _cursorIndexOfMessageShort = CursorUtil.getColumnIndexOrThrow(_cursor, "messageShort");
          final int _cursorIndexOfMessageLong = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLong");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final Notification _result;
          // id is the primary key, so the query matches at most one row; when no row matches,
          // moveToFirst returns false.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpMessageTitle;
            if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
              _tmpMessageTitle = null;
            } else {
              _tmpMessageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
            }
            final String _tmpMessageShort;
            if (_cursor.isNull(_cursorIndexOfMessageShort)) {
              _tmpMessageShort = null;
            } else {
              _tmpMessageShort = _cursor.getString(_cursorIndexOfMessageShort);
            }
            final String _tmpMessageLong;
            if (_cursor.isNull(_cursorIndexOfMessageLong)) {
              _tmpMessageLong = null;
            } else {
              _tmpMessageLong = _cursor.getString(_cursorIndexOfMessageLong);
            }
            final String _tmpImgPath;
            if (_cursor.isNull(_cursorIndexOfImgPath)) {
              _tmpImgPath = null;
            } else {
              _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
            }
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            _result = new Notification(_tmpId,_tmpDate,_tmpMessageTitle,_tmpMessageShort,_tmpMessageLong,_tmpImgPath,_tmpIsRead);
          } else {
            _result = null;
          }
          // A missing id makes the Single fail with EmptyResultSetException, because a Single
          // cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable setNotificationIsRead(final int id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // An id with no row updates nothing and still completes; the statement is released in
        // finally, as in the delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetNotificationIsRead.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetNotificationIsRead.release(_stmt);
        }
      }
    });
  }

  /**
   * No type converters are needed; NotificationsDatabase_Impl lists this empty list for
   * NotificationDao.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
