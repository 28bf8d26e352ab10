/*
 * A zero-argument function object that builds a new TopicAnswerCommentAdapter each time it is
 * invoked, not a shared one.
 */
package app.cyletec.mvp.ui.activity.topic

import app.cyletec.mvp.ui.adapter.topic.TopicAnswerCommentAdapter

import kotlin.jvm.internal.Lambda

internal object TopicDetailActivityAnswerCommentAdapter2 : Lambda<TopicAnswerCommentAdapter>(0), () -> TopicAnswerCommentAdapter {
    override fun invoke() = TopicAnswerCommentAdapter()
}
