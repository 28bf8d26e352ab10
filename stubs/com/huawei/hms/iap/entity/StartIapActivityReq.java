// Stand-in for Huawei IAP (com.huawei.hms.iap, not served): the request that opens an IAP page.
package com.huawei.hms.iap.entity;

public class StartIapActivityReq {
    public static final int TYPE_SUBSCRIBE_MANAGER_ACTIVITY = 2;
    private int type;

    public void setType(int type) { this.type = type; }
    public int getType() { return type; }
}
