/*
 * When invoked, returns MediaControlManager's controllerCallback property, so the music screen
 * uses that manager's controller callback as its own.
 */
package app.cyletec.mvp.ui.activity

import android.support.v4.media.session.MediaControllerCompat

import app.cyletec.manager.MediaControlManager

internal object MusicActivityControllerCallback : () -> MediaControllerCompat.Callback {

  override fun invoke(): MediaControllerCompat.Callback {
    return MediaControlManager.controllerCallback
  }
}
