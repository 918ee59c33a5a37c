/*
 * Handles results from four flows in the main activity, picking a branch by the `type` fixed at
 * construction: 0 for redirect data, 1 for the language list, 2 for user info, and anything else
 * for config. Each branch casts the emitted value to `UiState` and writes what it gets into
 * `AppState`, `SPUtils`, `CompositeHelper` or the activity's `mainViewModel`. The branches then
 * react with navigation, dialogs or bus events. The user-info and config branches both post
 * `RequestInfo(3)` on EventBus, and the config branch can call `activity.requestData()` again when
 * the domain changes.
 */
package com.renlefen.androidmvvmframe

import analytics.CompositeHelper
import analytics.EventTracker
import analytics.RequestInfo
import analytics.SharedFlags
import state.AppState
import org.greenrobot.eventbus.EventBus
import app.dialog.DeepLinkDialog
import com.base.commonality.RxBus
import com.base.commonality.base.bean.UserData
import com.base.commonality.dbase.config.ConfigBean
import com.base.commonality.utils.AppUtils
import com.base.commonality.utils.GsonUtils
import com.base.commonality.utils.L
import com.base.commonality.utils.SPUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.LocaleResolver
import com.bumptech.glide.LocaleSettings
import com.common.bean.LanguageInfo
import com.common.bean.LanguageInfoResponse
import com.common.constant.LanguageManager
import com.common.evnets.ChangeConfigDataEvent
import com.common.evnets.InitSdk
import com.common.model.ConfigData
import com.common.model.LanguageLogRequest
import com.common.model.UiState
import com.renlefen.androidmvvmframe.model.SkipRedirectResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import locale.LocaleHelper
import kotlin.jvm.internal.LanguageLocales

/**
 * 统一FlowCollector收集类
 * type 0: 跳转重定向(getRedirect)
 *      1: 语言列表
 *      2: 用户信息
 *      default: configInfoFlow
 *
 */
