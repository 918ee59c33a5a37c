package com.milero.module_my

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.base.commonality.BaseApplication
import com.base.commonality.base.bean.OrderPayRequest
import com.common.pay.BillingWrapper
import com.milero.module_my.activity.VipActivity
import com.milero.module_my.databinding.ActivityVipBinding
import com.milero.module_my.dialog.BuySuccessDialog
import com.milero.module_my.repo.HistoryRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import state.AppState
import testing.ProfileHost

/**
 * J16: Play's billing service can't be had here, so the screen offers nothing and places no
 * order; a purchase stays unpaid until the server confirms its order (the test's own call).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class VipTest {
    private lateinit var server: BackendServer
    private lateinit var vip: VipActivity
    private val views get() = vip.mBinding as ActivityVipBinding

    @Before
    fun setUp() {
        val aid = "vip-" + System.nanoTime()
        server = ProfileHost.setUp(aid)
        ProfileHost.signIn(aid)
        AppState.userData = runBlocking { HistoryRepository().getUserInfo() }.data
        vip = ProfileHost.open(VipActivity::class.java, Intent().putExtra("source", "profile"))
    }

    @After
    fun tearDown() = ProfileHost.tearDown()

    @Test
    fun withoutPlayBillingNoProductIsOfferedAndBuyingPlacesNoOrder() {
        assertTrue(ProfileHost.until { vip.findViewById<TextView>(com.common.R.id.tag1)?.isShown == true })
        assertEquals(View.INVISIBLE, views.rvProduct.visibility)
        val orders = server.orderIds().size
        views.tvBuy.performClick()
        ProfileHost.pass(300)
        assertEquals(orders, server.orderIds().size)
    }

    @Test
    fun aPurchaseStaysUnpaidUntilTheServerConfirmsItsOrder() {
        // The order the buy button opens for a chosen subscription, had Play offered one.
        vip.getViewModel().getPrepayId(OrderPayRequest("1", "vip_week", null, null, "990000", "USD", "P1W", "1", "$0.99", "offer"))
        assertTrue(ProfileHost.until { server.orderIds().isNotEmpty() })
        ProfileHost.pass(300)
        // Play's answer to the purchase: the purchase consumed, with its token.
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        BillingWrapper.instance.onConsumeResponse(ok, "purchase-token-1")
        ProfileHost.pass(1000)
        assertFalse(ShadowDialog.getLatestDialog() is BuySuccessDialog)
        assertEquals(3, AppState.userData!!.user_info!!.vipStatus)

        server.confirmOrder(server.orderIds().last())
        BillingWrapper.instance.onConsumeResponse(ok, "purchase-token-1")
        assertTrue(ProfileHost.until { ShadowDialog.getLatestDialog() is BuySuccessDialog })
        assertTrue(ProfileHost.until { AppState.userData!!.user_info!!.vipStatus == 1 })
    }
}
