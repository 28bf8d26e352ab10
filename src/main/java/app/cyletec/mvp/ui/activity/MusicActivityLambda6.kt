/*
 * Forwards view clicks unchanged to the music activity's lambdaClick6 handler.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

internal class MusicActivityLambda6(private val activity: MusicActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.lambdaClick6(view)
    }
}
