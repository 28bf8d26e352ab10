/*
 * A request callback that ignores failure and, on success, posts two challenge-progress updates on
 * the default EventBus, one for Discover and one for challenges.
 */
package app.cyletec

import app.cyletec.manager.BaseReqCallback
import app.cyletec.third_party.eventbus.EventChallengeProgressUpdate

import org.greenrobot.eventbus.EventBus

class MainActivityOnResume : BaseReqCallback {
    override fun onRedFail() {
    }

    override fun onRedSuccess() {
        EventBus.getDefault()
            .post(EventChallengeProgressUpdate.CHALLENGE_PROGRESS_DISCOVER_UPDATE)
        EventBus.getDefault()
            .post(EventChallengeProgressUpdate.CHALLENGE_PROGRESS_CHALLENGE_UPDATE)
    }
}
