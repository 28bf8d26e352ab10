/*
 * Forwards item clicks from a BaseQuickAdapter to onItemClick7, passing on the adapter, clicked
 * view and item position unchanged.
 */
package app.cyletec.mainFragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

internal class BKChallengeFragmentItemClickListener7(private val target: BKChallengeFragment) : OnItemClickListener {
    override fun onItemClick(p0: BaseQuickAdapter<*, *>?, p1: View?, p2: Int) {
        target.onItemClick7(p0, p1, p2)
    }
}
