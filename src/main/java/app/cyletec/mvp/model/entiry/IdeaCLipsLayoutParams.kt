/*
 * Pairs optional view layout params, reassignable after construction, with a position defaulting
 * to 0.
 */
package app.cyletec.mvp.model.entiry

import android.view.ViewGroup

data class IdeaCLipsLayoutParams(
    var layoutParams: ViewGroup.LayoutParams? = null,
    val position: Int = 0
)
