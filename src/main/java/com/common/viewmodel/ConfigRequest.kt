/*
 * Exposes the view model repository's config-list fetch as a callable suspend object.
 */
package com.common.viewmodel

import com.base.commonality.base.bean.BaseData
import com.common.model.ConfigData

class ConfigRequest(
    private val viewModel:BaseViewModel,
) {
    suspend operator fun invoke(): BaseData<ConfigData> {
        return viewModel.mBaseRepo.getConfigList()
    }
}
