/*
 * Ad task record given to the ad dialog's setTaskInfo. Only adType has a default (0), and most
 * text fields are nullable.
 */
package com.renlefen.home.model

import androidx.annotation.Keep

@Keep
data class AdTaskInfo (
    val taskId: String,
    val taskTitle: String?,
    val openUrl: String?,
    var cover: String?,
    var adType: Int = 0,
    var vid: String?,
    var dramNum: String?,
    var webviewTime: Int,
    var openFireFlyType: Int
)
