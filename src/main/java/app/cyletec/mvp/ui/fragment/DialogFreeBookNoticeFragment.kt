/*
 * newInstance fills model, source and function as plain fields, and onViewCreated wires the two
 * buttons. tvCancel just closes. tvTurnOn checks whether notifications are enabled, then either
 * starts OpenNotificationPageWayActivity or calls turnOnFreeDaily, whose request is
 * fire-and-forget.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import app.cyletec.R
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.SettingNotifyCommand
import app.cyletec.mvp.ui.activity.OpenNotificationPageWayActivity
import app.cyletec.widget.BkDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Offers the daily free-book notification. Turning it on sends a user whose notifications are off
 * to the page that shows how to allow them; otherwise it switches the free-book notice on in the
 * user's settings, keeping the other settings as they are. Either way function runs and the
 * dialog closes.
 */
class DialogFreeBookNoticeFragment : BkDialogFragment() {
    private var model: Any? = null
    private var source = ""
    private var function: (() -> Unit)? = null

    companion object {
        fun newInstance(model: Any?, source: String, function: (() -> Unit)?) = DialogFreeBookNoticeFragment().also {
            it.model = model
            it.source = source
            it.function = function
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_free_book_notice, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<TextView>(R.id.tvTurnOn).setOnClickListener {
            val context = requireContext()
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                startActivity(Intent(context, OpenNotificationPageWayActivity::class.java))
            } else {
                // Only reached when the system reports notifications as enabled.
                turnOnFreeDaily()
            }
            // Runs right after the request is started, not after it finishes, and also after the
            // activity start.
            function?.invoke()
            dismissAllowingStateLoss()
        }
    }

    private fun turnOnFreeDaily() {
        // When getUser returns null nothing is sent, yet function still runs and the dialog still
        // closes.
        val user = UserManager.getUser() ?: return
        // Copies the user's current values into every slot except the third, which is set to true,
        // and the last, which is null.
        val command = SettingNotifyCommand(
            user.notify21Challenge, user.notify21ChallengeTime, true, user.notifyFreeDailyTime, user.notifyNews, null
        )
        // Not tied to the dialog's lifecycle: the request goes on after dismiss, and its handlers
        // touch nothing of the fragment.
        UserManager.userService.updateNotifyConfig(command)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(UserManager.appComponent.rxErrorHandler()) {
                // The response is ignored; errors go to the shared rxErrorHandler.
                override fun onNext(t: BaseResponseData<Boolean>) {}
            })
    }
}
