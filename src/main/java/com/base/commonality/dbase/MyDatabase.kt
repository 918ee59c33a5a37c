/*
 * Room database with six entity tables at schema version 6, built lazily as one shared instance
 * under the file name DATABASE_NAME. Each step function changes the schema for one version bump,
 * and the direct migrations to 6 chain those steps in order. Each Migration object forwards to one
 * of these functions, and buildDatabase registers them all with a destructive fallback.
 */
package com.base.commonality.dbase

import android.content.Context
import android.database.SQLException
import androidx.annotation.Keep
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.base.commonality.dbase.bean.FlowBeanTypeConverter
import com.base.commonality.dbase.bean.VideoInfo
import com.base.commonality.dbase.config.ConfigBean
import com.base.commonality.dbase.config.ConfigBeanDao
import com.base.commonality.dbase.dao.VideoInfoDao
import com.base.commonality.dbase.feed.FeedBean
import com.base.commonality.dbase.feed.FeedBeanDao
import com.base.commonality.dbase.hometab.HomeTabBean
import com.base.commonality.dbase.hometab.HomeTabBeanDao
import com.base.commonality.dbase.user.UserBean
import com.base.commonality.dbase.user.UserBeanDao
import com.base.commonality.dbase.watch.WatchVideoRecord
import com.base.commonality.dbase.watch.WatchVideoRecordDao
import com.base.commonality.utils.L

/**
 * Keep stops code shrinking from removing this class; the entities and version must agree with the
 * tables and columns the migrations produce, because Room checks the migrated schema against the
 * entities.
 */
@Keep
@Database(
    entities = [VideoInfo::class, UserBean::class, HomeTabBean::class, WatchVideoRecord::class, FeedBean::class, ConfigBean::class],
    version = 6, exportSchema = true
)
@TypeConverters(FlowBeanTypeConverter::class)
abstract class MyDatabase : RoomDatabase() {

    abstract fun videoInfoDao(): VideoInfoDao
    abstract fun userInfoDao(): UserBeanDao
    abstract fun homeTabDao(): HomeTabBeanDao
    abstract fun watchRecordDao(): WatchVideoRecordDao
    abstract fun feedBeanDao(): FeedBeanDao
    abstract fun configBeanDao(): ConfigBeanDao

    companion object {
        /**
         * File name of the database on disk; changing it makes the app open a separate, empty
         * database.
         */
        private const val DATABASE_NAME = "JOWODB"

        /**
         * Volatile makes an instance set inside getInstance visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: MyDatabase? = null

        //将数据库升级代码定义为常量
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // Each Migration object only pins a from/to version pair and forwards to the matching
            // step function, so the SQL is written once.
            override fun migrate(database: SupportSQLiteDatabase) {
                MyDatabase.migration1To2(database)
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                MyDatabase.migration2To3(database)
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                MyDatabase.migration3To4(database)
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                MyDatabase.migration4To5(database)
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                MyDatabase.migration5To6(database)
            }
        }

        /**
         * Direct migrations to 6 run the same step functions in sequence, so whichever registered
         * path Room takes from a given start version, the schema ends the same.
         */
        private val MIGRATION_1_6 = object : Migration(1, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                MyDatabase.migration1To6(database)
            }
        }

