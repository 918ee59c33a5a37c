package com.milero.module_my

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.base.commonality.BaseApplication
import com.base.commonality.dbase.MyDatabase
import com.base.commonality.dbase.hometab.HomeTabBean
import com.base.commonality.utils.SPUtils
import com.milero.module_my.activity.DebugActivity
import com.milero.module_my.databinding.ActivityDebugBinding
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ProfileHost

/** J11: the developer settings write the preferences the app reads, under the keys it reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DebugTest {
    @Before
    fun setUp() {
        ProfileHost.setUp("debug-0001")
        // The home tabs as the Home tab stores them.
        MyDatabase.getInstance(ProfileHost.app).homeTabDao()
            .insertHomeTabList(listOf(HomeTabBean("1", "Popular"), HomeTabBean("12", "Romance"))).subscribeOn(Schedulers.io()).blockingAwait()
        SPUtils.getInstance().putBoolean(SPUtils.IS_DEBUG, true)
    }

    @After
    fun tearDown() = ProfileHost.tearDown()

    private lateinit var debug: DebugActivity

    private fun open(): ActivityDebugBinding {
        debug = ProfileHost.open(DebugActivity::class.java)
        val views = debug.mBinding as ActivityDebugBinding
        assertTrue(ProfileHost.until { (views.rvTab.adapter?.itemCount ?: 0) >= 2 })
        views.rvTab.measure(0, 0)
        views.rvTab.layout(0, 0, 1080, 2000)
        return views
    }

    private fun RecyclerView.input(row: Int): EditText =
        findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.et_select)

    @Test
    fun settingsAreSavedAndTheMainScreenRestarts() {
        val views = open()
        views.rbDouble.performClick()
        views.rbScreenshot.performClick()
        views.etSearch.setText("1001， 1002\n1003")
        views.rvTab.input(1).setText("1005,1006")
        views.tvSure.performClick()
        ProfileHost.pass(200)

        assertEquals(2, SPUtils.getInstance().getInt(SPUtils.DEBUG_SPAN, 1))
        assertTrue(SPUtils.getInstance().getBoolean(SPUtils.IS_SCREEN, false))
        assertEquals("1001,1002,1003", SPUtils.getInstance().getString(SPUtils.SEARCH_VID, ""))
        val main = ProfileHost.next()
        assertEquals(ProfileHost.Screen::class.java.name, main.component!!.className)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(debug.isFinishing)
    }

    @Test
    fun tabVidsGoUnderTheKeyTheHomeTabsRead() {
        SPUtils.getInstance().putString(SPUtils.SELECT_VID, "1009")
        val views = open()
        // The old single setting moved to tab 1, where the home tabs read it.
        assertEquals("1009", SPUtils.getInstance().getString("TAB_CACHE_ID_1", ""))
        assertEquals("1009", views.rvTab.input(0).text.toString())
        views.rvTab.input(1).setText("1005, 1006")
        views.tvSure.performClick()
        ProfileHost.pass(200)
        assertEquals("1005,1006", SPUtils.getInstance().getString("TAB_CACHE_ID_12", ""))
        assertEquals("", SPUtils.getInstance().getString("TAB_CACHE_ID_1212", ""))
    }
}
