/*
 * Each run calls refreshPlaybackPositionTaskLambda23 on the music activity.
 */
package app.cyletec.mvp.ui.activity

internal class MusicActivityLambda9(private val activity: MusicActivity) : Runnable {

    override fun run() {
        activity.refreshPlaybackPositionTaskLambda23()
    }
}
