/*
 * Bridges the Google Play Billing client to a PayCallback for consumable purchases. The same
 * object is the client's connection, purchase-query, purchase-update and consume listener, so all
 * results come back to its callback methods. A new purchase arrives in onPurchasesUpdated, which
 * starts a consume and then an acknowledge for the first purchase in the list; both requests run
 * asynchronously. Progress goes out through onPayStepListener with a step code: 4 or 5 for
 * connection success or failure, 2 for queried purchases, 3 for a finished consume. The
 * billingClient and payCallback fields are public and must be assigned from outside; while either
 * is null, the related requests or reports are skipped.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.base.commonality.interfaces.PayCallback;
import com.base.commonality.utils.L;
import com.common.pay.BillingWrapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 谷歌支付管理类
 * */
public final class BillingManager implements BillingClientStateListener, PurchasesResponseListener, PurchasesUpdatedListener, ConsumeResponseListener {
    /**
     * Receives the step reports; while it is null, reports are dropped and only the log lines
     * remain.
     */
    public PayCallback payCallback;
    public BillingClient billingClient;

    public static final BillingWrapper.Companion companion = BillingWrapper.Companion;

    public BillingManager() {
        new ArrayList<>();
    }

    /**
     * 消耗商品
     * */
    public final void consume(Purchase purchase) {
        int state = purchase.getPurchaseState();// 1  "PURCHASED"=支付成功状态, 2"PENDING"=准备支付状态
        // Pending purchases are accepted too, so a consume request can be sent before payment has
        // completed; any other state is ignored.
        if (state == 2 || purchase.getPurchaseState() == 1) {
            ConsumeParams.Builder builder = ConsumeParams.newBuilder();
            String token = purchase.getPurchaseToken();
            builder.setPurchaseToken(token);
            // The check runs after the builder has already received the token, so a null token
            // throws here before any request is sent.
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            ConsumeParams params = builder.build();

            // Read once into a local so the null check and the call see the same client; with no
            // client the consume is skipped without any report.
            BillingClient client = this.billingClient;
            if (client != null) {
                // If the client is not ready, onConsumeResponse gets SERVICE_DISCONNECTED at
                // once.
                client.consumeAsync(params, this);
            }

        }
    }

    /**
    * 确认商品
    * */
    public final void acknowledge(Purchase purchase) {
        // Only a completed purchase that is not yet acknowledged gets a request; pending or
        // already acknowledged purchases pass through with no call.
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            /*Payment is confirmed*/
            AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
            String token = purchase.getPurchaseToken();
            builder.setPurchaseToken(token);
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams params = builder.build();

            BillingClient client = this.billingClient;
            if (client != null) {
                // The listener carries the purchase, this manager and the params; how the result
                // is handled is defined in AcknowledgeListener.
                AcknowledgeListener listener = new AcknowledgeListener(purchase, this, 0, params);
                client.acknowledgePurchase(params, listener);
            }

        }

    }

    @Override
    public final void onBillingSetupFinished(BillingResult p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Response code 0 is BillingResponseCode.OK; any other code, such as an unavailable
        // billing service, is reported as step 5.
        if (p0.getResponseCode() == 0) {
            L.INSTANCE.e("连接成功");
            if (payCallback != null) {
                payCallback.
                        onPayStepListener(4, "",
                                "", "",new ArrayList<>());
            }
        } else {
            L.INSTANCE.e("连接失败");
            if (payCallback != null) {
                payCallback.
                        onPayStepListener(5, "",
                                "", "",new ArrayList<>());
            }
        }

    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Only logs; the pay callback is not told about the disconnect.
        L.INSTANCE.e("连接断开");
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        // A failed consume sends no callback, so the receiver hears only about success; the token
        // in step 3 identifies which purchase was consumed.
        if (billingResult.getResponseCode() == 0) {
            //消耗型商品消耗成功
            if (payCallback != null) {
                payCallback.
                        onPayStepListener(3, purchaseToken,
                                "", "",new ArrayList<>());
            }
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult p0, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        if (p0.getResponseCode() == 0) {
            // A successful query that finds no purchases sends no callback at all; a non-empty
            // list is passed on unchanged as step 2.
            if (!purchases.isEmpty() && purchases.size() > 0) {
                if (payCallback != null) {
                    payCallback.onPayStepListener(2, "",
                            "", "",purchases);
                }
            }
        } else {
            if (payCallback != null) {
                // A failure reuses step 2, marked by the string "error" in the second argument and
                // an empty list, so a receiver must check that argument to tell the two cases
                // apart.
                payCallback.onPayStepListener(2, "error",
                        "", "",new ArrayList<>());
            }
        }
    }
    /*处理返回的第一笔购买:先消耗,再确认*/
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            if (!(list == null || list.isEmpty())) {
                // Only the first purchase is processed; any further purchases in the same update
                // are left untouched here.
                Purchase purchase = (Purchase) list.get(0);
               // Both requests go out at once without waiting for the consume result; consume acts
               // on PURCHASED or PENDING, while acknowledge acts only on PURCHASED purchases that
               // are not yet acknowledged.
               consume(purchase);
               acknowledge(purchase);
            }
        }

    }
}
