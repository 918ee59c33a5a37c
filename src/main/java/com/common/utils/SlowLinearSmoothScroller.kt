package com.common.utils

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import analytics.ScrollParams

class SlowLinearSmoothScroller(context: Context?, val scrollConfig: ScrollParams?) :
    LinearSmoothScroller(context) {
    /**
     * Requires config, speed and view to be non-null; speed 300 over width 1000 gives 0.1 ms per
     * pixel.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // time per pixel: configured speed spread over three view widths
        return scrollConfig!!.speed!! / (scrollConfig.view!!.width * 3.0F)
    }


}
