/*
 * RxJava Action whose run simply calls the fragment's onAction13 method.
 */
package app.cyletec.mainFragment

import io.reactivex.functions.Action

internal class BKChallengeFragmentAction13(private val target: BKChallengeFragment) : Action {
    override fun run() {
        target.onAction13()
    }
}
