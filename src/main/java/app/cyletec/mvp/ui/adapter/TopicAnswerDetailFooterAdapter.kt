/*
 * A MultiType binder for the footer under a comment list. It hides itself when there are no more
 * comments, or shows a singular or plural "view more" text with the formatted count. A tap on the
 * footer area is passed to an optional listener, together with the item and the row's current
 * adapter position.
 */
package app.cyletec.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.databinding.LayoutTopicAnswerDetailCommentFooterBinding
import app.cyletec.mvp.model.entiry.CommentFootBean
import app.cyletec.utils.TextViewUtils
import com.drakeet.multitype.ItemViewBinder
import com.dylanc.viewbinding.nonreflection.getBinding

class TopicAnswerDetailFooterAdapter :
    ItemViewBinder<CommentFootBean, TopicAnswerDetailFooterAdapter.ViewHolder>() {
    interface OnItemChildClickListener {
        fun onItemChildClick(item: CommentFootBean, view: View, position: Int)
    }

    /**
     * Set by the caller. While it is null, taps on the footer do nothing.
     */
    var mOnItemChildClickListener: OnItemChildClickListener? = null
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_topic_answer_detail_comment_footer, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holds only the root view. Child views are reached through the view binding in
     * onBindViewHolder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, item: CommentFootBean) {
        val binding = holder.getBinding(LayoutTopicAnswerDetailCommentFooterBinding::bind)
        val tvMoreCount = binding.tvMoreCount
        /**
         * A count of zero or below hides the text. A count of exactly 1 uses the single-comment
         * string, and anything above 1 uses the plural string, e.g. 5 fills view_more_comments
         * with formatCount(5).
         */
        if(item.count <=0){
            tvMoreCount.visibility = View.GONE
        }else {
            tvMoreCount.visibility = View.VISIBLE
            if (item.count > 1) {
                tvMoreCount.text =
                    String.format(tvMoreCount.context.getString(R.string.view_more_comments), TextViewUtils.formatCount(item.count))
            } else {
                tvMoreCount.text = String.format(tvMoreCount.context.getString(R.string.view_1_more_comment), TextViewUtils.formatCount(item.count))
            }
        }
        binding.conViewMore.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it reflects the
            // row's current place. It can be RecyclerView.NO_POSITION (-1) if the row has been
            // removed.
            mOnItemChildClickListener?.onItemChildClick(item, it, holder.absoluteAdapterPosition)
        }
    }
}
