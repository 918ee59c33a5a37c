package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page: the empty page of a screen; a tap asks for a reload. */
class EmptyCallback1 : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_empty
}
