/*
 * Forwards voice settings popup clicks, the view plus optional data, to the activity's
 * lambdaBkClick8.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

import app.cyletec.xpopups.BKVoiceSettingsPopup

internal class MusicActivityLambda8(private val activity: MusicActivity) : BKVoiceSettingsPopup.BkOnClickListener {

    override fun onClick(view: View, data: Any?) {
        activity.lambdaBkClick8(view, data)
    }
}
