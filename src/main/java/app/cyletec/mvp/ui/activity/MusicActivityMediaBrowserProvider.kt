/*
 * Supplies the media browser held by MediaControlManager on each call, with no state of its own.
 */
package app.cyletec.mvp.ui.activity

import android.support.v4.media.MediaBrowserCompat

import app.cyletec.manager.MediaControlManager

private object MusicActivityMediaBrowserProvider : () -> MediaBrowserCompat {
    override fun invoke(): MediaBrowserCompat = MediaControlManager.getMediaBrowser()
}
