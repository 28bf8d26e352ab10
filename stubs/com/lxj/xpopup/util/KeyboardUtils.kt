// Stand-in for XPopup (com.lxj.xpopup), not served here: shows and hides the soft keyboard.
package com.lxj.xpopup.util

import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    @JvmStatic
    fun showSoftInput(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(window: Window) {
        val view = window.currentFocus ?: window.decorView
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
