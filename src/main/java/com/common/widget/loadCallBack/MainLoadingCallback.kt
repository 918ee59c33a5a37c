package com.common.widget.loadCallBack

import android.content.Context
import android.view.View
import com.common.R
import com.kingja.loadsir.callback.Callback

/** The main screen's first-load page, over the tab host until the config arrives; a tap on it does not reload. */
class MainLoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_main_loading

    override fun onReloadEvent(context: Context, view: View): Boolean = true
}
