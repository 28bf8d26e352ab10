/*
 * Two-argument form of the bind-email callback. isSuccess is ignored, and the dialog shows only
 * for a non-null, non-blank email.
 */
package app.cyletec.mvp.ui.fragment.library

import app.cyletec.billing.CommonBillHelper

internal class InitSubscriptionBoundLambda(private val fragment: LibraryBookeysFragment) : (Boolean, String?) -> Unit {
    override fun invoke(isSuccess: Boolean, bindEmail: String?) {
        if (!bindEmail.isNullOrBlank()) { // bind 返回值
            CommonBillHelper.showBoundDialog(fragment.requireActivity(), bindEmail)
        }
    }
}
