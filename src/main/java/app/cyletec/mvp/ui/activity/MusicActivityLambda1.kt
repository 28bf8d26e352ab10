/*
 * Forwards view clicks unchanged to the music activity's lambdaClick1 handler.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

internal class MusicActivityLambda1(private val activity: MusicActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.lambdaClick1(view)
    }
}
