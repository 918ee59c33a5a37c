// Stands in for AgentWeb's WebLifeCycle (Justson AgentWeb, not served): pauses, resumes and releases the WebView with the
// screen that shows it.
package com.just.agentweb;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    /** pauseTimers() stops JavaScript timers of every WebView in the process until onResume(). */
    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    /** Stops the page and frees the WebView; WebView calls are only made on the main thread. */
    public void onDestroy() {
        webView.resumeTimers();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        webView.loadUrl("about:blank");
        webView.stopLoading();
        if (webView.getHandler() != null) {
            webView.getHandler().removeCallbacksAndMessages(null);
        }
        webView.removeAllViews();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setTag(null);
        webView.clearHistory();
        webView.destroy();
    }
}
