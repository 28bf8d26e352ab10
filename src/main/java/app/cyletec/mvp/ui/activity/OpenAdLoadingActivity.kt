/*
 * Holds a rotating loading indicator on screen while the open ad loads, then closes on whichever
 * comes first: a 4-second timeout or an OpenAdLoadingStatus.LOADING_COMPLETE event. onCreate
 * stores false for the current launch count in the saved OpenAdRelatedInfo, and the completion
 * event overwrites it with true. Both exits go through operateFinish, and the overridden finish
 * ignores every call until permitFinish is set. On timeout in a new process, the home page is told
 * to show its welcome page.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import app.cyletec.AppBaseActivity
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.databinding.FragmentDialogOpenadBinding
import app.cyletec.helper.OpenAdRelatedInfo
import app.cyletec.manager.UserManager
import app.cyletec.third_party.eventbus.MainPageShowWelcomePage
import app.cyletec.third_party.eventbus.OpenAdLoadingStatus
import app.cyletec.utils.ScreenUtils

import cn.fenvorio.arch.di.component.AppComponent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 开屏广告加载页，广告加载完成或超时后关闭
 */
class OpenAdLoadingActivity : AppBaseActivity<Any>() {
    /**
     * Only operateFinish sets this, so until then any other finish() call does nothing.
     */
    private var permitFinish = false
    /**
     * The content view comes from binding, which calls setContentView on first access.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    /**
     * Whichever of initData or onCreate first touches binding triggers the inflation.
     */
    private val binding by lazy {
        FragmentDialogOpenadBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null
    /**
     * Timeout in milliseconds before the page closes on its own.
     */
    private var delay = 4000L

    private val screenWidth: Int by lazy {
        ScreenUtils.getScreenWidth(this)
    }

    private val screenHeight: Int by lazy {
        ScreenUtils.getScreenHeight(this)
    }

    /**
     * A linear interpolator keeps the rotation speed constant through each turn.
     */
    private val rotateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.loading_rotate_repeat).apply {
            val linearInterpolator = LinearInterpolator()
            interpolator = linearInterpolator
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tvPageTip.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = binding.ivLoading
        //设置底部loading宽高为 屏幕宽度边的10%
        val layoutParams = binding.ivLoading.layoutParams
        // The loader is a square a tenth of the screen width, e.g. 1080 px gives 108 × 108.
        layoutParams.width = (screenWidth * 0.1).toInt()
        layoutParams.height = layoutParams.width
        imageView.layoutParams = layoutParams
        // If no info is stored, a new OpenAdRelatedInfo is flagged and saved instead.
        UserManager.getOpenAdRelatedInfo()?.run {
            currentLCIsNeedShowingLoadingPageOrOpenAd[currentLaunchCount] = false
            UserManager.setOpenAdRelatedInfo(this)
        } ?: kotlin.run {
            OpenAdRelatedInfo().run {
                currentLCIsNeedShowingLoadingPageOrOpenAd[currentLaunchCount] = false
                UserManager.setOpenAdRelatedInfo(this)
            }
        }
        Log.i("saaa_ad", "onCreate: loading 广告页展示")
        startAnimation()
        startTask()
    }


    private fun startAnimation() {
        binding.ivLoading.startAnimation(rotateAnimation)
    }

    fun startTask() {
        // Cancelling first leaves at most one pending timeout, even if called repeatedly.
        stopTask()
        task = Runnable {
            operateFinish()
            if (CyletecApp.newProcess) {
                CyletecApp.newProcess = false
                //通知首页展示欢迎页
                EventBus.getDefault().post(MainPageShowWelcomePage(true))
            }
        }
        handler.postDelayed(task!!, delay)
    }

    private fun stopTask() {
        // Clearing the reference makes a second stop a no-op.
        task?.run {
            handler.removeCallbacks(this)
            task = null
        }
    }

    override fun onDestroy() {
        stopTask()
        super.onDestroy()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        //no op
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(openAdLoadingStatus: OpenAdLoadingStatus) {
        // Other statuses are ignored; stopping the task keeps the timeout from firing after the
        // page has closed.
        if(openAdLoadingStatus == OpenAdLoadingStatus.LOADING_COMPLETE){
            stopTask()
            operateFinish()
            UserManager.getOpenAdRelatedInfo()?.run {
                // This overwrites the false written in onCreate for the same launch count.
                currentLCIsNeedShowingLoadingPageOrOpenAd[currentLaunchCount] = true
                UserManager.setOpenAdRelatedInfo(this)
            } ?: kotlin.run {
                OpenAdRelatedInfo().run {
                    currentLCIsNeedShowingLoadingPageOrOpenAd[currentLaunchCount] = true
                    UserManager.setOpenAdRelatedInfo(this)
                }
            }
        }
    }

    private fun operateFinish() {
        permitFinish = true
        finish()
    }

    override fun finish() {
        if(permitFinish){
            // The animation is stopped just before the real finish.
            binding.ivLoading.clearAnimation()
            super.finish()
        }
    }
}
