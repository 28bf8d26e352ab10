/*
 * Shows the billing bound-account dialog over the reading screen for the given email, ignoring
 * blank input.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.billing.CommonBillHelper

internal class BoundDialogForEmail(private val readActivity: ReadActivity) :
    (String) -> Unit {
    override fun invoke(bindEmail: String) {
        if (bindEmail.isNotBlank()) {
            CommonBillHelper.showBoundDialog(readActivity, bindEmail)
        }
    }
}
