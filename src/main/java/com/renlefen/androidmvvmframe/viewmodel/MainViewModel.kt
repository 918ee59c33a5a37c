/*
 * Exposes one-shot results of network requests as flows and wraps local database work done through
 * RxJava. Each request method hands a repository call and a private channel to a base-class
 * helper, and the screen collects the matching public flow. Database methods subscribe to a DAO
 * stream from a coroutine on Dispatchers.IO and add the subscription to one shared
 * CompositeDisposable. That set is disposed in onCleared, so queries still pending then deliver
 * nothing more.
 */
package com.renlefen.androidmvvmframe.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.base.commonality.base.bean.UserData
import com.base.commonality.dbase.MyDatabase
import com.base.commonality.dbase.config.ConfigBean
import com.base.commonality.dbase.hometab.HomeTabBean
import com.base.commonality.dbase.user.UserBean
import com.base.commonality.utils.GsonUtils
import com.base.commonality.utils.L
import com.common.base.BaseMvvmActivity
import com.common.bean.LanguageInfo
import com.common.viewmodel.BaseViewModel
import com.google.gson.reflect.TypeToken
import com.renlefen.androidmvvmframe.LanguageActivity
import com.renlefen.androidmvvmframe.MainActivity
import com.renlefen.androidmvvmframe.model.SaveRegisterRequest
import com.renlefen.androidmvvmframe.repo.MainRepository
import state.AppState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    /**
     * Holds every database subscription made here so that onCleared can cancel them all together.
     */
    private val disposables = CompositeDisposable()
    private val repository = MainRepository()

    //请求配置文件
    private val configChannel = Channel<Any>()
    /**
     * Built with the default capacity, so each channel is a rendezvous channel: a send waits until
     * a collector takes the value. receiveAsFlow hands each value to only one collector.
     */
    val configFlow = configChannel.receiveAsFlow()

    //请求用户信息
    private val userInfoChannel = Channel<Any>()
    val userInfoFlow = userInfoChannel.receiveAsFlow()

    private val userInitChannel = Channel<Any>()
    val userInitFlow = userInitChannel.receiveAsFlow()

    //语言设置
    private val languageChannel = Channel<Any>()
    val languageFlow = languageChannel.receiveAsFlow()

    private val splashAdChannel = Channel<Any>()
    val splashAdFlow = splashAdChannel.receiveAsFlow()

    private val redirectChannel = Channel<Any>()
    val redirectFlow = redirectChannel.receiveAsFlow()

    /**
     * splash广告配置信息
     */
    fun getSplashAdConf() {
        requestDataWithSingleFlowPlus(false, splashAdChannel) {
            repository.getSplashAdConf()
        }
    }

    /**
     * 初始化用户信息
     */
    fun requestUserInit(requestMap: Map<String, Any?>) {
        requestDataWithSingleFlowPlus(false, userInitChannel) {
            repository.requestUserInit(requestMap)
        }
    }

    /**
     * 获取语种信息列表
     */
    fun changeLanguage(language: String) {
        requestDataWithSingleFlowPlus(false, languageChannel) {
            repository.changeLanguage(language)
        }
    }

    /**
     * 获取跳转参数
     */
    fun getRedirectParams() {
        // Uses the config-data variant of the helper, unlike the plain variant used by most
        // requests.
        requestDataWithSingleFlowPlusWithConfigData(channel = redirectChannel) {
            repository.getRedirectParams()
        }
    }

    /**
     * 获取配置文件
     */
    fun requestConfigInfo() {
        // Leaves out the leading boolean that the other calls set to false, so the helper's
        // default value applies here.
        requestDataWithSingleFlowPlus(channel = configChannel) {
            repository.getConfigList()
        }
    }

    /**
     * 请求用户信息
     */
    fun requestUserInfo() {
        requestDataWithSingleFlowPlus(false, userInfoChannel) {
            repository.requestUserInfoData()
        }
    }

    /**
     * 通用广告上报接口
     */
    fun saveCommonAdLog(adType: String, type: String, vid: String, source: String) {
        requestDataWithSingleFlowPlusWithConfigData(channel = Channel<Any>()) {
            repository.saveCommonAdLog(adType, type, vid, source)
        }
    }

    /**
     * 查询数据库中的语言配置信息
     */
    fun findConfigByKey(context: Context, callback: (ArrayList<LanguageInfo>) -> Unit) {
        // The coroutine only makes the subscription; the query itself runs on the RxJava io
        // scheduler set by subscribeOn.
        viewModelScope.launch(Dispatchers.IO) {
            MyDatabase.getInstance(context).configBeanDao().findConfigByKey("language")
                .subscribeOn(Schedulers.io()).subscribe({
                    // With no observeOn, this callback and the one below are not moved to the main
                    // thread.
                    L.e(it.toString())
                    it?.let {
                        // The stored `values` text is parsed as a JSON array into an ArrayList of
                        // LanguageInfo.
                        callback.invoke(
                            GsonUtils.get().gson.fromJson(
                                it.values,
                                object :
                                    TypeToken<ArrayList<LanguageInfo?>>() {}.type
                            ) as ArrayList<LanguageInfo>
                        )
                    }
                }, {
                    // When the stored language config cannot be read, the language request is sent
                    // instead, and its result arrives through languageFlow.
                    changeLanguage("language")
                    L.e(it.toString())
                }).let {
                    // After onCleared has disposed the set, RxJava disposes anything later added
                    // to it at once.
                    disposables.add(
                        it
                    )
                }
        }
    }

    fun requestGaId() {
        // Passing null as the channel means this class exposes no flow for the result.
        requestDataWithSingleFlowPlus(false, null) {
            repository.requestGaId()
        }
    }

    /**
     * 插入用户信息
     */
    fun insertUserInfo(context: MainActivity, bean: UserBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The position of subscribeOn in the chain does not matter, so the insert runs on io
            // and any result is handled on the main thread. Both handlers are empty, so success
            // and failure are dropped silently.
            MyDatabase.getInstance(context).userInfoDao().insertUser(bean)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({

                }, {

                }).let {
                    disposables.add(
                        it
                    )
                }
        }
    }

    /**
     * 删除历史观看记录信息
     */
    fun deleteWatchRecode(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            MyDatabase.getInstance(context).watchRecordDao().deleteAll()
                .subscribeOn(Schedulers.io()).subscribe({

                }, {

                }).let {
                    disposables.add(
                        it
                    )
                }
        }
    }

    /**
     * 保存配置文件
     */
    fun saveConfig(context: BaseMvvmActivity<*>, bean: ConfigBean) {
        viewModelScope.launch(Dispatchers.IO) {
            MyDatabase.getInstance(context).configBeanDao().insertConfigBean(bean)
                .subscribeOn(Schedulers.io()).subscribe({

                }, {

                }).let {
                    disposables.add(
                        it
                    )
                }
        }
    }

    /**
     * 查询首页Tab信息
     */
    fun findHomeTab(context: Context, callback: (List<HomeTabBean>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            MyDatabase.getInstance(context).homeTabDao().getAllTab()
                .subscribeOn(Schedulers.io()).subscribe({
                    // This runs on an RxJava thread, not the main thread, because the chain has no
                    // observeOn.
                    callback.invoke(it)
                }, {
                    // Failure reaches the caller as null, so the callback must handle both a list
                    // and null.
                    callback.invoke(null)
                }).let {
                    disposables.add(
                        it
                    )
                }
        }
    }

    /**
     * 删除HomeTab的信息
     */
    fun deleteHomeTab(activity: LanguageActivity) {
        viewModelScope.launch(Dispatchers.IO) {
            MyDatabase.getInstance(activity).homeTabDao().deleteHomeTab()
                .subscribeOn(Schedulers.io()).subscribe({

                }, {

                }).let {
                    disposables.add(
                        it
                    )
                }
        }
    }

    /**
     * 查询数据库中的用户信息
     */
    fun findUserInfo(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            MyDatabase.getInstance(context).userInfoDao().findUserInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread because of observeOn. It stores the found user in
                    // the global AppState and leaves the other two UserData fields null.
                    AppState.userData = UserData(it, null, null)
                }, {

                }).let {
                    disposables.add(
                        it
                    )
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any database subscription still pending, so none of the callbacks above run after
        // the ViewModel is cleared.
        disposables.dispose()
    }

    fun requestSaveRegister(request: SaveRegisterRequest) {
        // This result and the FCM log result below both go to no channel, so no flow here reports
        // them.
        requestDataWithSingleFlowPlus(false, null) {
            repository.saveRegister(request)
        }
    }

    fun saveUserFcmLogs() {
        requestDataWithSingleFlowPlus(false, null) {
            repository.saveUserFcmLogs()
        }
    }
}
