/*
 * Binds one topic-answer comment row inside a MultiType list. onCreateViewHolder inflates the row
 * layout. onBindViewHolder then fills the avatar, a ring colored by vote, the name with an
 * optional @reply target, the possibly truncated text, the like count, the approval icon and the
 * relative time. Every tappable child forwards the item, the tapped view and the current adapter
 * position to a single OnItemChildClickListener, so the caller tells taps apart by view.
 * flashHighlighting shares the flashHighlight and highlightPosition state with the bind step,
 * which paints a temporary background and clears it one second later on the main thread.
 */
package app.cyletec.mvp.ui.adapter.topic

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.Spans
import app.cyletec.databinding.LayoutTopicAnswerCommentBinding
import app.cyletec.manager.SPManager
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.TextViewUtils

import cn.fenvorio.libutils.SpanUtils

import com.bumptech.glide.Glide
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.drakeet.multitype.ItemViewBinder
import com.dylanc.viewbinding.nonreflection.getBinding
import com.liulishuo.okdownload.OkDownloadProvider

class TopicAnswerCommentAdapter : ItemViewBinder<CommentBean, TopicAnswerCommentAdapter.ViewHolder>() {

    /**
     * Set by flashHighlighting and read on every bind; the delayed callback in onBindViewHolder
     * turns it back off, so each request highlights once.
     */
    var flashHighlight: Boolean=false
    /**
     * Adapter position to highlight, compared with holder.layoutPosition; it only matters while
     * flashHighlight is true.
     */
    var highlightPosition: Int=0
    /**
     * Bound to the main looper so the delayed background reset runs on the UI thread that owns the
     * row views.
     */
    val handler= Handler(Looper.getMainLooper())

    /**
     * Stores the target position and asks the adapter to rebind only that row; the highlight
     * itself is painted in onBindViewHolder when the rebind arrives.
     */
    fun flashHighlighting(position:Int){
        flashHighlight=true
        highlightPosition=position
        adapter.notifyItemChanged(highlightPosition)
    }


