/*
 * Callback that, only when passed true, marks a login as in progress, turns the close icon grey
 * and starts the WeChat authorization request.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.R

class LoginSuccessHandler(private val activity: NewWelcome2Activity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            NewWelcome2Activity.loginInProgress=true
            activity.binding.ivLoginClose.setImageResource(R.drawable.icon_x_grey)
            activity.startWeChatLogin()
        }
    }

}
