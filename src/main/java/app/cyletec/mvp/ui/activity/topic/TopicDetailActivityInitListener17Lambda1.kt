/*
 * Receives a share link and passes ShareManager.shareText the localized topic share text,
 * formatted with the activity's topic title, then a space and the link.
 */
package app.cyletec.mvp.ui.activity.topic

import app.cyletec.R
import app.cyletec.manager.ShareManager

import kotlin.jvm.internal.Lambda

internal class TopicDetailActivityInitListener17Lambda1(
    detailActivity: TopicDetailActivity
) : Lambda<Unit>(1), (String) -> Unit {
    private val detailActivity = detailActivity

    override fun invoke(shareLinkUrl: String) {
        ShareManager.shareText(detailActivity, String.format(detailActivity.getString(R.string.topic_share_text), detailActivity.topicTitle) + " " + shareLinkUrl)
    }
}
