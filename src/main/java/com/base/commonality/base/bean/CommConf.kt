/*
 * Configuration holder, all fields nullable; @Keep stops shrinkers renaming or removing it.
 */
package com.base.commonality.base.bean

import androidx.annotation.Keep

@Keep
data class CommConf(var inReviewVersion: String?,
                    var loadAdType: Int?,
                    var langLogSw: Int?,
                    var videoListCode: Int?)
