/*
 * Checks that the purchase records screen lists only paid orders. Two orders are opened on the
 * backend through the app's HistoryRepository, and only the weekly one is confirmed on the server.
 * The screen, reached from the VIP page, must then show exactly one row, naming that product.
 */
package com.milero.module_my

import com.base.commonality.base.bean.OrderPayRequest
import com.milero.module_my.activity.RecordActivity
import com.milero.module_my.repo.HistoryRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHost
import testing.Backend

/** J15: the purchase records, reached from the VIP page, are the user's paid orders. */
@RunWith(RobolectricTestRunner::class)
class RecordTest {
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun listsThePaidOrders() {
        val server = Backend.pointAppAtIt()
        val host = AppHost().launch()
        host.profile()
        // Opens an unpaid order through the app's repository and returns its accountId, the id
        // that confirmOrder takes; the !! fail the test if the answer has no data or no id.
        fun order(product: String, period: String) = runBlocking {
            HistoryRepository().getPrepayId(OrderPayRequest("1", product, null, null, "990000", "USD", period, "1", "$0.99", null))
        }.data!!.accountId!!
        val weekly = order("vip_week", "P1W")
        // The monthly order is opened but never confirmed, so it must not appear in the list.
        order("vip_month", "P1M")
        // Only the weekly purchase is confirmed, as Play and the server would confirm it.
        server.confirmOrder(weekly)

        host.tap("Buy now").until { "Purchase records" in it.texts() }.tap("Purchase records")
        val records = host.until { it.current is RecordActivity }.current as RecordActivity
        host.until { records.adapter.value.data.size == 1 }
        assertEquals(1, records.adapter.value.data.size)
        // The pass lets the rows bind before their texts are read; the text list doubles as the
        // assert message, so a failure shows what was on screen.
        val texts = host.pass(200).texts()
        assertTrue(texts.toString(), "Member(vip_week)" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Purchase time：") })
    }
}
