package app.cyletec.widget

import android.view.View

/** Exposes a view's layout height as a property, so ObjectAnimator can animate "height". */
class ViewWrapper(private val target: View) {
    var height: Int
        get() = target.layoutParams.height
        set(value) {
            target.layoutParams.height = value
            target.requestLayout()
        }
}
