// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app), not served by Maven Central: no Alipay app here, so every auth ends as cancelled (6001).
package com.alipay.sdk.app

import android.app.Activity

class AuthTask(private val activity: Activity) {
    fun authV2(authInfo: String, isShowLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "result" to "", "memo" to "cancelled")
}
