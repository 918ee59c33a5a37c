package com.renlefen.home.activity

import com.base.commonality.utils.L

class VideoActivityOnResume1(private val activity: VideoActivity) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        L.e("当前剧的播放时长：${p1}")
        // Replaces playedSeconds with the duration reported for the current drama.
        activity.playedSeconds = p1
    }
}
