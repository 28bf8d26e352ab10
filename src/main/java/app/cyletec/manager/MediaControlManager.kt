/*
 * One connection to the app's media-browser service (app.cyletec.music.MusicService) shared by the
 * reader and the player: the browser, the controller made on connecting, and callbacks that hand
 * connection, controller and subscription news to whichever screen set its listener last.
 */
package app.cyletec.manager

import android.content.ComponentName
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import cn.fenvorio.libutils.Utils

object MediaControlManager {
    interface OnConnectionListener {
        fun onConnected()
    }

    interface OnControllerListener {
        fun onMetadataChanged(metadata: MediaMetadataCompat?)
        fun onPlaybackStateChanged(state: PlaybackStateCompat?)
    }

    interface OnSubscriptionListener {
        fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>)
    }

    /**
     * Each slot holds one listener at a time. A later setter call replaces the previous screen's
     * listener, and passing null stops delivery for that kind of news.
     */
    private var connectionListener: OnConnectionListener? = null
    private var controllerListener: OnControllerListener? = null
    private var subscriptionListener: OnSubscriptionListener? = null
    fun setOnConnectionListener(listener: OnConnectionListener?) { connectionListener = listener }
    fun setOnControllerListener(listener: OnControllerListener?) { controllerListener = listener }
    fun setOnSubscriptionListener(listener: OnSubscriptionListener?) { subscriptionListener = listener }
    /**
     * Wraps onLoaded in an OnSubscriptionListener that ignores parentId and children, so the
     * caller only learns that some subscription finished loading.
     */
    fun setOnSubscriptionListener(onLoaded: () -> Unit) = setOnSubscriptionListener(object : OnSubscriptionListener {
        override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) = onLoaded()
    })

    /** True from onConnected until the service goes away. */
    @get:JvmName("isConnectingValue")
    var isConnecting = false
        private set
    fun isConnecting() = isConnecting

    @get:JvmName("mediaControllerValue")
    var mediaController: MediaControllerCompat? = null
        private set
    fun getMediaController() = mediaController

    @get:JvmName("mediaBrowserValue")
    val mediaBrowser: MediaBrowserCompat by lazy {
        val app = Utils.getApp()
        MediaBrowserCompat(app, ComponentName(app.packageName, "app.cyletec.music.MusicService"), object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                isConnecting = true
                // The session token exists only after connecting, so the controller is built here.
                // It is set before connectionListener fires, so the listener can already read
                // getMediaController.
                mediaController = MediaControllerCompat(app, mediaBrowser.sessionToken)
                connectionListener?.onConnected()
            }

            override fun onConnectionSuspended() {
                // Clearing the controller makes seekBy return early until the next onConnected
                // builds a new one.
                isConnecting = false
                mediaController = null
            }

            // Only the flag changes here; connectionListener is not told about the failure.
            override fun onConnectionFailed() {
                isConnecting = false
            }
        }, null)
    }
    fun getMediaBrowser() = mediaBrowser

    @get:JvmName("controllerCallbackValue")
    val controllerCallback: MediaControllerCompat.Callback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) { controllerListener?.onMetadataChanged(metadata) }
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) { controllerListener?.onPlaybackStateChanged(state) }
    }
    fun getControllerCallback() = controllerCallback

    @get:JvmName("subscriptionCallbackValue")
    val subscriptionCallback: MediaBrowserCompat.SubscriptionCallback = object : MediaBrowserCompat.SubscriptionCallback() {
        override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
            subscriptionListener?.onChildrenLoaded(parentId, children)
        }
    }
    fun getSubscriptionCallback() = subscriptionCallback

    /** Moves the chapter playing back or forward by the buttons' 15 s (the argument is the caller's code, not a time). */
    fun rewind(code: Int) = seekBy(-15_000L)
    fun fastForward(code: Int) = seekBy(15_000L)
    private fun seekBy(ms: Long) {
        // Nothing happens while there is no controller or no playback state yet.
        val controller = mediaController ?: return
        val state = controller.playbackState ?: return
        val duration = controller.metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0L
        // While playing, the stored position is extrapolated as position plus elapsed time times
        // speed. For example, 60 000 ms updated 2 000 ms ago at speed 1.5 gives 63 000 ms.
        val position = if (state.state == PlaybackStateCompat.STATE_PLAYING) state.position + ((SystemClock.elapsedRealtime() - state.lastPositionUpdateTime) * state.playbackSpeed).toLong() else state.position
        // Rewinding from 10 000 ms gives -5 000 ms, which becomes 0.
        val target = (position + ms).coerceAtLeast(0L)
        // The upper clamp applies only when metadata gives a positive duration. For example, 90
        // 000 ms plus 15 000 ms against a 100 000 ms duration seeks to 100 000 ms.
        controller.transportControls.seekTo(if (duration > 0) target.coerceAtMost(duration) else target)
    }
}
