package app.cyletec

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.DeepLinkManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.activity.BoardingActivity
import app.cyletec.mvp.ui.activity.NewWelcomeActivity
import app.cyletec.utils.AppUtils
import app.cyletec.utils.SdkUtils
import cn.fenvorio.libutils.SPUtils
import io.branch.referral.LocalBranch

/**
 * The launcher: starts the SDKs (at once on the Google channel or once the policies were agreed to;
 * otherwise the agreement dialog of the next screen does), initialises billing, reads the deep link
 * it was opened with (a branch://deeplink notification or link intent, or a Branch session) and
 * routes: a boarded user to MainActivity, which then opens the link; a signed-in user without boarding
 * answers to boarding; a new user to the welcome page (to boarding, which asks for consent, while the
 * policies wait for it, and on a domestic channel), with the link kept for the end of boarding.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (AppUtils.isGoogleChannel() || UserManager.isAgreePriority()) {
            SdkUtils.initDefault(application)
            SdkUtils.initAWSUserState(application)
            SdkUtils.initOtherSDK(application)
        }
        if (!AppUtils.isDomesticChannel()) BillingHelper.init(this)
        LocalBranch.initSession(this) { params, _ ->
            val link = intent.data?.toString()
                ?: params?.takeIf { it.optBoolean("+clicked_branch_link") }?.optString("\$deeplink_path")
            route(link?.takeIf { it.isNotEmpty() })
        }
    }

    private fun route(link: String?) {
        when {
            !BoardingManager.isNeedBoarding() -> {
                MainActivity.start(this, "splash")
                link?.let { DeepLinkManager.start(this, Uri.parse(it)) }
            }
            UserManager.isSignedIn() -> {
                link?.let { SPManager.newUserDeepLink = it }
                BoardingActivity.start(this, "splash")
            }
            else -> {
                link?.let { SPManager.newUserDeepLink = it }
                SPUtils.getInstance().put("splash_to_welcome", true)
                // a domestic channel's welcome page is opened from boarding's paywall
                if (AppUtils.isDomesticChannel()) BoardingActivity.start(this, "splash")
                // the welcome page's sign-ins need the SDKs; without consent yet, boarding asks for it first
                else if (AppUtils.isGoogleChannel() || UserManager.isAgreePriority()) NewWelcomeActivity.toWelcomePage(this, false, false)
                else BoardingActivity.start(this, "splash")
            }
        }
        finish()
    }
}
