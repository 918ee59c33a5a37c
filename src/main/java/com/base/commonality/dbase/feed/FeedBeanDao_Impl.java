/*
 * Stores feed records, each a vid with expose time, type, block, source and msgId strings, in
 * Room's feed_bean table behind RxJava types. insertFeed adds or replaces one row, getAllFeed
 * emits every row in ascending id order and emits again after changes, getFeedCount gives the row
 * count, and deleteAllFlowBean drops all rows up to an id. The two writes share the RoomDatabase
 * of the constructor, and each runs in its own transaction only once its Completable is
 * subscribed.
 */
package com.base.commonality.dbase.feed;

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

/**
 * Room DAO over table feed_bean with columns id, vid, exposeTime, type, block, source and msgId,
 * in that bind and read order.
 */
@SuppressWarnings("unchecked")
public final class FeedBeanDao_Impl implements FeedBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeedBean> __insertionAdapterOfFeedBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFlowBean;

  public FeedBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiled once per DAO and reused by every insertFeed; bind fills the seven placeholders in
    // column order.
    this.__insertionAdapterOfFeedBean = new EntityInsertionAdapter<FeedBean>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so the database picks a new key.
        return "INSERT OR REPLACE INTO `feed_bean` (`id`,`vid`,`exposeTime`,`type`,`block`,`source`,`msgId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedBean value) {
        // id is a primitive int and always bound: 0 turns into NULL through nullif and gets a new
        // key, while an id such as 12 replaces row 12 if it exists.
        stmt.bindLong(1, value.getId());
        // Every String field is checked on its own; a null one is stored as SQL NULL.
        if (value.getVid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVid());
        }
        if (value.getExposeTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExposeTime());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getBlock() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBlock());
        }
        if (value.getSource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSource());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMsgId());
        }
      }
    };
    // Room reuses one compiled DELETE for each call, making a fresh statement only while the
    // shared one is in use.
    this.__preparedStmtOfDeleteAllFlowBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by id threshold: with ids 3, 7 and 9 and an argument of 7, rows 3 and 7 go and
        // row 9 stays.
        final String _query = "DELETE FROM feed_bean where  id <= ? ";
        return _query;
      }
    };
  }

  @Override
  public Completable insertFeed(final FeedBean feed) {
    // Nothing is written until subscription; a failing insert ends the transaction without marking
    // it successful, so nothing is kept.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeedBean.insert(feed);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllFlowBean(final int id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken and bound inside call, so the id reaches the database only at
        // subscription.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFlowBean.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The count of deleted rows is dropped; an id below every stored one deletes nothing and
          // still completes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Returned to the shared pool after the transaction ends, in finally, so a throwing
          // delete does not keep it checked out.
          __preparedStmtOfDeleteAllFlowBean.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<FeedBean>> getAllFeed() {
    final String _sql = "SELECT * FROM feed_bean ORDER BY id ";
    // A query with no arguments; finalize below gives it back to Room's pool when the Callable is
    // collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the query again each time table feed_bean changes.
    return RxRoom.createFlowable(__db, false, new String[]{"feed_bean"}, new Callable<List<FeedBean>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<FeedBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfExposeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          // Sized from the cursor's count; an empty table gives an empty list rather than an
          // error.
          final List<FeedBean> _result = new ArrayList<FeedBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeedBean _item;
            final int _tmpId;
            // Read as an int without a null check, matching the primitive id bound on insert.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            final String _tmpExposeTime;
            if (_cursor.isNull(_cursorIndexOfExposeTime)) {
              _tmpExposeTime = null;
            } else {
              _tmpExposeTime = _cursor.getString(_cursorIndexOfExposeTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpBlock;
            if (_cursor.isNull(_cursorIndexOfBlock)) {
              _tmpBlock = null;
            } else {
              _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            // Constructor arguments follow the column order used by bind.
            _item = new FeedBean(_tmpId,_tmpVid,_tmpExposeTime,_tmpType,_tmpBlock,_tmpSource,_tmpMsgId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<Integer> getFeedCount() {
    final String _sql = "SELECT COUNT(*) FROM feed_bean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one non-null row even on an empty table, so the count there
          // is 0 and the EmptyResultSetException below does not fire for this query.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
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
   * No type converters are needed: id is an int and every other column a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
