/*
 * Creates a new TopicAnswerAdapter each time the object is invoked.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.ui.adapter.topic.TopicAnswerAdapter as AnswerAdapter

internal object AnswerAdapterFactory : Function0<AnswerAdapter> {
    override fun invoke(): AnswerAdapter {
        return AnswerAdapter()
    }
}
