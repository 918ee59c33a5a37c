package com.base.commonality.dbase.watch

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Seconds watched of one series (time) and when that was saved (data, epoch ms); one row per vid.
 */
@Keep
@Entity(tableName = "watch_record")
data class WatchVideoRecord(
    @Keep
    @PrimaryKey
    @ColumnInfo(name = "vid")
    val vid: String,
    @Keep
    @ColumnInfo(name = "time")
    val time: Int,
    @Keep
    @ColumnInfo(name = "data")
    val data: Long
)
