package web

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.base.commonality.utils.L
import com.renlefen.androidmvvmframe.SplashActivity

/**
 * The splash ad page's client: a page that cannot load ends the ad the way the page's own
 * onAdError does, so the splash moves on.
 */
class SplashWebViewClient(private val activity: SplashActivity) : WebViewClient() {

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (!request.isForMainFrame) return
        L.e("splash ad page error: ${error.errorCode} ${error.description}")
        activity.adReady = false
        activity.navigateToMain()
    }
}
