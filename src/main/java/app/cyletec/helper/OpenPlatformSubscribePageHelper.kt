package app.cyletec.helper

import android.app.Activity
import android.util.Log
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.StartIapActivityReq

/** Opens the Huawei subscription management page, where a Huawei subscription is changed or cancelled. */
object OpenPlatformSubscribePageHelper {
    fun openPlatformSubscribePage(activity: Activity) {
        val req = StartIapActivityReq()
        req.type = StartIapActivityReq.TYPE_SUBSCRIBE_MANAGER_ACTIVITY
        Iap.getIapClient(activity).startIapActivity(req)
            .addOnSuccessListener { it.startActivity(activity) }
            .addOnFailureListener { Log.e("OpenPlatformSubscribe", "openPlatformSubscribePage: ${it.message}") }
    }
}
