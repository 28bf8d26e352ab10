/*
 * Forwards clicks from a BKBaseBottomPopup, with the clicked view and payload, to the fragment's
 * initDataLambda8Lambda7.
 */
package app.cyletec.mainFragment

import android.view.View
import app.cyletec.xpopups.BKBaseBottomPopup

internal class BKChallengeFragmentPopupClickListener11(private val target: BKChallengeFragment) : BKBaseBottomPopup.BkOnClickListener {
    override fun onClick(p0: View?, p1: Any?) {
        target.initDataLambda8Lambda7(p0, p1)
    }
}
