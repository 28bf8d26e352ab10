/*
 * Renders the comments on an answer as a multitype list item. Each item shows an avatar with a
 * ring coloured by the commenter's vote option, the name with an optional reply target, expandable
 * content, the like count and state, and a relative time. Taps on the more, like and reply icons
 * all go to one OnItemChildClickListener, which tells them apart by the view passed in.
 * flashHighLighting stores a position and asks the owning adapter to rebind it. onBindViewHolder
 * then tints that row for one second and clears the flag from a main-thread Handler.
 */
package app.cyletec.mvp.ui.adapter.topic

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
import app.cyletec.databinding.LayoutTopicAnswerDetailCommentBinding
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.TextViewUtils

import com.bumptech.glide.Glide
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.drakeet.multitype.ItemViewBinder
import com.dylanc.viewbinding.nonreflection.getBinding
import com.liulishuo.okdownload.OkDownloadProvider.context

class AnswerDetailCommentAdapter() : ItemViewBinder<CommentBean,AnswerDetailCommentAdapter.ViewHolder>() {

    //设置一个接口,当childView被点击的时候。回调这个接口
    private var mOnItemChildClickListener: OnItemChildClickListener? = null


    //当child Item被点击时，回调这个接口
    interface OnItemChildClickListener {
        fun onItemChildClick(item: CommentBean, view: View?, position: Int)
    }

    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener
    }


    /**
     * 闪烁高亮一个position位置的item
     */
    private var highlightPosition = 0

    private var flashHighlight = false // 是否正在闪烁高亮

    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Requires this binder to be attached to an adapter, because it rebinds through
     * adapter.notifyItemChanged. The highlight shows up on the next bind of that position.
     */
    fun flashHighLighting(highlightPosition: Int) {
        flashHighlight = true
        this.highlightPosition = highlightPosition
        adapter.notifyItemChanged(highlightPosition)
    }



    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: View = inflater.inflate(R.layout.layout_topic_answer_detail_comment, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommentBean) {
        val node1UserName = holder.itemView.findViewById<TextView>(R.id.tv_user_name)
        val node1AnswerText = holder.itemView.findViewById<ExpandableTextView>(R.id.tvAnswer)
        val node1AvatarView = holder.itemView.findViewById<ImageView>(R.id.iv_avatar)
        val  node1MoreButton = holder.itemView.findViewById<ImageView>(R.id.iv_more_node1)


        val item1binding = holder.getBinding(LayoutTopicAnswerDetailCommentBinding::bind)

        // The flag stays true until the delayed reset runs. A rebind of the same position within
        // that second tints the row again and posts another reset.
        if (flashHighlight && holder.layoutPosition == highlightPosition) {
            item1binding.relComment.background = ContextCompat.getDrawable(context,R.color.color_cccccc)

            handler.postDelayed({
                item1binding.relComment.background = null
                flashHighlight = false
            }, 1000)
        }

        // Node 1 设置头像
        Glide.with(item1binding.ivAvatar.context)
            .load(item.userAvatar)
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .into(item1binding.ivAvatar)

        // Node 1 设置光圈
        when(item.rivalryUserVoteOption){
            "1"->{
                item1binding.ringConAvatar.setGradientColorList(arrayListOf(Color.parseColor("#FFFFCC00"),Color.parseColor("#FFE73177")))
            }
            "2"->{
                item1binding.ringConAvatar.setGradientColorList(arrayListOf(Color.parseColor("#FF8F0FFE"),Color.parseColor("#FF1847FE")))
            }else->{
            // Any option other than "1" or "2", including null, gets a ring whose two gradient
            // stops are the same colour, so the ring shows no gradient.
            item1binding.ringConAvatar.setGradientColorList(arrayListOf(ContextCompat.getColor(context,R.color.color_white_10), ContextCompat.getColor(context,R.color.color_white_10)))
        }
        }

        // Node 1 设置用户姓名
        val node1UserName1 = if (TextUtils.isEmpty(item.userName)) context.getString(R.string.anonymous) else item.userName.toString()
        // A null or empty reply name passes an empty suffix. Otherwise the reply target is passed
        // with an @ prefix, so replyUserName "x" becomes "@x".
        if(TextUtils.isEmpty(item.replyUserName)){//reply to 为空
            Spans.userNameInComment(item1binding.tvUserName.context,item1binding.tvUserName,node1UserName1,"")
        }else{
            Spans.userNameInComment(item1binding.tvUserName.context,item1binding.tvUserName,node1UserName1,"@${item.replyUserName}")
        }

        // Node 1 设置底部回答
        item1binding.tvAnswer.setContent(item.content.toString())


        // Node 1 设置用户被点赞数量
        if(item.likeCount==0L){
            // INVISIBLE rather than GONE keeps the count's space, so the layout does not shift
            // when the first like arrives. The text is still set below.
            item1binding.tvUpCount.visibility=View.INVISIBLE
        }else{
            item1binding.tvUpCount.visibility=View.VISIBLE
        }

        item1binding.tvUpCount.text = TextViewUtils.formatCount(item.likeCount)

        // Node 1 设置用户点赞状态
        if(item.selfRivalryLikeStatus){
            item1binding.ivApprove.setImageResource(R.drawable.icon_heart_itemdetail_heart_pink)
        }else{
            item1binding.ivApprove.setImageResource(R.drawable.approve_white)
        }

        // Node 1 设置评论时间
        item1binding.tvTimeNode2.text = BKTimeUtils.processTime(context,item.createTime)

        // Node 1 设置更多按钮
        item1binding.ivMoreNode2.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it reflects moves
            // made after binding. The same callback serves all three icons.
            mOnItemChildClickListener?.onItemChildClick(item, it, holder.absoluteAdapterPosition)
        }

        // Node 1 设置点赞点击
        item1binding.ivApprove.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(item, it, holder.absoluteAdapterPosition);
        }
        // Node 1 设置评论点击
        item1binding.ivReplyNode2.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(item, it, holder.absoluteAdapterPosition)
        }
    }



}
