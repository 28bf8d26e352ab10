/*
 * Returns MediaControlManager's shared subscription callback on every call, so reader media
 * subscriptions all use that one instance.
 */
package app.cyletec.mvp.ui.activity

import android.support.v4.media.MediaBrowserCompat
import app.cyletec.manager.MediaControlManager

internal object SubscriptionCallbackProvider :
    () -> MediaBrowserCompat.SubscriptionCallback {
    override fun invoke(): MediaBrowserCompat.SubscriptionCallback {
        return MediaControlManager.subscriptionCallback
    }
}
