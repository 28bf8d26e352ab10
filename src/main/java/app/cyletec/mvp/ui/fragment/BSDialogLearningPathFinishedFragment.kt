/*
 * Shows a congratulation dialog that reuses the redeem-award-success layout, replacing its title
 * and hiding its date line. newInstance stores a no-argument callback, and tapping the dismiss
 * view closes the dialog and then calls it. onStart sizes the window to 83% of the screen width
 * with a wrap-content height.
 */
package app.cyletec.mvp.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.cyletec.R
import app.cyletec.databinding.DialogRedeemAwardSuccessBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class BSDialogLearningPathFinishedFragment : DialogFragment() {
    /**
     * The viewBinding delegate binds to the view returned by onCreateView, so binding is usable
     * only from onViewCreated until that view is destroyed.
     */
    val binding: DialogRedeemAwardSuccessBinding by viewBinding(DialogRedeemAwardSuccessBinding::bind)
    var dismissCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(dismissCallback: (() -> Unit)?) =
            BSDialogLearningPathFinishedFragment().apply {
                this.dismissCallback = dismissCallback
            }
    }

   var type:String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Removes the title bar, since window features have to be requested before the dialog
        // content is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)
        return inflater.inflate(R.layout.dialog_redeem_award_success, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dm = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            // Width example: a 1080 px wide screen gives 1080 * .83 = 896.4, which is truncated to
            // 896 px.
            dialog!!.window!!
                .setLayout((dm.widthPixels * .83).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.congratulations)
        binding.tvDate.visibility = View.GONE
        initListener()
    }


    fun initListener() {
        binding.tvDismiss.setOnClickListener {
            // The dialog is dismissed first and the callback runs afterwards, so the host reacts
            // once the dialog is already closing.
            dismissAllowingStateLoss()
            dismissCallback?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
