/*
 * A zero-argument function object that builds a new TopicAnswerAdapter each time it is invoked.
 */
package app.cyletec.mvp.ui.activity.topic

import app.cyletec.mvp.ui.adapter.topic.TopicAnswerAdapter

import kotlin.jvm.internal.Lambda

internal object TopicDetailActivityAnswerAdapter2 : Lambda<TopicAnswerAdapter>(0), () -> TopicAnswerAdapter {
    override fun invoke() = TopicAnswerAdapter()
}
