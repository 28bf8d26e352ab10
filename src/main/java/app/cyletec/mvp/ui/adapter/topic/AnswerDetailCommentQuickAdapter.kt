/*
 * Binds each CommentBean to one comment row: the avatar, a gradient ring chosen by the commenter's
 * vote option, the name with an optional reply target, the content, the like count and icon, and
 * the formatted time. flashHighLighting records a position and rebinds it. convert then paints
 * that row's background and posts a reset one second later on the main looper. The flag and the
 * position are shared between these two methods, so the highlight only appears on a bind that
 * follows a flashHighLighting call.
 */
package app.cyletec.mvp.ui.adapter.topic

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import app.cyletec.R
import app.cyletec.Spans
import app.cyletec.databinding.LayoutTopicAnswerDetailCommentBinding
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.TextViewUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.nonreflection.getBinding
import com.liulishuo.okdownload.OkDownloadProvider

class AnswerDetailCommentQuickAdapter :
    BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.layout_topic_answer_detail_comment) {

    /**
     * Tied to the main looper so the delayed reset touches the view on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Stays true from flashHighLighting until the posted reset runs, so any rebind of the
     * highlight position in that window paints the background again and posts another reset.
     */
    private var flashHighlight = false
    private var highlightPosition = 0

    fun flashHighLighting(highlightPosition: Int) {
        flashHighlight = true
        this.highlightPosition = highlightPosition
        notifyItemChanged(highlightPosition)
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        val binding = holder.getBinding(LayoutTopicAnswerDetailCommentBinding::bind)
        if (flashHighlight) {
            if (holder.layoutPosition == highlightPosition) {
                // The drawable is resolved with the context held by OkDownloadProvider, not the
                // row's own context.
                binding.relComment.background = ContextCompat.getDrawable(OkDownloadProvider.context, R.color.c_fbf6ea)
                // After 1000 ms the background is cleared and the flag dropped, so later rebinds
                // of that position stay plain.
                handler.postDelayed({
                    binding.relComment.background = null
                    flashHighlight = false
                }, 1000)
            }
        }
        binding.ivAvatar.apply {
            Glide.with(context)
                .load(item.userAvatar)
                .placeholder(R.drawable.bac_placeholder_small)
                .error(R.drawable.icon_cyletec_user)
                .into(this)
        }

        when(item.rivalryUserVoteOption) {
            "1"-> {
                //正方
                binding.ringConAvatar.setGradientColorList(
                    arrayListOf(
                        "#FFCC00".toColorInt(),
                        "#E73177".toColorInt()
                    )
                )
            }
            "2"-> {
                //反方
                binding.ringConAvatar.setGradientColorList(
                    arrayListOf(
                        "#8F0FFE".toColorInt(),
                        "#1847FE".toColorInt()
                    )
                )
            }
            else -> {
                //未投票
                binding.ringConAvatar.setGradientColorList(
                    arrayListOf(
                        ContextCompat.getColor(context, R.color.c_b5),
                        ContextCompat.getColor(context, R.color.c_b5)
                    )
                )
            }
        }

        binding.tvUserName.text = item.userName.toString()

        // An empty or null reply name passes an empty suffix. Otherwise the suffix is the name
        // with a leading @, so a reply to x passes @x.
        if (TextUtils.isEmpty(item.replyUserName)) {
            Spans.userNameInComment(binding.tvUserName.context, binding.tvUserName, item.userName.toString(), "")
        } else {
            Spans.userNameInComment(binding.tvUserName.context, binding.tvUserName, item.userName.toString(), "@${item.replyUserName}")
        }
        binding.tvAnswer.setContent(item.content.toString())
        binding.tvUpCount.text = TextViewUtils.formatCount(item.likeCount)

        if (item.selfRivalryLikeStatus) {
            binding.ivApprove.setImageResource(R.drawable.icon_cyletec_comment_liked)
        } else {
            binding.ivApprove.setImageResource(R.drawable.icon_cyletec_comment_unlike)
        }
        binding.tvTimeNode2.text = BKTimeUtils.processTime(context, item.createTime)
    }
}
