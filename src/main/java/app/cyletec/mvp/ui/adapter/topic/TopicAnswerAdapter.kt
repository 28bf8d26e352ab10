/*
 * Binds one answer with vote data into a row of a MultiType list. Each bind loads the avatar,
 * colours the avatar ring by vote option, and fills in the name, the answer text (cut short or in
 * full), the approval count and icon, and the created or edited time. Taps on four child views all
 * go to one registered listener, along with the item, the tapped view and the position.
 * flashHighlighting sets a flag shared by all binds and rebinds row 0. That row gets a grey
 * background for one second, then a main-thread handler clears the background and the flag.
 */
package app.cyletec.mvp.ui.adapter.topic

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.databinding.LayoutTopicAnswerBinding
import app.cyletec.manager.SPManager
import app.cyletec.mvp.model.entiry.AnswerListVotedBean
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.RingConstraintLayout

import cn.fenvorio.libutils.SpanUtils

import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.dylanc.viewbinding.nonreflection.getBinding
import com.liulishuo.okdownload.OkDownloadProvider

class TopicAnswerAdapter() : ItemViewBinder<AnswerListVotedBean, TopicAnswerAdapter.ViewHolder>() {

    /**
     * Set only through setOnItemChildClickListener. Every click handler uses a safe call on it, so
     * while it is null, taps do nothing.
     */
    private var mOnItemChildClickListener: OnItemChildClickListener? = null
    /**
     * Read on each bind but only acted on for layoutPosition 0. It stays true until the delayed
     * callback clears it, so any rebind of row 0 within that second applies the background again
     * and posts another reset.
     */
    var flashHighlight = false
    /**
     * Bound to the main looper, so the delayed reset runs on the UI thread, where it may change
     * views.
     */
    private val handler = Handler(Looper.getMainLooper())

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val rootView = inflater.inflate(R.layout.layout_topic_answer, parent, false)
        return ViewHolder(rootView)
    }

    /**
     * onBindViewHolder reads the flag, so it must be set before asking the owning adapter to
     * rebind item 0.
     */
    fun flashHighlighting(){
        flashHighlight = true
        adapter.notifyItemChanged(0)
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    public override fun onBindViewHolder(holder: ViewHolder, item: AnswerListVotedBean) {
        val ringConAvatar = holder.itemView.findViewById<RingConstraintLayout>(R.id.ringConAvatar)
        val ivAvatar = holder.itemView.findViewById<ImageView>(R.id.ivAvatar)
        val tvUserName = holder.itemView.findViewById<TextView>(R.id.tvUserName)
        val ivMoreNode1 = holder.itemView.findViewById<ImageView>(R.id.ivMoreNode1)
        val tvUpCountNode1 = holder.itemView.findViewById<TextView>(R.id.tvUpCountNode1)
        val ivUpNode1 = holder.itemView.findViewById<ImageView>(R.id.ivUpNode1)
        val ivReplyNode1 = holder.itemView.findViewById<ImageView>(R.id.ivReplyNode1)
        // All the view changes below go through this binding.
        val binding = holder.getBinding(LayoutTopicAnswerBinding::bind)

        // The background set here lasts about 1000 ms. After that the callback removes it and
        // turns the flag off for later binds.
        if (flashHighlight && holder.layoutPosition == 0){
            binding.conAnswer.background = ContextCompat.getDrawable(OkDownloadProvider.context,R.color.color_f7f7f7)
            handler.postDelayed({
                binding.conAnswer.background = null
                flashHighlight = false
            },1000)
        }

        Glide.with(binding.ivAvatar.context)
            .load(item.userAvatar)
            .placeholder(R.drawable.user_pictrue)
            .error(R.drawable.user_pictrue)
            .into(binding.ivAvatar)

        // Options "1" and "2" each get their own two-colour gradient. Any other value gets the
        // same grey twice, so the ring shows as one flat grey.
        when (item.rivalryUserVoteOption) {
            "1" -> binding.ringConAvatar.setGradientColorList(
                arrayListOf(
                    Color.parseColor("#FFFFCC00"),
                    Color.parseColor("#FFE73177")
                )
            )
            "2" -> binding.ringConAvatar.setGradientColorList(
                arrayListOf(
                    Color.parseColor("#FF8F0FFE"),
                    Color.parseColor("#FF1847FE")
                )
            )
            else -> binding.ringConAvatar.setGradientColorList(
                arrayListOf(
                    ContextCompat.getColor(
                        OkDownloadProvider.context,
                        R.color.color_b3b3b3
                    ),
                    ContextCompat.getColor(
                        OkDownloadProvider.context,
                        R.color.color_b3b3b3
                    )
                )
            )
        }

        // A null or empty userName shows the anonymous label instead.
        binding.tvUserName.text =
            if (TextUtils.isEmpty(item.userName)) OkDownloadProvider.context
                .getString(R.string.name_anonymity) else item.userName.toString()

        binding.tvAnswer.setTextIsSelectable(true)
        val content = item.content
        // When collapsed, only content longer than 400 characters is cut. For example, 450
        // characters show characters 0 to 399, then "...", then the "more" label. Exactly 400
        // characters show in full.
        if (item.isExpand) {
            binding.tvAnswer.text = content
        } else {
            if (content.length > 400) {
                val subSequence: CharSequence =
                    content.subSequence(0, 400)

                // The language code picks the label. Any code not listed here, including the
                // default, uses R.string.show_more.
                var more = when (SPManager.interFaceLanguage) {
                    "zh" -> OkDownloadProvider.context.getString(
                        R.string.show_more_zh
                    )
                    "zhHant" -> OkDownloadProvider.context.getString(
                        R.string.show_more_zhHant
                    )
                    "fr" -> OkDownloadProvider.context.getString(
                        R.string.show_more_fr
                    )
                    "es" -> OkDownloadProvider.context.getString(
                        R.string.show_more_es
                    )
                    else -> OkDownloadProvider.context.getString(
                        R.string.show_more
                    )
                }
                // The body and the label get separate colours. create() sets the styled text on
                // tvAnswer.
                SpanUtils.with(binding.tvAnswer)
                    .append("$subSequence...")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            OkDownloadProvider.context, R.color.color_252525
                        )
                    )
                    .append(more)
                    .setForegroundColor(
                        ContextCompat.getColor(
                            OkDownloadProvider.context, R.color.color_666666
                        )
                    )
                    .create()
            } else {
                binding.tvAnswer.text = content
            }
        }

        // INVISIBLE keeps the count's space in the layout, so the row does not shift when the
        // count reaches zero. The text is still set below.
        if (item.rivalryApprovalCount != 0L) {
            binding.tvUpCountNode1.visibility = View.VISIBLE
        } else {
            binding.tvUpCountNode1.visibility = View.INVISIBLE
        }
        binding.tvUpCountNode1.text = TextViewUtils.formatCount(item.rivalryApprovalCount)
        // Shows the filled icon when the current user has already approved this answer.
        if (item.selfRivalryApprovalStatus) {
            binding.ivUpNode1.setImageResource(R.drawable.ic_node_upd1)
        } else {
            binding.ivUpNode1.setImageResource(R.drawable.ic_node_up1)
        }
        // The edit label is shown only when the update time is strictly later than createTime. If
        // it is null or equal, the creation time is shown.
        if (item.contentUpdateTime != null && (item.contentUpdateTime
                ?: 0L) > item.createTime
        ) {
            binding.tvDate.text = OkDownloadProvider.context.getString(
                R.string.edit_time,
                BKTimeUtils.processTime(
                    OkDownloadProvider.context,
                    item.contentUpdateTime
                )
            )
        } else {
            binding.tvDate.text = BKTimeUtils.processTime(
                OkDownloadProvider.context,
                item.createTime
            )
        }




        // All four click handlers send the same callback, so the receiver tells them apart by the
        // view. The position is read when the tap happens, not when the row is bound.
        binding.tvAnswer.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(
                item,
                it,
                holder.absoluteAdapterPosition,
            )
        }

        binding.ivMoreNode1.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(
                item,
                it,
                holder.absoluteAdapterPosition,
            )
        }
        binding.conUp.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(
                item,
                it,
                holder.absoluteAdapterPosition,
            )
        }
        binding.ivReplyNode1.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(
                item,
                it,
                holder.absoluteAdapterPosition,
            )
        }

    }

    /**
     * Holds only the root view. Child views are reached through getBinding.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Replaces any earlier listener. Passing null turns off all four click callbacks.
     */
    fun setOnItemChildClickListener(
        mOnItemChildClickListener: OnItemChildClickListener?,
    ) {
        this.mOnItemChildClickListener = mOnItemChildClickListener
    }

    interface OnItemChildClickListener {

        /**
         * Gets the bound item, the tapped view (tvAnswer, ivMoreNode1, conUp or ivReplyNode1) and
         * absoluteAdapterPosition.
         */
        fun onItemChildClick(channelBean: AnswerListVotedBean, view: View, position: Int)
    }

}
