/*
 * Runs after the discount dialog opened for "domestic_operation". It ignores its string argument
 * and starts the comment guide only while the Discover tab is current.
 */
package app.cyletec

import app.cyletec.mainFragment.DiscoverFragment
import app.cyletec.manager.UserManager


internal class MainActivityShowSubscribeDialogCallback2(private val activity: MainActivity) :
    Function1<String, kotlin.Unit> {
    override fun invoke(it: String) {
        if (activity.mCurFragment is DiscoverFragment) {
            UserManager.needCommentGuide(activity)
        }
    }
}
