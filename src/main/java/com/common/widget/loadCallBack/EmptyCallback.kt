package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** The empty page of a first page that came back empty (ActionHandler writes its text). */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_empty
}
