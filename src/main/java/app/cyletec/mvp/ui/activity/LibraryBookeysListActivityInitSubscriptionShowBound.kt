/*
 * Shows CommonBillHelper's bound dialog on the stored activity for the email it receives.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.billing.CommonBillHelper

internal class LibraryBookeysListActivityInitSubscriptionShowBound(
    val activity: LibraryBookeysListActivity
) : (Boolean, String?) -> Unit {

    /**
     * The flag is ignored; only the email, which may be null, reaches showBoundDialog.
     */
    override fun invoke(flag: Boolean, email: String?) {
        CommonBillHelper.showBoundDialog(activity, email)
    }
}
