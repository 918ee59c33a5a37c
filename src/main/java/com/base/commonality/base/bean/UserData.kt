/*
 * Groups a user's UserBean with common and VIP configs; only user_info can be reassigned.
 */
package com.base.commonality.base.bean

import androidx.annotation.Keep
import com.base.commonality.dbase.user.UserBean

@Keep
data class UserData(
    var user_info: UserBean?,
    val commConf: CommConf?,
    val vipConf: VipConf?
)
