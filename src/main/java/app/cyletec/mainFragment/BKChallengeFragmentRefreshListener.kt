/*
 * Forwards a swipe-to-refresh gesture on a SwipeRefreshLayout to the fragment's refreshData
 * method.
 */
package app.cyletec.mainFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class BKChallengeFragmentRefreshListener(private val target: BKChallengeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        target.refreshData()
    }
}
