package com.milero.module_my

import android.content.Context
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.milero.module_my.activity.VipActivity
import com.milero.module_my.dialog.BuySuccessDialog
import com.renlefen.androidmvvmframe.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import playstore.BillingService
import state.AppState
import testing.AppHost
import testing.Backend
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The VIP screen from the Profile tab's "Buy now": Play's subscriptions, an unpaid order on the
 * server for the one chosen, and Play's purchase screen, which takes no payment unless the test's
 * own call says so; only an order the server confirms shows the success dialog and makes a member.
 */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    @After
    fun endProcess() = AppHost.endProcess()

    /** The stand-in pointed at, from a device of its own: a user of its own there, not a member yet. */
    private fun backend(device: String) = Backend.pointAppAtIt().also {
        val resolver = ApplicationProvider.getApplicationContext<Context>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, device)
    }

    /** From the launcher through the Profile tab and its "Buy now" banner to the VIP screen's products. */
    private fun AppHost.openVip(): AppHost {
        until(15_000) { it.find(MainActivity::class.java)?.mBinding?.bottomNavigationBar?.isShown == true }
        tap("Profile")
        until { "Buy now" in it.texts() }.tap("Buy now")
        return until { it.current is VipActivity && "$59.99" in it.texts() }
    }

    /** Closes the VIP screen with back and waits for the Profile tab to show the user's VIP state. */
    private fun AppHost.backToProfile(banner: String): List<String> = coverAndReturn().until { banner in it.texts() }.texts()

    @Test
    fun subscribingOpensAnUnpaidOrderAndThePurchaseScreenTakesNoPayment() {
        val server = backend("00000000000v1p01")
        val host = AppHost().launch().openVip()
        val texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("$2.99", "/week", "$9.99", "/month", "$59.99", "/year")))
        val orders = server.orderIds().size

        host.tap("$9.99").tap("Subscribe").until { server.orderIds().size > orders }.pass(2_000)

        assertEquals(orders + 1, server.orderIds().size)
        assertTrue(host.current is VipActivity)
        assertFalse(ShadowDialog.getLatestDialog() is BuySuccessDialog)
        assertEquals(3, AppState.userData!!.user_info!!.vipStatus)
        assertTrue(host.backToProfile("Buy now").none { it.startsWith("Valid until") })
    }

    @Test
    fun aPurchaseThePlayStoreAndTheServerTakeShowsTheSuccessDialogAndMakesAMember() {
        val server = backend("00000000000v1p02")
        val host = AppHost().launch().openVip()
        // The test's own calls: Play takes the next payment and tells the server, which confirms the order.
        BillingService.payNextPurchase { server.confirmOrder(it) }

        host.tap("$59.99").tap("Subscribe").until { ShadowDialog.getLatestDialog() is BuySuccessDialog }

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is BuySuccessDialog && dialog.isShowing)
        assertEquals("Purchase done", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        host.until { AppState.userData!!.user_info!!.vipStatus == 1 }
        dialog.dismiss()
        // A year's subscription: a member for 365 days from now.
        val until = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(System.currentTimeMillis() + 365 * 86_400_000L))
        val texts = host.backToProfile("Renew now")
        assertTrue(texts.toString(), texts.any { it.startsWith("Valid until: $until") })
    }
}
