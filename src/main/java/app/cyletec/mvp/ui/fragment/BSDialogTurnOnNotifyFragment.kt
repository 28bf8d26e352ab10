/*
 * Shows a borderless, undimmed banner dialog at the top of the screen that asks the user to turn
 * on notifications, and closes itself after four seconds. Creating it logs a "show" analytics
 * event, and showing its view records in preferences that the prompt was displayed. Tapping the
 * button logs "turnon" and opens the app's system settings page. The main-thread handler holds the
 * pending auto-dismiss, which onDestroyView clears.
 */
package app.cyletec.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.cyletec.R
import app.cyletec.databinding.DialogNotificationTurnOnLayoutBinding
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.utils.ScreenUtils
import by.kirich1409.viewbindingdelegate.viewBinding

class BSDialogTurnOnNotifyFragment : DialogFragment() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding by viewBinding(DialogNotificationTurnOnLayoutBinding::bind)

    /**
     * Opens the system app-details screen for this package, where notification permission can be
     * changed; requireActivity throws if the fragment is detached.
     */
    fun goAppSetUp() {
        val intentAppSet = Intent()
        intentAppSet.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentAppSet.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intentAppSet.data = Uri.fromParts("package", requireActivity().packageName, null)
        startActivity(intentAppSet)
    }

    /**
     * The delayed dismiss is posted on this handler, so removing its messages cancels the dismiss.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentTheme)

        UmEventManager.postUmEvent(requireActivity(), "notifi_toast", mapOf(
            "event" to "show"
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_notification_turn_on_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the pending auto-dismiss so it cannot run on a detached fragment
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            //适配宽高
            it.window?.setLayout((ScreenUtils.getScreenWidth(requireActivity()) * 0.91).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.window?.setGravity(Gravity.TOP)
            it.window?.setDimAmount(0f)
            it.setCanceledOnTouchOutside(false)
            // Back presses and outside taps do not cancel the dialog, so it closes only through
            // the timer or the user leaving the screen.
            it.setCancelable(false)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SPManager.setShowNotificationTurnOnDialog(true)

        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        // With NOT_TOUCH_MODAL, touches outside the dialog window go to the activity behind it, so
        // the screen stays usable while the banner shows.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)

        // Closes the dialog after 4000 ms; the state-loss variant avoids an exception if the
        // activity has already saved its state.
        handler.postDelayed({
            dismissAllowingStateLoss()
        }, 4000)

        // The dialog stays open after this tap until the timer closes it.
        binding.turnOn.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "notifi_toast", mapOf(
                "event" to "turnon"
            ))

            goAppSetUp()
        }
    }

    companion object {
        fun newInstance(): BSDialogTurnOnNotifyFragment {
            return BSDialogTurnOnNotifyFragment()
        }
    }
}
