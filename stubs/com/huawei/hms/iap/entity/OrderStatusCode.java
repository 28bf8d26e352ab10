// Stand-in for a Huawei IAP bean (com.huawei.hms.iap.entity, not served): the result codes the app tests.
package com.huawei.hms.iap.entity;

public final class OrderStatusCode {
    private OrderStatusCode() {}
    public static final int ORDER_STATE_SUCCESS = 0;
    public static final int ORDER_STATE_FAILED = -1;
    public static final int ORDER_STATE_CANCEL = 60000;
    public static final int ORDER_HWID_NOT_LOGIN = 60050;
    public static final int ORDER_PRODUCT_OWNED = 60051;
}
