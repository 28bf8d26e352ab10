/*
 * Chooses which chapter to play once the media browser delivers the chapter list for the book
 * shown in the music activity. If another book was playing, it plays either a pending event
 * section or the saved read progress, then records this book as the current one. If this same book
 * is playing and from is "read", it replays the requested section and picks a seek position.
 * Otherwise it restarts the chapter matching the current media id from zero. Indexes are
 * range-checked against children before use, and a restart hint may follow 300 ms later.
 */
package app.cyletec.mvp.ui.activity

import android.support.v4.media.MediaBrowserCompat

import app.cyletec.manager.BookManager
import app.cyletec.manager.MediaControlManager
import app.cyletec.music.MusicManager

import cn.fenvorio.libutils.SnackbarUtils

import timber.log.Timber

import app.cyletec.R

internal class MusicActivityInitListener9(private val activity: MusicActivity) : MediaControlManager.OnSubscriptionListener {

    override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {

        Timber.e("onChildrenLoaded - ${children.size}")

        // An empty list does nothing, since every branch below indexes into children.
        if (children.size > 0) {

            val curBookIdPlaying = MusicManager.curBookIdPlaying
            if (curBookIdPlaying != activity.mBookDetail?._id) {

                // A pending event section wins over saved progress: with 5 children,
                // eventBusSection 2 plays children[2], while 5 fails the range test and falls
                // through to the saved progress.
                if (activity.isSetSection && (0 until children.size).contains(activity.eventBusSection)) {
                    activity.mediaController?.transportControls?.playFromMediaId(children[activity.eventBusSection].mediaId, null)
                    // The flag was true here, so this clears it and the event section is applied
                    // only once.
                    activity.isSetSection = !activity.isSetSection
                    if(activity.eventBusSection == 0){
                        activity.startMediaPlayer()
                    }
                }else{
                    // Requires mBookDetail and its _id to be non-null here, otherwise the !!
                    // throws.
                    val bookReadProgress =
                        BookManager.getBookReadProgress(activity.mBookDetail?._id!!)
                    if (bookReadProgress in 0 until children.size) {
                        activity.mediaController?.transportControls?.playFromMediaId(
                            children[bookReadProgress].mediaId,
                            null
                        )

                        // 播放的不是第一个章节，显示提示
                        if (bookReadProgress != 0) {
                            // The hint is posted through the activity's handler so it appears 300
                            // ms after playback is requested.
                            activity.handler.postDelayed({
                                SnackbarUtils.show(activity, activity.getString(R.string.restart_toast), -1)
                            }, 300)
                        }
                    }

                    if(bookReadProgress == 0){
                        activity.startMediaPlayer()
                    }
                }

                // Recorded after playback is requested, so later loads for this book take the
                // same-book branches.
                MusicManager.curBookIdPlaying = activity.mBookDetail?._id
            }else if (activity.from == "read"){
                if((0 until children.size).contains(activity.eventBusSection)){
                    activity.mediaController?.transportControls?.playFromMediaId(children[activity.eventBusSection].mediaId,null)
                    // A section other than the current media position starts at 0; the same
                    // section resumes at curPosition only when this book is also BookManager's
                    // last read book.
                    if(MusicManager.getMediaPosition(MusicManager.curMediaId) != activity.eventBusSection){
                        activity.mediaController?.transportControls?.seekTo(0)
                    }else{
                        if(BookManager.lastReadBookId == activity.mBookDetail?._id){
                            activity.mediaController?.transportControls?.seekTo(MusicManager.curPosition)
                        }else{
                            activity.mediaController?.transportControls?.seekTo(0)
                        }
                    }
                }
            }else{
                // An out-of-range position from getMediaPosition plays nothing.
                val mediaPosition = MusicManager.getMediaPosition(MusicManager.curMediaId)
                if (mediaPosition in 0 until children.size) {
                    activity.mediaController?.transportControls?.playFromMediaId(
                        children[mediaPosition].mediaId,
                        null
                    )
                    // The chosen chapter always starts again from position 0.
                    activity.mediaController?.transportControls?.seekTo(0)
                    // 播放的不是第一个章节，显示提示
                    if (mediaPosition != 0) {
                        activity.handler.postDelayed({
                            SnackbarUtils.show(activity, activity.getString(R.string.restart_toast), -1)
                        }, 300)
                    }
                }
            }
        }

    }

}
