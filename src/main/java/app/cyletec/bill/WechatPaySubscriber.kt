/*
 * Handles the server reply to a WeChat Pay order binding. Code 200 refreshes the user through
 * BillDomesticManager.refreshUserSubscription, with a flag for whether the expiry is still ahead.
 * Otherwise, when from is empty, it toasts an error and posts a failed EventAliPay; for any other
 * from it requests the subscription dialog.
 */
package app.cyletec.bill

import android.app.Activity
import android.util.Log

import app.cyletec.R
import app.cyletec.mvp.model.entiry.WeiXinPaySubscription

import app.cyletec.third_party.eventbus.EventShowSubscriptionDialog
import app.cyletec.third_party.eventbus.EventAliPay

import app.cyletec.utils.ToastUtils

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus

/**
 * This mirrors AlipaySubscriber, but it shows error codes as toasts rather than passing them in
 * the EventAliPay message.
 */
class WechatPaySubscriber(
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
        // Any other reply type throws ClassCastException.
        val subscription = t as WeiXinPaySubscription
        if (subscription.code == 200) {
            var active = true
            // Missing data or a missing expiry counts as 0 and so as expired; an expiry one second
            // in the past also sets active to false.
            if ((subscription.data?.expiryTimeMillis ?: 0L) <= System.currentTimeMillis()) {
                active = false
            }
            // The text toasted here is also passed on as msg, which UserDetailSubscriber puts in
            // its EventAliPay.
            if (!active) {
                ToastUtils.showCenterToast(
                    activity,
                    activity.getString(R.string.payment_domestic_subscription),
                    1
                )
                val value = activity.getString(R.string.payment_domestic_subscription)
                BillDomesticManager.refreshUserSubscription(active, value)
            } else {
                val value = ""
                BillDomesticManager.refreshUserSubscription(active, value)
            }
        } else if (from == "") {
            // Codes other than these four show no toast, but the failed EventAliPay below is
            // still posted.
            when (subscription.code) {
                8001 -> {
                    ToastUtils.showCenterToast(activity, subscription.message, 1)
                }
                8003 -> {
                    ToastUtils.showCenterToast(
                        activity,
                        activity.getString(
                            R.string.purchased_by_other_user,
                            subscription.data?.bindUserEmail
                        ),
                        1
                    )
                }
                8004 -> {
                    ToastUtils.showCenterToast(
                        activity,
                        activity.getString(R.string.unassociated),
                        1
                    )
                }
                // The Alipay path fills its order message with the purchase code; here the WeChat
                // order string is given an empty argument instead.
                8005 -> {
                    ToastUtils.showCenterToast(
                        activity,
                        activity.getString(R.string.error_order_info_wx, ""),
                        1
                    )
                }
            }
            EventBus.getDefault()
                .post(EventAliPay(false))
        } else {
            // This branch posts only the dialog event and no EventAliPay.
            val event = EventShowSubscriptionDialog(true, from)
            EventBus.getDefault().post(event)
        }
    }
}
