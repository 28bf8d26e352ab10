// Stand-in for a Huawei IAP bean (com.huawei.hms.iap.entity, not served): one purchase read from its JSON.
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final JSONObject json;
    public InAppPurchaseData(String data) throws JSONException { json = new JSONObject(data); }
    public String getProductId() { return json.optString("productId"); }
    public String getPurchaseToken() { return json.optString("purchaseToken"); }
    public String getSubscriptionId() { return json.optString("subscriptionId"); }
    public long getExpirationDate() { return json.optLong("expirationDate"); }
}
