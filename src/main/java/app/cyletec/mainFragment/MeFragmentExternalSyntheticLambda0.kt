/*
 * Adapts a SwipeRefreshLayout pull-to-refresh gesture into a call to MeFragment's refresh handler,
 * passing along the held fragment.
 */
package app.cyletec.mainFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MeFragmentExternalSyntheticLambda0(private val fragment: MeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        MeFragment.`onSwipeRefresh$lambda$1`(this.fragment)
    }
}
