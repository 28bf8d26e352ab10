/*
 * Counts down from the given milliseconds in one-second ticks and shows the remaining time in the
 * activity's hour, minute and second views. When time runs out, it auto-refreshes the activity's
 * refresh layout.
 */
package app.cyletec.mvp.ui.activity.topic

import android.os.CountDownTimer

import app.cyletec.utils.BKTimeUtils

class TopicDetailActivityCountDownTimer1(
    millisInFuture: Long,
    val activity: TopicDetailActivity
) : CountDownTimer(millisInFuture, 1000 /*countDownInterval*/) {


    override fun onFinish() {
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun onTick(millisUntilFinished: Long) {
        val timeStr = BKTimeUtils.format(millisUntilFinished)
        val timeStrList = timeStr.split(":")
        // The first three colon-separated parts fill the hour, minute and second views in that
        // order. With fewer parts, the views keep their previous text.
        if (timeStrList.size >= 3) {
            binding.tvTimeHour.text = timeStrList[0]
            binding.tvTimeMinute.text = timeStrList[1]
            binding.tvTimeSecond.text = timeStrList[2]
        }
    }

    private val binding
        get() = activity.binding
}
