// Stands in for the Play Store's billing service on a device, which can't be had here: the service the billing library binds, and its purchase screen.
package playstore;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The billing service as billing 7.1.1 binds it (action com.android.vending.billing.InAppBillingService.BIND
 * in package com.android.vending) and calls it: interface com.android.vending.billing.IInAppBillingService,
 * answered by transaction code. It offers the subscriptions of its own small catalogue, hands out a buy
 * intent leading to its purchase screen, and consumes and acknowledges the purchases it made. The purchase
 * screen answers that the user did not pay, unless a test's own call (payNextPurchase) set the next one paid.
 */
public final class BillingService extends Binder {
    public static final String PACKAGE = "com.android.vending";
    public static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    // IInAppBillingService's transaction codes.
    private static final int IS_BILLING_SUPPORTED = 1;
    private static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
    private static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
    private static final int CONSUME_PURCHASE_EXTRA_PARAMS = 12;
    private static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;
    private static final int ACKNOWLEDGE_PURCHASE_EXTRA_PARAMS = 902;

    // BillingClient.BillingResponseCode.
    private static final int OK = 0, USER_CANCELED = 1, ITEM_UNAVAILABLE = 4, DEVELOPER_ERROR = 5, ITEM_NOT_OWNED = 8;

    /** The subscriptions on offer: product id, price in micros and as shown (US dollars), billing period. */
    private static final String[][] CATALOGUE = {
            {"week-jowovip-20241121", "2990000", "$2.99", "P1W"},
            {"month-jowovip-20241121", "9990000", "$9.99", "P1M"},
            {"year-jowovip-20241121", "59990000", "$59.99", "P1Y"},
    };

    /** The purchases made, by purchase token. */
    private static final Map<String, JSONObject> purchases = new HashMap<>();
    private static Consumer<String> nextPaid;
    private static int sequence;

    private final Context context;

    public BillingService(Context context) {
        this.context = context;
    }

