/*
 * Shows a bottom-sheet dialog that offers yearly, monthly and lifetime plans and reports whether a
 * subscription went through. onCreate registers with EventBus, posts the page-show analytics
 * events and takes one snapshot of membership. onViewCreated fills in the prices and wires the
 * clicks. Tapping a plan row only records selectedPlan. A banner click turns that plan into
 * currentSku and runs subscribe, whose status handler reads currentSku back from this fragment.
 * Subscription events arriving through EventBus show a success sheet or dismiss the dialog, and
 * onDismiss passes subscribeSucceeded to resultCallback.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.manager.UserManager
import app.cyletec.third_party.eventbus.EventUser

import cn.fenvorio.libutils.SpanUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.umeng.analytics.MobclickAgent

import cn.fenvorio.ui.utils.DisplayHelper

import app.cyletec.TermsSpan
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.UmEventManager
import cn.fenvorio.libutils.Utils
import app.cyletec.databinding.DialogOtherPlanSubscribeBinding
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventShowBindDialog
import app.cyletec.base.BaseDialogFragment
import app.cyletec.mvp.ui.adapter.MemberRightsAdapter

import cn.fenvorio.libutils.SPUtils
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration as ItemSpacingDecoration

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class BKDialogOtherPlanSubscribeFragment : BaseDialogFragment() {

    val yearlyPlan = "yearly"
    val monthlyPlan = "monthly"
    val lifeTimePlan = "lifeTime"
    /**
     * Starts as yearlyPlan, so a banner click with no plan row tapped buys yearSku.
     */
    var selectedPlan = "yearly"
    private var binding: DialogOtherPlanSubscribeBinding? = null
    /**
     * The status handlers match currentSku against these three values by equality, so each must
     * stay distinct.
     */
    val yearSku by lazy { "premium_b" }
    val monthSku by lazy { "premium_a" }
    val lifetimeSku by lazy { "life_member" }
    /**
     * This is set just before each purchase. The status handlers read it
     * afterwards, so it has to be assigned before subscribe runs.
     */
    var currentSku = ""
    /**
     * Read once in onCreate and never refreshed, so a membership change while the dialog is open
     * does not affect the EventBus handlers.
     */
    private var isMember: Boolean = false
    private var memberExpireMs: Long = 0L
    private val memberRightsAdapter by lazy {
        MemberRightsAdapter()
    }

    /**
     * Becomes true only in onEventUser, either at once or when the success sheet closes. onDismiss
     * and the bind-email handler read it.
     */
    private var subscribeSucceeded = false
    /**
     * Gets the success flag plus either the bound email or an empty string. Set to null after the
     * bind-email report so onDismiss cannot report a second time.
     */
    var resultCallback: ((Boolean, String) -> Unit)? = null

    /**
     * Every dismissal reports the current result with an empty message through onDismiss.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requires the fragment to still be attached
        requireActivity()
        childFragmentManager
    }

    /**
     * Registering here is paired with unregistering in onDestroy, so events reach the fragment for
     * its whole lifetime and not only while its view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2131951626)
        EventBus.getDefault().register(this)
        // install_source falls back to "Google" when it was never stored.
        UmEventManager.postUmEvent(Utils.getApp(),
            "v2_show_pay_other_plans_popover", mapOf(
                "enter_from" to getSubscribeSource(),
                "subscribe_page" to "other_plans_popover",
                "install_source" to SPUtils.getInstance().sp.getString("install_source", "Google")
            )
        )

        val activity = requireActivity()
        Log.i("UmEvent", "postUmEvent: subscription_pageshow")
        MobclickAgent.onEvent(activity, "subscription_pageshow")
        // Logged-out users are never members, and a logged-in monthly subscriber also counts as a
        // non-member because only yearly or lifetime status qualifies.
        isMember = (UserManager.isYearlySubscriber() || UserManager.isLifetimeMember()) && UserManager.isLoggedIn()

        val userInfo = UserManager.getUserInfo()
        memberExpireMs = userInfo?.final_expires_date_ms ?: 0L

    }

    /**
     * Returns an empty string when there are no arguments or no subscribe_source key. The status
     * handlers treat that like any source other than "bording".
     */
    fun getSubscribeSource(): String {
        return arguments?.getString("subscribe_source") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.also {
            // The unchecked cast requires BaseDialogFragment to supply a BottomSheetDialog,
            // otherwise it throws ClassCastException.
            val bottomSheetDialog = it as BottomSheetDialog
            bottomSheetDialog.dismissWithAnimation = false
            bottomSheetDialog.window?.also { window ->
                window.setBackgroundDrawable(ColorDrawable(0))
            }
        }

        binding = DialogOtherPlanSubscribeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because by then the dialog window holds the sheet container. A peek
        // height equal to the full app screen height opens the sheet fully rather than partly
        // expanded.
        dialog?.window?.also { window ->
            val bottomSheetBehavior = BottomSheetBehavior.from(
                window.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            )
            val peekHeight = cn.fenvorio.libutils.ScreenUtils.getAppScreenHeight()
            bottomSheetBehavior.setPeekHeight(peekHeight)
        }
    }

    /**
     * Releases the bottom image decoded in onViewCreated. When the view is already gone, or the
     * image has no drawable, nothing is recycled. The drawable must be a BitmapDrawable or the
     * cast throws.
     */
    override fun onDestroy() {
        // 在 Fragment 销毁时手动释放图片资源
        R.id.ivBottomImage.let { imageId ->
            (view?.findViewById<View>(imageId) as ImageView?)?.takeIf { it.drawable != null }?.also { imageView ->
                val bitmap = (imageView.drawable as BitmapDrawable).bitmap
                // The image view is cleared before the recycle so it never draws a recycled
                // bitmap.
                binding?.bottomImage?.setImageDrawable(null)
                bitmap?.recycle()
            }
        }
        System.gc()
        super.onDestroy()
        // Unregisters after super.onDestroy, so events can still arrive during the superclass
        // teardown.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs for every dismissal path: the close button, back key, continue text and the event
     * handlers.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultCallback?.invoke(subscribeSucceeded, "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventAliPay) {
        if (isMember || UserManager.isLoggedIn().not()) {
            dismissAllowingStateLoss()
            throw NullPointerException()
        }
        childFragmentManager.let { fm ->
            val tag = "redeem_award_success"
            // The tag lookup keeps repeated events from stacking a second success sheet.
            if (fm.findFragmentByTag(tag) == null) {
                BSDialogRedeemAwardSuccessFragment().also { bottom ->
                    bottom.type = "subscription"
                    bottom.dismissCallback = {
                        dismissAllowingStateLoss()
                    }
                    bottom.show(fm, tag)
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventShowBindDialog) {
        if (event.bindEmail.isNotBlank()){
            resultCallback?.invoke(subscribeSucceeded,event.bindEmail)
            subscribeSucceeded = false
            resultCallback = null
            dismissAllowingStateLoss()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: EventUser) {
        Timber.d("onEventUser - $event")
        // Close the loading dialog, then handle a successful subscription.
        childFragmentManager.let { fm ->
            fm.findFragmentByTag("dialog_loading")?.also { fragment ->
                (fragment as? DialogFragment)?.dismiss()
            }
        }
        if (event == EventUser.SUBSCRIPTION_SUCCEEDED || event == EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND) {
            // Example: a logged-in user with no yearly or lifetime status who buys gets the
            // success sheet, and subscribeSucceeded turns true only when that sheet closes. A
            // member, or a logged-out user, gets true at once and the dialog closes.
            if (isMember.not() && UserManager.isLoggedIn()) {
                childFragmentManager.let { fm ->
                    val tag = "redeem_award_success"
                    if (fm.findFragmentByTag(tag) == null) {
                        BSDialogRedeemAwardSuccessFragment().also { bottom ->
                            bottom.type = "subscription"
                            bottom.dismissCallback = {
                                subscribeSucceeded = true
                                dismissAllowingStateLoss()
                            }
                            bottom.show(fm, tag)
                        }
                    }
                }
            } else {
                subscribeSucceeded = true
                dismissAllowingStateLoss()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each price string is placed in front of a localized suffix, or passed as a format
        // argument for the weekly-equivalent yearly price.
        BillingHelper.let { priceFormatter ->
            priceFormatter.monthPriceString().also { price ->
                binding?.monthlyPlan?.title?.text = "$price ${getString(2131887219)}"
            }
            priceFormatter.yearPriceString().also { price ->
                binding?.yearlyPlan?.subtitle?.text = "$price ${resources.getString(2131887222)}"
            }
            priceFormatter.weekYearPriceString().also {
                binding?.yearlyPlan?.price?.text = getString(2131887216, it)
            }
            priceFormatter.lifetimePriceString().also { price ->
                binding?.lifetimePlan?.title?.text = "$price ${getString(2131886782)}"
            }
        }

        // The decoded bitmap is the one onDestroy later recycles.
        android.graphics.BitmapFactory.decodeResource(requireActivity().resources, 2131231827).also {
            binding?.bottomImage?.setImageBitmap(it)
        }
        binding?.rightsList?.also {
            it.adapter = memberRightsAdapter
            // The spacing values are given in dp and converted to pixels against the activity,
            // including one negative offset.
            it.addItemDecoration(
                ItemSpacingDecoration(
                    0,
                    0,
                    0,
                    DisplayHelper.dpToPx(requireActivity(), 11F),
                    DisplayHelper.dpToPx(requireActivity(), 16F),
                    DisplayHelper.dpToPx(requireActivity(), -11F)
                )
            )
        }
        // Distribution channel of this build
        val channel = "google"
        // With channel fixed to "google", the restore text is shown and the else branch below
        // runs: the banner container and bottom layout are hidden and only the member action
        // button stays visible.
        if (channel == "google" || channel == "huawei") {
            // google & huawei 显示
            binding?.restoreText?.visibility = View.VISIBLE
        } else {
            // no google 不显示
            binding?.restoreText?.visibility = View.GONE
        }
        if (channel == "huawei") {
            binding?.memberBanner?.also {
                it.container.visibility = View.VISIBLE
                it.memberAction.visibility = View.GONE
                binding?.bottomLayout?.visibility = View.VISIBLE
                it.memberTitle.apply {
                    text = getString(
                        2131886934, BillingHelper.yearPriceString()
                    )
                }
                it.bindText.apply {
                    text = getString(
                        2131886937, BillingHelper.yearPriceString()
                    )
                }
            }
        } else {
            binding?.memberBanner?.also {
                it.container.visibility = View.GONE
                it.memberAction.visibility = View.VISIBLE
                binding?.bottomLayout?.visibility = View.GONE
            }
        }
        binding?.termsText?.also { text ->
            setAgreementSpan(
                requireActivity(),
                text,
                getString(R.string.membership_1),
                getString(R.string.membership_2)
            )
        }

        binding?.closeButton?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Only ACTION_UP of the back key is consumed, so the dialog closes once per press.
        // ACTION_DOWN and other keys return false and keep default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissAllowingStateLoss()
                true // 表示已处理
            } else {
                false // 让 super 处理其他按键
            }
        }

        binding?.continueText?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding?.restoreButton?.setOnClickListener {
            BillingHelper.prepareSubscription(requireActivity())
        }

        // Row clicks only change selectedPlan. No purchase starts until a banner click.
        binding?.yearlyPlan?.container?.setOnClickListener {
            selectedPlan = yearlyPlan
        }

        binding?.monthlyPlan?.container?.setOnClickListener {
            selectedPlan = monthlyPlan
        }

        binding?.lifetimePlan?.container?.setOnClickListener {
            selectedPlan = lifeTimePlan
        }

        // Both price holders start empty and go to the handler together with this fragment, which
        // the handler uses for currentSku, the source and attachment checks.
        binding?.memberBanner?.memberAction?.setOnClickListener {
            val aliPrice = Ref.ObjectRef<String>()
            aliPrice.element = ""
            val wxPrice = Ref.ObjectRef<String>()
            wxPrice.element = ""
            // The SKU is fixed before the store check because the status handler
            // read currentSku later.
            currentSku = selectedSku()
            subscribe(currentSku, OtherPlanStatusHandler8(this, aliPrice, wxPrice))
        }

        binding?.memberBanner?.container?.setOnClickListener {
            val aliPrice = Ref.ObjectRef<String>()
            aliPrice.element = ""
            val wxPrice = Ref.ObjectRef<String>()
            wxPrice.element = ""
            currentSku = selectedSku()
            subscribe(currentSku, OtherPlanStatusHandler9(this, aliPrice, wxPrice))
        }
        binding?.restoreText?.setOnClickListener {
            BillingHelper.prepareSubscription(requireActivity())
        }
    }

    /**
     * Only the second, policy segment gets the click span. The context is cast to Activity, which
     * the callers meet by passing requireActivity.
     */
    private fun setAgreementSpan(
        context: Context,
        textView: TextView,
        commonText: String,
        policyText: String
    ) {
        val textCommon = ContextCompat.getColor(context, 2131099716)
        val textPolicy = ContextCompat.getColor(context, 2131099699)
        val listener =  TermsSpan(context as android.app.Activity, textPolicy)
        SpanUtils.with(textView)
            .append(commonText)
            .setForegroundColor(textCommon)
            .append(policyText)
            .setForegroundColor(textPolicy)
            .setClickSpan(listener)
            .create()
    }

    /**
     * Any value other than monthly or lifetime maps to yearSku. For example, selectedPlan
     * "monthly" gives "premium_a".
     */
    private fun selectedSku(): String {
        return when (selectedPlan) {
            monthlyPlan -> monthSku
            lifeTimePlan -> lifetimeSku
            else -> yearSku
        }
    }

    /**
     * The status callback runs later, from checkCertificate, so the handler uses the value
     * currentSku holds at that moment.
     */
    private fun subscribe(sku: String, onStatus: (String, String?) -> Unit) {
        // The store credential check turns into a status string for onStatus; an invalid one
        // starts the purchase of currentSku there.
        CommonBillHelper.checkCertificate(requireActivity()) { status, key ->
            onStatus(status, key)
        }
    }
}
