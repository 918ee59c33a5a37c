/*
 * Requests init data from the view model's base repository using the device's Android ID.
 */
package com.common.viewmodel

import com.base.commonality.BaseApplication
import com.base.commonality.base.bean.BaseData
import com.base.commonality.base.bean.InitDataBean
import com.base.commonality.utils.DeviceUtils
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.initData(viewModel: BaseViewModel): BaseData<InitDataBean> {
    val androidId = DeviceUtils.getAndroidId(BaseApplication.context)
    // The ID is the only entry, under key aid, in a LinkedHashMap.
    return viewModel.mBaseRepo.init(linkedMapOf("aid" to androidId))
}
