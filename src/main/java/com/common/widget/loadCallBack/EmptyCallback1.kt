package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page for a request that found nothing to show (LoadStateHelper.showEmptyState). */
class EmptyCallback1 : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_empty
}
