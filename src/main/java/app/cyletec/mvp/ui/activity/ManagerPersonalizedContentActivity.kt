/*
 * Settings screen with one switch that shows and edits the personalized-content preference stored
 * through UserManager.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle

import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityManagerPersonalizedContentBinding
import app.cyletec.manager.UserManager

import cn.fenvorio.arch.di.component.AppComponent

import com.dylanc.viewbinding.nonreflection.binding

class ManagerPersonalizedContentActivity : AppBaseActivity<Any>() {
    /**
     * The view binding is created by the binding delegate from the generated inflate function
     * reference rather than by reflection.
     */
    val binding :ActivityManagerPersonalizedContentBinding by binding(ActivityManagerPersonalizedContentBinding::inflate)

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.personalized_content))

        // The switch is set before the listener is attached, so loading the stored state does not
        // write it back as a change.
        binding.switchPersonalizedContent.isChecked = UserManager.getPersonalizedContent()
        // Each toggle writes the new state straight to UserManager; buttonView is not used.
        binding.switchPersonalizedContent.setOnCheckedChangeListener { buttonView, isChecked ->
            UserManager.setPersonalizedContent(isChecked)
        }

    }


    /**
     * Does nothing, because this screen takes nothing from AppComponent.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {}

    /**
     * Returns this screen's layout resource id to the base class.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_manager_personalized_content

}
