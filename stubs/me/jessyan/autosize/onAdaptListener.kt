// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served here: hears each density adaptation.
package me.jessyan.autosize

import android.app.Activity

interface onAdaptListener {
    fun onAdaptBefore(target: Any, activity: Activity)
    fun onAdaptAfter(target: Any, activity: Activity)
}
