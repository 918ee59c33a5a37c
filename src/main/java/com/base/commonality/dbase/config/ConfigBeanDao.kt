/*
 * Stores and looks up config rows by key as RxJava streams; writing a key that already exists
 * replaces its old value.
 */
package com.base.commonality.dbase.config

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Keep
@Dao
interface ConfigBeanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigBean(config: ConfigBean): Completable

    /**
     * String类型
     */
    @Query("SELECT * FROM config_bean WHERE keys =:keys")
    fun findConfigByKey(keys: String): Single<ConfigBean>
}
