package com.milero.module_my

import analytics.RequestInfo
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.base.commonality.BaseApplication
import com.base.commonality.base.bean.UserData
import com.base.commonality.dbase.user.UserBean
import com.milero.module_my.activity.VipActivity
import com.milero.module_my.databinding.FragmentMyBinding
import com.milero.module_my.fragment.MyFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.AppState
import testing.ProfileHost

/** J9: the Profile tab in a plain host, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ProfileTabTest {
    private lateinit var tab: MyFragment
    private val views get() = tab.mBinding as FragmentMyBinding

    @Before
    fun setUp() {
        ProfileHost.setUp("profile-tab-0001")
        val host = ProfileHost.open(AppCompatActivity::class.java)
        tab = MyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        ProfileHost.until { AppState.userData != null }
    }

    @After
    fun tearDown() = ProfileHost.tearDown()

    @Test
    fun showsTheUserIdAndTheNotSubscribedBannerThatOpensVip() {
        val userId = AppState.userData!!.user_info!!.user_id
        assertTrue(views.user.text.toString(), views.user.text.endsWith(userId))
        assertEquals("Buy now", views.tvBuy.text.toString())
        assertEquals(View.INVISIBLE, views.ivHeadCover.visibility)

        views.clVipTop.performClick()
        val started = ProfileHost.next()
        assertEquals(VipActivity::class.java.name, started.component!!.className)
        assertEquals("profile", started.getStringExtra("source"))
    }

    @Test
    fun vipBannerFollowsTheUsersVipState() {
        fun show(vipStatus: Int, vipSw: Int = 1) {
            AppState.userData = UserData(UserBean("42", vipStatus = vipStatus, vipEndTime = "2030-01-01", vipSw = vipSw), null, null)
            EventBus.getDefault().post(RequestInfo(3))
            ProfileHost.pass(100)
        }
        show(1)
        assertEquals(View.VISIBLE, views.ivHeadCover.visibility)
        assertEquals("Renew now", views.tvBuy.text.toString())
        assertEquals("Valid until: 2030-01-01", views.tvVipData.text.toString())
        show(2)
        assertEquals(View.INVISIBLE, views.ivHeadCover.visibility)
        assertEquals("Renew now", views.tvBuy.text.toString())
        assertEquals("", views.tvVipData.text.toString())
        show(3)
        assertEquals("Buy now", views.tvBuy.text.toString())
        assertTrue(views.clVipTop.isEnabled)
        show(3, vipSw = 0)
        assertFalse(views.clVipTop.isEnabled)
        assertEquals(View.INVISIBLE, views.tvBuy.visibility)
    }
}
