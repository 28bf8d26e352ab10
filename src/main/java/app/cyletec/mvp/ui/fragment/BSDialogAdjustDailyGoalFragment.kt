/*
 * A bottom sheet that offers two choices, adjusting the daily goal or notifications, and reports
 * the tapped one to a caller-supplied callback as the string "adjust" or "notification" before
 * closing. The caller creates it through newInstance, which stores the callback on the fragment.
 * onCreateView inflates the view binding, which stays in _binding until onDestroyView clears it.
 * onStart and onConfigurationChanged run the same sizing: the sheet wraps its content, opens
 * expanded, and after layout sets its peek height to the content height. onViewCreated posts a
 * display analytics event and then wires the two click listeners.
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
import app.cyletec.databinding.DialogAdjustDailyGoalBinding
import app.cyletec.manager.UmEventManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BSDialogAdjustDailyGoalFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The callback may be null, in which case a tap only dismisses the sheet.
         */
        fun newInstance(dismissCallback: ((action: String) -> Unit)?): BSDialogAdjustDailyGoalFragment {
            val fragment = BSDialogAdjustDailyGoalFragment()
            fragment.setDismissCallback(dismissCallback)

            return fragment
        }
    }

    /**
     * Receives "adjust" or "notification"; it is always invoked before dismiss().
     */
    private var dismissCallback: ((action: String) -> Unit)? = null

    private var _binding: DialogAdjustDailyGoalBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    val binding get() = _binding!!

    fun setDismissCallback(dismissCallback: ((action: String) -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2131951626)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // remove default background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)

        _binding = DialogAdjustDailyGoalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // BottomSheetDialog wraps the content in this container, and the BottomSheetBehavior
            // is attached to it.
            val bottomSheetView = it.findViewById<ViewGroup>(R.id.design_bottom_sheet)
            bottomSheetView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
            // Expanded so the sheet opens at its full height rather than at the peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            view?.let { contentView ->
                // Once laid out, make the peek height match the content height
                contentView.post {
                    // The content's parent is that same container, whose CoordinatorLayout params
                    // carry the behavior being resized.
                    val behavior = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
                    val bottomSheetInternalBehavior = behavior.behavior as BottomSheetBehavior<*>?
                    bottomSheetInternalBehavior!!.peekHeight = contentView.height
                }
            }
        }
    }

    /**
     * Repeats the onStart sizing because a configuration change such as rotation can change the
     * content height, and the old peek height would no longer match it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialog?.window?.let {
            val bottomSheetView = it.findViewById<ViewGroup>(R.id.design_bottom_sheet)
            bottomSheetView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            view?.let { contentView ->
                // Once laid out, make the peek height match the content height
                contentView.post {
                    val behavior = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
                    val bottomSheetInternalBehavior = behavior.behavior as BottomSheetBehavior<*>?
                    bottomSheetInternalBehavior!!.peekHeight = contentView.height
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //打点 dailygoals_popup
        UmEventManager.postUmEvent(requireActivity(), "dailygoals_popup")

        initListener()
    }

    /**
     * Each option passes its action string to the callback and then dismisses, so the caller
     * receives the choice while the sheet is still attached.
     */
    fun initListener() {
        binding.tvAdjustGoal.setOnClickListener {
            dismissCallback?.invoke("adjust")
            dismiss()
        }
        binding.tvNotifications.setOnClickListener {
            dismissCallback?.invoke("notification")
            dismiss()
        }

    }
}
