package com.renlefen.home.fragment

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.home.CategoryPageListener
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.BaseApplication
import com.base.commonality.dbase.MyDatabase
import com.base.commonality.dbase.bean.VideoInfo
import io.reactivex.schedulers.Schedulers
import com.base.commonality.utils.SPUtils
import com.common.constant.LanguageManager
import com.common.widget.loadCallBack.EmptyCallback
import com.common.widget.loadCallBack.EmptyCallback1
import com.common.widget.loadCallBack.ErrorCallback
import com.common.widget.loadCallBack.ErrorCallback1
import com.common.widget.loadCallBack.LoadingCallback
import com.facebook.drawee.backends.pipeline.Fresco
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.BackendServer
import state.AppState
import testing.Backend
import java.net.ServerSocket
import java.time.Duration

/**
 * The Home tab against the backend stand-in, hosted in a plain activity until the main screen
 * hosts it; the host is set up the way the application sets it up (images, load-state pages,
 * routes, language).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HomeTabTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer
    private lateinit var host: ActivityController<AppCompatActivity>
    private lateinit var home: HomeFragment

    /** Where the routes of this tab lead until their screens are in the build. */
    class Player : Activity()
    class Search : Activity()
    class Language : Activity()

    @Before
    fun setUp() {
        server = Backend.pointAppAtIt()
        LanguageManager.getInstance().language = "en"
        SPUtils.getInstance().removeKey("TAB_CACHE_ID_1")
        SPUtils.getInstance().removeKey(SPUtils.currentVid)
        Fresco.initialize(app)
        LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(EmptyCallback()).addCallback(EmptyCallback1())
            .addCallback(ErrorCallback()).addCallback(ErrorCallback1()).setDefaultCallback(SuccessCallback::class.java).commit()
        ARouter.openDebug()
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi")
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi")
        ARouter.init(app)
        ARouter.getInstance().addRouteGroup {
            it["/home/VideoActivity"] = RouteMeta.build(RouteType.ACTIVITY, Player::class.java, "/home/VideoActivity", "home", null, -1, 0)
            it["/home/SearchActivity"] = RouteMeta.build(RouteType.ACTIVITY, Search::class.java, "/home/SearchActivity", "home", null, -1, 0)
        }
        ARouter.getInstance().addRouteGroup {
            it["/app/LanguageActivity"] = RouteMeta.build(RouteType.ACTIVITY, Language::class.java, "/app/LanguageActivity", "app", null, -1, 0)
        }
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
        AppState.baseUrl = ""
    }

    @Test
    fun homeShowsCategoriesAndSeriesPagesOnAndOpensTheTappedSeries() {
        showHome()
        val page = firstPage()
        assertEquals(listOf("Romance", "Revenge", "Fantasy", "Comedy", "Coming soon"), texts(home.mBinding.indicator))
        assertEquals(5, home.mBinding.tvSw.adapter.count)
        assertEquals(10, page.adapter!!.data.size)
        assertTrue(texts(page.mBinding.crv).contains("The Secret Bride"))

        page.mBinding.crv.smoothScrollToPosition(page.mBinding.crv.adapter!!.itemCount - 1)
        until { page.adapter!!.data.size == 12 }
        assertEquals("Blind Date Rescue", page.adapter!!.data.last().name)

        page.mBinding.crv.scrollToPosition(0)
        pass(200)
        page.mBinding.crv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Player::class.java.name, opened.component!!.className)
        assertEquals("1001", opened.getStringExtra("vid"))
        assertEquals("mainpage_list_1", opened.getStringExtra("source"))
        until { server.logs("expose").any { it["exposeData"].toString().contains("\"vid\":\"1001\",\"exposeTime\":\"0\",\"type\":\"2\"") } }

        val title = (home.mBinding.tvSw.currentView as ViewGroup).getChildAt(0) as TextView
        title.performClick()
        val search = shadowOf(app).nextStartedActivity
        assertEquals(Search::class.java.name, search.component!!.className)
        assertEquals(title.text, search.getStringExtra("defaultSearchKey"))
        home.mBinding.llTop.performClick()
        assertEquals(Language::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun continueWatchingShowsTheLastSeriesWatchedAndOpensIt() {
        val watched = VideoInfo().apply { vid = "1002"; name = "Love After the Storm"; dramaNum = "2"; publishCount = "6" }
        MyDatabase.getInstance(app).videoInfoDao().insertVideo(watched).subscribeOn(Schedulers.io()).blockingAwait()
        SPUtils.getInstance().putString(SPUtils.currentVid, "1002")
        showHome()
        until { home.mBinding.cvHistory.isShown }
        assertEquals("Love After the Storm", home.mBinding.tvTitle.text)
        assertEquals("EP.2 / 6", home.mBinding.tvUpdated.text)

        pass(10_000)
        assertTrue(home.mBinding.clHistory2.isShown && !home.mBinding.cvHistory.isShown)
        home.mBinding.clHistory2.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("1002", opened.getStringExtra("vid"))
        assertEquals("continuewatching", opened.getStringExtra("source"))
    }

    @Test
    fun pullToRefreshStartsTheListAgainFromTheLastSeriesShown() {
        showHome()
        val page = firstPage()
        assertEquals("1017", page.refreshVid)

        CategoryPageListener(page).onRefresh()
        until { page.adapter!!.data.first().vid == "1017" }
        assertEquals(10, page.adapter!!.data.size)
        assertEquals(false, page.mBinding.swipeRefresh.isRefreshing)
    }

    @Test
    fun aCategoryResumesWhereItWasLeft() {
        SPUtils.getInstance().putString("TAB_CACHE_ID_1", "1013")
        showHome()
        val page = firstPage()
        assertEquals("Letters to June", page.adapter!!.data.first().name)

        host.pause()
        val lastShown = (page.mBinding.crv.layoutManager as androidx.recyclerview.widget.LinearLayoutManager)
            .findLastCompletelyVisibleItemPosition()
        assertEquals(page.adapter!!.data[lastShown].vid, SPUtils.getInstance().getString("TAB_CACHE_ID_1"))
    }

    @Test
    fun aNewCategoryVersionDropsTheSavedPlaces() {
        SPUtils.getInstance().putInt(SPUtils.LOCAL_VERSION, 7)
        SPUtils.getInstance().putString("TAB_CACHE_ID_1", "1013")
        showHome()
        assertEquals("The Secret Bride", firstPage().adapter!!.data.first().name)
        assertEquals(1, SPUtils.getInstance().getInt(SPUtils.LOCAL_VERSION, 0))
    }

    @Test
    fun aFailedNextPageIsAskedForAgainNotSkipped() {
        showHome()
        val page = firstPage()
        val list = page.mBinding.crv
        AppState.baseUrl = deadUrl()
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        until { texts(list).contains(app.getString(com.yanzhenjie.recyclerview.x.R.string.x_recycler_load_error)) }
        assertEquals(10, page.adapter!!.data.size)

        AppState.baseUrl = server.baseUrl()
        // The footer asks no more after an error: the list asks again when a scroll stops with
        // the fourth item from the end as the last one wholly shown.
        list.scrollToPosition(0)
        pass(200)
        list.smoothScrollToPosition(list.adapter!!.itemCount - 4)
        until { page.adapter!!.data.size == 12 }
        assertEquals("Blind Date Rescue", page.adapter!!.data.last().name)
    }

    @Test
    fun aCategoryWithoutSeriesShowsTheEmptyPage() {
        showHome()
        home.mBinding.indicator.findViewWithText("Coming soon").tap()
        val page = home.fragments[4] as CategoryPageFragment
        until { texts(page.requireView()).contains("Nothing here yet") }
        assertEquals(4, home.mBinding.viewPager.currentItem)
    }

    @Test
    fun aFailedLoadShowsTheErrorPageAndATapLoadsAgain() {
        AppState.baseUrl = deadUrl()
        launch()
        until { texts(home.requireView()).contains("Network error") }
        assertTrue(home.tabs.isEmpty())

        AppState.baseUrl = server.baseUrl()
        home.requireView().findViewWithText("Network error").tap()
        until { home.tabs.size == 5 }
    }

    private fun launch() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        home = HomeFragment()
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, home).commitNow()
    }

    private fun showHome() {
        launch()
        until { home.fragments.isNotEmpty() && (home.fragments[0] as CategoryPageFragment).adapter?.data?.isNotEmpty() == true }
    }

    private fun firstPage() = home.fragments[0] as CategoryPageFragment

    private fun deadUrl() = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/" }

    private fun pass(ms: Long) {
        var left = ms
        while (left > 0) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            left -= 50
        }
    }

    private fun until(ms: Long = 15_000, condition: () -> Boolean) {
        var left = ms
        while (!condition()) {
            check(left > 0) { "condition not met in $ms ms" }
            pass(100)
            left -= 100
        }
    }

    private fun View.findViewWithText(text: String): View {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewWithTextOrNull(text)?.let { return it }
        throw AssertionError("no view shows $text")
    }

    /** Taps the view, or the nearest one around it that takes taps. */
    private fun View.tap() {
        var v: View = this
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun View.findViewWithTextOrNull(text: String): View? =
        try { findViewWithText(text) } catch (e: AssertionError) { null }

    /** The texts of the shown text views under view. */
    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}
