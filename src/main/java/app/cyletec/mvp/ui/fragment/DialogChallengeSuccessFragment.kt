/*
 * Dialog whose only exit is tvDismiss, which runs callback and then closes with state loss
 * allowed.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cyletec.R
import app.cyletec.databinding.DialogChallengeSuccessBinding
import app.cyletec.widget.BkDialogFragment

/** Tells the user the 21-day challenge is done; closing it confirms the success. */
class DialogChallengeSuccessFragment : BkDialogFragment() {
    private var callback: (() -> Unit)? = null

    companion object {
        fun newInstance(callback: (() -> Unit)?) = DialogChallengeSuccessFragment().apply { this.callback = callback }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChallengeSuccessBinding.inflate(inflater, container, false)
        // The message is set from chall_award_the_concept_content3 each time the view is created.
        binding.textView.text = getString(R.string.chall_award_the_concept_content3)
        binding.tvDismiss.setOnClickListener {
            callback?.invoke()
            dismissAllowingStateLoss()
        }
        // Back and outside taps can't close it, so closing always goes through the button and the
        // callback.
        isCancelable = false
        return binding.root
    }
}
