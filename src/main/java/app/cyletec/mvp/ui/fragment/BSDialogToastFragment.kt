/*
 * Shows a non-modal toast-style dialog pinned to the top of the screen, with an icon and text
 * chosen by an integer type. Once the entrance animation ends, a delayed task on the main handler
 * drives the MotionLayout to its end state, and reaching that state dismisses the dialog. A user
 * drag on the MotionLayout cancels the pending task. If the drag settles anywhere other than the
 * end state, the countdown restarts. The type and dismiss callback must be set before the view is
 * created, as newInstance does.
 */
package app.cyletec.mvp.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.motion.widget.MotionLayout

import app.cyletec.R
import app.cyletec.app.BaseDialog
import app.cyletec.databinding.ToastCustomerTopBinding
import app.cyletec.extensions.getPx
import app.cyletec.manager.UmEventManager

import cn.fenvorio.arch.integration.AppManager
import cn.fenvorio.arch.utils.DevFastUtils

/**
 *  type：
 *  -1, 0: 复制成功
 *  1: shortName 已经使用
 *  2: 超过最大长度
 *  3: 提醒添加成功
 *  4: 无图标，仅文字
 */
class BSDialogToastFragment : BaseDialog<ToastCustomerTopBinding>() {

    /**
     * Invoked from onDismiss, so it runs after the timed dismissal, a swipe to the end state or
     * the back key.
     */
    private var dismissCallback: (() -> Unit)? = null

    //-1 ~ 4
    private var type: Int = 0
    /**
     * Bound to the main looper so the posted task can touch binding views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds the toast stays still before the exit transition starts, counted again from
     * each restart.
     */
    private val delay: Int = 2200;
    /**
     * Lazy because requireActivity only works once the fragment is attached; it is first read in
     * onViewCreated.
     */
    private val enterAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_top_to_base)
    }
    /**
     * Keeps the pending runnable so stopTask can remove exactly that one from the handler.
     */
    private var task: Runnable? = null

    companion object {
        fun newInstance(type: Int, dismissCallback: (() -> Unit)?): BSDialogToastFragment {
            val fragment = BSDialogToastFragment()
            fragment.setType(type)
            fragment.setDismissCallback(dismissCallback)
            return fragment
        }
    }

    fun setDismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog);
        UmEventManager.postUmEvent(requireActivity(), "notifi_toast", mapOf("event" to "show"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return initViewBinding(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pending task so it cannot reach binding after the view is gone.
        stopTask()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Width is 91% of the screen, truncated: a 1080 px screen gives 982 px; the height is
            // 150 converted by getPx.
            window?.setLayout((DevFastUtils.getScreenWidth() * 0.91).toInt(), getPx(150));
            window?.setGravity(Gravity.TOP)
            window?.setDimAmount(0F)
            val decorView = window?.decorView
            //透明状态栏
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

            // 一定要设置Flag_Drawsystembarbackgrounds，

            // 才能设置状态栏颜色
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window?.statusBarColor = Color.TRANSPARENT;
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Together with FLAG_NOT_TOUCH_MODAL, this lets touches outside the toast reach the window
        // behind it, so the app stays usable while it shows.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)

        // Types -1 and 0 share one look. Any value outside -1 to 4 leaves the layout's own icon
        // and text.
        when (type) {
            -1, 0 -> {
                binding.ivToastIcon.setImageResource(R.mipmap.ic_clip_board)
                binding.tvToastContent.text = getString(R.string.copySuccess)
            }

            1 -> {
                binding.ivToastIcon.setImageResource(R.mipmap.ic_short_name_use)
                binding.tvToastContent.text = getString(R.string.short_name_used)
            }

            2 -> {
                binding.ivToastIcon.setImageResource(R.mipmap.ic_short_name_length)
                binding.tvToastContent.text = getString(R.string.CommonText_maxLength)
            }
            3 -> {
                binding.ivToastIcon.setImageResource(R.drawable.ic_reminder_toast_app_ok)
                binding.tvToastContent.text = getString(R.string.remainderAddSuccess)
            }
            4 -> {
                // Type 4 hides the icon and shows only the text.
                binding.ivToastIcon.visibility = View.GONE
                binding.tvToastContent.text = getString(R.string.LLIndNormal_Save)
            }
        }
        binding.conToast.startAnimation(enterAnimation)
        // The animation only begins on a later frame, so a listener set right after startAnimation
        // still receives onAnimationEnd.
        enterAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // The countdown begins only after the toast has slid in.
                startTask()
            }

            override fun onAnimationStart(animation: Animation?) {

            }

        })
        binding.motionBase.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // Any drag on the toast cancels the auto-dismiss countdown.
                stopTask()
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {

            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, state: Int) {
                // Completing at the end state closes the dialog. Settling back at any other state
                // restarts the full 2200 ms wait.
                if (state == R.id.end) {
                    dismissAllowingStateLoss()
                } else {
                    startTask()
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {

            }

        })

        // Back dismisses the toast and also finishes the top activity. Returning false leaves the
        // key event unconsumed.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                //退出app
                AppManager.getAppManager().topActivity?.finish()
            }
            return@setOnKeyListener false
        }

    }

    fun startTask() {
        // Cancelling first keeps at most one dismiss task pending, even when called repeatedly.
        stopTask()
        task = Runnable {
            // Playing to the end fires onTransitionCompleted with R.id.end, which dismisses the
            // dialog.
            binding.motionBase.transitionToEnd()
        }
        task?.run {
            handler.postDelayed(this, delay.toLong())
        }
    }

    fun stopTask() {
        // Does nothing when no task is pending. Otherwise it removes the task and clears the
        // reference.
        task?.run {
            handler.removeCallbacks(this)
            task = null
        }
    }


}
