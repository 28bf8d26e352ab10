/*
 * Forwards each click, with the clicked view, to the fragment's onClick3.
 */
package app.cyletec.mainFragment

import android.view.View

internal class BKChallengeFragmentClickListener3(private val target: BKChallengeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        target.onClick3(p0)
    }
}
