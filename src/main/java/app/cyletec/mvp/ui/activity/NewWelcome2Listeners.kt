package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.view.View
import app.cyletec.R
import app.cyletec.third_party.eventbus.WelcomeTag
import com.umeng.analytics.MobclickAgent
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus

/** The click and page listeners of NewWelcome2Activity (the mainland-China welcome page). */
class PageChangeListener(private val activity: NewWelcome2Activity) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) = MobclickAgent.onEvent(activity, "guide_login_banner_$position")
    override fun onPageScrollStateChanged(state: Int) {}
}

/** WeChat: the spinner on its button, then the WeChat app's auth request. */
class WeChatClickListener(private val activity: NewWelcome2Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.signInPlatform = "wechat"
        NewWelcome2Activity.loginInProgress = true
        activity.startLoginAnimation()
        activity.setLoading(true)
        activity.startWeChatLogin()
    }
}

/** Alipay: the spinner on its button, then the auth info the Alipay step signs with. */
class AliClickListener(private val activity: NewWelcome2Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.signInPlatform = "alipay"
        NewWelcome2Activity.loginInProgress = true
        activity.startLoginAnimation()
        activity.setLoading(true)
        activity.mPresenter?.getAliAuthInfo()
    }
}

/** Phone or e-mail: the sign-in screen, after the terms. */
class PhoneClickListener(private val activity: NewWelcome2Activity) : View.OnClickListener {
    override fun onClick(v: View) = EventBus.getDefault().post(WelcomeTag.TO_SIGNIN)
}

class SignInClickListener(private val activity: NewWelcome2Activity) : View.OnClickListener {
    override fun onClick(v: View) = EventBus.getDefault().post(WelcomeTag.TO_SIGNIN)
}

class SignUpClickListener(private val activity: NewWelcome2Activity) : View.OnClickListener {
    override fun onClick(v: View) =
        activity.startActivity(Intent(activity, SignUpActivity::class.java).putExtra("from", "welcome_2"))
}

class PolicyClickListener(private val activity: NewWelcome2Activity) : View.OnClickListener {
    override fun onClick(v: View) = WebActivity.loadWeb(activity, activity.getString(R.string.common_privacy_policy), "https://www.readapp.example/privacy-policy")
}

/** The close icon leaves the page. */
class LoginIconClickListener(private val activity: NewWelcome2Activity) : View.OnClickListener {
    override fun onClick(v: View) = activity.finish()
}
