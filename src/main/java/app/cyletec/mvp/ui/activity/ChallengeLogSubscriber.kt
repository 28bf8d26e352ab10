// Puts the challenge rounds from GET /challenge/log into the history screen's list.
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.ChallengeLog
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ChallengeLogSubscriber(private val activity: ChallengeRecordActivity, handler: RxErrorHandler) :
    ErrorHandleSubscriber<List<ChallengeLog>>(handler) {
    override fun onNext(t: List<ChallengeLog>) = activity.mAdapter.setList(t)
}
