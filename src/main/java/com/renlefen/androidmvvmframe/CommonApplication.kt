/*
 * Bootstraps the app process: onCreate sets up routing, networking, LoadSir page states, locale,
 * toasts, logging and Fresco, then starts the attribution and ad SDKs. The app language comes from
 * either the system locale or the stored one. It is mapped to a country code and an app language
 * code, and both are pushed into LanguageManager. Adjust starts at once when Google Play services
 * report SUCCESS. AppLovin waits for an InitSdk event on RxBus, which carries the privacy policy
 * and terms links. Attribution and deferred deep link results are written into AppState for other
 * screens to read.
 */
package com.renlefen.androidmvvmframe

import app.ui.loadstate.ActionHandler
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.room.Room
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.adjust.sdk.OnEventTrackingFailedListener
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.alibaba.android.arouter.launcher.ARouter
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.base.commonality.BaseApplication
import com.base.commonality.RxBus
import com.base.commonality.dbase.MyDatabase
import com.base.commonality.utils.DeviceUtils
import com.base.commonality.utils.IOUtils
import com.base.commonality.utils.L
import com.bumptech.glide.LocaleResolver
import com.bumptech.glide.LocaleSettings
import com.common.constant.LanguageManager
import com.common.evnets.InitSdk
import com.common.net.RetrofitUtil
import com.common.widget.loadCallBack.EmptyCallback
import com.common.widget.loadCallBack.EmptyStateCallback
import com.common.widget.loadCallBack.ErrorCallback
import com.common.widget.loadCallBack.LoadErrorCallback
import com.common.widget.loadCallBack.FeedErrorCallback
import com.common.widget.loadCallBack.LoadingCallback
import com.common.widget.loadCallBack.MainLoadingCallback
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.fresco.helper.config.PhoenixConfig
import com.google.android.gms.common.ConnectionResult
import com.hjq.toast.Toaster
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import locale.LocaleHelper
import state.AppState
import java.util.Locale
import kotlin.jvm.internal.LanguageLocales

class CommonApplication : BaseApplication() {
    companion object {
        // Set to true once onCreate has started
        var appInitialized = false
    }

    /**
     * Collects the InitSdk subscription created at the end of onCreate.
     */
    private val disposables = CompositeDisposable()
    override fun onCreate() {
        super.onCreate()
        // Set before any SDK is started, so anything that checks the flag during the rest of
        // onCreate already sees true.
        appInitialized = true

        //ARouter init
        Log.e("initARouter 初始化", "initARouter 初始化")
        ARouter.init(BaseApplication.application)
        //Retrofit init
        RetrofitUtil.initRetrofit()
        //LoadSir init
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(LoadErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(EmptyStateCallback())
            .addCallback(MainLoadingCallback())
            .addCallback(LoadingCallback())
            .addCallback(FeedErrorCallback())
            .setDefaultCallback(SuccessCallback::class.java)//默认是成功页面
            .commit()

        AppState.versionName = "1.0.33"
        AppState.versionCode = "48"
        LocaleHelper.init(this)
        // Each later language change reported by LocaleHelper is forwarded to LanguageManager; the
        // startup language chosen below is set directly instead.
        LocaleHelper.setOnLanguageListener { language ->
            LanguageManager.getInstance()
                .setLanguage(language)
        }
        // Uses the system locale when the user follows the system setting, otherwise the locale
        // LocaleHelper has stored.
        var region =
            if (LocaleSettings.isFollowingSystem(this)){
                LocaleResolver.getSystemLocale(this)
            }else{
                LocaleHelper.getLocale(
                    this
                )
            }
        // Default locales are created lazily the first time they are compared
        val language: String
        // Maps the region's language to two codes: the country language passed to
        // setCountryLanguage and the app language returned from this chain. For some entries they
        // differ: Vietnamese gives "vi" and "vn", and Indonesian gives "id" and "idn". A language
        // with no match, such as French, falls through to English and uses "en" for both.
        language = if (LanguageLocales.getChinese().language == region.language) {
            LanguageManager.getInstance()
                .setCountryLanguage("zh")
            "zh"
        } else if (LanguageLocales.getEnglish().language == region.language) {
            LanguageManager.getInstance()
                .setCountryLanguage(Locale.ENGLISH.language)
            "en"
        } else {
            if (LanguageLocales.getVietnamese().language == region.language) {
                LanguageManager.getInstance()
                    .setCountryLanguage("vi")
                "vn"
            } else {
                if (LanguageLocales.getJapanese().language == region.language) {
                    LanguageManager.getInstance()
                        .setCountryLanguage(Locale.JAPANESE.language)
                    "ja"
                } else {
                    if (LanguageLocales.getSpanish().language == region.language) {
                        LanguageManager.getInstance()
                            .setCountryLanguage("es")
                        "es"
                    } else {
                        if (LanguageLocales.getIndonesian().language == region.language) {
                            LanguageManager.getInstance()
                                .setCountryLanguage("id")
                            "idn"
                        } else {
                            LanguageManager.getInstance()
                                .setCountryLanguage(Locale.ENGLISH.language)
                            "en"
                        }
                    }
                }
            }
        }
        // Applies the app language code chosen above, after the chain has already set the country
        // language.
        LanguageManager.getInstance()
            .setLanguage(language)

        Room.inMemoryDatabaseBuilder(
            applicationContext,
            MyDatabase::class.java
        )

        Toaster.init(this)

        // Turns on L's debug output regardless of build type.
        L.enableDebuggable(true)

        // 配置FrescoHelper
        Fresco.initialize(this, PhoenixConfig.get(this), null, false)

        // Adjust is started only on devices where Google Play services report SUCCESS; otherwise
        // initSdk is not called from here.
        if (DeviceUtils.isGmsAvailable(this) == ConnectionResult.SUCCESS) {
            initSdk()
        }
        // AppLovin is configured each time an InitSdk event arrives on the main thread, not at
        // startup, because the policy and terms links come with the event. The same Play services
        // check guards it, and errors from the stream go to an empty handler.
        val initSdkDisposable = RxBus.toFlowable(InitSdk::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ initSdk ->
                //appLovin
                val privacy = initSdk.privacyPolicy
                val terms = initSdk.termsOfService
                if (DeviceUtils.isGmsAvailable(this@CommonApplication) == ConnectionResult.SUCCESS) {
                    val settings: AppLovinSdkSettings =
                        AppLovinSdkSettings(this@CommonApplication)
                    // Turns on AppLovin's terms and privacy flow and gives it the two links from
                    // the event; these settings are passed to getInstance below.
                    settings.getTermsAndPrivacyPolicyFlowSettings().setEnabled(true)
                    settings.getTermsAndPrivacyPolicyFlowSettings().setPrivacyPolicyUri(Uri.parse(privacy))
                    settings.getTermsAndPrivacyPolicyFlowSettings().setTermsOfServiceUri(Uri.parse(terms))
                    val sdk: AppLovinSdk =
                        AppLovinSdk.getInstance(settings, this@CommonApplication)
                    // Sets the mediation provider to "max" before initializeSdk is called.
                    AppLovinSdk.getInstance(this@CommonApplication).mediationProvider = "max"
                    sdk.initializeSdk { }
                }

            }, { })
        disposables.add(initSdkDisposable)

    }

