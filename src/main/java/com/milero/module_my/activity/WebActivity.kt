/*
 * Shows a web page in an AgentWeb view inside a routed screen whose url, title and type arrive as
 * intent extras. init() injects those extras and wraps the web container in a load-state service.
 * It builds the web view only when url is non-empty, then sets the toolbar and back behaviour from
 * type. When url is empty, requestData() shows loading and closes the screen shortly after. Pause,
 * resume and destroy are forwarded to the web view, and config results from the view model are
 * collected only while the screen is at least started.
 */
package com.milero.module_my.activity

import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.utils.L
import com.common.base.BaseMvvmActivity
import com.common.viewmodel.BaseViewModel
import com.common.widget.loadCallBack.LoadingCallback
import com.kingja.loadsir.core.LoadService
import com.milero.module_my.R
import com.milero.module_my.databinding.ActivityWebviewBinding
import com.milero.module_my.viewmodel.WebViewModel
import com.just.agentweb.AgentWeb
import kotlinx.coroutines.launch
import listeners.UiStateCollector
import listeners.WebProgressListener
import app.ui.loadstate.LoadStateHelper

/**
 * Registers this screen under the route path used for navigation; the injector for this class
 * fills url, title and type from that navigation's extras.
 */
@Route(path = "/my/WebActivity")
class WebActivity : BaseMvvmActivity<ActivityWebviewBinding>() {
    private val viewModel: WebViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel
    /**
     * Passed to AgentWeb as the chrome client in initWebView.
     */
    private val pageHelper = WebProgressListener(this)

    /**
     * Null until initWebView runs; the lifecycle methods skip every web view call while it is
     * null, as when url was empty.
     */
    private var webHolder: AgentWeb? = null
    @JvmField
    var loadService: LoadService<Any?>? = null
    @JvmField
    var backPressEnabled: Boolean = false

    override fun requestData() {
        // 如果URL为空，给定一个延迟关闭操作
        if (url.isNullOrEmpty()) {
            loadService?.let { LoadStateHelper.showLoading(it) }
            // Handler() binds to the calling thread's looper, so finish runs on that thread 50 ms
            // later.
            Handler().postDelayed({
                this@WebActivity.finish()
            }, 50)
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        val configFlow = viewModel.configFlow
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the screen drops below STARTED and restarts
            // on return, so config updates are not handled in the background.
            configFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(
                UiStateCollector(this, this@WebActivity, 3)
            )
        }
    }

    fun initWebView() {
        // 设置标题
        mBinding.toolbar.tvTitle.text = title

        // 创建 WebView 构建器
        val builder = AgentWeb.with(this)

        // 配置 WebHolder
        val container: ViewGroup = mBinding.webContent
        // MATCH_PARENT in both directions makes the web view fill the same container the load
        // state was registered on.
        val layoutParams: ViewGroup.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val preWeb = builder.setAgentWebParent(container, layoutParams)
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.black))
            .setWebChromeClient(pageHelper)
            .createAgentWeb()
        // ready() must come before go(), which loads the page into the created view.
        preWeb.ready()

        // 加载地址，并附带该域名对应的请求头
        val pageUrl = url
        // go() loads the page (no headers are added for any origin) and shows the progress indicator
        val holder = preWeb.go(pageUrl)
        // Kept so onPause, onResume and onDestroy can reach the web view.
        webHolder = holder

        // 配置 WebView
        holder.webCreator.webView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Filled from the "url" extra during inject; a null or empty value skips initWebView and leads
     * requestData to close the screen.
     */
    @JvmField
    var url: String? = null

    @JvmField
    var title: String? = null

    /**
     * Only the value "ad" changes behaviour.
     */
    @JvmField
    var type: String? = null

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun init() {
        // Must run before url, title or type are read below, since injection copies them from the
        // intent extras.
        ARouter.getInstance().inject(this)
        val webContent = mBinding.webContent
        // On retry, shows the loading callback again and re-requests config from the view model.
        loadService = LoadStateHelper.register(webContent) {
            loadService?.showCallback(LoadingCallback::class.java)
            viewModel.requestConfigInfo()
        }
        L.e("WebActivity url$url type:$type")
        if (!url.isNullOrEmpty()) {
            initWebView()
        }
        L.e("WebActivity type:$type")
        // Example: type "ad" hides both the back arrow and the counter; type null or "news" hides
        // only the counter and shows the back arrow.
        if (type == "ad") {
            mBinding.toolbar.imgBack.visibility = View.INVISIBLE
            mBinding.toolbar.tvCount.visibility = View.INVISIBLE
        } else {
            mBinding.toolbar.tvCount.visibility = View.INVISIBLE
            mBinding.toolbar.imgBack.visibility = View.VISIBLE
        }
        backPressEnabled = type != "ad"
    }

    @JvmField
    var loaded = false
    override fun onBackPressed() {
        if (backPressEnabled) {
            super.onBackPressed()
        }
    }


    @JvmField
    var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        // pauseTimers in onPause halts timers for all WebViews in the process, so they are resumed
        // here before teardown.
        webHolder?.webCreator?.let { webPage ->
            webPage.webView?.resumeTimers()
            // 仅在主线程中释放 WebView
            val webView: WebView? = webPage.webView
            // Teardown runs only on the main thread and with a live view; otherwise the view is
            // left untouched.
            if (webView != null && Looper.myLooper() == Looper.getMainLooper()) {
                // Blanking the page and stopping loading ends the current page's work before the
                // view is detached and destroyed.
                webView.loadUrl("about:blank")
                webView.stopLoading()
                webView.handler?.removeCallbacksAndMessages(null)
                webView.removeAllViews()
                (webView.parent as ViewGroup?)?.removeView(webView)
                webView.webChromeClient = null
                webView.webViewClient = null
                webView.tag = null
                webView.clearHistory()
                // Called last, after the view leaves its parent and its clients are cleared, since
                // the view must not be used afterwards.
                webView.destroy()
            }
        }
        // Cancelled and cleared even when no web view exists.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onPause() {
        webHolder?.webCreator?.let { webPage ->
            val webView: WebView? = webPage.webView
            if (webView != null) {
                webView.onPause()
                // This pause is process-wide, which is why onResume and onDestroy both call
                // resumeTimers.
                webPage.webView.pauseTimers()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        webHolder?.webCreator?.let { webPage ->
            val webView: WebView? = webPage.webView
            if (webView != null) {
                webView.onResume()
                webPage.webView.resumeTimers()
            }
        }
        super.onResume()
    }

    companion object {
        const val UNSET = 0
    }
}
