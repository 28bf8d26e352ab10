/*
 * Forwards view clicks unchanged to the music activity's lambdaClick7 handler.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

internal class MusicActivityLambda7(private val activity: MusicActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.lambdaClick7(view)
    }
}