class MainUiStateCollector(scope: CoroutineScope, private val activity: MainActivity, private val type: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // If the emitted value is not a `UiState`, this cast throws a ClassCastException
                // and nothing else in the branch runs.
                val uiState =  value as UiState<*>
                L.e("---->getRedirect:"+ GsonUtils.get().toJson(uiState))
                // A failed result or null data leaves `AppState` and the stored channel unchanged.
                if (uiState.isSuccess && uiState.data!=null) {
                    val resp = uiState.data as SkipRedirectResponse
                    val channel = resp.channel
                    val source = resp.source
                    val vid = resp.vid
                    AppState.channel =channel
                    // Only the channel is also saved to preferences; `source` stays in memory.
                    SPUtils.getInstance().putString(SPUtils.channel,channel)
                    AppState.source = source

                    if (!vid.isNullOrEmpty()) {
                        // The deep-link dialog is skipped while the video screen, matched by its
                        // class-name string, is on top.
                        if (!AppUtils.isTopActivity("com.renlefen.home.activity.VideoActivity",activity)){
                            // `deepLinkSource` is set only when the dialog is actually shown.
                            AppState.deepLinkSource = source
                            val listener = DeepLinkListener(source,vid)
                            DeepLinkDialog(activity, listener).show()
                        }
                    }

                }
            }
            1 -> {
                // Null data skips the whole block, including the config request and the save
                // below.
                val result = (value as UiState<*>).data as LanguageInfoResponse?
                result?.let {
                    // This list is only used to test whether any entry's `lang` equals the current
                    // language.
                    val languages = ArrayList<LanguageInfo>()
                    it.list.forEach { item ->
                        if (item.lang == LanguageManager.getInstance().language) {
                            languages.add(item)
                        }
                    }
                    // When no entry matches the current language and LocaleSettings.isFollowingSystem(activity) holds, the
                    // app falls back to English and drops the cached config.
                    if (languages.isEmpty()) {
                        if (LocaleSettings.isFollowingSystem(activity)) {
                            LocaleHelper.applyLocale(activity, LanguageLocales.getEnglish())
                            CompositeHelper.getInstance().setConfig(null)
                            LanguageManager.getInstance().setLanguage("en")
                            LanguageManager.getInstance().setCountryLanguage("en")
                        }
                    }

                    // This runs after the English fallback above, so any language change is
                    // already applied when the request is made.
                    activity.mainViewModel.requestConfigInfo()
                    // The full server list, not the filtered one, is saved as JSON under the
                    // "language" key.
                    activity.mainViewModel.saveConfig(activity, ConfigBean("language",
                        GsonUtils.get().toJson(it.list)
                    ))

                }

            }
            2 -> {
                val uiState = value as UiState<*>
                if (uiState.isSuccess) {
                    EventTracker.trackWithOptions("i_userinfo_success")
                    val result = uiState.data as UserData?
                    AppState.userData = result
                    result?.user_info?.let {
                        activity.mainViewModel.insertUserInfo(activity, it)
                    }
                    // A null result or null `user_info` does not equal 0, so it takes the else
                    // branch. The flag is stored before navigating, so the gender screen opens
                    // only once while the flag stays true.
                    if(result?.user_info?.gender  == 0 && !SPUtils.getInstance().getBoolean(SPUtils.IS_SHOW_GENDER, false)) {
                        SPUtils.getInstance().putBoolean(SPUtils.IS_SHOW_GENDER, true)
                        ARouter.getInstance().build("/my/GenderActivity").navigation()
                    } else {
                        SPUtils.getInstance().putInt(SPUtils.select_gender, 1)
                        EventBus.getDefault().post(RequestInfo(3))
                    }

                    // A missing `commConf` stores 0 for both switches.
                    SPUtils.getInstance().putInt(SPUtils.langLogSw, result?.commConf?.langLogSw ?: 0)
                    SPUtils.getInstance().putInt(SPUtils.load_ad_type, result?.commConf?.loadAdType ?: 0) //控制预加载类型

                    // Comparing with `true` means the log is sent only when the flag is exactly
                    // true.
                    if (SharedFlags.enabled == true) {
                        activity.mainViewModel.saveLanguageLogs(LanguageLogRequest( 1, 1, LocaleResolver.getSystemLocale(activity).language))
                    }
                } else {
                    EventTracker.trackWithOptions("i_userinfo_fail")
                }
            }
            else -> {
                val uiState = value as UiState<*>
                // The loading view is switched to success before the result is checked, so this
                // also happens on failure.
                activity.loadService?.showSuccess()
                if (uiState.isSuccess) {
                    EventTracker.trackWithOptions("i_config_success")
                    // The raw data is stored as JSON before it is cast.
                    SPUtils.getInstance().putString(SPUtils.config_data,GsonUtils.get().toJson(uiState.data))
                    val data = uiState.data as ConfigData?
                    SPUtils.getInstance().putInt(SPUtils.open_tab, data?.opentab ?: 0)
                    SPUtils.getInstance().putInt(SPUtils.second_opentab, data?.secondopentab ?: 0)
                    CompositeHelper.getInstance().setConfig(data)
                    // 读取视频id，当前未使用
                    data?.enVid
                    data?.vnVid
                    RxBus.post(ChangeConfigDataEvent(true))
                    // A missing `domain_name` counts as 2, the same default used when reading the
                    // stored value. For example, stored 2 and received 1 gives `domainChanged`
                    // true.
                    val domainName: Int = data?.domain_name ?: 2
                    // The comparison must run before the next line overwrites the stored value, or
                    // it would always be false.
                    AppState.domainChanged = (SPUtils.getInstance().getInt(SPUtils.domain_name, 2) != domainName)
                    SPUtils.getInstance().putInt(SPUtils.domain_name, domainName)
                    SPUtils.getInstance().putString(SPUtils.MY_EMAIL, data?.lianxiemail)
                    // A changed domain clears baseUrl and requests the activity's data again.
                    if (AppState.domainChanged) {
                        AppState.baseUrl = ""
                        activity.requestData()
                    }
                    // Missing privacy or terms URLs are sent as empty strings.
                    RxBus
                        .post(InitSdk(data?.yinsiurl ?: "", data?.fuwuurl ?: ""))
                } else {
                    L.e("configInfoFlow error --->>>.")
                    EventTracker.trackWithOptions("i_config_fail")
                }
                // This is posted on both success and failure.
                EventBus.getDefault().post(RequestInfo(3))
            }
        }
    }
}
