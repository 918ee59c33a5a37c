package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page for an empty first page of a list (PlayErrorTask kind 0). */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_empty
}
