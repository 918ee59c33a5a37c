/*
 * Shows a splash screen with a progress countdown and an optional web ad page in a WebView, then
 * opens MainActivity. requestData starts a splash timer and reads its length from storage. init
 * wires the views, sets up the WebView with a JavaScript bridge and loads a stored ad URL. The
 * page calls AndroidClient, which sets the shared adReady flag, shows the ad container and starts
 * a longer ad timer. navigateToMain leaves only while adReady is false and this activity is on
 * top.
 */
package com.renlefen.androidmvvmframe

import analytics.EventTracker
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.base.commonality.RxBus
import com.base.commonality.utils.AppUtils
import com.base.commonality.utils.DeviceUtils
import com.base.commonality.utils.L
import com.base.commonality.utils.SPUtils
import com.base.commonality.utils.ScreenUtils
import com.bumptech.glide.setDebouncedClick
import com.bumptech.glide.setVisible
import com.common.base.BaseMvvmActivity
import com.common.evnets.ParseDataEvent
import com.common.viewmodel.BaseViewModel
import com.common.widget.MyWebView
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.helper.ImageLoader
import com.gyf.immersionbar.ImmersionBar
import com.renlefen.androidmvvmframe.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shorts.entertainment.reel.video.tv.box.R
import shorts.entertainment.reel.video.tv.box.databinding.ActivitySplashBinding
import app.AppContext
import web.SplashWebViewClient

/**
 * getViewBinding supplies the ActivitySplashBinding that init reads as mBinding.
 */
class SplashActivity : BaseMvvmActivity<ActivitySplashBinding>() {

    var progressBar: ProgressBar? = null
    private var webView: MyWebView? = null
    var adContainer: RelativeLayout? = null
    var closeView: ImageView? = null
    var skipView: TextView? = null
    private var adImage: SimpleDraweeView? = null
    private var timer: CountDownTimer? = null
    private var adTimer: CountDownTimer? = null
    /**
     * onAdResp adds this to countdownSeconds and closeSeconds to size the ad timer: 3 + 5 + 3 = 11
     * seconds, so 11000 ms.
     */
    var frontSeconds = 3

    @Volatile
    var adReady = false

    /**
     * Internal so AndroidClient can call saveCommonAdLog on the same view model.
     */
    internal val viewModel by viewModels<MainViewModel>()

    // Called by the splash countdown timer on each tick.
    fun updateProgress(millisUntilFinished: Long) {
        // Gives 0 when millisUntilFinished equals splashDuration and 100 when it is 0. For example, 4000 and
        // 1000 give (3000 / 4000 * 100) = 75.
        progressBar?.progress =
            ((splashDuration - millisUntilFinished) / splashDuration.toDouble() * 100).toInt()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Holds 8500 only until requestData replaces it with the stored value, which defaults to
     * 4000.
     */
    private var splashDuration = 8500L
    override fun requestData() {
        viewModel.getSplashAdConf()
        splashDuration = (
                SPUtils.getInstance()
                    .getInt(SPUtils.AD_FRONTTS, 4000).toLong()
                )
        // Cancels any running timer before replacing it, so a repeated requestData leaves only one
        // splash timer ticking.
        timer?.cancel()
        timer = SplashCountDownTimer(this, splashDuration, 0).start()

        if (SPUtils.getInstance()
                .getString(SPUtils.user_token)
                .isNullOrEmpty()
        ) {
            // Runs only when no user token is stored, and sends the Android ID as "aid"; the !!
            // throws if DeviceUtils returns null.
            viewModel.requestUserInit(
                mutableMapOf(
                    "aid" to DeviceUtils.getAndroidId(AppContext.get())!!
                )
            )
        }
    }

    override fun init() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.barParams.navigationBarColor = 0
        immersionBar.barParams.fullScreen = true
        immersionBar.init()
        val flag = intent.flags
        // When an existing task is brought to the front, the launch intent is passed on through
        // RxBus and the splash finishes at once; the return skips all view setup below.
        if (flag and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            intent?.let {
                RxBus.post(ParseDataEvent(intent))
            }

            finish()
            return
        }
        EventTracker.trackWithOptions("i_Splash_Show")
        mBinding.run {
            progressBar = progressbar
            this@SplashActivity.webView = this.webView
            adContainer = this.llContent
            // Keeps the ad area invisible until onAdResp sets alpha to 1.
            adContainer?.alpha = 0f
            closeView = ivClose
            skipView = tvSkip
            adImage = this.adBg
            viewModel.changeLanguage("splash")
            ImageLoader.loadDrawable(adImage, R.mipmap.icon_splash_top)
            closeView?.let {
                it.setDebouncedClick {
                    // Cleared first because navigateToMain does nothing while adReady is true.
                    adReady = false
                    navigateToMain()
                }
            }
            // Gives the WebView a fixed 300 by 250 dp size, centred in its parent.
            val params =
                RelativeLayout.LayoutParams(ScreenUtils.dip2px(this@SplashActivity,300f), ScreenUtils.dip2px(this@SplashActivity,250f))
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            this@SplashActivity.webView?.layoutParams = params
            val settings = this@SplashActivity.webView?.settings
            settings?.javaScriptEnabled = true
            settings?.domStorageEnabled = true
            settings?.databaseEnabled = true
            settings?.setSupportZoom(false)
            settings?.builtInZoomControls = false
            settings?.displayZoomControls = true
            settings?.builtInZoomControls = false
            settings?.loadWithOverviewMode = false
            this@SplashActivity.webView?.isScrollContainer = false
            this@SplashActivity.webView?.isVerticalScrollBarEnabled = false
            this@SplashActivity.webView?.isHorizontalScrollBarEnabled = false
            // Page scripts reach AndroidClient's @JavascriptInterface methods as androidClient,
            // for example androidClient.onAdResp(slotId).
            this@SplashActivity.webView?.addJavascriptInterface(AndroidClient(this@SplashActivity), "androidClient")
            this@SplashActivity.webView?.webViewClient = SplashWebViewClient(this@SplashActivity)
            val adUrl = SPUtils.getInstance().getString(SPUtils.SPLASHAD_URL, "")
            // With no URL stored, no ad page is loaded here, and navigation depends only on the
            // timer and the close button.
            if (adUrl.isNotEmpty()) {
                L.e("走的本地")
                loadAdUrl(adUrl)
            }
            if (intent?.data == null) {
                L.e("data==null")
            } else {
                L.e("data!=null")
            }
        }


    }

