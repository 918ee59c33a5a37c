package com.common.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view the splash ad page loads into; inflated from activity_splash.xml. */
class MyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)
