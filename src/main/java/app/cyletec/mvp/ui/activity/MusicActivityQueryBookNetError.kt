/*
 * Asks the notification manager to show its "net_error" dialog, if an instance exists.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.manager.NotificationControlManager

internal fun showNetErrorNotification() {
    NotificationControlManager.instance?.showNotificationDialog("net_error", "")
}
