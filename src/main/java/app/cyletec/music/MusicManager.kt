/*
 * What the reader, the player and the app's media-browser service share about the book being
 * listened to: the book, its chapters as media items in the chosen voice, the media id playing
 * ("<bookId>|<sectionId>|<position>") and its cached position, the page last read and its scroll,
 * and the speed choice (an index into speedStrList/speedValList).
 */
package app.cyletec.music

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.cyletec.Constants
import app.cyletec.manager.BKMultiToneManager
import app.cyletec.mvp.model.entiry.BookChapter
import app.cyletec.mvp.model.entiry.BookDetail

object MusicManager {
    /** The book last opened for reading or listening. */
    @set:JvmName("mCacheBookDetailValue")
    var mCacheBookDetail: BookDetail? = null
    fun setMCacheBookDetail(book: BookDetail?) { mCacheBookDetail = book }

    /** The book the service plays; setting it builds the media list again (a voice change too). */
    var curBookDetail: BookDetail? = null
        set(value) {
            field = value
            formatMediaList()
        }

    /** The chapters of curBookDetail as media items, handed out by the media-browser service. */
    var mediaList: List<MediaBrowserCompat.MediaItem> = emptyList()
        private set

    @set:JvmName("curBookIdPlayingValue")
    var curBookIdPlaying: String? = null
    fun setCurBookIdPlaying(id: String?) { curBookIdPlaying = id }
    /** Media id of the chapter playing, set by the service. */
    var curMediaId: String = ""
    /** Position in ms of curMediaId when playback was last cached. */
    var curPosition: Long = 0L
    /** Page (chapter index) last shown by the reader, and its scroll. */
    var curRedPosition = 0
    var cacheRedScroll = 0

    var speedStrList: List<String> = Constants.speedStrList
    var speedValList: List<Float> = Constants.speedValList
    var curNewAudioSpeed = Constants.initSpeedPosition

    fun formatMediaId(bookId: String, sectionId: String, position: Int) = "$bookId|$sectionId|$position"

    /** The chapter index of a media id, 0 when it has none. */
    fun getMediaPosition(mediaId: String?): Int = mediaId?.substringAfterLast('|', "")?.toIntOrNull() ?: 0

    /** The audio of a chapter in the selected voice: the downloaded file first, else the served one. */
    fun audioPath(chapter: BookChapter): String? = chapter.downloadAudioPath?.takeIf { it.isNotEmpty() } ?: when (BKMultiToneManager.selectVoice) {
        11 -> chapter.maleUSAudio?.audioPath
        21 -> chapter.maleUKAudio?.audioPath
        22 -> chapter.femaleUKAudio?.audioPath
        else -> chapter.femaleUSAudio?.audioPath
    } ?: chapter.audioPath.takeIf { it.isNotEmpty() }

    fun formatMediaList(): List<MediaBrowserCompat.MediaItem> {
        val book = curBookDetail
        mediaList = book?.dataList.orEmpty().mapIndexed { i, chapter ->
            MediaBrowserCompat.MediaItem(
                MediaDescriptionCompat.Builder().setMediaId(formatMediaId(book!!._id, chapter._id, i))
                    .setTitle(chapter.section).setSubtitle(book.title)
                    .setMediaUri(audioPath(chapter)?.let { Uri.parse(it) })
                    .setIconUri(book.squareCoverPath?.let { Uri.parse(it) }).build(),
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
            )
        }
        return mediaList
    }

    fun cachePosition(state: PlaybackStateCompat?) {
        state?.let { curPosition = it.position }
    }

    /** Starts curMediaId again from the cached position (seek), or from its start. */
    fun resumeCache(controller: MediaControllerCompat?, play: Boolean, seek: Boolean) {
        val controls = controller?.transportControls ?: return
        if (curMediaId.isEmpty()) return
        val position = curPosition
        controls.playFromMediaId(curMediaId, null)
        if (seek && position > 0) controller.registerCallback(object : MediaControllerCompat.Callback() {
            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                val s = state?.state ?: return
                if (s == PlaybackStateCompat.STATE_BUFFERING) return
                controller.unregisterCallback(this)
                if (s == PlaybackStateCompat.STATE_PLAYING || s == PlaybackStateCompat.STATE_PAUSED) controls.seekTo(position)
            }
        })
        if (!play) controls.pause()
    }
}
