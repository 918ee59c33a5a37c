package com.renlefen.home.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.base.commonality.BaseApplication
import com.renlefen.home.R
import com.renlefen.home.dialog.FeedSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.AppHost
import testing.Backend
import testing.PlayerHost

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FeedBackActivityTest {
    private val server = Backend.pointAppAtIt()

    @Before
    fun setUp() {
        PlayerHost.prepare()
    }

    /** The route's extras, as the player's feedback button sends them. */
    private fun open(): Pair<AppHost, FeedBackActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FeedBackActivity::class.java)
            .putExtra("source", "1").putExtra("vid", "1001").putExtra("dramaNum", "2")
        val host = AppHost().open(intent).pass(200)
        return host to host.current as FeedBackActivity
    }

    /** A finger's tap: a disabled view takes it without clicking. */
    private fun AppHost.tap(view: View): AppHost {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        return pass(300)
    }

    @Test
    fun theTextReachesTheStandInWithTheSeriesAndEpisodeThenTheScreenCloses() {
        val (host, activity) = open()
        val before = server.logs("feedback").size
        activity.mBinding.etContent.setText("Episode 2 has no sound")
        host.tap(activity.mBinding.tvSubmit).until(60_000) { ShadowDialog.getLatestDialog() is FeedSuccessDialog }

        val sent = server.logs("feedback").drop(before).single()
        assertEquals(listOf("Episode 2 has no sound", "1001", "2", "1"),
            listOf(sent["content"], sent["vid"], sent["dramaNum"], sent["source"]))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        host.tap(dialog.findViewById<TextView>(R.id.tv_confirm))
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBlankDescriptionIsNotSent() {
        val (host, activity) = open()
        val before = server.logs("feedback").size
        activity.mBinding.etContent.setText("   ")
        host.tap(activity.mBinding.tvSubmit)
        assertNull(ShadowDialog.getLatestDialog())
        // Only the text typed next goes out.
        activity.mBinding.etContent.setText("Subtitles are late")
        host.tap(activity.mBinding.tvSubmit).until(60_000) { ShadowDialog.getLatestDialog() is FeedSuccessDialog }
        assertEquals(listOf("Subtitles are late"), server.logs("feedback").drop(before).map { it["content"] })
    }
}
