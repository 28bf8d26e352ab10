/*
 * Turns the status reported by a billing check into the next step: a pay type dialog, a welcome
 * page, a certificate dialog or a new subscription purchase. Every branch reads the SKUs, source
 * tag and child fragment manager from the fragment, and the pay type dialog also takes both shared
 * price holders. A status matching no branch is ignored.
 */
package app.cyletec.mvp.ui.fragment

import app.cyletec.billing.CommonBillHelper
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.DialogHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.UserManager
import kotlin.jvm.internal.Ref

/**
 * Both prices live in Ref.ObjectRef holders, so each invocation sees the latest values written to
 * them rather than a copy taken when this object was built.
 */
internal class BKDialogSubscribeFragmentInitListener9Lambda1(
    val fragment: BKDialogSubscribeFragment,
    val showPrice: Ref.ObjectRef<String>,
    val showPriceWx: Ref.ObjectRef<String>,
) : (String, String?) -> Unit {
    override fun invoke(status: String, data: String?) {
        when (status) {
            "domestic_operation" -> {
                // Pay type: 0 = yearly (also the fallback), 1 = monthly, 2 = lifetime
                val payType = when (fragment.purchaseSku) {
                    // The first equal SKU wins; for example, a purchaseSku matching lifetimeSku
                    // yields 2, and any other value yields 0.
                    fragment.yearSku -> 0
                    fragment.monthSku -> 1
                    fragment.lifetimeSku -> 2
                    else -> 0
                }
                // Only signed-in users see the pay type dialog; others are sent to a welcome page,
                // the second variant when the source is "bording".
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
                // For an invalid certificate, a new subscription purchase begins for purchaseSku,
                // marked with the "other_plans_popover" source.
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
