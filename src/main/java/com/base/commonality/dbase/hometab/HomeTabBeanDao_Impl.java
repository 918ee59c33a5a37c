/*
 * Saves the home screen's tabs, each an id and a name string, in Room's home_tab table behind
 * RxJava types. insertHomeTabList writes a list, deleteHomeTab empties the table, and getAllTab
 * emits every tab in id order, emitting again after each change. Writes happen only when their
 * Completable is subscribed, each in its own transaction. Both writes use the RoomDatabase given
 * to the constructor.
 */
package com.base.commonality.dbase.hometab;

import android.database.Cursor;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over table home_tab with columns id and name, in that bind and read order.
 */
@SuppressWarnings("unchecked")
public final class HomeTabBeanDao_Impl implements HomeTabBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeTabBean> __insertionAdapterOfHomeTabBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHomeTab;

  public HomeTabBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiled once per DAO and reused for every row; bind fills both placeholders in column
    // order.
    this.__insertionAdapterOfHomeTabBean = new EntityInsertionAdapter<HomeTabBean>(__db) {
      @Override
      public String createQuery() {
        // id is the primary key, so a tab saved again replaces its name.
        return "INSERT OR REPLACE INTO `home_tab` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeTabBean value) {
        // Each field is checked on its own, so a tab may be stored with a NULL id or name.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // No WHERE clause, so every row goes; a second run on the empty table deletes nothing and
    // still completes.
    this.__preparedStmtOfDeleteHomeTab = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_tab  ";
        return _query;
      }
    };
  }

  /**
   * The whole list goes in under one transaction, so it is stored whole or not at all.
   */
  @Override
  public Completable insertHomeTabList(final List<HomeTabBean> tabs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the statement once per element inside the transaction opened above; an empty list
          // commits without changing rows, and two tabs with the same id leave only the later
          // name.
          __insertionAdapterOfHomeTabBean.insert(tabs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteHomeTab() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is released in finally after endTransaction, so it is returned
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeTab.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteHomeTab.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<HomeTabBean>> getAllTab() {
    final String _sql = "SELECT * FROM home_tab ORDER BY id ";
    // Zero arguments; finalize below gives the pooled query back once the Callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the query again each time table home_tab changes.
    return RxRoom.createFlowable(__db, false, new String[]{"home_tab"}, new Callable<List<HomeTabBean>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<HomeTabBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by name, so a missing column throws instead of yielding misplaced values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // An empty table yields an empty list, not an error.
          final List<HomeTabBean> _result = new ArrayList<HomeTabBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeTabBean _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Arguments in column order, id then name, the same order bind uses.
            _item = new HomeTabBean(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when reading a row throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Empty: both columns are plain strings and need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
