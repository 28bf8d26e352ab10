/*
 * Hands the Disposable received when an RxJava stream is subscribed to the fragment's
 * reqChallengeFailureLambda18.
 */
package app.cyletec.mainFragment

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class BKChallengeFragmentSubscribeConsumer14(private val target: BKChallengeFragment) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        target.reqChallengeFailureLambda18(t)
    }
}
