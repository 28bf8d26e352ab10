/*
 * A function object whose every call returns CharityDonorsListFragment.newInstance(), for code
 * that expects a fragment-producing lambda.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.ui.fragment.CharityDonorsListFragment

internal object CharityDonorsListFragmentFactory : () -> CharityDonorsListFragment {
    override fun invoke(): CharityDonorsListFragment =
        CharityDonorsListFragment.newInstance()
}
