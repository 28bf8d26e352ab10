// Stand-in for the Huawei IAP intent helper (com.huawei.hms.iap.util, not served): every result reads as code 0.
package com.huawei.hms.iap.util;

import android.content.Intent;

public final class IapClientHelper {
    private IapClientHelper() {}

    public static int parseRespCodeFromIntent(Intent intent) { return 0; }
    public static int parseAccountFlagFromIntent(Intent intent) { return 0; }
}
