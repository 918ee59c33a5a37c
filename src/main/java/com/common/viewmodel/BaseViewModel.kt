package com.common.viewmodel

import analytics.CompositeHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.commonality.base.bean.BaseData
import com.base.commonality.base.bean.ReqState
import com.common.base.LoadingEvent
import com.common.model.LanguageLogRequest
import com.common.model.UiState
import com.common.repo.CommonRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Base of the screens' view models: the common repository, the error, loading and normal signals
 * the base screens collect, and the request helpers that make sure a token exists first.
 */
open class BaseViewModel : ViewModel() {

    val mBaseRepo = CommonRepository()
    val mutex = Mutex()

    val _errorChannel = Channel<String>(Channel.UNLIMITED)
    val errorFlow: Flow<ErrorEvent> = _errorChannel.receiveAsFlow().map { ErrorEvent(errorMsg = it) }

    val _normalChannel = Channel<Boolean>(Channel.UNLIMITED)
    val normalFlow: Flow<UiState<Any?>> = _normalChannel.receiveAsFlow().map { UiState<Any?>(isSuccess = it) }

    private val _loadingChannel = Channel<LoadingEvent>(Channel.UNLIMITED)
    val loadingFlow: Flow<LoadingEvent> = _loadingChannel.receiveAsFlow()

    suspend fun loadStart() = _loadingChannel.send(LoadingEvent.Loading)

    suspend fun loadFinish() = _loadingChannel.send(LoadingEvent.Dismiss)

    /** Runs block once a token exists and sends its outcome to channel as a UiState. */
    @Suppress("UNCHECKED_CAST")
    fun requestDataWithSingleFlowPlus(
        isUseDialog: Boolean = false,
        channel: Channel<*>?,
        block: suspend () -> BaseData<*>,
    ): Job = viewModelScope.launch {
        RequestDataWithSingleFlowPlus(this@BaseViewModel, isUseDialog, block, channel as Channel<UiState<Any?>>?).invoke()
    }

    /** As requestDataWithSingleFlowPlus, loading the server config first while none is held. */
    fun requestDataWithSingleFlowPlusWithConfigData(
        isUseDialog: Boolean = false,
        channel: Channel<*>?,
        block: suspend () -> BaseData<*>,
    ): Job = requestDataWithSingleFlowPlus(isUseDialog, channel) {
        if (CompositeHelper.getInstance().map == null) {
            val config = ConfigRequest(this).invoke()
            if (config.state == ReqState.Success) CompositeHelper.getInstance().setConfig(config.data)
        }
        block()
    }

    fun saveLanguageLogs(request: LanguageLogRequest): Job = viewModelScope.launch {
        mBaseRepo.saveLanguageLogs(request)
    }
}

/** An error for the screen to show once: handled is set after it was shown. */
class ErrorEvent(val errorCode: String = "", val errorMsg: String, val canEmit: Boolean = true) {
    var handled = false
}
