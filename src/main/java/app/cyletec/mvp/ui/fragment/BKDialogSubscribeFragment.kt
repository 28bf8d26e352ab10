/*
 * Shows a full-height bottom-sheet paywall where the user picks a yearly, monthly or lifetime plan
 * and then starts the matching purchase flow. onCreate sets the style, registers with EventBus and
 * records the user's membership state and expiry before anything can change them. onCreateView
 * inflates the binding, and onViewCreated fills the lists and price labels, sets up the
 * channel-dependent buttons and wires the listeners last. Tapping a plan writes subscriptionMode,
 * which onSubscribeClick reads to choose the SKU, the prices and the pay path. Purchase results
 * come back as EventBus events, which compare the new membership against the onCreate snapshot and
 * dismiss the sheet; each dismissAllowingStateLoss also reports subscribeSuccess to
 * dismissCallback.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.Spans
import app.cyletec.bill.BillGoodsParams
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.DialogSubscribeBinding
import app.cyletec.extensions.px
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.DialogHelper
import app.cyletec.helper.OpenPlatformSubscribePageHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.EventManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.activity.WebActivity
import app.cyletec.mvp.ui.adapter.MemberRightsAdapter
import app.cyletec.mvp.ui.adapter.RecommendBooksAdapter
import app.cyletec.mvp.ui.adapter.SubscribeAppCommentAdapter
import app.cyletec.mvp.ui.adapter.SubscribeResultAdapter
import app.cyletec.mvp.ui.adapter.TopicCategoriesAdapter
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventHwSubChecked
import app.cyletec.third_party.eventbus.EventShowBindDialog
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.widget.BkBottomSheetDialogFragment

import cn.fenvorio.libutils.ScreenUtils
import cn.fenvorio.ui.recyclerview.GridSpacesItemDecorationFinal
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * 订阅
 */
class BKDialogSubscribeFragment : BkBottomSheetDialogFragment() {

    companion object {
        /**
         * Arguments are attached only when from is non-blank, so a blank source also drops
         * showBackIcon: mSubscribeFrom then reads "" and showBackIcon reads null, which
         * onViewCreated treats as the close icon. The callback is stored on this instance only,
         * not in the arguments bundle.
         */
        fun newInstance(from: String, showBackIcon: Boolean, dismissCallback: ((Boolean, String) -> Unit)?) =
            BKDialogSubscribeFragment().apply {
                if (from.isNotBlank()) {
                    val arg = Bundle()
                    arg.putString("subscribe_source", from)
                    arg.putBoolean("show_back_icon", showBackIcon)
                    this.arguments = arg
                }
                this.dismissCallback = dismissCallback
            }
    }


    private var binding: DialogSubscribeBinding? = null

    /**
     * Receives (subscribeSuccess, bind email or "") from dismissAllowingStateLoss and from the
     * bind-email event handler.
     */
    var dismissCallback: ((Boolean, String) -> Unit)? = null
    /**
     * Snapshot taken in onCreate: true only when the user was already a valid lifetime member. The
     * event handlers compare it with the current lifetime status to decide whether to show the
     * redeem-success dialog for newly gained lifetime access.
     */
    private var currentMemberState = false
    /**
     * Expiry in milliseconds captured in onCreate, 0 when there is no user; it is passed to the
     * redeem-success dialog.
     */
    private var currentValidTime = 0L
    private var initiativeClose = false
    /**
     * Reported through dismissCallback. It is set true after the SUBSCRIPTION_SUCCEEDED events and
     * reset to false after the bind-email callback.
     */
    private var subscribeSuccess = false
    private val TYPE_SUBSCRIBE_YEAR = "yearly"
    private val TYPE_SUBSCRIBE_MONTH = "monthly"
    private val TYPE_LIFE_TIME = "lifeTime"
    /**
     * Starts as yearly, so onSubscribeClick buys the yearly SKU until another plan frame is
     * tapped. Any value other than yearly or monthly falls into the lifetime branch there.
     */
    var subscriptionMode = TYPE_SUBSCRIBE_YEAR
    private val mSubscribeFrom by lazy { arguments?.getString("subscribe_source") ?: "" }
    private val showBackIcon by lazy { arguments?.getBoolean("show_back_icon", false) }

