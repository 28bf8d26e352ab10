package app.cyletec.helper

import androidx.fragment.app.FragmentActivity
import app.cyletec.mvp.ui.activity.NewWelcome2Activity
import app.cyletec.mvp.ui.activity.NewWelcomeActivity
import app.cyletec.utils.AppUtils

/** Sends a signed-out user to the sign-in welcome page of their channel. */
object WelcomePageHelper {
    fun toWelcomePage(activity: FragmentActivity) {
        if (AppUtils.isDomesticChannel()) toWelcome2Page(activity)
        else NewWelcomeActivity.toWelcomePage(activity, true, true)
    }

    /** The mainland-China page: WeChat, Alipay, phone or e-mail. */
    fun toWelcome2Page(activity: FragmentActivity) = NewWelcome2Activity.start2(activity)
}
