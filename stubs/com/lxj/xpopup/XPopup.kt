// Stand-in for XPopup (com.lxj.xpopup), not served here: the builder that configures and shows a popup.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

class XPopup private constructor() {
    companion object {
        /** Colour of the dimmed backdrop behind popups that have a shadow background. */
        @JvmStatic
        var shadowBgColor = 0x6F000000
            private set

        @JvmStatic
        fun setShadowBgColor(color: Int) {
            shadowBgColor = color
        }
    }

    class Builder(@Suppress("unused") private val context: Context?) {
        private val info = PopupInfo()

        fun hasShadowBg(has: Boolean) = apply { info.hasShadowBg = has }
        fun atView(view: View?) = apply { info.atView = view }
        fun popupPosition(position: PopupPosition) = apply { info.popupPosition = position }
        fun popupAnimation(animation: PopupAnimation) = apply { info.popupAnimation = animation }
        fun offsetX(x: Int) = apply { info.offsetX = x }
        fun offsetY(y: Int) = apply { info.offsetY = y }
        fun isCenterHorizontal(center: Boolean) = apply { info.isCenterHorizontal = center }
        fun isLightStatusBar(light: Boolean) = apply { info.isLightStatusBar = light }
        fun isDarkTheme(dark: Boolean) = apply { info.isDarkTheme = dark }
        fun isDestroyOnDismiss(destroy: Boolean) = apply { info.isDestroyOnDismiss = destroy }
        fun hasStatusBarShadow(has: Boolean) = apply { info.hasStatusBarShadow = has }
        fun dismissOnTouchOutside(dismiss: Boolean) = apply { info.isDismissOnTouchOutside = dismiss }
        fun dismissOnBackPressed(dismiss: Boolean) = apply { info.isDismissOnBackPressed = dismiss }

        fun asCustom(popup: BasePopupView?): BasePopupView {
            popup!!.popupInfo = info
            return popup
        }
    }
}
