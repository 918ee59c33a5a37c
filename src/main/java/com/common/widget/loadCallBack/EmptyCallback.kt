package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** Load-state page for an empty first page (ActionHandler 4 sets its text). */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_empty
}
