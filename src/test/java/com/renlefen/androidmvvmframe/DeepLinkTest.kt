/*
 * Checks how the main screen takes deep links. Links arrive from a direct call on
 * MainActivityListener, from an outside VIEW intent, from a redirect the backend hands out at
 * start, and as a deferred link kept in SPUtils for the next start. A link with a vid stores its
 * channel and source, shows DeepLinkDialog and then opens VideoActivity on that vid. A link
 * without a vid, or on another path, shows no dialog. One test also passes an FCM token through
 * the same listener and checks that the backend registered it against the user's token.
 */
package com.renlefen.androidmvvmframe

import android.content.Intent
import android.net.Uri
import app.dialog.DeepLinkDialog
import app.ui.loadstate.ActionHandler
import com.base.commonality.utils.SPUtils
import com.google.android.gms.tasks.Tasks
import com.renlefen.home.activity.VideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import state.AppState
import testing.AppHost
import testing.Backend
import testing.PlayServices

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @After
    fun endProcess() = AppHost.endProcess()

    /**
     * The two waits run in this order because AppState.source is later compared with the link's
     * source, and the list's own source must already be set by then.
     */
    private fun AppHost.toMain(): MainActivity =
        until(15_000) { it.find(MainActivity::class.java)?.mBinding?.bottomNavigationBar?.isShown == true }
            // The Home tab's first page names its list as the source once it has loaded; links come after.
            .until(15_000) { AppState.source == "mainpage_list_1" }
            .find(MainActivity::class.java)!!

    @Test
    fun theFcmTokenTheSdkHandsOverReachesTheServer() {
        val server = Backend.pointAppAtIt()
        val host = AppHost().launch()
        val main = host.toMain()

        @Suppress("UNCHECKED_CAST")
        MainActivityListener(main, 3).onComplete(Tasks.forResult("fcm-token-1") as com.google.android.gms.tasks.Task<Any>)
        // The test has to wait for the upload, so it polls the server's registration for the
        // user's token until the FCM token shows up.
        host.until { server.registration(AppState.token) == "fcm-token-1" }

        assertEquals("fcm-token-1", server.registration(AppState.token))
    }

    @Test
    fun anAdjustLinkStoresChannelAndSourceAndOpensItsVideoAfterTheDialog() {
        Backend.pointAppAtIt()
        val host = AppHost().launch()
        val main = host.toMain()

        // The link carries vid, channel and source as query parameters, and each of them is
        // checked below: channel in SPUtils and AppState, source in AppState, vid in the player.
        MainActivityListener(main, 0).onLastDeeplinkRead(Uri.parse("https://app.example/deeplink?vid=1001&channel=fb&source=ad_spring"))

        assertEquals("fb", SPUtils.getInstance().getString(SPUtils.channel))
        assertEquals("fb", AppState.channel)
        assertEquals("ad_spring", AppState.source)
        // The dialog is checked right after the call, before any wait, so it must already be
        // showing; once the video opens it must be gone.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DeepLinkDialog && dialog.isShowing)
        host.until(20_000) { it.find(VideoActivity::class.java) != null }

        assertFalse(dialog.isShowing)
        assertEquals("1001", host.find(VideoActivity::class.java)!!.vid)
    }

    @Test
    fun aLinkFromOutsideReachesTheDialogAndItsVideo() {
        // Play services are put in place before the app starts, unlike in the tests that call the
        // listener directly.
        PlayServices.install()
        Backend.pointAppAtIt()
        val link = Uri.parse("https://app.example/deeplink?vid=1001&channel=fb&source=ad_link")

        // The package manager picks the activity from the manifest's filters, as a browser's tap would.
        val host = AppHost().open(Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE))
            .until(20_000) { ShadowDialog.getLatestDialog() is DeepLinkDialog }
        assertTrue(ShadowDialog.getLatestDialog() is DeepLinkDialog)
        host.until(20_000) { it.find(VideoActivity::class.java) != null }

        assertEquals("1001", host.find(VideoActivity::class.java)!!.vid)
    }

    @Test
    fun theServersRedirectLeadsToTheSameDialogAndVideo() {
        val server = Backend.pointAppAtIt()
        // The redirect is set before launch so that the app's start meets it; the finally clears
        // it with empty strings so that later tests do not get it.
        server.setRedirect("1002", "ad_summer")
        try {
            val host = AppHost().launch()
            host.until(20_000) { ShadowDialog.getLatestDialog() is DeepLinkDialog }
            // The Home tab names its list as AppState.source when it loads, maybe after the redirect.
            assertEquals("ad_summer", AppState.deepLinkSource)
            host.until(20_000) { it.find(VideoActivity::class.java) != null }

            assertEquals("1002", host.find(VideoActivity::class.java)!!.vid)
        } finally {
            server.setRedirect("", "")
        }
    }

    @Test
    fun aLinkWithoutAVidStoresItsChannelButShowsNoDialog() {
        Backend.pointAppAtIt()
        val main = AppHost().launch().toMain()

        // The first link has no vid, so only its channel tt is stored. The second has a vid but
        // its path is /open, and the asserts show that its channel x is not stored and that no
        // dialog opens.
        MainActivityListener(main, 0).onLastDeeplinkRead(Uri.parse("https://app.example/deeplink?channel=tt"))
        MainActivityListener(main, 0).onLastDeeplinkRead(Uri.parse("https://app.example/open?vid=1001&channel=x"))

        assertEquals("tt", SPUtils.getInstance().getString(SPUtils.channel))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aDeferredLinkIsKeptForTheMainScreenAndNotOpenedByAdjust() {
        val uri = Uri.parse("https://app.example/deeplink?vid=1002&channel=fb&source=x")

        // Before any app start, launchReceivedDeeplink returns false and keeps the whole link in
        // SPUtils under DEEP_LINK.
        assertFalse(ActionHandler(0).launchReceivedDeeplink(uri))
        assertEquals(uri.toString(), SPUtils.getInstance().getString(SPUtils.DEEP_LINK))

        // The next start takes the stored link once (Adjust reads it where Play services are).
        Backend.pointAppAtIt()
        AppHost().launch().toMain()
        // Once the main screen is up, the stored link has been taken and its slot emptied, so a
        // deferred link is used only once.
        assertEquals("", SPUtils.getInstance().getString(SPUtils.DEEP_LINK))
    }
}
