/*
 * Stores, updates, deletes and reads VideoInfo rows in a Room database, exposing each operation as
 * an RxJava Completable, Single or Flowable that does no database work until it is subscribed.
 * Writes go through one insertion adapter, one update adapter and one reusable delete statement,
 * all built in the constructor against the shared RoomDatabase, and each write runs inside its own
 * transaction. Reads run SELECT * queries and rebuild VideoInfo objects column by column, folding
 * the playUrl, subtitlesUrl and subtitlesHeight columns into a nested PlayContent. getAllData
 * keeps emitting fresh lists while the table changes, whereas getLastData and findVideoInfoByVid
 * emit one object or fail with EmptyResultSetException when no row matches.
 */
package com.base.commonality.dbase.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.base.commonality.dbase.bean.PlayContent;
import com.base.commonality.dbase.bean.VideoInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the VideoInfoDao contract. Every public operation returns a lazy Rx type, so callers
 * choose the thread by where they subscribe; calling a method alone only prepares the work.
 */
public final class VideoInfoDao_Impl implements VideoInfoDao {
  /**
   * Database every adapter, shared statement and query in this class runs against; also the object
   * whose beginTransaction and endTransaction calls bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertVideo and insertFlowBeanList, so both paths
   * write rows with the same 26-column INSERT OR REPLACE statement and the same binding rules.
   */
  private final EntityInsertionAdapter<VideoInfo> __insertionAdapterOfVideoInfo;

