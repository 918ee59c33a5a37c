/*
 * Holds an order result's status and pay type as nullable integers.
 */
package com.base.commonality.base.bean

import androidx.annotation.Keep

@Keep
data class OrderResultResponse(
    val status: Int?,
    val payType: Int?
)
