/*
 * Shows a confirmation dialog with a transparent window background, a title, a date line and a
 * dismiss button. newInstance stores the type, validTime and callback in plain fields before the
 * dialog is shown. onCreateView styles the dialog window and inflates the layout, and onStart
 * widens the window to 83% of the screen. onViewCreated then adjusts the text for the
 * "subscription" type and wires the button, which closes the dialog and then runs the callback.
 */
package app.cyletec.mvp.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.cyletec.R
import app.cyletec.databinding.DialogRedeemAwardSuccessBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class BSDialogRedeemAwardSuccessFragment : DialogFragment() {
    /**
     * Binds lazily to the view returned by onCreateView, so it can only be read between
     * onViewCreated and onDestroyView.
     */
    val binding by viewBinding(DialogRedeemAwardSuccessBinding::bind)
    var dismissCallback: (() -> Unit)? = null
    var validTime = 0L
    var type = ""

    companion object {
        fun newInstance(
            type: String,
            validTime: Long,
            dismissCallback: (() -> Unit)?
        ): BSDialogRedeemAwardSuccessFragment {
            val fragment = BSDialogRedeemAwardSuccessFragment()
            fragment.type = type
            fragment.validTime = validTime
            fragment.dismissCallback = dismissCallback
            return fragment
        }
    }

    fun initListener() {
        binding.tvDismiss.setOnClickListener {
            // Dismisses before invoking the callback and tolerates an already saved state, so a
            // tap after onSaveInstanceState does not throw.
            dismissAllowingStateLoss()
            dismissCallback?.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window lets the inflated layout's own background define the visible shape.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        // Window features must be requested before content is set, which is why this runs here and
        // not in onViewCreated.
        dialog?.requestWindowFeature(STYLE_NO_TITLE)

        (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)

        return inflater.inflate(R.layout.dialog_redeem_award_success, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val displayMetrics = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Width is truncated from a fraction of the screen: 1080 px gives 896.4, stored as
            // 896, while height follows the content.
            dialog!!.window!!.setLayout(
                (displayMetrics.widthPixels * 0.83).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact "subscription" value changes the view; any other type keeps the layout's
        // default title and visible date.
        if (type == "subscription"){
            binding.tvTitle.text = getString(R.string.award_detail_2)
            binding.tvDate.isVisible = false
        }
        initListener()
    }

}
