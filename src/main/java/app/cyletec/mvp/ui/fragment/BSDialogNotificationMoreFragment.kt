/*
 * Shows a bottom-sheet menu with two actions: marking all notifications as read, or opening the
 * notification settings screen. Each action logs an analytics event and then dismisses the sheet.
 * Only the mark-all-read action calls the callback given to newInstance, so the caller does the
 * actual marking. onStart and onConfigurationChanged apply the same sizing: the sheet is as tall
 * as its content, fully expanded, and its peek height is set after layout.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.cyletec.R
import app.cyletec.databinding.DialogNotificationMoreBinding
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.ui.activity.BKNotificationSettingsActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BSDialogNotificationMoreFragment : BottomSheetDialogFragment() {
    /**
     * The delegate binds to the view inflated in onCreateView, so it can only be used after that
     * view exists and before it is destroyed.
     */
    val binding by viewBinding(DialogNotificationMoreBinding::bind)

    /**
     * Set only through newInstance and called only by the mark-all-read row, not by the settings
     * row or by other ways of dismissing.
     */
    private var dismissCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(function: (() -> Unit)?) = BSDialogNotificationMoreFragment().apply {
            this.dismissCallback = function
        }
    }

    /**
     * Repeats onStart's sizing, because a configuration change such as rotation changes the
     * content's measured height and the peek height must follow it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialog?.apply {
            window?.apply {
                // Material's bottom-sheet dialog places the fragment's content inside this
                // container, which carries the BottomSheetBehavior.
                val bottomSheet = this.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Once laid out, match the peek height to the content height
                view?.let { contentView ->
                    contentView.post {
                        val parent = contentView.parent as View
                        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                        val behavior = params.behavior
                        // This runs inside post, so contentView.height is read after layout
                        // instead of being zero. The casts assume the parent sits in a
                        // CoordinatorLayout with a BottomSheetBehavior; otherwise they throw.
                        val from = behavior as BottomSheetBehavior<*>?
                        from!!.peekHeight = contentView.height
                    }
                }
            }
        }
    }

    /**
     * The dialog and its window exist only after super.onStart, so the sheet can be found and
     * sized here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                val bottomSheet = this.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Once laid out, match the peek height to the content height
                view?.let { contentView ->
                    contentView.post {
                        val parent = contentView.parent as View
                        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                        val behavior = params.behavior
                        val from = behavior as BottomSheetBehavior<*>?
                        from!!.peekHeight = contentView.height
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why this is done in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_notification_more, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.conMarkAllRead.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "message_more_function_click", mapOf(
                "event" to "mark"
            ))
            dismissCallback?.invoke()
            // Dismissing with allowed state loss avoids an IllegalStateException if the host has
            // already saved its state.
            dismissAllowingStateLoss()
        }
        binding.conNotificationSetting.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "message_more_function_click", mapOf(
                "event" to "notification"
            ))
            // The removal is committed asynchronously, so the fragment is still attached when
            // requireActivity and startActivity run just after.
            dismissAllowingStateLoss()

            startActivity(Intent(requireActivity(), BKNotificationSettingsActivity::class.java))
        }
    }
}
