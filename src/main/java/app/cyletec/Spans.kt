package app.cyletec

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.cyletec.mvp.ui.activity.SignInActivity
import app.cyletec.mvp.ui.activity.SignUpActivity
import app.cyletec.mvp.ui.activity.WebActivity
import cn.fenvorio.libutils.SpanUtils
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * The styled texts of the sign-in, sign-up, subscribe, topic, rank and charity screens. Screens
 * hand in a weak reference to themselves, so a link held by a TextView doesn't keep the screen.
 */
object Spans {
    private const val TERMS_URL = "https://www.readapp.example/terms-of-service"
    private const val PRIVACY_URL = "https://www.readapp.example/privacy-policy"

    /** A link in the app's link colour that runs onClick only while enabled. */
    private fun link(context: Context, enabled: Boolean = true, onClick: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            if (enabled) onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.cyletec_blue)
            ds.isUnderlineText = false
        }
    }

    private fun color(context: Context, id: Int) = ContextCompat.getColor(context, id)

    /** "Please read and agree to our Terms of Service and Privacy Policy", both pages linked. */
    fun initPolicySpan(weakActivity: WeakReference<FragmentActivity>, textView: TextView, isEnable: Boolean) {
        val activity = weakActivity.get() ?: return
        val terms = activity.getString(R.string.common_terms_of_service)
        val privacy = activity.getString(R.string.common_privacy_policy)
        SpanUtils.with(textView)
            .append(activity.getString(R.string.dialog_privacy_policy_content1) + " ")
            .append(terms).setClickSpan(link(activity, isEnable) { weakActivity.get()?.let { WebActivity.loadWeb(it, terms, TERMS_URL) } })
            .append(" " + activity.getString(R.string.dialog_privacy_policy_content3) + " ")
            .append(privacy).setClickSpan(link(activity, isEnable) { weakActivity.get()?.let { WebActivity.loadWeb(it, privacy, PRIVACY_URL) } })
            .create()
    }

    /** "Have an account? Sign in", the link opening the sign-in screen. */
    fun initToLoginSpan(weakActivity: WeakReference<FragmentActivity>, textView: TextView, isEnable: Boolean) {
        val activity = weakActivity.get() ?: return
        SpanUtils.with(textView)
            .append(activity.getString(R.string.intro_sign_in_prefix) + " ")
            .append(activity.getString(R.string.sign_in)).setBold().setClickSpan(link(activity, isEnable) {
                weakActivity.get()?.let { it.startActivity(Intent(it, SignInActivity::class.java)) }
            })
            .create()
    }

    /** "No account yet? Sign up" on the sign-in screen, the link opening the sign-up screen. */
    fun initLoginSpan(weakActivity: WeakReference<FragmentActivity>, textView: TextView) {
        val activity = weakActivity.get() ?: return
        SpanUtils.with(textView)
            .append(activity.getString(R.string.sign_up_prefix) + " ")
            .append(activity.getString(R.string.sign_up)).setBold().setClickSpan(link(activity) {
                weakActivity.get()?.let { it.startActivity(Intent(it, SignUpActivity::class.java)) }
            })
            .create()
    }

    /** The password label with its length rule after it in grey. */
    fun initLoginPasswordSpan(weakActivity: WeakReference<FragmentActivity>, textView: TextView) {
        val activity = weakActivity.get() ?: return
        SpanUtils.with(textView)
            .append(activity.getString(R.string.password_label)).setBold()
            .append("  " + activity.getString(R.string.common_password_tip)).setForegroundColor(color(activity, R.color.gray_978A88))
            .create()
    }

    /** The sign-up title, and the password rule under the password field. */
    fun initSignUpSpan(weakActivity: WeakReference<FragmentActivity>, signUpTip: TextView, pwdTip: TextView) {
        val activity = weakActivity.get() ?: return
        SpanUtils.with(signUpTip).append(activity.getString(R.string.sign_up_title)).setBold().create()
        SpanUtils.with(pwdTip).append(activity.getString(R.string.pwd_tip))
            .setForegroundColor(color(activity, R.color.gray_978A88)).create()
    }

    /** The membership terms: the first part as plain text, the second linked to the terms page. */
    fun memberShipTerms(context: Context, textView: TextView?, text1: String, text2: String) {
        SpanUtils.with(textView)
            .append(text1)
            .append(text2).setUnderline().setClickSpan(link(context) {
                WebActivity.loadWeb(context, context.getString(R.string.common_terms_of_service), TERMS_URL)
            })
            .create()
    }

    /** The comment author's name in bold, followed by the "@name" it answers in the link colour. */
    fun userNameInComment(context: Context, textView: TextView, userName: String?, replyUserName: String?) {
        val span = SpanUtils.with(textView).append(userName).setBold()
        if (!replyUserName.isNullOrEmpty()) {
            span.append(" ").append(replyUserName).setForegroundColor(color(context, R.color.cyletec_blue))
        }
        span.create()
    }

    /** The award length in bold orange, then what it gives. */
    fun rewardTime(context: Context, textView: TextView, days: String, content: String) {
        SpanUtils.with(textView)
            .append(days).setBold().setForegroundColor(color(context, R.color.accent_orange_tone))
            .append("\n" + content)
            .create()
    }

    /** "Results revealed at " followed by the time in bold. */
    fun rewardRevealedTime(context: Context, textView: TextView, tip: String, time: String?) {
        SpanUtils.with(textView)
            .append(tip)
            .append(time).setBold().setForegroundColor(color(context, R.color.accent_orange_tone))
            .create()
    }

    /** The answer box hint, naming the language the topic's answers are written in. */
    fun askQuestionHint(weakActivity: WeakReference<FragmentActivity>, textView: TextView, topicLanguage: String?) {
        val activity = weakActivity.get() ?: return
        val language = Locale.forLanguageTag(topicLanguage ?: "en").getDisplayLanguage(Locale.ENGLISH)
        SpanUtils.with(textView)
            .append(activity.getString(R.string.answer_language_hint) + " ")
            .append(language).setBold()
            .create()
    }

    /** A rank list title: the VIP mark, the focus words in bold, a separator, then the rest. */
    fun initRankTitle(
        weakActivity: WeakReference<FragmentActivity>, textView: TextView, titleFocus: String,
        suffix: String, vipIcon: Int, separatorIcon: Int
    ) {
        val activity = weakActivity.get() ?: return
        SpanUtils.with(textView)
            .append(" ").setSpans(ImageSpan(activity, vipIcon))
            .append(" $titleFocus ").setBold()
            .append(" ").setSpans(ImageSpan(activity, separatorIcon))
            .append(" $suffix")
            .create()
    }

    /** The charity concept: the donation promise, its second sentence in bold orange. */
    fun initChallengeAwardSpan1(weakActivity: WeakReference<FragmentActivity>, textView: TextView) {
        val activity = weakActivity.get() ?: return
        SpanUtils.with(textView)
            .append(activity.getString(R.string.chall_award_the_concept_content2))
            .append(activity.getString(R.string.chall_award_the_concept_content3)).setBold()
            .setForegroundColor(color(activity, R.color.accent_orange_tone))
            .create()
    }
}
