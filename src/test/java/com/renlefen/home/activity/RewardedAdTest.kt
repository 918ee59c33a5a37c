package com.renlefen.home.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.milero.module_my.activity.WebActivity
import com.renlefen.androidmvvmframe.MainActivity
import com.renlefen.home.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.AppHost
import testing.Backend
import testing.PlayServices

@RunWith(RobolectricTestRunner::class)
class RewardedAdTest {
    @After
    fun endProcess() = AppHost.endProcess()

    /** The ad SDK's terms alert, which the app turns on when it starts the SDK. */
    private fun termsAlert() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    @Test
    fun withNoAdToBeHadWatchAnAdFallsBackToTheAdTaskAndUnlocksTheEpisode() {
        PlayServices.install()
        val server = Backend.pointAppAtIt()
        val tasksBefore = server.logs("ad-task").size
        val host = AppHost().launch()
            .until(15_000) { it.find(MainActivity::class.java)?.mBinding?.bottomNavigationBar?.isShown == true }
        // The config starts the ad SDK; its servers are out of reach, and it asks the user to agree first.
        host.until(120_000) { termsAlert() != null }
        assertTrue(host.current is MainActivity)
        termsAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).also { assertEquals("Continue", it.text) }.performClick()

        host.until(15_000) { it.texts().contains("Love After the Storm") }.tap("Love After the Storm")
        host.until { (it.current as? VideoActivity)?.lastPosition == 0 }
        val player = host.current as VideoActivity
        assertEquals("1002", player.vid)
        // Swiped on to episode 4, the first locked one.
        for (page in 1..3) {
            player.mBinding.viewPager.currentItem = page
            host.until { player.lastPosition == page }
        }
        assertTrue(player.adDialog!!.isShowing)
        assertFalse(player.playEnabled)
        assertFalse(player.mBinding.viewPager.isUserInputEnabled)

        // "Watch an ad": the SDK has no ad to give and says so; the app opens its ad task instead.
        player.adDialog!!.findViewById<View>(R.id.ad_button).performClick()
        host.until(120_000) { it.current is WebActivity }
        assertTrue(host.current is WebActivity)
        assertEquals(2, player.adType)

        host.pass(1000).coverAndReturn().until { !player.adDialog!!.isShowing }
        host.until { player.playEnabled }

        assertTrue(player.playEnabled)
        assertTrue(player.mBinding.viewPager.isUserInputEnabled)
        assertEquals("1", player.episodes[3].play)
        host.until { server.logs("ad-task").size == tasksBefore + 3 }
        assertEquals(listOf("1", "2", "3"), server.logs("ad-task").drop(tasksBefore).map { it["type"] })
    }
}
