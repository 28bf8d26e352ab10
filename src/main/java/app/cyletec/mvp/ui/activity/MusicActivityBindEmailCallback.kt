/*
 * Shows the bound-account dialog for a given email, passing the music activity as host.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.billing.CommonBillHelper

private class MusicActivityBindEmailCallback(
    private val activity: MusicActivity
) : (String) -> Unit {
    override fun invoke(bindEmail: String) {
        CommonBillHelper.showBoundDialog(activity, bindEmail)
    }
}
