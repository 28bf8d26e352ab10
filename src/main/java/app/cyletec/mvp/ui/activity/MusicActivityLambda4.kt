/*
 * Calls the activity's initListenerLambda5 when the SlideFinishLayout reports a finished slide.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.widget.SlideFinishLayout

internal class MusicActivityLambda4(private val activity: MusicActivity) : SlideFinishLayout.onSlideFinishListener {

    override fun onSlideFinish() {
        activity.initListenerLambda5()
    }
}
