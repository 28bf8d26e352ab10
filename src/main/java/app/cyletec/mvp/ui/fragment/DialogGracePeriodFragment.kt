/*
 * A dialog with two actions: the close button only dismisses, while the restore button first
 * starts an ACTION_VIEW intent whose link carries this app's package name, and then dismisses.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cyletec.databinding.DialogGracePeriodBinding
import app.cyletec.widget.BkDialogFragment

/** The grace-period notice: "restore now" opens the store's subscription page to fix the payment. */
class DialogGracePeriodFragment : BkDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogGracePeriodBinding.inflate(inflater, container, false)
        // dismissAllowingStateLoss does not throw when the host has already saved its state; the
        // dismissal is then simply not recorded in that state.
        binding.ibClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnRestoreNow.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=${requireContext().packageName}")))
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        fun newInstance() = DialogGracePeriodFragment()
    }
}
