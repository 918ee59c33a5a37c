package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** Load-state page for an empty result (ActionHandler 3 sets its text). */
class EmptyCallback1 : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_empty
}
