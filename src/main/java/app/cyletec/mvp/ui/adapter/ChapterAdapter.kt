/*
 * Binds one row per chapter of a book: its 1-based number, title, lock icon, length in minutes and
 * whether audio exists for the selected voice. The constructor's position marks the current
 * chapter. That row gets the accent colour and, while the media controller reports playback, a
 * running animation in place of its number. Callers move the marker with refreshStatus, which
 * rebinds every row.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.drawable.AnimationDrawable
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.core.content.ContextCompat
import app.cyletec.R
import app.cyletec.databinding.ListChapterBinding
import app.cyletec.manager.BKMultiToneManager
import app.cyletec.manager.BookManager
import app.cyletec.manager.MediaControlManager
import app.cyletec.mvp.model.entiry.BookChapter
import app.cyletec.mvp.model.entiry.BookDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class ChapterAdapter(val book: BookDetail, var position: Int) : BaseQuickAdapter<BookChapter, BaseViewHolder>(R.layout.list_chapter, book.dataList?.toMutableList() ?: arrayListOf()) {

    /**
     * Read once at construction; when it is null, isPlaying below is always false, so the current
     * row shows its number rather than the animation.
     */
    private val mediaController: MediaControllerCompat?=MediaControlManager.getMediaController()
    private var positionColor = 0
    private var titleColor = 0

    override fun convert(holder: BaseViewHolder, item: BookChapter) {
        val binding = holder.getBinding(ListChapterBinding::bind)
        binding.tvChapterPosition.text = "${holder.layoutPosition + 1}"
        binding.tvChapterTitle.text = item.section.toString()

        //check if current playing chapter
        if (position == holder.layoutPosition) {
            // The cast expects the layout to give ivPlayingAnim an AnimationDrawable background;
            // the animation is stopped when not playing so its frames freeze.
            val animation = binding.ivPlayingAnim.background as AnimationDrawable
            val isPlaying = mediaController?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
            if (isPlaying) {
                binding.ivPlayingAnim.visibility = View.VISIBLE
                binding.tvChapterPosition.visibility = View.INVISIBLE
                animation.start()
            } else {
                binding.ivPlayingAnim.visibility = View.INVISIBLE
                binding.tvChapterPosition.visibility = View.VISIBLE
                animation.stop()
            }
            // Both colours are written in each branch on every bind because rows are reused and
            // would otherwise keep an earlier row's colours.
            positionColor = ContextCompat.getColor(context,R.color.accent_cyan)
            titleColor = ContextCompat.getColor(context,R.color.accent_cyan)
        } else {
            binding.ivPlayingAnim.visibility = View.INVISIBLE
            binding.tvChapterPosition.visibility = View.VISIBLE
            positionColor = ContextCompat.getColor(context,R.color.text_cp_light)
            titleColor = ContextCompat.getColor(context,R.color.text_cp_light)
        }
        binding.tvChapterPosition.setTextColor(positionColor)
        binding.tvChapterTitle.setTextColor(titleColor)
        // The lock shows when BookManager denies access to this chapter index.
        binding.ivBookLock.visibility = if(!BookManager.hasPermission(book,holder.layoutPosition)) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // voice codes: 11/12 US male/female, 21/22 UK male/female
        val minutes = (when(BKMultiToneManager.getSelectVoice()){
            11 ->{
               item.maleUSAudio?.duration
            }
            12 ->{
                item.femaleUSAudio?.duration
            }
            21 ->{
                item.maleUKAudio?.duration
            }
            22 ->{
                item.femaleUKAudio?.duration
            }
            else -> {
                item.femaleUSAudio?.duration
            }
        } ?: 0) / 60
        // The shown value is never below 1: durations of 0, 59 or 119 give 0 or 1 and all display
        // as 1, while 150 gives 2.
        binding.tvChapterTime.text = "${if (minutes > 1) minutes else 1}${context.getString(R.string.minute)}"
        // The time label is removed when the selected voice has no audio path; for an unrecognised
        // code the check uses the chapter's own audioPath instead.
        binding.tvChapterTime.visibility = if(when(BKMultiToneManager.getSelectVoice()){
            11 ->{
                item.maleUSAudio?.audioPath
            }
            12 ->{
                item.femaleUSAudio?.audioPath
            }
            21 ->{
                item.maleUKAudio?.audioPath
            }
            22 ->{
                item.femaleUKAudio?.audioPath
            }
            else -> {
                item.audioPath
            }
        }.isNullOrEmpty()){
            View.GONE
        }else{
            View.VISIBLE
        }
    }

    /**
     * Rebinds every row because the previously highlighted row must lose its styling as well as
     * the new one gaining it.
     */
    fun refreshStatus(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }
}
