/*
 * Shows a yearly and a monthly subscription plan with their prices and starts the purchase flow
 * for the plan the user picks. Tapping a plan frame stores the choice in subscriptionMode and
 * restyles both frames. The subscribe button reads that mode to pick the SKU and price strings,
 * then hands control to BillingHelper.prepareSubscription, whose result string decides which
 * dialog or payment call follows. Analytics events are logged when the screen is shown and when a
 * purchase begins, and onActivityResult passes results back to BillingHelper. The bottom image
 * bitmap loaded in initData is recycled in onDestroy.
 */
package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle

import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.bill.BillGoodsParams
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.ActivitySubscribeBinding
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.DialogHelper
import app.cyletec.manager.EventManager
import app.cyletec.manager.SPManager
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.BitmapLoadUtil

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.ui.utils.StatusBarUtil

import com.dylanc.viewbinding.nonreflection.binding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class SubscribeActivity : AppBaseActivity<Any>() {

    /**
     * View binding inflated from ActivitySubscribeBinding without reflection; every view access in
     * this class goes through it.
     */
    private val binding by binding(ActivitySubscribeBinding::inflate)
    private val TYPE_SUBSCRIBE_YEAR = "year"
    private val TYPE_SUBSCRIBE_MONTH = "month"
    /**
     * Starts as yearly, so pressing subscribe without tapping either plan frame buys the yearly
     * SKU.
     */
    private var subscriptionMode = TYPE_SUBSCRIBE_YEAR

    /**
     * Both SKUs are looked up lazily, on first use inside the subscribe click handler.
     */
    private val yearSku by lazy { BillGoodsParams.bkYearSku() }
    private val monthSku by lazy { BillGoodsParams.bkMonthSku() }

    /**
     * Re-read from the launching intent on each access; it is an empty string when start() got a
     * blank from, because the extra is then never put.
     */
    private val mSubscribeFrom: String
        get() = intent.getStringExtra("subscribe_from") ?: ""

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_subscribe
    }

    /**
     * Status bar styling and the show event come first, then prices are filled in before the
     * listeners that depend on subscriptionMode are attached.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        setTitle("")
        EventManager.logEvent("v2_show_pay_other_plans_popover", mapOf(
            "enter_from" to mSubscribeFrom,
            "subscribe_page" to "other_plans_popover",
            "install_source" to SPManager.getInstallSource()
        ))
        initSubscribeUI()
        // The bitmap is held only by the ImageView; recycleBitmap later gets it back through the
        // view's drawable.
        val bitmap = BitmapLoadUtil.loadBitmap(this, R.drawable.bottom_item)
        binding.ivBottomImage.setImageBitmap(bitmap)
        initListener()
    }

    private fun initListener() {
        binding.yearSubscribe.rlChoiceYearFrame.setOnClickListener {
            subscribeYearSelected()
        }

        binding.monthlySubscribe.rlChoiceMonthlyFrame.setOnClickListener {
            subscribeMonthSelected()
        }

        binding.subscribeBottomBtn.tvSubscribe.setOnClickListener {
            var sku = yearSku
            var showPrice = BillingHelper.yearPriceString(0)
            var showPriceWx = BillingHelper.yearPriceString(1)
            // Argument 0 and 1 select two variants of each price string; both are passed to the
            // pay-type dialog in the domestic_operation case.
            if (subscriptionMode == TYPE_SUBSCRIBE_YEAR) {
                sku = yearSku
                showPrice = BillingHelper.yearPriceString(0)
                showPriceWx = BillingHelper.yearPriceString(1)
                EventManager.logEvent("v2_purchase_year_begin")
            } else {
                sku = monthSku
                showPrice = BillingHelper.monthPriceString(0)
                showPriceWx = BillingHelper.monthPriceString(1)
                EventManager.logEvent("v2_purchase_month_begin")
            }
            // The lambda captures sku and the two price strings as they were at tap time, so a
            // later plan change does not alter a pending callback.
            BillingHelper.prepareSubscription(
                this,
                payResultListener = { result, type ->
                    when (result) {
                        "domestic_operation" -> {
                            DialogHelper.showSubscriptPayType(
                                supportFragmentManager,
                                showPrice,
                                showPriceWx,
                                subscribe_page =
                                    "subscribe"
                            )
                        }

                        "bound_certificate" -> {
                            // The type reported by prepareSubscription is passed through unchanged
                            // to the bound dialog.
                            CommonBillHelper.showBoundDialog(this, type)
                        }

                        "efficient_certificate" -> {
                            CommonBillHelper.showCertificateEfficient(
                                this,
                                this.supportFragmentManager
                            )
                        }

                        "invalid_certificate" -> {
                            // Only the invalid_certificate result starts the payment directly,
                            // with the page fixed to other_plans_popover.
                            BillingHelper.paySubscription(
                                this,
                                this.supportFragmentManager,
                                sku,
                                subscribeFrom = mSubscribeFrom, page =
                                    "other_plans_popover"
                            )
                        }
                    }
                })

        }

        binding.tvToPrivacyPolicy.setOnClickListener {
            toPrivacyPolicy()
        }

        binding.tvToTermsService.setOnClickListener {
            toTermsService()
        }
    }

    /**
     * Prices use the helpers' default argument; the month and year prices are joined to their unit
     * label by a tab, and the weekly figure is formatted into the option_week string resource.
     */
    private fun initSubscribeUI() {
        val tvMonthPrice = BillingHelper.monthPriceString()
        binding.monthlySubscribe.tvMonthlyPrice.text = "${tvMonthPrice}\t${getString(R.string.month)}"
        val tvYearlyPrice = BillingHelper.yearPriceString()
        binding.yearSubscribe.tvYearlyPrice.text = "${tvYearlyPrice}\t${resources.getString(R.string.year)}"
        val tvWeekPrice = BillingHelper.weekYearPriceString()
        binding.yearSubscribe.tvWeekPrice.text = getString(R.string.option_week, tvWeekPrice)
    }

    /**
     * onEventUser only receives EventUser posts while the activity is registered with EventBus;
     * this flag returns true.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread and logs every event at error level; no branch changes any state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        Timber.e("onEventUser - $eventUser")
        when (eventUser) {
            EventUser.LOGIN -> {
            }
            else -> {

            }
        }
    }

    /**
     * Mirrors subscribeMonthSelected: the chosen frame gets shape_read_boarder and white price
     * text, the other gets the unchecked shape and the common_text_ban color.
     */
    private fun subscribeYearSelected() {
        subscriptionMode = TYPE_SUBSCRIBE_YEAR
        binding.yearSubscribe.rlChoiceYearFrame.setBackgroundResource(R.drawable.shape_read_boarder)
        binding.monthlySubscribe.rlChoiceMonthlyFrame.setBackgroundResource(R.drawable.shape_read_boarder_uncheck)
        binding.yearSubscribe.tvYearlyPrice.setTextColor(resources.getColor(R.color.common_text_white))
        binding.monthlySubscribe.tvMonthlyPrice.setTextColor(resources.getColor(R.color.common_text_ban))
    }

    private fun subscribeMonthSelected() {
        subscriptionMode = TYPE_SUBSCRIBE_MONTH
        binding.monthlySubscribe.rlChoiceMonthlyFrame.setBackgroundResource(R.drawable.shape_read_boarder)
        binding.yearSubscribe.rlChoiceYearFrame.setBackgroundResource(R.drawable.shape_read_boarder_uncheck)
        binding.monthlySubscribe.tvMonthlyPrice.setTextColor(resources.getColor(R.color.common_text_white))
        binding.yearSubscribe.tvYearlyPrice.setTextColor(resources.getColor(R.color.common_text_ban))
    }

    /**
     * Opens the privacy page in WebActivity, titled with the localized string.
     */
    private fun toPrivacyPolicy() {
        val powerTitle = getString(R.string.common_privacy_policy) // Privacy Policy
        WebActivity.loadWeb(this, powerTitle, "https://www.publisher.example/privacy-policy")
    }

    /**
     * Opens the terms page in WebActivity, titled with the localized string.
     */
    private fun toTermsService() {
        val termsTitle = getString(R.string.common_terms_of_service) // Terms of Service
        WebActivity.loadWeb(this, termsTitle, "https://www.publisher.example/terms-of-service")
    }

    override fun onDestroy() {
        // Recycling runs before super.onDestroy, so the bound views are still reachable at that
        // point.
        recycleBitmap()
        super.onDestroy()
    }

    private fun recycleBitmap() {
        if (binding.ivBottomImage != null &&
            binding.ivBottomImage.drawable != null
        ) {
            val bitmap =
                (binding.ivBottomImage.drawable as BitmapDrawable).bitmap
            // The drawable is detached before recycle so the ImageView never tries to draw a
            // recycled bitmap.
            binding.ivBottomImage.setImageDrawable(null)
            bitmap?.recycle()
        }
        // Only requests a garbage collection; the runtime decides whether one happens.
        System.gc()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then BillingHelper gets the request code, result code and data to
        // finish any purchase flow started from this screen.
        BillingHelper.activityResult(
            this,
            this.supportFragmentManager,
            requestCode,
            resultCode,
            data
        )
    }

    companion object {
        fun start(
            context: Context,
            from: String = "",
            subscribePage: String = "",
        ) {
            val intent = Intent(context, SubscribeActivity::class.java)
            // A blank from or subscribePage adds no extra, so mSubscribeFrom falls back to an
            // empty string.
            if (!from.isBlank()) {
                intent.putExtra("subscribe_from", from)
            }
            if (!subscribePage.isBlank()) {
                intent.putExtra("subscribe_page", subscribePage)
            }
            context.startActivity(intent)
        }

    }
}
