/*
 * Forwards BKChallengeFailPopup clicks to onPopupClick10, putting the text fixed at construction
 * ahead of the view and payload.
 */
package app.cyletec.mainFragment

import android.view.View
import app.cyletec.xpopups.BKChallengeFailPopup

internal class BKChallengeFragmentPopupClickListener10(private val target: BKChallengeFragment,private val text: String) : BKChallengeFailPopup.BkOnClickListener {
    override fun onClick(p0: View?, p1: Any?) {
        target.onPopupClick10(text, p0, p1)
    }
}
