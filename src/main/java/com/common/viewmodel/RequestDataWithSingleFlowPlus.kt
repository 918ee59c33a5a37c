/*
 * Runs one API request for a view model and reports the outcome as a UiState on an optional
 * channel. When no session token is stored, it first performs an init call under the view model's
 * mutex, saving the returned token. A success with data sends a success state. Any failure,
 * including a failed init, sends a failure state with the message and, for ApiException, its code.
 * When showLoading is set, loadStart and loadFinish bracket the whole run.
 */
package com.common.viewmodel

import android.text.TextUtils
import analytics.EventTracker
import analytics.RequestInfo
import com.base.commonality.RxBus
import com.base.commonality.base.bean.BaseData
import com.base.commonality.base.bean.ReqState
import com.base.commonality.utils.L
import com.base.commonality.utils.SPUtils
import com.common.evnets.TrackFirstOpenEvent
import com.common.exception.ApiException
import com.common.model.UiState
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import state.AppState

class RequestDataWithSingleFlowPlus(
    private val viewModel:BaseViewModel,
    private val showLoading: Boolean,
    private val request: suspend () -> BaseData<*>,
    private val channel: Channel<UiState<Any?>>?
){
    suspend fun invoke(){
            try {
                if (showLoading) viewModel.loadStart()

                // 没有 token 时先在锁内完成初始化请求
                if (TextUtils.isEmpty(AppState.token)) {
                    viewModel.mutex.withLock {
                        // Re-checked inside the lock, so a caller that waited skips init if the
                        // lock holder already set the token.
                        if (TextUtils.isEmpty(AppState.token)) {
                            val initData = withContext(Dispatchers.IO) {
                                InitRequest(viewModel).invoke()
                            }
                            if (initData.state == ReqState.Success) {
                                EventTracker.trackWithOptions("i_init_success")
                                initData.data?.let {
                                    if (TextUtils.isEmpty(AppState.token)) {  //再判断一次
                                        AppState.token = it.token
                                        SPUtils.getInstance().putString(SPUtils.user_token, it.token)
                                    }
                                    // Stored and broadcast even when the token was not replaced; a
                                    // missing init_res counts as 0.
                                    SPUtils.getInstance().putInt(SPUtils.reinstall_user, it.conf?.init_res?:0)
                                    RxBus.post(TrackFirstOpenEvent(it.conf?.init_res?:0))
                                }
                                // RequestInfo(3) is posted after either init outcome, here on
                                // success and below on error.
                                EventBus.getDefault().post(RequestInfo(3))
                            } else if (initData.state == ReqState.Error) {
                                EventTracker.trackWithOptions("i_init_fail")
                                L.e("requestDataWithSingleFlowPlus:" + initData.code)
                                EventBus.getDefault().post(RequestInfo(3))
                                // Stops before the main request; the catch below turns this into a
                                // failure state.
                                throw ApiException(initData.code,initData.msg?:"")
                            }
                        }
                    }
                }

                // Runs on the caller's dispatcher, unlike the init call, which is moved to IO.
                val baseData = request.invoke()
                val state = UiState<Any?>()
                when(baseData.state){
                    ReqState.Success->{
                        state.isSuccess = true
                        state.data = baseData.data
                        // A success with null data emits nothing, so the collector receives no
                        // state for it.
                        if (baseData.data != null) {
                            channel?.send(state)
                        }
                    }
                    ReqState.Error->{
                           throw ApiException(baseData.code,baseData.msg?:"")
                    }
                    else->{}
                }
            } catch (e: Exception) {
                // A cancelled caller is not reported as a failure.
                if (e is CancellationException) throw e
                //递交失败的流程
                val state = UiState<Any?>()
                state.isSuccess = false
                if (e is ApiException) {
                    // errorCode is set only for ApiException; other exceptions leave its default.
                    state.errorCode = e.code
                }
                L.e("requestDataWithSingleFlowPlus 777")
                state.errorMsg = e.message?:""
                channel?.send(state)
            } finally {
                // Runs on success, failure and cancellation, so loadStart and loadFinish stay
                // paired when showLoading is true.
                if (showLoading) viewModel.loadFinish()
            }
    }

}
