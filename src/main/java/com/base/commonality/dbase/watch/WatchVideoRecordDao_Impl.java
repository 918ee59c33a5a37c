/*
 * Room DAO implementation for the watch_record table, whose rows hold a vid string, an int time
 * and a long data value. Each operation is wrapped in an RxJava 2 type and does no database work
 * until subscribed. The insert and the delete-all run inside their own transactions through
 * Completables. The lookup by vid is a Single that fails when no row matches, and the full listing
 * is a Flowable. The insertion adapter and the shared delete statement are built once in the
 * constructor and reused across calls.
 */
package com.base.commonality.dbase.watch;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class WatchVideoRecordDao_Impl implements WatchVideoRecordDao {
  private final RoomDatabase __db;

  /**
   * Binds a WatchVideoRecord to the three placeholders in vid, time, data order. The OR REPLACE
   * clause makes a row that clashes on a unique key overwrite the existing one instead of failing.
   */
  private final EntityInsertionAdapter<WatchVideoRecord> __insertionAdapterOfWatchVideoRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WatchVideoRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchVideoRecord = new EntityInsertionAdapter<WatchVideoRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `watch_record` (`vid`,`time`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchVideoRecord value) {
        if (value.getVid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVid());
        }
        stmt.bindLong(2, value.getTime());
        stmt.bindLong(3, value.getData());
      }
    };
    // One compiled DELETE statement shared by all deleteAll calls; each call must acquire it and
    // release it when done.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM watch_record";
        return _query;
      }
    };
  }

  /**
   * A Completable: the delete has no value to emit, and RxJava 2 does not let a Single emit null.
   */
  @Override
  public Completable deleteAll() {
    final Callable<Void> _call = new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the try, so the finally block can hand it back after
        // the transaction ends, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Only a call that reaches this line commits. An exception skips it, so endTransaction
          // rolls the delete back and the Completable signals the error.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    };
    // fromCallable defers the delete until subscription, runs it on the subscribing thread, and
    // repeats it for each subscriber.
    return Completable.fromCallable(_call);
  }

  @Override
  public Single<WatchVideoRecord> findWatchRecordByVid(String vid) {
    final String _sql = "SELECT * FROM watch_record WHERE vid =?";
    // The query object is taken from Room's pool with one argument slot. It is released in
    // finalize once the callable is collected, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vid);
    }
    return RxRoom.createSingle(new Callable<WatchVideoRecord>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public WatchVideoRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final WatchVideoRecord _result;
          // Only the first row is read; any further rows with the same vid are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            final long _tmpData;
            _tmpData = _cursor.getLong(_cursorIndexOfData);
            _result = new WatchVideoRecord(_tmpVid,_tmpTime,_tmpData);
          } else {
            _result = null;
          }
          // When no row matches, the Single fails with EmptyResultSetException instead of emitting
          // null, so callers must handle that error.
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

  @Override
  public Flowable<List<WatchVideoRecord>> getWatchVideoRecord() {
    final String _sql = "SELECT * FROM watch_record ORDER BY vid ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the query again each time table watch_record changes.
    return RxRoom.createFlowable(__db, false, new String[]{"watch_record"}, new Callable<List<WatchVideoRecord>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<WatchVideoRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          // The list is presized to the cursor's row count; an empty table yields an empty list,
          // not an error.
          final List<WatchVideoRecord> _result = new ArrayList<WatchVideoRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WatchVideoRecord _item;
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            final long _tmpData;
            _tmpData = _cursor.getLong(_cursorIndexOfData);
            _item = new WatchVideoRecord(_tmpVid,_tmpTime,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * The insert runs in its own transaction when subscribed. On failure the transaction is never
   * marked successful, so it rolls back and the error reaches the observer.
   */
  @Override
  public Completable insertWatchVideoRecord(final WatchVideoRecord record) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWatchVideoRecord.insert(record);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Room reads this list for type converters; the entity needs none, so it is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
