/*
 * Returns a new RecommendBooksAdapter on every call; the single object holds no state.
 */
package app.cyletec.mvp.ui.fragment

import app.cyletec.mvp.ui.adapter.RecommendBooksAdapter

internal object BKDialogSubscribeFragmentBookAdapter2 : () -> RecommendBooksAdapter {
    override fun invoke(): RecommendBooksAdapter {
        return RecommendBooksAdapter()
    }
}
