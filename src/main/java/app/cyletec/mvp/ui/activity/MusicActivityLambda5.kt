/*
 * Forwards view clicks unchanged to the music activity's lambdaClick5 handler.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

internal class MusicActivityLambda5(private val activity: MusicActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.lambdaClick5(view)
    }
}
