package app.cyletec.utils

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.cyletec.billing.CommonBillHelper
import app.cyletec.helper.BillingHelper
import app.cyletec.mvp.model.entiry.BookDetail

object BookDetailUtils {

    /**
     * The paywall for a locked book. A purchase not yet tied to an account opens the subscription
     * dialog, whose e-mail (blank once subscribed) goes to function; a purchase bound to another
     * account hands that account's e-mail on; a valid one lets the caller go on.
     */
    fun showSubscriptionDialog(
        activity: FragmentActivity,
        manager: FragmentManager,
        book: BookDetail,
        from: String,
        callback: (() -> Unit)? = null,
        function: ((type: String, email: String) -> Unit)? = null
    ) {
        BillingHelper.prepareSubscription(activity, manager) { type, token ->
            when (type) {
                BillingHelper.certificateInvalid -> CommonBillHelper.switchDiscountDialog(activity, manager, from) { email ->
                    if (email.isBlank()) callback?.invoke()
                    function?.invoke(type, email)
                }
                BillingHelper.certificateBound -> function?.invoke(type, token ?: "")
                else -> {
                    callback?.invoke()
                    function?.invoke(type, "")
                }
            }
        }
    }
}
