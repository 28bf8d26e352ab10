package app.cyletec.mvp.ui.listener

import android.view.View
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.fragment.DialogCommentGuideFragment
import app.cyletec.utils.AppUtils

/** "Write a review" on the rating prompt: the rating counts as done and the store page opens. */
class WriteReviewClickListener(private val fragment: DialogCommentGuideFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        UmEventManager.postUmEvent(context, "click_submit_rate", mapOf("stars" to fragment.rating))
        UserManager.markCommentRated()
        fragment.dismissAllowingStateLoss()
        AppUtils.toMarket(context)
    }
}