    /**
     * SKU ids are resolved once, on first use. purchaseSku is compared with them by value when the
     * pay type is mapped.
     */
    private val yearSku by lazy { BillGoodsParams.bkYearSku() }
    private val monthSku by lazy { BillGoodsParams.bkMonthSku() }
    private val lifetimeSku by lazy { BillGoodsParams.bkLifeTime() }

    private val categoriesAdapter by lazy { TopicCategoriesAdapter() }
    private val bookAdapter by lazy { RecommendBooksAdapter() }
    private val memberRightsAdapter by lazy { MemberRightsAdapter() }
    private val subscribeResultAdapter by lazy { SubscribeResultAdapter() }
    private val subscribeAppCommentAdapter by lazy { SubscribeAppCommentAdapter() }

    /**
     * Holds the full array; initRecyclerView drops the first two entries before showing the list.
     */
    private val memberRightsList by lazy { resources.getStringArray(R.array.member_rights).toMutableList()}

    /**
     * Needs an attached activity; it is first loaded when a Huawei purchase is attempted without
     * renewal consent.
     */
    private val translateAnimation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.dialog_shake_anim) }

    //购买的sku
    private var purchaseSku = ""

    /**
     * Close button, back key and the event handlers all dismiss through here, so each of them
     * reports the current subscribeSuccess with an empty email.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        dismissCallback?.invoke(subscribeSuccess, "")
    }

    //初始化事件
    private fun initListener() {
        // Dismisses the sheet and logs the close event to both analytics services.
        binding?.ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
            initiativeClose = true
            EventManager.logEvent("click_dialog2_subscribe_close")
            UmEventManager.postUmEvent(requireContext(), "subscription_close_click")
        }

        // Returning false leaves the key unconsumed, so the dialog's own key handling still runs
        // after this dismissal.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                initiativeClose = true
                dismissAllowingStateLoss()
                UmEventManager.postUmEvent(requireContext(), "subscription_close_click")
            }
            false
        }

        binding?.subscribeInfo?.tvToPrivacyPolicy?.setOnClickListener {
            WebActivity.loadWeb(
                requireContext(),
                getString(R.string.common_privacy_policy),
                "https://www.reader-app.example/privacy-policy"
            )
        }

        binding?.subscribeInfo?.tvToTermsService?.setOnClickListener {
            WebActivity.loadWeb(
                requireContext(),
                getString(R.string.common_terms_of_service),
                "https://www.reader-app.example/terms-of-service"
            )
        }

        // Tapping a plan frame only changes subscriptionMode and the highlighted UI; no purchase
        // starts until a subscribe button is pressed.
        binding?.yearSubscribe?.rlChoiceYearFrame?.setOnClickListener {
            subscribeYearSelected()
        }

        binding?.yearSubscribe?.rlChoiceMonthlyFrame?.setOnClickListener {
            subscribeMonthSelected()
        }

        binding?.yearSubscribe?.rlChoiceLifetimeFrame?.setOnClickListener {
            lifetimePurchaseSelected()
        }
        // Picks the icon for the opposite of the stored value, then flips the preference and
        // broadcasts the new value. Example: stored false shows the checked icon, stores true and
        // posts EventHwSubChecked(true).
        binding?.ivCheck?.setOnClickListener {
            if ( SPManager.isCheckedRenewSub() ) {
                binding?.ivCheck?.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_check_subscribe))
            } else {
                binding?.ivCheck?.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_checked_subscribe))
            }
            SPManager.setCheckedRenewSub(!SPManager.isCheckedRenewSub())
            EventBus.getDefault().post(EventHwSubChecked(SPManager.isCheckedRenewSub()))
        }

        // The plain button goes straight to the purchase logic; the Huawei button below first
        // checks renewal consent.
        binding?.subscribeBottomBtn?.tvSubscribe?.setOnClickListener {
            onSubscribeClick()
        }

        binding?.subscribeBottomBtn?.llHuaweiSubscribe?.setOnClickListener {
            onHuaweiSubscribeClick()
        }

        // Opens the platform's subscription page only on the Huawei channel; on other channels the
        // tap does nothing.
        binding?.subscribeInfo?.renewTip?.setOnClickListener {
            if ( AppUtils.isHuaweiChannel()) {
                OpenPlatformSubscribePageHelper.openPlatformSubscribePage(requireActivity())
            }
        }
    }

    /**
     * Maps subscriptionMode to purchaseSku and two price strings, then picks a flow by membership.
     * Lifetime members, and Google-valid users on a non-lifetime plan, get the certificate dialog.
     * Google-valid users buying lifetime get the pay-type chooser (domestic and signed in), the
     * welcome page (domestic and signed out) or paySubscription. Everyone else goes through
     * prepareSubscription first. The click is logged to analytics in every case.
     */
    private fun onSubscribeClick() {
        val billingHelper = BillingHelper
        // These start values are overwritten by every when branch below.
        var firstPrice = billingHelper.yearPriceString(0)
        var secondPrice = billingHelper.yearPriceString(1)
        when (subscriptionMode) {
            TYPE_SUBSCRIBE_YEAR -> {
                purchaseSku = yearSku
                firstPrice = billingHelper.yearPriceString(0)
                secondPrice = billingHelper.yearPriceString(1)
                EventManager.logEvent("v2_purchase_year_begin")
            }
            TYPE_SUBSCRIBE_MONTH -> {
                purchaseSku = monthSku
                firstPrice = billingHelper.monthPriceString(0)
                secondPrice = billingHelper.monthPriceString(1)
                EventManager.logEvent("v2_purchase_month_begin")
            }
            else -> {
                purchaseSku = lifetimeSku
                firstPrice = billingHelper.lifetimePriceString(0)
                secondPrice = billingHelper.lifetimePriceString(1)
            }
        }


        // Checked before isGoogleValid, so lifetime members never reach a purchase from here.
        if (UserManager.isLifetimeMember()) {
            CommonBillHelper.showCertificateEfficient(
                requireActivity(),
                childFragmentManager
            )
        } else if (UserManager.isGoogleValid()) {
            if (subscriptionMode == TYPE_LIFE_TIME) {
                if (AppUtils.isDomesticChannel()) {
                    // Encodes the plan for the chooser dialog as 0 yearly, 1 monthly, 2 lifetime.
                    // It stays 0 if purchaseSku matches none of the three.
                    var payType = 0
                    when (purchaseSku) {
                        yearSku -> {
                            payType = 0
                        }

                        monthSku -> {
                            payType = 1
                        }

                        lifetimeSku -> {
                            payType = 2
                        }
                    }
                    if (UserManager.isSignedIn()) {
                        DialogHelper.showSubscriptPayType(
                            childFragmentManager,
                            firstPrice,
                            secondPrice,
                            payType,
                            mSubscribeFrom
                        )
                    } else {
                        WelcomePageHelper.toWelcomePage(requireActivity())
                    }

                } else {
                    BillingHelper.paySubscription(
                        requireActivity(),
                        childFragmentManager,
                        purchaseSku,
                        mSubscribeFrom,
                        "other_plans_popover"
                    )
                }
            } else {
                CommonBillHelper.showCertificateEfficient(
                    requireActivity(),
                    childFragmentManager
                )
            }
        } else {
            // The callback's arguments are ignored; the purchase step runs only when the helper
            // calls back. Unlike the Google-valid branch, this path does not check sign-in before
            // showing the chooser.
            BillingHelper.prepareSubscription(requireActivity()) { _, _ ->
                if (AppUtils.isDomesticChannel()) {
                    val payType = when (purchaseSku) {
                        yearSku -> 0
                        monthSku -> 1
                        lifetimeSku -> 2
                        else -> 0
                    }
                    DialogHelper.showSubscriptPayType(
                        childFragmentManager,
                        firstPrice,
                        secondPrice,
                        payType,
                        mSubscribeFrom
                    )
                } else {
                    BillingHelper.paySubscription(
                        requireActivity(),
                        childFragmentManager,
                        purchaseSku,
                        mSubscribeFrom,
                        "other_plans_popover"
                    )
                }
            }
        }


        // The map key is spelled "peroid" here, while the option-click events use "period", so
        // analytics queries must use each key as written.
        UmEventManager.postUmEvent(
            requireActivity(),
            "subscription_subscribe_click",
            mapOf("peroid" to subscriptionMode)
        )
    }

    /**
     * On Huawei, the yearly and monthly plans need the renewal box checked: without it the row
     * shakes and nothing is bought. Lifetime skips this check, and other channels always continue
     * to onSubscribeClick.
     */
    private fun onHuaweiSubscribeClick() {
        if (
            AppUtils.isHuaweiChannel() &&
            subscriptionMode != TYPE_LIFE_TIME &&
            !SPManager.isCheckedRenewSub()
        ) {
                binding?.relCheck?.startAnimation(translateAnimation)
        } else {
            onSubscribeClick()
        }
    }

    /**
     * Sets up each list's adapter and spacing. Decorations are added on every call, so this must
     * run only once per view; onViewCreated is its only caller. On tablets the benefits list wraps
     * its width and is pinned to the parent's end with a 16.px margin, and the results use a
     * two-column grid; on phones, negative-offset spacing and a linear list are used instead.
     */
    private fun initRecyclerView() {
        if (CyletecApp.isTablet()) {
            binding?.subscribeInfo?.recyMemberBenefits?.layoutParams?.apply {
                this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding?.subscribeInfo?.recyMemberBenefits?.layoutParams = this
            }
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding?.subscribeInfo?.conMemberBenefits)
            constraintSet.connect(
                R.id.recyMemberBenefits,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                16.px
            )
            constraintSet.applyTo(binding?.subscribeInfo?.conMemberBenefits)
        } else {
            binding?.subscribeInfo?.recyMemberBenefits?.addItemDecoration(
                SpacesItemDecoration(
                    0,
                    0,
                    0,
                    11.px,
                    16.px,
                    (-11).px
                )
            )
        }

        binding?.subscribeInfo?.recyMemberBenefits?.adapter = memberRightsAdapter
        // Drops the first two benefit strings; for content languages other than en, es and fr, it
        // also removes index 2 of the rest. Example: an 8-item array shows 6 rows in English and 5
        // otherwise. The non-listed branch needs at least 5 items in the array.
        val memberBenefitTemp = memberRightsList.drop(2).toMutableList()
        when (SPManager.getContentLanguage()) {
            "en", "es", "fr" -> {
                memberRightsAdapter.setList(memberBenefitTemp)
            }
            else ->{
                memberBenefitTemp.removeAt(2)
                memberRightsAdapter.setList(memberBenefitTemp)
            }
        }

        binding?.subscribeInfo?.recyBookCategory?.addItemDecoration(
            SpacesItemDecoration(
                0,
                0,
                0,
                0,
                16.px,
                0
            )
        )
        binding?.subscribeInfo?.recyBookCategory?.adapter = categoriesAdapter
        // Categories here and books below each read UserManager.getVipRecommend() separately; a
        // null recommendation passes a null list to setList.
        categoriesAdapter.setList(UserManager.getVipRecommend()?.categoryList)
        binding?.subscribeInfo?.recyBooks?.addItemDecoration(
            SpacesItemDecoration(
                16.px,
                0,
                0,
                0,
                0,
                16.px
            )
        )
        binding?.subscribeInfo?.recyBooks?.adapter = bookAdapter
        bookAdapter.setList(UserManager.getVipRecommend()?.bookList)

        // The layout manager and its matching decoration are chosen in the same expression, so
        // grid spacing goes only with the grid.
        binding?.subscribeInfo?.recyResults?.apply {
            this.layoutManager = if (CyletecApp.isTablet()) {
                binding?.subscribeInfo?.recyResults?.addItemDecoration(
                    GridSpacesItemDecorationFinal(
                        0,
                        36.px,
                        0,
                        8.px,
                        0,
                        (-36).px,
                    )
                )
                GridLayoutManager(requireContext(), 2)
            } else {
                binding?.subscribeInfo?.recyResults?.addItemDecoration(
                    SpacesItemDecoration(
                        0,
                        0,
                        0,
                        0,
                        16.px,
                        0
                    )
                )
                LinearLayoutManager(requireContext())
            }
        }
        binding?.subscribeInfo?.recyResults?.adapter = subscribeResultAdapter
        // The reviewer adapter below is attached without data being set here.
        subscribeResultAdapter.setList(AppUtils.getSubscribeDesc1List())

        binding?.subscribeInfo?.recyReviewer?.addItemDecoration(
            SpacesItemDecoration(
                4.px,
                0,
                0,
                0,
                0,
                16.px
            )
        )
        binding?.subscribeInfo?.recyReviewer?.adapter = subscribeAppCommentAdapter
    }

    //初始化订阅Ui信息
    private fun initSubscribeUI() {
        // Fills the four plan labels from BillingHelper's no-argument price strings plus a unit
        // string. The weekly label is formatted from weekYearPriceString.
        val billingHelper = BillingHelper
        val monthlyPriceString = billingHelper.monthPriceString()
        binding?.yearSubscribe?.tvMonthlyPrice?.text =
            "$monthlyPriceString ${getString(R.string.month)}"


        val yearlyPriceString = billingHelper.yearPriceString()
        binding?.yearSubscribe?.tvYearlyPrice?.text =
            "$yearlyPriceString ${resources.getString(R.string.year)}"

        val weeklyPriceString = billingHelper.weekYearPriceString()
        binding?.yearSubscribe?.tvWeekPrice?.text =
            getString(R.string.weekly_price, weeklyPriceString)

        val lifetimePriceString = billingHelper.lifetimePriceString()
        binding?.yearSubscribe?.tvLifetimePrice?.text =
            "$lifetimePriceString ${getString(R.string.lifetime)}"
    }

    /** 终身买断选择 */
    private fun lifetimePurchaseSelected() {
        // Highlights only the lifetime frame, hides the price description and member terms, and
        // sets both buttons to "get started".
        subscriptionMode = TYPE_LIFE_TIME
        binding?.yearSubscribe?.rlChoiceYearFrame?.setBackgroundResource(R.drawable.bg_button_home)
        binding?.yearSubscribe?.rlChoiceMonthlyFrame?.setBackgroundResource(R.drawable.bg_button_home)
        binding?.yearSubscribe?.rlChoiceLifetimeFrame?.setBackgroundResource(R.drawable.bg_button_yellow)
        binding?.subscribeBottomBtn?.tvHuaweiSubscribe?.text = getString(R.string.get_started)
        binding?.subscribeBottomBtn?.tvDesc?.visibility = View.GONE
        binding?.llMemberTerms?.visibility = View.GONE
        binding?.subscribeBottomBtn?.tvSubscribe?.text = getString(R.string.get_started)
        UmEventManager.postUmEvent(
            requireActivity(),
            "subscription_options_click",
            mapOf("period" to "lifetime"))

    }

    // 包年选择
    private fun subscribeYearSelected() {
        // Re-shows the description, and shows member terms only on Huawei. Both the Huawei button
        // and the description use yearPriceString(0), matching the Huawei defaults set in
        // onViewCreated.
        subscriptionMode = TYPE_SUBSCRIBE_YEAR
        binding?.yearSubscribe?.rlChoiceYearFrame?.setBackgroundResource(R.drawable.bg_button_yellow)
        binding?.yearSubscribe?.rlChoiceMonthlyFrame?.setBackgroundResource(R.drawable.bg_button_home)
        binding?.yearSubscribe?.rlChoiceLifetimeFrame?.setBackgroundResource(R.drawable.bg_button_home)
        binding?.subscribeBottomBtn?.tvSubscribe?.text = getString(R.string.try_full_access)
        binding?.subscribeBottomBtn?.tvDesc?.visibility = View.VISIBLE
            if (AppUtils.isHuaweiChannel() ) {
                binding?.llMemberTerms?.visibility = View.VISIBLE
            }
            binding?.subscribeBottomBtn?.tvHuaweiSubscribe?.text = getString(R.string.subscribe_now_with_price,BillingHelper.yearPriceString(0))
            binding?.subscribeBottomBtn?.tvDesc?.text = getString(R.string.best_value_plan_with_price,BillingHelper.yearPriceString(0))

        UmEventManager.postUmEvent(
            requireActivity(),
            "subscription_options_click",
            mapOf("period" to subscriptionMode))
    }

    private fun subscribeMonthSelected() {
        // Same as the yearly selection, but uses the monthly price and the try-full-access
        // description text.
        subscriptionMode = TYPE_SUBSCRIBE_MONTH
        binding?.yearSubscribe?.rlChoiceYearFrame?.setBackgroundResource(R.drawable.bg_button_home)
        binding?.yearSubscribe?.rlChoiceMonthlyFrame?.setBackgroundResource(R.drawable.bg_button_yellow)
        binding?.yearSubscribe?.rlChoiceLifetimeFrame?.setBackgroundResource(R.drawable.bg_button_home)
        binding?.subscribeBottomBtn?.tvSubscribe?.text = getString(R.string.try_full_access)
        binding?.subscribeBottomBtn?.tvDesc?.visibility = View.VISIBLE
            if (AppUtils.isHuaweiChannel()) {
                binding?.llMemberTerms?.visibility = View.VISIBLE
            }
            binding?.subscribeBottomBtn?.tvHuaweiSubscribe?.text = getString(R.string.subscribe_now_with_price,BillingHelper.monthPriceString(0))
            binding?.subscribeBottomBtn?.tvDesc?.text = getString(R.string.try_full_access_with_price,BillingHelper.monthPriceString(0))
        UmEventManager.postUmEvent(
            requireActivity(),
            "subscription_options_click",
            mapOf("period" to subscriptionMode))
    }

    /**
     * Forwards results to BillingHelper so that flows it started from this fragment can finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BillingHelper.activityResult(requireActivity(), childFragmentManager, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created. Registering here pairs with
        // unregistering in onDestroy, so events are received for the whole fragment lifetime.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.YearSubscribeActivity)
        EventBus.getDefault().register(this)
        UmEventManager.postUmEvent(requireActivity(), "subscription_pageshow")
        // Taken before any purchase so that the event handlers can tell newly gained lifetime
        // access apart from an existing one.
        currentMemberState =
            (UserManager.isGoogleValid() || UserManager.isValid()) && UserManager.isLifetimeMember()
        currentValidTime = UserManager.getUser()?.final_expires_date_ms ?: 0L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog exists by this point; the cast assumes the base class builds a
        // BottomSheetDialog. Its window background is made transparent and dismissal animation is
        // turned off.
        dialog?.let {
            val ld = it as BottomSheetDialog
            ld.dismissWithAnimation = false
            ld.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = DialogSubscribeBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * If lifetime access is newly gained compared with the onCreate snapshot, the redeem-success
     * dialog is shown and dismissal happens in its callback; otherwise the sheet is dismissed at
     * once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventAliPay: EventAliPay) {
        if (!currentMemberState && UserManager.isLifetimeMember()) {
            DialogFragmentHelper.showRedeemSuccessDialog(
                childFragmentManager,
                "subscription",
                currentValidTime
            ) {
                dismissAllowingStateLoss()
                throw NullPointerException()
            }
        } else {
            dismissAllowingStateLoss()
            throw NullPointerException()
        }
    }

    /**
     * Only a non-blank bind email acts. The callback first receives subscribeSuccess and the
     * email; then the flag is cleared, and the dismissal calls the callback again with false and
     * "".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventShowBindDialog: EventShowBindDialog) {
        if (eventShowBindDialog.bindEmail.isNotBlank()) {
            dismissCallback?.invoke(subscribeSuccess, eventShowBindDialog.bindEmail)
            subscribeSuccess = false
            dismissAllowingStateLoss()
        }
    }


    /**
     * Hides the loading indicator for any user event, but only the two success events dismiss the
     * sheet. When lifetime access is newly gained, dismissal waits for the redeem-success dialog's
     * callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        Timber.e("onEventUser - $eventUser")
        AppUtils.hideLoading(childFragmentManager)
        if (eventUser == EventUser.SUBSCRIPTION_SUCCEEDED ||
            eventUser == EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND
        ) {
            if (!currentMemberState && UserManager.isLifetimeMember()) {
                DialogFragmentHelper.showRedeemSuccessDialog(
                    childFragmentManager,
                    "subscription",
                    currentValidTime
                ) {
                    dismissAllowingStateLoss()
                    subscribeSuccess = true
                }
            } else {
                dismissAllowingStateLoss()
                subscribeSuccess = true
            }
        }
    }

    /**
     * Page-end tracking here pairs with the page-start call in onResume.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("DefaultSubscription")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("DefaultSubscription")
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the sheet container is present in the window. Setting peek height
        // to the app screen height makes the collapsed sheet show at full height.
        dialog?.window?.let {
            val sheet = BottomSheetBehavior.from(it.findViewById<ViewGroup>(R.id.design_bottom_sheet))
            sheet.peekHeight = ScreenUtils.getAppScreenHeight()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initSubscribeUI()
        // Sets the checkbox icon from the stored renewal consent; the toggle listener later flips
        // it.
        if ( SPManager.isCheckedRenewSub() ) {
            binding?.ivCheck?.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_checked_subscribe))
        } else {
            binding?.ivCheck?.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_check_subscribe))
        }

        // Compared with true because showBackIcon is null when no arguments were set.
        if ( showBackIcon == true ) {
            binding?.ivClose?.setImageResource(R.drawable.btn_back)
        } else {
            binding?.ivClose?.setImageResource(R.drawable.close)
        }

        // The renew tip is shown on every channel except the domestic one.
        if ( !AppUtils.isDomesticChannel() ) {
            binding?.subscribeInfo?.renewTip?.visibility = View.VISIBLE
        } else {
            binding?.subscribeInfo?.renewTip?.visibility = View.GONE
        }

        // Non-Huawei channels show only the plain subscribe button. Huawei shows its own button
        // and the member terms, labelled with the yearly price because yearly is the starting
        // mode.
        if (!AppUtils.isHuaweiChannel()) {
            binding?.subscribeBottomBtn?.llHuaweiSubscribe?.visibility = View.GONE
            binding?.subscribeBottomBtn?.tvSubscribe?.visibility = View.VISIBLE
            binding?.llMemberTerms?.visibility = View.GONE
        } else {
            binding?.subscribeBottomBtn?.llHuaweiSubscribe?.visibility = View.VISIBLE
            binding?.subscribeBottomBtn?.tvSubscribe?.visibility = View.GONE
            binding?.llMemberTerms?.visibility = View.VISIBLE

            binding?.subscribeBottomBtn?.tvHuaweiSubscribe?.text = getString(R.string.subscribe_now_with_price,BillingHelper.yearPriceString(0))
            binding?.subscribeBottomBtn?.tvDesc?.text = getString(R.string.best_value_plan_with_price,BillingHelper.yearPriceString(0))
        }

        binding?.tvMemberTerms?.let { tvMemberTerms ->
            Spans.memberShipTerms(requireContext(), tvMemberTerms, getString(R.string.membership_1), getString(R.string.membership_2))
        }

        // Posted so that both widths are read after layout. When relOff is at least as wide as
        // relDiscountTip, it is clamped to the tip's width and tvOff auto-sizes between 1 and 14,
        // for example a 150 off-badge under a 120 tip becomes 120 wide. Otherwise it wraps its
        // content at 14sp. If the binding is gone, both widths read 0 and the clamp path runs.
        binding?.yearSubscribe?.relDiscountTip?.post { kotlin.run {
            val relDiscountTipWidth = binding?.yearSubscribe?.relDiscountTip?.width ?: 0
            val relOffWidth = binding?.yearSubscribe?.relOff?.width ?: 0
            if (relOffWidth >= relDiscountTipWidth) {
                binding?.yearSubscribe?.tvOff?.let {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(it, 1, 14, 1,              TypedValue.COMPLEX_UNIT_DIP)
                }
                binding?.yearSubscribe?.relOff?.layoutParams?.apply {
                    this.width = relDiscountTipWidth
                    binding?.yearSubscribe?.relOff?.layoutParams = this
                }
            } else {
                binding?.yearSubscribe?.tvOff?.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                binding?.yearSubscribe?.relOff?.layoutParams?.apply {
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding?.yearSubscribe?.relOff?.layoutParams = this
                }
            }

        } }

        // Listeners are attached last, after every view they touch has been configured.
        initListener()
    }

}
