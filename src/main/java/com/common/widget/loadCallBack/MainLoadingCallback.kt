package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** Load-state page of the main screen's first load. */
class MainLoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_main_loading
}
