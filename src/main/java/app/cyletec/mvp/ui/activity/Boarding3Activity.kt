/*
 * Onboarding step where the user picks a gender from three checkable views and then continues.
 * onChooseGender reads the clicked view's tag as 0, 1 or 2, checks only the matching view and
 * enables the continue control. Status bar styling follows night mode, as in the other boarding
 * screens.
 */
package app.cyletec.mvp.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View

import app.cyletec.BaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBoarding3Binding
import app.cyletec.mvp.ui.callback.Boarding3ClickListener
import app.cyletec.util.StatusBarHelper

import com.umeng.analytics.MobclickAgent

import cn.fenvorio.arch.di.component.AppComponent

import com.dylanc.viewbinding.nonreflection.binding
import app.cyletec.extensions.onClick
import cn.fenvorio.ui.utils.StatusBarUtil

class Boarding3Activity : BaseActivity() {
    /**
     * -1 means no choice yet.
     */
    private var selectedGender: Int = -1
    lateinit var appComponent: a
    val binding by binding(ActivityBoarding3Binding::inflate)
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_boarding3_2
    }

    override fun setAppComponent(appComponent: AppComponent) {
        this.appComponent = appComponent
    }
    override fun initViews(savedInstanceState: Bundle?) {
        StatusBarHelper.fitView(this, binding.b)
        Log.i("UmEvent", "postUmEvent: " + "pageshow_guide_gender")
        MobclickAgent.onEvent(this, "pageshow_guide_gender")
        StatusBarUtil.setTransparentForWindow(this)
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES ) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        binding.c.setOnClickListener(Boarding3ClickListener(this))
    }
    fun onChooseGender(v: View){
        // A missing tag becomes "null" and, like any non-numeric tag, makes toInt throw
        // NumberFormatException.
        selectedGender = v.tag.toString().toInt()
        binding.c.isEnabled = true
        // Only the view matching the chosen value is checked; a value outside 0 to 2 leaves all
        // three unchecked.
        binding.d.isChecked = selectedGender == 0
        binding.e.isChecked = selectedGender == 1
        binding.f.isChecked = selectedGender == 2

        // The final enabled state comes from this line, so a negative tag leaves the control
        // disabled.
        binding.c.isEnabled = selectedGender >= 0
    }
}
