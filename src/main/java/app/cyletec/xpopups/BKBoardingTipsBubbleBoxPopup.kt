/*
 * Shows a bubble popup attached to an anchor view, with content inflated from the
 * xpopup_bk_boarding_tips_boxbox layout.
 */
package app.cyletec.xpopups

import android.content.Context
import app.cyletec.R
import com.lxj.xpopup.core.BubbleAttachPopupView

class BKBoardingTipsBubbleBoxPopup(context: Context) : BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_bk_boarding_tips_boxbox
    }
}
