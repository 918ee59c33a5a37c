// Stands in for AgentWeb (Justson AgentWeb, not served): puts a real android.webkit.WebView with a progress indicator
// into a parent view and loads a page into it, through the library's builder chain
// with(activity).setAgentWebParent(..).useDefaultIndicator(..).setWebChromeClient(..).createAgentWeb().ready().go(url).
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Puts a WebView with JavaScript and DOM storage on into the given parent and loads the URL on
 * go(); of the client given to setWebChromeClient only onProgressChanged is reached here, whereas
 * the library relays that client's other callbacks as well, such as onReceivedTitle.
 */
public final class AgentWeb {
    private final WebParentLayout parentLayout;
    private final WebCreator webCreator;
    private final android.webkit.WebChromeClient chromeClient;

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        WebView webView = new WebView(activity);
        parentLayout = new WebParentLayout(activity);
        parentLayout.bindWebView(webView);
        if (builder.enableIndicator) {
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            indicator.setVisibility(ProgressBar.GONE);
            parentLayout.bindIndicator(indicator, (int) (3 * activity.getResources().getDisplayMetrics().density));
        }
        if (builder.layoutParams != null) {
            builder.parent.addView(parentLayout, builder.layoutParams);
        } else {
            builder.parent.addView(parentLayout);
        }
        webCreator = new WebCreator(webView);
        chromeClient = builder.chromeClient;
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    private void ready() {
        WebView webView = webCreator.getWebView();
        // Only these two settings are set in this stub; the library's default settings also turn
        // on zoom support and choose a cache mode by network state, so pages may behave
        // differently under it.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Progress goes to the indicator first, then to the caller's client. Only onProgressChanged is passed on.
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                parentLayout.onProgress(newProgress);
                if (chromeClient != null) {
                    chromeClient.onProgressChanged(view, newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            private boolean failed;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                failed = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    failed = true;
                    parentLayout.showMainFrameError(error.getDescription());
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!failed) {
                    parentLayout.hideMainFrameError();
                }
            }
        });
    }

    private AgentWeb go(String url) {
        webCreator.getWebView().loadUrl(url);
        if (!TextUtils.isEmpty(url)) {
            parentLayout.showIndicator();
        }
        return this;
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean enableIndicator;
        private int indicatorColor;
        private android.webkit.WebChromeClient chromeClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            if (parent == null) {
                throw new NullPointerException("ViewGroup is null,Please check your parameters .");
            }
            this.parent = parent;
            this.layoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static class IndicatorBuilder {
        private final AgentBuilder builder;

        IndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            builder.enableIndicator = true;
            builder.indicatorColor = color;
            return new CommonBuilder(builder);
        }
    }

    public static class CommonBuilder {
        private final AgentBuilder builder;

        CommonBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            builder.chromeClient = webChromeClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(builder));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean isReady;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            if (!isReady) {
                agentWeb.ready();
                isReady = true;
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            return agentWeb.go(url);
        }
    }
}
