// Hides the challenge history screen's loading dialog however its request ends.
package app.cyletec.mvp.ui.activity

import io.reactivex.functions.Action

class HideChallengeLoadingOnFinally(private val activity: ChallengeRecordActivity) : Action {
    override fun run() = activity.hideLoading()
}
