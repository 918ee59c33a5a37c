// Stands in for AgentWeb's WebParentLayout (Justson AgentWeb, not served): holds the WebView, the progress indicator and,
// when the main page fails to load, an error layer whose tap reloads the page.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.adapter.SwitchClickListener;

public class WebParentLayout extends FrameLayout {
    private WebView webView;
    private ProgressBar indicator;
    private FrameLayout errorLayout;

    WebParentLayout(Context context) {
        super(context);
    }

    void bindWebView(WebView webView) {
        this.webView = webView;
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void bindIndicator(ProgressBar indicator, int height) {
        this.indicator = indicator;
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    }

    public WebView getWebView() {
        return webView;
    }

    void showIndicator() {
        if (indicator != null) {
            indicator.setProgress(0);
            indicator.setVisibility(VISIBLE);
        }
    }

    void onProgress(int progress) {
        if (indicator != null) {
            indicator.setProgress(progress);
            indicator.setVisibility(progress >= 100 ? GONE : VISIBLE);
        }
    }

    /** Covers the page with the load error; the app's SwitchClickListener reloads the page on a tap. */
    void showMainFrameError(CharSequence description) {
        if (errorLayout == null) {
            errorLayout = new FrameLayout(getContext());
            errorLayout.setBackgroundColor(Color.WHITE);
            TextView text = new TextView(getContext());
            errorLayout.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            errorLayout.setOnClickListener(new SwitchClickListener(this, errorLayout, 3));
            addView(errorLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        ((TextView) errorLayout.getChildAt(0)).setText(description);
        errorLayout.setClickable(true);
        errorLayout.setVisibility(VISIBLE);
    }

    void hideMainFrameError() {
        if (errorLayout != null) {
            errorLayout.setVisibility(GONE);
        }
    }
}
