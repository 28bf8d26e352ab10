/*
 * Each move of the font slider saves the scale as the font index on the activity and in
 * ReadConfigManager, then refreshes every page. The end of a slide is ignored.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.manager.ReadConfigManager
import app.cyletec.mvp.ui.fragment.BSDialogReadAdjustFragment

class FirstFontSlideListener(private  val activity: ReadActivity):BSDialogReadAdjustFragment.OnScaleSlideListener{
    override fun onSliding(scale: Int, sliderValue: String?) {
        activity.fontIndex = scale
        activity.mReadAdapter?.notifyDataSetChanged()

        ReadConfigManager.fontIndex = activity.fontIndex
    }

    override fun onEndSliding(scale: Int, sliderValue: String?) {

    }
}
