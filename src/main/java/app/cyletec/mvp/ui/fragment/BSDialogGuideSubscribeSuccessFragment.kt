/*
 * Shows a centered dialog after a subscription flow, whose title states a trial length and yearly
 * price chosen by subscribeType, and posts an analytics event when it appears and on each tap. The
 * companion factory sets subscribeType and dismissCallback before the fragment is shown.
 * onCreateView inflates the binding, onStart sizes the window, and onViewCreated fills in the
 * title and attaches the listeners. The dismiss button closes the dialog and then runs
 * dismissCallback, while the underlined description opens OpenNotificationPageWayActivity and
 * leaves the dialog open.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.cyletec.R
import app.cyletec.databinding.DialogGuideSubscribeSuccessBinding
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.ui.activity.OpenNotificationPageWayActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class BSDialogGuideSubscribeSuccessFragment : DialogFragment() {

    var binding: DialogGuideSubscribeSuccessBinding? = null
    var dismissCallback: (() -> Unit)? = null

    var subscribeType: String = ""

    /**
     * Each price string is read from BillingHelper once, on first access, and then reused.
     */
    val highTrialPrice by lazy {
        BillingHelper.yearPriceString()
    }

    val highTrial14Price by lazy {
        BillingHelper.yearHigh14PriceString()
    }

    val lowTrialPrice by lazy {
        BillingHelper.yearLowPriceString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent background with no title bar means only the inflated layout's own shape is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)
        binding = DialogGuideSubscribeSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val display = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(display)
            // The width is 83% of the screen width, so a 1080 px screen gives (1080 *
            // 0.83).toInt() = 896 px, and the height wraps the content.
            dialog!!.window!!.setLayout((display.widthPixels * 0.83).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UmEventManager.postUmEvent(requireContext(), "huawei_subscription_popup", mapOf("event" to "show"))
        // Assigning flags replaces every paint flag with underline alone, which clears
        // anti-aliasing, so the next line turns it back on.
        binding?.tvDesc2?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        binding?.tvDesc2?.paint?.isAntiAlias = true

        // Any subscribeType not listed here leaves the title as it is in the layout.
        when (subscribeType) {
            "14_trial_dialog" -> {
                // The title format takes a trial day count and a price, and only the 14-day case
                // uses the 14-day price.
                binding?.tvTitle?.text = getString(R.string.in_app_popover_title_24, "14", highTrial14Price)
            }
            "high_trial_popover" -> {
                binding?.tvTitle?.text = getString(R.string.in_app_popover_title_24, "7", highTrialPrice)
            }
            "low_trial_popover" -> {
                binding?.tvTitle?.text = getString(R.string.in_app_popover_title_24, "7", lowTrialPrice)
            }
        }
        initListener()

    }


    fun initListener() {

        binding?.tvDismiss?.setOnClickListener {
            UmEventManager.postUmEvent(requireContext(), "huawei_subscription_popup", mapOf("event" to "gotit"))
            // The dismissal is requested first and the callback runs afterwards, and this call
            // still works after the host has saved its state.
            dismissAllowingStateLoss()
            dismissCallback?.invoke()
        }

        binding?.tvDesc2?.setOnClickListener {
            UmEventManager.postUmEvent(requireContext(), "huawei_subscription_popup", mapOf("event" to "check"))
            startActivity(Intent(requireActivity(), OpenNotificationPageWayActivity::class.java))
        }
    }


    companion object {
        fun newInstance(subscribeType: String, dismissCallback: (() -> Unit)?): BSDialogGuideSubscribeSuccessFragment {
            val fragment = BSDialogGuideSubscribeSuccessFragment()
            // Both values must be set before the dialog is shown, because onViewCreated reads
            // subscribeType and the dismiss listener reads dismissCallback.
            fragment.subscribeType = subscribeType
            fragment.dismissCallback = dismissCallback
            return fragment
        }
    }
}
