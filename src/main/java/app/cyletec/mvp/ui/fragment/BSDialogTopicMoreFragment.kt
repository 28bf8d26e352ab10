/*
 * Shows a bottom-sheet menu of post actions whose visible rows depend on an integer type, and
 * reports the chosen row to a caller-supplied callback. newInstance stores the type and callback
 * in fields. onViewCreated reads the type to show or hide the report, block, edit and delete rows,
 * then wires their click handlers. Each click posts an analytics event (delete excepted), passes a
 * fixed action code to the callback and dismisses the sheet. onStart and onConfigurationChanged
 * make the sheet wrap its content, open expanded and use the laid-out view height as its peek
 * height.
 */
package app.cyletec.mvp.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.cyletec.R
import app.cyletec.databinding.DialogTopicMoreLayoutBinding
import app.cyletec.manager.UmEventManager
import app.cyletec.widget.BkBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BSDialogTopicMoreFragment : BkBottomSheetDialogFragment() {

    companion object {
        // 0：显示edit、delete
        // 1：显示report、block
        // 2：显示delete
        fun newInstance(type: Int, dismissCallback: ((Int) -> Unit)?): BSDialogTopicMoreFragment {
            val fragment = BSDialogTopicMoreFragment()
            fragment.setType(type)
            fragment.setDismissCallback(dismissCallback)
            return fragment
        }
    }

    val binding: DialogTopicMoreLayoutBinding by viewBinding(DialogTopicMoreLayoutBinding::bind)

    /**
     * Read once in onViewCreated: 0 shows edit and delete, 1 shows report and block, and 2 shows
     * delete only. Any other value leaves every row as the layout inflated it.
     */
    private var type = 0

    /**
     * Receives the code of the tapped row: 0 report, 1 block, 2 edit, 3 delete. When null, a tap
     * only dismisses the sheet.
     */
    private var dismissCallback: ((Int) -> Unit)? = null

    fun setType(type: Int) {
        this.type = type
    }

    fun setDismissCallback(dismissCallback: ((Int) -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    /**
     * Listeners go on all four rows, including hidden ones. The callback always runs before
     * dismissAllowingStateLoss, which still dismisses if the host has already saved its state.
     */
    private fun initListener() {
        binding.conReport.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "post_more_popup", mapOf("event" to "report"))
            dismissCallback?.invoke(0)
            dismissAllowingStateLoss()
        }
        binding.conBlock.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "post_more_popup", mapOf("event" to "block"))
            dismissCallback?.invoke(1)
            dismissAllowingStateLoss()
        }
        binding.conEdit.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "post_more_popup", mapOf("event" to "edit"))
            dismissCallback?.invoke(2)
            dismissAllowingStateLoss()
        }
        binding.conDelete.setOnClickListener {
            dismissCallback?.invoke(3)
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The cast relies on the base class building a BottomSheetDialog.
            val bsd = it as BottomSheetDialog
            bsd.setDismissWithAnimation(false)
            //再设置一个透明背景
            bsd.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }

        // 设置对话框的高度为wrap_content
        dialog?.window?.let {
            // Material's design_bottom_sheet container is set to WRAP_CONTENT so the sheet is only
            // as tall as its visible rows.
            val bottomSheet = it.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            BottomSheetBehavior.from(bottomSheet).let {
                it.state = BottomSheetBehavior.STATE_EXPANDED
                view?.let { view ->
                    view.post {
                        val parent = view.parent as View
                        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                        val behavior = params.behavior as BottomSheetBehavior<*>?
                        behavior!!.peekHeight = view.height
                    }
                }
            }
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Repeats the sizing from onStart because a configuration change such as rotation changes
        // the space available, so the sheet must be expanded and measured again.
        dialog?.window?.let {
            val bottomSheet = it.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            BottomSheetBehavior.from(bottomSheet).let {
                it.state = BottomSheetBehavior.STATE_EXPANDED
                view?.let { view ->
                    view.post {
                        val parent = view.parent as View
                        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                        val behavior = params.behavior as BottomSheetBehavior<*>?
                        behavior!!.peekHeight = view.height
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set here in onCreate, before the dialog is created from it.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // The show event is posted once each time the fragment is created.
        UmEventManager.postUmEvent(requireActivity(), "post_more_popup", mapOf("event" to "show"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_topic_more_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // Each branch sets all four rows explicitly, so the result does not depend on the
        // visibility the layout file gives them.
        when (type) {
            0 -> {
                binding.conReport.visibility = View.GONE
                binding.conBlock.visibility = View.GONE

                binding.conEdit.visibility = View.VISIBLE
                binding.conDelete.visibility = View.VISIBLE
            }
            1 -> {
                binding.conReport.visibility = View.VISIBLE
                binding.conBlock.visibility = View.VISIBLE

                binding.conEdit.visibility = View.GONE
                binding.conDelete.visibility = View.GONE
            }
            2 -> {
                binding.conReport.visibility = View.GONE
                binding.conBlock.visibility = View.GONE

                binding.conEdit.visibility = View.GONE
                binding.conDelete.visibility = View.VISIBLE
            }
        }


        initListener()
    }


}
