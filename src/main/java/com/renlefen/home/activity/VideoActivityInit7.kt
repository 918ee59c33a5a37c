package com.renlefen.home.activity

class VideoActivityInit7(private val activity: VideoActivity) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        // Both values pass straight through to onPlayerEvent without change.
        activity.onPlayerEvent(p1, p2)
    }

}
