/*
 * Shows a bottom-sheet style confirmation with two modes chosen by type. For "hide_or_display",
 * the texts describe hiding, and confirming flips the stored
 * UserManager.isNeedShowOnGoingLearningPath flag. Any other type shows remove wording and leaves
 * the flag unchanged. In both modes, confirming passes the type to the callback and then
 * dismisses, while cancel only dismisses. Each time the view is created, an analytics event is
 * posted first.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cyletec.R
import app.cyletec.databinding.DialogRemoveConfirmBinding
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.widget.BkDialogFragment

class BSDialogRemoveConfirmFragment : BkDialogFragment() {
    /**
     * Held nullable and cleared in onDestroyView so the fragment does not keep views past their
     * lifetime; every access therefore uses safe calls.
     */
    private var binding: DialogRemoveConfirmBinding? = null
    var type = ""

    var dismissCallback: ((String) -> Unit)? = null

    companion object {
        fun newInstance(
            type: String,
            dismissCallback: ((String) -> Unit)?
        ): BSDialogRemoveConfirmFragment {
            val fragment = BSDialogRemoveConfirmFragment()
            fragment.type = type
            fragment.dismissCallback = dismissCallback
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be applied before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogBase_SheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRemoveConfirmBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        UmEventManager.postUmEvent(context, "pathbooklist_more_remove_popoup")
        val isViewVisibility = type == "hide_or_display"
        if (isViewVisibility) {
            binding?.tvTitle?.text = getString(R.string.hide_in_bookshelf)
            binding?.textView16?.visibility = View.VISIBLE
            binding?.textView16?.text = getString(R.string.hide_msg)
            // The confirm label reflects the flag's current value, so the same popup reads
            // differently depending on whether the path is currently shown.
            binding?.tvDisable?.text = if (UserManager.isNeedShowOnGoingLearningPath) {
                getString(R.string.hide)
            } else {
                getString(R.string.yes_hide)
            }

        } else {
            binding?.tvTitle?.text = getString(R.string.remove_from_bookshelf)
            binding?.textView16?.visibility = View.GONE
            binding?.tvDisable?.text = getString(R.string.remove)

        }
        binding?.tvDisable?.setOnClickListener {
            // Reads the flag before toggling it: true becomes false and false becomes true, each
            // time confirm is tapped.
            val isOn = UserManager.isNeedShowOnGoingLearningPath
            if (type == "hide_or_display") {
                UserManager.isNeedShowOnGoingLearningPath = !isOn
            }
            // The callback runs before dismiss and receives the type, so the caller decides what
            // removal means when no flag changes.
            dismissCallback?.invoke(type)
            dismiss()
        }
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
    }


}
