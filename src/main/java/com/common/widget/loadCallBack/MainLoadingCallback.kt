package com.common.widget.loadCallBack

import android.content.Context
import android.view.View
import com.common.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page: the main screen's first-load page; taps on it do nothing. */
class MainLoadingCallback : Callback() {
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true

    override fun onCreateView(): Int = R.layout.layout_load_main_loading
}
