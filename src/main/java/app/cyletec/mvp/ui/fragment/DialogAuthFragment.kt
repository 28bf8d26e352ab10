/*
 * Shows a sign-up or log-in prompt as a dialog and posts analytics events under one key for its
 * show, its close and each button choice. The deepLinkPending flag decides what happens to the
 * stored deep link target when the dialog goes away. The close button leaves the flag set, so
 * dismissal blanks the target in shared preferences. The sign-up and log-in buttons clear the flag
 * first, so the target survives for the screen they open.
 */
package app.cyletec.mvp.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cyletec.R
import app.cyletec.base.BaseDialogFragment
import app.cyletec.databinding.DialogAuthBinding
import app.cyletec.mvp.ui.activity.LoginActivity
import app.cyletec.mvp.ui.activity.SignUpActivity
import com.umeng.analytics.MobclickAgent
import by.kirich1409.viewbindingdelegate.viewBinding
import cn.fenvorio.libutils.SPUtils
import app.cyletec.extensions.onClick

class DialogAuthFragment : BaseDialogFragment() {

    /**
     * Binds to the root view on first access, so it is read only inside the click handlers that
     * onViewCreated sets up.
     */
    private val binding by viewBinding(DialogAuthBinding::bind)

    // When true, closing the dialog also clears the pending deep link target
    private var deepLinkPending = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, which is why it sits in onCreate; it keeps whatever
        // theme the base class reports.
        setStyle(STYLE_NORMAL, theme)

        val activity = requireActivity()
        val stringMap = mapOf("event" to "show")
        val um = "login_popup"
        Log.i("UmEvent", "postUmEvent: $um $stringMap")
        // Posted in onCreate, so a fragment recreated after a configuration change reports a
        // second show.
        MobclickAgent.onEventObject(activity, um, stringMap)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's default background so only the inflated layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.dialog_auth, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = requireActivity()
        val stringMap = mapOf("event" to "close")
        val um = "login_popup"
        Log.i("UmEvent", "postUmEvent: $um $stringMap")
        // Posted in onDestroy, so it also fires when the fragment is torn down for recreation, not
        // only when the user closes it.
        MobclickAgent.onEventObject(activity, um, stringMap)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Button paths end here, and onDismiss covers dismissals that skip this method; blanking the
     * same key twice changes nothing.
     */
    override fun dismissAllowingStateLoss() {
        if (deepLinkPending) {
            SPUtils.getInstance().sp.edit().putString("deepLinkTarget", "").apply()
        }
        super.dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (deepLinkPending) {
            SPUtils.getInstance().sp.edit().putString("deepLinkTarget", "").apply()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ibClose.onClick {
            // Re-asserts the flag so the close path always blanks the stored target.
            deepLinkPending = true
            dismissAllowingStateLoss()
        }

        binding.btnSignUp.onClick {
            // Cleared before dismissing, because this method and the onDismiss it leads to both
            // read the flag; clearing it afterwards would be too late to keep the target.
            deepLinkPending = false
            dismissAllowingStateLoss()
            context?.run {
                // Channel check: the Huawei channel also reports the sign guide event
                if ("google" == "huawei") {
                    val activity = requireActivity()
                    SignUpActivity.start(activity)
                    val stringMap = mapOf("action" to "signup")
                    val um = "guide_login_sign_click"
                    Log.i("UmEvent", "postUmEvent: $um $stringMap")
                    MobclickAgent.onEventObject(activity, um, stringMap)
                } else {
                    SignUpActivity.start(this)
                }
            }
            // Posted whichever branch above ran, under the same key as the show and close events.
            val activity = requireActivity()
            val stringMap = mapOf("event" to "signup")
            val um = "login_popup"
            Log.i("UmEvent", "postUmEvent: $um $stringMap")
            MobclickAgent.onEventObject(activity, um, stringMap)

        }

        binding.btnLogIn.onClick {
            // Same ordering as sign-up: the flag is cleared before dismissal so the target is
            // kept.
            deepLinkPending = false
            dismissAllowingStateLoss()
            context?.run {
                // Channel check: the Huawei channel also reports the sign guide event
                if ("google" == "huawei") {
                    val activity = requireActivity()
                    LoginActivity.start(activity)
                    val stringMap = mapOf("action" to "signin")
                    val um = "guide_login_sign_click"
                    Log.i("UmEvent", "postUmEvent: $um $stringMap")
                    MobclickAgent.onEventObject(activity, um, stringMap)
                } else {
                    LoginActivity.start(this)
                }
            }
            val activity = requireActivity()
            val stringMap = mapOf("event" to "signin")
            val um = "login_popup"
            Log.i("UmEvent", "postUmEvent: $um $stringMap")
            MobclickAgent.onEventObject(activity, um, stringMap)
        }
    }

}
