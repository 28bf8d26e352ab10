/*
 * Hands the finished MediaPlayer to the activity's lambdaCompletion12 when playback completes.
 */
package app.cyletec.mvp.ui.activity

import android.media.MediaPlayer

internal class MusicActivityLambda12(private val activity: MusicActivity) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer) {
        activity.lambdaCompletion12(player)
    }
}
