/*
 * Shows CommonBillHelper's bound dialog for the bindHistoryEmail passed to this callback.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.billing.CommonBillHelper

/**
 * 订阅绑定处理器
 */
internal class SubscriptionBindHandler(
    private val activity: BookDetailActivity
) : (String) -> Unit {
    override fun invoke(bindHistoryEmail: String) {
        CommonBillHelper.showBoundDialog(activity, bindHistoryEmail)
    }
}
