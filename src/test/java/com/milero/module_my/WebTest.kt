/*
 * Checks the ad page's back lock. The page is opened on the ad route through ARouter, with a 3000
 * ms countdown stored in SPUtils first. Its load is reported complete by hand through the
 * WebView's shadow chrome client. Back is then tried once while the countdown runs and once after
 * it ends, and the test reads the toolbar's back and count views each time.
 */
package com.milero.module_my

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.utils.SPUtils
import com.milero.module_my.activity.WebActivity
import com.milero.module_my.databinding.ActivityWebviewBinding
import com.renlefen.androidmvvmframe.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.Backend

/**
 * Returns the first WebView at or under this view, searching depth first in child order, or null
 * if there is none; searching rather than casting lets the WebView sit inside containers.
 */
internal fun View.webView(): WebView? = this as? WebView
    ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

/** J13: an ad page holds back until its countdown ends (the terms page is in AboutTest). */
@RunWith(RobolectricTestRunner::class)
class WebTest {
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun adPageKeepsBackUntilTheCountdownEnds() {
        val server = Backend.pointAppAtIt()
        val host = AppHost().launch().until(20_000) { it.current is MainActivity }
        // Set before the page opens; the two passes below add up to more than these 3000 ms.
        SPUtils.getInstance().putInt(SPUtils.adWebviewTime, 3000)
        // The route the ad dialog takes to an ad task's page.
        ARouter.getInstance().build("/my/WebActivity").withString("url", server.baseUrl() + "page/ad.html")
            .withString("title", "Sponsored").withString("type", "ad").navigation()
        val web = host.until { it.current is WebActivity }.current as WebActivity
        val views = web.mBinding as ActivityWebviewBinding
        assertEquals(View.INVISIBLE, views.toolbar.imgBack.visibility)
        val webView = views.webContent.webView()!!
        // Robolectric's WebView renders nothing, so progress 100 is handed to the page's
        // WebChromeClient directly; the asserts that follow show the countdown is running after
        // it.
        shadowOf(webView).webChromeClient!!.onProgressChanged(webView, 100)
        // 1200 ms into the 3000 ms countdown, the count is visible and back is refused, so the
        // activity is not finishing.
        host.pass(1200)
        assertEquals(View.VISIBLE, views.toolbar.tvCount.visibility)
        web.onBackPressed()
        assertFalse(web.isFinishing)

        // A further 2500 ms makes 3700 ms, past the 3000 ms countdown: the back button appears,
        // the count hides, and back now finishes the activity.
        host.pass(2500)
        assertEquals(View.VISIBLE, views.toolbar.imgBack.visibility)
        assertEquals(View.INVISIBLE, views.toolbar.tvCount.visibility)
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }
}
