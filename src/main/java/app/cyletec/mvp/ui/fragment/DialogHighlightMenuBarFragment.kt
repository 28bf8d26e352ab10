/*
 * Shows a small menu for one highlight in the reader, offering delete, note and share. newInstance
 * packs the highlight model and a source string into the arguments bundle. onViewCreated then
 * resolves the host ReadActivity and wires the three rows. Each row closes the menu and hands the
 * highlight, or only its id for delete, to the matching ReadActivity method.
 */
package app.cyletec.mvp.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cyletec.R
import app.cyletec.databinding.DialogHighlightMenuBarLayoutBinding
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.ui.activity.ReadActivity
import app.cyletec.widget.BkDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class DialogHighlightMenuBarFragment : BkDialogFragment() {
    private var dismissCallback: (() -> Unit)? = null
    val binding: DialogHighlightMenuBarLayoutBinding by viewBinding(DialogHighlightMenuBarLayoutBinding::bind)
    /**
     * Assigned only in onViewCreated while still null. If no activity is attached it stays null,
     * and the row clicks then only close the menu.
     */
    private var parentActivity: ReadActivity? = null

    companion object {
        fun newInstance(
            data: BKHighlightModel,
            from: String,
            dismissCallback: (() -> Unit)?
        ): DialogHighlightMenuBarFragment {
            val dialog = DialogHighlightMenuBarFragment()
            // These keys must match the one read back in getBookHighlightsMode, or the menu finds
            // no model.
            val mBundle = Bundle().apply {
                putString("highlight_menu_source", from)
                putSerializable("highlight_model", data)
            }
            dialog.arguments = mBundle
            dialog.setDismissCallback(dismissCallback)
            return dialog
        }

    }

    fun setDismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    /**
     * Must run after parentActivity is set and the view exists, since it reads binding.
     */
    fun initListener() {
        binding.lineDeleteHighlight.setOnClickListener {
            // Dismissing before the call does no harm, because the model comes from the arguments
            // and not from the view.
            dismissAllowingStateLoss()
            getBookHighlightsMode()?._id?.let { itHighlightId ->
                parentActivity?.menuDeleteHighlight(itHighlightId)
            }
        }
        binding.lineHtNote.setOnClickListener {
            dismissAllowingStateLoss()
            getBookHighlightsMode()?.let { model ->
                parentActivity?.menuNoteHighlight(model)
            }
        }
        binding.lineHtShare.setOnClickListener {
            dismissAllowingStateLoss()
            getBookHighlightsMode()?.let { model ->
                parentActivity?.menuShareHighlight(model)
            }
        }
    }

    fun getBookHighlightsMode(): BKHighlightModel? {
        // Returns null when there are no arguments or the key is absent, and every click handler
        // then skips its action.
        return arguments?.getSerializable("highlight_model") as BKHighlightModel?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout draw without the default dialog frame
        // behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        // Returning false consumes no key event, so the dialog's default handling still runs for
        // every key.
        dialog?.setOnKeyListener { _, _, _ ->
            false
        }
        return inflater.inflate(
            R.layout.dialog_highlight_menu_bar_layout, container, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
        if (parentActivity == null) {
            // The cast throws if the host is not a ReadActivity, so this menu can only be shown
            // from the reader.
            parentActivity = (activity as ReadActivity?)
        }
        initListener()
    }
}
