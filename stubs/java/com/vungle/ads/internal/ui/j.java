// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.ui.j (SDK not served); only the members the project's files call.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class j {
    public WebView webView;

    public static void b(j target, WebView webView) { target.webView = webView; }
}
