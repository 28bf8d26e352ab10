/*
 * A transparent dialog without a title that shows the text passed to newInstance and closes when
 * its dismiss button is tapped.
 */
package app.cyletec.mvp.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.cyletec.databinding.DialogRedeemAwardBinding

/**
 * Tells the user that a topic award was redeemed and until when the membership now runs.
 */
class DialogRedeemAwardFragment : DialogFragment() {
    /**
     * A plain field rather than an argument, so after the system recreates the dialog it is empty
     * again.
     */
    var time = ""

    companion object {
        fun newInstance(time: String): DialogRedeemAwardFragment {
            val fragment = DialogRedeemAwardFragment()
            fragment.time = time
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        val binding = DialogRedeemAwardBinding.inflate(inflater, container, false)
        binding.tvTime.text = time
        binding.tvDismiss.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
