package com.milero.module_my

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.base.commonality.BaseApplication
import com.base.commonality.utils.SPUtils
import com.milero.module_my.activity.WebActivity
import com.milero.module_my.databinding.ActivityWebviewBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import testing.ProfileHost

/** J13: the web page loads its url in a web view; an ad page holds back until its countdown ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WebTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = ProfileHost.setUp("web-0001")
    }

    @After
    fun tearDown() = ProfileHost.tearDown()

    private fun open(page: String, type: String): WebActivity = ProfileHost.open(WebActivity::class.java,
        Intent().putExtra("url", server.baseUrl() + "page/$page.html").putExtra("title", "Terms of service").putExtra("type", type))

    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    @Test
    fun termsPageLoadsItsUrlUnderItsTitle() {
        val web = open("terms", "fwxy")
        val views = web.mBinding as ActivityWebviewBinding
        assertEquals("Terms of service", views.toolbar.tvTitle.text.toString())
        assertEquals(View.VISIBLE, views.toolbar.imgBack.visibility)
        assertEquals(server.baseUrl() + "page/terms.html", shadowOf(views.webContent.webView()).lastLoadedUrl)
    }

    @Test
    fun adPageKeepsBackUntilTheCountdownEnds() {
        SPUtils.getInstance().putInt(SPUtils.adWebviewTime, 3000)
        val web = open("ad", "ad")
        val views = web.mBinding as ActivityWebviewBinding
        assertEquals(View.INVISIBLE, views.toolbar.imgBack.visibility)
        val webView = views.webContent.webView()!!
        shadowOf(webView).webChromeClient!!.onProgressChanged(webView, 100)
        ProfileHost.pass(1200)
        assertEquals(View.VISIBLE, views.toolbar.tvCount.visibility)
        web.onBackPressed()
        assertFalse(web.isFinishing)

        ProfileHost.pass(2500)
        assertEquals(View.VISIBLE, views.toolbar.imgBack.visibility)
        assertEquals(View.INVISIBLE, views.toolbar.tvCount.visibility)
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }
}
