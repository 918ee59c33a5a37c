/*
 * Handles three flows for the splash and language screens, choosing a branch by the constructor's
 * `type`. Type 0 reads ad timing from the response into the `SplashActivity` fields and
 * preferences, and decides whether to load the splash-ad URL. Type 1 applies the same English
 * fallback as the main collector and saves the language list. It can also go straight to the main
 * screen when the splash-ad switch is off. The other branch fills `LanguageActivity`'s list with
 * server data or a built-in list, and wires item clicks to locale changes.
 */
package com.renlefen.androidmvvmframe

import analytics.CompositeHelper
import analytics.SharedFlags
import com.base.commonality.dbase.config.ConfigBean
import com.base.commonality.utils.GsonUtils
import com.base.commonality.utils.L
import com.base.commonality.utils.SPUtils
import com.bumptech.glide.LocaleSettings
import com.common.base.BaseMvvmActivity
import com.common.bean.AdInfoResponse
import com.common.bean.LanguageInfo
import com.common.bean.LanguageInfoResponse
import com.common.constant.LanguageManager
import com.common.model.LanguageLogRequest
import com.common.model.UiState
import com.renlefen.androidmvvmframe.adpater.LanguageListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import locale.LocaleHelper
import java.util.Locale
import kotlin.jvm.internal.LanguageLocales

/**
 * 统一FlowCollector收集类
 * type 0: 广告配置(SplashActivity)
 *      1: 语言列表(SplashActivity)
 *      default: 语言列表(LanguageActivity)
 */
class MvvmActivityStateCollector(scope: CoroutineScope, private val activity: BaseMvvmActivity<*>, private val type: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val uiState = value as UiState<Any?>
                val data = uiState.data as AdInfoResponse?
                data?.let {
                    // This cast makes `activity` usable as `SplashActivity` below and throws if it
                    // is a different activity.
                    activity as SplashActivity
                    activity.frontSeconds = it.frontTs ?: 3 //数字类型 秒 默认为3
                    activity.countdownSeconds = it.countdownTs ?: 5
                    activity.closeSeconds = it.closeTs ?: 5 // 数字类型 秒 默认为5
                    // A value of 4 seconds becomes 4000 ms.
                    SPUtils.getInstance().putInt(SPUtils.AD_FRONTTS, (it.adFrontTs ?: 4) * 1000) //前置页广告展示时长 数字类型 毫秒 默认4000ms
                    SPUtils.getInstance().putInt(SPUtils.SPLASHAD_SWITCH, it.splashAdSwitch ?: 1)
                    // The cached URL is read before the line below overwrites it. The network load
                    // therefore runs only when nothing was cached earlier, and the new URL is kept
                    // for the next time.
                    val splashAdUrl = SPUtils.getInstance().getString(SPUtils.SPLASHAD_URL,"")
                    if (splashAdUrl.isEmpty()){
                        //缓存为空，走网络请求
                        L.e("走的网络")
                        activity.loadAdUrl(it.splashAdUrl)
                    }
                    SPUtils.getInstance().putString(SPUtils.SPLASHAD_URL,it.splashAdUrl)

                }
            }
            1 -> {
                val result = (value as UiState<*>).data as LanguageInfoResponse?
                result?.let {
                    val languages = ArrayList<LanguageInfo>()
                    it.list.forEach { item ->
                        if (item.lang == LanguageManager.getInstance().language) languages.add(item)
                    }
                    if (languages.isEmpty()) {
                        activity as SplashActivity
                        if (LocaleSettings.isFollowingSystem(activity)) {
                            LocaleHelper.applyLocale(activity, LanguageLocales.getEnglish())
                            CompositeHelper.getInstance().setConfig(null)
                            LanguageManager.getInstance().setLanguage("en")
                            LanguageManager.getInstance().setCountryLanguage("en")
                        }
                    }
                    activity as SplashActivity
                    //保存config数据
                    activity.viewModel.saveConfig(activity, ConfigBean("language",  GsonUtils.get().toJson(it.list)))
                }
                // This check sits outside the `let`, so it runs even when the data is null. It
                // reads the switch stored by the ad-config branch and defaults to 1 when nothing
                // is stored, so a 0 means the ad is skipped.
                if (SPUtils.getInstance().getInt(SPUtils.SPLASHAD_SWITCH,1) == 0){
                    (activity as SplashActivity).navigateToMain()
                }
            }
            else -> {
                val uiState = value as UiState<Any?>
                val result = uiState.data as LanguageInfoResponse?
                if (result?.list.isNullOrEmpty()) {
                    activity as LanguageActivity
                    val languageList = arrayListOf(
                            LanguageInfo(langTxt = "中文(zh)", lang = "zh", iconTxt = "zh"),
                            LanguageInfo(langTxt = "English(en)", lang = "en", iconTxt = "en"),
                            LanguageInfo(langTxt = "Việt Nam(vi)", lang = "vn", iconTxt = "vi"),
                            LanguageInfo(langTxt = "日本語(ja)", lang = "ja", iconTxt = "ja"),
                            LanguageInfo(langTxt = "Bahasa Indonesia(id)", lang = "idn", iconTxt = "id"),
                            LanguageInfo(langTxt = "Español(es)", lang = "es", iconTxt = "es"))
                    // The fallback list is written back into `uiState.data`, so the shared block
                    // below handles both cases. In this case the loading view is not switched to
                    // success.
                    uiState.data = LanguageInfoResponse(languageList) //没有语言数据，离线缓存
                } else {
                    (activity as LanguageActivity).loadService?.showSuccess()
                }

                (uiState.data as LanguageInfoResponse?)?.let { result ->
                    activity as LanguageActivity
                    activity.mBinding.rv.run {
                        // The click handler maps `item.lang` to a locale, and codes it does not
                        // list fall back to English.
                        adapter = LanguageListAdapter(result.list) { item ->
                            when (item.lang) {
                                "zh" -> LocaleHelper.applyLocale(activity, Locale.SIMPLIFIED_CHINESE)
                                "en" -> LocaleHelper.applyLocale(activity, Locale.ENGLISH)
                                "ja" -> LocaleHelper.applyLocale(activity, Locale.JAPANESE)
                                "vi" -> LocaleHelper.applyLocale(activity, Locale("vi"))
                                "id" -> LocaleHelper.applyLocale(activity, Locale("in", "ID"))
                                "es" -> LocaleHelper.applyLocale(activity, Locale("es",  "MX"))
                                else -> {LocaleHelper.applyLocale(activity, Locale("en"))}
                            }
                            if(SharedFlags.enabled == true){
                                // A null `lang` is logged as the current language.
                                activity.viewModel.saveLanguageLogs(LanguageLogRequest(1, 0, item.lang ?: LanguageManager.getInstance().language))
                            }
                            // The manager is updated after the locale is applied and before
                            // returning, so `returnMainActivity` runs with the new language
                            // already set.
                            LanguageManager.getInstance().setLanguage(item.lang)
                            LanguageManager.getInstance().setCountryLanguage(item.lang)
                            activity.returnMainActivity(false, item.lang)
                        }.apply {
                            // The current language is pre-selected in the adapter.
                            selectLanguage(LanguageActivity.getCurrentLanguageCode(activity))
                        }
                    }

                    //保存config数据
                    activity.viewModel.saveConfig(activity, ConfigBean("language", GsonUtils.get().toJson(result.list)))
                }
            }
        }
    }
}
