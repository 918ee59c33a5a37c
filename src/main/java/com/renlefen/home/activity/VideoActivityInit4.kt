package com.renlefen.home.activity

class VideoActivityInit4(private val activity: VideoActivity) : (Long, Long) -> Unit {
    override fun invoke(p1: Long, p2: Long) {
        // Only the first value is forwarded and the second is dropped.
        activity.updatePlayedSeconds(p1)
    }

}
