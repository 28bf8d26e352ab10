/*
 * Forwards each click, with the clicked view, to the fragment's onClick5.
 */
package app.cyletec.mainFragment

import android.view.View

internal class BKChallengeFragmentClickListener5(private val target: BKChallengeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        target.onClick5(p0)
    }
}
