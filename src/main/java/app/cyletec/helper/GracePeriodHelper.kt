package app.cyletec.helper

import androidx.fragment.app.FragmentActivity
import app.cyletec.manager.DialogFragmentHelper

/** Warns a member whose renewal payment failed (User.gracePeriod) that the subscription is on hold. */
object GracePeriodHelper {
    fun showTipDialog(activity: FragmentActivity) = DialogFragmentHelper.showGracePeriod(activity.supportFragmentManager)
}
