/*
 * Adapts the SmartRefreshLayout pull-to-refresh callback to the fragment, passing the triggering
 * RefreshLayout unchanged to the fragment's onRefresh method.
 */
package app.cyletec.mvp.ui.fragment.library

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FragmentRefreshListener3(private val fragment: LibraryBookeysFragment): OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.onRefresh(refreshLayout)
    }
}
