// Stand-in for Huawei IAP (com.huawei.hms.iap, not served): lists the products with prices, owns nothing, and every purchase ends cancelled.
package com.huawei.hms.iap;

import android.content.Context;
import android.content.Intent;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.*;
import com.huawei.hms.support.api.client.Status;
import java.util.ArrayList;
import java.util.List;

public final class Iap {
    private Iap() {}

    /** Yearly products cost 59.99, the 14-day trial year and lifetime more, the month 9.99, a 50 % offer half a year. */
    static long micros(String productId) {
        String id = productId.toLowerCase();
        if (id.equals("life_member")) return 149_990_000L;
        if (id.contains("month")) return 9_990_000L;
        if (id.contains("50off")) return 29_990_000L;
        if (id.contains("14days")) return 89_990_000L;
        return 59_990_000L;
    }

    public static IapClient getIapClient(Context context) {
        return new IapClient() {
            // no HMS here: the subscription manager page is not there
            public Task<StartIapActivityResult> startIapActivity(StartIapActivityReq req) {
                return Task.forException(new IapApiException(new Status(OrderStatusCode.ORDER_HWID_NOT_LOGIN, "HMS not available")));
            }

            public Task<IsEnvReadyResult> isEnvReady() { return Task.forResult(new IsEnvReadyResult(0)); }

            public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
                List<ProductInfo> list = new ArrayList<>();
                boolean lifetime = req.getPriceType() == PriceType.IN_APP_NONCONSUMABLE;
                for (String id : req.getProductIds()) {
                    // Prices are fixed by micros rather than read from a store, and life_member is
                    // listed only for non-consumable requests.
                    if (id.equals("life_member") == lifetime) list.add(new ProductInfo(id, req.getPriceType(), micros(id)));
                }
                return Task.forResult(new ProductInfoResult(list));
            }

            public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
                // Every purchase fails with a cancel status, where the real client returns the pay
                // screen to open.
                return Task.forException(new IapApiException(new Status(OrderStatusCode.ORDER_STATE_CANCEL, "Purchase cancelled")));
            }

            public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
                // No purchase is ever owned here.
                return Task.forResult(new OwnedPurchasesResult(new ArrayList<>(), new ArrayList<>()));
            }

            public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
                return Task.forResult(new ConsumeOwnedPurchaseResult());
            }

            public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
                return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_CANCEL, null);
            }
        };
    }
}
