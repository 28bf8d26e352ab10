/*
 * Abstract activity for subclasses to extend: it applies the saved language, sets screen
 * orientation, and resets paid-only reading settings for users without a valid membership.
 * onCreate sets orientation before the framework's onCreate, then corrects shared state held in
 * QuoteManager and ReadConfigManager. onResume refreshes status-bar colours, submits offline book
 * marks and, for non-members on the Google channel, runs openAdOperation. That method reads and
 * writes the OpenAdRelatedInfo kept by UserManager to decide whether to show an app-open ad, open
 * OpenAdLoadingActivity or do nothing.
 */
package app.cyletec

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log

import app.cyletec.helper.AdHelper
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.OpenAdRelatedInfo
import app.cyletec.manager.BookManager
import app.cyletec.manager.NotificationControlManager
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.ReadConfigManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.QuoteThemeItem
import app.cyletec.mvp.ui.activity.FeedBackActivity
import app.cyletec.mvp.ui.activity.MusicActivity
import app.cyletec.mvp.ui.activity.OpenAdLoadingActivity
import app.cyletec.mvp.ui.activity.ReadActivity
import app.cyletec.utils.ActivityCore
import app.cyletec.utils.AppUtils
import app.cyletec.utils.LanguageHelper

import cn.fenvorio.arch.base.BaseActivity
import cn.fenvorio.arch.mvp.IPresenter
import cn.fenvorio.ui.utils.StatusBarUtil

import me.jessyan.autosize.AutoSizeConfig

open abstract class AppBaseActivity<P> : BaseActivity<P?>() {
    /**
     * app 多语言设置
     */
    override fun attachBaseContext(newBase: Context) {
        // Runs before super so the language is set on the incoming context before it is attached
        // to this activity.
        LanguageHelper.setApplicationLanguage(newBase);
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is requested before super.onCreate so it is already in place when the
        // framework builds the window; tablets follow the sensor and phones are held to portrait.
        if (CyletecApp.isTablet) {
            // 平板不根据实际屏幕尺寸计算，采用平板标准尺寸计算
            AutoSizeConfig.getInstance().stop(this)
            // On API 26 exactly, the platform rejects a fixed orientation request from a
            // translucent or floating activity, so those activities go through
            // ActivityCore.fixOrientation instead and only its result is logged.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                if (ActivityCore.isTranslucentOrFloating(this)) {
                    val orientationFixResult: Boolean = ActivityCore.fixOrientation(this)
                    Log.i(
                        "saaa_orientation",
                        "onCreate fixOrientation when Oreo result = $orientationFixResult"
                    )
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
                }
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
            }
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                if (ActivityCore.isTranslucentOrFloating(this)) {
                    val orientationFixResult: Boolean = ActivityCore.fixOrientation(this)
                    Log.i(
                        "saaa_orientation",
                        "onCreate fixOrientation when Oreo, result = $orientationFixResult"
                    )
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
        }

        super.onCreate(savedInstanceState)

        //未登录，或非会员且使用的不是默认主题时，恢复为默认主题
        val selectedQuoteTheme: QuoteThemeItem? =
            QuoteManager.currentSelectedSubQuoteTheme
        // A missing theme or a signed-out user always gets normalQuoteTheme1. A signed-in user
        // without a valid membership may keep theme1 or theme2, and any other choice is replaced
        // by theme1. Valid members keep whatever they picked.
        if (selectedQuoteTheme == null || !UserManager.isSignedIn()) {
            QuoteManager.currentSelectedSubQuoteTheme = QuoteManager.normalQuoteTheme1
        } else {
            if (!UserManager.isValid()) {
                if (selectedQuoteTheme != QuoteManager.normalQuoteTheme1 && selectedQuoteTheme != QuoteManager
                        .normalQuoteTheme2
                ) {
                    QuoteManager.currentSelectedSubQuoteTheme = QuoteManager.normalQuoteTheme1
                }
            }
        }
        if (!UserManager.isValid()) {
            // Font styles 0 to 3 are open to everyone, so a user without a valid membership on
            // style 5, for example, is put back to 0.
            if (ReadConfigManager.selectFontStyle > 3) {
                ReadConfigManager.selectFontStyle = 0
            }
        }

