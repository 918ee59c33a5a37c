/*
 * Reads and writes VideoInfo rows through Room as RxJava types. Writes return Completable and
 * one-row lookups return Single. getAllData returns a Flowable that emits the full list again
 * whenever the table changes.
 */
package com.base.commonality.dbase.dao

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.base.commonality.dbase.bean.VideoInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Keep
@Dao
interface VideoInfoDao {

    @Keep
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFlowBeanList(flowBeans: List<VideoInfo>): Completable

    /**
     * Keeps only the rows whose vid equals the argument and removes every other row; a vid that is
     * absent from the table empties it.
     */
    @Keep
    @Query("DELETE FROM VideoInfo  WHERE vid !=:vid")
    fun deleteAllFlowBean(vid: String): Completable

    @Query("SELECT * FROM VideoInfo WHERE vid =:vid")
    fun findVideoInfoByVid(vid: String): Single<VideoInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVideo(videoInfo: VideoInfo): Completable

    /**
     * Changes only a row whose primary key matches; if no row matches, nothing is added.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateVideoInfo(videoInfo: VideoInfo): Completable

    @Query("SELECT * FROM VideoInfo ORDER BY id ")
    fun getAllData(): Flowable<List<VideoInfo>>

    /**
     * Picks the first row when sorted by vid in descending order, so the result depends on vid
     * order and not on when the row was inserted; an empty table gives an error.
     */
    @Query("SELECT * FROM VideoInfo ORDER BY vid DESC LIMIT 1")
    fun getLastData(): Single<VideoInfo>

}
