/*
 * Hosts BKChallengeFragment under a transparent status bar and reports the "Challenge" page to the
 * analytics agent each time the screen becomes visible.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle

import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityChallengeBinding
import app.cyletec.mainFragment.BKChallengeFragment

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.ui.utils.StatusBarUtil

import com.dylanc.viewbinding.nonreflection.binding
import com.umeng.analytics.MobclickAgent

/**
 * 挑战页面
 */
class ChallengeActivity : AppBaseActivity<Nothing>() {


    private val binding by binding(ActivityChallengeBinding::inflate)

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_challenge


    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)

        // Replacing, rather than adding, leaves a single fragment in con_fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.con_fragment, BKChallengeFragment())
            .commit()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onPageStart in onResume so that each visible period is counted once.
        MobclickAgent.onPageEnd("Challenge")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Challenge")
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Keeps the component, although nothing in this class reads it.
        mAppComponent = appComponent
    }

    private lateinit var mAppComponent: AppComponent

}
