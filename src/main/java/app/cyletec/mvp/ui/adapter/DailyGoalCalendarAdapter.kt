/*
 * Binds one day of a weekly learning goal, with row positions 0 to 6 mapped to Sunday through
 * Saturday. A day counts as done when its learned seconds reach the planned minutes times 60, and
 * a plan of 0 defaults to 5 minutes. Done days get a filled mark and a light label. The row at
 * BKTimeUtils's today index shows an indicator and, if not done, a brighter label. The ring shows
 * a percentage of the same target and stays at 0 for signed-out users.
 */
package app.cyletec.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cyletec.R
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.WeeklyGoalsLogs
import app.cyletec.utils.BKTimeUtils
import app.cyletec.widget.AnnulusCustomizeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import de.hdodenhof.circleimageview.CircleImageView

class DailyGoalCalendarAdapter :
    BaseQuickAdapter<WeeklyGoalsLogs, BaseViewHolder>(R.layout.list_daily_goal){
    override fun convert(holder: BaseViewHolder, item: WeeklyGoalsLogs) {
        val pcDailyGoals = holder.getView<AnnulusCustomizeView>(R.id.pcDailyGoals)
        val icDone = holder.getView<CircleImageView>(R.id.icDone)
        val tvDoW = holder.getView<TextView>(R.id.tvDoW)
        val vInstruction = holder.getView<View>(R.id.v_instruction)

        // Example: with a plan of 0 and 300 learned seconds, the target is 5 × 60 = 300, so the
        // day is done.
        if (item.learnTimeInSeconds >= (if (item.planTimeInMinutes==0) 5 else item.planTimeInMinutes)*60){
            // A colour resource used as the image fills the circle; setImageResource(0) below
            // clears it.
            icDone.setImageResource(R.color.accent_cyan)
            tvDoW.setTextColor(ContextCompat.getColor(context, R.color.text_cp_very_light))
        }else{
            icDone.setImageResource(0)
            if (BKTimeUtils.getTodayIndexInWeek() == holder.layoutPosition){
                tvDoW.setTextColor(ContextCompat.getColor(context, R.color.text_cp_light))
            }else{
                tvDoW.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
            }
        }
        if (BKTimeUtils.getTodayIndexInWeek() == holder.layoutPosition){
            vInstruction.visibility = View.VISIBLE
        }else{
            vInstruction.visibility = View.INVISIBLE
        }

        // Any position outside 0 to 6 gets an empty label.
        val dowStr:String? = when (holder.layoutPosition) {
            0 -> {
                context.getString(R.string.Sunday)
            }
            1 -> {
                context.getString(R.string.Monday)
            }
            2 -> {
                context.getString(R.string.Tuesday)
            }
            3 -> {
                context.getString(R.string.Wednesday)
            }
            4 -> {
                context.getString(R.string.Thursday)
            }
            5 -> {
                context.getString(R.string.Friday)
            }
            6 -> {
                context.getString(R.string.Saturday)
            }
            else -> {
                ""
            }
        }
        tvDoW.text = dowStr

        if (UserManager.isSignedIn){
            // This is an integer percentage: 150 seconds against a 300-second target gives 150 ×
            // 100 / 300 = 50.
            pcDailyGoals.setProgress(item.learnTimeInSeconds*100/((if (item.planTimeInMinutes==0) 5 else item.planTimeInMinutes)*60))
        }else{
            pcDailyGoals.setProgress(0)
        }
    }
}