  /**
   * Used only by updateVideoInfo; it binds all 26 columns plus the id a second time for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter<VideoInfo> __updateAdapterOfVideoInfo;

  /**
   * Reusable DELETE statement that deleteAllFlowBean acquires, binds and releases on each run;
   * acquire and release must stay paired or the cached statement is not handed back to the pool.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFlowBean;

  /**
   * Only builds the three write helpers; none of them touches the database until a returned
   * Completable is subscribed.
   */
  public VideoInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The SQL and the bind method below must agree exactly: the column list has 26 names and bind
    // fills placeholders 1 to 26 in the same order, so adding a column means changing both places.
    this.__insertionAdapterOfVideoInfo = new EntityInsertionAdapter<VideoInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a VideoInfo whose id is still 0 is written
        // with NULL in that slot and SQLite assigns the key when id is an integer primary key; an
        // id of 7 is written as 7. OR REPLACE means a row that clashes on a unique or primary key
        // is removed and the new one stored in its place.
        return "INSERT OR REPLACE INTO `VideoInfo` (`id`,`vid`,`dramaId`,`unlock`,`dramaNum`,`play`,`thumb`,`price`,`title`,`progressSec`,`name`,`moment`,`is_rack`,`publishCount`,`is_new`,`is_hot`,`is_free`,`is_cache`,`is_local`,`local_thumb`,`freeNum`,`unlockNum`,`isVip`,`playUrl`,`subtitlesUrl`,`subtitlesHeight`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one VideoInfo into the insert statement; every nullable field is checked first
      // because the typed bind calls need a value, and a null field is stored as SQL NULL instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, VideoInfo value) {
        // id is bound without a null check because it is written as a plain number; the nullif in
        // the SQL then decides whether 0 means "assign a new key".
        stmt.bindLong(1, value.id);
        // Each String field follows this pattern: null becomes bindNull at its index, otherwise
        // bindString; the index is the field's position in the column list above.
        if (value.vid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.vid);
        }
        if (value.dramaId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dramaId);
        }
        if (value.unlock == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.unlock);
        }
        if (value.dramaNum == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dramaNum);
        }
        if (value.play == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.play);
        }
        if (value.thumb == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.thumb);
        }
        if (value.price == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.price);
        }
        if (value.title == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.title);
        }
        // progressSec is held as a Long, so it is bound with bindLong once the null case is
        // handled; e.g. 125 is stored as the integer 125.
        if (value.progressSec == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.progressSec);
        }
        if (value.name == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.name);
        }
        if (value.moment == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.moment);
        }
        if (value.is_rack == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.is_rack);
        }
        if (value.publishCount == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.publishCount);
        }
        // The is_new through isVip fields are boxed numbers bound with bindLong, so an Integer
        // such as 1 widens to the long 1 and null stays NULL rather than becoming 0.
        if (value.is_new == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.is_new);
        }
        if (value.is_hot == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.is_hot);
        }
        if (value.is_free == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.is_free);
        }
        if (value.is_cache == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.is_cache);
        }
        if (value.is_local == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.is_local);
        }
        if (value.local_thumb == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.local_thumb);
        }
        if (value.freeNum == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.freeNum);
        }
        if (value.unlockNum == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.unlockNum);
        }
        if (value.isVip == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.isVip);
        }
        // PlayContent is stored flat in the same row as three columns, playUrl, subtitlesUrl and
        // subtitlesHeight, instead of in a table of its own; the local copy avoids reading the
        // field more than once.
        final PlayContent _tmpPlayContent = value.playContent;
        if (_tmpPlayContent != null) {
          if (_tmpPlayContent.playUrl == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpPlayContent.playUrl);
          }
          if (_tmpPlayContent.subtitlesUrl == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPlayContent.subtitlesUrl);
          }
          if (_tmpPlayContent.subtitlesHeight == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpPlayContent.subtitlesHeight);
          }
        } else {
          // A missing PlayContent writes NULL into all three of its columns; reading that row back
          // gives a null PlayContent again, because the readers only build one when at least one
          // of these columns has a value.
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // Update adapter whose bind repeats the insert mapping for placeholders 1 to 26 and then adds
    // the row's id as placeholder 27 for the WHERE clause.
    this.__updateAdapterOfVideoInfo = new EntityDeletionOrUpdateAdapter<VideoInfo>(__db) {
      @Override
      public String createQuery() {
        // Matches the row by id and overwrites every column, including id itself with the same
        // value. OR REPLACE lets the update remove another row whose unique values would clash
        // with the new ones instead of failing. If no row has this id, nothing changes and no
        // error is raised.
        return "UPDATE OR REPLACE `VideoInfo` SET `id` = ?,`vid` = ?,`dramaId` = ?,`unlock` = ?,`dramaNum` = ?,`play` = ?,`thumb` = ?,`price` = ?,`title` = ?,`progressSec` = ?,`name` = ?,`moment` = ?,`is_rack` = ?,`publishCount` = ?,`is_new` = ?,`is_hot` = ?,`is_free` = ?,`is_cache` = ?,`is_local` = ?,`local_thumb` = ?,`freeNum` = ?,`unlockNum` = ?,`isVip` = ?,`playUrl` = ?,`subtitlesUrl` = ?,`subtitlesHeight` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoInfo value) {
        // Here id is bound plainly with no nullif, so an object whose id is 0 targets the row with
        // id 0, which normally does not exist after an insert that let SQLite pick the key.
        stmt.bindLong(1, value.id);
        if (value.vid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.vid);
        }
        if (value.dramaId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dramaId);
        }
        if (value.unlock == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.unlock);
        }
        if (value.dramaNum == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dramaNum);
        }
        if (value.play == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.play);
        }
        if (value.thumb == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.thumb);
        }
        if (value.price == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.price);
        }
        if (value.title == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.title);
        }
        if (value.progressSec == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.progressSec);
        }
        if (value.name == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.name);
        }
        if (value.moment == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.moment);
        }
        if (value.is_rack == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.is_rack);
        }
        if (value.publishCount == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.publishCount);
        }
        if (value.is_new == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.is_new);
        }
        if (value.is_hot == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.is_hot);
        }
        if (value.is_free == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.is_free);
        }
        if (value.is_cache == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.is_cache);
        }
        if (value.is_local == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.is_local);
        }
        if (value.local_thumb == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.local_thumb);
        }
        if (value.freeNum == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.freeNum);
        }
        if (value.unlockNum == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.unlockNum);
        }
        if (value.isVip == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.isVip);
        }
        // Same flattening of PlayContent as in the insert binding; a null PlayContent clears all
        // three stored columns of the matched row.
        final PlayContent _tmpPlayContent = value.playContent;
        if (_tmpPlayContent != null) {
          if (_tmpPlayContent.playUrl == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpPlayContent.playUrl);
          }
          if (_tmpPlayContent.subtitlesUrl == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPlayContent.subtitlesUrl);
          }
          if (_tmpPlayContent.subtitlesHeight == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpPlayContent.subtitlesHeight);
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Placeholder 27 is the WHERE id = ? value; it must stay last because it follows the 26
        // SET placeholders in the SQL text.
        stmt.bindLong(27, value.id);
      }
    };
    // Statement shared across calls; Room hands out a cached compiled copy on acquire when it is
    // free, so binding and release must stay inside one run.
    this.__preparedStmtOfDeleteAllFlowBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose vid differs from the argument, keeping only rows that match it.
        // Under SQL's NULL rules rows with a NULL vid never match vid != ?, so they survive, and a
        // NULL argument makes the test unknown for every row, so nothing is deleted.
        final String _query = "DELETE FROM VideoInfo  WHERE vid !=?";
        return _query;
      }
    };
  }

  /**
   * This DAO declares no type converters; every column maps straight to String, Long or Integer
   * fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts or replaces one row when subscribed; each subscription runs the insert again, so
   * subscribing twice with id 0 can produce two rows.
   */
  @Override
  public Completable insertVideo(final VideoInfo videoInfo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction keeps the insert atomic; Room also tracks writes made inside its
        // transactions, which is what prompts observers such as getAllData's Flowable to refresh.
        __db.beginTransaction();
        try {
          // Throws on a constraint or database error; the exception skips setTransactionSuccessful
          // and reaches the subscriber through the Completable's error path.
          __insertionAdapterOfVideoInfo.insert(videoInfo);
          // Only reached when the insert succeeded; without this call endTransaction rolls the
          // change back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on success and failure alike, committing when marked successful and rolling back
          // otherwise, so the transaction is never left open.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Rewrites the row that has the same id as videoInfo; all fields are written, so a null field in
   * the object clears that column in the database.
   */
  @Override
  public Completable updateVideoInfo(final VideoInfo videoInfo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, but the value is dropped, so a missing id
          // completes normally with zero rows updated.
          __updateAdapterOfVideoInfo.handle(videoInfo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Completes after removing every row whose vid is not the given one; the argument is bound on
   * each subscription, so re-subscribing repeats the delete with the same value.
   */
  @Override
  public Completable deleteAllFlowBean(final String vid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Takes the shared compiled statement; it is released in the finally block below, after
        // the transaction ends, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFlowBean.acquire();
        int _argIndex = 1;
        // A null vid is bound as NULL; as noted on the SQL, that leaves every row in place.
        if (vid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, vid);
        }
        // Binding happens before the transaction starts; only the executeUpdateDelete call itself
        // needs to sit inside it to be committed or rolled back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release must come after use; releasing the statement earlier would let another caller
          // rebind it while this delete still runs.
          __preparedStmtOfDeleteAllFlowBean.release(_stmt);
        }
      }
    });
  }

  /**
   * Writes the whole list as one unit when subscribed; e.g. with three items where the second
   * fails, the first is rolled back too and the Completable errors.
   */
  @Override
  public Completable insertFlowBeanList(final List<? extends VideoInfo> flowBeans) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter walks the list and reuses the same INSERT OR REPLACE statement for each
          // element, so duplicate keys within the list end with the later element's values; an
          // empty list commits an empty transaction.
          __insertionAdapterOfVideoInfo.insert(flowBeans);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits every row ordered by ascending id, and a new list after each change to the table, until
   * the subscriber cancels.
   */
  @Override
  public Flowable<List<VideoInfo>> getAllData() {
    // ORDER BY id gives insertion order for rows whose key SQLite assigned, because those keys
    // increase.
    final String _sql = "SELECT * FROM VideoInfo ORDER BY id ";
    // The 0 is the number of bound arguments; the statement object is pooled by Room and handed
    // back through release in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the query again each time table VideoInfo changes.
    return RxRoom.createFlowable(__db, false, new String[]{"VideoInfo"}, new Callable<List<VideoInfo>>() {
      // The query object lives as long as this Callable, which the Flowable re-runs on every table
      // change, so it is released only when the Callable itself is collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<VideoInfo> call() throws Exception {
        // Opens a fresh cursor on each run of the query; false means the query is not wrapped in a
        // transaction and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * does not fix their positions; a missing
          // column throws here before any row is read, which points at a schema out of step with
          // this mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfDramaId = CursorUtil.getColumnIndexOrThrow(_cursor, "dramaId");
          final int _cursorIndexOfUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock");
          final int _cursorIndexOfDramaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dramaNum");
          final int _cursorIndexOfPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "play");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfProgressSec = CursorUtil.getColumnIndexOrThrow(_cursor, "progressSec");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "moment");
          final int _cursorIndexOfIsRack = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rack");
          final int _cursorIndexOfPublishCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publishCount");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local");
          final int _cursorIndexOfLocalThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "local_thumb");
          final int _cursorIndexOfFreeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "freeNum");
          final int _cursorIndexOfUnlockNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockNum");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
          final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
          final int _cursorIndexOfSubtitlesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesUrl");
          final int _cursorIndexOfSubtitlesHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesHeight");
          // Sizing the list from the cursor count avoids resizing; an empty table gives an empty
          // list, which the Flowable still emits.
          final List<VideoInfo> _result = new ArrayList<VideoInfo>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits every row once, in the
          // ORDER BY sequence.
          while(_cursor.moveToNext()) {
            final VideoInfo _item;
            final String _tmpVid;
            // Every nullable column is checked with isNull first, because getString and getInt
            // give no way to tell NULL apart from a stored value in every case, e.g. getInt on
            // NULL returns 0.
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            final String _tmpDramaId;
            if (_cursor.isNull(_cursorIndexOfDramaId)) {
              _tmpDramaId = null;
            } else {
              _tmpDramaId = _cursor.getString(_cursorIndexOfDramaId);
            }
            final String _tmpUnlock;
            if (_cursor.isNull(_cursorIndexOfUnlock)) {
              _tmpUnlock = null;
            } else {
              _tmpUnlock = _cursor.getString(_cursorIndexOfUnlock);
            }
            final String _tmpDramaNum;
            if (_cursor.isNull(_cursorIndexOfDramaNum)) {
              _tmpDramaNum = null;
            } else {
              _tmpDramaNum = _cursor.getString(_cursorIndexOfDramaNum);
            }
            final String _tmpPlay;
            if (_cursor.isNull(_cursorIndexOfPlay)) {
              _tmpPlay = null;
            } else {
              _tmpPlay = _cursor.getString(_cursorIndexOfPlay);
            }
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // progressSec is the only column read back as a Long; the Integer-typed columns below
            // are read with getInt, which keeps only the low 32 bits of a larger stored value.
            final Long _tmpProgressSec;
            if (_cursor.isNull(_cursorIndexOfProgressSec)) {
              _tmpProgressSec = null;
            } else {
              _tmpProgressSec = _cursor.getLong(_cursorIndexOfProgressSec);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMoment;
            if (_cursor.isNull(_cursorIndexOfMoment)) {
              _tmpMoment = null;
            } else {
              _tmpMoment = _cursor.getString(_cursorIndexOfMoment);
            }
            final String _tmpIs_rack;
            if (_cursor.isNull(_cursorIndexOfIsRack)) {
              _tmpIs_rack = null;
            } else {
              _tmpIs_rack = _cursor.getString(_cursorIndexOfIsRack);
            }
            final String _tmpPublishCount;
            if (_cursor.isNull(_cursorIndexOfPublishCount)) {
              _tmpPublishCount = null;
            } else {
              _tmpPublishCount = _cursor.getString(_cursorIndexOfPublishCount);
            }
            // The is_* flags, local_thumb and unlockNum are read as Integer so NULL stays null
            // rather than turning into 0.
            final Integer _tmpIs_new;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmpIs_new = null;
            } else {
              _tmpIs_new = _cursor.getInt(_cursorIndexOfIsNew);
            }
            final Integer _tmpIs_hot;
            if (_cursor.isNull(_cursorIndexOfIsHot)) {
              _tmpIs_hot = null;
            } else {
              _tmpIs_hot = _cursor.getInt(_cursorIndexOfIsHot);
            }
            final Integer _tmpIs_free;
            if (_cursor.isNull(_cursorIndexOfIsFree)) {
              _tmpIs_free = null;
            } else {
              _tmpIs_free = _cursor.getInt(_cursorIndexOfIsFree);
            }
            final Integer _tmpIs_cache;
            if (_cursor.isNull(_cursorIndexOfIsCache)) {
              _tmpIs_cache = null;
            } else {
              _tmpIs_cache = _cursor.getInt(_cursorIndexOfIsCache);
            }
            final Integer _tmpIs_local;
            if (_cursor.isNull(_cursorIndexOfIsLocal)) {
              _tmpIs_local = null;
            } else {
              _tmpIs_local = _cursor.getInt(_cursorIndexOfIsLocal);
            }
            final Integer _tmpLocal_thumb;
            if (_cursor.isNull(_cursorIndexOfLocalThumb)) {
              _tmpLocal_thumb = null;
            } else {
              _tmpLocal_thumb = _cursor.getInt(_cursorIndexOfLocalThumb);
            }
            final Integer _tmpUnlockNum;
            if (_cursor.isNull(_cursorIndexOfUnlockNum)) {
              _tmpUnlockNum = null;
            } else {
              _tmpUnlockNum = _cursor.getInt(_cursorIndexOfUnlockNum);
            }
            final PlayContent _tmpPlayContent;
            // A PlayContent is built only when at least one of its three columns is non-null. For
            // example playUrl NULL, subtitlesUrl NULL and subtitlesHeight "40" still gives a
            // PlayContent with two null fields, while three NULLs give no PlayContent at all.
            if (!(_cursor.isNull(_cursorIndexOfPlayUrl) && _cursor.isNull(_cursorIndexOfSubtitlesUrl) && _cursor.isNull(_cursorIndexOfSubtitlesHeight))) {
              _tmpPlayContent = new PlayContent();
              if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
                _tmpPlayContent.playUrl = null;
              } else {
                _tmpPlayContent.playUrl = _cursor.getString(_cursorIndexOfPlayUrl);
              }
              if (_cursor.isNull(_cursorIndexOfSubtitlesUrl)) {
                _tmpPlayContent.subtitlesUrl = null;
              } else {
                _tmpPlayContent.subtitlesUrl = _cursor.getString(_cursorIndexOfSubtitlesUrl);
              }
              if (_cursor.isNull(_cursorIndexOfSubtitlesHeight)) {
                _tmpPlayContent.subtitlesHeight = null;
              } else {
                _tmpPlayContent.subtitlesHeight = _cursor.getString(_cursorIndexOfSubtitlesHeight);
              }
            } else {
              _tmpPlayContent = null;
            }
            // The argument order follows VideoInfo's constructor, not the column order:
            // PlayContent comes after price, and is_free after local_thumb. Reordering these
            // values would put data into the wrong fields without any error.
            _item = new VideoInfo(_tmpVid,_tmpDramaId,_tmpUnlock,_tmpDramaNum,_tmpPlay,_tmpThumb,_tmpPrice,_tmpPlayContent,_tmpTitle,_tmpProgressSec,_tmpName,_tmpMoment,_tmpIs_rack,_tmpPublishCount,_tmpIs_new,_tmpIs_hot,_tmpIs_cache,_tmpIs_local,_tmpLocal_thumb,_tmpIs_free,_tmpUnlockNum);
            // id, freeNum and isVip are not constructor parameters, so they are assigned after
            // construction; id is read with getInt while it was written with bindLong, so values
            // above the int range lose their high bits here.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            // freeNum and isVip follow the same null rule as the constructor values, just set
            // directly on the object.
            if (_cursor.isNull(_cursorIndexOfFreeNum)) {
              _item.freeNum = null;
            } else {
              _item.freeNum = _cursor.getInt(_cursorIndexOfFreeNum);
            }
            if (_cursor.isNull(_cursorIndexOfIsVip)) {
              _item.isVip = null;
            } else {
              _item.isVip = _cursor.getInt(_cursorIndexOfIsVip);
            }
            // Objects are added in cursor order, so the list keeps the ascending-id order of the
            // query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a column lookup or a conversion
          // throws mid-loop.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the single row with the greatest vid, or fails with EmptyResultSetException when the
   * table is empty.
   */
  @Override
  public Single<VideoInfo> getLastData() {
    // The order is SQLite's comparison of the stored vid values; when they are stored as text, "9"
    // ranks above "10" because text compares character by character. LIMIT 1 keeps only the top
    // row.
    final String _sql = "SELECT * FROM VideoInfo ORDER BY vid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the Callable once per subscription and passes a thrown exception,
    // including the empty-result one below, to the subscriber as an error.
    return RxRoom.createSingle(new Callable<VideoInfo>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public VideoInfo call() throws Exception {
        // Same column lookup and row mapping as getAllData, but only the first row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfDramaId = CursorUtil.getColumnIndexOrThrow(_cursor, "dramaId");
          final int _cursorIndexOfUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock");
          final int _cursorIndexOfDramaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dramaNum");
          final int _cursorIndexOfPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "play");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfProgressSec = CursorUtil.getColumnIndexOrThrow(_cursor, "progressSec");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "moment");
          final int _cursorIndexOfIsRack = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rack");
          final int _cursorIndexOfPublishCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publishCount");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local");
          final int _cursorIndexOfLocalThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "local_thumb");
          final int _cursorIndexOfFreeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "freeNum");
          final int _cursorIndexOfUnlockNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockNum");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
          final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
          final int _cursorIndexOfSubtitlesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesUrl");
          final int _cursorIndexOfSubtitlesHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesHeight");
          final VideoInfo _result;
          // moveToFirst is false when the query returned no rows; that case leaves _result null
          // and is turned into an error just below.
          if(_cursor.moveToFirst()) {
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            final String _tmpDramaId;
            if (_cursor.isNull(_cursorIndexOfDramaId)) {
              _tmpDramaId = null;
            } else {
              _tmpDramaId = _cursor.getString(_cursorIndexOfDramaId);
            }
            final String _tmpUnlock;
            if (_cursor.isNull(_cursorIndexOfUnlock)) {
              _tmpUnlock = null;
            } else {
              _tmpUnlock = _cursor.getString(_cursorIndexOfUnlock);
            }
            final String _tmpDramaNum;
            if (_cursor.isNull(_cursorIndexOfDramaNum)) {
              _tmpDramaNum = null;
            } else {
              _tmpDramaNum = _cursor.getString(_cursorIndexOfDramaNum);
            }
            final String _tmpPlay;
            if (_cursor.isNull(_cursorIndexOfPlay)) {
              _tmpPlay = null;
            } else {
              _tmpPlay = _cursor.getString(_cursorIndexOfPlay);
            }
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpProgressSec;
            if (_cursor.isNull(_cursorIndexOfProgressSec)) {
              _tmpProgressSec = null;
            } else {
              _tmpProgressSec = _cursor.getLong(_cursorIndexOfProgressSec);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMoment;
            if (_cursor.isNull(_cursorIndexOfMoment)) {
              _tmpMoment = null;
            } else {
              _tmpMoment = _cursor.getString(_cursorIndexOfMoment);
            }
            final String _tmpIs_rack;
            if (_cursor.isNull(_cursorIndexOfIsRack)) {
              _tmpIs_rack = null;
            } else {
              _tmpIs_rack = _cursor.getString(_cursorIndexOfIsRack);
            }
            final String _tmpPublishCount;
            if (_cursor.isNull(_cursorIndexOfPublishCount)) {
              _tmpPublishCount = null;
            } else {
              _tmpPublishCount = _cursor.getString(_cursorIndexOfPublishCount);
            }
            final Integer _tmpIs_new;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmpIs_new = null;
            } else {
              _tmpIs_new = _cursor.getInt(_cursorIndexOfIsNew);
            }
            final Integer _tmpIs_hot;
            if (_cursor.isNull(_cursorIndexOfIsHot)) {
              _tmpIs_hot = null;
            } else {
              _tmpIs_hot = _cursor.getInt(_cursorIndexOfIsHot);
            }
            final Integer _tmpIs_free;
            if (_cursor.isNull(_cursorIndexOfIsFree)) {
              _tmpIs_free = null;
            } else {
              _tmpIs_free = _cursor.getInt(_cursorIndexOfIsFree);
            }
            final Integer _tmpIs_cache;
            if (_cursor.isNull(_cursorIndexOfIsCache)) {
              _tmpIs_cache = null;
            } else {
              _tmpIs_cache = _cursor.getInt(_cursorIndexOfIsCache);
            }
            final Integer _tmpIs_local;
            if (_cursor.isNull(_cursorIndexOfIsLocal)) {
              _tmpIs_local = null;
            } else {
              _tmpIs_local = _cursor.getInt(_cursorIndexOfIsLocal);
            }
            final Integer _tmpLocal_thumb;
            if (_cursor.isNull(_cursorIndexOfLocalThumb)) {
              _tmpLocal_thumb = null;
            } else {
              _tmpLocal_thumb = _cursor.getInt(_cursorIndexOfLocalThumb);
            }
            final Integer _tmpUnlockNum;
            if (_cursor.isNull(_cursorIndexOfUnlockNum)) {
              _tmpUnlockNum = null;
            } else {
              _tmpUnlockNum = _cursor.getInt(_cursorIndexOfUnlockNum);
            }
            final PlayContent _tmpPlayContent;
            if (!(_cursor.isNull(_cursorIndexOfPlayUrl) && _cursor.isNull(_cursorIndexOfSubtitlesUrl) && _cursor.isNull(_cursorIndexOfSubtitlesHeight))) {
              _tmpPlayContent = new PlayContent();
              if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
                _tmpPlayContent.playUrl = null;
              } else {
                _tmpPlayContent.playUrl = _cursor.getString(_cursorIndexOfPlayUrl);
              }
              if (_cursor.isNull(_cursorIndexOfSubtitlesUrl)) {
                _tmpPlayContent.subtitlesUrl = null;
              } else {
                _tmpPlayContent.subtitlesUrl = _cursor.getString(_cursorIndexOfSubtitlesUrl);
              }
              if (_cursor.isNull(_cursorIndexOfSubtitlesHeight)) {
                _tmpPlayContent.subtitlesHeight = null;
              } else {
                _tmpPlayContent.subtitlesHeight = _cursor.getString(_cursorIndexOfSubtitlesHeight);
              }
            } else {
              _tmpPlayContent = null;
            }
            // Constructor argument order must match VideoInfo's constructor exactly, as in
            // getAllData; id, freeNum and isVip are set afterwards.
            _result = new VideoInfo(_tmpVid,_tmpDramaId,_tmpUnlock,_tmpDramaNum,_tmpPlay,_tmpThumb,_tmpPrice,_tmpPlayContent,_tmpTitle,_tmpProgressSec,_tmpName,_tmpMoment,_tmpIs_rack,_tmpPublishCount,_tmpIs_new,_tmpIs_hot,_tmpIs_cache,_tmpIs_local,_tmpLocal_thumb,_tmpIs_free,_tmpUnlockNum);
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfFreeNum)) {
              _result.freeNum = null;
            } else {
              _result.freeNum = _cursor.getInt(_cursorIndexOfFreeNum);
            }
            if (_cursor.isNull(_cursorIndexOfIsVip)) {
              _result.isVip = null;
            } else {
              _result.isVip = _cursor.getInt(_cursorIndexOfIsVip);
            }
          } else {
            // An empty result is marked with null here so the single check below can raise the
            // error for it.
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes EmptyResultSetException carrying
          // the SQL text; callers that expect misses must handle this error rather than a null
          // value.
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
   * Looks up the row whose vid equals the argument; no match, or a null argument, makes the Single
   * fail with EmptyResultSetException.
   */
  @Override
  public Single<VideoInfo> findVideoInfoByVid(final String vid) {
    // Comparison with = means a NULL vid never matches, so findVideoInfoByVid(null) always ends in
    // the empty-result error.
    final String _sql = "SELECT * FROM VideoInfo WHERE vid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound once, now, when the method is called, and reused by every subscription
    // to the returned Single.
    int _argIndex = 1;
    if (vid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vid);
    }
    // The query object is shared by all subscriptions to this Single and released only when this
    // Callable is collected, so it keeps the bound vid for as long as the Single can be
    // subscribed.
    return RxRoom.createSingle(new Callable<VideoInfo>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public VideoInfo call() throws Exception {
        // Each subscription opens its own cursor over the already bound statement, so the lookup
        // reflects the table at subscribe time, not at call time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfDramaId = CursorUtil.getColumnIndexOrThrow(_cursor, "dramaId");
          final int _cursorIndexOfUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock");
          final int _cursorIndexOfDramaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dramaNum");
          final int _cursorIndexOfPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "play");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfProgressSec = CursorUtil.getColumnIndexOrThrow(_cursor, "progressSec");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "moment");
          final int _cursorIndexOfIsRack = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rack");
          final int _cursorIndexOfPublishCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publishCount");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local");
          final int _cursorIndexOfLocalThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "local_thumb");
          final int _cursorIndexOfFreeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "freeNum");
          final int _cursorIndexOfUnlockNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockNum");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
          final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
          final int _cursorIndexOfSubtitlesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesUrl");
          final int _cursorIndexOfSubtitlesHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesHeight");
          final VideoInfo _result;
          // Only the first matching row is mapped; if several rows share the vid, the others are
          // ignored, and with no ORDER BY which one comes first is up to SQLite.
          if(_cursor.moveToFirst()) {
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            final String _tmpDramaId;
            if (_cursor.isNull(_cursorIndexOfDramaId)) {
              _tmpDramaId = null;
            } else {
              _tmpDramaId = _cursor.getString(_cursorIndexOfDramaId);
            }
            final String _tmpUnlock;
            if (_cursor.isNull(_cursorIndexOfUnlock)) {
              _tmpUnlock = null;
            } else {
              _tmpUnlock = _cursor.getString(_cursorIndexOfUnlock);
            }
            final String _tmpDramaNum;
            if (_cursor.isNull(_cursorIndexOfDramaNum)) {
              _tmpDramaNum = null;
            } else {
              _tmpDramaNum = _cursor.getString(_cursorIndexOfDramaNum);
            }
            final String _tmpPlay;
            if (_cursor.isNull(_cursorIndexOfPlay)) {
              _tmpPlay = null;
            } else {
              _tmpPlay = _cursor.getString(_cursorIndexOfPlay);
            }
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpProgressSec;
            if (_cursor.isNull(_cursorIndexOfProgressSec)) {
              _tmpProgressSec = null;
            } else {
              _tmpProgressSec = _cursor.getLong(_cursorIndexOfProgressSec);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMoment;
            if (_cursor.isNull(_cursorIndexOfMoment)) {
              _tmpMoment = null;
            } else {
              _tmpMoment = _cursor.getString(_cursorIndexOfMoment);
            }
            final String _tmpIs_rack;
            if (_cursor.isNull(_cursorIndexOfIsRack)) {
              _tmpIs_rack = null;
            } else {
              _tmpIs_rack = _cursor.getString(_cursorIndexOfIsRack);
            }
            final String _tmpPublishCount;
            if (_cursor.isNull(_cursorIndexOfPublishCount)) {
              _tmpPublishCount = null;
            } else {
              _tmpPublishCount = _cursor.getString(_cursorIndexOfPublishCount);
            }
            final Integer _tmpIs_new;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmpIs_new = null;
            } else {
              _tmpIs_new = _cursor.getInt(_cursorIndexOfIsNew);
            }
            final Integer _tmpIs_hot;
            if (_cursor.isNull(_cursorIndexOfIsHot)) {
              _tmpIs_hot = null;
            } else {
              _tmpIs_hot = _cursor.getInt(_cursorIndexOfIsHot);
            }
            final Integer _tmpIs_free;
            if (_cursor.isNull(_cursorIndexOfIsFree)) {
              _tmpIs_free = null;
            } else {
              _tmpIs_free = _cursor.getInt(_cursorIndexOfIsFree);
            }
            final Integer _tmpIs_cache;
            if (_cursor.isNull(_cursorIndexOfIsCache)) {
              _tmpIs_cache = null;
            } else {
              _tmpIs_cache = _cursor.getInt(_cursorIndexOfIsCache);
            }
            final Integer _tmpIs_local;
            if (_cursor.isNull(_cursorIndexOfIsLocal)) {
              _tmpIs_local = null;
            } else {
              _tmpIs_local = _cursor.getInt(_cursorIndexOfIsLocal);
            }
            final Integer _tmpLocal_thumb;
            if (_cursor.isNull(_cursorIndexOfLocalThumb)) {
              _tmpLocal_thumb = null;
            } else {
              _tmpLocal_thumb = _cursor.getInt(_cursorIndexOfLocalThumb);
            }
            final Integer _tmpUnlockNum;
            if (_cursor.isNull(_cursorIndexOfUnlockNum)) {
              _tmpUnlockNum = null;
            } else {
              _tmpUnlockNum = _cursor.getInt(_cursorIndexOfUnlockNum);
            }
            final PlayContent _tmpPlayContent;
            // Same PlayContent rule as the other readers: it stays null only when all three of its
            // columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfPlayUrl) && _cursor.isNull(_cursorIndexOfSubtitlesUrl) && _cursor.isNull(_cursorIndexOfSubtitlesHeight))) {
              _tmpPlayContent = new PlayContent();
              if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
                _tmpPlayContent.playUrl = null;
              } else {
                _tmpPlayContent.playUrl = _cursor.getString(_cursorIndexOfPlayUrl);
              }
              if (_cursor.isNull(_cursorIndexOfSubtitlesUrl)) {
                _tmpPlayContent.subtitlesUrl = null;
              } else {
                _tmpPlayContent.subtitlesUrl = _cursor.getString(_cursorIndexOfSubtitlesUrl);
              }
              if (_cursor.isNull(_cursorIndexOfSubtitlesHeight)) {
                _tmpPlayContent.subtitlesHeight = null;
              } else {
                _tmpPlayContent.subtitlesHeight = _cursor.getString(_cursorIndexOfSubtitlesHeight);
              }
            } else {
              _tmpPlayContent = null;
            }
            // Fields are rebuilt in VideoInfo's constructor order, followed by the separate id,
            // freeNum and isVip assignments.
            _result = new VideoInfo(_tmpVid,_tmpDramaId,_tmpUnlock,_tmpDramaNum,_tmpPlay,_tmpThumb,_tmpPrice,_tmpPlayContent,_tmpTitle,_tmpProgressSec,_tmpName,_tmpMoment,_tmpIs_rack,_tmpPublishCount,_tmpIs_new,_tmpIs_hot,_tmpIs_cache,_tmpIs_local,_tmpLocal_thumb,_tmpIs_free,_tmpUnlockNum);
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfFreeNum)) {
              _result.freeNum = null;
            } else {
              _result.freeNum = _cursor.getInt(_cursorIndexOfFreeNum);
            }
            if (_cursor.isNull(_cursorIndexOfIsVip)) {
              _result.isVip = null;
            } else {
              _result.isVip = _cursor.getInt(_cursorIndexOfIsVip);
            }
          } else {
            _result = null;
          }
          // Turns a miss into an error carrying the SQL text; the bound vid itself is not included
          // in the message.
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
}
