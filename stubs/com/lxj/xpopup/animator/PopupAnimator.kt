// Stand-in for XPopup (com.lxj.xpopup), not served here: the show animation of a popup's content.
package com.lxj.xpopup.animator

import android.view.View
import com.lxj.xpopup.enums.PopupAnimation

open class PopupAnimator(@JvmField val targetView: View?, @JvmField val popupAnimation: PopupAnimation?) {

    /** Fades the content in; the scale animations grow it from their pivot as well. */
    open fun animateShow() {
        val view = targetView ?: return
        view.alpha = 0f
        if (popupAnimation != null) {
            view.pivotX = if (popupAnimation == PopupAnimation.ScaleAlphaFromRightBottom) view.width.toFloat() else view.width / 2f
            view.pivotY = if (popupAnimation == PopupAnimation.ScaleAlphaFromRightBottom) view.height.toFloat() else view.height / 2f
            view.scaleX = 0.8f
            view.scaleY = 0.8f
        }
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start()
    }
}
