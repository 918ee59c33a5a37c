package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** The empty page of a list with nothing to show (ActionHandler writes its text). */
class EmptyStateCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_empty
}
