package com.renlefen.androidmvvmframe

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.base.commonality.RxBus
import com.base.commonality.utils.SPUtils
import com.common.evnets.InitSdk
import com.facebook.drawee.view.SimpleDraweeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shorts.entertainment.reel.video.tv.box.R
import state.AppState
import testing.AppHost
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun endProcess() = AppHost.endProcess()

    private fun AppHost.mainWithTabs(): MainActivity? =
        find(MainActivity::class.java)?.takeIf { it.mBinding.bottomNavigationBar.isShown }

    private fun AppHost.toMain(): MainActivity = until(15_000) { it.mainWithTabs() != null }.mainWithTabs()!!

    private fun MainActivity.tabTitles() = mBinding.bottomNavigationBar.menu.let { menu ->
        listOf(R.id.home, R.id.recommend, R.id.profile).map { menu.findItem(it).title.toString() }
    }

    @Test
    fun launcherGoesFromTheSplashToTheTabHostWithTheConfigTitles() {
        val server = Backend.pointAppAtIt()
        val host = AppHost().launch()
        assertTrue(host.current is SplashActivity)

        val main = host.toMain()

        assertEquals(listOf("Theater", "For you", "Profile"), main.tabTitles())
        assertTrue(main.mBinding.frameLayout.isShown)
        assertEquals(R.id.home, main.mBinding.bottomNavigationBar.selectedItemId)
        // The splash stored the splash-ad config it was given.
        assertEquals(4000, SPUtils.getInstance().getInt(SPUtils.AD_FRONTTS, 0))
        assertEquals(server.baseUrl() + "page/splash-ad.html", SPUtils.getInstance().getString(SPUtils.SPLASHAD_URL))
    }

    private fun MainActivity.covers(): List<SimpleDraweeView> {
        fun walk(view: View): List<SimpleDraweeView> = when {
            !view.isShown -> emptyList()
            view is SimpleDraweeView && view.id == R.id.iv_play_cover -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(window.decorView)
    }

    /** Robolectric shows the window (so a drawee, which loads only while visible, asks for its image) in native graphics. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHomeCoversGetTheirImagesFromTheBackend() {
        Backend.pointAppAtIt()
        val host = AppHost().launch()
        val main = host.toMain()
        // Fresco fetches and decodes each shown cover and hands it to the cover's drawee.
        host.until { main.covers().let { it.isNotEmpty() && it.all { cover -> cover.hierarchy.hasImage() } } }

        val covers = main.covers()
        assertTrue(covers.isNotEmpty())
        assertTrue(covers.all { it.hierarchy.hasImage() })
    }

    @Test
    fun theForYouTabShowsTheFirstRecommendedEpisode() {
        Backend.pointAppAtIt()
        val host = AppHost().launch()
        host.toMain()
        val episode = listOf("The Secret Bride", "EP.1 / 8")

        host.tap("For you").until { it.texts().containsAll(episode) }

        assertTrue(host.texts().toString(), host.texts().containsAll(episode))
    }

    @Test
    fun aLaunchFromAPushCarriesItsExtrasToTheMainScreen() {
        val server = Backend.pointAppAtIt()
        val fcmLogs = server.logs("fcm").size

        AppHost().launch(Intent().putExtra("from", "push").putExtra("source", "push_weekly")).toMain()

        assertEquals(fcmLogs + 1, server.logs("fcm").size)
        assertEquals("push_weekly", AppState.videoSource)
    }

    @Test
    fun theStoredTokenIsReusedOnTheNextStart() {
        Backend.pointAppAtIt()
        val first = AppHost().launch()
        first.toMain()
        val token = SPUtils.getInstance().getString(SPUtils.user_token)
        val user = AppState.userData!!.user_info!!.user_id
        assertTrue(token.isNotEmpty())
        assertEquals(token, AppState.token)

        // A new process knows only what it stored.
        first.close()
        AppState.token = null
        AppState.userData = null
        AppHost().launch().toMain()

        assertEquals(token, AppState.token)
        assertEquals(token, SPUtils.getInstance().getString(SPUtils.user_token))
        assertEquals(user, AppState.userData!!.user_info!!.user_id)
    }

    @Test
    fun theFirstTabComesFromTheConfig() {
        val server = Backend.pointAppAtIt()
        server.setConfigValue("opentab", 2)
        server.setConfigValue("secondopentab", 2)
        try {
            // The first tab is picked once, from what the config stored; on a first start the init
            // answer may pick it before the config arrives, so the next start (with its token) shows it.
            val first = AppHost().launch()
            first.toMain()
            first.until { SPUtils.getInstance().getInt(SPUtils.second_opentab, 0) == 2 }.close()
            val host = AppHost().launch()
            val main = host.toMain()
            host.until { main.mBinding.bottomNavigationBar.selectedItemId == R.id.profile }

            assertEquals(R.id.profile, main.mBinding.bottomNavigationBar.selectedItemId)
        } finally {
            server.setConfigValue("opentab", null)
            server.setConfigValue("secondopentab", null)
        }
    }

    @Test
    fun aFailedConfigStillLiftsTheLoadingView() {
        Backend.pointAppAtNothing()

        val host = AppHost().launch()
        val main = host.toMain()
        // The failed init already showed the tab bar; the failed config answer lifts the loading view.
        host.until { main.mBinding.frameLayout.isShown }

        assertTrue(main.mBinding.frameLayout.isShown)
        // Without a config the tabs keep their own titles.
        assertEquals(listOf("Videos", "For you", "Me"), main.tabTitles())
    }

    @Test
    fun theConfigHandsThePrivacyAndTermsUrlsToTheAdSdkStart() {
        val server = Backend.pointAppAtIt()
        val events = ArrayList<InitSdk>()
        val subscription = RxBus.toFlowable(InitSdk::class.java).subscribe { events.add(it) }
        try {
            AppHost().launch().until { events.isNotEmpty() }
        } finally {
            subscription.dispose()
        }

        // Each config answer starts the ad SDK with the URLs, not with the labels.
        assertEquals(setOf(server.baseUrl() + "page/privacy.html"), events.map { it.privacyPolicy }.toSet())
        assertEquals(setOf(server.baseUrl() + "page/terms.html"), events.map { it.termsOfService }.toSet())
    }
}
