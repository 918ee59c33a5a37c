/*
 * Drives the app through its own screens to check watch history. Once the Profile tab is up,
 * twelve watch reports go to the backend through the app's own API service, and the history screen
 * is opened by tapping its row. The test waits on the size of the screen adapter's live data list
 * to see each page arrive. It scrolls to the end for the second page, then back to the top to
 * click the first card, and checks the player's intent extras and the shared app state.
 */
package com.milero.module_my

import android.view.View
import api.ApiService
import com.common.net.RetrofitUtil
import com.milero.module_my.activity.HistoryActivity
import com.milero.module_my.databinding.ActivityHistoryBinding
import com.renlefen.home.activity.VideoActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.AppState
import testing.AppHost
import testing.Backend

/** J14: the series the user watched, newest first, ten a page; a row opens its series in the player. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Ends the hosted app process after every test, whether it passed or failed.
     */
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun listsTheSeriesWatchedTenAPageAndOpensOneInThePlayer() {
        Backend.pointAppAtIt()
        val host = AppHost().launch()
        host.profile()
        // Twelve series watched, as the player reports them.
        val api = RetrofitUtil.getService(ApiService::class.java)
        // Reports go out in ascending vid order, 1001 first and 1012 last, so newest first puts
        // 1012 on top; runBlocking holds the test until all twelve calls have returned.
        runBlocking { (1001..1012).forEach { api.report(mapOf("vid" to "$it", "dramaNum" to "3", "moment" to "0")) } }

        val history = host.tap("Watch history").until { it.current is HistoryActivity }.current as HistoryActivity
        val data = history.adapter.value.data
        // The list is the adapter's live data, so waiting on its size sees the first page arrive;
        // ten of twelve shows that a page holds ten.
        host.until { data.size == 10 }
        // Newest first: the last reported, 1012, leads and the tenth row is 1003, which leaves
        // 1002 and 1001 for the second page.
        assertEquals((1012 downTo 1003).map { "$it" }, data.map { it.vid })
        // Scrolling to the end loads the next page.
        val list = (history.mBinding as ActivityHistoryBinding).crv
        // itemCount - 1 is the last loaded row, index 9 here; reaching it is what asks for the
        // next page.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        host.until { data.size == 12 }
        assertEquals(listOf("1002", "1001"), data.drop(10).map { it.vid })

        // Back to the top, with a short pass so row 0 is bound again;
        // findViewHolderForAdapterPosition returns null for a row that is not bound, and the !!
        // would then fail.
        list.scrollToPosition(0)
        host.pass(100)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.all_card).performClick()
        val player = host.until { it.current is VideoActivity }.current!!
        // Row 0 is the newest, so the player gets vid 1012, and the history source appears both in
        // its extras and in AppState.
        assertEquals("1012", player.intent.getStringExtra("vid"))
        assertEquals("history", player.intent.getStringExtra("source"))
        assertEquals("history", AppState.videoSource)
    }
}
