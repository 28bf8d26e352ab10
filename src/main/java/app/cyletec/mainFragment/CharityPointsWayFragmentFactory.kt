/*
 * A function object whose every call returns CharityPointsWayFragment.newInstance(), for code that
 * expects a fragment-producing lambda.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.ui.fragment.CharityPointsWayFragment

internal object CharityPointsWayFragmentFactory : () -> CharityPointsWayFragment {
    override fun invoke(): CharityPointsWayFragment =
        CharityPointsWayFragment.newInstance()
}
