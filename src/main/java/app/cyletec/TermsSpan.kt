package app.cyletec

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.cyletec.mvp.ui.activity.WebActivity

/** The terms-of-service link of a sign-in text, in the given colour. */
open class TermsSpan(private val activity: Activity, private val color: Int) : ClickableSpan() {
    open val title = R.string.common_terms_of_service
    open val url = "https://www.readapp.example/terms-of-service"

    override fun onClick(widget: View) = WebActivity.loadWeb(activity, activity.getString(title), url)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}

/** The privacy-policy link of a sign-in text. */
class PrivacySpan(activity: Activity, color: Int) : TermsSpan(activity, color) {
    override val title = R.string.common_privacy_policy
    override val url = "https://www.readapp.example/privacy-policy"
}
