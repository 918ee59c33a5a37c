/*
 * Defines a key-value table that holds at most one row per config key, because the key is the
 * primary key.
 */
package com.base.commonality.dbase.config

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "config_bean")
data class ConfigBean(@Keep
                      @PrimaryKey
                      @ColumnInfo(name = "keys")
                      var keys: String = "",
                      @Keep
                      @ColumnInfo(name = "values")
                      val values: String
)
