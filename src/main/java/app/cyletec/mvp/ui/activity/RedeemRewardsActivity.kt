/*
 * Shows one topic award and lets the user redeem its coupon code. initData reads the intent
 * extras, starts the award-detail request when an award id is present, and wires the redeem
 * button, the topic link and the code field. The detail response flows into updateUI, which fills
 * the views and sets canRedeem and topicId; the redeem button calls exchangeAward only while
 * canRedeem holds. A successful exchange dims the button, refreshes the user and posts EventBus
 * events, and pressing and holding the code field for two seconds copies the code through a
 * handler-delayed Runnable.
 */
package app.cyletec.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.Spans
import app.cyletec.databinding.ActivityRedeemRewardsBinding
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.RedeemCouponBean
import app.cyletec.mvp.model.entiry.TopicAwardInfoBean
import app.cyletec.mvp.model.entiry.User
import app.cyletec.mvp.ui.activity.topic.TopicDetailActivity
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.RewardRedeemStatus
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IPresenter
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.ClickUtil
import cn.fenvorio.ui.utils.StatusBarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus

/**
 * 兑奖信息页面
 */
class RedeemRewardsActivity : AppBaseActivity<IPresenter>(), IView {
    // Inflates the binding reflectively and sets it as the content view
    val binding by lazy {
        // inflate is a static method, so it is invoked with a null receiver; the first access to
        // binding, in initData, installs this tree as the content view, and every later binding
        // reference uses it.
        val viewBinding = ActivityRedeemRewardsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRedeemRewardsBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    /**
     * Null when the extra is missing, in which case initData never requests the award detail.
     */
    val topicAwardId: String? by lazy {
        intent.getStringExtra("topicAwardId")
    }

    /**
     * Starts from the intent extra and is overwritten by updateUI with the server's topicId; the
     * topic row opens TopicDetailActivity with whatever value it holds at click time.
     */
    var topicId = ""
    /**
     * Defaults to 0 when the extra is absent; it is sent back in RewardRedeemStatus after a
     * successful exchange.
     */
    val redeemPosition: Int by lazy {
        intent.getIntExtra("list_position", 0)
    }


    /**
     * Stays false until updateUI sees a redemption time of zero or less, and goes back to false
     * after a successful exchange.
     */
    var canRedeem = false
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_redeem_rewards
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)
        title = getString(R.string.book_reward_redeem)

        UmEventManager.postUmEvent(this@RedeemRewardsActivity, "reward_pageshow")

        // toString on a null String? yields the text "null", so without the extra topicId holds
        // "null" until updateUI replaces it.
        topicId = intent.getStringExtra("topicId").toString()
        binding.textView31.text =
            getString(R.string.here_requires) + "\n" + getString(R.string.st_condition_reward) + "\n" + getString(
                R.string.first_condition_reward
            )


        // isEmpty is true for both null and "", so the !! below is only reached with a non-null
        // id.
        if (!TextUtils.isEmpty(topicAwardId)) {
            requestTopicAwardDetail(topicAwardId!!)
        }

        binding.relRedeem.setOnClickListener {
            UmEventManager.postUmEvent(this@RedeemRewardsActivity, "reward_redeem_click")

            // The redeem request only goes ahead when ClickUtil.isFastClick() returns true; the
            // analytics event above is posted either way.
            if (!ClickUtil.isFastClick()) {
                return@setOnClickListener
            }

            val couponNo = binding.redeemCode.text.toString()
            // Both the flag from updateUI and a non-empty field are needed, so nothing is sent
            // before the detail has loaded or after a redemption.
            if (canRedeem && !TextUtils.isEmpty(couponNo)) {
                exchangeAward(couponNo)
            }
        }

        binding.relTopic.setOnClickListener {
            UmEventManager.postUmEvent(this@RedeemRewardsActivity, "reward_topic_click")

            val intent = Intent(this@RedeemRewardsActivity, TopicDetailActivity::class.java)
            intent.putExtra("topicId", topicId)
            startActivity(intent)
        }

