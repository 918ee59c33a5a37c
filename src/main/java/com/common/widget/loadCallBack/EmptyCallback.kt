package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page: the empty page of a list; a tap asks for a reload. */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_empty
}
