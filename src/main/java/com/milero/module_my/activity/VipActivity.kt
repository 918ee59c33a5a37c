/*
 * Sells subscriptions through Google Play Billing, sharing the BillingWrapper singleton, which
 * holds the client and passes its callbacks to this activity as PayCallback. connect builds or
 * reuses the client and starts the connection, and step 4 queries the product details that fill
 * the list. buy sends the chosen offer's first pricing phase to the server to open an order, and
 * the prepay answer launches Play's purchase flow tagged with the order's account and profile ids.
 * Step 3 sends the purchase token for the server's check, and a status of 1 shows success and
 * refreshes the user data. accountId, profileId and product carry one purchase across these
 * asynchronous steps.
 */
package com.milero.module_my.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import analytics.CompositeHelper
import analytics.RequestInfo
import app.ui.loadstate.LoadStateHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.base.commonality.base.bean.OrderPayRequest
import com.base.commonality.base.bean.OrderPayResponse
import com.base.commonality.base.bean.OrderResultResponse
import com.base.commonality.base.bean.UserData
import com.base.commonality.base.bean.VipRulerBean
import com.base.commonality.interfaces.PayCallback
import com.bumptech.glide.setDebouncedClick
import com.bumptech.glide.setOnClickAction
import com.bumptech.glide.setVisible
import com.common.R
import com.common.base.BaseMvvmActivity
import com.common.pay.BillingWrapper
import com.common.route.RouteUtils
import com.kingja.loadsir.core.LoadService
import com.milero.module_my.adapter.VipProductAdapter
import com.milero.module_my.adapter.VipProductRulerAdapter
import com.milero.module_my.databinding.ActivityVipBinding
import com.milero.module_my.dialog.BuySuccessDialog
import com.milero.module_my.viewmodel.MyViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import state.AppState

/**
 * 会员购买: the subscriptions Play offers, buy → unpaid order on the server → Play's purchase
 * flow → purchase token → the server's order check. Only a paid order shows the success dialog.
 * Extras vid, source and dramNum name what the user was watching.
 */
@Route(path = "/my/VipActivity")
class VipActivity : BaseMvvmActivity<ActivityVipBinding>(), PayCallback {
    private val myViewModel: MyViewModel by viewModels()

    /**
     * buy() reads its selectedPosition to know which row to buy; an item click sets it.
     */
    private val productAdapter = VipProductAdapter(ArrayList())
    private var loadService: LoadService<Any?>? = null

    /** The order and product of the purchase under way, from the prepay answer. */
    private var accountId = ""
    private var profileId = ""
    /**
     * buy() sets this before the prepay request so that the prepay collector knows which product
     * to launch. It stays null until buy() runs.
     */
    private var product: ProductDetails? = null

    override fun getViewModel(): MyViewModel = myViewModel

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityVipBinding =
        ActivityVipBinding.inflate(layoutInflater)

    override fun init() {
        mBinding.toolbar.tvTitle.text = CompositeHelper.getInstance().getStringOrDefault(R.string.txt_vip_member, "huiyuan")
        mBinding.toolbar.imgBack.setVisible()
        mBinding.toolbar.tvRight.text = CompositeHelper.getInstance().getStringOrDefault(R.string.txt_buy_record, "goumaijilu")
        mBinding.toolbar.tvRight.setVisible()
        mBinding.toolbar.tvRight.setOnClickAction { RouteUtils.navigate(RouteUtils.RECORD_ACTIVITY) }
        mBinding.rvProduct.adapter = productAdapter
        productAdapter.setOnItemClickListener { _, _, position ->
            productAdapter.selectedPosition = position
            // Redraws every row, so both the newly chosen row and the previously chosen row
            // rebind.
            productAdapter.notifyDataSetChanged()
        }
        val terms = CompositeHelper.getInstance().getStringOrDefault(R.string.my_user, "fuwutiaokuan")
        val privacy = CompositeHelper.getInstance().getStringOrDefault(R.string.my_privacy, "yinsixieyi")
        // The third rule receives the terms and privacy titles twice: once as format arguments
        // inside its text, and once as separate fields of the bean.
        mBinding.rvRule.adapter = VipProductRulerAdapter(arrayListOf(
            VipRulerBean(getString(R.string.txt_vip_rule1), null, null),
            VipRulerBean(getString(R.string.txt_vip_rule3), null, null),
            VipRulerBean(getString(R.string.txt_vip_rule4, terms, privacy), terms, privacy)))
        mBinding.tvBuy.setDebouncedClick { buy() }
        // A tap on the empty page reconnects to billing from the start through connect.
        loadService = LoadStateHelper.register(mBinding.rvProduct) { connect() }
    }

    /** First resume: connects to Play's billing service. */
    override fun requestData() {
        connect()
    }

    private fun connect() {
        val billing = BillingWrapper.instance
        // Points the shared callback at this instance before connecting, so the outcome of the
        // connection comes back to this activity.
        billing.payCallback = this
        // Reuses a client already held by the wrapper. Otherwise it builds a new client whose
        // purchase updates go to the wrapper, with pending one-time purchases enabled.
        val client = billing.billingClient ?: BillingClient.newBuilder(applicationContext).setListener(billing)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        billing.billingClient = client
        loadService?.let { LoadStateHelper.showLoading(it) }
        // The wrapper is also the connection state listener, so the setup result comes back
        // through it as a step.
        client.startConnection(billing)
    }

