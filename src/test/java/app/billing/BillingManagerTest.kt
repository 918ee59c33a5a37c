/*
 * Feeds BillingManager the Play Billing callbacks directly, with hand-built BillingResult and
 * Purchase objects, and records each step its PayCallback receives together with the token. No
 * Play Store is bound. The first test checks which step each result code yields. The second reads
 * the log to see which purchases BillingManager tried to acknowledge. JUnit makes a new instance
 * per test method, so each test starts with a fresh manager and an empty step list.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.base.commonality.interfaces.PayCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** What BillingManager makes of Play's answers, by result code and purchase state. */
@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    /**
     * Each entry pairs the step number with the purchase token the callback received.
     */
    private val steps = ArrayList<Pair<Int, String>>()
    private val manager = BillingManager().apply {
        payCallback = object : PayCallback {
            override fun onPayStepListener(step: Int, token: String, orderId: String, productId: String, purchases: List<*>) {
                steps.add(step to token)
            }
        }
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /**
     * Purchase is parsed from its JSON form with an empty signature; the state, token and
     * acknowledged flag are the only fields the tests vary.
     */
    private fun purchase(state: Int, acknowledged: Boolean, token: String) =
        Purchase("""{"productId":"vip_week","purchaseState":$state,"purchaseToken":"$token","acknowledged":$acknowledged}""", "")

    @Test
    fun resultCodesDecideTheSteps() {
        manager.onBillingSetupFinished(result(BillingResponseCode.OK))
        manager.onBillingSetupFinished(result(BillingResponseCode.BILLING_UNAVAILABLE))
        manager.onConsumeResponse(result(BillingResponseCode.OK), "t1")
        manager.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), "t2")
        manager.onQueryPurchasesResponse(result(BillingResponseCode.OK), listOf(purchase(0, true, "t3")))
        manager.onQueryPurchasesResponse(result(BillingResponseCode.OK), emptyList())
        manager.onQueryPurchasesResponse(result(BillingResponseCode.ERROR), emptyList())
        // Tracing the calls: setup OK gives step 4 and BILLING_UNAVAILABLE gives step 5, both with
        // an empty token. A successful consume gives step 3 with "t1", and ITEM_NOT_OWNED gives
        // step 2. Of the three purchase queries, only the ERROR one reports anything (step 2,
        // "error"). An OK query, whether it holds a state-0 purchase or none, adds no step.
        assertEquals(listOf(4 to "", 5 to "", 3 to "t1", 2 to "", 2 to "error"), steps)
    }

    @Test
    fun onlyAPurchasedUnacknowledgedPurchaseIsAcknowledged() {
        // A client that never connected (no Play Store bound).
        manager.billingClient = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener(manager)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        // Four updates in turn: state 4 not acknowledged, state 1 already acknowledged, state 1
        // not acknowledged, and a USER_CANCELED result. Only the third leads to an acknowledge
        // call.
        manager.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(4, false, "pending")))
        manager.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(1, true, "acknowledged")))
        manager.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(1, false, "new")))
        manager.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), listOf(purchase(1, false, "cancelled")))
        // ShadowLog keeps every log line written during the test, so the acknowledge attempts can
        // be counted from the messages.
        val acknowledged = ShadowLog.getLogs().map { it.msg }.filter { "acknowledge " in it }
        assertEquals(1, acknowledged.size)
        // The client never connected, so the acknowledge result it logs is SERVICE_DISCONNECTED.
        assertEquals(true, acknowledged[0].endsWith("acknowledge new: " + BillingResponseCode.SERVICE_DISCONNECTED))
        // Consuming on a disconnected client fails, so no purchase token reaches the screen.
        assertEquals(emptyList<Pair<Int, String>>(), steps)
    }
}
