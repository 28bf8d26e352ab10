/*
 * Runs after the discount dialog opened for an invalid certificate. A non-blank bound email shows
 * the bound dialog; otherwise the comment guide starts, but only while MainActivity's Discover tab
 * is current.
 */
package app.cyletec

import app.cyletec.billing.CommonBillHelper
import app.cyletec.mainFragment.DiscoverFragment
import app.cyletec.manager.UserManager


internal class MainActivityShowSubscribeDialogCallback1(private val activity: MainActivity) :
    Function1<String, kotlin.Unit> {
    override fun invoke(bindEmail: String) {
        if (!bindEmail.isNullOrBlank()) {
            CommonBillHelper.showBoundDialog(activity, bindEmail)
        } else {
            if (activity.mCurFragment is DiscoverFragment) {
                UserManager.needCommentGuide(activity)
            }
        }
    }
}
