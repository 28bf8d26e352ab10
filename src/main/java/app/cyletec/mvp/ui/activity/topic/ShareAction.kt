package app.cyletec.mvp.ui.activity.topic

import android.content.Intent
import app.cyletec.R
import app.cyletec.manager.UserManager
import app.cyletec.manager.EventManager

//Share
internal class ShareAction(
    private val activity: AnswerDetailActivity
) : (String) -> Unit {
    /**
     * Receives the link from ShareHelper.requestShareLink. The shared text is the formatted topic
     * line, a space, then the link, sent through the system chooser as plain text.
     */
    override fun invoke(shareLinkUrl: String) {
        var title = String.format(
            activity.getString(R.string.topic_share_text2),
            activity.topicTitle, UserManager.getUserName()
        )
        title = "$title $shareLinkUrl"

        val intent = Intent()
        intent.putExtra(Intent.EXTRA_TEXT, title)
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        activity.startActivity(Intent.createChooser(intent, "Share"))

        EventManager.shareEvent(activity)
    }
}
