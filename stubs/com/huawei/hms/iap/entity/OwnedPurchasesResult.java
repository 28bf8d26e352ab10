// Stand-in for a Huawei IAP bean (com.huawei.hms.iap.entity, not served): the owned purchases and their signatures.
package com.huawei.hms.iap.entity;

import java.util.List;

public class OwnedPurchasesResult {
    private final List<String> inAppPurchaseDataList;
    private final List<String> inAppSignature;
    public OwnedPurchasesResult(List<String> inAppPurchaseDataList, List<String> inAppSignature) { this.inAppPurchaseDataList = inAppPurchaseDataList; this.inAppSignature = inAppSignature; }
    public List<String> getInAppPurchaseDataList() { return inAppPurchaseDataList; }
    public List<String> getInAppSignature() { return inAppSignature; }
}
