/*
 * Forwards each click, with the clicked view, to the fragment's onClick4.
 */
package app.cyletec.mainFragment

import android.view.View

internal class BKChallengeFragmentClickListener4(private val target: BKChallengeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        target.onClick4(p0)
    }
}
