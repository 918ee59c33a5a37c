package com.milero.module_my

import android.view.View
import api.ApiService
import com.base.commonality.BaseApplication
import com.common.net.RetrofitUtil
import com.milero.module_my.activity.HistoryActivity
import com.milero.module_my.databinding.ActivityHistoryBinding
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.runBlocking
import listeners.HistoryRefreshListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.AppState
import testing.ProfileHost

/** J14: the series the user watched, newest first, ten a page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HistoryTest {
    @After
    fun tearDown() = ProfileHost.tearDown()

    /** Watches each series as the player reports it. */
    private fun watched(aid: String, vids: List<String>) {
        ProfileHost.setUp(aid)
        ProfileHost.signIn(aid)
        val api = RetrofitUtil.getService(ApiService::class.java)
        runBlocking { vids.forEach { api.report(mapOf("vid" to it, "dramaNum" to "3", "moment" to "0")) } }
    }

    @Test
    fun listsTheSeriesWatchedAndOpensOneInThePlayer() {
        watched("history-0001", listOf("1001", "1002"))
        val history = ProfileHost.open(HistoryActivity::class.java)
        assertTrue(ProfileHost.until { history.adapter.value.data.size == 2 })
        assertEquals(listOf("1002", "1001"), history.adapter.value.data.map { it.vid })

        val list = (history.mBinding as ActivityHistoryBinding).crv
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.all_card).performClick()
        val player = ProfileHost.next()
        assertEquals("history", player.getStringExtra("source"))
        assertEquals("1002", player.getStringExtra("vid"))
        assertEquals("history", AppState.videoSource)
    }

    @Test
    fun moreLoadsOnlyWhileAFullPageCameBack() {
        watched("history-0002", (1001..1012).map { "$it" })
        val history = ProfileHost.open(HistoryActivity::class.java)
        assertTrue(ProfileHost.until { history.adapter.value.data.size == 10 })
        // What the list's footer hears after each page: empty?, more to load?
        val pages = ArrayList<Pair<Boolean, Boolean>>()
        (history.mBinding as ActivityHistoryBinding).crv.setLoadMoreView(object : SwipeRecyclerView.LoadMoreView {
            override fun onLoading() {}
            override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) { pages.add(dataEmpty to hasMore) }
            override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {}
            override fun onLoadError(errorCode: Int, errorMessage: String?) {}
        })
        val listener = HistoryRefreshListener(history)

        listener.onRefresh()
        assertTrue(ProfileHost.until { pages.size == 1 })
        assertEquals(false to true, pages[0])
        assertEquals(2, history.getViewModel().page)

        listener.onLoadMore()
        assertTrue(ProfileHost.until { pages.size == 2 })
        assertEquals(false to false, pages[1])
        assertEquals(12, history.adapter.value.data.size)
        assertEquals(3, history.getViewModel().page)
    }
}
