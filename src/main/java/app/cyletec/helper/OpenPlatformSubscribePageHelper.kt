/*
 * Opens Huawei's own subscription management page through the IAP client.
 */
package app.cyletec.helper

import android.app.Activity
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.StartIapActivityReq

/** Opens the platform's own subscription management page (Huawei IAP). */
object OpenPlatformSubscribePageHelper {
    fun openPlatformSubscribePage(activity: Activity) {
        val req = StartIapActivityReq()
        req.type = StartIapActivityReq.TYPE_SUBSCRIBE_MANAGER_ACTIVITY
        // The page starts only in the success listener; no failure listener is attached, so a
        // failed request opens nothing.
        Iap.getIapClient(activity).startIapActivity(req).addOnSuccessListener { it.startActivity(activity) }
    }
}
