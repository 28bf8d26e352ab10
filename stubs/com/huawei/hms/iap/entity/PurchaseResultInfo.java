// Stand-in for a Huawei IAP bean (com.huawei.hms.iap.entity, not served): how a pay screen ended.
package com.huawei.hms.iap.entity;

public class PurchaseResultInfo {
    private final int returnCode;
    private final String inAppPurchaseData;
    public PurchaseResultInfo(int returnCode, String inAppPurchaseData) { this.returnCode = returnCode; this.inAppPurchaseData = inAppPurchaseData; }
    public int getReturnCode() { return returnCode; }
    public String getInAppPurchaseData() { return inAppPurchaseData; }
}
