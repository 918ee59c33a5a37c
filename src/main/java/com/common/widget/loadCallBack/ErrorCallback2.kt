package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page: the error page of the For-You tab; a tap asks for a reload. */
class ErrorCallback2 : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_error
}
