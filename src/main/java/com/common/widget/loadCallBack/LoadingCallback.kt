package com.common.widget.loadCallBack

import android.content.Context
import android.view.View
import com.common.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page: the loading page; taps on it do nothing. */
class LoadingCallback : Callback() {
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true

    override fun onCreateView(): Int = R.layout.layout_load_loading
}