    /**
     * Both timers are cancelled and nulled so neither keeps running after the activity is gone,
     * and the WebView is destroyed before super.onDestroy.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        adTimer?.cancel()
        adTimer = null
        webView?.removeAllViews()
        webView?.destroy()
        super.onDestroy()
    }

    var countdownSeconds = 5
    var closeSeconds = 3


    override fun registerEvent() {
        super.registerEvent()
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED and restarts
            // collection when it returns there. Each value goes to a new
            // MvvmActivityStateCollector, tagged 0 for splashAdFlow and 1 for languageFlow.
            viewModel.splashAdFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                MvvmActivityStateCollector(this, this@SplashActivity, 0).emit(it)
            }
        }
        lifecycleScope.launch {
            viewModel.languageFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                MvvmActivityStateCollector(this, this@SplashActivity, 1).emit(it)
            }
        }
    }


    /**
     * The WebView calls these methods on its own thread, so view changes in onAdResp go through
     * lifecycleScope.launch, which runs on the main thread.
     */
    class AndroidClient(private val activity: SplashActivity) {

        @JavascriptInterface
        fun onAdReqs(slotId: String) {
            L.e("onAdReqs:$slotId")
            // A pending ad request sets adReady, which stops navigateToMain from leaving while the
            // ad loads.
            activity.adReady = true
        }

        @JavascriptInterface
        fun onAdResp(slotId: String) {

            L.e("onAdResp:$slotId")
            activity.adReady = true
            activity.viewModel.saveCommonAdLog("1", "5", "", "splash")
            activity.lifecycleScope.launch {
                activity.adContainer?.let { it.setVisible() }
                activity.adContainer?.alpha = 1f
                // Cancelling the old ad timer makes a second response restart the timer instead of
                // adding a parallel one.
                activity.adTimer?.cancel()
                activity.adTimer =
                    SplashCountDownTimer(
                        activity,
                        (activity.frontSeconds + activity.countdownSeconds + activity.closeSeconds) * 1000L,
                        1
                    )
                        .start()
            }
        }

        @JavascriptInterface
        fun onAdError(slotId: String) {
            L.e("onAdError:$slotId")
            // Clearing the flag lets the navigateToMain call that follows start MainActivity.
            activity.adReady = false
            activity.navigateToMain()
        }

        @JavascriptInterface
        fun onAdShow(slotId: String) {
            L.e("onAdShow")
        }
    }

    fun loadAdUrl(adUrl: String) {
        L.e("onAd url--->start $adUrl")
        // The switch defaults to 1, so the page loads unless a different value was stored.
        if (SPUtils.getInstance().getInt(SPUtils.SPLASHAD_SWITCH, 1) == 1) {
            webView?.loadUrl(adUrl)
        }
    }


    /**
     * Not calling super means the back button does nothing, so the user can't leave the splash
     * screen this way.
     */
    override fun onBackPressed() {

    }

    fun navigateToMain() {
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        // Passes the deep-link data on to MainActivity.
        intent.data = this@SplashActivity.intent.data
        // And what a push put in the launch (vid, source, from).
        this@SplashActivity.intent.extras?.let { intent.putExtras(it) }
        lifecycleScope.launch(Dispatchers.Main) {
            timer?.cancel()
            progressBar?.progress = 100
            // The activity starts MainActivity only when no ad is pending and it is the top
            // activity. For example, with adReady true the call only fills the progress bar and
            // stops the splash timer, and a later call after the flag is cleared does the
            // navigation.
            if (!adReady && AppUtils.isTopActivity(
                    SplashActivity::class.java.name,
                    this@SplashActivity
                )
            ) {
                startActivity(intent)
                finish()
            }
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater)=ActivitySplashBinding.inflate(layoutInflater)
    override fun finish() {
        super.finish()

    }


    /**
     * New intents that reach the running splash go through RxBus as ParseDataEvent, as in init's
     * brought-to-front path, but here the activity is not finished.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        L.e("data==null:${intent?.data == null}")
        intent?.let {
            RxBus.post(ParseDataEvent(it))
        }
    }

}
