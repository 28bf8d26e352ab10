// Stand-in for a Huawei IAP bean (com.huawei.hms.iap.entity, not served): a finished consumption.
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
}
