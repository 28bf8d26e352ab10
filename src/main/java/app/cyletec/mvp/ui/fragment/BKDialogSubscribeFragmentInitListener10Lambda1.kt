/*
 * Acts on the status string from a billing check, sending each result to a dialog, a welcome page
 * or a new subscription purchase. The fragment supplies the SKUs, the source tag and the fragment
 * manager, and the two price holders carry the prices to display. Unknown statuses do nothing.
 */
package app.cyletec.mvp.ui.fragment

import app.cyletec.billing.CommonBillHelper
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.DialogHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.UserManager
import kotlin.jvm.internal.Ref

/**
 * The price holders are shared mutable references, so invoke reads whatever was last stored in
 * them, not their value at construction.
 */
internal class BKDialogSubscribeFragmentInitListener10Lambda1(
    val fragment: BKDialogSubscribeFragment,
    val showPrice: Ref.ObjectRef<String>,
    val showPriceWx: Ref.ObjectRef<String>,
) : (String, String?) -> Unit {
    override fun invoke(status: String, data: String?) {
        when (status) {
            "domestic_operation" -> {
                // Pay type: 0 = yearly (also the fallback), 1 = monthly, 2 = lifetime
                val payType = when (fragment.purchaseSku) {
                    // Branches are tried in order by equality, so a purchaseSku equal to monthSku
                    // gives 1, and an unmatched SKU falls back to 0.
                    fragment.yearSku -> 0
                    fragment.monthSku -> 1
                    fragment.lifetimeSku -> 2
                    else -> 0
                }
                // Signed-out users skip the pay type dialog and go to a welcome page, the second
                // one when mSubscribeFrom is "bording".
                if (UserManager.isSignedIn()) {
                    DialogHelper.showSubscriptPayType(
                        fragment.childFragmentManager,
                        showPrice.element,
                        showPriceWx.element,
                        payType,
                        fragment.mSubscribeFrom,
                    )
                } else if (fragment.mSubscribeFrom == "bording") {
                    WelcomePageHelper.toWelcome2Page(fragment.requireActivity())
                } else {
                    WelcomePageHelper.toWelcomePage(fragment.requireActivity())
                }
            }
            "bound_certificate" -> {
                CommonBillHelper.showBoundDialog(fragment.requireActivity(), data)
            }
            "efficient_certificate" -> {
                CommonBillHelper.showCertificateEfficient(fragment.requireActivity(), fragment.childFragmentManager)
            }
            "invalid_certificate" -> {
                // An invalid certificate starts a fresh subscription purchase for purchaseSku,
                // tagged with the fixed "other_plans_popover" source.
                BillingHelper.paySubscription(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    fragment.purchaseSku,
                    fragment.mSubscribeFrom,
                    "other_plans_popover",
                )
            }
            else -> Unit
        }
    }
}
