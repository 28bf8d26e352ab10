/*
 * Shows a challenge-progress dialog that offers to set a reminder. It logs "show", "remind" and
 * "later" analytics events. "Remind" closes the dialog and opens the notification settings screen,
 * and "later" only closes it. The fragment listens on the EventBus from onCreate to onDestroy, and
 * an UPDATE highlights event closes it. A dismiss callback passed to newInstance runs when the
 * dialog closes, from onDismiss.
 */
package app.cyletec.mvp.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import app.cyletec.R
import app.cyletec.databinding.Dialog21ChallengeNoticeLayoutBinding
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.ui.activity.BKNotificationSettingsActivity
import app.cyletec.third_party.eventbus.EventUpdateHighlights
import app.cyletec.widget.BkDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Dialog21ChallengeNoticeFragment : BkDialogFragment() {
    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding by viewBinding(Dialog21ChallengeNoticeLayoutBinding::bind)

    /**
     * The callback is held in a field, not in the arguments bundle, so a fragment recreated by the
     * system has it as null.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    fun initListener() {
        binding.tvRemindMe.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "challenge_progress_popup" , mapOf(
                "event" to "remind"
            ))

            dismissAllowingStateLoss()

            // The dialog is closed before the settings activity is launched, and activity?.let
            // skips the launch if the fragment is already detached.
            activity?.let { BKNotificationSettingsActivity.start(it) }
        }

        binding.tvMaybeLater.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "challenge_progress_popup" , mapOf(
                "event" to "later"
            ))
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reapplies the theme that getTheme() returns for this dialog.
        setStyle(STYLE_NORMAL, theme)
        //注册事件
        EventBus.getDefault().register(this)


        UmEventManager.postUmEvent(requireActivity(), "challenge_progress_popup" , mapOf(
            "event" to "show"
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the layout's own shape visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        // The listener returns false for every key, so it consumes no key events and normal key
        // handling applies.
        dialog?.setOnKeyListener { dialog, keyCode, event -> false }

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_21_challenge_notice_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        //解注册事件
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs for every way the dialog closes, including an outside tap.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    /**
     * Delivered on the main thread, so the dismiss can touch the UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateHighlights(eventUser: EventUpdateHighlights) {
        when (eventUser) {
            EventUpdateHighlights.UPDATE -> {
                dismissAllowingStateLoss()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    companion object {
        /**
         * Stores the source and the data in the arguments; a null data value is left out, and a
         * value that is not Serializable makes the cast throw.
         */
        fun newInstance(data: Any?, from: String, function: (() -> Unit)?): Dialog21ChallengeNoticeFragment {
            val fragment = Dialog21ChallengeNoticeFragment()
            val bundle = Bundle()
            bundle.putString("source", from)
            data?.let { bundle.putSerializable("data", it as Serializable) }
            fragment.arguments = bundle
            fragment.dismissCallback = function
            return fragment
        }
    }
}
