/*
 * Passes refresh events to the fragment's handleRefresh, together with the RefreshLayout that
 * fired them, so it can end the refresh.
 */
package app.cyletec.mainFragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class CharityFragmentRefreshListener(
    private val fragment: CharityFragment
) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.handleRefresh(refreshLayout)
    }
}
