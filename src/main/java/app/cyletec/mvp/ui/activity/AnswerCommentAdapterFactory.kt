/*
 * Creates a fresh TopicAnswerCommentAdapter on each invocation, with no arguments and no shared
 * state.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.ui.adapter.topic.TopicAnswerCommentAdapter as AnswerCommentAdapter

internal object AnswerCommentAdapterFactory : Function0<AnswerCommentAdapter> {
    override fun invoke(): AnswerCommentAdapter {
        return AnswerCommentAdapter()
    }
}
