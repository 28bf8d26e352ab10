/*
 * Forwards each click, with the clicked view, to the fragment's onClick6.
 */
package app.cyletec.mainFragment

import android.view.View

internal class BKChallengeFragmentClickListener6(private val target: BKChallengeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        target.onClick6(p0)
    }
}
