/*
 * Bottom sheet that shows the userList string from its arguments and reports each dismiss() call
 * to dismissCallback.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cyletec.databinding.CharityDonorsListDialogBinding
import app.cyletec.widget.BkBottomSheetDialogFragment

/** The readers who donated with one announcement, as a scrollable sheet. */
class BSDialogCharityDonorsListFragment : BkBottomSheetDialogFragment() {
    /**
     * Set by newInstance only; unlike userList, it is not stored in the arguments Bundle.
     */
    private var dismissCallback: ((String) -> Unit)? = null

    companion object {
        fun newInstance(userList: String, dismissCallback: ((String) -> Unit)?) =
            BSDialogCharityDonorsListFragment().apply {
                arguments = Bundle().apply { putString("userList", userList) }
                this.dismissCallback = dismissCallback
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CharityDonorsListDialogBinding.inflate(inflater, container, false)
        // A missing userList shows as empty text.
        binding.tvUser.text = arguments?.getString("userList").orEmpty()
        binding.view.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss(), always with "dismiss", for example after the tap on
        // binding.view.
        dismissCallback?.invoke("dismiss")
    }
}
