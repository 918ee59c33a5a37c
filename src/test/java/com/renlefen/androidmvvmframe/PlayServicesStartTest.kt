package com.renlefen.androidmvvmframe

import android.net.Uri
import app.dialog.DeepLinkDialog
import app.ui.loadstate.ActionHandler
import com.base.commonality.utils.SPUtils
import com.renlefen.home.activity.VideoActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import state.AppState
import testing.AppHost
import testing.Backend
import testing.PlayServices

@RunWith(RobolectricTestRunner::class)
class PlayServicesStartTest {
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun withPlayServicesTheStartFetchesTheFcmTokenAndItsFailureIsOnlyLogged() {
        PlayServices.install()
        val server = Backend.pointAppAtIt()
        val host = AppHost().launch()
            .until(15_000) { it.find(MainActivity::class.java)?.mBinding?.bottomNavigationBar?.isShown == true }
        // Play services are there, so the token is asked for; Firebase's servers are out of reach.
        host.until(10_000) { ShadowLog.getLogs().any { it.msg.contains("Fetching FCM registration token failed") } }

        assertTrue(ShadowLog.getLogs().any { it.msg.contains("Fetching FCM registration token failed") })
        assertTrue(host.current is MainActivity)
        assertEquals("", server.registration(AppState.token))
    }

    @Test
    fun withPlayServicesADeferredLinkGoesThroughAdjustToTheDialogAndItsVideo() {
        PlayServices.install()
        Backend.pointAppAtIt()
        val host = AppHost().launch()
            .until(15_000) { it.find(MainActivity::class.java)?.mBinding?.bottomNavigationBar?.isShown == true }
            // The Home tab's first page names its list as the source once it has loaded; the link comes after.
            .until(15_000) { AppState.source == "mainpage_list_1" }

        // What Adjust hands the app for a deferred link: the main screen reads it back through Adjust.
        ActionHandler(0).launchReceivedDeeplink(Uri.parse("https://app.example/deeplink?vid=1002&channel=fb&source=ad_x"))
        host.until(20_000) { it.find(VideoActivity::class.java) != null }

        // The ad SDK's terms alert may have come up on the main screen as well.
        assertTrue(ShadowDialog.getShownDialogs().any { it is DeepLinkDialog })
        assertEquals("ad_x", AppState.source)
        assertEquals("1002", host.find(VideoActivity::class.java)!!.vid)
        assertEquals("", SPUtils.getInstance().getString(SPUtils.DEEP_LINK))
    }
}
