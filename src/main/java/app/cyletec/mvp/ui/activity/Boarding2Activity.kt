/*
 * Onboarding step that reads the stored boardingReadBookCount and shows a matching finished-book
 * number and savings amount. It sets a transparent status bar with dark or light icons that follow
 * night mode. Tapping one view builds and shows a fresh BKBoardingTipsBubbleBoxPopup to its right.
 * The other view's clicks go to Boarding2ClickListener.
 */
package app.cyletec.mvp.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log

import app.cyletec.BaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBoarding2Binding
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.callback.Boarding2ClickListener
import app.cyletec.util.StatusBarHelper
import app.cyletec.xpopups.BKBoardingTipsBubbleBoxPopup

import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.umeng.analytics.MobclickAgent

import cn.fenvorio.arch.di.component.AppComponent

import com.dylanc.viewbinding.nonreflection.binding
import app.cyletec.extensions.onClick
import cn.fenvorio.ui.utils.StatusBarUtil
import cn.fenvorio.ui.utils.DisplayHelper

class Boarding2Activity : BaseActivity() {
    lateinit var appComponent: a
    val binding by binding(ActivityBoarding2Binding::inflate)
    /**
     * Copy of the stored count; 0 when no model or count is saved.
     */
    private var boardingReadBookCount: Int = 0
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_boarding2_2
    }

    override fun setAppComponent(appComponent: AppComponent) {
        this.appComponent = appComponent
    }
    override fun initViews(savedInstanceState: Bundle?) {
        StatusBarHelper.fitView(this, binding.b)
        Log.i("UmEvent", "postUmEvent: " + "pageshow_guide_save")
        MobclickAgent.onEvent(this, "pageshow_guide_save")
        StatusBarUtil.setTransparentForWindow(this)
        // Masking uiMode isolates the night bits, so only UI_MODE_NIGHT_YES selects dark mode.
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES ) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        val readBookCount = UserManager.getBoardingSaveModel()?.boardingReadBookCount ?: 0
        boardingReadBookCount = readBookCount
        val tempFinishedNumber: Int
        val tempSavingAmount: Int
        // For example, a count of 3 shows 150 and 50, while 0 or any value above 4 shows 0 and 0.
        when(readBookCount) {
            1 -> {
                tempFinishedNumber = 30
                tempSavingAmount = 10
            }
            2 -> {
                tempFinishedNumber = 90
                tempSavingAmount = 30
            }
            3 -> {
                tempFinishedNumber = 150
                tempSavingAmount = 50
            }
            4 -> {
                tempFinishedNumber = 180
                tempSavingAmount = 60
            }
            else -> {
                tempFinishedNumber = 0
                tempSavingAmount = 0
            }
        }

        binding.e.setText(tempFinishedNumber.toString())
        // In a Kotlin string the first $ is literal because it isn't followed by an identifier, so
        // a value of 30 shows as "$30".
        binding.f.setText("$$tempSavingAmount")
        binding.d.onClick {
            BKBoardingTipsBubbleBoxPopup(this@Boarding2Activity).also { newPopup ->
                val offsetX = cn.fenvorio.libutils.ScreenUtils.getScreenWidth() - binding.d.x - DisplayHelper.dpToPx(this@Boarding2Activity, 16f)
                val minimumWidth = 100

                newPopup.popupInfo = PopupInfo().run {
                    this.atView = binding.d
                    this.popupPosition = PopupPosition.Right
                    this.hasShadowBg = false
                    this.popupAnimation = PopupAnimation.ScaleAlphaFromRightBottom
                    // A new popup is built on every tap and is destroyed when dismissed, so no
                    // instance is reused.
                    this.isDestroyOnDismiss = true
                    // With the numbers above, 132 minus 100 gives 32; toInt drops any fraction,
                    // and a view near the right edge gives a negative offset.
                    this.offsetX = (offsetX - minimumWidth).toInt()
                    this
                }
            }.run {
                show()
            }

        }

        binding.c.setOnClickListener(Boarding2ClickListener(this))
    }
}
