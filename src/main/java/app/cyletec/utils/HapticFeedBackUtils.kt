package app.cyletec.utils

import android.view.HapticFeedbackConstants
import android.view.View

/** A short vibration on pull-to-refresh and play taps. */
object HapticFeedBackUtils {
    fun openHapticFeedBack(view: View?) {
        view?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    }
}
