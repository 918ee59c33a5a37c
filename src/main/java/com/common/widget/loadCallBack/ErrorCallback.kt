package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** Load-state page for a failed list refresh, with a retry label (ActionHandler 5). */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_error
}
