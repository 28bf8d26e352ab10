/*
 * Renders the footer row of a comment list in a MultiType list. onCreateViewHolder inflates the
 * footer layout, and onBindViewHolder decides from item.count whether a "more comments" text is
 * shown and in which wording. It also routes clicks on that text to one optional listener. The
 * listener lives in a single field that the click lambda reads only when a click happens, so
 * calling setOnItemChildClickListener after rows are bound still reaches those rows.
 */
package app.cyletec.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.databinding.LayoutTopicAnswerCommentFooterBinding
import app.cyletec.mvp.model.entiry.CommentFootBean
import app.cyletec.utils.TextViewUtils
import com.drakeet.multitype.ItemViewBinder
import com.dylanc.viewbinding.nonreflection.getBinding

class TopicAnswerFooterAdapter :
    ItemViewBinder<CommentFootBean, TopicAnswerFooterAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemChildClickListener is called; clicks are silently dropped while it
     * is null.
     */
    private var mOnItemChildClickListener: OnItemChildClickListener? = null

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, item: CommentFootBean) {
        val binding = holder.getBinding(LayoutTopicAnswerCommentFooterBinding::bind)
        /**
         * A zero or negative count hides the text; GONE also removes the space it would take.
         */
        if (item.count <= 0) {
            binding.tvMoreCount.visibility = View.GONE
        } else {
            binding.tvMoreCount.visibility = View.VISIBLE
            // More than one picks the plural template and exactly one the singular; both insert
            // TextViewUtils.formatCount(count) via String.format, so a count of 5 fills the plural
            // string with formatCount(5).
            if (item.count > 1) {
                binding.tvMoreCount.text = String.format(binding.tvMoreCount.context.getString(R.string.view_more_comments), TextViewUtils.formatCount(item.count))
            } else {
                binding.tvMoreCount.text = String.format(binding.tvMoreCount.context.getString(R.string.view_1_more_comment), TextViewUtils.formatCount(item.count))
            }
        }

        /**
         * Attached on every bind, even when the text is GONE; the position is read at click time
         * and can be RecyclerView.NO_POSITION if the row is being removed.
         */
        binding.tvMoreCount.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(item, it, holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder = ViewHolder(inflater.inflate(R.layout.layout_topic_answer_comment_footer, parent, false))

    fun setOnItemChildClickListener(mOnItemChildClickListener: OnItemChildClickListener?) {
        this.mOnItemChildClickListener = mOnItemChildClickListener
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(item: CommentFootBean, view: View, position: Int)
    }

}
