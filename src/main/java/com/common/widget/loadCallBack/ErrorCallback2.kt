package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** Load-state page for a failed feed load. */
class ErrorCallback2 : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_error
}
