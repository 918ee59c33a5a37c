/*
 * Supplies a history screen with data. Home tabs are read from the local database through an
 * RxJava subscription, and paged history requests go through the base view model's helper, which
 * receives requestChannel and whose results the UI collects from requestFlow. Subscriptions stay
 * in disposables until onCleared disposes them.
 */
package com.milero.module_my.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.base.commonality.dbase.MyDatabase
import com.base.commonality.dbase.hometab.HomeTabBean
import com.common.model.UiState
import com.common.viewmodel.BaseViewModel
import com.milero.module_my.repo.HistoryRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HistoryViewModel : BaseViewModel() {
    @JvmField
    var page = 1
    private val repository = HistoryRepository()

    private val disposables = CompositeDisposable()

    fun findHomeTab(context: Context, callback: (List<HomeTabBean>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val flowable = MyDatabase.getInstance(context).homeTabDao().getAllTab()

            // No observeOn is applied, so callback is not switched to the main thread, and an
            // error reports null instead of a list.
            disposables.add(
                flowable.subscribeOn(Schedulers.io())
                    .subscribe({ callback(it) }, {
                        callback(null)
                    })
            )
        }
    }

    private val requestChannel = Channel<UiState<Any?>>()
    val requestFlow = requestChannel.receiveAsFlow()

    fun requestHistory(isRefresh: Boolean) {
        // A refresh restarts paging at page 1; otherwise the current page value is sent unchanged.
        if (isRefresh) {
            page = 1
        }
        requestDataWithSingleFlowPlusWithConfigData(channel = requestChannel) {
            val params = mutableMapOf<String, Any>("page" to "$page", "pageSize" to "10")
            repository.getHistory(params)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
