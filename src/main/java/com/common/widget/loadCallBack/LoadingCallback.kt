package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** Load-state page shown while a list or screen loads. */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_loading
}
