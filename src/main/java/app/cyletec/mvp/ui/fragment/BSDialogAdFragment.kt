/*
 * Shows a bottom sheet that offers a rewarded ad or a subscription and reports the outcome through
 * dismissCallback as a status plus an email string. newInstance sets the book, source tag and
 * callback, and onCreate applies the sheet theme. onViewCreated logs a "show" event and calls
 * initListener, which wires both buttons and registers the ad status listener;
 * onConfigurationChanged calls initListener again and re-sizes the sheet the same way onStart
 * does. A completed ad, an ad load failure or a subscription that grants access to the book closes
 * the sheet, and onDestroy logs "close" unless the ad completed.
 */
package app.cyletec.mvp.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import app.cyletec.R
import app.cyletec.databinding.DialogAdBinding
import app.cyletec.helper.AdHelper
import app.cyletec.manager.BookManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.utils.AppUtils
import cn.fenvorio.libutils.ClickUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BSDialogAdFragment: BottomSheetDialogFragment() {

    /**
     * Only read after a subscription, to check access with BookManager.hasPermission; if null,
     * every subscription callback returns without notifying or dismissing.
     */
    var bookDetail: BookDetail? = null
    /**
     * True only after PLAY_AD_COMPLETED_CONTENT_DISMISSED; onDestroy uses it to decide whether to
     * log the "close" event.
     */
    private var loadAdSuccess = false
    /**
     * Passed unchanged to whichever subscription dialog is shown.
     */
    var from: String = "book_detail"

    /**
     * Ad outcomes pass an empty email, while subscription success passes the email from the
     * subscription dialog.
     */
    var dismissCallback: ((status: AdHelper.AdPlayStatus, email: String) -> Unit)? = null

    /**
     * Non-null only between onCreateView and onDestroyView; the safe calls in initListener skip
     * the buttons when it is null.
     */
    private var binding: DialogAdBinding? = null

    companion object {
        /**
         * Assigns the values straight onto the new instance's properties.
         */
        fun newInstance(
            bookDetail: BookDetail, from: String,
            dismissCallback: ((status: AdHelper.AdPlayStatus, email: String) -> Unit)?
        ): BSDialogAdFragment {
            val fragment = BSDialogAdFragment()
            fragment.bookDetail = bookDetail
            fragment.from = from
            fragment.dismissCallback = dismissCallback
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Makes the window transparent so only the inflated layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)
        // attachToParent is false because the dialog attaches the returned root itself.
        binding = DialogAdBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After a completed ad loadAdSuccess is true, so no "close" is logged; after a load
        // failure or any other dismissal it is.
        if (!loadAdSuccess) {
            UmEventManager.postUmEvent(requireActivity(), "ad_subscription_popup", mapOf("event" to "close"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Expand the sheet and use the content height as its peek height
        dialog?.window?.let {
            // design_bottom_sheet is the Material sheet container; WRAP_CONTENT sizes it to the
            // content instead of a fixed height.
            val bottomSheet = it.findViewById<ViewGroup>(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            view?.let { contentView ->
                contentView.post {
                    // The content's parent is the sheet container, whose CoordinatorLayout params
                    // carry the behavior; both casts throw if that structure differs.
                    val layoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
                    val bottomSheetBehavior = layoutParams.behavior as BottomSheetBehavior<*>
                    bottomSheetBehavior.peekHeight = contentView.height
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-runs the sizing after a change such as rotation, since the content height may differ;
        // initListener sets the same listeners again on the existing binding.
        initListener()
        // Expand the sheet and use the content height as its peek height
        dialog?.window?.let {
            val bottomSheet = it.findViewById<ViewGroup>(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            view?.let { contentView ->
                contentView.post {
                    val layoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
                    val bottomSheetBehavior = layoutParams.behavior as BottomSheetBehavior<*>
                    bottomSheetBehavior.peekHeight = contentView.height
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created.
        UmEventManager.postUmEvent(requireActivity(), "ad_subscription_popup", mapOf("event" to "show"))
        initListener()
    }

    fun initListener() {
        binding?.conWatchAd?.setOnClickListener {
            // The ad flow continues only when isFastClick returns true.
            if (!ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            UmEventManager.postUmEvent(requireActivity(), "ad_subscription_popup", mapOf("event" to "ad"))
            // A valid loaded ad is shown at once; otherwise a load is started. Either way the
            // result arrives through the status listener below.
            if (AdHelper.isAdValid()) {
                AdHelper.showAd(requireActivity())
            } else {
                AdHelper.loadRewardedAd(requireActivity(), true)
            }
        }

        binding?.conSubscribe?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "ad_subscription_popup", mapOf("event" to "subscription"))
            // Huawei channel: a logged-in user without a bound phone has to bind one first
            if (AppUtils.isHuaweiChannel() &&
                DialogPhoneBindingFragment.instance == null &&
                TextUtils.isEmpty(UserManager.isBindPhone()) &&
                UserManager.isValid()
            ) {
                // If the fragment is detached, activity is null and nothing is shown. The phone
                // dialog goes on the activity's fragment manager, and the subscription dialog
                // opens inside it once binding reports back.
                activity?.let {
                    DialogPhoneBindingFragment.newInstance().also { phoneFragment ->
                        phoneFragment.setCallback {
                            // Plan order: discount first, then high-price, otherwise low-price;
                            // the branch without phone binding uses the same order.
                            if (UserManager.isDiscountActivity()) {
                                DialogFragmentHelper.showDiscountSubscript(
                                    phoneFragment.requireActivity(),
                                    phoneFragment.childFragmentManager,
                                    from
                                ) {
                                    // Only when the book is now accessible is SUBSCRIPTION_SUCCESS
                                    // reported; here it is phoneFragment that is dismissed, not
                                    // this sheet.
                                    val bookDetail = this@BSDialogAdFragment.bookDetail ?: return@showDiscountSubscript
                                    val hasPermission = BookManager.hasPermission(bookDetail)
                                    if (hasPermission) {
                                        dismissCallback?.invoke(AdHelper.AdPlayStatus.SUBSCRIPTION_SUCCESS, it)
                                        phoneFragment.dismissAllowingStateLoss()
                                    }
                                }
                            } else if (SPManager.isHighPriceSubscription()) {
                                // This dialog's callback takes two values; the first is ignored
                                // and the email is passed on as a string.
                                DialogFragmentHelper.showOtherPlanSubscript(
                                    phoneFragment.requireActivity(),
                                    phoneFragment.childFragmentManager,
                                    from
                                ) { _, email ->
                                    val bookDetail = this@BSDialogAdFragment.bookDetail ?: return@showOtherPlanSubscript
                                    val hasPermission = BookManager.hasPermission(bookDetail)
                                    if (hasPermission) {
                                        dismissCallback?.invoke(AdHelper.AdPlayStatus.SUBSCRIPTION_SUCCESS, email.toString())
                                        phoneFragment.dismissAllowingStateLoss()
                                    }
                                }
                            } else {
                                DialogFragmentHelper.showLowPriceSubscript(
                                    phoneFragment.requireActivity(),
                                    phoneFragment.childFragmentManager,
                                    from
                                ) {
                                    val bookDetail = this@BSDialogAdFragment.bookDetail ?: return@showLowPriceSubscript
                                    val hasPermission = BookManager.hasPermission(bookDetail)
                                    if (hasPermission) {
                                        dismissCallback?.invoke(AdHelper.AdPlayStatus.SUBSCRIPTION_SUCCESS, it)
                                        phoneFragment.dismissAllowingStateLoss()
                                    }
                                }
                            }
                        }

                        // Shown under the tag "dialog_phone_bind".
                        phoneFragment.show(it.supportFragmentManager, "dialog_phone_bind")
                    }
                }
            } else {
                // Without phone binding, the subscription dialogs live in this sheet's
                // childFragmentManager, and success dismisses this sheet.
                if (UserManager.isDiscountActivity()) {
                    DialogFragmentHelper.showDiscountSubscript(requireActivity(), childFragmentManager, from) {
                        val bookDetail = this@BSDialogAdFragment.bookDetail ?: return@showDiscountSubscript
                        val hasPermission = BookManager.hasPermission(bookDetail)
                        if (hasPermission) {
                            dismissCallback?.invoke(AdHelper.AdPlayStatus.SUBSCRIPTION_SUCCESS, it)
                            dismissAllowingStateLoss()
                        }
                    }
                } else if (SPManager.isHighPriceSubscription()) {
                    DialogFragmentHelper.showOtherPlanSubscript(requireActivity(), childFragmentManager, from) { _, email ->
                        val bookDetail = this@BSDialogAdFragment.bookDetail ?: return@showOtherPlanSubscript
                        val hasPermission = BookManager.hasPermission(bookDetail)
                        if (hasPermission) {
                            dismissCallback?.invoke(AdHelper.AdPlayStatus.SUBSCRIPTION_SUCCESS, email.toString())
                            dismissAllowingStateLoss()
                        }
                    }
                } else {
                    DialogFragmentHelper.showLowPriceSubscript(requireActivity(), childFragmentManager, from) {
                        val bookDetail = this@BSDialogAdFragment.bookDetail ?: return@showLowPriceSubscript
                        val hasPermission = BookManager.hasPermission(bookDetail)
                        if (hasPermission) {
                            dismissCallback?.invoke(AdHelper.AdPlayStatus.SUBSCRIPTION_SUCCESS, it)
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }

        // Handles only two statuses; any other status leaves the sheet open.
        AdHelper.setOnPlayAdStatusListener(object : AdHelper.OnPlayAdStatusListener {
            override fun onStatus(adPlayStatus: AdHelper.AdPlayStatus) {
                when (adPlayStatus) {
                    AdHelper.AdPlayStatus.PLAY_AD_COMPLETED_CONTENT_DISMISSED -> {
                        // Set before dismissing so onDestroy skips the "close" event.
                        loadAdSuccess = true
                        dismissCallback?.invoke(adPlayStatus, "")
                        dismissAllowingStateLoss()
                    }
                    AdHelper.AdPlayStatus.AD_LOAD_FAIL -> {
                        // A failed load is reported and closes the sheet; since the flag stays
                        // false, onDestroy also logs "close".
                        loadAdSuccess = false
                        dismissCallback?.invoke(adPlayStatus, "")
                        dismissAllowingStateLoss()
                    }

                    else -> {}
                }
            }
        })
    }
}
