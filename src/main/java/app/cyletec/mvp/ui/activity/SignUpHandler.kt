/*
 * Callback that, only when passed true, marks a login as in progress, greys the close icon and
 * opens SignUpActivity with "from" set to welcome_2.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent

import app.cyletec.R

class SignUpHandler(private val activity: NewWelcome2Activity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            NewWelcome2Activity.loginInProgress=true
            activity.binding.ivLoginClose.setImageResource(R.drawable.icon_x_grey)
            activity.startActivity(
                Intent(activity, SignUpActivity::class.java)
                    .putExtra("from", "welcome_2"))
        }
    }

}
