/*
 * Hands out MediaControlManager's shared MediaBrowserCompat each time it is invoked.
 */
package app.cyletec.mvp.ui.activity

import android.support.v4.media.MediaBrowserCompat
import app.cyletec.manager.MediaControlManager

internal object MediaBrowserProvider : () -> MediaBrowserCompat {
    override fun invoke(): MediaBrowserCompat {
        return MediaControlManager.mediaBrowser
    }

}
