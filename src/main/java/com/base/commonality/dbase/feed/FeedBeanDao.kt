/*
 * Adds feed rows, lists them in id order, counts them and deletes them up to a given id.
 */
package com.base.commonality.dbase.feed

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
interface FeedBeanDao {

    @Keep
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeed(feed: FeedBean): Completable

    /**
     * Deletes every row with an id up to and including the argument; for example, id 5 removes
     * rows 1 to 5 and keeps 6 onward.
     */
    @Keep
    @Query("DELETE FROM feed_bean where  id <= :id ")
    fun deleteAllFlowBean(id: Int): Completable

    @Keep
    @Query("SELECT * FROM feed_bean ORDER BY id ")
    fun getAllFeed(): Flowable<List<FeedBean>>

    /**
     * COUNT always returns one row, so an empty table gives 0 rather than an error.
     */
    @Query("SELECT COUNT(*) FROM feed_bean")
    fun getFeedCount(): Single<Int>

}
