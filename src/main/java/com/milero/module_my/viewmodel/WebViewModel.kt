/*
 * Loads the configuration list through HistoryRepository by passing configChannel to
 * requestDataWithSingleFlowPlus. configFlow reads that channel via receiveAsFlow, so each value
 * reaches a single collector.
 */
package com.milero.module_my.viewmodel

import com.common.model.UiState
import com.common.viewmodel.BaseViewModel
import com.milero.module_my.repo.HistoryRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class WebViewModel : BaseViewModel() {

    private val repository = HistoryRepository()

    /**
     * 获取配置列表
     */
    val configChannel = Channel<UiState<Any?>>()
    val configFlow = configChannel.receiveAsFlow()
    fun requestConfigInfo() = requestDataWithSingleFlowPlus(false, configChannel) {
        repository.getConfigList()
    }
}
