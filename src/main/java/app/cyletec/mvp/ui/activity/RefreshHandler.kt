/*
 * Callback that, only when passed true, marks a login as in progress, greys the close icon, locks
 * the buttons and asks the presenter to refresh.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.R

class RefreshHandler(val activity: NewWelcome2Activity):(Boolean)->Unit {
    override fun invoke(success: Boolean) {
        if (success) run {
            NewWelcome2Activity.loginInProgress =true
            activity.binding.ivLoginClose.setImageResource(R.drawable.icon_x_grey)
            activity.setLoading(true)
            activity.presenter?.refresh()
        }
    }
}
