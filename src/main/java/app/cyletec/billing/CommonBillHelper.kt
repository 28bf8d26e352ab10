/*
 * Shows the purchase-related dialogs shared across screens. These are a restore-failure notice
 * naming the account a purchase is bound to, a prompt that depends on sign-in state, and one of
 * three subscription offer dialogs. The only shared state is a flag that keeps the restore dialog
 * from stacking. Offer selection reads flags from UserManager and SPManager, lets
 * DialogFragmentHelper show the dialog, and passes the resulting email back through an optional
 * callback.
 */
package app.cyletec.billing

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.cyletec.R
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.SPManager
import app.cyletec.manager.UserManager
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object CommonBillHelper {

    /**
     * True while the bound-account dialog is on screen. It is set before showing and cleared by
     * the OK button or by cancelling, so repeated calls in between show nothing.
     */
    var boundDialogIsShowing = false
    fun showBoundDialog(context: Context, currentAccount: String?) {
        val title = context.getString(R.string.billing_restore_failed)
        if(context is FragmentActivity){
            // Any loading indicator is hidden first, so it is removed even when the method returns
            // early below.
            AppUtils.hideLoading(context.supportFragmentManager)
        }
        if (currentAccount == null || currentAccount.isNullOrBlank()) {
            return
        }
        // On the Huawei channel the literal huawei_account gets its own message. Any other
        // account, on any channel, is quoted inside account_signin_tips, so user1 becomes "user1".
        val email = if (AppUtils.isHuaweiChannel()) {
            if (currentAccount == "huawei_account") {
                context.getString(R.string.huawei_account_signin_tips)
            } else {
                context.getString(R.string.account_signin_tips, "\"$currentAccount\"")
            }
        } else {
            context.getString(R.string.account_signin_tips, "\"$currentAccount\"")
        }
        if (boundDialogIsShowing) {
            return
        }
        boundDialogIsShowing = true
        MaterialAlertDialogBuilder(context).apply {
            setTitle(title)
            setMessage(email)
            setPositiveButton(android.R.string.ok) { _, _ ->
                boundDialogIsShowing = false
            }
            setOnCancelListener {
                boundDialogIsShowing = false
            }
        }.showCancelAdapt()
    }

    /** The bound-account notice for a purchase held by a [provider] account: a Huawei one is named as such. */
    fun showBoundDialog(context: Context, provider: String, email: String?) =
        showBoundDialog(context, if (provider == "huawei") "huawei_account" else email)

    /**
     * A null fragmentManager and a signed-in user both get the same plain alert; only a signed-out
     * user is toasted and sent to the welcome page.
     */
    fun showCertificateEfficient(activity: FragmentActivity, fragmentManager: FragmentManager?) {
        if (fragmentManager == null) {
            MaterialAlertDialogBuilder(activity)
                .setMessage(R.string.anonymous_upgrade_tips)
                .setPositiveButton(android.R.string.ok, null)
                .showCancelAdapt()
            return
        }
        if (UserManager.isSignedIn()) {
            MaterialAlertDialogBuilder(activity)
                .setMessage(R.string.anonymous_upgrade_tips)
                .setPositiveButton(android.R.string.ok, null)
                .showCancelAdapt()
        } else {
            ToastUtils.showCenterToast(
                activity,
                activity.getString(R.string.anonymous_premium_tips)
            )
            WelcomePageHelper.toWelcomePage(activity)
        }
    }


    /**
     * Domestic channels have no store credential to check and get domestic_operation; the others
     * get BillingHelper's certificate check result.
     */
    fun checkCertificate(activity: FragmentActivity, function: (type: String, token: String?) -> Unit) {
        if (AppUtils.isDomesticChannel()) {
            function(BillingHelper.domesticOperation, null)
        } else {
            BillingHelper.prepareSubscription(activity, activity.supportFragmentManager, function)
        }
    }

    fun switchDiscountDialog(
        activity: Activity,
        fragmentManager: FragmentManager,
        subscribeFrom: String,
        function: ((email: String) -> Unit)? = null
    ) {
        // The discount offer is shown if it is active. Otherwise high-price subscribers get the
        // other-plan dialog and everyone else gets the low-price dialog. Each forwards its email
        // to function if one is given.
        if (UserManager.isDiscountActivity()) {
            DialogFragmentHelper.showDiscountSubscript(
                activity,
                fragmentManager,
                subscribeFrom
            ) { email ->
                function?.invoke(email)
            }

        } else {
            if (SPManager.isHighPriceSubscription()) {
                DialogFragmentHelper.showOtherPlanSubscript(
                    activity,
                    fragmentManager,
                    subscribeFrom
                ) { isSuccess, email ->
                    function?.invoke(email.toString())
                }
            } else {
                DialogFragmentHelper.showLowPriceSubscript(
                    activity,
                    fragmentManager,
                    subscribeFrom
                ) { email ->
                    function?.invoke(email)
                }
            }
        }
    }

}
