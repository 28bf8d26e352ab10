// Stand-in for Huawei IAP (com.huawei.hms.iap, not served): the page an IAP request opens.
package com.huawei.hms.iap.entity;

import android.app.Activity;

public class StartIapActivityResult {
    public void startActivity(Activity activity) {}
}
