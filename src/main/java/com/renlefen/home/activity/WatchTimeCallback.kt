/*
 * Logs the series' watch time in seconds and stores it as the screen's playedSeconds.
 */
package com.renlefen.home.activity

import com.base.commonality.utils.L

class WatchTimeCallback(private val activity: VideoActivity) : (Int) -> Unit {

    override fun invoke(seconds: Int) {
        L.e("当前剧的播放时长：${seconds}")
        activity.playedSeconds = seconds
    }
}
