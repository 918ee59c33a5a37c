/*
 * One payment record of nullable strings: type detail, currency, amount, start and end time.
 */
package com.base.commonality.base.bean

import androidx.annotation.Keep

@Keep
data class PayRecordBean(
    val payTypeDetail: String?,
    val currencyCode: String?,
    val money: String?,
    val startTime: String?,
    val endTime: String?
)
