/*
 * Calls the repository's init endpoint, passing this device's Android ID under the key "aid".
 */
package com.common.viewmodel

import com.base.commonality.base.bean.BaseData
import com.base.commonality.base.bean.InitDataBean
import com.base.commonality.utils.DeviceUtils
import app.AppContext

class InitRequest(
    private val viewModel:BaseViewModel
) {
    suspend operator fun invoke(): BaseData<InitDataBean> {
        // Read on every invocation; nothing is cached here.
        val aid = DeviceUtils.getAndroidId(AppContext.get())
        return viewModel.mBaseRepo.init(mutableMapOf("aid" to aid))
    }
}
