package com.common.widget.loadCallBack

import com.common.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page for a failed request (LoadStateHelper.showError); a tap reloads. */
class ErrorCallback1 : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_error
}
