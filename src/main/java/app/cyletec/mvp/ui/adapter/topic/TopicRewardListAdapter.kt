/*
 * Fills one row of the topic reward list from a TopicRewardItemBean. BaseQuickAdapter inflates
 * layout_topic_reward_list and calls convert for each bound position, which sets the topic number
 * and title, a rank badge and label, and the look of the redeem button.
 */
package app.cyletec.mvp.ui.adapter.topic

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.cyletec.R
import app.cyletec.mvp.model.entiry.TopicRewardItemBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TopicRewardListAdapter :BaseQuickAdapter<TopicRewardItemBean,BaseViewHolder>(R.layout.layout_topic_reward_list){
    override fun convert(
        holder: BaseViewHolder,
        item: TopicRewardItemBean
    ) {

        val tvSubjectNumber = holder.getView<TextView>(R.id.tvSubjectNumber)

        val tvSubjectName = holder.getView<TextView>(R.id.tvSubjectName)
        val ivRank = holder.getView<ImageView>(R.id.ivRank)
        val tvRankTime = holder.getView<TextView>(R.id.tvRankTime)
        val tvRedeem = holder.getView<TextView>(R.id.tvRedeem)

        // The number is shown after "#", so topicNumber 12 gives "#12".
        tvSubjectNumber.text = "#" + item.topicNumber
        tvSubjectName.text = item.topicTitle
        // Only ranks 1 to 3 have a badge and time label; any other value clears ivRank and
        // tvRankTime.
        when(item.rank){
            1 -> {
                ivRank.setImageResource(R.drawable.ic_choice_one)
                tvRankTime.text = context.getString(R.string.topic_reward_one_time)
            }
            2 -> {
                ivRank.setImageResource(R.drawable.ic_choice_two)
                tvRankTime.text = context.getString(R.string.topic_reward_two_time)
            }
            3 -> {
                ivRank.setImageResource(R.drawable.ic_choice_three)
                tvRankTime.text = context.getString(R.string.topic_reward_three_time)
            }
            else -> {
                ivRank.setImageDrawable(null)
                tvRankTime.text = ""
            }
        }

        // Each branch sets background, text and color together, so a recycled row that switches
        // between redeemed and not redeemed never mixes the two states; redeemed rows drop the
        // button background.
        if(item.isRedeem){
            tvRedeem.background=null
            tvRedeem.text=context.getString(R.string.message_redeemed)
            tvRedeem.setTextColor(ContextCompat.getColor(context,R.color.done_text_color))
        }else{
            tvRedeem.background=ContextCompat.getDrawable(context,R.drawable.bg_go_redeem)
            tvRedeem.text=context.getString(R.string.message_redeem)
            tvRedeem.setTextColor(ContextCompat.getColor(context,R.color.colorTheme))
        }
    }

}
