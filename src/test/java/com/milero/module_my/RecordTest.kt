package com.milero.module_my

import android.widget.TextView
import com.base.commonality.BaseApplication
import com.base.commonality.base.bean.OrderPayRequest
import com.milero.module_my.activity.RecordActivity
import com.milero.module_my.databinding.ActivityRecordBinding
import com.milero.module_my.repo.HistoryRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ProfileHost

/** J15: the purchase records are the user's paid orders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RecordTest {
    @After
    fun tearDown() = ProfileHost.tearDown()

    @Test
    fun listsThePaidOrders() {
        val server = ProfileHost.setUp("record-0001")
        ProfileHost.signIn("record-0001")
        ProfileHost.loadConfig()
        fun order(product: String, period: String) = runBlocking {
            HistoryRepository().getPrepayId(OrderPayRequest("1", product, null, null, "990000", "USD", period, "1", "$0.99", null))
        }.data!!.accountId!!
        val weekly = order("vip_week", "P1W")
        order("vip_month", "P1M")
        // Only the weekly purchase is confirmed, as Play and the server would confirm it.
        server.confirmOrder(weekly)

        val records = ProfileHost.open(RecordActivity::class.java)
        assertTrue(ProfileHost.until { records.adapter.value.data.size == 1 })
        val list = (records.mBinding as ActivityRecordBinding).crv
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Member(vip_week)", row.findViewById<TextView>(R.id.tv_vip_time).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tv_vip_start_time).text.startsWith("Purchase time："))
    }
}
