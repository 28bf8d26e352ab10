/*
 * Forwards each click, with the clicked view, to the fragment's onClick1.
 */
package app.cyletec.mainFragment

import android.view.View

internal class BKChallengeFragmentClickListener1(private val target: BKChallengeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        target.onClick1(p0)
    }
}
