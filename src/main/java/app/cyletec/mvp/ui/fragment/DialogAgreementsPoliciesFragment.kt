/*
 * Shows a consent dialog that cannot be cancelled, with body text that links to the terms of
 * service and the privacy policy, and then either records the user's agreement or ends the
 * process. onCreate posts a show analytics event, and onViewCreated builds the styled text and
 * wires the two buttons. Agreeing stores the consent flag as true and runs callback and then
 * dismissCallback before dismissing. Refusing stores false, runs only dismissCallback, dismisses,
 * and then tears the app down. dismissCallback is held in a plain field set by newInstance rather
 * than in the arguments Bundle, and callback is assigned directly on the instance.
 */
package app.cyletec.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Process
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.databinding.DialogAgreementsPoliciesBinding
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.activity.WebActivity
import app.cyletec.third_party.eventbus.EventName
import app.cyletec.widget.BkDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import cn.fenvorio.libutils.SpanUtils
import org.greenrobot.eventbus.EventBus
import app.cyletec.extensions.onClick
import kotlin.system.exitProcess

class DialogAgreementsPoliciesFragment : BkDialogFragment() {

    val binding by viewBinding(DialogAgreementsPoliciesBinding::bind)

    /**
     * Runs only on agree, before dismissCallback.
     */
    var callback: (() -> Unit)? = null

    /**
     * Runs on both agree and refuse, just before the dialog dismisses itself.
     */
    var dismissCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(dismissCallback: (() -> Unit)?): DialogAgreementsPoliciesFragment {
            val fragment = DialogAgreementsPoliciesFragment()
            fragment.dismissCallback = dismissCallback
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it belongs in onCreate and not in a
        // later lifecycle method.
        setStyle(STYLE_NORMAL, R.style.ZoomDialogTheme)
        UmEventManager.postUmEvent(requireActivity(), "policy_popup", mapOf("event" to "show"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_agreements_policies, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.conDialogAgreement.post {
            binding.conDialogAgreement.width
        }

        // The back button and taps outside cannot close the dialog, so the user must pick one of
        // the two buttons.
        isCancelable = false

        // The four pieces are appended back to back with nothing between them. The leading space
        // here and the spaces around the joiner keep the words apart, giving content + " terms" +
        // " and " + "policy".
        val termsOfService = " ${getString(R.string.dialog_privacy_policy_content2)}"
        val and = " ${getString(R.string.dialog_privacy_policy_content3)} "
        val privacyPolicy = getString(R.string.dialog_privacy_policy_content4)

        val content = getString(R.string.dialog_privacy_policy_content1)

        // The spans are built only while a context is available, and the same captured context
        // opens the web page when a link is tapped.
        context?.let { context ->
            val textColor = ContextCompat.getColor(context, R.color.gray_978A88)
            val linkColor = ContextCompat.getColor(context, R.color.cyletec_blue)

            // Opens the terms page in WebActivity, titled with the localized terms-of-service
            // string.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val title = context.getString(R.string.common_terms_of_service)
                    WebActivity.loadWeb(
                        context,
                        title,
                        "https://www.reader-company.example/terms-of-service"
                    )
                }

                // Keeps the link colour for both the normal and the link state, and drops the
                // default underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = linkColor
                    ds.linkColor = linkColor
                    ds.isUnderlineText = false
                }
            }
            // Opens the privacy page the same way as the terms span, with the privacy-policy
            // title.
            val clickableSpan2 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val title = context.getString(R.string.common_privacy_policy)
                    WebActivity.loadWeb(context, title, "https://www.reader-company.example/privacy-policy")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = linkColor
                    ds.linkColor = linkColor
                    ds.isUnderlineText = false
                }
            }
            // Each setForegroundColor and setClickSpan call applies to the segment appended just
            // before it, so only the two link segments are clickable.
            SpanUtils.with(binding.tvContent)
                .append(content).setForegroundColor(textColor)
                .append(termsOfService).setForegroundColor(linkColor).setClickSpan(clickableSpan)
                .append(and).setForegroundColor(textColor)
                .append(privacyPolicy).setForegroundColor(linkColor).setClickSpan(clickableSpan2)
                .create()
        }

        // The refuse event is posted and the false flag is stored first, while the activity and
        // process are still alive. Only after that do the callback, the dismiss and the process
        // teardown run.
        binding.tvRefuse.onClick {
            UmEventManager.postUmEvent(requireActivity(), "policy_popup", mapOf("event" to "refuse"))
            UserManager.setAgreePriority(false)
            dismissCallback?.invoke()
            dismissAllowingStateLoss()
            CyletecApp().exitApp()
            Process.killProcess(Process.myPid())
            exitProcess(0) // 完全退出应用程序
        }

        // The bus event and the stored flag come before the callbacks, so any code run by callback
        // or dismissCallback already sees the consent as given.
        binding.tvAgree.onClick {
            UmEventManager.postUmEvent(requireActivity(), "policy_popup", mapOf("event" to "agree"))
            EventBus.getDefault().post(EventName("agree_policy"))
            UserManager.setAgreePriority(true)
            callback?.invoke()
            dismissCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
