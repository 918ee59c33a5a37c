package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.m0_2;
import com.android.billingclient.api.n;
import com.android.billingclient.api.o;
import com.android.billingclient.api.o0_2;
import com.android.billingclient.api.x_2;
import com.android.billingclient.api.y_2;
import com.base.commonality.interfaces.PayCallback;
import com.base.commonality.utils.L;
import com.common.pay.BillingWrapper$Companion;
import com.google.android.gms.internal.play_billing.zzb;

import g6.d_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 谷歌支付管理类
 * */
public final class BillingManager implements i_2, x_2, y_2, o {
    /**
     * May be null; every callback checks it first, so while it is unset all steps are dropped.
     */
    public PayCallback payCallback;
    public h_2 billingClient;

    public static final BillingWrapper$Companion companion = new BillingWrapper$Companion();

    public BillingManager() {
        new ArrayList<>();
    }

    /**
     * 消耗商品
     * */
    public final void consume(Purchase purchase) {
        // purchaseState 4 maps to 2; any other value, or a missing key, maps to 1.
        int state = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;// 1  "PURCHASED"=支付成功状态, 2"PENDING"=准备支付状态
        JSONObject json = purchase.c;
        if (state == 2 || (json.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
            b_2 builder = new b_2(3);
            // Takes "token" if present and otherwise falls back to "purchaseToken".
            String token = json.optString("token", json.optString("purchaseToken"));
            builder.c = token;
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            b_2 params = new b_2(4);
            params.c = token;

            // With no billingClient set, nothing runs and no callback fires.
            h_2 client = this.billingClient;
            if (client != null) {
                // If client.a() is false, nothing is passed to client.g and d gets the result at
                // once.
                if (!client.a()) {
                    n result = o0_2.j;
                    client.h(m0_2.a(2, 4, result));
                    d(result, params.c());
                } else if (client.g(new e0_2(client, params, this, 0), 30000L,
                        new c.h_2(client, this, 2, params), client.c()) == null) {
                    n result = client.e();
                    client.h(m0_2.a(25, 4, result));
                    d(result, params.c());
                }
            }

        }
    }

    /**
    * 确认商品
    * */
    public final void acknowledge(Purchase purchase) {
        JSONObject json = purchase.c;
        // Runs only when purchaseState is not 4 and acknowledged is false; a missing acknowledged
        // key counts as true, so the purchase is skipped.
        if ((json.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1 && !json.optBoolean("acknowledged", true)) {
            /*Payment is confirmed*/
            b_2 builder = new b_2(0);
            String token = json.optString("token", json.optString("purchaseToken"));
            builder.c = token;
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            b_2 params = new b_2(1);
            params.c = token;

            h_2 client = this.billingClient;
            if (client != null) {
                // Every early exit below reports through this listener, so it sees each outcome.
                AcknowledgeListener listener = new AcknowledgeListener(purchase, this, 0, params);
                if (!client.a()) {
                    n result = o0_2.j;
                    client.h(m0_2.a(2, 3, result));
                    listener.b(result);
                } else if (TextUtils.isEmpty(params.c())) {
                    zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                    n result = o0_2.g;
                    client.h(m0_2.a(26, 3, result));
                    listener.b(result);
                } else if (!client.l) {
                    n result = o0_2.b;
                    client.h(m0_2.a(27, 3, result));
                    listener.b(result);
                } else if (client.g(new e0_2(client, params, listener, 4), 30000L,
                        new com.alibaba.android.arouter.core.b_2(client, listener, 7, 0), client.c()) == null) {
                    n result = client.e();
                    client.h(m0_2.a(25, 3, result));
                    listener.b(result);
                }
            }

        }

    }

    @Override
    public final void c(n p0) {
        d_2.k(p0, "p0");
        if (p0.a == 0) {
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

    /**
     * Reports step 3 with the token only when billingResult.a is 0; any other result produces no
     * callback.
     */
    public final void d(n billingResult, String purchaseToken) {
        d_2.k(billingResult, "billingResult");
        d_2.k(purchaseToken, "purchaseToken");
        if (billingResult.a == 0) {
            //消耗型商品消耗成功
            if (payCallback != null) {
                payCallback.
                        onPayStepListener(3, purchaseToken,
                                "", "",new ArrayList<>());
            }
        }
    }

    /**
     * purchases must be non-null when p0.a is 0. An empty list sends nothing; any other a sends
     * step 2 with "error" and an empty list.
     */
    public final void e(n p0, ArrayList purchases) {
        d_2.k(p0, "p0");
        if (p0.a == 0) {
            if (!purchases.isEmpty() && purchases.size() > 0) {
                if (payCallback != null) {
                    payCallback.onPayStepListener(2, "",
                            "", "",purchases);
                }
            }
        } else {
            if (payCallback != null) {
                payCallback.onPayStepListener(2, "error",
                        "", "",new ArrayList<>());
            }
        }
    }
    /*处理返回的第一笔购买:先消耗,再确认*/
    public final void f(n billingResult, List list) {
        d_2.k(billingResult, "billingResult");
        if (billingResult.a == 0) {
            // Only the first element is handled; a null or empty list, or a non-zero a, does
            // nothing.
            if (!(list == null || list.isEmpty())) {
                Purchase purchase = (Purchase) list.get(0);
               consume(purchase);
               // Reads the same JSON as consume, and acts only when acknowledged is false.
               acknowledge(purchase);
            }
        }

    }
}
