/*
 * Wraps a list of payment records; the list itself is never null.
 */
package com.base.commonality.base.bean

import androidx.annotation.Keep

@Keep
data class PayRecordResponse(
    val list:ArrayList<PayRecordBean>
)
