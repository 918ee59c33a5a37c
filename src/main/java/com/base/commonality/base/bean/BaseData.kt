/*
 * Gson response envelope; msg reads JSON key message, and state starts as Error.
 */
package com.base.commonality.base.bean

import com.google.gson.annotations.SerializedName

class BaseData<T> {
    @SerializedName("code")
    var code: String? = ""
    var data: T? = null

    @SerializedName("message")
    var msg: String? = null
    var state: ReqState = ReqState.Error
}
