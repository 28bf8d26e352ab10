/*
 * Subscription callback that shows the bound-account dialog only when a non-blank email comes
 * back. Empty or blank strings are ignored.
 */
package app.cyletec.mvp.ui.fragment.library

import app.cyletec.billing.CommonBillHelper

internal class InitSubscriptionBindEmailLambda(private val fragment: LibraryBookeysFragment) : (String) -> Unit {
    override fun invoke(bindEmail: String) {
        if (bindEmail.isNotBlank()) { // bind 返回值
            CommonBillHelper.showBoundDialog(fragment.requireActivity(), bindEmail)
        }
    }
}
