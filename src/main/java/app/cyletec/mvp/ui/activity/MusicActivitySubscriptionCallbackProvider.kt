/*
 * Returns the subscription callback held by MediaControlManager, fetched again each time it is
 * invoked.
 */
package app.cyletec.mvp.ui.activity

import android.support.v4.media.MediaBrowserCompat

import app.cyletec.manager.MediaControlManager

private object MusicActivitySubscriptionCallbackProvider : () -> MediaBrowserCompat.SubscriptionCallback {
    override fun invoke(): MediaBrowserCompat.SubscriptionCallback = MediaControlManager.getSubscriptionCallback()
}
