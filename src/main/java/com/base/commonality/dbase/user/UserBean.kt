package com.base.commonality.dbase.user

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user as the server sends it (JSON names = property names) and its cached row in
 * user_info. Every parameter has a default, so Gson builds it through the no-argument constructor
 * and keys the server leaves out keep these defaults. vipStatus: 1 subscribed, 2 expired,
 * 3 not subscribed; vipSw 0 turns the VIP banner off.
 */
@Keep
@Entity(tableName = "user_info")
data class UserBean(
    @Keep
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val user_id: String = "",
    @Keep
    @ColumnInfo(name = "gold", defaultValue = "0")
    val gold: Int = 0,
    @Keep
    @ColumnInfo(name = "gender", defaultValue = "0")
    var gender: Int = 0,
    @Keep
    @ColumnInfo(name = "vipStatus", defaultValue = "0")
    val vipStatus: Int = 0,
    @Keep
    @ColumnInfo(name = "remainVipDay", defaultValue = "''")
    val remainVipDay: String = "",
    @Keep
    @ColumnInfo(name = "vipEndTime", defaultValue = "''")
    val vipEndTime: String = "",
    @Keep
    @ColumnInfo(name = "vipSw", defaultValue = "0")
    val vipSw: Int = 0
)
