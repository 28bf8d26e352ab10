/*
 * Two-argument variant that ignores its Boolean flag and shows the same bound-account dialog, with
 * an email that may be null.
 */
package app.cyletec.mainFragment

import app.cyletec.billing.CommonBillHelper

import kotlin.jvm.internal.Lambda

internal class MeFragmentBkMeCyletecPremiumOnClick12(private val meFragment: MeFragment) : Lambda<Unit>(2),
    Function2<Boolean, String?, Unit> {
    override fun invoke(bol: Boolean, bindEmail: String?) {
        CommonBillHelper.showBoundDialog(meFragment.requireActivity(), bindEmail)
    }
}
