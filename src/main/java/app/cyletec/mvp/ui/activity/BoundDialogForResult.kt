/*
 * Shows the bound-account dialog over ReadActivity for the received string, ignoring blank
 * strings.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.billing.CommonBillHelper

internal class BoundDialogForResult(private val readActivity: ReadActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isNotBlank()) {
            CommonBillHelper.showBoundDialog(readActivity, it)
        }
    }
}
