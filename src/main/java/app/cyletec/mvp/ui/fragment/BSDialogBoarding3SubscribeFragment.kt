/*
 * Shows a bottom dialog that offers a 14-day-trial yearly subscription and logs show, refuse and
 * receive analytics events. The subscribe tap runs a billing preparation step, then branches on
 * the returned status string to start payment or show a certificate dialog. Subscription results
 * arrive as EventBus events, which set a success flag and, once any phone-binding step is done,
 * dismiss the dialog. On every dismiss the flag is passed to the callback given to newInstance.
 * EventBus registration spans onCreate to onDestroy, so events can arrive while no view exists.
 */
package app.cyletec.mvp.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.DialogSubscribeBoarding3Binding
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.DeepLinkManager
import app.cyletec.manager.EventManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.third_party.eventbus.EventSubscribeSucceed
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.widget.BkDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * 介绍付费的底部 fragment
 */
class BSDialogBoarding3SubscribeFragment : BkDialogFragment() {
    // 判断是否订阅
    private var subscribeSuccess = false
    /**
     * Set in onCreateView and always accessed with safe calls, so listener and price code do
     * nothing when it is null.
     */
    private var binding: DialogSubscribeBoarding3Binding? = null
    private var dismissCallback: ((subscribeSuccess: Boolean) -> Unit)? = null
    /**
     * Falls back to an empty string when arguments are absent; newInstance("", "settings") sets no
     * arguments, so both this and mSubscribePage become "".
     */
    val mSubscribeFrom by lazy { arguments?.getString("subscribe_source") ?: "" }
    val mSubscribePage by lazy { arguments?.getString("subscribe_page") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DIALODBlurStyle)
        // Paired with the unregister in onDestroy; registering twice without it would make
        // EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSubscribeBoarding3Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().let {
            UmEventManager.postUmEvent(it, "14freetrial_popup", mapOf("event" to "show"))
        }
        val priceWithYear = BillingHelper.yearHigh14PriceString()
        // The price string from BillingHelper is inserted into the res_firstYear14 format
        // resource.
        binding?.tvSubscribeDialog3Price?.text = getString(R.string.res_firstYear14, priceWithYear)
        initListener()
    }

    fun initListener() {
        binding?.tvNoSubscribe?.setOnClickListener {
            // A refusal leaves subscribeSuccess unchanged, so the dismiss callback reports false
            // unless a success event came earlier.
            dismissAllowingStateLoss()
            context?.let { DeepLinkManager.checkUpDeepLinkJump(it) }
            requireActivity().let {
                UmEventManager.postUmEvent(it, "14freetrial_popup", mapOf("event" to "refuse"))
            }
        }
        // 订阅
        binding?.btnSubscribeTrial14?.setOnClickListener {
            EventManager.logEvent("v2_purchase_14_trial_begin")
            requireActivity().let {
                UmEventManager.postUmEvent(it, "14freetrial_popup", mapOf("event" to "receive"))
            }
            // Only three status strings are handled; any other status leaves the dialog open with
            // no action.
            BillingHelper.prepareSubscription(requireActivity()) { status, boundInfo -> //并且检查凭证是否有效
                when (status) {
                    "invalid_certificate" -> {
                        // Passes the fixed product id plus the source and page read from the
                        // arguments.
                        BillingHelper.paySubscription(
                            requireActivity(),
                            childFragmentManager,
                            "cyletec_premium_14days_year",
                            mSubscribeFrom,
                            mSubscribePage
                        )
                    }
                    "efficient_certificate" -> {
                        CommonBillHelper.showCertificateEfficient(requireActivity(), null)
                    }
                    "bound_certificate" -> {
                        CommonBillHelper.showBoundDialog(requireActivity(), boundInfo)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Forwards every activity result to the billing helper, using this fragment's child
        // manager for any dialogs it shows.
        BillingHelper.activityResult(
            requireActivity(),
            childFragmentManager,
            requestCode,
            resultCode,
            intent
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(subscribeSucceed: EventSubscribeSucceed) {
        // Only records success; closing the dialog is left to onEventUser or the user.
        subscribeSuccess = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        Timber.e("onEventUser - $eventUser")
        Log.e("TAGGGGGGGGGGGGGG", "onEventUser: ")
        when(eventUser){
            EventUser.SUBSCRIPTION_SUCCEEDED, EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND -> {
                // On the Huawei channel with no bound phone, a phone-binding dialog is shown
                // first, and only its callback marks success and closes this one.
                if (AppUtils.isHuaweiChannel() && TextUtils.isEmpty(UserManager.isBindPhone())) {
                    if (DialogPhoneBindingFragment.instance == null) {
                        activity?.let {
                            DialogPhoneBindingFragment.newInstance().apply {
                                this.setCallback {
                                    subscribeSuccess = true
                                    this@BSDialogBoarding3SubscribeFragment.dismiss()
                                }
                            }.show(it.supportFragmentManager, "dialog_phone_bind")
                        }
                        // Returning keeps this dialog open until the binding dialog's callback
                        // runs.
                        return
                    }
                }
                // If a binding dialog already exists and is showing, it is left to finish before
                // this one closes.
                if (DialogPhoneBindingFragment.instance?.showsDialog == true) {
                    return
                }
                subscribeSuccess = true
                dismiss()
            }
            else->{}
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from refusal, success or the binding callback.
        dismissCallback?.invoke(subscribeSuccess)
    }

    fun setDismissCallback(dismissCallback: ((subscribeSuccess: Boolean) -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    companion object {
        fun newInstance(
            from: String,
            subscribe_page: String,
            dismissCallback: ((subscribeSuccess: Boolean) -> Unit)? = null
        ) = BSDialogBoarding3SubscribeFragment().apply {
            // A blank source skips the Bundle entirely, dropping subscribe_page too.
            if (from.isNotBlank()) {
                arguments = Bundle().apply {
                    putString("subscribe_source", from)
                    putString("subscribe_page", subscribe_page)
                }
            }
            setDismissCallback(dismissCallback)
        }
    }
}
