/*
 * Clickable "sign in" span for the welcome policy text. A span built with valid false ignores
 * clicks, which is how setLoading(true) disables it by rebuilding the text.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity

import app.cyletec.third_party.eventbus.WelcomeTag
import app.cyletec.utils.AppUtils

import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus

class SignInSpan(val valid: Boolean, private val activity: FragmentActivity?, private val welcomeActivity: NewWelcome2Activity, val color: Int) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        if (valid) {
            if (activity is NewWelcome2Activity) {
                Log.i("UmEvent", "postUmEvent: guide_login_signin_click")
                MobclickAgent.onEvent(activity, "guide_login_signin_click")
            }
            // When nobody is logged in and NewWelcomeActivity.shown is false, it posts TO_SIGNIN,
            // and NewWelcome2Activity answers with the terms dialog. Otherwise SignInActivity
            // opens directly, marked "from" welcome_2.
            if (!AppUtils.isLoggedIn() && !NewWelcomeActivity.shown) {
                EventBus.getDefault().post(WelcomeTag.TO_SIGNIN)
            } else {
                welcomeActivity.startActivity(
                    Intent(activity!!, SignInActivity::class.java)
                        .putExtra("from", "welcome_2"))
            }
        }
    }

    /**
     * Replaces the default link color with the given color and keeps the text underlined.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.linkColor = color
        ds.isUnderlineText = true
    }
}
