/*
 * Supplies MediaControlManager.controllerCallback as a function value, reading the property again
 * on every invocation rather than capturing it once.
 */
package app.cyletec.mvp.ui.activity

import android.support.v4.media.session.MediaControllerCompat
import app.cyletec.manager.MediaControlManager

internal object ControllerCallbackProvider : (() -> MediaControllerCompat.Callback) {
  override fun invoke() = MediaControlManager.controllerCallback
}
