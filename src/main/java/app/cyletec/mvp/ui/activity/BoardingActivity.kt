/*
 * Runs the first onboarding step, where the user picks one of four reading-amount options and then
 * moves on to Boarding4Activity. Each option view calls onChooseManyBook with an integer tag,
 * which stores the choice in mManyBook and updates the radio buttons, illustration and tip. A fade
 * and slide plays only when the choice changes. onNext refuses to advance until a choice exists,
 * then showPanel logs the choice, saves it and opens the next screen. initData sets up billing and
 * the policy dialog, and SDK setup runs either from the dialog callback or from an "agree_policy"
 * event.
 */
package app.cyletec.mvp.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBoardingBinding
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BoardingSaveModel
import app.cyletec.third_party.eventbus.EventName
import app.cyletec.third_party.eventbus.EventSubscribeSucceed
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.SdkUtils
import app.cyletec.utils.ToastUtil
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IPresenter
import cn.fenvorio.libutils.SPUtils
import cn.fenvorio.ui.utils.StatusBarUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BoardingActivity: AppBaseActivity<IPresenter>() {

    lateinit var mAppComponent: AppComponent

    var mProgress = 0
    var subscribeSucceed = false

    /**
     * The first access inflates the layout and installs it as the content view, so views are only
     * on screen after something reads binding; initData's first line does this.
     */
    val binding: ActivityBoardingBinding by lazy {
        ActivityBoardingBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    companion object {
        /**
         * The caller's label travels as the "pageFrom" extra, and an empty string is sent when
         * none is given.
         */
        fun start(context: Context, s: String = "") {
            context.startActivity(Intent(context, BoardingActivity::class.java).putExtra("pageFrom", s))
        }

    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_boarding
    }
    var currentStep: Int = 1
    override fun initData(savedInstanceState: Bundle?) {
        Log.i("saaa_branch_time", "onCreate_board: " + System.currentTimeMillis())
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar1)

        UmEventManager.postUmEvent(this, "pageshow_guide_booknumber")
        StatusBarUtil.setTransparentForWindow(this)
        // Billing is set up only outside the domestic channel, and the policy dialog is shown only
        // outside the Google channel.
        if (!AppUtils.isDomesticChannel()) {
            BillingHelper.init(this)
        }
        if (!AppUtils.isGoogleChannel()) {
            DialogFragmentHelper.showAgreementPoliciesDialog(supportFragmentManager) {
                // The SDKs start only if the user has agreed when the dialog callback runs.
                if (UserManager.isAgreePriority()) {
                    SdkUtils.initDefault(application)
                    SdkUtils.initAWSUserState(application)
                    SdkUtils.initOtherSDK(application)
                }
            }
        }

        // This flag is written on every launch of this screen, and the domestic channel also gets
        // "splash_to_welcome".
        SPUtils.getInstance().put("boarding_page_show", true)

        if (AppUtils.isDomesticChannel()) {
            SPUtils.getInstance().put("splash_to_welcome", true)
        }

    }
    var handler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        // Passing null removes every pending callback and message on this main-thread handler, so
        // none run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * A value of -1 means nothing has been chosen yet, and onNext checks for this with mManyBook <
     * 0.
     */
    var mManyBook = -1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(subscribeSucceed: EventSubscribeSucceed) {
        this.subscribeSucceed = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribeSucceed(name: EventName) {
        // This runs the same three SDK setup calls as the dialog callback, but it is triggered by
        // the event name instead.
        if (name.name == "agree_policy") {
            SdkUtils.initDefault(application)
            SdkUtils.initAWSUserState(application)
            SdkUtils.initOtherSDK(application)
        }
    }


    fun onNext(v: View) {
        when (v.id) {
            // Only btnBoardingNext1 is handled, and other ids do nothing.
            R.id.btnBoardingNext1 -> {
                if (mManyBook < 0) {
                    ToastUtil.showToast(this, resources.getString(R.string.tip_boarding_read_book))
                    return
                }
                showPanel(1)
            }
        }
    }


    fun onChooseManyBook(v: View) {
        // The tag must be an integer string. A missing tag becomes "null", and a non-numeric tag
        // makes toInt throw. For example, tag "2" checks only rbBoarding3 and shows the four_five
        // illustration.
        val id = v.tag.toString().toInt()
        mManyBook = id
        binding.btnBoardingNext1.isEnabled = true
        binding.rbBoarding1.isChecked = id == 0
        binding.rbBoarding2.isChecked = id == 1
        binding.rbBoarding3.isChecked = id == 2
        binding.rbBoarding4.isChecked = id == 3
        when (id) {
            0 -> {
                binding.ivBoardingReadBook.setImageResource(R.mipmap.illustration_01_read_one_two)
                binding.tvBoarding1Tip.text = getString(R.string.tip_boarding_one_two)
            }
            1 -> {
                binding.ivBoardingReadBook.setImageResource(R.mipmap.illustration_02_read_tree)
                binding.tvBoarding1Tip.text = getString(R.string.tip_boarding_tree)
            }
            2 -> {
                binding.ivBoardingReadBook.setImageResource(R.mipmap.illustration_03_read_four_five)
                binding.tvBoarding1Tip.text = getString(R.string.tip_boarding_four_five)
            }
            3 -> {
                binding.ivBoardingReadBook.setImageResource(R.mipmap.illustration_04_read_six_up)
                binding.tvBoarding1Tip.text = getString(R.string.tip_boarding_six_up)
            }
            else -> {
                binding.ivBoardingReadBook.setImageResource(R.mipmap.illustration_01_read_book)
                binding.tvBoarding1Tip.text = getString(R.string.tip_boarding_read_none)
            }
        }

        // The animation plays only when the choice changes, so tapping the current option again
        // does not replay it.
        if (id != currentChoose) {
            val animator = ObjectAnimator.ofFloat(findViewById<AppCompatImageView>(R.id.iv_boarding_read_book), "alpha", 0f, 1f)
            animator.duration = 300 // 设置动画时长（毫秒）

            // 添加更新监听器
            animator.addUpdateListener { animation ->
                // 获取动画进度值
                val value = animation.animatedValue as Float

                // 计算需要设置的translationY值
                val translationY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics) * (1 - value)

                // 设置conGuide的translationY值
                binding.conGuide1.translationY = translationY
            }
            animator.start()
            currentChoose = id
        }
    }

    fun showPanel(i: Int) {
            mProgress = i
            currentStep = i
            // This maps the choice to an analytics label, so mManyBook 1 gives "23", and any value
            // outside 0..3 gives an empty string.
            val count = when (mManyBook) {
                0 -> "01"
                1 -> "23"
                2 -> "45"
                3 -> "6"
                else -> ""
            }
            UmEventManager.postUmEvent(this, "guide_booknumber_next_click", mapOf("count" to count))
            // The saved value is shifted by one, so choices 0..3 are stored as 1..4.
            UserManager.setBoardingSaveModel(BoardingSaveModel(mManyBook + 1, 0, emptyList()))
            startActivity(Intent(this, Boarding4Activity::class.java))
    }
    /**
     * It starts at -1 so the first real choice always counts as a change and animates.
     */
    var currentChoose = -1
}
