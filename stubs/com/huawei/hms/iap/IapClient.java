// Stand-in for the Huawei IAP client (com.huawei.hms.iap, not served): the calls the app makes.
package com.huawei.hms.iap;

import android.content.Intent;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.*;

public interface IapClient {
    interface PriceType { int IN_APP_CONSUMABLE = 0; int IN_APP_NONCONSUMABLE = 1; int IN_APP_SUBSCRIPTION = 2; }

    Task<IsEnvReadyResult> isEnvReady();
    Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req);
    Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req);
    Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req);
    Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req);
    PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data);
    Task<StartIapActivityResult> startIapActivity(StartIapActivityReq req);
}
