/*
 * Builds the settings screen: the first use of the binding inflates the layout, rows are shown or
 * hidden by distribution channel, and each row is wired to an analytics event plus a navigation,
 * store link, web page or share action. Subscription management picks its response from both the
 * channel and the payment source stored for the user. Restoring purchases goes through the
 * injected presenter, which answers through the contract callbacks showDialog, showAuthDialog and
 * hideLoading. Holding the email row for two seconds copies the support address through a
 * main-thread handler with one pending runnable. The log-out button appears only while a user id
 * is present, and this is checked on every resume.
 */
package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivitySettingBinding
import app.cyletec.di.component.DaggerSettingComponent
import app.cyletec.di.module.SettingModule
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.helper.OpenPlatformSubscribePageHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.SettingContract
import app.cyletec.mvp.presenter.SettingPresenter
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.EventVersionSucceeded
import app.cyletec.utils.AppUtils
import app.cyletec.utils.FeedbackFileUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.DeviceUtils
import cn.fenvorio.libutils.LogUtils
import cn.fenvorio.libutils.Utils

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.cyletec.extensions.onClick

/**
 * Implements the settings view contract, with the base activity parameterised by the presenter
 * type.
 */
class SettingActivity : AppBaseActivity<SettingPresenter>(), SettingContract.View {

    companion object {
        /**
         * Launches the screen with an explicit intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the runnable last posted by startTask so stopTask can cancel it; only stopTask clears
     * it, so it may still point at a runnable that has already run, which removeCallbacks then
     * ignores.
     */
    private var task: Runnable? = null


    /**
     * Bound to the main looper, so the delayed copy always runs on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    //通过反射调用 inflate 并设置布局
    private val binding by lazy {
        (ActivitySettingBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySettingBinding).also { setContentView(it.root) }
    }

    /**
     * Contract callback that dismisses the loading dialog kept in the support fragment manager.
     */
    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }

