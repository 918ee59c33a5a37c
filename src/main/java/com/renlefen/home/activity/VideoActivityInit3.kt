package com.renlefen.home.activity

import android.view.View

class VideoActivityInit3(private val activity: VideoActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The clicked view is ignored and only the episode chooser opens.
        activity.showEpisodeChooser()
    }

}
