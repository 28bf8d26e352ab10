/*
 * Returns a fresh ChallengePersonalCollectionsAdapter on every invoke; the object holds no state
 * and caches no instance.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.ui.adapter.ChallengePersonalCollectionsAdapter

internal object BKChallengeFragmentChallengePersonalCollectionsAdapterProvider : Function0<ChallengePersonalCollectionsAdapter> {
    override fun invoke(): ChallengePersonalCollectionsAdapter {
        return ChallengePersonalCollectionsAdapter()
    }
}
