// Stand-in for the Huawei IAP error (com.huawei.hms.iap, not served): carries the status that ended a call.
package com.huawei.hms.iap;

import com.huawei.hms.support.api.client.Status;

public class IapApiException extends Exception {
    private final Status status;

    public IapApiException(Status status) { super(status.getStatusMessage()); this.status = status; }

    public Status getStatus() { return status; }
    public int getStatusCode() { return status.getStatusCode(); }
}
