/*
 * Plays a book's sections as audio through one MediaPlayer behind a MediaSessionCompat, and lists
 * those sections to browsing clients. Session callbacks and the notification's toggle button all
 * end in play, start, release or setState. play builds a fresh player per section, its prepared
 * listener starts it, and its completion listener moves on to the next section. setState records
 * the state, publishes the playback state with its allowed actions, posts it on EventBus and
 * refreshes the notification. The fields book, position, player, prepared, speed and state are
 * shared by all of these paths.
 */
package app.cyletec.music

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.app.NotificationCompat.MediaStyle

import app.cyletec.R

import app.cyletec.manager.BKMultiToneManager
import app.cyletec.manager.BookManager
import app.cyletec.mvp.model.entiry.BookChapter
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.third_party.eventbus.EventDialog
import app.cyletec.third_party.eventbus.EventMediaPlayingState
import app.cyletec.third_party.eventbus.EventMetaChange

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

import java.io.File

/**
 * The media-browser service the listen screen, the reader and the mini player connect to. Its
 * children are the sections of MusicManager.curBookDetail; it plays a section's audio in the voice
 * chosen in BKMultiToneManager (the downloaded file when there is one) with MediaPlayer, and
 * handles play, pause, stop, seek, previous/next and the "speed" custom action.
 */
class MusicService : MediaBrowserServiceCompat() {

    /**
     * Created in onCreate and released in onDestroy; its token is what connecting browsers
     * receive, and every metadata and state update goes out through it.
     */
    private lateinit var session: MediaSessionCompat
    /**
     * The player for the current section; null before the first play and after release, and
     * replaced rather than reused when another section starts.
     */
    private var player: MediaPlayer? = null
    /**
     * True only from the prepared callback until release or an error; seeking, speed changes and
     * reading the position all check it, since the player is not ready for them before preparation
     * finishes.
     */
    private var prepared = false
    /**
     * The book being played, kept apart from MusicManager.curBookDetail, which onLoadChildren,
     * onPlay and onPlayFromMediaId read; skipping and the notification use this one.
     */
    private var book: BookDetail? = null
    /**
     * Index of the current section in book.dataList; setState uses it to decide whether the skip
     * actions are offered.
     */
    private var position = 0
    /**
     * Playback rate set by the "speed" custom action; it outlives each player and start applies it
     * again for every new section.
     */
    private var speed = 1f
    /**
     * Last value passed to setState; the prepared listener, the seek paths, the speed action and
     * the toggle action read it to decide what to do next.
     */
    private var state = PlaybackStateCompat.STATE_NONE

    override fun onCreate() {
        super.onCreate()
        session = MediaSessionCompat(this, "MusicService")
        session.setCallback(SessionCallback())
        // Hands the session token to MediaBrowserServiceCompat so connecting controllers can reach
        // the session.
        sessionToken = session.sessionToken
        // Publishes an initial state with its action mask; book is still null, so notifyState
        // returns without posting a notification.
        setState(PlaybackStateCompat.STATE_NONE)
    }

