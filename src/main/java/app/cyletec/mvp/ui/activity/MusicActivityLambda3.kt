/*
 * Routes touch events to lambdaTouch3 and returns its result, which tells Android whether the
 * touch was consumed.
 */
package app.cyletec.mvp.ui.activity

import android.view.MotionEvent
import android.view.View

internal class MusicActivityLambda3(private val activity: MusicActivity) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return activity.lambdaTouch3(view, event)
    }
}