        private val MIGRATION_2_6 = object : Migration(2, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                MyDatabase.migration2To6(database)
            }
        }

        private val MIGRATION_3_6 = object : Migration(3, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                MyDatabase.migration3To6(database)
            }
        }

        private val MIGRATION_4_6 = object : Migration(4, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                MyDatabase.migration4To6(database)
            }
        }


        private fun buildDatabase(context: Context): MyDatabase {
            // fallbackToDestructiveMigration makes Room drop and recreate all tables when no
            // registered migration path covers the version change, losing stored data instead of
            // failing to open.
            return Room.databaseBuilder(context, MyDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_4_6,
                    MIGRATION_3_6,
                    MIGRATION_2_6,
                    MIGRATION_1_6
                ).build()
        }

        /**
         * Double-checked locking: the unlocked read serves the common case, and the second check
         * inside synchronized stops two threads that both saw null from building two databases;
         * only the first caller's context is used.
         */
        fun getInstance(context: Context): MyDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * Creates user_info, home_tab and watch_record and adds columns to VideoInfo; CREATE uses
         * IF NOT EXISTS so existing tables are tolerated, but each ALTER fails if its column
         * already exists.
         */
        fun migration1To2(database: SupportSQLiteDatabase) {
            try {
                //UserBean表
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `user_info` (`user_id` TEXT NOT NULL, " +
                            "`phone` TEXT NOT NULL, `gold` INTEGER NOT NULL DEFAULT 0, " +
                            "`gender` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`user_id`))"
                )

                //HomeTabBean表
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `home_tab` (`id` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )

                //WatchVideoRecord表
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `watch_record` (`vid` TEXT NOT NULL, `time` INTEGER NOT NULL, " +
                            "`data` INTEGER NOT NULL, PRIMARY KEY(`vid`))"
                )

                //VideoInfo添加新列
                database.execSQL("ALTER TABLE VideoInfo ADD COLUMN name TEXT DEFAULT '' ")
                database.execSQL("ALTER TABLE VideoInfo ADD COLUMN moment TEXT DEFAULT '' ")
                database.execSQL("ALTER TABLE VideoInfo ADD COLUMN is_rack TEXT DEFAULT '' ")
                database.execSQL("ALTER TABLE VideoInfo ADD COLUMN publishCount TEXT DEFAULT '' ")
                database.execSQL("ALTER TABLE VideoInfo ADD COLUMN is_new INTEGER DEFAULT 0 ")
                database.execSQL("ALTER TABLE VideoInfo ADD COLUMN is_hot INTEGER DEFAULT 0 ")
                database.execSQL("ALTER TABLE VideoInfo ADD COLUMN is_cache INTEGER DEFAULT 0 ")
                database.execSQL("ALTER TABLE VideoInfo ADD COLUMN local_thumb INTEGER DEFAULT 0 ")
                database.execSQL("ALTER TABLE VideoInfo ADD COLUMN is_local INTEGER DEFAULT 0 ")
            } catch (e: SQLException) {
                // A failing statement is logged and swallowed here, so the statements after it in
                // this function are skipped and the migration still returns normally.
                L.e("SQLException" + e.message)
            }
        }

        /**
         * Order matters because each step relies on earlier ones: 4→5 alters feed_bean, which 2→3
         * creates, and 5→6 alters user_info, which 1→2 creates.
         */
        fun migration1To6(database: SupportSQLiteDatabase) {
            migration1To2(database)
            migration2To3(database)
            migration3To4(database)
            migration4To5(database)
            migration5To6(database)
        }

        /**
         * Creates feed_bean with an autoincrement id and adds two VideoInfo columns; unlike
         * migration1To2, exceptions here are not caught and reach Room.
         */
        fun migration2To3(database: SupportSQLiteDatabase) {
            //FeedBean表
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `feed_bean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`vid` TEXT NOT NULL, `exposeTime` TEXT NOT NULL, `type` TEXT NOT NULL, " +
                        "`block` TEXT NOT NULL)"
            )
            database.execSQL("ALTER TABLE VideoInfo ADD COLUMN is_free INTEGER DEFAULT 0 ")
            database.execSQL("ALTER TABLE VideoInfo ADD COLUMN unlockNum INTEGER DEFAULT 0 ")
        }

        fun migration2To6(database: SupportSQLiteDatabase) {
            migration2To3(database)
            migration3To4(database)
            migration4To5(database)
            migration5To6(database)
        }

        /**
         * Adds config_bean, a key/value table keyed by its `keys` column.
         */
        fun migration3To4(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `config_bean` (`keys` TEXT NOT NULL, " +
                        "`values` TEXT NOT NULL, PRIMARY KEY(`keys`))"
            )
        }

        /**
         * Example: a device at version 3 runs 3→4 to create config_bean, 4→5 to add
         * feed_bean.source, then 5→6 to add the VIP columns, ending at version 6.
         */
        fun migration3To6(database: SupportSQLiteDatabase) {
            migration3To4(database)
            migration4To5(database)
            migration5To6(database)
        }

        fun migration4To5(database: SupportSQLiteDatabase) {
            // SQLite rejects adding a NOT NULL column without a non-null default, so DEFAULT '' is
            // needed here; existing rows get an empty source.
            database.execSQL("ALTER TABLE feed_bean ADD COLUMN source TEXT  NOT NULL  DEFAULT '' ")
        }

        fun migration4To6(database: SupportSQLiteDatabase) {
            migration4To5(database)
            migration5To6(database)
        }

        fun migration5To6(database: SupportSQLiteDatabase) {
            //添加新列
            database.execSQL("ALTER TABLE VideoInfo ADD COLUMN isVip INTEGER  DEFAULT 0 ")

            // These user_info columns are NOT NULL with defaults, so existing rows read 0 for
            // vipStatus and vipSw and '' for the two text fields, while VideoInfo.isVip above
            // stays nullable.
            database.execSQL("ALTER TABLE user_info ADD COLUMN vipStatus INTEGER NOT NULL   DEFAULT 0 ")
            database.execSQL("ALTER TABLE user_info ADD COLUMN vipSw INTEGER NOT NULL  DEFAULT 0 ")
            database.execSQL("ALTER TABLE user_info ADD COLUMN remainVipDay TEXT  NOT NULL  DEFAULT '' ")
            database.execSQL("ALTER TABLE user_info ADD COLUMN vipEndTime TEXT  NOT NULL  DEFAULT '' ")

            database.execSQL("ALTER TABLE feed_bean ADD COLUMN msgId TEXT  NOT NULL  DEFAULT '' ")
        }
    }
}
