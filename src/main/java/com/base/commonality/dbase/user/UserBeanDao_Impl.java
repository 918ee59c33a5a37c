/*
 * Implements UserBeanDao on top of Room. Each of the two writes wraps an insertion or update
 * adapter in a Completable that runs one transaction when subscribed. Each of the two reads binds
 * a RoomSQLiteQuery and hands it to createSingleUser, which runs the query and maps the first row.
 * bindUserBean fills statement positions 1 to 7 for both INSERT and UPDATE, and readUserBean
 * rebuilds a UserBean from a cursor by column name. Every adapter, transaction and query goes
 * through the one RoomDatabase passed to the constructor.
 */
package com.base.commonality.dbase.user;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over table user_info with columns user_id, gold, gender, vipStatus, remainVipDay,
 * vipEndTime and vipSw, in that bind and read order.
 */
@SuppressWarnings("unchecked")
public final class UserBeanDao_Impl implements UserBeanDao {
  /**
   * Both adapters and both queries use this database, so writes and reads see the same tables and
   * transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  private final EntityDeletionOrUpdateAdapter<UserBean> __updateAdapterOfUserBean;

  public UserBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // user_id is the primary key, so saving the same user again replaces the row.
        return "INSERT OR REPLACE INTO `user_info` (`user_id`,`gold`,`gender`,`vipStatus`,`remainVipDay`,`vipEndTime`,`vipSw`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        bindUserBean(stmt, value);
      }
    };
    this.__updateAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 7 set the columns and position 8 is the WHERE key. A bean whose user_id
        // matches no row changes nothing.
        return "UPDATE OR REPLACE `user_info` SET `user_id` = ?,`gold` = ?,`gender` = ?,`vipStatus` = ?,`remainVipDay` = ?,`vipEndTime` = ?,`vipSw` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        bindUserBean(stmt, value);
        // The same user_id is bound to position 1 and to the WHERE key, so an update never moves a
        // row to another primary key.
        if (value.getUser_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUser_id());
        }
      }
    };
  }

  /**
   * Binds the seven columns to positions 1 to 7.
   */
  private static void bindUserBean(SupportSQLiteStatement stmt, UserBean value) {
    // Kotlin declares these strings non-null, but a bean can still hold null, for example when
    // Gson reads an explicit JSON null. In that case NULL is bound instead of text.
    if (value.getUser_id() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getUser_id());
    }
    // The Int fields widen losslessly through bindLong, and SQLite stores them as INTEGER.
    stmt.bindLong(2, value.getGold());
    stmt.bindLong(3, value.getGender());
    stmt.bindLong(4, value.getVipStatus());
    if (value.getRemainVipDay() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getRemainVipDay());
    }
    if (value.getVipEndTime() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getVipEndTime());
    }
    stmt.bindLong(7, value.getVipSw());
  }

  /**
   * Reads the row the cursor is on.
   */
  private static UserBean readUserBean(Cursor _cursor) {
    // Columns are found by name, so reading does not depend on the column order of SELECT *. A
    // missing column throws IllegalArgumentException.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipStatus");
    final int _cursorIndexOfRemainVipDay = CursorUtil.getColumnIndexOrThrow(_cursor, "remainVipDay");
    final int _cursorIndexOfVipEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTime");
    final int _cursorIndexOfVipSw = CursorUtil.getColumnIndexOrThrow(_cursor, "vipSw");
    final String _tmpUser_id;
    if (_cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUser_id = null;
    } else {
      _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
    }
    final int _tmpGold;
    // On Android's SQLite cursor, getInt on a NULL column yields 0, which matches the declared
    // column default of 0.
    _tmpGold = _cursor.getInt(_cursorIndexOfGold);
    final int _tmpGender;
    _tmpGender = _cursor.getInt(_cursorIndexOfGender);
    final int _tmpVipStatus;
    _tmpVipStatus = _cursor.getInt(_cursorIndexOfVipStatus);
    final String _tmpRemainVipDay;
    if (_cursor.isNull(_cursorIndexOfRemainVipDay)) {
      _tmpRemainVipDay = null;
    } else {
      _tmpRemainVipDay = _cursor.getString(_cursorIndexOfRemainVipDay);
    }
    final String _tmpVipEndTime;
    if (_cursor.isNull(_cursorIndexOfVipEndTime)) {
      _tmpVipEndTime = null;
    } else {
      _tmpVipEndTime = _cursor.getString(_cursorIndexOfVipEndTime);
    }
    final int _tmpVipSw;
    _tmpVipSw = _cursor.getInt(_cursorIndexOfVipSw);
    return new UserBean(_tmpUser_id,_tmpGold,_tmpGender,_tmpVipStatus,_tmpRemainVipDay,_tmpVipEndTime,_tmpVipSw);
  }

  @Override
  public Completable insertUser(final UserBean bean) {
    // fromCallable only builds the Completable here. The write runs on the subscribing thread, and
    // it runs again on each new subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs in its own transaction and is rolled back if it throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserBean.insert(bean);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateUserInfo(final UserBean bean) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and that number is dropped here. The
          // Completable therefore completes normally even when no row had this user_id.
          __updateAdapterOfUserBean.handle(bean);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<UserBean> findUserInfo() {
    final String _sql = "SELECT * FROM user_info LIMIT 1";
    // This query takes no bind arguments. The pooled statement is released only when the callable
    // built in createSingleUser is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return createSingleUser(_statement);
  }

  @Override
  public Single<UserBean> findUserInfoByVid(final String vid) {
    // vid carries the user_id. A null vid binds NULL, which matches no row.
    final String _sql = "SELECT * FROM user_info WHERE user_id =?";
    // The statement is acquired with one argument slot, which is filled at position 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vid);
    }
    return createSingleUser(_statement);
  }

  /**
   * A Single of the first row the statement returns; no row is EmptyResultSetException on the
   * error path, never a null value.
   */
  private Single<UserBean> createSingleUser(final RoomSQLiteQuery _statement) {
    // RxRoom.createSingle defers the callable, so the query runs anew for every subscriber and
    // reads the table as it stands at that moment.
    return RxRoom.createSingle(new Callable<UserBean>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public UserBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserBean _result;
          // Only the first row is read. The primary-key lookup and LIMIT 1 both return at most one
          // row anyway.
          if(_cursor.moveToFirst()) {
            _result = readUserBean(_cursor);
          } else {
            _result = null;
          }
          // A Single may not emit null, so an empty result becomes an error whose message ends
          // with the SQL text, for example "Query returned empty result set: SELECT * FROM
          // user_info LIMIT 1".
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Every column maps directly to a String or an Int, so the list of type converters is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
