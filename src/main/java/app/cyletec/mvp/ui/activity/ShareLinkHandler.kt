/*
 * Shares the topic link through the system share sheet, using a message built from the formatted
 * share text, the topic title and the given URL, and then records the share with ShareStats.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import app.cyletec.R
import app.cyletec.share.ShareStats

internal class ShareLinkHandler(
    private val activity: TopicDetailActivity
) : Function1<String, Unit> {
    override fun invoke(shareLinkUrl: String) {
        val msg = String.format(activity.getString(R.string.topic_share_text), activity.topicTitle)
        val message = ("$msg $shareLinkUrl")
        val intent = Intent()
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        activity.startActivity(Intent.createChooser(intent, "Share"))
        // This runs right after the chooser is launched, whether or not a share target is picked.
        ShareStats.onShared()
    }
}
