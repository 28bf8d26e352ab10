/*
 * Creates a new TopicAnswerFooterAdapter on every call, with no arguments or state.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.ui.adapter.TopicAnswerFooterAdapter as AnswerFooterAdapter

internal object AnswerFooterAdapterFactory : Function0<AnswerFooterAdapter> {
    override fun invoke(): AnswerFooterAdapter {
        return AnswerFooterAdapter()
    }
}
