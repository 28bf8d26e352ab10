/*
 * Forwards each click, with the clicked view, to the fragment's initDataLambda3 method.
 */
package app.cyletec.mainFragment

import android.view.View

internal class BKChallengeFragmentClickListener2(private val target: BKChallengeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        target.initDataLambda3(p0)
    }
}
