/*
 * Supplies a new TopicCategoriesAdapter each time the factory function is invoked.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.ui.adapter.TopicCategoriesAdapter

class TopicCategoriesAdapterFactory: () -> Any {
    override fun invoke(): Any {
        return TopicCategoriesAdapter()
    }
}
