/*
 * Shows a bottom sheet offering the camera or the photo library and reports the choice, or a
 * cancel, to the caller as a string key. newInstance stores the callback. onCreate sets the theme,
 * onCreateView styles the dialog window and inflates the binding, and onViewCreated logs a show
 * event, wires the two buttons and hooks the dialog's cancel listener. onStart and
 * onConfigurationChanged expand the sheet and set its peek height to the content height. A button
 * sends its key and then calls dismiss, which does not fire the cancel listener, so each way of
 * closing yields exactly one key.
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
import app.cyletec.databinding.CameraPhotoDialogBinding
import app.cyletec.manager.UmEventManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BSDialogCameraOrPhotoFragment : BottomSheetDialogFragment() {

    /**
     * Receives "camera", "gallery" or "cancel"; when it is null, every action only closes the
     * sheet.
     */
    private var dismissCallback: ((String) -> Unit)? = null
    private var _binding: CameraPhotoDialogBinding? = null

    /**
     * This throws if it is read before onCreateView or after onDestroyView.
     */
    val binding: CameraPhotoDialogBinding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires on every view creation, including each time the view is rebuilt.
        UmEventManager.postUmEvent(requireContext(), "library_notesmore_popup", mapOf("event" to "show"))

        initListener()
        // 点击外部关闭Dialog的监听
        dialog?.setOnCancelListener {
            // A cancel comes from tapping the dim area or pressing back. Button clicks use
            // dismiss(), which bypasses this listener.
            dismissCallback?.invoke("cancel")
        }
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
        // The window styling above works because the dialog exists before onCreateView is called.
        _binding = CameraPhotoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the dialog is created, or the transparent theme is ignored.
        setStyle(STYLE_NORMAL, R.style.TransparentDialogTheme)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Repeats the onStart sizing so that a new screen size re-expands the sheet and
        // re-measures its content.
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
                    // This is posted so it runs after layout, when contentView.height is known.
                    // For a 400 px tall content view the peek height becomes 400, so a collapsed
                    // sheet shows both options.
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
        // The dialog is shown in super.onStart, so the bottom sheet container exists by this
        // point.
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
        binding.tvCamera.setOnClickListener {
            dismissCallback?.invoke("camera")
            dismiss()
        }
        binding.tvPhoto.setOnClickListener {
            // The photo button reports "gallery", and the caller receives this exact string.
            dismissCallback?.invoke("gallery")
            dismiss()
        }
    }

    fun setDismissCallback(dismissCallback: ((String) -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    companion object {

        fun newInstance(
            dismissCallback: ((String) -> Unit)?
        ): BSDialogCameraOrPhotoFragment = BSDialogCameraOrPhotoFragment().also {
            // Stored in a field rather than in arguments, so the callback exists only on this
            // instance.
            it.setDismissCallback(dismissCallback)
        }
    }

}