    /**
     * Sets the title and logs the page-show event before wiring the views; the first access to
     * binding inside initView inflates the layout through reflection and installs it with
     * setContentView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.settings)
        UmEventManager.postUmEvent(this,"setting_pageshow")
        initView()
    }

    /**
     * Gives the base activity a layout id; the listeners below are attached to the views of the
     * lazily inflated binding.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    /**
     * Visibility is decided once, from the channel; each row is switched together with its divider
     * so a hidden row leaves no stray line. Example: on the Google channel, subscription
     * management shows while personalized content and the record number hide.
     */
    private fun initView() {
        //google和huawei 渠道 显示订阅管理
        if (AppUtils.isGoogleChannel() || AppUtils.isHuaweiChannel()) {
            binding.tvManageSubscription.visibility = View.VISIBLE
            binding.viewLine.root.visibility = View.VISIBLE
        } else {
            binding.tvManageSubscription.visibility = View.GONE
            binding.viewLine.root.visibility = View.GONE
        }
        //google 渠道 不显示个性化内容
        if (!AppUtils.isGoogleChannel()) {
            binding.llPersonalizedContent.visibility = View.VISIBLE
            binding.viewLine2.root.visibility = View.VISIBLE
        } else {
            binding.llPersonalizedContent.visibility = View.GONE
            binding.viewLine2.root.visibility = View.GONE
        }
        //国内渠道 不显示通知管理
        if(AppUtils.isDomesticChannel()){
            binding.tvPushNotifications.visibility = View.GONE
            binding.viewLine3.root.visibility = View.GONE
        }else{
            binding.tvPushNotifications.visibility = View.VISIBLE
            binding.viewLine3.root.visibility = View.VISIBLE
        }

        // Users who are not signed in go to the welcome page instead of the account screen; the
        // analytics event is posted either way.
        binding.llAccount.setOnClickListener {
            //setting_account_click（账号管理按钮点击）
            UmEventManager.postUmEvent(this,"setting_account_click")
            if (UserManager.isSignedIn()) {
                startActivity(Intent(this, AccountActivity::class.java))
            } else {
                WelcomePageHelper.toWelcomePage(this)
            }

        }
        // Google channel with valid Google status: a Google payer opens the Play subscription page
        // for their product id and this package, other known sources get a toast, and an unknown
        // source opens the generic subscriptions page, as an invalid status also does. Huawei
        // channel: Huawei or unknown payers open the platform page, others get a toast. Any other
        // channel does nothing, and the row is hidden there.
        binding.tvManageSubscription.onClick {
            if (AppUtils.isGoogleChannel()) {
                if (UserManager.isGoogleValid()) {
                    when (UserManager.getPayBy()) {
                        "google" -> {
                            val link =
                                "https://play.google.com/store/account/subscriptions?sku=${UserManager.getUser()?.payProductId}&package=$packageName"
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                        }

                        "apple" -> {
                            ToastUtils.showCenterToast(this, getString(R.string.accessible_in_apple))
                        }

                        "alipay" -> {
                            ToastUtils.showCenterToast(
                                this,
                                getString(R.string.cant_manage_alipay)
                            )
                        }

                        "wechat" -> {
                            ToastUtils.showCenterToast(
                                this,
                                getString(R.string.cant_manage_wechat)
                            )
                        }

                        "huawei" -> {
                            ToastUtils.showCenterToast(
                                this,
                                getString(R.string.cant_manage_huawei)
                            )
                        }

                        else -> {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
                        }
                    }
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
                }
            } else if (AppUtils.isHuaweiChannel()) {
                when (UserManager.getPayBy()) {
                    "huawei" -> {
                        OpenPlatformSubscribePageHelper.openPlatformSubscribePage(this)
                    }

                    "google" -> {
                        ToastUtils.showCenterToast(
                            this,
                            getString(R.string.cant_manage_google)
                        )
                    }

                    "apple" -> {
                        ToastUtils.showCenterToast(this, getString(R.string.accessible_in_apple))
                    }

                    "alipay" -> {
                        ToastUtils.showCenterToast(
                            this,
                            getString(R.string.cant_manage_alipay)
                        )
                    }

                    "wechat" -> {
                        ToastUtils.showCenterToast(
                            this,
                            getString(R.string.cant_manage_wechat)
                        )
                    }

                    else -> {
                        OpenPlatformSubscribePageHelper.openPlatformSubscribePage(this)
                    }
                }
            }

        }
        // Delegates to the presenter, whose results come back as showDialog or showAuthDialog;
        // with no presenter only the event is posted.
        binding.tvRestorePurchase.onClick {
            //setting_restore_click（恢复订阅按钮点击）
            UmEventManager.postUmEvent(this,"setting_restore_click")
            mPresenter?.restorePurchase(this)
        }
        // Same sign-in gate as the account row; the event is logged before the check.
        binding.tvPushNotifications.setOnClickListener {
            //setting_notifica_click（通知管理按钮点击）
            UmEventManager.postUmEvent(this,"setting_notifica_click")
            if (!UserManager.isSignedIn()) {
                WelcomePageHelper.toWelcomePage(this)
            } else {
                BKNotificationSettingsActivity.start(this)
            }
        }

        // The localized prefix is followed directly by the version name, with no separator added
        // here.
        binding.tvVersionName.text = getString(R.string.version) + DeviceUtils.getVersionName(
            Utils.getApp()
        )
        // On the Google channel the Play Store app is tried through the market scheme, and the
        // store web page is used when no activity resolves it, so startActivity is never called
        // with an unresolvable intent; other channels use the shared market helper. The event is
        // posted after navigating.
        binding.lineVersionUpdate.onClick {

            if (AppUtils.isGoogleChannel()) {
                val uri = Uri.parse("market://details?id=" + packageName)
                val marketIntent = Intent(Intent.ACTION_VIEW, uri)

                if (marketIntent.resolveActivity(packageManager) != null) {
                    startActivity(marketIntent)
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    startActivity(browserIntent)
                }
            } else {
                AppUtils.toMarket(this)
            }
            //setting_version_click（版本更新按钮点击）
            UmEventManager.postUmEvent(this,"setting_version_click")
        }
        // Both language rows open the same chooser and differ only in the mode string passed as
        // the second argument.
        binding.tvContentLanguage.setOnClickListener {
            BKLanguageChoiceActivity.start(this,"contentLanguage")
        }
        binding.tvInterFaceLanguage.setOnClickListener {
            BKLanguageChoiceActivity.start(this,"interFaceLanguage")
        }

        // Legal and about pages open in the in-app web view with a localized title; only the about
        // row logs an event.
        binding.tvPrivacyPolicy.onClick {
            WebActivity.loadWeb(
                this,
                getString(R.string.common_privacy_policy),
                "https://www.readapp.example/privacy-policy"
            )
        }

        binding.tvTermsOfService.onClick {
            WebActivity.loadWeb(
                this,
                getString(R.string.common_terms_of_service),
                "https://www.readapp.example/terms-of-service"
            )
        }
        binding.tvAboutUs.onClick {
            WebActivity.loadWeb(
                this,
                getString(R.string.setting_about_us),
                "https://www.readapp.example/about-us"
            )
            //setting_about_click（关于我们按钮点击）
            UmEventManager.postUmEvent(this,"setting_about_click")
        }
        binding.tvFeedback.onClick {
            startActivity(Intent(this, FeedBackActivity::class.java))
        }
        // The email row hands off to the support helper, while the address text below has its own
        // hold-to-copy.
        binding.relEmailUs.onClick {
            FeedbackFileUtils.sendInfoForSupport(this)
        }
        //按住邮箱 2 秒后复制邮箱地址
        binding.tvEmail.setOnTouchListener { view, motionEvent ->

            if (view == binding.tvEmail) {
                // ACTION_DOWN starts the two-second timer and ACTION_UP or ACTION_CANCEL cancels it,
                // so the copy happens only when the finger stays down that long; other actions are
                // ignored.
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> startTask()

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopTask()
                }
            }
            // Returning true consumes every touch, so the view's own click handling never runs.
            return@setOnTouchListener true
        }
        //分享app
        binding.llShareApp.onClick {
            // The share event is logged before the share action starts.
            UmEventManager.postUmEvent(this,"setting_share_click")
            ShareManager.shareApp(this)
        }
        //关注我们1
        binding.llFollowInstagram.onClick {
            //setting_social_click（社交账号按钮点击，参数：来源社交网站）
            UmEventManager.postUmEvent(this,"setting_social_click", mapOf(Pair("source", "ins")))
            // The app deep link is tried first; startActivity throws when nothing handles it, the
            // catch retries with the web profile, and a failure there is only printed.
            try {
                val url = Intent(Intent.ACTION_VIEW, Uri.parse("instagram://user?username=readapp.official"))
                startActivity(url)
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/_u/readapp.official/")
                        )
                    )
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }
        //关注我们2
        binding.llFollowFacebook.onClick {
            // Same deep-link-then-web fallback as the Instagram row, tagged with a different
            // source value in the event.
            UmEventManager.postUmEvent(this,"setting_social_click", mapOf(Pair("source", "fb")))
            try {
                val url = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000"))
                startActivity(url)
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://www.facebook.com/100000000000000")
                        )
                    )
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }
        //评价我们
        binding.llRate.onClick {
            UmEventManager.postUmEvent(this,"setting_rateus_click")
            // Rating uses the same store helper as version updates outside the Google channel.
            AppUtils.toMarket(this)
        }
        //个性化内容管理入口
        binding.llPersonalizedContent.onClick {
            //setting_personlized_click（个性化内容按钮点击）
            UmEventManager.postUmEvent(this,"setting_personlized_click")
            // Reachable only while the row is visible, which is off the Google channel.
            startActivity(Intent(this, ManagerPersonalizedContentActivity::class.java))
        }
        //备案号->google渠道不显示
        if (!AppUtils.isGoogleChannel()) {
            // The record-number row follows the same rule as personalized content: hidden only on
            // the Google channel.
            binding.llRecordNum.visibility = View.VISIBLE
        } else {
            binding.llRecordNum.visibility = View.GONE
        }
        // Opens the registry site in the refreshable web view through the web_url extra; the
        // listener is attached even when the row is hidden.
        binding.llRecordNum.setOnClickListener {
            val intent = Intent(this, WebViewRefreshActivity::class.java)
            intent.putExtra("web_url","https://beian.miit.gov.cn")
            startActivity(intent)
        }
    }


    /**
     * Runs on the main thread when an Alipay event is posted and only writes a log line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventResumeOrder(eventAliPay: EventAliPay) {
        LogUtils.e("onEventResumeOrder: ")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventVersionSucceeded(eventVersion: EventVersionSucceeded) {
    }

    /**
     * The View parameter matches the shape of a layout onClick handler. On confirm the user is
     * logged out, the screen finishes, and then EventUser.LOGOUT is posted for other subscribers;
     * setCancelable(false) means only the two buttons close the dialog.
     */
    fun onLogOut(v: View) {
        UmEventManager.postUmEvent(this,"setting_logout_click")
        val dialog = MaterialAlertDialogBuilder(this)
            .setMessage(R.string.log_out_sure_tip2)
            .setPositiveButton(getString(R.string.log_out_sure)) { dialog, id ->
                UserManager.logout()
                finish()
                EventBus.getDefault().post(EventUser.LOGOUT)
            }
            .setNegativeButton(getString(android.R.string.cancel), null)
            .setCancelable(false)
        dialog.showCancelAdapt()
    }

    /**
     * Pairs with onPageStart in onResume so the Settings page is timed between resume and pause.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("Settings")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Settings")
        // Checked on every resume, so coming back from the account screen or the welcome flow
        // updates the button; a blank id, empty or only whitespace, hides it.
        if (UserManager.getUserId().isBlank()) {
            binding.btnLogOut.visibility = View.GONE
        } else {
            binding.btnLogOut.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent.builder()
            .appComponent(appComponent)
            .settingModule(SettingModule(this))
            .build()
            .inject(this)
    }

    /**
     * The presenter's request for authentication opens the welcome page rather than a dialog.
     */
    override fun showAuthDialog() {
        WelcomePageHelper.toWelcomePage(this)
    }

    /**
     * Everything is posted through runOnUiThread, so callers on any thread can use it; the loading
     * dialog is hidden first, and a null title leaves the dialog without one.
     */
    override fun showDialog(title: String?, message: String) {
        runOnUiThread {
            AppUtils.hideLoading(supportFragmentManager)
            val dialog = MaterialAlertDialogBuilder(this@SettingActivity).apply {
                title?.let { setTitle(it) }
                setMessage(message)
                setPositiveButton(getString(android.R.string.ok), null)
            }
            dialog.showCancelAdapt()
        }
    }

    /**
     * Cancelling first keeps at most one copy pending, even when two downs arrive without an up;
     * after 2000 ms the address is copied through the text helper.
     */
    private fun startTask() {
        stopTask()
        task = Runnable {
            TextViewUtils.clipText(this@SettingActivity, "support@readapp.example")
        }
        handler.postDelayed(task!!, 2000)
    }

    /**
     * Removes the queued runnable if it has not run yet and clears the reference; does nothing
     * when no task is held.
     */
    private fun stopTask() {
        task?.let {
            handler.removeCallbacks(it)
            task = null
        }
    }

    override fun useEventBus(): Boolean = true
}
