package com.base.commonality.dbase.bean

import androidx.annotation.Keep
import androidx.room.TypeConverter
import json.JsonHelper

@Keep
class FlowBeanTypeConverter {
    /**
     * Rebuilds a PlayContent from its stored JSON text; malformed JSON throws.
     */
    @TypeConverter
    fun jsonToUserInfo(json: String): PlayContent {
        return JsonHelper().createGson().fromJson(json, PlayContent::class.java)
    }
}
