/*
 * Shows a transparent bottom sheet with share, copy and delete actions and reports the chosen
 * action back to whoever created it. The host creates the sheet through newInstance and passes in
 * a callback. onViewCreated posts a "show" event and wires up the buttons. Each button then posts
 * its own event, hands a fixed key ("to_share", "to_copy" or "to_delete") to the callback, and
 * closes the sheet. onStart and onConfigurationChanged run the same sizing steps, so the sheet
 * opens fully expanded with a peek height that matches its content. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package app.cyletec.mvp.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.cyletec.R
import app.cyletec.databinding.DialogMoreOperationHighlightBinding
import app.cyletec.manager.UmEventManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BSDialogHighlightMoreFragment : BottomSheetDialogFragment() {
    private var _binding: DialogMoreOperationHighlightBinding? = null
    /**
     * Non-null view of _binding that throws if read before onCreateView or after onDestroyView, so
     * listeners must only run while the view exists.
     */
    val binding get() = _binding!!
    /**
     * Receives one of the keys "to_share", "to_copy" or "to_delete". It is held only in this
     * field, not in the fragment arguments, and is set by newInstance.
     */
    var dismissCallback: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the transparent sheet theme, and setStyle has to run before the dialog is
        // created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)
        _binding = DialogMoreOperationHighlightBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance(dismissCallback: ((String) -> Unit)?) =
            BSDialogHighlightMoreFragment().apply {
                this.dismissCallback = dismissCallback
            }
    }

    fun initListener() {
        binding.conShare.setOnClickListener {
            UmEventManager.postUmEvent(
                requireContext(), "library_notesmore_popup", mapOf(
                    "event" to "share",
                )
            )
            // The callback runs before the dismiss, so the host acts on the choice while this
            // fragment is still attached, and dismissAllowingStateLoss avoids an exception if
            // state has already been saved.
            dismissCallback?.invoke("to_share")
            dismissAllowingStateLoss()
        }
        binding.conCopy.setOnClickListener {
            UmEventManager.postUmEvent(
                requireContext(), "library_notesmore_popup", mapOf(
                    "event" to "copy",
                )
            )
            dismissCallback?.invoke("to_copy")
            dismissAllowingStateLoss()
        }
        binding.conDelete.setOnClickListener {
            UmEventManager.postUmEvent(
                requireContext(), "library_notesmore_popup", mapOf(
                    "event" to "delete",
                )
            )
            dismissCallback?.invoke("to_delete")
            dismissAllowingStateLoss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialog?.window?.let {
            val bottomSheet = it.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            // Wrap-content height plus STATE_EXPANDED makes the sheet open to its full content at
            // once instead of stopping at the default peek height.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            view?.let { contentView ->
                contentView.post {
                    val parent = contentView.parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    val peekBehavior = params.behavior as BottomSheetBehavior<*>?
                    peekBehavior!!.peekHeight = contentView.height
                }
            }
        }
    }

    /**
     * Same sizing as onConfigurationChanged, done here because both the dialog window and the
     * bottom sheet view exist by the time onStart runs.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val bottomSheet = it.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            view?.let { contentView ->
                contentView.post {
                    val parent = contentView.parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    val peekBehavior = params.behavior as BottomSheetBehavior<*>?
                    peekBehavior!!.peekHeight = contentView.height
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UmEventManager.postUmEvent(
            requireContext(), "library_notesmore_popup", mapOf(
                "event" to "show",
            )
        )
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep a reference to the destroyed view
        // hierarchy.
        _binding = null
    }

}
