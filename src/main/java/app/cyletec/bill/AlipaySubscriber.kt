/*
 * Handles the server reply to an Alipay order binding. A 200 code becomes a call to
 * BillDomesticManager.refreshUserSubscription, with a flag for whether the subscription is still
 * active. Other codes become either a failed EventAliPay carrying a message or an
 * EventShowSubscriptionDialog, depending on from.
 */
package app.cyletec.bill

import android.app.Activity
import android.util.Log

import app.cyletec.R
import app.cyletec.mvp.model.entiry.AlipaySubscription

import app.cyletec.third_party.eventbus.EventShowSubscriptionDialog
import app.cyletec.third_party.eventbus.EventAliPay

import app.cyletec.utils.ToastUtils

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus

/**
 * An empty from selects the error-message branch for non-200 codes. Any other value gets a
 * EventShowSubscriptionDialog instead.
 */
class AlipaySubscriber(
    val activity: Activity,
    val from: String,
    rxErrorHandler: RxErrorHandler
) : ErrorHandleSubscriber<Any>(rxErrorHandler) {
    /**
     * This posts a failed EventAliPay. This override does not call super.
     */
    override fun onError(t: Throwable) {
        t.printStackTrace()
        EventBus.getDefault()
            .post(EventAliPay(false))
        Log.i("saaa", "onError: ${t.localizedMessage}")
    }

    override fun onNext(t: Any) {
        // Any other reply type throws ClassCastException here.
        val subscription = t as AlipaySubscription
        val purchase = subscription.data?.alipayPurchase
        if (subscription.code == 200) {
            var active = true
            // Missing data or a missing expiry counts as 0 and so as expired; active stays true
            // only when expiryTimeMillis is later than now.
            if ((subscription.data?.expiryTimeMillis ?: 0L) <= System.currentTimeMillis()) {
                active = false
            }
            if (!active) {
                ToastUtils.showCenterToast(
                    activity,
                    activity.getString(R.string.payment_domestic_subscription),
                    1
                )
                // The text just toasted is also passed on as msg, so UserDetailSubscriber puts it
                // in the EventAliPay it posts.
                val value = activity.getString(R.string.payment_domestic_subscription)
                BillDomesticManager.refreshUserSubscription(active, value)
            } else {
                val value = ""
                BillDomesticManager.refreshUserSubscription(active, value)
            }
        } else if (from == "") {
            // Codes outside 8001, 8003, 8004 and 8005 give an empty message. 8005 fills the order
            // text with the purchase code, which is null when data or alipayPurchase is missing.
            val message = when (subscription.code) {
                8001 -> subscription.message
                8003 -> activity.getString(
                    R.string.purchased_by_other_user,
                    subscription.data?.bindUserEmail
                )
                8004 -> activity.getString(R.string.unassociated)
                8005 -> activity.getString(R.string.error_order_info, purchase?.code)
                else -> ""
            }
            EventBus.getDefault().post(
                EventAliPay(
                    false,
                    false,
                    message
                )
            )
        } else {
            val event = EventShowSubscriptionDialog(true, from)
            EventBus.getDefault().post(event)
        }

    }
}
