/*
 * Turns a JSON text column into a PlayContent object with the shared Gson instance whenever Room
 * reads such a column.
 */
package com.base.commonality.dbase.bean

import androidx.annotation.Keep
import androidx.room.TypeConverter
import com.base.commonality.utils.GsonUtils

@Keep
class FlowBeanTypeConverter {
    @TypeConverter
    fun jsonToPlayContent(json: String): PlayContent {
        return GsonUtils.get().gson.fromJson(json, PlayContent::class.java)
    }
}
