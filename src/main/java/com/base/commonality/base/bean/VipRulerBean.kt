/*
 * Holds a non-null ruler string alongside two optional flags, flag1 and flag2.
 */
package com.base.commonality.base.bean

import androidx.annotation.Keep

@Keep
data class VipRulerBean(
    val ruler: String,
    val flag1: String?,
    val flag2: String?
)
