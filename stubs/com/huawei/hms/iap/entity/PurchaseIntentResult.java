// Stand-in for a Huawei IAP bean (com.huawei.hms.iap.entity, not served): the pay screen to open.
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

public class PurchaseIntentResult {
    private final Status status;
    public PurchaseIntentResult(Status status) { this.status = status; }
    public Status getStatus() { return status; }
}
