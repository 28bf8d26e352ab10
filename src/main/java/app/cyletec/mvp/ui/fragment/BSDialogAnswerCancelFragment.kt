/*
 * A dialog pinned to the bottom of the screen that asks what to do with an answer being written:
 * clear the draft, keep editing, or save the draft. Each choice posts a "write_cancel_popup"
 * analytics event with its own "event" value and then closes through dismissAllowingStateLoss.
 * Clear calls the callback with false, save calls it with true, and keep editing calls nothing.
 * The binding comes from a delegate tied to the view inflated in onCreateView. onStart makes the
 * window full width and as tall as its content, and lets back or an outside touch cancel it.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.cyletec.R
import app.cyletec.databinding.DialogAnswerCancelLayoutBinding
import app.cyletec.manager.UmEventManager
import by.kirich1409.viewbindingdelegate.viewBinding

class BSDialogAnswerCancelFragment : DialogFragment() {

    /**
     * The delegate binds to the fragment's view, so it can be read only after onCreateView has
     * returned that view.
     */
    val binding: DialogAnswerCancelLayoutBinding by viewBinding(DialogAnswerCancelLayoutBinding::bind)

    companion object {
        fun newInstance(dismissCallback: ((save: Boolean) -> Unit)?): BSDialogAnswerCancelFragment {
            val fragment = BSDialogAnswerCancelFragment()
            fragment.setDismissCallback(dismissCallback)

            return fragment
        }
    }

    /**
     * true means save and false means clear; it is not called for keep editing or when the dialog
     * is cancelled by back or an outside touch.
     */
    private var dismissCallback: ((save: Boolean) -> Unit)? = null

    fun setDismissCallback(dismissCallback: ((save: Boolean) -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2131951638)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated by hand here; the binding delegate later binds to this same view.
        return inflater.inflate(R.layout.dialog_answer_cancel_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            // The window exists by onStart, so here it is anchored to the bottom edge and sized to
            // full width with content height.
            it.window?.setGravity(Gravity.BOTTOM)
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        UmEventManager.postUmEvent(
            requireActivity(),
            "write_cancel_popup",
            mapOf(
                "event" to "show"
            )
        )
        // The "show" event is posted before the listeners are set, once per view creation.
        initListener()
    }

    fun initListener() {
        binding.conClearDraft.setOnClickListener {

            UmEventManager.postUmEvent(
                requireActivity(),
                "write_cancel_popup",
                mapOf(
                    "event" to "clear"
                )
            )
            dismissCallback?.invoke(false)
            // Dismissing with state loss allowed avoids an exception if the host's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
        binding.conKeepEditing.setOnClickListener {

            UmEventManager.postUmEvent(
                requireActivity(),
                "write_cancel_popup",
                mapOf(
                    "event" to "edit"
                )
            )
            // Keep editing only closes the dialog, so the caller's draft is left untouched.
            dismissAllowingStateLoss()
        }
        binding.conSaveDraft.setOnClickListener {

            UmEventManager.postUmEvent(
                requireActivity(),
                "write_cancel_popup",
                mapOf(
                    "event" to "save"
                )
            )
            dismissCallback?.invoke(true)
            dismissAllowingStateLoss()
        }

    }
}
