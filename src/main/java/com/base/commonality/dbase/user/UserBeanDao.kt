package com.base.commonality.dbase.user

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single

@Keep
@Dao
interface UserBeanDao {

    /**
     * REPLACE overwrites the row with the same user_id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(bean: UserBean): Completable

    /**
     * An empty table arrives as EmptyResultSetException on the error path.
     */
    @Query("SELECT * FROM user_info LIMIT 1")
    fun findUserInfo(): Single<UserBean>

    /**
     * Looks the row up by user_id; no row arrives as EmptyResultSetException.
     */
    @Query("SELECT * FROM user_info WHERE user_id =:vid")
    fun findUserInfoByVid(vid: String?): Single<UserBean>

    /**
     * Matches by user_id; a bean with no stored row changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserInfo(bean: UserBean): Completable
}
