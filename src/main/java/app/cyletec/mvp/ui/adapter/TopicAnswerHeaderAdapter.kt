/*
 * Renders the header row of a comment list in a MultiType list, mirroring the footer binder. The
 * "more comments" text is hidden, or worded singular or plural, from item.count. Clicks are taken
 * on the surrounding conViewMore container rather than on the text itself. They go to one optional
 * listener stored in a field, which is read at click time, so it can be set before or after
 * binding.
 */
package app.cyletec.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.databinding.LayoutTopicAnswerDetailCommentFooterBinding
import app.cyletec.mvp.model.entiry.CommentHeaderBean
import app.cyletec.utils.TextViewUtils
import com.drakeet.multitype.ItemViewBinder
import com.dylanc.viewbinding.nonreflection.getBinding

class TopicAnswerHeaderAdapter :
    ItemViewBinder<CommentHeaderBean, TopicAnswerHeaderAdapter.ViewHolder>() {

    /**
     * Null until set; a click with no listener does nothing.
     */
    private var mOnItemChildClickListener: OnItemChildClickListener? = null

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, item: CommentHeaderBean) {
        val binding = holder.getBinding(LayoutTopicAnswerDetailCommentFooterBinding::bind)
        /**
         * Count zero or below hides the text with GONE, collapsing its space.
         */
        if (item.count <= 0) {
            binding.tvMoreCount.visibility = View.GONE
        } else {
            binding.tvMoreCount.visibility = View.VISIBLE
            // Above one uses the plural template, exactly one the singular; e.g. count 3 fills the
            // plural string with formatCount(3).
            if (item.count > 1) {
                binding.tvMoreCount.text = String.format(binding.tvMoreCount.context.getString(R.string.view_more_comments), TextViewUtils.formatCount(item.count))
            } else {
                binding.tvMoreCount.text = String.format(binding.tvMoreCount.context.getString(R.string.view_1_more_comment), TextViewUtils.formatCount(item.count))
            }
        }

        /**
         * Binding the whole container makes the full row area clickable even when the count text
         * is GONE.
         */
        binding.conViewMore.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(item, it, holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder = ViewHolder(inflater.inflate(R.layout.layout_topic_answer_comment_header, parent, false))

    fun setOnItemChildClickListener(mOnItemChildClickListener: OnItemChildClickListener?) {
        this.mOnItemChildClickListener = mOnItemChildClickListener
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(item: CommentHeaderBean, view: View, position: Int)
    }

}
