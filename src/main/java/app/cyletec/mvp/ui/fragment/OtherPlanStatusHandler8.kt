package app.cyletec.mvp.ui.fragment

import android.app.ActivityOptions
import android.content.Intent
import app.cyletec.billing.CommonBillHelper
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.activity.NewWelcomeActivity
import app.cyletec.helper.BillingHelper
import kotlin.jvm.internal.Ref

/**
 * Maps status strings from the store credential check (CommonBillHelper.checkCertificate) to follow-up UI after a purchase started from the
 * banner action button. Unknown statuses do nothing. Each branch calls requireActivity or
 * childFragmentManager, which throw if the fragment is no longer attached.
 */
class OtherPlanStatusHandler8(
    private val fragment: BKDialogOtherPlanSubscribeFragment,
    private val aliPrice: Ref.ObjectRef<String>,
    private val wxPrice: Ref.ObjectRef<String>
) : (String, String?) -> Unit {
    override fun invoke(status: String, key: String?) {
        when (status) {
            "efficient_certificate" -> {
                CommonBillHelper.showCertificateEfficient(
                    fragment.requireActivity(), fragment.childFragmentManager
                )
            }
            "bound_certificate" -> {
                CommonBillHelper.showBoundDialog(fragment.requireActivity(), key)
            }
            "domestic_operation" -> {
                // No plan-specific handling
                when (fragment.currentSku) {
                    fragment.yearSku -> {
                    }
                    fragment.monthSku -> {
                    }
                    fragment.lifetimeSku -> {

                    }
                    else -> {

                    }
                }
                if (UserManager.isDomesticUser()) {
                    // Requires the fragment to still be attached
                    fragment.childFragmentManager
                } else {
                    // The "bording" source does not open the welcome screen. Every other source
                    // opens NewWelcomeActivity with a back button and the window animation.
                    when (fragment.getSubscribeSource()) {
                        "bording" -> {
                            // Requires the fragment to still be attached
                            fragment.requireActivity()
                        }
                        else -> {
                            val activity = fragment.requireActivity()
                            // A scene transition bundle with no shared elements, used only for the
                            // window animation.
                            val bundle = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                            val intent = Intent(activity, NewWelcomeActivity::class.java)
                            intent.putExtra("isShowBack", true)
                            intent.putExtra("isNeedWindowAnim", true)
                            activity.startActivity(intent, bundle)
                        }
                    }
                }
            }
            "invalid_certificate" -> {
                // Requires the fragment to still be attached
                fragment.requireActivity()
                fragment.childFragmentManager
                // The purchase is started again with the SKU of the purchase that produced it.
                BillingHelper.paySubscription(
                    fragment.requireActivity(), fragment.childFragmentManager,
                    fragment.currentSku,
                    fragment.getSubscribeSource(),
                    "other_plans_popover"
                )
            }
        }
    }
}
