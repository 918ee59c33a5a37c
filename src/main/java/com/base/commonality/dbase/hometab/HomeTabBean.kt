/*
 * Defines a home_tab table row that pairs a string tab id, which is the primary key, with its
 * name.
 */
package com.base.commonality.dbase.hometab

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Inserting a tab whose id already exists replaces the stored name.
 */
@Keep
@Entity(tableName = "home_tab")
data class HomeTabBean(@PrimaryKey
                       @Keep
                       @ColumnInfo(name = "id")
                       val id: String,
                       @Keep
                       @ColumnInfo(name = "name")
                       val name: String)
