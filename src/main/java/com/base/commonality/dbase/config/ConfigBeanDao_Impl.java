/*
 * Saves and looks up string key/value pairs in Room's config_bean table behind RxJava types:
 * insertConfigBean yields a Completable that writes one pair, and findConfigByKey yields a Single
 * that reads one pair back by key. Neither does any database work until subscribed, and each
 * subscription repeats the work. Both use the RoomDatabase passed to the constructor, which also
 * backs the insertion adapter built there.
 */
package com.base.commonality.dbase.config;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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
 * Room DAO over table config_bean with columns keys and values, in that bind and read order.
 */
@SuppressWarnings("unchecked")
public final class ConfigBeanDao_Impl implements ConfigBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigBean> __insertionAdapterOfConfigBean;

  public ConfigBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused by every insert; bind fills the two placeholders of
    // createQuery.
    this.__insertionAdapterOfConfigBean = new EntityInsertionAdapter<ConfigBean>(__db) {
      @Override
      public String createQuery() {
        // keys is the primary key, so a second save of the same key replaces its value.
        return "INSERT OR REPLACE INTO `config_bean` (`keys`,`values`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigBean value) {
        // Each of the two fields is checked separately, so a pair may be stored with either side
        // NULL.
        if (value.getKeys() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeys());
        }
        if (value.getValues() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValues());
        }
      }
    };
  }

  @Override
  public Completable insertConfigBean(final ConfigBean config) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs in its own transaction and is rolled back if it throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfigBean.insert(config);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<ConfigBean> findConfigByKey(final String keys) {
    final String _sql = "SELECT * FROM config_bean WHERE keys =?";
    // Takes a one-argument query from Room's shared pool; finalize below returns it once the
    // Callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and keys = NULL matches no row in SQL, so the Single then always
    // fails with EmptyResultSetException.
    if (keys == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keys);
    }
    return RxRoom.createSingle(new Callable<ConfigBean>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ConfigBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so a column missing from the table throws here rather
          // than reading the wrong column.
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final ConfigBean _result;
          // Only the first row is turned into a ConfigBean; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpKeys;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmpKeys = null;
            } else {
              _tmpKeys = _cursor.getString(_cursorIndexOfKeys);
            }
            final String _tmpValues;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmpValues = null;
            } else {
              _tmpValues = _cursor.getString(_cursorIndexOfValues);
            }
            _result = new ConfigBean(_tmpKeys,_tmpValues);
          } else {
            _result = null;
          }
          // A key never saved is an error for the Single (the caller then asks the server), not a
          // null value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed on the empty-result throw as well as on
          // success.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Empty because the DAO uses no type converters; both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
