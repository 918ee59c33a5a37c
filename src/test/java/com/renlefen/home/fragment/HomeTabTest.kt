package com.renlefen.home.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.home.CategoryPageListener
import com.base.commonality.utils.SPUtils
import com.renlefen.androidmvvmframe.LanguageActivity
import com.renlefen.androidmvvmframe.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHost
import testing.Backend

/** The Home tab, the first tab the launcher's start shows, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val host = AppHost()

    @After
    fun endProcess() = AppHost.endProcess()

    private fun home() = host.find(MainActivity::class.java)?.supportFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()

    private fun firstPage() = home()?.fragments?.firstOrNull() as CategoryPageFragment?

    /** Starts the app from the launcher and waits for the first category's series. */
    private fun start(): CategoryPageFragment =
        host.launch().until(30_000) { firstPage()?.adapter?.data?.isNotEmpty() == true }.pass(500).let { firstPage()!! }

    @Test
    fun homeShowsCategoriesAndSeriesPagesOnAndOpensTheLanguages() {
        Backend.pointAppAtIt()
        val page = start()
        assertTrue(host.texts().containsAll(listOf("Romance", "Revenge", "Fantasy", "Comedy", "Coming soon", "Love After the Storm")))
        assertEquals(10, page.adapter!!.data.size)

        // A scroll that stops with the fourth item from the end as the last one wholly shown asks for the next page.
        page.mBinding.crv.smoothScrollToPosition(page.adapter!!.itemCount - 4)
        host.until { page.adapter!!.data.size == 12 }
        assertEquals("Blind Date Rescue", page.adapter!!.data.last().name)

        host.tap("Coming soon").until { "Nothing here yet" in it.texts() }
        assertEquals(4, home()!!.mBinding.viewPager.currentItem)
        host.tap("en").until { it.current is LanguageActivity }
        assertTrue(host.current is LanguageActivity)
    }

    @Test
    fun pullToRefreshStartsTheListAgainFromTheLastSeriesShown() {
        Backend.pointAppAtIt()
        val page = start()
        assertEquals("1017", page.refreshVid)

        CategoryPageListener(page).onRefresh()
        host.until { page.adapter!!.data.first().vid == "1017" }
        assertEquals(10, page.adapter!!.data.size)
        assertEquals(false, page.mBinding.swipeRefresh.isRefreshing)
    }

    @Test
    fun aCategoryResumesWhereItWasLeftUntilTheListVersionChanges() {
        Backend.pointAppAtIt()
        SPUtils.getInstance().putString("TAB_CACHE_ID_1", "1013")
        val page = start()
        assertEquals("Letters to June", page.adapter!!.data.first().name)
        val lastShown = (page.mBinding.crv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        val vid = page.adapter!!.data[lastShown].vid
        host.close()
        assertEquals(vid, SPUtils.getInstance().getString("TAB_CACHE_ID_1"))

        // The next start gets another list version than the one stored: the saved places go.
        SPUtils.getInstance().putInt(SPUtils.LOCAL_VERSION, 7)
        assertEquals("The Secret Bride", start().adapter!!.data.first().name)
        assertEquals(1, SPUtils.getInstance().getInt(SPUtils.LOCAL_VERSION, 0))
    }

    @Test
    fun aFailedNextPageIsAskedForAgainNotSkipped() {
        Backend.pointAppAtIt()
        val page = start()
        val list = page.mBinding.crv
        Backend.pointAppAtNothing()
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        host.until { "Error, please try again" in it.texts() }
        assertEquals(10, page.adapter!!.data.size)

        Backend.pointAppAtIt()
        // The footer asks no more after an error: the list asks again when a scroll stops with
        // the fourth item from the end or a later one as the last one wholly shown, here the end.
        list.scrollToPosition(0)
        host.pass(200)
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        host.until { page.adapter!!.data.size == 12 }
        assertEquals("Blind Date Rescue", page.adapter!!.data.last().name)
    }

    @Test
    fun aFailedLoadShowsTheErrorPageAndATapLoadsAgain() {
        Backend.pointAppAtNothing()
        host.launch().until(30_000) { "Network error" in it.texts() }
        assertTrue(home()!!.tabs.isEmpty())

        Backend.pointAppAtIt()
        host.tap("Network error").until { home()!!.tabs.size == 5 }
        assertEquals(5, home()!!.tabs.size)
    }
}
