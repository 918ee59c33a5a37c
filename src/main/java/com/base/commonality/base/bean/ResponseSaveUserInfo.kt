/*
 * Holds the non-null integer status returned after saving user info.
 */
package com.base.commonality.base.bean

import androidx.annotation.Keep

@Keep
data class ResponseSaveUserInfo(
    val status: Int
)
