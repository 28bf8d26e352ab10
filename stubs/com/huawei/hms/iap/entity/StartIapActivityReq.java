// Stand-in for a Huawei IAP bean (com.huawei.hms.iap.entity, not served): which IAP page to open.
package com.huawei.hms.iap.entity;

public class StartIapActivityReq {
    public static final int TYPE_SUBSCRIBE_MANAGER_ACTIVITY = 2;
    private int type;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
