package com.base.commonality.dbase.watch

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Keep
@Dao
interface WatchVideoRecordDao {

    @Keep
    @Query("DELETE FROM watch_record")
    fun deleteAll(): Completable

    /**
     * No row for vid arrives as EmptyResultSetException on the error path.
     */
    @Query("SELECT * FROM watch_record WHERE vid =:vid")
    fun findWatchRecordByVid(vid: String): Single<WatchVideoRecord>

    @Query("SELECT * FROM watch_record ORDER BY vid ")
    fun getWatchVideoRecord(): Flowable<List<WatchVideoRecord>>

    /**
     * REPLACE keeps one row per vid: saving again overwrites the time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWatchVideoRecord(record: WatchVideoRecord): Completable
}
