/*
 * Opens the domestic paywall dialogs: the pay-type choice (Alipay or WeChat price of a plan, tag
 * "dialog_payType", one at a time), the boarding subscription sheet with the goals picked, and the
 * terms of service to agree to before a third-party sign-in.
 */
package app.cyletec.helper

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.cyletec.mvp.ui.fragment.BSDialogBoardingSubscribeDomesticFragment
import app.cyletec.mvp.ui.fragment.BSDialogPayTypeFragment
import app.cyletec.mvp.ui.fragment.BSDialogTermsServiceFragment

object DialogHelper {
    /** currentClickIndex is the plan: 0 yearly, 1 monthly, 2 lifetime; enterFrom (or from) where the paywall opened. */
    fun showSubscriptPayType(
        fragmentManager: FragmentManager,
        alipay: String,
        wechat: String,
        currentClickIndex: Int = 0,
        enterFrom: String = "",
        subscribe_page: String = "",
        from: String = enterFrom
    ) {
        val tag = "dialog_payType"
        if (fragmentManager.findFragmentByTag(tag) != null) return
        BSDialogPayTypeFragment().apply {
            arguments = Bundle().apply {
                putString("show_ali_price", alipay)
                putString("show_wx_price", wechat)
                putInt("pay_type", currentClickIndex)
                putString("from", enterFrom.ifEmpty { from })
                putString("subscribe_page", subscribe_page)
            }
        }.showDialog(fragmentManager, tag)
    }

    /** callback(subscribeSuccess, changePlan): a close by the user asks for the other plans. */
    fun showBoardingDomesticSubscript(fragmentManager: FragmentManager, goals: ArrayList<String>, callback: (Boolean, Boolean) -> Unit) {
        BSDialogBoardingSubscribeDomesticFragment().apply {
            arguments = Bundle().apply { putStringArrayList("boarding_goal", goals) }
            dismissCallback = { paySuccess, closedByUser -> callback(paySuccess, !paySuccess && closedByUser) }
        }.show(fragmentManager, "boarding_domestic_subscribe")
    }

    /** agreed runs only when the user agrees. */
    fun showTermsServiceDialog(fragmentManager: FragmentManager, agreed: () -> Unit) {
        if (fragmentManager.findFragmentByTag("terms_service") != null) return
        BSDialogTermsServiceFragment.newInstance { if (it) agreed() }.show(fragmentManager, "terms_service")
    }
}
