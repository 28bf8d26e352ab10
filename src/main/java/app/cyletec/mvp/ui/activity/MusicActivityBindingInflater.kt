/*
 * Inflates the music activity's view binding and makes its root the content view.
 */
package app.cyletec.mvp.ui.activity

import android.app.Activity

import app.cyletec.databinding.ActivityMusicBinding

private class MusicActivityBindingInflater(
    private val activity: Activity
) : () -> ActivityMusicBinding {
    /**
     * Each call inflates a new binding and replaces the content view.
     */
    override fun invoke(): ActivityMusicBinding = ActivityMusicBinding.inflate(activity.layoutInflater).also { activity.setContentView(it.root) }
}
