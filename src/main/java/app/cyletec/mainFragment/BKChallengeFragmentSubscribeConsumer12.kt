/*
 * Hands the Disposable received when an RxJava stream is subscribed to the fragment's
 * onSubscribe12.
 */
package app.cyletec.mainFragment

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class BKChallengeFragmentSubscribeConsumer12(private val target: BKChallengeFragment) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        target.onSubscribe12(t)
    }
}
