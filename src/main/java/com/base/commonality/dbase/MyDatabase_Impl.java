/*
 * Defines the Room database of six tables (video info, user info, home tabs, watch records, feed
 * events and key/value config) and builds the SQLite open helper that creates, checks and opens
 * them. When the database is opened, the delegate passed to RoomOpenHelper either runs
 * createAllTables on a new file or runs onValidateSchema against an existing one, and then onOpen
 * attaches the database to the invalidation tracker. The DAO getters each build one implementation
 * lazily, bound to this instance, and share it for the life of the database. clearAllTables
 * empties every table in one transaction, then checkpoints and vacuums.
 */
package com.base.commonality.dbase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.base.commonality.dbase.config.ConfigBeanDao;
import com.base.commonality.dbase.config.ConfigBeanDao_Impl;
import com.base.commonality.dbase.dao.VideoInfoDao;
import com.base.commonality.dbase.dao.VideoInfoDao_Impl;
import com.base.commonality.dbase.feed.FeedBeanDao;
import com.base.commonality.dbase.feed.FeedBeanDao_Impl;
import com.base.commonality.dbase.hometab.HomeTabBeanDao;
import com.base.commonality.dbase.hometab.HomeTabBeanDao_Impl;
import com.base.commonality.dbase.user.UserBeanDao;
import com.base.commonality.dbase.user.UserBeanDao_Impl;
import com.base.commonality.dbase.watch.WatchVideoRecordDao;
import com.base.commonality.dbase.watch.WatchVideoRecordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyDatabase_Impl extends MyDatabase {
  /**
   * One cached DAO per table group, each filled on first call to its getter; volatile makes the
   * unlocked null check in the getter see a fully built object, which is what allows the
   * double-checked pattern below.
   */
  private volatile VideoInfoDao _videoInfoDao;

  private volatile UserBeanDao _userBeanDao;

  private volatile HomeTabBeanDao _homeTabBeanDao;

  private volatile WatchVideoRecordDao _watchVideoRecordDao;

  private volatile FeedBeanDao _feedBeanDao;

  private volatile ConfigBeanDao _configBeanDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 6 is the schema version. The first hash string must equal the value that createAllTables
    // stores in room_master_table, because RoomOpenHelper compares the two when an existing file
    // is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every table uses IF NOT EXISTS, so running this on a file that already has some tables
        // keeps them and only adds the rest. In VideoInfo most text columns default to the empty
        // string and most flag or count columns default to 0. progressSec, playUrl, subtitlesUrl
        // and subtitlesHeight have no default, so rows inserted without them hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vid` TEXT DEFAULT '', `dramaId` TEXT DEFAULT '', `unlock` TEXT DEFAULT '', `dramaNum` TEXT DEFAULT '', `play` TEXT DEFAULT '', `thumb` TEXT DEFAULT '', `price` TEXT DEFAULT '', `title` TEXT DEFAULT '', `progressSec` INTEGER, `name` TEXT DEFAULT '', `moment` TEXT DEFAULT '', `is_rack` TEXT DEFAULT '', `publishCount` TEXT DEFAULT '', `is_new` INTEGER DEFAULT 0, `is_hot` INTEGER DEFAULT 0, `is_free` INTEGER DEFAULT 0, `is_cache` INTEGER DEFAULT 0, `is_local` INTEGER DEFAULT 0, `local_thumb` INTEGER DEFAULT 0, `freeNum` INTEGER DEFAULT 0, `unlockNum` INTEGER DEFAULT 0, `isVip` INTEGER DEFAULT 0, `playUrl` TEXT, `subtitlesUrl` TEXT, `subtitlesHeight` TEXT)");
        // Unique on vid, so inserting a second row with the same non-null vid conflicts. Because
        // vid is nullable, SQLite still allows any number of rows whose vid is NULL.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_VideoInfo_vid` ON `VideoInfo` (`vid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`user_id` TEXT NOT NULL, `gold` INTEGER NOT NULL DEFAULT 0, `gender` INTEGER NOT NULL DEFAULT 0, `vipStatus` INTEGER NOT NULL DEFAULT 0, `remainVipDay` TEXT NOT NULL DEFAULT '', `vipEndTime` TEXT NOT NULL DEFAULT '', `vipSw` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_tab` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // watch_record is keyed by vid, so each video keeps at most one record row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_record` (`vid` TEXT NOT NULL, `time` INTEGER NOT NULL, `data` INTEGER NOT NULL, PRIMARY KEY(`vid`))");
        // Unlike VideoInfo, feed_bean has no index on vid, so the same vid may appear in many
        // rows, each with its own autoincrement id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `feed_bean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vid` TEXT NOT NULL, `exposeTime` TEXT NOT NULL, `type` TEXT NOT NULL, `block` TEXT NOT NULL, `source` TEXT NOT NULL, `msgId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `config_bean` (`keys` TEXT NOT NULL, `values` TEXT NOT NULL, PRIMARY KEY(`keys`))");
        // Room's bookkeeping table; the single row with id 42 holds the identity hash that later
        // opens compare against.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2fa00c1c0560c8def1f0ae57e71c5c8d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the six entity tables. room_master_table stays and is rewritten when
        // createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `VideoInfo`");
        db.execSQL("DROP TABLE IF EXISTS `user_info`");
        db.execSQL("DROP TABLE IF EXISTS `home_tab`");
        db.execSQL("DROP TABLE IF EXISTS `watch_record`");
        db.execSQL("DROP TABLE IF EXISTS `feed_bean`");
        db.execSQL("DROP TABLE IF EXISTS `config_bean`");
        // Callbacks are told about the destructive migration only after every table has been
        // dropped. A null list means none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open database and starts invalidation tracking before any user onOpen
        // callback runs, so queries made from those callbacks are already observed.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before migrations touch the tables. This schema
        // declares no FTS tables, which is why the shadow-table map in createInvalidationTracker
        // is empty.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table, one at a time, with the schema this class expects, and stops at the
      // first mismatch. Tables after a failing one are not checked, so the message names only the
      // first bad table.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 26 equals the number of VideoInfo columns put below. Each Column gives name,
        // SQL type, NOT NULL flag, position in the primary key (0 when not part of it) and default
        // value as written in SQL, which must match the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsVideoInfo = new HashMap<String, TableInfo.Column>(26);
        _columnsVideoInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("vid", new TableInfo.Column("vid", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("dramaId", new TableInfo.Column("dramaId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("unlock", new TableInfo.Column("unlock", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("dramaNum", new TableInfo.Column("dramaNum", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("play", new TableInfo.Column("play", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("price", new TableInfo.Column("price", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("progressSec", new TableInfo.Column("progressSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("moment", new TableInfo.Column("moment", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("is_rack", new TableInfo.Column("is_rack", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("publishCount", new TableInfo.Column("publishCount", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("is_new", new TableInfo.Column("is_new", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("is_hot", new TableInfo.Column("is_hot", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("is_free", new TableInfo.Column("is_free", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("is_cache", new TableInfo.Column("is_cache", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("is_local", new TableInfo.Column("is_local", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("local_thumb", new TableInfo.Column("local_thumb", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("freeNum", new TableInfo.Column("freeNum", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("unlockNum", new TableInfo.Column("unlockNum", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("isVip", new TableInfo.Column("isVip", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("playUrl", new TableInfo.Column("playUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("subtitlesUrl", new TableInfo.Column("subtitlesUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("subtitlesHeight", new TableInfo.Column("subtitlesHeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoInfo = new HashSet<TableInfo.Index>(1);
        _indicesVideoInfo.add(new TableInfo.Index("index_VideoInfo_vid", true, Arrays.asList("vid"), Arrays.asList("ASC")));
        final TableInfo _infoVideoInfo = new TableInfo("VideoInfo", _columnsVideoInfo, _foreignKeysVideoInfo, _indicesVideoInfo);
        // Reads the live columns, foreign keys and indices of the table in the file. Equality
        // needs every column, default and index to match.
        final TableInfo _existingVideoInfo = TableInfo.read(db, "VideoInfo");
        // Example: a file whose VideoInfo lacks subtitlesHeight reads back 25 columns. The equals
        // check fails and this returns false with the expected and found descriptions, and
        // RoomOpenHelper treats a false result as a failed open instead of using the file.
        if (!_infoVideoInfo.equals(_existingVideoInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoInfo(com.base.commonality.dbase.bean.VideoInfo).\n"
                  + " Expected:\n" + _infoVideoInfo + "\n"
                  + " Found:\n" + _existingVideoInfo);
        }
        // user_info marks every column NOT NULL, unlike VideoInfo, so the flags here are true;
        // only user_id has primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsUserInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("gold", new TableInfo.Column("gold", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("vipStatus", new TableInfo.Column("vipStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("remainVipDay", new TableInfo.Column("remainVipDay", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("vipEndTime", new TableInfo.Column("vipEndTime", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("vipSw", new TableInfo.Column("vipSw", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(db, "user_info");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.base.commonality.dbase.user.UserBean).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // home_tab columns have no defaults, so both the id and the name must be supplied on every
        // insert.
        final HashMap<String, TableInfo.Column> _columnsHomeTab = new HashMap<String, TableInfo.Column>(2);
        _columnsHomeTab.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTab.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeTab = new TableInfo("home_tab", _columnsHomeTab, _foreignKeysHomeTab, _indicesHomeTab);
        final TableInfo _existingHomeTab = TableInfo.read(db, "home_tab");
        if (!_infoHomeTab.equals(_existingHomeTab)) {
          return new RoomOpenHelper.ValidationResult(false, "home_tab(com.base.commonality.dbase.hometab.HomeTabBean).\n"
                  + " Expected:\n" + _infoHomeTab + "\n"
                  + " Found:\n" + _existingHomeTab);
        }
        // time and data are required integers with no default. The column named data is checked as
        // INTEGER, so it must stay an integer in any later schema change.
        final HashMap<String, TableInfo.Column> _columnsWatchVideoRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsWatchVideoRecord.put("vid", new TableInfo.Column("vid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchVideoRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchVideoRecord.put("data", new TableInfo.Column("data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchVideoRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchVideoRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchVideoRecord = new TableInfo("watch_record", _columnsWatchVideoRecord, _foreignKeysWatchVideoRecord, _indicesWatchVideoRecord);
        final TableInfo _existingWatchVideoRecord = TableInfo.read(db, "watch_record");
        if (!_infoWatchVideoRecord.equals(_existingWatchVideoRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "watch_record(com.base.commonality.dbase.watch.WatchVideoRecord).\n"
                  + " Expected:\n" + _infoWatchVideoRecord + "\n"
                  + " Found:\n" + _existingWatchVideoRecord);
        }
        // feed_bean's id is INTEGER primary key position 1 with no declared default; SQLite
        // assigns it through AUTOINCREMENT when it is left out on insert.
        final HashMap<String, TableInfo.Column> _columnsFeedBean = new HashMap<String, TableInfo.Column>(7);
        _columnsFeedBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBean.put("vid", new TableInfo.Column("vid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBean.put("exposeTime", new TableInfo.Column("exposeTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBean.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBean.put("block", new TableInfo.Column("block", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBean.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBean.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedBean = new TableInfo("feed_bean", _columnsFeedBean, _foreignKeysFeedBean, _indicesFeedBean);
        final TableInfo _existingFeedBean = TableInfo.read(db, "feed_bean");
        if (!_infoFeedBean.equals(_existingFeedBean)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_bean(com.base.commonality.dbase.feed.FeedBean).\n"
                  + " Expected:\n" + _infoFeedBean + "\n"
                  + " Found:\n" + _existingFeedBean);
        }
        // The columns are named keys and values, which are backtick-quoted in the CREATE
        // statement, and keys is the primary key, so each key holds at most one value.
        final HashMap<String, TableInfo.Column> _columnsConfigBean = new HashMap<String, TableInfo.Column>(2);
        _columnsConfigBean.put("keys", new TableInfo.Column("keys", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigBean.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigBean = new TableInfo("config_bean", _columnsConfigBean, _foreignKeysConfigBean, _indicesConfigBean);
        final TableInfo _existingConfigBean = TableInfo.read(db, "config_bean");
        if (!_infoConfigBean.equals(_existingConfigBean)) {
          return new RoomOpenHelper.ValidationResult(false, "config_bean(com.base.commonality.dbase.config.ConfigBean).\n"
                  + " Expected:\n" + _infoConfigBean + "\n"
                  + " Found:\n" + _existingConfigBean);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2fa00c1c0560c8def1f0ae57e71c5c8d", "dee82434a0051cc9574bd96087f81b8a");
    // The database file name comes straight from the Room configuration. For a null name SQLite's
    // open helper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. The six names that
    // follow are the tables whose changes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VideoInfo","user_info","home_tab","watch_record","feed_bean","config_bean");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes commit together or not at all. If any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls them back.
      super.beginTransaction();
      // DELETE keeps the sqlite_sequence entries of the AUTOINCREMENT tables, so after clearing,
      // new VideoInfo and feed_bean rows continue from the last id used rather than from 1.
      _db.execSQL("DELETE FROM `VideoInfo`");
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `home_tab`");
      _db.execSQL("DELETE FROM `watch_record`");
      _db.execSQL("DELETE FROM `feed_bean`");
      _db.execSQL("DELETE FROM `config_bean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. The full checkpoint writes the write-ahead log into the
      // main file, so VACUUM then works on the current content.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so the step is skipped when a caller's outer
      // transaction is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for, so Room can
    // check that all of them were supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoInfoDao.class, VideoInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserBeanDao.class, UserBeanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeTabBeanDao.class, HomeTabBeanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WatchVideoRecordDao.class, WatchVideoRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedBeanDao.class, FeedBeanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigBeanDao.class, ConfigBeanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are declared for this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so any change of schema version depends on Migration objects
    // supplied through the configuration.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public VideoInfoDao videoInfoDao() {
    if (_videoInfoDao != null) {
      return _videoInfoDao;
    } else {
      synchronized(this) {
        if(_videoInfoDao == null) {
          _videoInfoDao = new VideoInfoDao_Impl(this);
        }
        return _videoInfoDao;
      }
    }
  }

  @Override
  public UserBeanDao userInfoDao() {
    if (_userBeanDao != null) {
      return _userBeanDao;
    } else {
      synchronized(this) {
        if(_userBeanDao == null) {
          _userBeanDao = new UserBeanDao_Impl(this);
        }
        return _userBeanDao;
      }
    }
  }

  @Override
  public HomeTabBeanDao homeTabDao() {
    if (_homeTabBeanDao != null) {
      return _homeTabBeanDao;
    } else {
      synchronized(this) {
        if(_homeTabBeanDao == null) {
          _homeTabBeanDao = new HomeTabBeanDao_Impl(this);
        }
        return _homeTabBeanDao;
      }
    }
  }

  @Override
  public WatchVideoRecordDao watchRecordDao() {
    if (_watchVideoRecordDao != null) {
      return _watchVideoRecordDao;
    } else {
      synchronized(this) {
        if(_watchVideoRecordDao == null) {
          _watchVideoRecordDao = new WatchVideoRecordDao_Impl(this);
        }
        return _watchVideoRecordDao;
      }
    }
  }

  @Override
  public FeedBeanDao feedBeanDao() {
    if (_feedBeanDao != null) {
      return _feedBeanDao;
    } else {
      synchronized(this) {
        if(_feedBeanDao == null) {
          _feedBeanDao = new FeedBeanDao_Impl(this);
        }
        return _feedBeanDao;
      }
    }
  }

  @Override
  public ConfigBeanDao configBeanDao() {
    if (_configBeanDao != null) {
      return _configBeanDao;
    } else {
      synchronized(this) {
        if(_configBeanDao == null) {
          _configBeanDao = new ConfigBeanDao_Impl(this);
        }
        return _configBeanDao;
      }
    }
  }
}
