/*
 * Walks from a cold launch through the Home tab's first series and the player's Feedback button to
 * FeedBackActivity, then submits text and checks what the server logged. Taps are sent as a
 * down/up MotionEvent pair instead of performClick, so a disabled submit button swallows them the
 * way it would a finger's. The test checks that the blank text is not sent and that the real text
 * goes out with the series, episode and source fields. It also checks that confirming the success
 * dialog closes the screen.
 */
package com.renlefen.home.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.renlefen.androidmvvmframe.MainActivity
import com.renlefen.home.R
import com.renlefen.home.dialog.FeedSuccessDialog
import com.renlefen.home.fragment.CategoryPageFragment
import com.renlefen.home.fragment.HomeFragment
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

@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {
    @After
    fun endProcess() = AppHost.endProcess()

    /** A finger's tap: a disabled view takes it without clicking. */
    private fun AppHost.tap(view: View): AppHost {
        // Both events share the same down time. The up event comes 50 ms later at the same point
        // inside the view, which an enabled view treats as a click.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // pass(300) lets the looper run what the click queued before the caller goes on.
        return pass(300)
    }

    @Test
    fun theTextReachesTheStandInWithTheSeriesAndEpisodeThenTheScreenCloses() {
        val server = Backend.pointAppAtIt()
        // From the launcher: the Home tab's first series, then the player's feedback button.
        val host = AppHost().launch()
        val home = { host.find(MainActivity::class.java)?.supportFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull() }
        // The wait is on the adapter's data and not only on the fragment, so row 0 exists to be
        // clicked.
        val page = host.until(30_000) { (home()?.fragments?.firstOrNull() as CategoryPageFragment?)?.adapter?.data?.isNotEmpty() == true }
            .let { home()!!.fragments[0] as CategoryPageFragment }
        page.mBinding.crv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // lastPosition reaching 0 means the player has settled on its first episode before
        // Feedback is tapped.
        host.until(30_000) { (it.current as? VideoActivity)?.lastPosition == 0 }.tap("Feedback").until { it.current is FeedBackActivity }
        val activity = host.current as FeedBackActivity

        // Logs already on the server are skipped by count, so single() below sees only this test's
        // requests.
        val before = server.logs("feedback").size
        // A blank description is not sent; only the text typed next goes out.
        activity.mBinding.etContent.setText("   ")
        host.tap(activity.mBinding.tvSubmit)
        activity.mBinding.etContent.setText("Episode 1 has no sound")
        host.tap(activity.mBinding.tvSubmit).until(60_000) { ShadowDialog.getLatestDialog() is FeedSuccessDialog }

        // single() fails if the blank submission also produced a request, so this one line checks
        // both submissions.
        val sent = server.logs("feedback").drop(before).single()
        // The expected vid and episode are those of the first Home series, opened at its first
        // episode.
        assertEquals(listOf("Episode 1 has no sound", "1001", "1", "1"),
            listOf(sent["content"], sent["vid"], sent["dramaNum"], sent["source"]))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        host.tap(dialog.findViewById<TextView>(R.id.tv_confirm))
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }
}
