package com.renlefen.androidmvvmframe

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import testing.AppHost
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    @After
    fun endProcess() = AppHost.endProcess()

    /** Starts the app and waits for the splash to load the ad page; returns the page's bridge. */
    private fun AppHost.adPage(server: BackendServer): SplashActivity.AndroidClient {
        launch()
        val webView = (current as SplashActivity).mBinding.webView
        until { shadowOf(webView).lastLoadedUrl == server.baseUrl() + "page/splash-ad.html" }
        return shadowOf(webView).getJavascriptInterface("androidClient") as SplashActivity.AndroidClient
    }

    @Test
    fun anAdHoldsTheSplashThroughItsCountdownAndIsLogged() {
        val server = Backend.pointAppAtIt()
        val host = AppHost()
        val page = host.adPage(server)
        val logged = server.logs("ad").size

        // What the page does when its ad arrives.
        page.onAdReqs("splash")
        page.onAdResp("splash")
        val splash = host.current as SplashActivity
        val skipLabels = LinkedHashSet<String>()
        host.until(8_000) {
            if (splash.skipView!!.visibility == View.VISIBLE) skipLabels.add(splash.skipView!!.text.toString())
            splash.closeView!!.visibility == View.VISIBLE
        }

        // Past the 4 s splash, the ad box is still up, counting down to its close button.
        assertTrue(host.current is SplashActivity)
        assertEquals(1f, splash.adContainer!!.alpha)
        assertEquals(listOf("3 s", "2 s", "1 s"), skipLabels.toList())
        val log = server.logs("ad").drop(logged).single()
        assertEquals(listOf("1", "5", "", "splash"), listOf(log["adType"], log["type"], log["vid"], log["source"]))
        host.until(8_000) { it.current is MainActivity }
        assertTrue(host.current is MainActivity)
    }

    @Test
    fun anAdErrorMovesOnAtOnce() {
        val server = Backend.pointAppAtIt()
        val host = AppHost()
        val page = host.adPage(server)
        page.onAdReqs("splash")
        host.pass(5_000)
        // A pending ad holds the splash past its 4 s.
        assertTrue(host.current is SplashActivity)

        page.onAdError("splash")
        host.pass(300)

        assertTrue(host.current is MainActivity)
    }
}
