/*
 * Forwards an options-picker selection, meaning its three option positions and the view, to
 * onOptionsSelect18, along with the list supplied at construction.
 */
package app.cyletec.mainFragment

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class BKChallengeFragmentOptionsSelectListener18(private val list: List<*>, private val target: BKChallengeFragment) : OnOptionsSelectListener {
    override fun onOptionsSelect(p0: Int, p1: Int, p2: Int, p3: View?) {
        target.onOptionsSelect18(list, p0, p1, p2, p3)
    }
}
