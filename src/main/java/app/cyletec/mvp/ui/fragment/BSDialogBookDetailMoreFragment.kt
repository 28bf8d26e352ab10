/*
 * Shows a bottom sheet with two actions, share and mark, and reports the tapped one to the caller
 * as a string key. newInstance stores the mark flag and the callback in fields. onCreate applies
 * the dialog theme, onCreateView styles the window and inflates the binding, and onViewCreated
 * picks the mark icon and label from the flag before wiring the clicks. onStart and
 * onConfigurationChanged run the same sizing steps, so the sheet opens fully expanded with a peek
 * height equal to its content. Each click sends its key and then dismisses.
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
import app.cyletec.databinding.BookDetailMoreDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BSDialogBookDetailMoreFragment : BottomSheetDialogFragment() {

    /**
     * This is read only in onViewCreated, so it must be set before the view is created. False
     * selects the collect icon and true selects the not-marked icon.
     */
    private var markStatus: Boolean = false
    /**
     * Receives "share" or "mark"; when it is null, clicks only dismiss the sheet.
     */
    private var dismissCallback: ((String) -> Unit)? = null
    private var _binding: BookDetailMoreDialogBinding? = null

    /**
     * This is valid only between onCreateView and onDestroyView, and the !! throws outside that
     * window.
     */
    val binding: BookDetailMoreDialogBinding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views once they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon and the string are set in the same branch, so the label always matches the
        // flag.
        if (!markStatus) {
            binding.ivMark.setImageResource(R.drawable.vector_mark_collect)
            binding.tvMark.text = (getString(R.string.book_list_remove_collection))
        } else {
            binding.ivMark.setImageResource(R.drawable.vector_dialog_mark_not)
            binding.tvMark.text = (getString(R.string.book_list_remove_fav))
        }
        initListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //透明背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (dialog as? BottomSheetDialog)?.dismissWithAnimation = true
        // 设置半透明遮罩层
        dialog?.window?.setDimAmount(0.4f)
        // The dialog already exists when onCreateView runs, so the window tweaks above take
        // effect. attachToParent is false because the fragment adds the root itself.
        _binding = BookDetailMoreDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built after onCreate, otherwise the transparent
        // theme would not be applied.
        setStyle(STYLE_NORMAL, R.style.TransparentDialogTheme)
    }

    /**
     * Repeats the onStart sizing so the sheet is re-expanded and re-measured for the new screen
     * size.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialog?.window?.let { window ->
            // 获取Dialog的容器视图
            val bottomSheet =
                window.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)

            // 重置BottomSheetBehavior的peekHeight属性
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            view?.let { contentView ->
                contentView.post {
                    // This runs after the next layout pass, so contentView.height is already
                    // measured. For content 600 px tall the peek height becomes 600, so a
                    // collapsed sheet still shows every row.
                    val parent = contentView.parent as View
                    val params = (parent.layoutParams as CoordinatorLayout.LayoutParams)
                    val behavior = params.behavior
                    val sheetBehavior = behavior as BottomSheetBehavior<*>?
                    sheetBehavior!!.peekHeight = contentView.height
                }
            }
        }
    }

    // 当Dialog显示时，这个方法被调用
    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog, so the design_bottom_sheet container can be found after
        // it.
        dialog?.window?.let { window ->
            // 获取Dialog的容器视图
            val bottomSheet =
                window.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)

            // 重置BottomSheetBehavior的peekHeight属性
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            view?.let { contentView ->
                contentView.post {
                    val parent = contentView.parent as View
                    val params = (parent.layoutParams as CoordinatorLayout.LayoutParams)
                    val behavior = params.behavior
                    val sheetBehavior = behavior as BottomSheetBehavior<*>?
                    sheetBehavior!!.peekHeight = contentView.height
                }
            }
        }
    }

    fun initListener() {
        binding.relShare.setOnClickListener {
            // The key is delivered once per click, before the sheet is dismissed.
            dismissCallback?.invoke("share")
            dismiss()
        }
        binding.relMark.setOnClickListener {
            dismissCallback?.invoke("mark")
            dismiss()
        }
    }

    fun setDismissCallback(dismissCallback: ((String) -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    fun setMarkStatus(markStatus: Boolean) {
        this.markStatus = markStatus
    }

    companion object {

        fun newInstance(
            markStatus: Boolean, dismissCallback: ((String) -> Unit)?
        ): BSDialogBookDetailMoreFragment = BSDialogBookDetailMoreFragment().also {
            // The values go into fields rather than arguments, so they exist only on this
            // instance.
            it.setMarkStatus(markStatus)
            it.setDismissCallback(dismissCallback)
        }
    }

}