    /**
     * Android calls onTerminate only in emulated process environments and never on production
     * devices, so this cancel call cannot be relied on to run.
     */
    override fun onTerminate() {
        super.onTerminate()
        IOUtils.cancel()
    }

    /**
     * Configures Adjust for the production environment with verbose logging and cost data in
     * attribution. It registers the callbacks and starts the SDK, then ties the Adjust session to
     * activity start and pause events.
     */
    private fun initSdk() {
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION, false)

        // Copies each attribution field into AppState every time Adjust reports a new attribution,
        // overwriting earlier values.
        val listener = OnAttributionChangedListener { attribution ->
            L.e("adjust--->Attribution attribution=${attribution}")
            L.e("adjust----->Attribution callback called!");
            L.e("adjust----->Attribution: " + attribution.toString());

            AppState.trackerToken = attribution.trackerToken;
            AppState.trackerName = attribution.trackerName;
            AppState.network = attribution.network;
            AppState.campaign = attribution.campaign;
            AppState.adgroup = attribution.adgroup;
            AppState.creative = attribution.creative;
            AppState.clickLabel = attribution.clickLabel;
        }
        config.setOnAttributionChangedListener(listener);

        // Success and failure callbacks for tracked events are registered but do nothing.
        val eventSuccessListener = OnEventTrackingSucceededListener { eventSuccessResponseData ->
        }
        config.setOnEventTrackingSucceededListener(eventSuccessListener);

        val eventFailureListener = OnEventTrackingFailedListener { eventFailureResponseData ->
        }
        config.setOnEventTrackingFailedListener(eventFailureListener);

        config.setLogLevel(LogLevel.VERBOSE);
        config.enableCostDataInAttribution();

        // With no deferred link, isLaunch becomes true and adjustDp is left unchanged. With a
        // link, isLaunch becomes false and the link text is stored in adjustDp.
        val deferredDeeplinkListener = OnDeferredDeeplinkResponseListener {
            if (it == null) {
                AppState.isLaunch = true
                L.e("adjust----->stop onDeeplinkResponse uri: null");
            } else {
                L.e("adjust----->start onDeeplinkResponse uri: " + it.toString());
                AppState.isLaunch = false
                AppState.adjustDp = it.toString();
            }
            // A link goes to the app's handler (kept under DEEP_LINK for the main screen), which keeps Adjust from opening it.
            return@OnDeferredDeeplinkResponseListener it == null || ActionHandler(0).launchReceivedDeeplink(it)
        }
        config.setOnDeferredDeeplinkResponseListener(deferredDeeplinkListener)

        // Called only after every listener is attached, so the config Adjust starts with already
        // carries all of them.
        Adjust.initSdk(config);

        // Forward activity start/pause to Adjust
        registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            // Adjust.onResume runs when any activity starts rather than when it resumes, while
            // Adjust.onPause runs on every pause.
            override fun onActivityStarted(activity: Activity) {
                Adjust.onResume()
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause()
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {}
        })

        // Queries whether Adjust is enabled; the answer goes to an empty callback.
        Adjust.isEnabled(this) { }
    }

}
