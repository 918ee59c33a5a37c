/*
 * Backs the user profile, gender and payment screens by turning repository calls into UiState
 * streams. Each request function passes its block and its own Channel to
 * requestDataWithSingleFlowPlus from BaseViewModel. The paired flow, built with receiveAsFlow,
 * reads that channel, so each value sent goes to just one collector. Gender changes are also
 * written to the local database through two chained Rx calls. Their subscriptions are kept in a
 * CompositeDisposable and disposed when the ViewModel is cleared.
 */
package com.milero.module_my.viewmodel

import androidx.lifecycle.viewModelScope
import com.base.commonality.base.bean.OrderPayRequest
import com.base.commonality.dbase.MyDatabase
import com.base.commonality.utils.L
import com.common.model.UiState
import com.common.viewmodel.BaseViewModel
import com.milero.module_my.activity.GenderActivity
import com.milero.module_my.repo.HistoryRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MyViewModel : BaseViewModel() {
    /**
     * Holds the Rx subscriptions made in updateUserInfo so that onCleared can dispose any that are
     * still running.
     */
    private val disposables = CompositeDisposable()

    private val repository = HistoryRepository()

    /**
     * 获取用户信息
     */
    val userInfoChannel = Channel<UiState<Any?>>()
    val userInfoFlow = userInfoChannel.receiveAsFlow()
    fun requestUserInfo() = requestDataWithSingleFlowPlus(false, userInfoChannel){
        repository.getUserInfo()
    }

    /**
     * 保存用户信息
     */
    val saveUserInfoChannel = Channel<UiState<Any?>>()
    val saveUserInfoFlow = saveUserInfoChannel.receiveAsFlow()
    fun requestSaveUserInfo(gender: Int) = requestDataWithSingleFlowPlus(
        false,
        saveUserInfoChannel
    ) {
        // The gender code is sent as its decimal string under the key "gender", so 2 becomes "2".
        val map = mutableMapOf<String, String>()
        map["gender"] = "$gender"
        repository.saveUserInfo(map)
    }

    /**
     * 跳过性别  - 请求API只作记录，不需要处理数据
     */
    fun requestSkipGenderLog() = requestDataWithSingleFlowPlus(
        false,
        null
    ) {
        // A null channel is passed instead of one of this class's channels, so this call has no
        // flow for the UI to collect.
        repository.skipGenderLog()
    }

    /**
     * 本地数据库保存用户信息
     */
    fun updateUserInfo(context: GenderActivity, userId: String?, gender: Int) {
        //保存数据库
        val findUserInfoByVid = MyDatabase.getInstance(context).userInfoDao()
            .findUserInfoByVid(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The lookup runs on the IO scheduler and delivers its result on the main thread. The
        // update is then started from viewModelScope and is again subscribed on IO.
        findUserInfoByVid.subscribe(
            { bean ->
                bean?.let {
                    // Gender is set only when a row was found for userId; the update below runs
                    // either way.
                    it.gender = gender
                }
                viewModelScope.launch {
                    val updateUserInfo = MyDatabase.getInstance(context).userInfoDao()
                        .updateUserInfo(bean)
                    // Both this subscription and the lookup's are added to disposables, so
                    // clearing the ViewModel stops an update that is still pending.
                    updateUserInfo
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            { },
                            { e ->
                                L.e("e:${e}")
                            }
                        )
                        .let { disposables.add(it) }
                }
            },
            { e ->
                L.e("e:${e}")
            }).let { disposables.add(it) }
    }

    /** Creates the unpaid order (accountId, profileId) that a purchase is then checked against. */
    val prepayChannel = Channel<UiState<Any?>>()
    val prepayFlow = prepayChannel.receiveAsFlow()
    fun getPrepayId(request: OrderPayRequest) = requestDataWithSingleFlowPlus(false, prepayChannel) {
        repository.getPrepayId(request)
    }

    /**
     * 获取支付订单
     */
    val orderRetChannel = Channel<UiState<Any?>>()
    val orderRetFlow = orderRetChannel.receiveAsFlow()
    fun getOrderRet(profileId: String, accountId: String, token: String) = requestDataWithSingleFlowPlus(
        false, orderRetChannel
    ) {
        // The repository receives accountId before profileId, the reverse of this method's own
        // parameter order.
        repository.getOrderRet(accountId, profileId, token)
    }

    /**
     * 获取支付历史记录
     */
    val payHistoryChannel = Channel<UiState<Any?>>()
    val payHistoryFlow = payHistoryChannel.receiveAsFlow()
    fun requestRecord(page: Int) = requestDataWithSingleFlowPlus(
        false, payHistoryChannel
    ) {
        repository.getPayHistory(page)
    }

    /**
     * 请求大白话
     */
    val bigTalkChannel = Channel<UiState<Any?>>()
    val bigTalkFlow = bigTalkChannel.receiveAsFlow()

    override fun onCleared() {
        super.onCleared()
        // Disposing after super.onCleared ends any database lookup or update still pending from
        // updateUserInfo.
        disposables.dispose()
    }
}