    /** Steps from BillingManager: 4 connected, 5 unavailable, 3 purchase consumed (token). */
    override fun onPayStepListener(step: Int, token: String, orderId: String, productId: String, purchases: List<*>) {
        when (step) {
            4 -> queryProducts()
            5 -> loadService?.let { LoadStateHelper.showEmptyState(it) }
            3 -> myViewModel.getOrderRet(profileId, accountId, token)
        }
    }

    /** The subscriptions named by the user's vipConf (comma separated). */
    private fun queryProducts() {
        // Example: "a, b,," splits into [a, " b", "", ""]. The two empty strings are dropped, and
        // " b" is trimmed when its product entry is built.
        val ids = AppState.userData?.vipConf?.productId.orEmpty().split(",").filter { it.isNotBlank() }
        // If there is no client, for example after onDestroy has cleared it, no query is made and
        // the page stays as it is.
        val client = BillingWrapper.instance.billingClient ?: return
        if (ids.isEmpty()) {
            loadService?.let { LoadStateHelper.showEmptyState(it) }
            return
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it.trim()).setProductType(BillingClient.ProductType.SUBS).build()
        }).build()
        // Switches to the main thread before touching the adapter and the load-state page,
        // whichever thread the billing callback arrives on.
        client.queryProductDetailsAsync(params) { result, list ->
            runOnUiThread {
                // Products with no subscription offer are dropped here, so every listed product
                // has an offer at index 0 for buy() and for the purchase flow.
                val products = list.filter { !it.subscriptionOfferDetails.isNullOrEmpty() }
                // A failed query and a query with no usable product both show the empty page, and
                // a tap on that page reconnects.
                if (result.responseCode == BillingClient.BillingResponseCode.OK && products.isNotEmpty()) {
                    productAdapter.setList(products)
                    loadService?.showSuccess()
                } else {
                    loadService?.let { LoadStateHelper.showEmptyState(it) }
                }
            }
        }
    }

    /** Opens an unpaid order for the chosen subscription; nothing to buy while Play offers none. */
    private fun buy() {
        // If nothing is chosen, or selectedPosition is past the end of the list, buy() does
        // nothing.
        val chosen = productAdapter.data.getOrNull(productAdapter.selectedPosition) ?: return
        val offer = chosen.subscriptionOfferDetails!![0]
        val phase = offer.pricingPhases.pricingPhaseList[0]
        product = chosen
        // priceAmountMicros is the price in millionths of the currency unit; for example, 4990000
        // means 4.99. This value and the other phase fields are sent as strings.
        myViewModel.getPrepayId(OrderPayRequest("1", chosen.productId, intent.getStringExtra("vid"), intent.getStringExtra("dramNum"),
            phase.priceAmountMicros.toString(), phase.priceCurrencyCode, phase.billingPeriod, phase.recurrenceMode.toString(),
            phase.formattedPrice, offer.offerToken))
    }

    override fun registerEvent() {
        super.registerEvent()
        lifecycleScope.launch {
            myViewModel.prepayFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                val order = it.data as OrderPayResponse?
                if (!it.isSuccess || order == null) return@collect
                // These are kept for step 3, which sends them back to the server together with the
                // purchase token.
                accountId = order.accountId.orEmpty()
                profileId = order.profileId.orEmpty()
                val chosen = product ?: return@collect
                val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(chosen)
                        .setOfferToken(chosen.subscriptionOfferDetails!![0].offerToken).build()))
                    .setObfuscatedAccountId(accountId).setObfuscatedProfileId(profileId).build()
                BillingWrapper.instance.billingClient?.launchBillingFlow(this@VipActivity, flow)
            }
        }
        lifecycleScope.launch {
            // status 1: the server found the order paid; anything else leaves the user as they were.
            myViewModel.orderRetFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                if (it.isSuccess && (it.data as OrderResultResponse?)?.status == 1) {
                    BuySuccessDialog(this@VipActivity).show()
                    // Fetches the user data again after a paid order; the userInfoFlow collector
                    // below handles the answer.
                    myViewModel.requestUserInfo()
                }
            }
        }
        lifecycleScope.launch {
            myViewModel.userInfoFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                // A failed answer keeps the old AppState.userData, but the RequestInfo event is
                // posted either way.
                if (it.isSuccess) AppState.userData = it.data as UserData?
                EventBus.getDefault().post(RequestInfo(3))
            }
        }
    }

    override fun onDestroy() {
        val billing = BillingWrapper.instance
        // Only the activity still registered in the wrapper ends the connection. A newer
        // VipActivity that has taken over the callback therefore keeps its client.
        if (billing.payCallback === this) {
            billing.payCallback = null
            billing.billingClient?.endConnection()
            // Clearing the client makes the next connect build a fresh client instead of reusing
            // the ended one.
            billing.billingClient = null
        }
        super.onDestroy()
    }
}
