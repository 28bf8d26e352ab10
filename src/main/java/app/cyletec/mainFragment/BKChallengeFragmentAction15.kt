/*
 * RxJava Action whose run calls the fragment's reqChallengeFailureLambda19 with no arguments.
 */
package app.cyletec.mainFragment

import io.reactivex.functions.Action

internal class BKChallengeFragmentAction15(private val target: BKChallengeFragment) : Action {
    override fun run() {
        target.reqChallengeFailureLambda19()
    }
}
