/*
 * Hands the Disposable received when an RxJava stream is subscribed to the fragment's
 * onSubscribe16.
 */
package app.cyletec.mainFragment

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class BKChallengeFragmentSubscribeConsumer16(private val target: BKChallengeFragment) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        target.onSubscribe16(t)
    }
}
