/*
 * Handles a string choice from the daily-goal flow. The value "adjust" builds and shows a
 * three-column options picker whose middle wheel holds the minute values 1 to 300. Any other value
 * opens the notification settings screen after a short delay. The picker is stored in the
 * fragment's pvNoLinkOptions field, and the custom layout's buttons read it back from there, so
 * build() must assign that field before those buttons can be tapped. A picked value goes to the
 * presenter, when one is attached, and is copied into planLearnMinTime, which also sets the
 * starting selection the next time the picker opens.
 */
package app.cyletec.mainFragment

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.cyletec.R
import app.cyletec.mvp.presenter.MePresenter
import app.cyletec.mvp.ui.activity.BKNotificationSettingsActivity

import com.bigkoo.pickerview.builder.OptionsPickerBuilder

import kotlin.jvm.internal.Lambda

internal class MeFragmentAdjustDailyGoal1(private val meFragment: MeFragment) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(type: String) {
        if (type == "adjust") {
            val options1ItemsNoLink: ArrayList<String> = ArrayList<String>()
            val options2ItemsNoLink: ArrayList<String> = ArrayList<String>()
            var i = 1
            // Fills the middle column with "1" through "300", so index i holds minute value i+1;
            // the outer columns stay empty.
            while (i < 301) {
                options2ItemsNoLink.add("" + i)
                ++i
            }
            val options3ItemsNoLink: ArrayList<String> = ArrayList<String>()
            // The starting middle selection is planLearnMinTime - 1, which keeps to the same index
            // offset: a stored 30 selects index 29, which holds "30".
            meFragment.pvNoLinkOptions = OptionsPickerBuilder(meFragment.context) { options1: Int, option2: Int, options3: Int, v: View? ->
                val result: String = options2ItemsNoLink.get(option2)
                // With no presenter attached, the server-side update is skipped, but
                // planLearnMinTime below is still changed.
                if (meFragment.presenter != null) {
                    (meFragment.presenter as MePresenter).updateDailyGoalPlanTime(
                        meFragment.getChildFragmentManager(),
                        result.toInt()
                    )
                }
                meFragment.planLearnMinTime = result.toInt()
            }.setLayoutRes(R.layout.pickerview_nolink_options) { v ->
                val tvBK: TextView = v.findViewById<TextView>(R.id.tv_finish_bk)
                val ivCancel: TextView = v.findViewById<TextView>(R.id.iv_cancel_bk)
                // Confirm pushes the current wheel position through the select callback via
                // returnData and then dismisses; cancel only dismisses and leaves planLearnMinTime
                // unchanged.
                tvBK.setOnClickListener { view: View? ->
                    meFragment.pvNoLinkOptions.returnData()
                    meFragment.pvNoLinkOptions.dismiss()
                }
                ivCancel.setOnClickListener { view: View? ->
                    meFragment.pvNoLinkOptions.dismiss()
                }
            }
                .setSelectOptions(0, meFragment.planLearnMinTime - 1, 0)
                .setContentTextSize(22)
                .setCyclic(false, true, false)
                .setTypeface(Typeface.DEFAULT)
                .setLabels("", meFragment.getString(R.string.bk_limit_min), "")
                .isCenterLabel(true)
                .setDecorView(meFragment.activity?.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
                .setOutSideCancelable(true)
                .setDividerColor(
                    ContextCompat.getColor(
                        meFragment.requireActivity(),
                        R.color.wight5
                    )
                )
                .setTextColorCenter(
                    ContextCompat.getColor(
                        meFragment.requireActivity(),
                        R.color.black0
                    )
                )
                .setBgColor(ContextCompat.getColor(meFragment.requireActivity(), R.color.wight1))
                .build<String>()

            // The three lists are handed over as unlinked columns, so the middle wheel scrolls
            // without affecting the empty outer ones.
            meFragment.pvNoLinkOptions.setNPicker(
                options1ItemsNoLink,
                options2ItemsNoLink,
                options3ItemsNoLink
            )
            meFragment.pvNoLinkOptions.show()
        } else {
            // Any type other than "adjust" opens notification settings through the fragment's
            // handler after 500 ms, not immediately.
            meFragment.handler.postDelayed({
                meFragment.startActivity(
                    Intent(
                        meFragment.requireActivity(),
                        BKNotificationSettingsActivity::class.java
                    )
                )
            }, 500)
        }
    }
}
