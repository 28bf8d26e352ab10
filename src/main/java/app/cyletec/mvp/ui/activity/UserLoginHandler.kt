/*
 * Takes a platform name and a user. It flags a login as in progress, greys the close icon, stores
 * the name in signInPlatform and then passes the user to onLoginSuccess.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.R
import app.cyletec.mvp.model.entiry.User

class UserLoginHandler(private val activity: NewWelcome2Activity):(String,User)->Unit {
    override fun invoke(name: String, user:User) {
        NewWelcome2Activity.loginInProgress=true
        activity.binding.ivLoginClose.setImageResource(R.drawable.icon_x_grey)
        activity.signInPlatform=name
        activity.onLoginSuccess(user)
    }
}
