/*
 * Holds a single non-null integer init_res configuration value.
 */
package com.base.commonality.base.bean

import androidx.annotation.Keep

@Keep
data class UserConfig(
    val init_res: Int
)
