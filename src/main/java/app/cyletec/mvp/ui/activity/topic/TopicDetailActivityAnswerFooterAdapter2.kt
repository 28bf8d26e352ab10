/*
 * A zero-argument function object that builds a new TopicAnswerFooterAdapter each time it is
 * invoked.
 */
package app.cyletec.mvp.ui.activity.topic

import app.cyletec.mvp.ui.adapter.TopicAnswerFooterAdapter

import kotlin.jvm.internal.Lambda

internal object TopicDetailActivityAnswerFooterAdapter2 : Lambda<TopicAnswerFooterAdapter>(0), () -> TopicAnswerFooterAdapter {
    override fun invoke() = TopicAnswerFooterAdapter()
}
