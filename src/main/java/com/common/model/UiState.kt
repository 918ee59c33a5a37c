/*
 * Wraps a request result with a success flag, nullable data, error code and message, defaulting to
 * success.
 */
package com.common.model

import androidx.annotation.Keep

@Keep
data class UiState<T>(

    var isSuccess: Boolean = true,
    var data: T? = null,
    var errorCode: String = "",

//请求接口返回的错误信息
    var errorMsg: String = "",
)
