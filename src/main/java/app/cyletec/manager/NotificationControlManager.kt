/*
 * In-app notices shown over the screen in front (such as "net_error" when a book can't be fetched);
 * one at a time, dismissed when the screen goes away.
 */
package app.cyletec.manager

import androidx.appcompat.app.AlertDialog
import app.cyletec.R
import cn.fenvorio.arch.integration.AppManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NotificationControlManager private constructor() {
    private var dialog: AlertDialog? = null

    /** type "net_error" shows the network error; any other type shows message. */
    fun showNotificationDialog(type: String, message: String) {
        val activity = AppManager.getAppManager().topActivity ?: return
        if (activity.isFinishing) return
        dismissDialog()
        dialog = MaterialAlertDialogBuilder(activity)
            .setMessage(if (type == "net_error") activity.getString(R.string.net_error_tip) else message)
            .setPositiveButton(R.string.confirm, null)
            .show()
    }

    fun dismissDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    companion object {
        @JvmStatic
        val instance: NotificationControlManager? by lazy { NotificationControlManager() }
    }
}
