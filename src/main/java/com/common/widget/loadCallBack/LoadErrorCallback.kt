package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** The error page of a screen that could not load; a tap reloads (ActionHandler writes its text). */
class LoadErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_error
}
