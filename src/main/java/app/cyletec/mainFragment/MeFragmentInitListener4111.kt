/*
 * Zero-argument callback that runs the fragment's premium click handling through
 * bkMeCyletecPremiumOnClick.
 */
package app.cyletec.mainFragment

import kotlin.jvm.internal.Lambda

internal class MeFragmentInitListener4111(private val meFragment: MeFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        meFragment.bkMeCyletecPremiumOnClick()
    }
}
