/*
 * Returns a new TopicCategoriesAdapter on every call; the single object itself holds no state.
 */
package app.cyletec.mvp.ui.fragment

import app.cyletec.mvp.ui.adapter.TopicCategoriesAdapter

internal object BKDialogSubscribeFragmentCategoriesAdapter2 : () -> TopicCategoriesAdapter {
    override fun invoke(): TopicCategoriesAdapter {
        return TopicCategoriesAdapter()
    }
}
