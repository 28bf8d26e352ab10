/*
 * Returns a new SubscribeAppCommentAdapter on every call; the single object itself holds no state.
 */
package app.cyletec.mvp.ui.fragment

import app.cyletec.mvp.ui.adapter.SubscribeAppCommentAdapter

internal object BKDialogSubscribeFragmentSubscribeAppCommentAdapter2 : () -> SubscribeAppCommentAdapter {
    override fun invoke(): SubscribeAppCommentAdapter {
        return SubscribeAppCommentAdapter()
    }
}
