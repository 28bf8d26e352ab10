/*
 * Binds each day of a challenge calendar grid to a cell, choosing between the day number and a
 * status icon and picking a background from the day's status. The shared maxCompleteDays field is
 * read on every bind to decide whether the star and tag appear, and on which cell. Callers set it
 * before binding, and the list must be rebound after a change for cells to update.
 */
package app.cyletec.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.cyletec.R
import app.cyletec.mvp.model.entiry.BKCalendarModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BKChallengeCalendarAdapter :
    BaseQuickAdapter<BKCalendarModel, BaseViewHolder>(R.layout.bk_item_challenge_calendar_layout) {

    /**
     * Target length of the challenge in days. The default 0 hides every tag until a value from 1
     * to 20 is set.
     */
    var maxCompleteDays = 0

    override fun convert(holder: BaseViewHolder, item: BKCalendarModel) {
        val iv_status = holder.getView<ImageView>(R.id.iv_status)
        val cl_day = holder.getView<ConstraintLayout>(R.id.cl_day)
        val tv_day = holder.getView<TextView>(R.id.tv_day)

        tv_day.text = item.dayNumber
        // Status 1 keeps the day number on the selected background. Status 2 swaps the number for
        // the status icon on the same background. Any other value shows the number on the
        // unselected background. Every branch sets both views because holders are recycled.
        when(item.status) {
            1 -> {
                iv_status.visibility = View.GONE
                tv_day.visibility = View.VISIBLE
                cl_day.setBackgroundResource(R.drawable.bk_challenge_day_selected_bg)
            }
            2 -> {
                iv_status.visibility = View.VISIBLE
                tv_day.visibility = View.GONE
                cl_day.setBackgroundResource(R.drawable.bk_challenge_day_selected_bg)
            }
            else -> {
                iv_status.visibility = View.GONE
                tv_day.visibility = View.VISIBLE
                cl_day.setBackgroundResource(R.drawable.bk_challenge_unselected_bg)
            }
        }

        val tv_tag = holder.getView<TextView>(R.id.tv_tag)
        val iv_starts = holder.getView<ImageView>(R.id.iv_starts)

        // limit: 0 < maxCompleteDays <= 20
        if (maxCompleteDays <= 0 || maxCompleteDays > 20) {
            iv_starts.visibility = View.GONE
            tv_tag.visibility = View.GONE
            return
        }

        // 已完成或已过去的日期不显示标签
        if (item.status == 1 || item.status == 2) {
            iv_starts.visibility = View.GONE
            tv_tag.visibility = View.GONE
            return
        }

        // 仅在目标天数的最后一天显示标签
        if ((maxCompleteDays -1) == holder.layoutPosition) {
            iv_starts.visibility = View.VISIBLE
            tv_tag.visibility = View.VISIBLE
        } else {
            iv_starts.visibility = View.GONE
            tv_tag.visibility = View.GONE
        }
    }
}
