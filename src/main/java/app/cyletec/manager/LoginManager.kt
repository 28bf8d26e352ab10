package app.cyletec.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.cyletec.MainActivity
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.third_party.eventbus.EventUser
import org.greenrobot.eventbus.EventBus

/** Where a finished sign-in leads, and signing out from a screen. */
object LoginManager {
    /** Opens the home screen as the only screen of a new task. */
    fun toMainActivity(activity: Activity) {
        activity.startActivity(Intent(activity, MainActivity::class.java).apply {
            putExtra("from", "login")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        activity.finish()
    }

    /** Runs [action] for a signed-in user; anyone else is sent to sign in first. */
    fun checkLogin(activity: FragmentActivity, action: () -> Unit) {
        if (UserManager.isSignedIn()) action() else WelcomePageHelper.toWelcomePage(activity)
    }

    fun logout(context: Context) {
        UserManager.logout()
        EventBus.getDefault().post(EventUser.LOGOUT)
    }
}
