/*
 * Shows a bottom-sheet dialog that offers a discounted yearly subscription. When its view is
 * created, it fills in the price, savings and member-rights views, and both purchase buttons go
 * through BillingHelper.prepareSubscription, which branches on a returned status string. onCreate
 * logs the show events and registers with EventBus, and onDestroy unregisters, so the @Subscribe
 * handlers only run between those two calls. adjustSize runs on every start and configuration
 * change to set the sheet's height and keep it expanded. Dismissals end in
 * dismissAllowingStateLoss, which hands bindEmail to dismissCallback; bindEmail stays empty unless
 * an EventShowBindDialog arrived first.
 */
package app.cyletec.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.cyletec.R
import app.cyletec.Spans
import app.cyletec.bill.BillGoodsParams
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.BkDialogLowPriceSubscribeLayoutBinding
import app.cyletec.extensions.px
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.DialogHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.mainFragment.DiscoverFragment
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.EventManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.adapter.MemberRightsAdapter
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventHwSubChecked
import app.cyletec.third_party.eventbus.EventShowBindDialog
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.widget.BkBottomSheetDialogFragment
import cn.fenvorio.libutils.ScreenUtils
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.umeng.analytics.MobclickAgent
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class BKDialogLowPriceSubscribeFragment : BkBottomSheetDialogFragment() {
    /**
     * Called with bindEmail after every dismissAllowingStateLoss; newInstance sets it, and it may
     * be null, in which case nothing is notified.
     */
    var dismissCallback: ((email: String) ->Unit)? = null
    /**
     * Reads the "enter_from" argument. newInstance only stores it when it is non-blank, so a
     * missing argument yields "". This value is passed as the source to analytics and to every
     * purchase call below.
     */
    val mSubscribeFrom: String
        get() = arguments?.getString("enter_from") ?: ""

    /**
     * Sets the sheet to 10/11 of the app screen height using integer math, e.g. 2200 px gives 2000
     * px. It then forces the expanded state and keeps it there. It returns early when there is no
     * dialog window yet.
     */
    fun adjustSize() {
        val height = ScreenUtils.getAppScreenHeight() * 10 / 11
        val window = dialog?.window ?: return
        val bottomSheet = window.findViewById<ViewGroup>(R.id.design_bottom_sheet)
        bottomSheet.layoutParams.height = height

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Removes the callback added by an earlier call, so repeated onStart or rotation calls
        // leave only one callback attached.
        sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 只响应状态改变，手指滑动默认返回的状态是STATE_DRAGGING, 这里避免啦滑动的体验
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Any drag snaps the sheet back to expanded, so the user cannot swipe it down
                    // to collapse or hide it.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        }.also { sheetCallback = it })

        // post waits until the content view is attached inside the sheet's CoordinatorLayout, so
        // its parent and that parent's behavior exist. peekHeight is then set to the same height
        // as the sheet.
        view?.let { contentView ->
            contentView.post {
                val parent = contentView.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                @Suppress("UNCHECKED_CAST")
                val bottomSheetBehaviorTemp = params.behavior as BottomSheetBehavior<View>
                bottomSheetBehaviorTemp.peekHeight = height

            }
        }
    }

    /**
     * Every close path here ends in this method, including onDismiss, the close button and
     * EventShowBindDialog, so the callback always gets the current bindEmail.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        dismissCallback?.invoke(bindEmail)
    }

    /**
     * Nullable and cleared in onDestroyView. All reads use ?., so events arriving after the view
     * is gone leave the views untouched.
     */
    private var binding: BkDialogLowPriceSubscribeLayoutBinding? = null
    private var bindEmail: String = ""
    /**
     * Kept so adjustSize can remove its previous callback before adding a new one.
     */
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * SKU passed to paySubscription by both purchase buttons. Being lazy, it is resolved on the
     * first purchase attempt.
     */
    val lowPriceSku: String by lazy { //yearly
        BillGoodsParams.bkYearLowerPriceSku()
    }

    /**
     * Played on relCheck when a Huawei user taps subscribe without ticking the renewal box.
     * Loading it needs an attached activity.
     */
    val translateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireActivity(),
            R.anim.subscription_translate_anim
        )
    }
    val memberRightsAdapter: MemberRightsAdapter by lazy { MemberRightsAdapter() }
    /**
     * Mutable because onViewCreated removes one entry for most content languages.
     */
    val memberRightsList: MutableList<String> by lazy {
        resources.getStringArray(R.array.member_rights).toMutableList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the style applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.custom_rounded_dialog_style)

        // Clears a static flag on DiscoverFragment as soon as this popover is created.
        DiscoverFragment.isNeedShowHwSubscribeTips = false

        EventManager.logEvent(
            eventName = "v2_show_pay_low_trial_popover",
            params = mapOf("enter_from" to mSubscribeFrom, "install_source" to SPManager.installSource)
        )

        UmEventManager.postUmEvent(requireActivity(),"promotion_pageshow")
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (dialog as BottomSheetDialog?)?.apply {
            dismissWithAnimation = false
            // A transparent window background means only the inflated layout's own background is
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = BkDialogLowPriceSubscribeLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //判断是否华为渠道，显示不同的描述信息
        val isHw = AppUtils.isHuaweiChannel()
        // The Huawei channel shows llHwInfo and fills tvDesc with hw_subscribe_tips, formatted
        // with yearPriceString(0). Other channels show llCommonInfo instead.
        if (isHw) {
            binding?.llHwInfo?.visibility = View.VISIBLE
            binding?.llCommonInfo?.visibility = View.GONE
            binding?.tvDesc?.text =
                getString(R.string.hw_subscribe_tips, BillingHelper.yearPriceString(0))
        } else {
            binding?.llHwInfo?.visibility = View.GONE
            binding?.llCommonInfo?.visibility = View.VISIBLE

        }
        binding?.tvMemberTerms?.let { tv ->
            Spans.memberShipTerms(
                requireContext(), tv, getString(R.string.membership_1),
                getString(R.string.membership_2)
            )
        }

        // Domestic builds label the trial button with the register-plan text; all other builds use
        // the 24-hour discount text.
        if (AppUtils.isDomesticChannel()) {
            binding?.tvSubscribeTrial?.text = getString(R.string.register_plan_offer_trial)
        } else {
            binding?.tvSubscribeTrial?.text = getString(R.string.trial_24_offer_discount)
        }

        //初始化UI
        initSubscribeUI()

        binding?.recyclerView?.adapter = memberRightsAdapter
        binding?.recyclerView?.addItemDecoration(
            SpacesItemDecoration(
                0,
                0,
                0,
                11.px,
                16.px,
                5.px
            )
        )

        // For en, es and fr the full list is shown. For any other language, the fifth entry (index
        // 4) is dropped first, so the string array must hold at least five items or removeAt
        // throws.
        when (SPManager.contentLanguage) {
            "en", "es", "fr" -> {
                // 设置数据
                memberRightsAdapter.setList(memberRightsList)
            }
            else -> {
                memberRightsList.removeAt(4)
                memberRightsAdapter.setList(memberRightsList)
            }
        }

        // Copies llBottom's measured height onto bottomSpace. post is needed because the height is
        // still 0 before layout.
        binding?.llBottom?.post {
            val layoutParams = binding?.bottomSpace?.layoutParams
            layoutParams?.height = binding?.llBottom?.height ?: 0
            binding?.bottomSpace?.layoutParams = layoutParams
        }

        // Restores the checkbox icon from the persisted SPManager flag when the view is created.
        if (SPManager.isCheckedRenewSub) { //已勾选
            binding?.ivCheck?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_checked
                )
            )
        } else {
            binding?.ivCheck?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_uncheck
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun initSubscribeUI() {
        binding?.ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val priceValue = BillingHelper.yearPrice()
        val lowPriceValue = BillingHelper.yearLowPrice()
        val lowPriceString = BillingHelper.yearLowPriceString()
        // Strips digits, dots and commas, leaving only the currency text, e.g. "US$12.99" becomes
        // "US$". It is used below as the prefix for the non-domestic savings.
        val lowPriceTag = lowPriceString.replace(Regex("[0-9.,]"), "")
        //每周低至
        val lowPriceWeekValue = BillingHelper.weekYearLowPrice()
        // Non-Google channels show weekly_price, filled with the low yearly price and its weekly
        // value. The Google channel shows original_price with the low price only.
        binding?.tvOriginalPrice?.text = if (!AppUtils.isGoogleChannel()) {
            getString(R.string.weekly_price, lowPriceString, lowPriceWeekValue)
        } else {
            getString(R.string.original_price, lowPriceString)
        }

        // Savings equal yearPrice minus yearLowPrice. Domestic builds show "¥" plus a two-decimal
        // format, e.g. 30 gives "¥30.00" and 0.5 gives "¥.50". Others show the currency tag plus
        // saveValue / 1000000.0, e.g. 20000000 gives "US$20.0".
        val saveValue = priceValue - lowPriceValue
        val savePrice = if (AppUtils.isDomesticChannel()) {
            "¥" + DecimalFormat("#.00").format((saveValue))
        } else {
            lowPriceTag + saveValue / 1000000.0
        }

        // For hi, bn, ko and ja, the two views swap roles: tvSaveMoney shows the title and
        // tvPriceSave shows the amount. All other languages show the amount in tvSaveMoney.
        when (val interFaceLanguage = SPManager.interFaceLanguage) {
            "hi", "bn", "ko", "ja" ->  {
               binding?.tvSaveMoney?.text = getString(R.string.special_offer_title)
                binding?.tvPriceSave?.text = savePrice
            }
            else -> {
                binding?.tvSaveMoney?.text = savePrice
                binding?.tvPriceSave?.text = getString(R.string.special_offer_title)
            }
        }

        //勾选
        binding?.ivCheck?.setOnClickListener {
            // The icon is set to the opposite of the stored flag, and the flag is then flipped at
            // the end, so the icon and the persisted value end up matching.
            if (SPManager.isCheckedRenewSub) { //已勾选
                binding?.ivCheck?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_uncheck
                    )
                )
            } else { //未勾选
                binding?.ivCheck?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_checked
                    )
                )
            }
            SPManager.isCheckedRenewSub = !SPManager.isCheckedRenewSub
        }

        //试用前往订阅
        binding?.tvSubscribeTrial?.setOnClickListener {
            // The trial button has no renewal-checkbox gate. The prepareSubscription callback maps
            // each status to an action: efficient_certificate shows the certificate dialog,
            // invalid_certificate buys lowPriceSku, bound_certificate asks about the given email,
            // and domestic_operation opens the pay-type chooser or the welcome page. Any other
            // status does nothing.
            UmEventManager.postUmEvent(requireActivity(),"promotion_start_click")
            EventManager.logEvent("v2_purchase_low_trial_begin")
            BillingHelper.prepareSubscription(requireActivity()) { prepareStats, email ->
                when (prepareStats) {
                    "efficient_certificate" -> {
                        CommonBillHelper.showCertificateEfficient(
                            requireActivity(),
                            childFragmentManager
                        )
                    }

                    "invalid_certificate" -> {  //跳转订阅页面
                        BillingHelper.paySubscription(
                            requireActivity(),
                            childFragmentManager,
                            lowPriceSku,
                            mSubscribeFrom,
                            page = "low_trial_popover"
                        )
                    }

                    "bound_certificate" -> {
                        //询问绑定邮箱弹窗
                        CommonBillHelper.showBoundDialog(requireActivity(), email)
                    }

                    "domestic_operation" -> {
                        //国内账号购买方式选择
                        if (UserManager.isSignedIn()) {
                            // Only signed-in users get the chooser. It passes the low-price
                            // strings for index 0 to alipay and index 1 to wechat; signed-out
                            // users are sent to the welcome page.
                            DialogHelper.showSubscriptPayType(
                                fragmentManager = childFragmentManager,
                                alipay = BillingHelper.yearLowPriceString(0),
                                wechat = BillingHelper.yearLowPriceString(1),
                                currentClickIndex = 0,
                                enterFrom = mSubscribeFrom
                            )
                        } else {
                            WelcomePageHelper.toWelcomePage(requireActivity())
                        }
                    }
                }
            }
        }

        binding?.relSubscribe?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(),"promotion_start_click")
            // Follows the same status flow as tvSubscribeTrial, except on the Huawei channel.
            // There, an unticked renewal box plays translateAnimation on relCheck and returns
            // before the purchase event is logged.
            if (AppUtils.isHuaweiChannel()) {
                if (!SPManager.isCheckedRenewSub) { //未勾选
                    binding?.relCheck?.startAnimation(translateAnimation)
                    return@setOnClickListener
                }
            }
            EventManager.logEvent("v2_purchase_low_trial_begin")
            BillingHelper.prepareSubscription(requireActivity()) { prepareStats, email ->
                when (prepareStats) {
                    "efficient_certificate" -> {
                        CommonBillHelper.showCertificateEfficient(
                            requireActivity(),
                            childFragmentManager
                        )
                    }

                    "invalid_certificate" -> {  //跳转订阅页面
                        BillingHelper.paySubscription(
                            requireActivity(),
                            childFragmentManager,
                            lowPriceSku,
                            mSubscribeFrom,
                            page = "low_trial_popover"
                        )
                    }

                    "bound_certificate" -> {
                        //询问绑定邮箱弹窗
                        CommonBillHelper.showBoundDialog(requireActivity(), email)
                    }

                    "domestic_operation" -> {
                        //国内账号购买方式选择
                        if (UserManager.isSignedIn()) {
                            DialogHelper.showSubscriptPayType(
                                fragmentManager = childFragmentManager,
                                alipay = BillingHelper.yearLowPriceString(0),
                                wechat = BillingHelper.yearLowPriceString(1),
                                currentClickIndex = 0,
                                enterFrom = mSubscribeFrom
                            )
                        } else {
                            WelcomePageHelper.toWelcomePage(requireActivity())
                        }
                    }
                }
            }
        }

        //other plans
        binding?.tvOtherPlans?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(),"promotion_other_click")
            EventManager.logEvent("click_dialog2_subscribe_all_plans")
            // Opens the other-plans dialog in this fragment's child manager, passing on the same
            // source string.
            DialogFragmentHelper.showOtherPlanSubscript(
                requireContext(),
                childFragmentManager,
                mSubscribeFrom,
                true
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //横竖切换时重新设置它的高度
        adjustSize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here; onEvent handlers may still run afterwards until onDestroy
        // unregisters this fragment.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, no more EventBus events reach this fragment.
        EventBus.getDefault().unregister(this)
        UmEventManager.postUmEvent(requireActivity(),"promotion_close_click")
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog window exists, so adjustSize can find design_bottom_sheet. It
        // reapplies the size on each start.
        adjustSize()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Routes every dismissal of the dialog, such as back or a tap outside, through
        // dismissAllowingStateLoss so dismissCallback fires.
        dismissAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventAliPay) { //支付宝
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventHwSubChecked) { //华为 勾选
        // Only mirrors the event's checked state in the icon; the SPManager flag is not written
        // here.
        if (event.isChecked) { //已勾选
            binding?.ivCheck?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_checked
                )
            )
        } else { //未勾选
            binding?.ivCheck?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_uncheck
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventShowBindDialog) {
        // Stores the email before closing, so dismissAllowingStateLoss hands it to
        // dismissCallback.
        bindEmail = event.bindEmail
        dismissAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: EventUser) {
        Timber.e("onEventUser - $event")
        Log.e("TAGGGGGGGGGGGGGG", "onEventUser: ")
        // Only SUBSCRIPTION_SUCCEEDED acts; other events are just logged. A Huawei user with no
        // bound phone and no phone-binding instance gets that dialog, and this sheet closes once
        // the dialog calls back. Otherwise the sheet closes at once, unless a phone-binding dialog
        // is already showing, in which case it stays open.
        if (event == EventUser.SUBSCRIPTION_SUCCEEDED) {
            //华为渠道未绑定手机时显示手机绑定弹窗
            if (AppUtils.isHuaweiChannel() && TextUtils.isEmpty(UserManager.isBindPhone()) && DialogPhoneBindingFragment.getInstance() == null) {
                activity?.apply {
                    // Shown in the activity's manager rather than the child manager, so it does
                    // not depend on this sheet's view; its callback then closes this sheet.
                    DialogPhoneBindingFragment.newInstance().apply {
                        setCallback { this@BKDialogLowPriceSubscribeFragment.dismiss() }
                    }.show(supportFragmentManager, "dialog_phone_bind")
                }
            } else {
                if (DialogPhoneBindingFragment.getInstance() != null && DialogPhoneBindingFragment.getInstance()?.showsDialog == true) {

                } else {
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Page tracking starts here and ends in onPause, so the page is timed only while the sheet
        // is resumed.
        MobclickAgent.onPageStart("PromotedSubscription")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("PromotedSubscription")
    }

    companion object{
        /**
         * Builds the dialog with an optional source and dismiss callback; the callback is held in
         * a field, not in the arguments.
         */
        fun newInstance(from: String, callback: ((email: String) -> Unit)?): BKDialogLowPriceSubscribeFragment{
            val fragment = BKDialogLowPriceSubscribeFragment()
            // A blank source leaves arguments null, so mSubscribeFrom reads "" later.
            if (from.isNotBlank()) {
                fragment.arguments = bundleOf("enter_from" to from)
            }
            fragment.dismissCallback = callback
            return fragment
        }
    }
}
