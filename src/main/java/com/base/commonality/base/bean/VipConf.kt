/*
 * Holds a VIP configuration's single nullable productId.
 */
package com.base.commonality.base.bean

import androidx.annotation.Keep

@Keep
data class VipConf(
    val productId: String?
)
