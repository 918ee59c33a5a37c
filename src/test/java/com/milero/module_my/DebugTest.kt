package com.milero.module_my

import android.widget.EditText
import com.base.commonality.utils.SPUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milero.module_my.adapter.DebugAdapter
import com.milero.module_my.activity.DebugActivity
import com.milero.module_my.databinding.ActivityDebugBinding
import com.renlefen.androidmvvmframe.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHost
import testing.Backend

/** J11: the developer settings write the preferences the app reads, under the keys it reads. */
@RunWith(RobolectricTestRunner::class)
class DebugTest {
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun settingsAreSavedUnderTheHomeTabsKeysAndTheMainScreenStartsAfresh() {
        Backend.pointAppAtIt()
        // Developer mode was unlocked earlier (About), by a version that kept one vid setting.
        SPUtils.getInstance().putBoolean(SPUtils.IS_DEBUG, true)
        SPUtils.getInstance().putString(SPUtils.SELECT_VID, "1009")
        val host = AppHost().launch()
        // The Home tab stores its tabs, which the settings list.
        host.until(20_000) { "Revenge" in it.texts() }
        val main = host.find(MainActivity::class.java)
        host.profile()
        val debug = host.tap("Developer settings").until { it.current is DebugActivity }.current as DebugActivity
        val views = debug.mBinding as ActivityDebugBinding
        host.until { (views.rvTab.adapter?.itemCount ?: 0) >= 2 }
        // The old single setting moved to tab 1, where the home tabs read it.
        assertEquals("1009", SPUtils.getInstance().getString("TAB_CACHE_ID_1", ""))

        host.tap("Double column").tap("Allow")
        views.etSearch.setText("1001， 1002\n1003")
        // The second row, recycled for the first tab and back, types for its own tab only.
        val row = views.rvTab.findViewHolderForAdapterPosition(1) as BaseViewHolder
        (views.rvTab.adapter as DebugAdapter).run { onBindViewHolder(row, 0); onBindViewHolder(row, 1) }
        row.itemView.findViewById<EditText>(R.id.et_select).setText("1005, 1006")
        host.tap("Save").until { it.current is MainActivity }

        assertEquals(2, SPUtils.getInstance().getInt(SPUtils.DEBUG_SPAN, 1))
        assertTrue(SPUtils.getInstance().getBoolean(SPUtils.IS_SCREEN, false))
        assertEquals("1001,1002,1003", SPUtils.getInstance().getString(SPUtils.SEARCH_VID, ""))
        assertEquals("1005,1006", SPUtils.getInstance().getString(debug.tabInfos[1].id, ""))
        assertEquals("1009", SPUtils.getInstance().getString(debug.tabInfos[0].id, ""))
        assertTrue(debug.isFinishing)
        assertNotSame(main, host.current)
    }
}
