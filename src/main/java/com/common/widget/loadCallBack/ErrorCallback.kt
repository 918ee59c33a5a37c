package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** The error page of a failed refresh; a tap reloads (ActionHandler writes its texts). */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_error
}
