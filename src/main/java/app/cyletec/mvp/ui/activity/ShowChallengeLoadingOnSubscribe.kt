// Shows the challenge history screen's loading dialog when its request is subscribed.
package app.cyletec.mvp.ui.activity

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowChallengeLoadingOnSubscribe(private val activity: ChallengeRecordActivity) : Consumer<Disposable> {
    override fun accept(t: Disposable) = activity.showLoading()
}
