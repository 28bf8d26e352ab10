/*
 * Shows a half-price yearly subscription offer as a bottom sheet that is sized to ten elevenths of
 * the app screen and pinned open. onCreate registers with EventBus and logs the show event.
 * onViewCreated fills the member-rights list, builds the price lines and wires the buttons. The
 * purchase button goes through subscribe(), which either pays at once or first asks BillingHelper
 * which case applies. Every close path ends in dismissAllowingStateLoss, which hands bindEmail to
 * dismissCallback; bindEmail is set only by an EventShowBindDialog event.
 */
package app.cyletec.mvp.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.cyletec.R
import app.cyletec.bill.BillGoodsParams
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.BkDialogDiscountSubscribeLayoutBinding
import app.cyletec.extensions.getPx
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.DialogHelper
import app.cyletec.helper.OpenPlatformSubscribePageHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.EventManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.adapter.MemberRightsAdapter
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventShowBindDialog
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.widget.BkBottomSheetDialogFragment
import cn.fenvorio.libutils.BarUtils
import cn.fenvorio.libutils.ScreenUtils
import cn.fenvorio.libutils.SpanUtils
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class BKDialogDiscountSubscribeFragment : BkBottomSheetDialogFragment() {

    /**
     * Set in onCreateView. Every later use goes through safe calls, so calls that come before the
     * view exists do nothing.
     */
    private var binding: BkDialogDiscountSubscribeLayoutBinding? = null

    val memberRightsAdapter: MemberRightsAdapter by lazy { MemberRightsAdapter() }
     /**
      * Built once per fragment instance and mutable. onViewCreated may remove an entry from it
      * before handing it to the adapter.
      */
     val memberRightsList by lazy {
         resources.getStringArray(R.array.member_rights).toMutableList()
     }

    val mSubscribeFrom: String
        get() {
            // Empty when newInstance got a blank source, because no arguments bundle is attached
            // in that case.
            return arguments?.getString("subscribe_source") ?: ""
        }

    /**
     * Stays empty unless an EventShowBindDialog arrives, so dismissCallback usually receives an
     * empty string.
     */
    private var bindEmail = ""
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    var dismissCallback: ((bindEmail: String) -> Unit)? = null

    companion object {
        fun newInstance(from: String, function: ((bindEmail: String) -> Unit)?): BKDialogDiscountSubscribeFragment {
            val fragment = BKDialogDiscountSubscribeFragment()
            if (from.isNotBlank()) {
                val args = Bundle()
                args.putString("subscribe_source", from)
                fragment.arguments = args
            }
            // The callback is kept only in this field, not in the arguments bundle.
            fragment.dismissCallback = function
            return fragment
        }
    }

    fun adjustSize() {
        // Multiplying before dividing keeps integer precision. For a 2200 px app height this gives
        // 2200*10/11 = 2000, and with the nav bar hidden a 132 px bar height is subtracted, giving
        // 1868.
        val bottomHeight = if (BarUtils.isNavBarVisible(requireActivity())) {
            (ScreenUtils.getAppScreenHeight() * 10 / 11)
        } else {
            (ScreenUtils.getAppScreenHeight() * 10 / 11) - BarUtils.getNavBarHeight()
        }
        dialog?.window?.let { window ->
            val bottomSheet =
                window.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            // Forces the sheet container to the computed height before it is expanded.
            bottomSheet.layoutParams.height = bottomHeight
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Keep the sheet expanded instead of letting the user drag it down
            sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            }.also { sheetCallback = it })
            // The peek height is set after a post, once the root view is attached inside the
            // sheet. Its parent then carries CoordinatorLayout params with the
            // BottomSheetBehavior.
            view?.let { rootView ->
                rootView.post {
                    val parent = rootView.parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    val bottomSheetBehavior = params.behavior as BottomSheetBehavior<*>
                    bottomSheetBehavior.peekHeight = bottomHeight
                }
            }
        }
    }

    /**
     * Rotation or resizing changes the screen height, so the sheet is measured and pinned again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustSize()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from billing screens started with this fragment are forwarded together with the
        // child fragment manager that the billing dialogs use.
        BillingHelper.activityResult(
            requireActivity(),
            childFragmentManager,
            requestCode,
            resultCode,
            data
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the full-screen dialog theme. This has to happen in onCreate, before the dialog
        // is created.
        setStyle(STYLE_NORMAL, R.style.BkDialogFullScreen)

        // Paired with unregister in onDestroy. Between the two, the @Subscribe methods below
        // receive events on the main thread.
        EventBus.getDefault().register(this)
        val properties = mutableMapOf<String, String>()
        properties.put("enter_from", mSubscribeFrom)
        properties.put("install_source", SPManager.getInstallSource())
        EventManager.logEvent("v2_show_pay_50off_popover", properties)
        UmEventManager.postUmEvent(requireActivity(), "halfprice_pageshow")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (if (dialog != null) dialog as BottomSheetDialog else null)?.apply {
            // Turns off the sheet's slide-out animation on dismiss and clears the window
            // background, so only the inflated layout shows.
            setDismissWithAnimation(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = BkDialogDiscountSubscribeLayoutBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Routes a dismissal by the system or the user through dismissAllowingStateLoss, so the
        // callback also runs in that case.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // Runs after the dialog is dismissed and passes whatever bindEmail holds at that moment.
        dismissCallback?.invoke(bindEmail)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Logs the close event once the fragment is destroyed, whatever the path that closed it.
        UmEventManager.postUmEvent(requireActivity(), "halfprice_close_click")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventShowBindDialog: EventShowBindDialog) {
        // Stores the email before dismissing, so dismissCallback can pass it on.
        bindEmail = eventShowBindDialog.bindEmail
        dismissAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventAliPay: EventAliPay) {
        throw NullPointerException()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only from onStart on, so the sheet is sized here rather than in
        // onViewCreated.
        adjustSize()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        Timber.e("onEventUser - $eventUser")
        //订阅成功后，关闭窗口
        if (eventUser == EventUser.SUBSCRIPTION_SUCCEEDED) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cancel tip is shown only when the AppUtils channel check passes.
        if (AppUtils.isHuaweiChannel()) {
            binding?.tvSubscribeCancelTip?.visibility = View.VISIBLE
        } else {
            binding?.tvSubscribeCancelTip?.visibility = View.GONE
        }
        binding?.recyclerView?.adapter = memberRightsAdapter
        binding?.recyclerView?.addItemDecoration(
            SpacesItemDecoration(
                0,
                0,
                0,
                getPx(11),
                getPx(16),
                getPx(5)
            )
        )

        val language = SPManager.getContentLanguage()
        // For any other content language, the fifth entry (index 4) is dropped. The member_rights
        // array must therefore hold at least five items.
        if ((language == "en") || (language == "es") || (language == "fr")) {
            memberRightsAdapter.setList(memberRightsList)
        } else {
            memberRightsList.removeAt(4)
            memberRightsAdapter.setList(memberRightsList)
        }
        // Posted because llBottom has no measured height until layout has run. The spacer is then
        // given the same height as the bottom bar.
        binding?.llBottom?.post {
            val params = binding?.bottomSpace?.layoutParams
            params?.height = binding?.llBottom?.height ?: 0
            binding?.bottomSpace?.layoutParams = params
        }
        initSubscribeUI()

        initListener()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("HalfSubscription")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("HalfSubscription")
    }


    fun initSubscribeUI() {
        // Renders the full yearly price with the year suffix. The price itself is in a larger span
        // than the suffix.
        val originalPrice = BillingHelper.yearPriceString()
        SpanUtils.with(binding?.tvDiscountOriginalPrice)
            .append(originalPrice)
            .setFontSize(20, true)
            .append(requireContext().getString(R.string.year))
            .setFontSize(16, true)
            .create()

        val subscriptionPrice = BillingHelper.yearPrice50OffString()
        val weekPrice = BillingHelper.weekPrice50OffString()
        // This view is looked up through view rather than binding, so the method works only after
        // onCreateView has returned.
        SpanUtils.with(view?.findViewById<TextView>(R.id.tv_discount_current_price))
            .append(requireContext().getString(R.string.your_price) + " ")
            .setFontSize(20, true)
            .append(subscriptionPrice)
            .setFontSize(20, true)
            .append(requireContext().getString(R.string.per_year))
            .setFontSize(16, true)
            .append(weekPrice)
            .setFontSize(16, true)
            .append(requireContext().getString(R.string.per_week))
            .setFontSize(16, true)
            .create()

    }

    fun initListener() {
        binding?.apply {
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tvSubscribeTrial.setOnClickListener {
                // Starts the purchase before the begin events are logged.
                subscribe()
                EventManager.logEvent("v2_purchase_50off_begin")
                UmEventManager.postUmEvent(
                    this@BKDialogDiscountSubscribeFragment.requireActivity(),
                    "halfprice_start_click"
                )
            }
            tvOtherPlans.setOnClickListener {
                UmEventManager.postUmEvent(
                    this@BKDialogDiscountSubscribeFragment.requireActivity(),
                    "halfprice_other_click"
                )
                EventManager.logEvent("click_dialog2_subscribe_all_plans")
                // Opens the full plan list as a child dialog and passes on the same subscribe
                // source.
                DialogFragmentHelper.showOtherPlanSubscript(
                    this@BKDialogDiscountSubscribeFragment.requireActivity(),
                    this@BKDialogDiscountSubscribeFragment.childFragmentManager,mSubscribeFrom,true
                )
            }

            tvSubscribeCancelTip.setOnClickListener {
                OpenPlatformSubscribePageHelper.openPlatformSubscribePage(this@BKDialogDiscountSubscribeFragment.requireActivity())
            }
        }
    }

    fun subscribe() {
        // When the discount is active, the 50%-off yearly SKU is bought at once, with no
        // certificate check. The trailing string tags the purchase origin.
        if (UserManager.isDiscountActivity()) {
            AppUtils.hideLoading(childFragmentManager)
            BillingHelper.paySubscription(
                this.requireActivity(),
                this.childFragmentManager,
                BillGoodsParams.bkYear50OffSku(),
                mSubscribeFrom,
                "50off_popover"
            )

        } else {
            // Otherwise BillingHelper decides the case first and calls back with a type string and
            // a message. Type strings not listed below do nothing apart from hiding the loading
            // state.
            BillingHelper.prepareSubscription(
                requireActivity(),
                childFragmentManager
            ) { type, message ->
                AppUtils.hideLoading(childFragmentManager)
                when (type) {
                    "domestic_operation" -> {
                        // Signed-in users choose a payment type for the discounted yearly price.
                        // Others are sent to the welcome page instead.
                        if (UserManager.isSignedIn()) {
                            DialogHelper.showSubscriptPayType(
                                childFragmentManager,
                                BillingHelper.yearPrice50OffString(0),
                                BillingHelper.yearPrice50OffString(1),
                                from = mSubscribeFrom
                            )

                        } else {
                            WelcomePageHelper.toWelcomePage(requireActivity())
                        }
                    }

                    "bound_certificate" -> {
                        CommonBillHelper.showBoundDialog(requireActivity(), message)
                    }

                    "efficient_certificate" -> {
                        CommonBillHelper.showCertificateEfficient(
                            requireActivity(),
                            childFragmentManager
                        )
                    }


                    "invalid_certificate" -> {
                        // Takes the same direct purchase as the discount-active branch above.
                        BillingHelper.paySubscription(
                            this.requireActivity(),
                            this.childFragmentManager,
                            BillGoodsParams.bkYear50OffSku(),
                            mSubscribeFrom,
                            "50off_popover"
                        )

                    }
                }
            }
        }
    }

}
