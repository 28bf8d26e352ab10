/*
 * A singleton no-argument function object that builds a new DiscoverLearningPathStageAdapter on
 * every call.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.ui.adapter.DiscoverLearningPathStageAdapter

internal object LearningPathAdapterFactory : () -> DiscoverLearningPathStageAdapter {
    override fun invoke(): DiscoverLearningPathStageAdapter = DiscoverLearningPathStageAdapter()
}