    override fun onBindViewHolder(
        holder: ViewHolder,
        item: CommentBean
    ){
        val tvUserName = holder.itemView.findViewById<TextView>(R.id.tvUserName)
        val tvAnswerComment = holder.itemView.findViewById<ExpandableTextView>(R.id.tvAnswerComment)
        val ivAvatar = holder.itemView.findViewById<ImageView>(R.id.ivAvatar)
        val ivApprove = holder.itemView.findViewById<ImageView>(R.id.ivApprove)
        val binding=holder.getBinding(LayoutTopicAnswerCommentBinding::bind)

        // Both conditions are needed: without the position check, every row bound while the flag
        // is on would be highlighted.
        if (flashHighlight&&holder.layoutPosition==highlightPosition){
            binding.run {  relComment.background = ContextCompat.getDrawable(OkDownloadProvider.context,R.color.bg_stroke_char_recycle)
            }
            // After 1000 ms the row background is removed and the flag cleared, so later binds of
            // this position show no highlight.
            handler.postDelayed({
                binding.run {
                    relComment.background=null
                    flashHighlight=false
                }

            },1000)
        }

        Glide.with(binding.ivAvatar.context)
            .load(item.userAvatar)
            .placeholder(R.drawable.ic_default_avater)
            .error(R.drawable.ic_default_avater)
            .into(binding.ivAvatar)

        // Vote options "1" and "2" each get their own two-color gradient ring; any other value,
        // including an empty one, gets a flat ring that uses tp15_bg for both colors.
        item.rivalryUserVoteOption.apply {
            if (this == "1") {
                binding.ringConAvatar.setGradientColorList(arrayListOf(Color.parseColor("#FFFFCC00"), Color.parseColor("#FFE73177")))
            }else if(this == "2"){
                binding.ringConAvatar.setGradientColorList(arrayListOf(Color.parseColor("#FF8F0FFE"), Color.parseColor("#FF1847FE")))
            } else {
                binding.ringConAvatar.setGradientColorList(arrayListOf(ContextCompat.getColor(OkDownloadProvider.context, R.color.tp15_bg), ContextCompat.getColor(OkDownloadProvider.context, R.color.tp15_bg)))
            }
        }

        // Empty or null names fall back to the localized anonymous-user string.
        var userName = if (TextUtils.isEmpty(item.userName)) {
            OkDownloadProvider.context.getString(R.string.annonymous_user)
        } else {
            item.userName.toString()
        }

        // With a reply target, "@" is put before it, so replyUserName Ann gives "@Ann"; otherwise
        // an empty suffix is passed.
        if(TextUtils.isEmpty(item.replyUserName)){
            Spans.userNameInComment(binding.tvUserName.context,binding.tvUserName, userName, "")
        }else{
            val replyUserName=item.replyUserName
            Spans.userNameInComment(binding.tvUserName.context,binding.tvUserName, userName, "@$replyUserName")
        }

        var commentContent = item.content.toString()
        if (item.isExpand) {
            //展开时，这个数据被封装成对象后，就是展开后的值，所以直接原数据展示即可
            binding.tvAnswerComment.setText(commentContent)
        } else {
            // Collapsed text longer than 200 characters keeps characters 0 to 199, then adds "..."
            // and a localized show-more label; a 250-character comment shows 200 characters, while
            // one of exactly 200 shows in full.
            if (commentContent.length > 200) {
                val in200Content = commentContent.subSequence(0, 200)
                // Picks the show-more label by the interface language setting; codes other than
                // the four listed fall back to English.
                val language = when (SPManager.interFaceLanguage) {
                    "zh" -> OkDownloadProvider.context.getString(R.string.base_show_more_zh)
                    "zhHant" -> OkDownloadProvider.context.getString(R.string.base_show_more_zh_tw)
                    "fr" -> OkDownloadProvider.context.getString(R.string.base_show_more_fra)
                    "es" -> OkDownloadProvider.context.getString(R.string.base_show_more_spa)
                    else -> OkDownloadProvider.context.getString(R.string.base_show_more_en)

                }
                // Two spans with different colors make the label stand apart from the truncated
                // body.
                SpanUtils.with(binding.tvAnswerComment)
                    .append(in200Content.toString() + "...")
                    .setForegroundColor(ContextCompat.getColor(OkDownloadProvider.context, R.color.display_text))
                    .append(language)
                    .setForegroundColor(ContextCompat.getColor(OkDownloadProvider.context, R.color.expand_text_color))
                    .create()

            }else{
                binding.tvAnswerComment.setText(commentContent)
            }
        }

        // INVISIBLE rather than GONE keeps the count's space in the layout, so the row does not
        // shift when the first like arrives.
        if(item.likeCount==0L){
            binding.tvUpCount.visibility=View.INVISIBLE
        }else{
            binding.tvUpCount.visibility=View.VISIBLE
        }

        // The text is set even when the count is zero, so it is ready once the view becomes
        // visible.
        binding.tvUpCount.text=TextViewUtils.formatCount(item.likeCount)

        // Both branches set an image, so a recycled row never keeps the previous item's approval
        // state.
        if(item.selfRivalryLikeStatus){
            binding.ivApprove.setImageResource(R.drawable.ic_approve_on)
        }else{
            binding.ivApprove.setImageResource(R.drawable.ic_approve_off)
        }

        binding.tvTimeNode2.text=BKTimeUtils.processTime(OkDownloadProvider.context,item.createTime)


        // The five listeners below are identical and are reassigned on every bind. The position is
        // read at click time, not bind time, so it stays current after rows above are inserted or
        // removed.
        binding.tvAnswerComment.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(
                item,
                it,
                holder.getAbsoluteAdapterPosition()
            )
        }
        binding.ivMoreNode2.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(
                item,
                it,
                holder.getAbsoluteAdapterPosition()
            )
        }
        binding.conApprove.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(
                item,
                it,
                holder.getAbsoluteAdapterPosition()
            )
        }

        binding.ivReplyNode2.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(
                item,
                it,
                holder.getAbsoluteAdapterPosition()
            )
        }
        binding.ringConAvatar.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(
                item,
                it,
                holder.getAbsoluteAdapterPosition()
            )
        }
    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        val convertView = inflater.inflate(R.layout.layout_topic_answer_comment, parent, false)
        return ViewHolder(convertView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * One callback serves all tappable children; implementations tell taps apart by the view
     * passed in: comment text, more, approve, reply or avatar ring.
     */
    interface OnItemChildClickListener {
        fun onItemChildClick(item: CommentBean, view: View, position: Int)
    }

    /**
     * Null until setOnItemChildClickListener runs; taps before then are ignored because of the
     * safe calls.
     */
    private var mOnItemChildClickListener: OnItemChildClickListener? = null

    fun setOnItemChildClickListener(listener: OnItemChildClickListener) {
        mOnItemChildClickListener = listener
    }



}