        // Returning true consumes every touch event on the field; ACTION_DOWN arms a two-second
        // copy timer and ACTION_UP or ACTION_CANCEL disarms it, while ACTION_MOVE is ignored, so
        // only a press held at least two seconds copies the code.
        binding.redeemCode.setOnTouchListener { v, event ->
            if (v == binding.redeemCode) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> startTask()
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopTask()
                }
            }
            true
        }


    }


    /**
     * Ranks 1 to 3 pick a trophy image and prize label; any other rank leaves both views as they
     * were.
     */
    fun updateUI(award: TopicAwardInfoBean) {
        when (award.rank) {

            1 -> {
                binding.ivReward.setImageResource(R.drawable.icon_trophy1)
                binding.tvPrize.setText(R.string.champion_prize)
            }

            2 -> {
                binding.ivReward.setImageResource(R.drawable.icon_trophy2)
                binding.tvPrize.setText(R.string.runner_up_prize)
            }

            3 -> {
                binding.ivReward.setImageResource(R.drawable.icon_trophy3)
                binding.tvPrize.setText(R.string.third_prize)
            }

            else -> {

            }
        }

        binding.redeemCode.setText(award.couponNo.toString())

        // For awardDays 30 the first text is "30" followed by the days_premium_reward string.
        Spans.rewardTime(
            this,
            binding.tvRewardDays,
            "${award.awardDays}${getString(R.string.days_premium_reward)}",
            getString(R.string.reward_tip_prize1_content)
        )


        // Zero or less counts as not yet redeemed; any positive time disables redemption and dims
        // the button and its label to half opacity.
        if (award.redemptionTimeMS <= 0) {
            canRedeem = true
            binding.relRedeem.alpha = 1f
            binding.tvRedeem.alpha = 1f
            binding.tvRedeem.text = getString(R.string.tap_to_redeem)
        } else {
            canRedeem = false
            binding.tvRedeem.text = getString(R.string.reward_already_redeemed)
            binding.relRedeem.alpha = 0.5f
            binding.tvRedeem.alpha = 0.5f
        }

        // For topicNumber 12 and title "Spring" the label reads "#12: Spring".
        val topicNumber = "#${award.topicNumber}:"
        val topicTitle = " ${award.topicTitle}"
        binding.tvTopicTitle.text = topicNumber + topicTitle
        topicId = award.topicId


    }


    /**
     * Holds the pending copy Runnable, or null when none is scheduled.
     */
    var task: Runnable? = null
    /**
     * Bound to the main looper, so clipText runs on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    fun startTask() {
        stopTask() // 为确保不出现混乱，先尝试停止可能存在的任务

        // The field text is read when the Runnable fires, not when it is scheduled.
        task = Runnable {
            TextViewUtils.clipText(this, binding.redeemCode.text.toString())
        }

        // 设置定时任务
        handler.postDelayed(task!!, 2000) // 2000毫秒 = 2秒
    }

    fun stopTask() {
        task?.let {
            // Calling stopTask with no pending task does nothing.
            handler.removeCallbacks(it) // 停止任务
            task = null
        }
    }


    //兑换奖品
    @SuppressLint("CheckResult")
    fun exchangeAward(couponNo: String) {
        // The io subscribeOn runs the request; the later mainThread subscribeOn makes
        // doOnSubscribe show the loader on the main thread; doFinally hides it after success,
        // error or disposal, and bindToLifecycle disposes the chain with the activity.
        TopicManager.topicService.exchangeTopicAward(couponNo)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { AppUtils.showLoading(supportFragmentManager) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                AppUtils.hideLoading(supportFragmentManager)
            }?.compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponseData<RedeemCouponBean>>(
                TopicManager.appComponent.rxErrorHandler()
            ) {
                override fun onNext(redeemCouponBean: BaseResponseData<RedeemCouponBean>) {
                    // Only code 200 counts as success; any other code shows a centred toast built
                    // by AppUtils.getToastMsg from the code and message.
                    if (redeemCouponBean.code == 200) {
                        binding.tvRedeem.text = getString(R.string.reward_already_redeemed)
                        binding.relRedeem.alpha = 0.5f
                        binding.tvRedeem.alpha = 0.5f
                        // refreshUser is asynchronous, so canRedeem below is cleared before the
                        // user result arrives.
                        refreshUser()
                        canRedeem = false
                        // Reports the redemption together with the list position, then asks other
                        // listeners to refresh the user.
                        EventBus.getDefault().post(RewardRedeemStatus(true, redeemPosition))
                        EventBus.getDefault().post(EventUser.REFRESH)

                        UmEventManager.postUmEvent(this@RedeemRewardsActivity, "reward_redeem_success")

                    } else {
                        ToastUtils.showCenterToast(
                            this@RedeemRewardsActivity,
                            AppUtils.getToastMsg(
                                this@RedeemRewardsActivity,
                                redeemCouponBean.code,
                                redeemCouponBean.message
                            ),
                            -1
                        )
                    }
                }

                override fun onError(t: Throwable) {
                    // The base subscriber passes the error to the rxErrorHandler before the stack
                    // trace is printed.
                    super.onError(t)
                    t.printStackTrace()
                }
            })
    }

    @SuppressLint("CheckResult")
    fun refreshUser() {
        // Called only after a successful exchange: stores the refreshed user, formats
        // final_expires_date_ms as a date and shows it in the redeem-award dialog.
        UserManager.appComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .getUserDetail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(
                object : ErrorHandleSubscriber<User>(UserManager.appComponent.rxErrorHandler()) {
                    override fun onNext(t: User) {
                        UserManager.setUser(t)
                        val time = BKTimeUtils.formatRedeemAwardTimeYmd(t.final_expires_date_ms)
                        DialogFragmentHelper.showRedeemAwardDialog(this@RedeemRewardsActivity.supportFragmentManager, time)
                    }
                })
    }

    //领取的奖章信息
    @SuppressLint("CheckResult")
    fun requestTopicAwardDetail(topicAwardId: String) {
        // Uses the same thread and loader arrangement as exchangeAward.
        TopicManager.topicService.topicAwardDetail(topicAwardId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { AppUtils.showLoading(supportFragmentManager) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                AppUtils.hideLoading(supportFragmentManager)
            }?.compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponseData<TopicAwardInfoBean>>(
                TopicManager.appComponent.rxErrorHandler()
            ) {
                override fun onNext(awardInfo: BaseResponseData<TopicAwardInfoBean>) {
                    if (awardInfo.code == 200) {
                        // A 200 response fills the screen from data; any other code shows a toast
                        // and leaves canRedeem false.
                        updateUI(awardInfo.data as TopicAwardInfoBean)
                    } else {
                        ToastUtils.showCenterToast(
                            this@RedeemRewardsActivity,
                            AppUtils.getToastMsg(
                                this@RedeemRewardsActivity,
                                awardInfo.code,
                                awardInfo.message
                            ),
                            -1
                        )
                    }
                }

                override fun onError(t: Throwable) {
                    // Only delegates to the base handler.
                    super.onError(t)
                }
            })
    }

}
