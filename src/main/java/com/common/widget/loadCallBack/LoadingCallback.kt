package com.common.widget.loadCallBack

import android.content.Context
import android.view.View
import com.common.R
import com.kingja.loadsir.callback.Callback

/** The loading page of a list or screen; a tap on it does not reload. */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_loading

    override fun onReloadEvent(context: Context, view: View): Boolean = true
}
