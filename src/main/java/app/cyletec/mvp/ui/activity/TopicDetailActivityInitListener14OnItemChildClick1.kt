/*
 * Menu callback for a comment's more-actions dialog. It records a deletecomment analytics event
 * and forwards code 2, the comment id and the position to TopicDetailActivity.handleMoreAction.
 */
package app.cyletec.mvp.ui.activity

import android.util.Log

import app.cyletec.mvp.model.entiry.CommentBean

import com.umeng.analytics.MobclickAgent

class TopicDetailActivityInitListener14OnItemChildClick1(
    private val topicActivity: TopicDetailActivity,
    private val commentBean: CommentBean,
    private val position: Int
): (Int) -> Unit {
    /**
     * The index is ignored, so every menu choice takes this same path.
     */
    override fun invoke(index: Int) {
        val eventMap = mapOf<String, Any>("event" to "deletecomment")
        Log.i("UmEvent", "postUmEvent: post_more_popup $eventMap")
        MobclickAgent.onEventObject(topicActivity, "post_more_popup", eventMap)
        TopicDetailActivity.handleMoreAction(topicActivity, 2, commentBean._id, position)
    }
}