    /**
     * For tests only: the next purchase is paid. Play tells the developer's server of it (notice, with
     * the purchase's obfuscated account id) before the purchase screen answers.
     */
    public static synchronized void payNextPurchase(Consumer<String> notice) {
        nextPaid = notice;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(DESCRIPTOR);
        int apiVersion = data.readInt();
        String packageName = data.readString();
        Bundle answer;
        try {
            switch (code) {
                case IS_BILLING_SUPPORTED:
                case IS_BILLING_SUPPORTED_EXTRA_PARAMS:
                    String type = data.readString();
                    reply.writeNoException();
                    reply.writeInt("subs".equals(type) || "inapp".equals(type) ? OK : DEVELOPER_ERROR);
                    return true;
                case GET_SKU_DETAILS_EXTRA_PARAMS:
                    answer = productDetails(packageName, data.readString(), readBundle(data));
                    break;
                case GET_BUY_INTENT_EXTRA_PARAMS:
                    answer = buyIntent(packageName, data.readString(), data.readString(), data.readString(), readBundle(data));
                    break;
                case CONSUME_PURCHASE_EXTRA_PARAMS:
                    answer = consume(data.readString());
                    break;
                case ACKNOWLEDGE_PURCHASE_EXTRA_PARAMS:
                    answer = acknowledge(data.readString());
                    break;
                default:
                    throw new UnsupportedOperationException("call " + code + " (api " + apiVersion + ") is not served here");
            }
        } catch (RuntimeException | JSONException e) {
            reply.writeException(e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e));
            return true;
        }
        reply.writeNoException();
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
    }

    private static Bundle response(int code) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", code);
        answer.putString("DEBUG_MESSAGE", "");
        return answer;
    }

    private static String[] product(String id) {
        for (String[] product : CATALOGUE) if (product[0].equals(id)) return product;
        return null;
    }

    private static String offerToken(String[] product) {
        return "offer-" + product[0];
    }

    /** The products asked for (ITEM_ID_LIST) that the catalogue has, as Play's product JSON. */
    private static Bundle productDetails(String packageName, String type, Bundle skus) throws JSONException {
        ArrayList<String> details = new ArrayList<>();
        List<String> ids = skus.getStringArrayList("ITEM_ID_LIST");
        for (String id : ids != null ? ids : new ArrayList<String>()) {
            String[] product = product(id);
            if (product == null || !"subs".equals(type)) continue;
            JSONObject phase = new JSONObject().put("formattedPrice", product[2]).put("priceAmountMicros", Long.parseLong(product[1]))
                    .put("priceCurrencyCode", "USD").put("billingPeriod", product[3]).put("billingCycleCount", 0).put("recurrenceMode", 1);
            JSONObject offer = new JSONObject().put("basePlanId", product[3].toLowerCase()).put("offerIdToken", offerToken(product))
                    .put("offerTags", new JSONArray()).put("pricingPhases", new JSONArray().put(phase));
            details.add(new JSONObject().put("productId", id).put("type", "subs").put("title", "VIP " + product[3]).put("name", "VIP")
                    .put("description", "").put("packageName", packageName).put("skuDetailsToken", "details-" + id)
                    .put("subscriptionOfferDetails", new JSONArray().put(offer)).toString());
        }
        Bundle answer = response(OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    /** A buy intent for an offered subscription and its offer token, leading to the purchase screen. */
    private Bundle buyIntent(String packageName, String id, String type, String payload, Bundle extras) {
        String[] product = product(id);
        if (product == null || !"subs".equals(type)) return response(ITEM_UNAVAILABLE);
        List<String> offers = extras.getStringArrayList("SKU_OFFER_ID_TOKEN_LIST");
        if (offers == null || !offers.contains(offerToken(product))) return response(DEVELOPER_ERROR);
        Intent screen = new Intent().setClassName(PACKAGE, PurchaseScreen.class.getName()).putExtra("packageName", packageName)
                .putExtra("productId", id).putExtra("accountId", extras.getString("accountId"))
                .putExtra("profileId", extras.getString("obfuscatedProfileId"));
        Bundle answer = response(OK);
        int request;
        synchronized (BillingService.class) {
            request = ++sequence;
        }
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, request, screen, PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    private static synchronized Bundle consume(String token) throws JSONException {
        JSONObject purchase = purchases.get(token);
        if (purchase == null || purchase.optBoolean("consumed")) return response(ITEM_NOT_OWNED);
        purchase.put("consumed", true);
        return response(OK);
    }

    private static synchronized Bundle acknowledge(String token) throws JSONException {
        JSONObject purchase = purchases.get(token);
        if (purchase == null) return response(ITEM_NOT_OWNED);
        purchase.put("acknowledged", true);
        return response(OK);
    }

    /** The next purchase's answer: paid if a test set it so (taken once), else null. */
    private static synchronized Consumer<String> takeNextPaid() {
        Consumer<String> paid = nextPaid;
        nextPaid = null;
        return paid;
    }

    /** A purchase made now, as Play's purchase JSON. */
    private static synchronized JSONObject purchase(Intent screen) throws JSONException {
        int n = ++sequence;
        String token = "token-" + n + "-" + screen.getStringExtra("productId");
        JSONObject purchase = new JSONObject().put("orderId", "GPA.0000-" + n).put("packageName", screen.getStringExtra("packageName"))
                .put("productId", screen.getStringExtra("productId")).put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0).put("purchaseToken", token).put("quantity", 1).put("autoRenewing", true)
                .put("acknowledged", false).put("obfuscatedAccountId", screen.getStringExtra("accountId"))
                .put("obfuscatedProfileId", screen.getStringExtra("profileId"));
        purchases.put(token, purchase);
        return purchase;
    }

    /** A digest of the purchase JSON in place of Play's signature, which needs Play's key. */
    private static String signature(String json) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(json.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The purchase screen the buy intent leads to. It answers at once: the user did not pay (cancelled),
     * unless a test's own call set the next purchase paid; then the purchase is made and Play's server
     * notice goes out first.
     */
    public static final class PurchaseScreen extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Consumer<String> paid = takeNextPaid();
            if (paid == null) {
                setResult(RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", USER_CANCELED));
            } else {
                String json;
                try {
                    json = purchase(getIntent()).toString();
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                paid.accept(getIntent().getStringExtra("accountId"));
                setResult(RESULT_OK, new Intent().putExtra("RESPONSE_CODE", OK)
                        .putExtra("INAPP_PURCHASE_DATA", json).putExtra("INAPP_DATA_SIGNATURE", signature(json)));
            }
            finish();
        }
    }
}
