/*
 * Loads home-screen data and reads or stores local records for it. Network calls go through
 * base-class request helpers, each given a repository call and a private channel whose flow the
 * screen collects. Database calls are RxJava subscriptions on DAOs, each kept in one
 * CompositeDisposable. onCleared disposes that container, which ends those subscriptions when the
 * view model is cleared.
 */
package com.renlefen.home.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.base.commonality.dbase.MyDatabase
import com.base.commonality.dbase.hometab.HomeTabBean as HomeTabInfoBean
import com.base.commonality.dbase.bean.VideoInfo
import com.common.viewmodel.BaseViewModel
import com.renlefen.home.repo.HomeRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    /**
     * Holds every database subscription started here so that onCleared can cancel them all at
     * once.
     */
    private val disposables = CompositeDisposable()

    private val repository = HomeRepository()

    private val categoryChannel = Channel<Any?>()
    /**
     * receiveAsFlow gives each value to only one collector, so a second collector of the same flow
     * splits the results instead of receiving copies.
     */
    val categoryFlow: Flow<Any?> = categoryChannel.receiveAsFlow()

    private val languageChannel = Channel<Any?>()
    val languageFlow = languageChannel.receiveAsFlow()

    // The argument is not used; the request always sends "main_page".
    fun changeLanguage(language: String) {
        requestDataWithSingleFlowPlus(
            isUseDialog = false,
            channel = languageChannel
        ) {
            repository.changeLanguage("main_page")
        }
    }

    //Rxjava和Flow混用（查询数据库）
    fun findVideoInfoByVid(context: FragmentActivity, vid: String, consumer: (VideoInfo) -> Unit) {
        // The coroutine only builds the subscription, and the query is subscribed on the RxJava io
        // scheduler. Nothing here moves the consumer call onto the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            disposables.add(
                MyDatabase.getInstance(context)
                    .videoInfoDao()
                    .findVideoInfoByVid(vid)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { consumer(it) },
                        {}
                    )
            )
        }
    }

    private val homeVideoChannel = Channel<Any?>()
    val homeVideoFlow = homeVideoChannel.receiveAsFlow()

    //网络
    fun getHomeVideoList() {
        requestDataWithSingleFlowPlusWithConfigData(
            isUseDialog = false,
            channel = homeVideoChannel
        ) {
            val map = mutableMapOf<String, String>()

            // The numeric parameters are sent as strings: blockId=5, page=1 and pageSize=5.
            map["blockId"] = 5.toString()
            map["page"] = 1.toString()
            map["pageSize"] = 5.toString()
            map["vid"] = ""

            repository.getHomeVideoList(map)
        }
    }

    //Rxjava
    fun insertHomeTabList(context: FragmentActivity?, list: List<HomeTabInfoBean>) {
        // With a null context nothing is inserted and no subscription is created.
        context?.let {
            viewModelScope.launch(Dispatchers.IO) {
                disposables.add(
                    MyDatabase.getInstance(context)
                        .homeTabDao()
                        .insertHomeTabList(list)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {},
                            {}
                        )
                )
            }
        }
    }

    //更新状态
    fun requestCategoryInfo() {
        requestDataWithSingleFlowPlus(
            channel = categoryChannel
        ) {
            repository.getBlock()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any database subscriptions still pending, so their consumers are not called
        // after clearing.
        disposables.dispose()
    }
}
