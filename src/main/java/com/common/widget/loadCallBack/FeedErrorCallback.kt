package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** The error page of the For You feed; a tap reloads. */
class FeedErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_error
}
