package com.renlefen.androidmvvmframe

import com.base.commonality.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shorts.entertainment.reel.video.tv.box.R
import testing.AppHost
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun endProcess() = AppHost.endProcess()

    private fun AppHost.mainWithTabs(): MainActivity? =
        find(MainActivity::class.java)?.takeIf { it.mBinding.bottomNavigationBar.isShown }

    @Test
    fun launcherGoesFromTheSplashToTheTabHostWithTheConfigTitles() {
        val server = Backend.pointAppAtIt()
        val host = AppHost().launch()
        assertTrue(host.current is SplashActivity)

        val main = host.until(15_000) { it.mainWithTabs() != null }.mainWithTabs()
        println(host.current)
        println(host.texts())
        val menu = main!!.mBinding.bottomNavigationBar.menu
        assertEquals(listOf("Theater", "For you", "Profile"),
            listOf(R.id.home, R.id.recommend, R.id.profile).map { menu.findItem(it).title.toString() })
        assertTrue(main.mBinding.frameLayout.isShown)
        assertEquals(4000, SPUtils.getInstance().getInt(SPUtils.AD_FRONTTS, 0))
        assertEquals(server.baseUrl() + "page/splash-ad.html", SPUtils.getInstance().getString(SPUtils.SPLASHAD_URL))
    }
}
