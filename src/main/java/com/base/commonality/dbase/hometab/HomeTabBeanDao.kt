/*
 * Saves, clears and lists home tabs as RxJava streams.
 */
package com.base.commonality.dbase.hometab

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

@Keep
@Dao
interface HomeTabBeanDao {

    @Keep
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomeTabList(tabs: List<HomeTabBean>): Completable

    /**
     * Deletes every row; calling this before insertHomeTabList replaces the whole tab set instead
     * of merging it.
     */
    @Keep
    @Query("DELETE FROM home_tab  ")
    fun deleteHomeTab(): Completable

    /**
     * Sorts by the string id, so the order is text order; for example, "10" comes before "2".
     */
    @Keep
    @Query("SELECT * FROM home_tab ORDER BY id ")
    fun getAllTab(): Flowable<List<HomeTabBean>>

}
