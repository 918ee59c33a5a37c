/*
 * Checks the Profile tab of the main screen. The shared AppHost.profile() helper taps into the tab
 * and waits until it names the logged-in user; both tests then read its bound views. The first
 * test checks the non-member banner, checks that Contact us puts the shown address on the
 * clipboard, and checks that Buy now opens the VIP screen tagged with the profile source. The
 * second test writes user data straight into AppState and posts a RequestInfo event on EventBus so
 * the tab redraws, then checks the banner for three VIP states.
 */
package com.milero.module_my

import analytics.RequestInfo
import android.content.ClipboardManager
import android.view.View
import com.base.commonality.base.bean.UserData
import com.base.commonality.dbase.user.UserBean
import com.milero.module_my.activity.VipActivity
import com.milero.module_my.databinding.FragmentMyBinding
import com.milero.module_my.fragment.MyFragment
import com.renlefen.androidmvvmframe.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.AppState
import testing.AppHost
import testing.Backend

/** Goes from the main screen to the Profile tab, as the user does, and waits for it to show the user. */
internal fun AppHost.profile(): FragmentMyBinding {
    // The launch may show the splash first, so the wait is long; the label is tapped only once it
    // is on screen.
    until(20_000) { it.current is MainActivity && "Profile" in it.texts() }.tap("Profile")
    // single() fails the test if the main screen holds no MyFragment or more than one.
    val tab = find(MainActivity::class.java)!!.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
    val views = tab.mBinding as FragmentMyBinding
    // Both conditions must hold: the user view is shown and its text ends in AppState's user id.
    // If AppState has no user yet, the let chain yields null, which is not true, so the wait goes
    // on.
    until { views.user.isShown && AppState.userData?.user_info?.user_id?.let { views.user.text.endsWith(it) } == true }
    return views
}

/** J9: the Profile tab, reached from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun showsTheUserIdContactUsCopiesTheAddressAndTheNotSubscribedBannerOpensVip() {
        Backend.pointAppAtIt()
        val host = AppHost().launch()
        val views = host.profile()
        assertTrue(views.user.text.endsWith(AppState.userData!!.user_info!!.user_id))
        assertEquals("Buy now", views.tvBuy.text.toString())
        // Not a member: the head cover is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, views.ivHeadCover.visibility)
        // Contact us copies the address the row shows.
        host.tap("Contact us")
        // The clipboard is read through the current activity's system service; primaryClip is null
        // if nothing was copied, and the !! then fails the test.
        val clip = host.current!!.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("support@example.com", clip.getItemAt(0).text.toString())

        host.tap("Buy now").until { it.current is VipActivity }
        assertEquals("profile", (host.current as VipActivity).intent.getStringExtra("source"))
    }

    @Test
    fun vipBannerFollowsTheUsersVipState() {
        Backend.pointAppAtIt()
        val host = AppHost().launch()
        val views = host.profile()
        fun show(vipStatus: Int, vipSw: Int = 1) {
            // Each call replaces the whole user in AppState with user 42 and the given VIP fields;
            // vipSw defaults to 1, so only the last case turns it off.
            AppState.userData = UserData(UserBean("42", vipStatus = vipStatus, vipEndTime = "2030-01-01", vipSw = vipSw), null, null)
            // The tab is expected to reread AppState on this event; the 100 ms pass gives the
            // redraw time before the asserts.
            EventBus.getDefault().post(RequestInfo(3))
            host.pass(100)
        }
        show(1)
        assertEquals(View.VISIBLE, views.ivHeadCover.visibility)
        assertEquals("Valid until: 2030-01-01", views.tvVipData.text.toString())
        // With vipStatus 2 the cover is hidden, the button reads Renew now and the end date line
        // is empty, even though vipEndTime is still set.
        show(2)
        assertEquals(View.INVISIBLE, views.ivHeadCover.visibility)
        assertEquals("Renew now", views.tvBuy.text.toString())
        assertEquals("", views.tvVipData.text.toString())
        // With vipSw 0 the whole VIP top block is disabled and the buy button is hidden.
        show(3, vipSw = 0)
        assertFalse(views.clVipTop.isEnabled)
        assertEquals(View.INVISIBLE, views.tvBuy.visibility)
    }
}
