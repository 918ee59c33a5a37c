/*
 * Builds one log line from the acknowledged purchase's token and the billing response code, and
 * hands it to L.e when the billing library calls back.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.base.commonality.utils.L;

/**
 * Hears how acknowledging a purchase ended (BillingManager.acknowledge) and logs it; nothing
 * else depends on the answer.
 */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    /**
     * Kept because the callback receives only a BillingResult, so this is where the token in the
     * log line comes from.
     */
    public final Purchase purchase;

    public AcknowledgeListener(Purchase purchase, BillingManager manager, int kind, AcknowledgePurchaseParams params) {
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        L.INSTANCE.e("acknowledge " + purchase.getPurchaseToken() + ": " + result.getResponseCode());
    }
}
