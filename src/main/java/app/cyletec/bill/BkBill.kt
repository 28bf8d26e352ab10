/*
 * Holds two shared fields about where a subscription screen was opened from, and a check for
 * whether a purchase flow may go on. When UserManager.isGoogleValid() holds and payBy names a
 * known channel, it shows a message and returns false.
 */
package app.cyletec.bill

import androidx.fragment.app.FragmentActivity
import app.cyletec.R
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.manager.UserManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object BkBill {

    var mSubscribePage: String = ""//来自哪个订阅页面
    var mSubscribeFrom: String = ""//来自哪里


    fun canResume(activity: FragmentActivity): Boolean {
        if (UserManager.isGoogleValid()) {
            val sourceStr = when (UserManager.payBy) {
                "wechat" -> activity.getString(R.string.res_wechat_sub_info_1)
                "alipay" -> activity.getString(R.string.res_wechat_sub_info_1)
                "google" -> activity.getString(R.string.res_wechat_sub_info_2)
                "apple" -> activity.getString(R.string.res_wechat_sub_info_3)
                else -> ""
            }
            // Only a recognised payBy value yields a message. An unknown or empty payBy falls
            // through to true, so the caller goes on even while isGoogleValid() holds.
            if (sourceStr.isNotEmpty()) {
                MaterialAlertDialogBuilder(activity)
                    .setMessage(sourceStr)
                    .setPositiveButton(android.R.string.ok, null)
                    .showCancelAdapt()
                return false
            }
        }
        return true

    }

}