        // Billing is initialised only on the domestic channel.
        if (AppUtils.isDomesticChannel()) {
            BillingHelper.init(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any dialog NotificationControlManager is showing so it is not left attached to
        // this destroyed activity.
        NotificationControlManager.instance?.dismissDialog()
    }

    override fun onResume() {
        super.onResume()
        if (AppUtils.isDarkMode())
            StatusBarUtil.setDarkMode(this)
        else StatusBarUtil.setLightMode(this)

        // Called on every resume, so book marks made offline are submitted whenever any screen
        // returns to the foreground.
        BookManager.submitOfflineMarkBook(this)
        Log.i("saaa_ad", "onResume: app 启动： ${CyletecApp.isLaunch}   是否有新进程：${CyletecApp.newProcess}")

        // Members and non-Google channels never reach the app-open ad logic.
        if (!UserManager.isMember() && AppUtils.isGoogleChannel()) {
            openAdOperation()
        }
        UserManager.vipRecommend()
    }

    fun openAdOperation() {
        // Reading, music and feedback screens never show the ad. They clear the flag for the
        // current launch count, so no later resume in this launch can pass the == true checks
        // below, and then return.
        if (this is ReadActivity || this is MusicActivity || this is FeedBackActivity) {
            val openAdRelatedInfo = UserManager.openAdRelatedInfo
                ?: OpenAdRelatedInfo()
            openAdRelatedInfo.currentLCIsNeedShowingLoadingPageOrOpenAd[openAdRelatedInfo.currentLaunchCount] =
                false
            UserManager.openAdRelatedInfo = openAdRelatedInfo
            return
        }
        val openAdRelatedInfo = UserManager.openAdRelatedInfo
            ?: OpenAdRelatedInfo()
        // This is a five-minute cooldown of 300,000 ms from showTime. For example, with an ad
        // shown at 1,000,000 ms and a current time of 1,200,000 ms, 1,300,000 is still ahead, so
        // the current launch's flag is cleared and stored.
        if (openAdRelatedInfo.showTime + 5 * 60 * 1000 > System.currentTimeMillis()) {
            openAdRelatedInfo.currentLCIsNeedShowingLoadingPageOrOpenAd[openAdRelatedInfo.currentLaunchCount] =
                false
            UserManager.openAdRelatedInfo = openAdRelatedInfo
        }
        Log.i("saaa_ad", "openAdOperation: ${UserManager.openAdRelatedInfo}")
        // Both branches re-read UserManager.openAdRelatedInfo, so they see any flag written just
        // above. Because of the == true test, a null entry for the launch counts as false.
        if (AdHelper.isOpenAdAvailable()) {
            //可以展示开屏广告
            val openAdRelatedInfo = UserManager.openAdRelatedInfo ?: OpenAdRelatedInfo()
            if (openAdRelatedInfo.showTime + 5 * 60 * 1000 < System.currentTimeMillis()
                && openAdRelatedInfo.currentLCIsNeedShowingLoadingPageOrOpenAd[openAdRelatedInfo.currentLaunchCount] == true
            ) {
                // The ad is shown only once the cooldown has passed and this launch's flag is
                // still true.
                AdHelper.showOpenAd(this)
            }

        } else {
            //不能展示开屏广告，可以重新请求广告
            val openAdRelatedInfo = UserManager.openAdRelatedInfo ?: OpenAdRelatedInfo()
            // With no ad ready, the loading screen opens only after more than two launches and
            // while showCount is at most 5, on top of the same cooldown and flag checks.
            if (openAdRelatedInfo.showTime + 5 * 60 * 1000 < System.currentTimeMillis()
                && openAdRelatedInfo.currentLaunchCount > 2 && openAdRelatedInfo.showCount <= 5
                && openAdRelatedInfo.currentLCIsNeedShowingLoadingPageOrOpenAd[openAdRelatedInfo.currentLaunchCount] == true
            ) {
                //跳转到加载页面
                val intent = Intent(this, OpenAdLoadingActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

}
