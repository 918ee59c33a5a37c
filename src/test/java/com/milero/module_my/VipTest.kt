package com.milero.module_my

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.base.commonality.base.bean.OrderPayRequest
import com.common.pay.BillingWrapper
import com.milero.module_my.activity.VipActivity
import com.milero.module_my.databinding.ActivityVipBinding
import com.milero.module_my.dialog.BuySuccessDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import state.AppState
import testing.AppHost
import testing.Backend

/**
 * J16: Play's billing service can't be had here, so the screen offers nothing and places no
 * order; a purchase stays unpaid until the server confirms its order (the test's own call).
 */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    private lateinit var server: BackendServer
    private lateinit var vip: VipActivity
    private lateinit var host: AppHost
    private val views get() = vip.mBinding as ActivityVipBinding

    @Before
    fun setUp() {
        server = Backend.pointAppAtIt()
        host = AppHost().launch()
        host.profile().clVipTop.performClick()
        vip = host.until { it.current is VipActivity }.current as VipActivity
    }

    @After
    fun tearDown() = AppHost.endProcess()

    @Test
    fun withoutPlayBillingNoProductIsOfferedAndBuyingPlacesNoOrder() {
        assertTrue(host.until { vip.findViewById<TextView>(com.common.R.id.tag1)?.isShown == true }.let { vip.findViewById<TextView>(com.common.R.id.tag1)?.isShown == true })
        assertEquals(View.INVISIBLE, views.rvProduct.visibility)
        val orders = server.orderIds().size
        views.tvBuy.performClick()
        host.pass(300)
        assertEquals(orders, server.orderIds().size)
    }

    @Test
    fun aPurchaseStaysUnpaidUntilTheServerConfirmsItsOrder() {
        // The order the buy button opens for a chosen subscription, had Play offered one.
        vip.getViewModel().getPrepayId(OrderPayRequest("1", "vip_week", null, null, "990000", "USD", "P1W", "1", "$0.99", "offer"))
        assertTrue(host.until { server.orderIds().isNotEmpty() }.let { server.orderIds().isNotEmpty() })
        host.pass(300)
        // Play's answer to the purchase: the purchase consumed, with its token.
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        BillingWrapper.instance.onConsumeResponse(ok, "purchase-token-1")
        host.pass(1000)
        assertFalse(ShadowDialog.getLatestDialog() is BuySuccessDialog)
        assertEquals(3, AppState.userData!!.user_info!!.vipStatus)

        server.confirmOrder(server.orderIds().last())
        BillingWrapper.instance.onConsumeResponse(ok, "purchase-token-1")
        assertTrue(host.until { ShadowDialog.getLatestDialog() is BuySuccessDialog }.let { ShadowDialog.getLatestDialog() is BuySuccessDialog })
        assertTrue(host.until { AppState.userData!!.user_info!!.vipStatus == 1 }.let { AppState.userData!!.user_info!!.vipStatus == 1 })
    }
}
