/*
 * Mutable holder of three nullable strings; @Keep preserves its names under shrinking.
 */
package com.common.bean

import androidx.annotation.Keep

@Keep
data class PlayContent(
    var playUrl: String?,
    var subtitlesUrl: String?,
    var subtitlesHeight: String?
)
