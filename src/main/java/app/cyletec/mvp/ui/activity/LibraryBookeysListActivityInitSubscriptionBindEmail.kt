/*
 * Shows CommonBillHelper's bound dialog on the stored activity for the email string it receives.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.billing.CommonBillHelper

internal class LibraryBookeysListActivityInitSubscriptionBindEmail(
    val activity: LibraryBookeysListActivity
) : (String) -> Unit {

    override fun invoke(bindEmail: String) {
        CommonBillHelper.showBoundDialog(activity, bindEmail)
    }
}
