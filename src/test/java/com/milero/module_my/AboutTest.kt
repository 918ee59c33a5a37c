package com.milero.module_my

import com.base.commonality.BaseApplication
import com.base.commonality.utils.SPUtils
import com.milero.module_my.activity.AboutActivity
import com.milero.module_my.activity.DebugActivity
import com.milero.module_my.activity.WebActivity
import com.milero.module_my.databinding.ActivityAboutBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import testing.ProfileHost

/** J10: About shows the config's titles, opens the terms page, and unlocks developer mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AboutTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = ProfileHost.setUp("about-0001")
        ProfileHost.loadConfig()
        SPUtils.getInstance().putBoolean(SPUtils.IS_DEBUG, false)
    }

    @After
    fun tearDown() = ProfileHost.tearDown()

    @Test
    fun termsRowOpensTheConfigsTermsPageAndThreeAndThreeTapsOpenDeveloperSettings() {
        val views = ProfileHost.open(AboutActivity::class.java).mBinding as ActivityAboutBinding
        assertEquals("About us", views.toolbar.tvTitle.text.toString())
        assertEquals("Terms of service", views.tvTs.text.toString())

        views.rltAgree.performClick()
        val web = ProfileHost.next()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(server.baseUrl() + "page/terms.html", web.getStringExtra("url"))
        assertEquals("fwxy", web.getStringExtra("type"))

        repeat(3) { views.llLeft.performClick() }
        repeat(2) { views.llRight.performClick() }
        assertEquals(false, SPUtils.getInstance().getBoolean(SPUtils.IS_DEBUG, false))
        views.llRight.performClick()
        assertTrue(SPUtils.getInstance().getBoolean(SPUtils.IS_DEBUG, false))
        assertEquals(DebugActivity::class.java.name, ProfileHost.next().component!!.className)
    }
}
