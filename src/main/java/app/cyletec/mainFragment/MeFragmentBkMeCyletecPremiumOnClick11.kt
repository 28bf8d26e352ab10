/*
 * Takes an email string and shows the billing helper's bound-account dialog for it on the
 * fragment's activity.
 */
package app.cyletec.mainFragment

import app.cyletec.billing.CommonBillHelper

import kotlin.jvm.internal.Lambda

internal class MeFragmentBkMeCyletecPremiumOnClick11(private val meFragment: MeFragment) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(bindEmail: String) {
        CommonBillHelper.showBoundDialog(meFragment.requireActivity(), bindEmail)
    }
}
