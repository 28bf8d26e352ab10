/*
 * Passes the prepared MediaPlayer to the activity's lambdaPrepared10 when preparation completes.
 */
package app.cyletec.mvp.ui.activity

import android.media.MediaPlayer

internal class MusicActivityLambda10(private val activity: MusicActivity) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer) {
        activity.lambdaPrepared10(player)
    }
}
