package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page shown while a request runs. */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_loading
}
