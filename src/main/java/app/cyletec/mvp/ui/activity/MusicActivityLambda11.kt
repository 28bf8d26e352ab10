/*
 * Relays each buffering percentage, together with the player, to the activity's
 * startMediaPlayerLambda25.
 */
package app.cyletec.mvp.ui.activity

import android.media.MediaPlayer

internal class MusicActivityLambda11(private val activity: MusicActivity) : MediaPlayer.OnBufferingUpdateListener {

    override fun onBufferingUpdate(player: MediaPlayer, percent: Int) {
        activity.startMediaPlayerLambda25(player, percent)
    }
}
