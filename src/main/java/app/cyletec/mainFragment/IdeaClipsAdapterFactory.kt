/*
 * Supplies a fresh DiscoverIdeaClipsAdapter each time it is invoked as a no-argument function.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.ui.adapter.discover.DiscoverIdeaClipsAdapter

internal object IdeaClipsAdapterFactory : () -> DiscoverIdeaClipsAdapter {
    override fun invoke(): DiscoverIdeaClipsAdapter = DiscoverIdeaClipsAdapter()
}
