// Stand-in for a Huawei IAP bean (com.huawei.hms.iap, not served): an IAP page ready to be opened.
package com.huawei.hms.iap.entity;

import android.content.Context;
import android.content.Intent;

public class StartIapActivityResult {
    private final Intent intent;

    public StartIapActivityResult(Intent intent) { this.intent = intent; }

    public void startActivity(Context context) { if (intent != null) context.startActivity(intent); }
}
