/*
 * Supplies a new TopicCategoriesAdapter on every call rather than one shared instance.
 */
package app.cyletec.mvp.ui.activity.topic

import app.cyletec.mvp.ui.adapter.TopicCategoriesAdapter

object TopicCategoriesAdapterProvider : () -> TopicCategoriesAdapter {

    override fun invoke(): TopicCategoriesAdapter {
        return TopicCategoriesAdapter()
    }
}
