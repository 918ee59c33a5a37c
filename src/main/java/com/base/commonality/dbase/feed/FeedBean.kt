package com.base.commonality.dbase.feed

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "feed_bean")
data class FeedBean(
    @Keep
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @Keep
    @ColumnInfo(name = "vid")
    val vid: String,
    @Keep
    @ColumnInfo(name = "exposeTime")
    val exposeTime: String,
    @Keep
    @ColumnInfo(name = "type")
    val type: String,
    @Keep
    @ColumnInfo(name = "block")
    val block: String,
    @Keep
    @ColumnInfo(name = "source")
    var source: String = "",
    @Keep
    @ColumnInfo(name = "msgId")
    var msgId: String = ""
)
