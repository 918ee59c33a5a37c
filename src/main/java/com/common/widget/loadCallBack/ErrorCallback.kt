package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page for a failed first page of a list; a tap reloads. */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_error
}
