/*
 * Holds a payment response's account and profile ids, either of which may be null.
 */
package com.base.commonality.base.bean

import androidx.annotation.Keep

@Keep
data class OrderPayResponse(
    val accountId: String?,
    val profileId: String?
)
