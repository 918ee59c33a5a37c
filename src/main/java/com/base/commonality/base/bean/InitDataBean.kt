/*
 * Pairs a non-null token with nullable userInfo and conf values.
 */
package com.base.commonality.base.bean

import androidx.annotation.Keep
import com.base.commonality.dbase.user.UserBean

@Keep
data class InitDataBean(var token: String, var userInfo: UserBean?, var conf: UserConfig?)
