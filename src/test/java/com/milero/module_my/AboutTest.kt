/*
 * Drives the whole app with AppHost against the test Backend: from the profile tab to About, then
 * to the terms page, then through the tap sequence that unlocks developer mode. AppHost.endProcess
 * runs after each test to end the app the test launched.
 */
package com.milero.module_my

import com.base.commonality.utils.SPUtils
import com.milero.module_my.activity.AboutActivity
import com.milero.module_my.activity.DebugActivity
import com.milero.module_my.activity.WebActivity
import com.milero.module_my.databinding.ActivityAboutBinding
import com.milero.module_my.databinding.ActivityWebviewBinding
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

/** J10, J13: About shows the config's titles, opens the terms page, and unlocks developer mode. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun termsRowOpensTheConfigsTermsPageAndThreeAndThreeTapsOpenDeveloperSettings() {
        val server = Backend.pointAppAtIt()
        val host = AppHost().launch()
        host.profile()
        // until waits for the tap to bring AboutActivity to the front.
        val about = host.tap("About us").until { it.current is AboutActivity }.current as AboutActivity
        assertTrue(host.texts().containsAll(listOf("About us", "Terms of service", "Privacy policy")))

        val web = host.tap("Terms of service").until { it.current is WebActivity }.current as WebActivity
        val page = web.mBinding as ActivityWebviewBinding
        assertEquals("Terms of service", page.toolbar.tvTitle.text.toString())
        // The terms page URL is built on the backend's base URL, so the address comes from its
        // config.
        assertEquals(server.baseUrl() + "page/terms.html", shadowOf(page.webContent.webView()).lastLoadedUrl)
        // Goes back to About, so the taps below reach its views.
        host.coverAndReturn()

        val views = about.mBinding as ActivityAboutBinding
        repeat(3) { views.llLeft.performClick() }
        repeat(2) { views.llRight.performClick() }
        // Three left taps and two right taps are not yet enough; the sixth tap, the third on the
        // right, sets IS_DEBUG and opens DebugActivity.
        assertFalse(SPUtils.getInstance().getBoolean(SPUtils.IS_DEBUG, false))
        views.llRight.performClick()
        assertTrue(SPUtils.getInstance().getBoolean(SPUtils.IS_DEBUG, false))
        assertTrue(host.until { it.current is DebugActivity }.current is DebugActivity)
    }
}
