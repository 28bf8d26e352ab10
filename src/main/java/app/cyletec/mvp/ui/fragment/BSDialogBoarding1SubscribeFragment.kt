/*
 * Shows an onboarding subscription offer as a bottom sheet. It fills benefit, category, book,
 * result and reviewer lists, shows the trial price, and starts either a trial purchase or the
 * other-plans dialog. onCreate registers for EventBus, and onCreateView inflates the binding.
 * onViewCreated then sets up the sheet and runs initRecyclerView, initSubscribeUI and
 * initListener. Purchase success arrives as EventBus events that set subscribeSuccess. On dismiss,
 * the pair (subscribeSuccess, isTrialSubscribe) goes to dismissCallback, or is posted as
 * EventTagSubscribeDialog when no callback is set.
 */
package app.cyletec.mvp.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.databinding.DialogSubscribeBoarding1Binding
import app.cyletec.extensions.getPx
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.activity.WebActivity
import app.cyletec.mvp.ui.adapter.MemberRightsAdapter
import app.cyletec.mvp.ui.adapter.RecommendBooksAdapter
import app.cyletec.mvp.ui.adapter.SubscribeAppCommentAdapter
import app.cyletec.mvp.ui.adapter.SubscribeResultAdapter
import app.cyletec.mvp.ui.adapter.TopicCategoriesAdapter
import app.cyletec.third_party.eventbus.EventSubscribeSucceed
import app.cyletec.third_party.eventbus.EventTagSubscribeDialog
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import cn.fenvorio.libutils.ScreenUtils
import cn.fenvorio.libutils.SpanUtils
import cn.fenvorio.ui.recyclerview.GridSpacesItemDecorationFinal
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class BSDialogBoarding1SubscribeFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView. Every use goes through safe calls, so with no binding the UI setup
     * steps do nothing instead of throwing.
     */
    private var binding: DialogSubscribeBoarding1Binding? = null

    /**
     * Both getters read the arguments on every access and fall back to an empty string.
     * newInstance only stores arguments when the source is not blank, so a blank source also
     * leaves the page empty.
     */
    private val mSubscribeFrom: String get() = arguments?.getString("subscribe_source") ?: ""
    private val mSubscribePage: String get() = arguments?.getString("subscribe_page") ?: ""

    /**
     * Receives (subscribeSuccess, isTrialSubscribe) when the sheet is dismissed or hidden. When it
     * is null, onDismiss reports the same pair through an EventBus post instead.
     */
    var dismissCallback: ((subscribe_result: Boolean, trial_subscribe: Boolean) -> Unit)? =
        null
    /**
     * Stays false until a success event arrives or the phone-binding callback fires. It is
     * reported as-is on dismiss, so closing without buying reports false.
     */
    private var subscribeSuccess = false
    private val categoriesAdapter by lazy { TopicCategoriesAdapter() }
    private val bookAdapter by lazy { RecommendBooksAdapter() }
    private val memberRightsAdapter by lazy { MemberRightsAdapter() }
    private val subscribeResultAdapter by lazy { SubscribeResultAdapter() }
    private val subscribeAppCommentAdapter by lazy { SubscribeAppCommentAdapter() }
    /**
     * Lazy because resources need an attached fragment. It is first read in initRecyclerView,
     * after the view exists.
     */
    private val memberRightsList by lazy {
        resources.getStringArray(R.array.member_rights).toMutableList()
    }

    /**
     * Pixel sizes computed once when the instance is built and reused by several item decorations.
     */
    private val space16 = getPx(16)
    private val space4 = getPx(4)

    private fun initListener() {
        binding?.let {
            it.ivClose.setOnClickListener {
                dismiss()
            }
            // Marks the choice as a trial before buying, so a later dismiss reports trial = true.
            // The trial purchase is only launched from the prepareSubscription callback, with the
            // current source and page.
            it.btnSubscribeTrial.setOnClickListener {
                isTrialSubscribe = true
                UmEventManager.postUmEvent(requireContext(), "guide_subscribe_start_click")
                BillingHelper.prepareSubscription(requireActivity()) { _, _ ->
                    BillingHelper.subscribeTrial(requireActivity(), mSubscribeFrom, mSubscribePage)
                }
            }
            // Marks the choice as non-trial and opens the other plans inside childFragmentManager,
            // so that dialog is tied to this fragment's lifecycle.
            it.tvSubscribeViewAllPlans.setOnClickListener {
                isTrialSubscribe = false
                UmEventManager.postUmEvent(requireContext(), "guide_subscribe_other_click")
                DialogFragmentHelper.showOtherPlanSubscript(
                    requireContext(), childFragmentManager, mSubscribeFrom, true
                )
            }
            // Swaps the cancel link for its explanatory tip. onViewCreated hides both views
            // outside the Google channel.
            it.tvCancel.setOnClickListener { _ ->
                it.tvCancel.visibility = View.GONE
                it.llCancelTip.visibility = View.VISIBLE
            }
            it.subscribeInfo.tvToPrivacyPolicy.setOnClickListener {
                WebActivity.loadWeb(
                    requireContext(),
                    getString(R.string.common_privacy_policy),
                    "https://www.app.example/privacy-policy"
                )
            }
            it.subscribeInfo.tvToTermsService.setOnClickListener {
                WebActivity.loadWeb(
                    requireContext(),
                    getString(R.string.common_terms_of_service),
                    "https://www.app.example/terms-of-service"
                )
            }
        }
    }

    /**
     * Defaults to true, so a dismiss before either button is pressed reports a trial.
     */
    private var isTrialSubscribe = true

    private fun initRecyclerView() {
        // On tablets, the benefits list wraps its content and its end is pinned to the parent end
        // with a 16 margin. The constraint set is cloned from the layout, changed, then applied
        // back. Phones get a spacing decoration instead.
        if (CyletecApp.isTablet()) {
            binding?.subscribeInfo?.recyMemberBenefits?.layoutParams =
                binding?.subscribeInfo?.recyMemberBenefits?.layoutParams?.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding?.subscribeInfo?.conMemberBenefits)
            constraintSet.connect(
                R.id.recy_member_benefits,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                getPx(16)
            )
            constraintSet.applyTo(binding?.subscribeInfo?.conMemberBenefits)
        } else {
            binding?.subscribeInfo?.recyMemberBenefits?.addItemDecoration(
                SpacesItemDecoration(
                    0, 0, 0, getPx(11),
                    getPx(16), getPx(-11)
                )
            )
        }
        binding?.subscribeInfo?.recyMemberBenefits?.adapter = memberRightsAdapter
        // Skips the first two array entries. For non-en/es/fr content it then removes the third
        // remaining one; for example, 6 entries become 4, then 3. The removeAt needs at least
        // three entries left after the drop.
        val memberRightsList1 = memberRightsList.drop(2).toMutableList()
        // Only English, Spanish and French content keeps the third member right
        when (SPManager.getContentLanguage()) {
            "en", "es", "fr" -> {
                memberRightsAdapter.setList(memberRightsList1)
            }

            else -> {
                memberRightsList1.removeAt(2)
                memberRightsAdapter.setList(memberRightsList1)
            }
        }

        binding?.subscribeInfo?.recyBookCategory?.addItemDecoration(
            SpacesItemDecoration(
                0, 0, 0,
                0, space16, 0
            )
        )
        binding?.subscribeInfo?.recyBookCategory?.adapter = categoriesAdapter
        // Category and book lists come from UserManager.vipRecommend and are passed along even
        // when it is null.
        categoriesAdapter.setList(UserManager.vipRecommend?.categoryList)

        binding?.subscribeInfo?.recyBooks?.addItemDecoration(
            SpacesItemDecoration(
                space16, 0,
                0, 0, 0, space16
            )
        )
        binding?.subscribeInfo?.recyBooks?.adapter = bookAdapter
        bookAdapter.setList(UserManager.vipRecommend?.bookList)
        // The layout manager and a matching decoration are chosen together: a 2-column vertical
        // grid on tablets, a linear list on phones. Each branch adds its decoration as a side
        // effect before returning the manager.
        binding?.subscribeInfo?.recyResults?.layoutManager =
            if (CyletecApp.isTablet()) {
                binding?.subscribeInfo?.recyResults?.addItemDecoration(
                    GridSpacesItemDecorationFinal(
                        0, getPx(36), 0, getPx(8),
                        0, getPx(-36)
                    )
                )
                GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            } else {
                binding?.subscribeInfo?.recyResults?.addItemDecoration(
                    SpacesItemDecoration(
                        0, 0, 0,
                        0, getPx(16), 0
                    )
                )
                LinearLayoutManager(requireContext())
            }
        binding?.subscribeInfo?.recyResults?.adapter = subscribeResultAdapter
        subscribeResultAdapter.setList(AppUtils.getSubscribeDesc1List())
        binding?.subscribeInfo?.recyReviewer?.addItemDecoration(
            SpacesItemDecoration(
                space4, 0,
                0, 0, 0, space16
            )
        )
        // Only the adapter is attached here; no list is set on it in this class.
        binding?.subscribeInfo?.recyReviewer?.adapter = subscribeAppCommentAdapter
    }

    private fun initSubscribeUI() {
        // Prices are read once when the view is set up. The text is not refreshed if BillingHelper
        // later has different values.
        val priceString = BillingHelper.yearHighPriceString()
        val weekPriceString = BillingHelper.weekYearHighPriceString()
        binding?.tvSubscribeTrialPrice?.let {
            // Builds one styled string: the yearly trial price plus a trailing space in grey, then
            // the weekly plan text in the darker color.
            SpanUtils.with(it)
                .append(
                    getString(R.string.subscribe_basis_trial_price, priceString) + " ",
                )
                .setForegroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.color_888888)
                )
                .append(
                    getString(R.string.subscribe_basis_select_plan, weekPriceString),
                )
                .setForegroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.color_121212)
                )
                .create()
        }
    }

    companion object {
        /**
         * Arguments (source and page) are only written when from is not blank. Otherwise both
         * getters return an empty string.
         */
        fun newInstance(
            from: String,
            subscribe_page: String,
            function: ((Boolean, Boolean) -> Unit)?,
        ): BSDialogBoarding1SubscribeFragment {
            return BSDialogBoarding1SubscribeFragment().apply {
                if (from.isNotBlank()) {
                    arguments = Bundle().apply {
                        putString("subscribe_source", from)
                        putString("subscribe_page", subscribe_page)
                    }
                }
                dismissCallback = function
            }
        }
    }


    /**
     * Passes purchase results to BillingHelper together with childFragmentManager, so any dialog
     * it opens belongs to this sheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BillingHelper.activityResult(
            requireActivity(), childFragmentManager, requestCode, resultCode, data
        )
    }

    /**
     * Registration here pairs with the unregister in onDestroy. Success events are received for
     * the whole fragment lifetime, not only while the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        try {
            val bottomSheet = view?.findViewById<ViewGroup>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                BottomSheetBehavior.from(it).peekHeight = ScreenUtils.getAppScreenHeight()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Not attached to the container, because the dialog attaches the returned root itself.
        binding = DialogSubscribeBoarding1Binding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The close analytics event is posted on every destroy, whether or not a purchase succeeded.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        UmEventManager.postUmEvent(requireContext(), "guide_subscribe_close_click")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reports the outcome exactly one way per dismiss: through the callback if set, otherwise as a
     * broadcast event.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (null == dismissCallback) {
            EventBus.getDefault()
                .post(EventTagSubscribeDialog(subscribeSuccess, isTrialSubscribe))
        } else {
            dismissCallback?.invoke(subscribeSuccess, isTrialSubscribe)
        }
    }


    /**
     * Only records success; dismissal is left to the user or to onEventUser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(subscribeSucceed: EventSubscribeSucceed) {
        subscribeSuccess = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        Timber.e("onEventUser - $eventUser").also {
            Log.e("TAGGGGGGGGGGGGGG", "onEventUser: ")
        }
        // Both success variants are handled the same way.
        if (eventUser == EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND ||
            eventUser == EventUser.SUBSCRIPTION_SUCCEEDED
        ) {
            // On the Huawei channel, a user with no bound phone is first shown the phone-binding
            // dialog, unless one already exists. This sheet stays open until that dialog's
            // callback marks success and dismisses it. If a binding dialog already exists, control
            // falls through to the check below.
            if (AppUtils.isHuaweiChannel() && UserManager.isBindPhone().isNullOrEmpty()) {
                if (DialogPhoneBindingFragment.instance == null) {
                    activity?.let { activity ->
                        val dialogPhoneBindingFragment = DialogPhoneBindingFragment.newInstance()
                        dialogPhoneBindingFragment.setCallback {
                            subscribeSuccess = true
                            dismiss()
                        }
                        dialogPhoneBindingFragment.show(activity.supportFragmentManager, "dialog_phone_bind")
                    }
                    return
                }
            }
            // While a binding dialog is showing, closing is left to it. Otherwise success is
            // recorded and the sheet closes at once.
            if (DialogPhoneBindingFragment.instance?.showsDialog == true) return
            subscribeSuccess = true
            dismiss()
        }
    }

    /**
     * Paired with onPageStart in onResume, so the page time covers only the resumed period.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("GuideSubscription")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("GuideSubscription")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UmEventManager.postUmEvent(requireActivity(), "pageshow_guide_subscribe")
        // The sheet cannot be dragged and starts at full screen height. If it still reaches
        // STATE_HIDDEN, the callback fires with the current result and the dialog is dismissed.
        dialog?.window?.apply {
            findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet).let {
                BottomSheetBehavior.from(it).run {
                    isDraggable = false
                }
                BottomSheetBehavior.from(it).run {
                    peekHeight = ScreenUtils.getAppScreenHeight()
                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                dismissCallback?.invoke(subscribeSuccess, isTrialSubscribe)
                                dismiss()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                }
            }
        }
        // Date six days from now
        binding?.tv6?.text = getString(
            R.string.cyletec_provided_you_with_3days_of_premium_access_trial_tip,
            BKTimeUtils.formatRedeemAwardTimeYmd(System.currentTimeMillis() + 3600 * 24 * 6 * 1000)
        )

        // The renewal tip is only visible on the Huawei channel.
        if (AppUtils.isHuaweiChannel()) {
            this.binding?.tvRenewTip?.visibility = View.VISIBLE
        } else {
            this.binding?.tvRenewTip?.visibility = View.GONE
        }
        // Assigning flags replaces every paint flag with underline alone, so anti-aliasing must be
        // turned back on afterwards.
        this.binding?.tvCancel?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        this.binding?.tvCancel?.paint?.isAntiAlias = true

        // All three steps need the binding created in onCreateView. The listeners are wired last,
        // after the lists and price text are filled.
        initRecyclerView()
        initSubscribeUI()
        initListener()
        // Outside the Google channel, the cancel link and its tip are hidden. Their listeners stay
        // attached but cannot be reached.
        if (!AppUtils.isGoogleChannel()) {
            this.binding?.llCancelTip?.visibility = View.GONE
            this.binding?.tvCancel?.visibility = View.GONE
        }
        lifecycle.addObserver(object : DefaultLifecycleObserver {})
    }
}