    /**
     * Answers every caller with the ROOT id and no extras, whatever the package, uid or hints.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot = BrowserRoot(ROOT, null)

    /**
     * Lists the sections of MusicManager.curBookDetail for any parentId, sending an empty list
     * when there is no detail or no dataList. Each media id is formatted from the book id, section
     * id and index, and it is what a client later hands back to onPlayFromMediaId.
     */
    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        val detail = MusicManager.curBookDetail
        val items = detail?.dataList.orEmpty().mapIndexed { index, chapter ->
            val description = MediaDescriptionCompat.Builder()
                .setMediaId(MusicManager.formatMediaId(detail!!._id, chapter._id, index))
                .setTitle(detail.title)
                .setSubtitle(chapter.section)
                .build()
            // FLAG_PLAYABLE lets clients call playFromMediaId with the item's id; no item is
            // marked browsable.
            MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
        }
        result.sendResult(items.toMutableList())
    }

    override fun onDestroy() {
        // Releases the player before the session it reports to.
        release()
        session.release()
        super.onDestroy()
    }

    /**
     * The path of the chosen voice (11/12 US male/female, 21/22 UK male/female), the section's own
     * audio otherwise; a downloaded file wins.
     */
    private fun audioPath(chapter: BookChapter): String? {
        // A downloaded file is used only when the path is non-empty and the file still exists;
        // otherwise the lookup falls through to the streamed paths.
        chapter.downloadAudioPath?.takeIf { it.isNotEmpty() && File(it).exists() }?.let { return it }
        val path = when (BKMultiToneManager.selectVoice) {
            11 -> chapter.maleUSAudio?.audioPath
            12 -> chapter.femaleUSAudio?.audioPath
            21 -> chapter.maleUKAudio?.audioPath
            22 -> chapter.femaleUKAudio?.audioPath
            else -> null
        }
        // Fallback order: the selected voice's path, then the section's own audioPath, then the
        // first non-empty of the four voice paths in a fixed order. For example, with an
        // unselected voice and an empty audioPath, a section that has only maleUK audio returns
        // that path. When all are empty the result is null, and play returns without touching the
        // current player.
        return path?.takeIf { it.isNotEmpty() } ?: chapter.audioPath.takeIf { it.isNotEmpty() }
            ?: listOf(chapter.femaleUSAudio?.audioPath, chapter.maleUSAudio?.audioPath, chapter.femaleUKAudio?.audioPath,
                chapter.maleUKAudio?.audioPath).firstOrNull { !it.isNullOrEmpty() }
    }

    /**
     * Starts section index of detail at startAt milliseconds. A missing dataList, an out-of-range
     * index, a locked section or no audio path all return before release, so whatever was playing
     * goes on; skipping past either end of the book lands here and does nothing.
     */
    private fun play(detail: BookDetail, index: Int, startAt: Long = 0L) {
        val chapters = detail.dataList ?: return
        if (index !in chapters.indices) return
        // A locked section opens the paywall on the listen screen instead of playing.
        if (!BookManager.hasPermission(detail, index)) {
            // Posted sticky, so a screen that registers after this call still receives it.
            EventBus.getDefault().postSticky(EventDialog.Subscription)
            return
        }
        val chapter = chapters[index]
        val path = audioPath(chapter) ?: return
        // The old player is released only once the new section is known to have a path; book and
        // position are set after it, so the setState call below reports the new section.
        release()
        book = detail
        position = index
        val mediaId = MusicManager.formatMediaId(detail._id, chapter._id, index)
        // Publishes the current media id and book id through MusicManager; onPlay later reads
        // curMediaId to reload the same section.
        MusicManager.curMediaId = mediaId
        MusicManager.curBookIdPlaying = detail._id
        // Metadata goes out before the BUFFERING state, so clients see the new title while it
        // loads. The duration here is chapter.duration times 1000, so 95 becomes 95000, and the
        // prepared listener replaces it with the player's own duration.
        session.setMetadata(
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, detail.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, detail.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, chapter.section)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, detail.coverPath)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, chapter.duration * 1000L)
                .build()
        )
        // Tells EventBus subscribers the new section index before buffering begins.
        EventBus.getDefault().post(EventMetaChange(index))
        // Activating the session makes it visible to media controls; onStop deactivates it.
        session.isActive = true
        setState(PlaybackStateCompat.STATE_BUFFERING)
        // The listeners close over this call's detail, chapters and index, so each player knows
        // its own section even after book and position have moved on.
        player = MediaPlayer().apply {
            setOnPreparedListener { mp ->
                prepared = true
                // Rebuilds the metadata from the session's current copy, so only the duration
                // changes.
                session.setMetadata(
                    MediaMetadataCompat.Builder(session.controller.metadata)
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mp.duration.toLong())
                        .build()
                )
                // startAt is a Long narrowed to Int for seekTo; onPlay is the only caller that
                // passes it.
                if (startAt > 0) mp.seekTo(startAt.toInt())
                // the service's start (speed, state); a pause that came while buffering holds
                if (state != PlaybackStateCompat.STATE_PAUSED) this@MusicService.start()
            }
            // the state tells the new position once the seek is done
            setOnSeekCompleteListener { this@MusicService.setState(this@MusicService.state) }
            // When a next section exists, play releases this player and installs a new one, so the
            // check below fails and nothing else happens. With 3 sections, finishing index 2 skips
            // play and stops instead.
            setOnCompletionListener { mp ->
                if (index + 1 < chapters.size) play(detail, index + 1)
                // still this player when there is no next section or it could not be played
                if (player === mp) {
                    // This seekTo is the finished player's own; it rewinds it, and because the
                    // player stays prepared, a later onPlay starts the section over from the
                    // beginning.
                    seekTo(0)
                    setState(PlaybackStateCompat.STATE_STOPPED)
                }
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener; clearing prepared keeps seeks and position reads off the failed
            // player.
            setOnErrorListener { _, what, extra ->
                Timber.e("MediaPlayer error $what $extra for $path")
                prepared = false
                setState(PlaybackStateCompat.STATE_ERROR)
                true
            }
            // setDataSource or prepareAsync can throw at once, for example on an unreadable path;
            // the player then stays assigned but never prepares, and the state becomes ERROR.
            try {
                setDataSource(path)
                prepareAsync()
            } catch (e: Exception) {
                Timber.e(e)
                setState(PlaybackStateCompat.STATE_ERROR)
            }
        }
    }

    /**
     * Applies the saved speed before starting, since a new player begins at normal rate; below API
     * 23 the speed is not applied.
     */
    private fun start() {
        val mp = player ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) mp.playbackParams = mp.playbackParams.setSpeed(speed)
        mp.start()
        // Kept started so playback goes on when the screens unbind.
        startService(Intent(this, MusicService::class.java))
        setState(PlaybackStateCompat.STATE_PLAYING)
    }

    /**
     * Does nothing to the player when there is none; afterwards onPlay finds no player and loads
     * the section again from MusicManager.
     */
    private fun release() {
        player?.release()
        player = null
        prepared = false
    }

    /**
     * The action mask always holds play, pause, toggle, stop, seek and play-from-id. Next is added
     * only when a section follows, and previous only when position is above 0, so with 5 sections
     * at position 4 only previous is added.
     */
    private fun setState(newState: Int) {
        state = newState
        val detail = book
        var actions = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE or
            PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
        if (detail != null && position + 1 < (detail.dataList?.size ?: 0)) actions = actions or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        if (position > 0) actions = actions or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        // The position is read from the player only once it is prepared, otherwise 0. The speed is
        // reported only while PLAYING, so clients do not advance the position while playback is
        // paused or loading.
        val current = if (prepared) player?.currentPosition?.toLong() ?: 0L else 0L
        session.setPlaybackState(
            PlaybackStateCompat.Builder().setActions(actions)
                .setState(newState, current, if (newState == PlaybackStateCompat.STATE_PLAYING) speed else 0f)
                .build()
        )
        // Every state change is also posted on EventBus, then mirrored in the notification.
        EventBus.getDefault().post(EventMediaPlayingState(newState))
        notifyState(newState)
    }

    /** The media notification: in the foreground while playing, left to dismiss when paused, gone when stopped. */
    private fun notifyState(newState: Int) {
        // No notification is shown until a book has been played.
        val detail = book ?: return
        val manager = getSystemService(NotificationManager::class.java)
        if (newState == PlaybackStateCompat.STATE_STOPPED || newState == PlaybackStateCompat.STATE_NONE) {
            // Passing true removes the notification along with the foreground status.
            stopForeground(true)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on each call; Android leaves an existing channel with the
            // same id unchanged.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Cyletec", NotificationManager.IMPORTANCE_LOW))
        }
        // BUFFERING counts as playing, so loading already holds the service in the foreground with
        // a pause button; PAUSED and ERROR get a play button.
        val playing = newState == PlaybackStateCompat.STATE_PLAYING || newState == PlaybackStateCompat.STATE_BUFFERING
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Sends ACTION_TOGGLE back to this service's onStartCommand.
        val toggle = PendingIntent.getService(this, 1, Intent(this, MusicService::class.java).setAction(ACTION_TOGGLE), flags)
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(detail.title)
            .setContentText(detail.dataList?.getOrNull(position)?.section)
            .setContentIntent(PendingIntent.getActivity(this, 0, Intent().setClassName(this, "app.cyletec.mvp.ui.activity.MusicActivity").putExtra("SECTION_PAGE", position), flags))
            .addAction(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play, if (playing) "Pause" else "Play", toggle)
            .setStyle(MediaStyle().setMediaSession(session.sessionToken).setShowActionsInCompactView(0))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
        // Both branches use NOTIFICATION_ID, so pausing updates the same notification in place;
        // stopForeground(false) leaves it on screen and lets the user dismiss it.
        if (playing) startForeground(NOTIFICATION_ID, notification) else {
            stopForeground(false)
            manager.notify(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Handles the notification button by going through the session's own transport controls, so
     * the normal callbacks run. Any other start intent, such as the one from start(), only keeps
     * the service started.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_TOGGLE) {
            if (state == PlaybackStateCompat.STATE_PLAYING) session.controller.transportControls.pause()
            else session.controller.transportControls.play()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Session callbacks; each one forwards to play, start, release or setState.
     */
    private inner class SessionCallback : MediaSessionCompat.Callback() {
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            // Resolves the id against MusicManager.curBookDetail rather than book; a null id or no
            // detail does nothing.
            val detail = MusicManager.curBookDetail ?: return
            play(detail, MusicManager.getMediaPosition(mediaId ?: return))
        }

        override fun onPlay() {
            val mp = player
            // A prepared player resumes at its own position. With no player, or one still
            // preparing, the section named by MusicManager.curMediaId is loaded anew and sought to
            // MusicManager.curPosition.
            if (mp != null && prepared) start() else MusicManager.curBookDetail?.let {
                play(it, MusicManager.getMediaPosition(MusicManager.curMediaId), MusicManager.curPosition)
            }
        }

        override fun onPause() {
            // Pausing while still buffering only records PAUSED, which the prepared listener
            // checks before it starts the player.
            if (prepared && player?.isPlaying == true) player?.pause()
            setState(PlaybackStateCompat.STATE_PAUSED)
        }

        /**
         * The STOPPED state, which also removes the notification, is published while the session
         * is still active; then the session is deactivated and the started service ends.
         */
        override fun onStop() {
            release()
            setState(PlaybackStateCompat.STATE_STOPPED)
            session.isActive = false
            stopSelf()
        }

        override fun onSeekTo(pos: Long) {
            // Seeks before preparation are dropped. setState(state) republishes the same state
            // with the new position, and the seek-complete listener does so again once the seek
            // has finished.
            if (!prepared) return
            player?.seekTo(pos.toInt())
            setState(state)
        }

        /**
         * Uses book and position, not MusicManager; play ignores an index past the end, so
         * skipping from the last section does nothing.
         */
        override fun onSkipToNext() {
            book?.let { play(it, position + 1) }
        }

        /**
         * At the first section position - 1 is -1, so play returns at once.
         */
        override fun onSkipToPrevious() {
            book?.let { play(it, position - 1) }
        }

        /**
         * Only the "speed" action is handled, and a missing bundle or extra sets speed back to 1.
         * The rate is applied at once only to a prepared, playing player on API 23 or higher;
         * otherwise start applies it the next time playback starts. setState then republishes, so
         * the reported speed changes too.
         */
        override fun onCustomAction(action: String?, extras: Bundle?) {
            if (action != "speed") return
            speed = extras?.getFloat("speed", 1f) ?: 1f
            val mp = player
            if (mp != null && prepared && mp.isPlaying && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mp.playbackParams = mp.playbackParams.setSpeed(speed)
            }
            setState(state)
        }
    }

    companion object {
        /**
         * The single root id; onLoadChildren answers every parent id with the same list.
         */
        const val ROOT = "__ROOT__"
        private const val CHANNEL = "playback"
        /**
         * Used by both startForeground and notify, so the foreground notification and the paused
         * one are the same notification.
         */
        private const val NOTIFICATION_ID = 14
        /**
         * Action of the notification's play/pause PendingIntent, checked in onStartCommand.
         */
        private const val ACTION_TOGGLE = "app.cyletec.music.TOGGLE"
    }
}
