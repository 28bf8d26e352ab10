/*
 * Acts on the status returned by CommonBillHelper.checkCertificate from
 * MainActivity.showSubscribeDialog. For "invalid_certificate" and "domestic_operation", it records
 * the current time as the subscription dialog time and opens the discount dialog tagged "main".
 * The two cases differ only in the follow-up callback, and only the first can show a bound-email
 * dialog. Other statuses, including bound and efficient certificates, do nothing.
 */
package app.cyletec

import app.cyletec.billing.CommonBillHelper
import app.cyletec.manager.UserManager


internal class MainActivityShowSubscribeDialog(private val activity: MainActivity) :
    Function2<String, String?, kotlin.Unit> {
    override fun invoke(status: String, s: String?) {
        when (status) {
            "invalid_certificate" -> {
                UserManager.setShowSubscriptionDialogTime(System.currentTimeMillis())

                CommonBillHelper.switchDiscountDialog(
                    activity, activity.supportFragmentManager, "main",
                    MainActivityShowSubscribeDialogCallback1(activity)
                )
            }

            "domestic_operation" -> {

                UserManager.setShowSubscriptionDialogTime(System.currentTimeMillis())
                CommonBillHelper.switchDiscountDialog(
                    activity, activity.supportFragmentManager, "main",
                    MainActivityShowSubscribeDialogCallback2(activity)
                )
            }

            "bound_certificate" -> {
            }

            "efficient_certificate" -> {
            }
        }
    }
}
