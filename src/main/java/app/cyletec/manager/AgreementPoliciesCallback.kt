package app.cyletec.manager

import com.yl.lib.sentry.hook.PrivacySentry

/** Runs when the welcome page's policies dialog closes: the privacy prompt counts as shown. */
object AgreementPoliciesCallback : () -> Unit {
    override fun invoke() = PrivacySentry.Privacy.updatePrivacyShow()
}
