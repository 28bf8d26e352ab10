/*
 * Shows and edits the user's notification preferences. On every resume it checks whether the
 * system allows this app's notifications. If not, it greys out and disables every control; if so,
 * it loads the server config into the switches and time labels. The loaded config is copied into
 * settingNotifyCommand, the single mutable request body: each switch click or picker confirmation
 * changes one field of it and posts the whole object back. A successful update triggers a fresh
 * query, so the screen is redrawn from the server's answer rather than from local state. Reminder
 * times travel as 24-hour strings and are shown as 12-hour text with an am/pm label.
 */
package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBKNotificationSettingsBinding
import app.cyletec.extensions.BindingExtensions.inflate
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.NotifyConfigDataBean
import app.cyletec.mvp.model.entiry.NotifyConfigTopicBean
import app.cyletec.mvp.model.entiry.SettingNotifyCommand
import app.cyletec.utils.AppUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.SpanUtils
import cn.fenvorio.ui.utils.StatusBarUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Both network methods read the lateinit mAppComponent, so setupActivityComponent must have run
 * before initData's listeners fire or onResume queries.
 */
class BKNotificationSettingsActivity : AppBaseActivity<Any>() {

    /**
     * Whether system-level notifications are enabled, re-read on each onResume. While it is false,
     * the two row-colouring helpers return without touching views, so the greyed look set in
     * onResume is kept.
     */
    private var isOpen = false
    lateinit var mAppComponent: AppComponent

    val binding: ActivityBKNotificationSettingsBinding by inflate()

    companion object {
        // Starts the screen with a plain explicit intent and no extras, so the screen takes no
        // arguments.
        fun start(context: Context) {
            context.startActivity(Intent(context, BKNotificationSettingsActivity::class.java))
        }
    }

    /**
     * 修改通知设置
     * */
    private fun changeConfigNotify(settingNotifyCommand: SettingNotifyCommand) {
        // Sends the complete command, not just the changed field, so every setting it holds
        // overwrites the server's copy. The loading dialog opens on subscribe and is hidden both
        // on completion and in doFinally, so it also closes after an error or when the lifecycle
        // binding ends the stream.
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .updateNotifyConfig(settingNotifyCommand)
            .doOnSubscribe { AppUtils.showLoading(supportFragmentManager) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { AppUtils.hideLoading(supportFragmentManager) }
            .doFinally { AppUtils.hideLoading(supportFragmentManager) }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mAppComponent.rxErrorHandler()) {
                // The error goes first to the shared rxErrorHandler through super, then is printed
                // and logged. Nothing here changes the switch, so it keeps the position the user
                // gave it.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    Log.i("saaa", "onError: " + t.message)
                }

                // The response body is not inspected. Any delivered item leads to a re-query
                // without a loading dialog, which resets every switch and time label from the
                // server's values.
                override fun onNext(t: BaseResponseData<Boolean>) {
                    queryNotifyConfig(false)
                }

            })
    }

    /**
     * Null until the first query that returns code 200 with data. While it is null, every `?.`
     * write and send is skipped, so a click changes only the switch on screen and posts the
     * analytics event. It holds the current values of all settings and is mutated in place, so
     * each later change carries the earlier ones with it.
     */
    private var settingNotifyCommand: SettingNotifyCommand? = null

    /**
     * Returns the layout resource id handed to the base class; the views themselves are reached
     * through binding.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_b_k_notification_settings
    }

    /**
     * Only wires listeners and visibility; no data is loaded here, because the config query is
     * made in onResume.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.notification_settings_title))
        UmEventManager.postUmEvent(this@BKNotificationSettingsActivity, "notifica_pageshow")
        // The discussion-topics row is shown only when AppUtils.openTopic() returns true; its
        // switches are wired below either way.
        if (AppUtils.openTopic()) {
            binding.bkDiscussionTopics.lineDailyFreeLayout.visibility = View.VISIBLE
        } else {
            binding.bkDiscussionTopics.lineDailyFreeLayout.visibility = View.GONE
        }

        // The daily-free row is hidden when UserManager.isValid() is true and shown otherwise.
        if (UserManager.isValid()) {
            binding.bkNcDailyFree.lineDailyFreeLayout.visibility = View.GONE
        } else {
            binding.bkNcDailyFree.lineDailyFreeLayout.visibility = View.VISIBLE
        }
        // The click listener carries the server update. By the time onClick fires, isChecked
        // already holds the new state, so that value is written into the command and sent. The
        // "open" or "close" event tag reflects the same new state.
        binding.bkNcDailyFree.switchDailyFree.setOnClickListener {
            settingNotifyCommand?.notifyFreeDaily = binding.bkNcDailyFree.switchDailyFree.isChecked
            settingNotifyCommand?.apply { changeConfigNotify(this) }
            var status = if (binding.bkNcDailyFree.switchDailyFree.isChecked) {
                "open"
            } else {
                "close"
            }
            UmEventManager.postUmEvent(
                this@BKNotificationSettingsActivity,
                "notifica_free_switch",
                mapOf("action" to status)
            )

        }
        // Ignores changes that did not come from a press, so the isChecked assignments in
        // queryNotifyConfig do not recolour the row through here. A real tap recolours the
        // reminder-time row to match the new state.
        binding.bkNcDailyFree.switchDailyFree.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
            setFreeBookSwitchState(b)
        }
        // The picker is seeded from the label's current text, for example "07:30" plus the pm
        // label, and its result is stored in the notifyFreeDailyTime field.
        binding.bkNcDailyFree.tvDailyFreeSetTime.setOnClickListener {
            showReminderTime(
                "notifyFreeDailyTime",
                binding.bkNcDailyFree.tvDailyFreeSetTime.text.toString().trim()
            )
            UmEventManager.postUmEvent(this@BKNotificationSettingsActivity, "notifica_free_time_click")
        }
        // Same pattern as the daily-free switch, writing notify21Challenge and tagging the event
        // notifica_challenge_switch.
        binding.bkNcChallenge.switchChallenge.setOnClickListener {
            settingNotifyCommand?.notify21Challenge = binding.bkNcChallenge.switchChallenge.isChecked
            settingNotifyCommand?.apply { changeConfigNotify(this) }

            val status = if (binding.bkNcChallenge.switchChallenge.isChecked) {
                "open"
            } else {
                "close"
            }

            UmEventManager.postUmEvent(
                this@BKNotificationSettingsActivity,
                "notifica_challenge_switch",
                mapOf("action" to status)
            )
        }
        binding.bkNcChallenge.switchChallenge.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
            set21ChallengeSwitchState(b)
        }
        binding.bkNcChallenge.tvChallengeSetTime.setOnClickListener {
            UmEventManager.postUmEvent(
                this@BKNotificationSettingsActivity,
                "notifica_challenge_time_click"
            )
            showReminderTime(
                "notify21ChallengeTime",
                binding.bkNcChallenge.tvChallengeSetTime.text.toString().trim()
            )
        }
        // Same click-driven update for notifyNews; its checked-change listener below only filters
        // out non-press changes.
        binding.bkNcCyletecTrends.switchCyletecTrends.setOnClickListener {
            settingNotifyCommand?.notifyNews = binding.bkNcCyletecTrends.switchCyletecTrends.isChecked
            settingNotifyCommand?.apply { changeConfigNotify(this) }

            val status = if (binding.bkNcCyletecTrends.switchCyletecTrends.isChecked) {
                "open"
            } else {
                "close"
            }

            UmEventManager.postUmEvent(
                this@BKNotificationSettingsActivity,
                "notifica_trends_switch",
                mapOf("action" to status)
            )
        }
        binding.bkNcCyletecTrends.switchCyletecTrends.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
        }
        // Unlike the other topic switches, this one sends its update from the checked-change
        // listener, using the press filter and the new state b. queryNotifyConfig always builds a
        // topic object, so the field write reaches it whenever the command exists.
        binding.bkDiscussionTopics.switchUAnswers.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
            settingNotifyCommand?.notifyTopic?.approvalAnswer = b
            settingNotifyCommand?.apply { changeConfigNotify(this) }

            UmEventManager.postUmEvent(
                this@BKNotificationSettingsActivity,
                "notifica_topics_switch",
                mapOf("upvotes" to if (b) "open" else "close")
            )

        }
        binding.bkDiscussionTopics.switchCommentsReplies.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
        }
        // The remaining topic switches follow the click-listener pattern. Each writes one field of
        // notifyTopic and posts the shared notifica_topics_switch event under its own key:
        // comments, likes, newtopic or results.
        binding.bkDiscussionTopics.switchCommentsReplies.setOnClickListener {
            settingNotifyCommand?.notifyTopic?.commentAndReply =
                binding.bkDiscussionTopics.switchCommentsReplies.isChecked
            settingNotifyCommand?.apply { changeConfigNotify(this) }

            var status = if (binding.bkDiscussionTopics.switchCommentsReplies.isChecked) {
                "open"
            } else {
                "close"
            }

            UmEventManager.postUmEvent(
                this@BKNotificationSettingsActivity,
                "notifica_topics_switch",
                mapOf("comments" to status)
            )
        }
        binding.bkDiscussionTopics.switchUComments.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
        }
        binding.bkDiscussionTopics.switchUComments.setOnClickListener {
            settingNotifyCommand?.notifyTopic?.likeComment =
                binding.bkDiscussionTopics.switchUComments.isChecked
            settingNotifyCommand?.apply { changeConfigNotify(this) }

            var status = if (binding.bkDiscussionTopics.switchUComments.isChecked) {
                "open"
            } else {
                "close"
            }
            UmEventManager.postUmEvent(
                this@BKNotificationSettingsActivity,
                "notifica_topics_switch",
                mapOf("likes" to status)
            )
        }
        binding.bkDiscussionTopics.switchTopicKicks.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
        }
        binding.bkDiscussionTopics.switchTopicKicks.setOnClickListener {
            settingNotifyCommand?.notifyTopic?.newAndKicksOff =
                binding.bkDiscussionTopics.switchTopicKicks.isChecked
            settingNotifyCommand?.apply { changeConfigNotify(this) }

            val status = if (binding.bkDiscussionTopics.switchTopicKicks.isChecked) {
                "open"
            } else {
                "close"
            }

            UmEventManager.postUmEvent(
                this@BKNotificationSettingsActivity,
                "notifica_topics_switch",
                mapOf("newtopic" to status)
            )
        }
        binding.bkDiscussionTopics.switchDiscussionResult.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
        }
        binding.bkDiscussionTopics.switchDiscussionResult.setOnClickListener {
            settingNotifyCommand?.notifyTopic?.results =
                binding.bkDiscussionTopics.switchDiscussionResult.isChecked
            settingNotifyCommand?.apply { changeConfigNotify(this) }

            val status = if (binding.bkDiscussionTopics.switchDiscussionResult.isChecked) {
                "open"
            } else {
                "close"
            }

            UmEventManager.postUmEvent(
                this@BKNotificationSettingsActivity,
                "notifica_topics_switch",
                mapOf("results" to status)
            )
        }

    }

    /**
     * Recolours the daily-free reminder row for on (b true) or off. It enables the time label only
     * when on, so a disabled reminder cannot open the picker. It returns at once while
     * notifications are blocked, leaving the all-grey state from onResume in place.
     */
    private fun setFreeBookSwitchState(b: Boolean) {
        if (!isOpen) {
            return
        }
        if (b) {
            binding.bkNcDailyFree.tvDailyFreeTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.mine_font_color
                )
            )
            binding.bkNcDailyFree.tvDailyFreeReminderTime.setTextColor(resources.getColor(R.color.macaron_secondary_color_72))
            binding.bkNcDailyFree.tvDailyFreeSetTime.setTextColor(resources.getColor(R.color.mine_font_color))
            binding.bkNcDailyFree.tvDailyFreeSetTime.isEnabled = true
        } else {
            binding.bkNcDailyFree.tvDailyFreeTitle.setTextColor(resources.getColor(R.color.macaron_secondary_color_90))
            binding.bkNcDailyFree.tvDailyFreeReminderTime.setTextColor(resources.getColor(R.color.macaron_secondary_color_90))
            binding.bkNcDailyFree.tvDailyFreeSetTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_06
                )
            )
            binding.bkNcDailyFree.tvDailyFreeSetTime.isEnabled = false
        }
    }

    /**
     * Challenge counterpart of setFreeBookSwitchState, with the same colours, the same enabling of
     * the time label and the same early return while notifications are blocked.
     */
    private fun set21ChallengeSwitchState(b: Boolean) {
        if (!isOpen) {
            return
        }
        if (b) {
            binding.bkNcChallenge.tvChallengeTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.mine_font_color
                )
            )
            binding.bkNcChallenge.tvChallengeReminderTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_72
                )
            )
            binding.bkNcChallenge.tvChallengeSetTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.mine_font_color
                )
            )
            binding.bkNcChallenge.tvChallengeSetTime.isEnabled = true
        } else {
            binding.bkNcChallenge.tvChallengeTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkNcChallenge.tvChallengeReminderTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkNcChallenge.tvChallengeSetTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_06
                )
            )
            binding.bkNcChallenge.tvChallengeSetTime.isEnabled = false
        }
    }

    /**
     * The status bar style follows AppUtils.isDarkMode() on every resume. Notification permission
     * is re-read each time, so coming back from system settings updates the screen without
     * restarting it.
     */
    override fun onResume() {
        if (AppUtils.isDarkMode()) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        isOpen = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // Blocked branch: shows the content and a tip, then greys every label and disables every
        // switch and time label. No config is queried here, so the switches keep whatever
        // positions they already had.
        if (!isOpen) {
            binding.llContent.visibility = View.VISIBLE
            // The tip joins two string resources: the explanation in the main font colour, and the
            // call to action in the primary colour. The ClickableSpan on the second part opens the
            // app's settings page.
            SpanUtils.with(binding.tvNoticeTips)
                .append("${getString(R.string.notice_tips_content)}")
                .setForegroundColor(ContextCompat.getColor(this, R.color.mine_font_color))
                .append(getString(R.string.notice_tips_open_settings))
                .setForegroundColor(ContextCompat.getColor(this, R.color.macaron_primary_color))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        goAppSetUp()
                    }
                }).create()
            binding.tvNoticeTips.visibility = View.VISIBLE
            binding.bkNcDailyFree.tvDailyFreeSwcTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkNcDailyFree.tvDailyFreeSwcDesc.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkNcDailyFree.tvDailyFreeTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkNcDailyFree.tvDailyFreeReminderTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkNcDailyFree.tvDailyFreeSetTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_06
                )
            )
            binding.bkNcDailyFree.tvDailyFreeSetTime.isEnabled = false
            // The switch is disabled, not only greyed, so it cannot be flipped while notifications
            // are blocked. The allowed branch enables it again.
            binding.bkNcDailyFree.switchDailyFree.isEnabled = false
            binding.bkNcChallenge.tvChallengeSwcTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkNcChallenge.tvChallengeSwcDesc.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkNcChallenge.tvChallengeTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkNcChallenge.tvChallengeReminderTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkNcChallenge.tvChallengeSetTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_06
                )
            )
            binding.bkNcChallenge.tvChallengeSetTime.isEnabled = false
            binding.bkNcChallenge.switchChallenge.isEnabled = false
            binding.bkNcCyletecTrends.tvCyletecTrendsSwcTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkNcCyletecTrends.tvCyletecTrendsSwcDesc.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkNcCyletecTrends.switchCyletecTrends.isEnabled = false
            binding.bkDiscussionTopics.switchUAnswers.isEnabled = false
            binding.bkDiscussionTopics.switchCommentsReplies.isEnabled = false
            binding.bkDiscussionTopics.switchUComments.isEnabled = false
            binding.bkDiscussionTopics.switchTopicKicks.isEnabled = false
            binding.bkDiscussionTopics.switchDiscussionResult.isEnabled = false

            binding.bkDiscussionTopics.tvUpvotesAnswer.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkDiscussionTopics.tvCommentsReplies.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkDiscussionTopics.tvLikeComments.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkDiscussionTopics.tvDiscussionKick.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )
            binding.bkDiscussionTopics.tvDiscussionResult.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_90
                )
            )

        } else {
            // Allowed branch: restores colours and re-enables the switches. The time labels'
            // colour and enabled state are left to setFreeBookSwitchState and
            // set21ChallengeSwitchState, which run once the query returns.
            binding.tvNoticeTips.visibility = View.GONE
            binding.bkNcDailyFree.tvDailyFreeSwcTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.mine_font_color
                )
            )
            binding.bkNcDailyFree.tvDailyFreeSwcDesc.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_72
                )
            )
            binding.bkNcDailyFree.switchDailyFree.isEnabled = true
            binding.bkNcChallenge.tvChallengeSwcTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.mine_font_color
                )
            )
            binding.bkNcChallenge.tvChallengeSwcDesc.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_72
                )
            )
            binding.bkNcChallenge.switchChallenge.isEnabled = true
            binding.bkNcCyletecTrends.tvCyletecTrendsSwcTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.mine_font_color
                )
            )
            binding.bkNcCyletecTrends.tvCyletecTrendsSwcDesc.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.macaron_secondary_color_72
                )
            )
            binding.bkNcCyletecTrends.switchCyletecTrends.isEnabled = true

            binding.bkDiscussionTopics.switchUAnswers.isEnabled = true
            binding.bkDiscussionTopics.switchCommentsReplies.isEnabled = true
            binding.bkDiscussionTopics.switchUComments.isEnabled = true
            binding.bkDiscussionTopics.switchTopicKicks.isEnabled = true
            binding.bkDiscussionTopics.switchDiscussionResult.isEnabled = true

            binding.bkDiscussionTopics.tvUpvotesAnswer.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.mine_font_color
                )
            )
            binding.bkDiscussionTopics.tvCommentsReplies.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.mine_font_color
                )
            )
            binding.bkDiscussionTopics.tvLikeComments.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.mine_font_color
                )
            )
            binding.bkDiscussionTopics.tvDiscussionKick.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.mine_font_color
                )
            )
            binding.bkDiscussionTopics.tvDiscussionResult.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.mine_font_color
                )
            )

            // Queried without a loading dialog; its result sets the switches, the reminder rows
            // and the command.
            queryNotifyConfig(false)
        }
        // super.onResume is called only after the views have been updated.
        super.onResume()
    }

    /**
     * 获取通知配置
     * */
    private fun queryNotifyConfig(isShowLoading: Boolean) {
        // Fetches the server config and writes it into the views. isShowLoading decides whether a
        // loading dialog wraps the request; every caller in this activity passes false.
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .queryNotifyConfig()
            .doOnSubscribe { if (isShowLoading) AppUtils.showLoading(supportFragmentManager) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { if (isShowLoading) AppUtils.hideLoading(supportFragmentManager) }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<NotifyConfigDataBean>>(
                mAppComponent.rxErrorHandler()
            ) {
                // On error the content is still shown, with the switches left in their previous
                // positions.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    binding.llContent.visibility = View.VISIBLE
                }

                // A response is applied only when its code is 200 and its data is non-null. Any
                // other code leaves the views untouched and does not reveal llContent.
                override fun onNext(config: BaseResponseData<NotifyConfigDataBean>) {
                    if (config.code == 200) {
                        config.data?.let { data ->
                            binding.bkNcDailyFree.switchDailyFree.isChecked =
                                data.notifyFreeDaily
                            binding.bkNcChallenge.switchChallenge.isChecked =
                                data.notify21Challenge
                            binding.bkNcCyletecTrends.switchCyletecTrends.isChecked = data.notifyNews
                            // When the server sends no topic block, all five topic switches
                            // default to on, and those defaults then go into the command.
                            if (data.notifyTopic != null) {
                                binding.bkDiscussionTopics.switchUAnswers.isChecked =
                                    data.notifyTopic.approvalAnswer
                                binding.bkDiscussionTopics.switchCommentsReplies.isChecked =
                                    data.notifyTopic.commentAndReply
                                binding.bkDiscussionTopics.switchUComments.isChecked =
                                    data.notifyTopic.likeComment
                                binding.bkDiscussionTopics.switchTopicKicks.isChecked =
                                    data.notifyTopic.newAndKicksOff
                                binding.bkDiscussionTopics.switchDiscussionResult.isChecked =
                                    data.notifyTopic.results
                            } else {
                                binding.bkDiscussionTopics.switchUAnswers.isChecked = true
                                binding.bkDiscussionTopics.switchCommentsReplies.isChecked = true
                                binding.bkDiscussionTopics.switchUComments.isChecked = true
                                binding.bkDiscussionTopics.switchTopicKicks.isChecked = true
                                binding.bkDiscussionTopics.switchDiscussionResult.isChecked = true
                            }
                            // Row colours are set here from the data, because the press-only
                            // listeners do not react to the isChecked assignments above.
                            setFreeBookSwitchState(data.notifyFreeDaily)
                            set21ChallengeSwitchState(data.notify21Challenge)

                            // The stored times are 24-hour strings; formatTime turns them into the
                            // 12-hour labels that showReminderTime later parses.
                            binding.bkNcDailyFree.tvDailyFreeSetTime.text =
                                formatTime(data.notifyFreeDailyTime)
                            binding.bkNcChallenge.tvChallengeSetTime.text =
                                formatTime(data.notify21ChallengeTime)

                            // The command is rebuilt from the switches just set rather than from
                            // data, so the topic defaults carry over, while the two times are
                            // copied raw from the server. Its arguments run in this order:
                            // challenge flag, challenge time, daily-free flag, daily-free time,
                            // news flag, then the topic bean.
                            settingNotifyCommand = SettingNotifyCommand(
                                binding.bkNcChallenge.switchChallenge.isChecked,
                                data.notify21ChallengeTime,
                                binding.bkNcDailyFree.switchDailyFree.isChecked,
                                data.notifyFreeDailyTime,
                                binding.bkNcCyletecTrends.switchCyletecTrends.isChecked,
                                NotifyConfigTopicBean(
                                    binding.bkDiscussionTopics.switchUAnswers.isChecked,
                                    binding.bkDiscussionTopics.switchCommentsReplies.isChecked,
                                    binding.bkDiscussionTopics.switchUComments.isChecked,
                                    binding.bkDiscussionTopics.switchTopicKicks.isChecked,
                                    binding.bkDiscussionTopics.switchDiscussionResult.isChecked
                                )
                            )

                        }
                        // Reached for any 200 response, even one whose data is null.
                        binding.llContent.visibility = View.VISIBLE

                    }
                }

            })
    }

    // 解析时间格式
    private var timeSlot = ""
    /**
     * Converts a 24-hour "HH:mm" string to 12-hour text, with the am/pm label kept in the timeSlot
     * field. Hours 0–11 keep their digits and get the am label; hours 12–23 lose 12 and get the pm
     * label. Minutes round down to tens, and anything after the minutes is dropped. Examples:
     * "19:47:00" gives "07:40" plus pm, "00:05" gives "00:00" plus am, and "12:30" gives "00:30"
     * plus pm. Empty input gives "". Input shorter than five characters, or not starting with two
     * digits, is returned unchanged.
     */
    private fun formatTime(time: String): String {
        var t = time
        if (TextUtils.isEmpty(t)) return ""
        if (t.length >= 5) {
            val hhh = t.substring(0, 2)
            if (TextUtils.isDigitsOnly(hhh)) {
                val integer = Integer.parseInt(hhh)
                if (integer in 0..11) {
                    timeSlot = resources.getString(R.string.text_am)
                } else {
                    // Subtracting 12 maps 12–23 onto 0–11, and a one-digit result is padded so the
                    // hour stays two characters, e.g. 19 gives "07".
                    val i = Integer.parseInt(hhh) - 12
                    t = if (i.toString().length == 1) {
                        "0${Integer.parseInt(hhh) - 12}${t.subSequence(2, 5)}"
                    } else {
                        "${Integer.parseInt(hhh) - 12}${t.subSequence(2, 5)}"
                    }
                    timeSlot = resources.getString(R.string.text_pm)
                }
                if (t.contains(":")) {
                    val text = t.split(":")
                    // Integer division rounds down to the picker's ten-minute steps, e.g. 47 / 10
                    // * 10 = 40; a result of 0 is padded to "00".
                    var min = text[1].toInt() / 10 * 10
                    t = if (min == 0) {
                        "${text[0]}:0${min}"
                    } else {
                        "${text[0]}:$min"
                    }
                }
                // The am/pm label is appended only on the digit-led path, so other input is
                // returned without one.
                t += timeSlot
            }

        }
        return t
    }

    /**
     * 时间选择器
     */
    lateinit var pvNoLinkOptions: OptionsPickerView<String>

    /**
     * Opens a three-column picker for hour 00–11, minute 00–50 in steps of ten, and am/pm, preset
     * from the label text. On confirm it writes a 24-hour time into the command field chosen by
     * type and sends the command. Any other type value resends the command unchanged.
     */
    private fun showReminderTime(type: String, time: String) {
        // Rows preselected in the three columns: hh is the hour row, min the ten-minute row, and
        // tt is 0 for am, 1 for pm. An hh of -1 makes the third column start on pm.
        var hh = 0
        var min = 0
        var tt = 0
        // Parsing expects formatTime's output. After colons are removed, characters 0–1 are the
        // hour, 2–3 the minute, and 4–5 are compared with the am and pm strings. Only an exact
        // match sets the hour and period; otherwise both stay 0. Example: "07:30" plus pm gives
        // hour row 7, minute row 3 and third column 1. Text of five characters or fewer leaves all
        // three rows at 0.
        if (!TextUtils.isEmpty(time) && time.length > 5) {
            val timeSpe = time.replace(Regex("[:]"), "")
            val hour = timeSpe.substring(0, 2)
            val minute = timeSpe.substring(2, 4)
            val amPm = timeSpe.substring(4, 6)
            if (amPm == resources.getString(R.string.text_am)) {
                hh = hour.toInt()
                tt = 0
            } else if (amPm == resources.getString(R.string.text_pm)) {
                // For a pm label the hour row comes from getCurrentH, which returns 7 for a label
                // hour of "07": the same row the am branch would use.
                hh = getCurrentH(hour)
                tt = 1
            }
            // Row index into listMinute, e.g. "30" gives 3; minutes not on a ten boundary round
            // down, so "37" also gives 3.
            min = minute.toInt() / 10
        }

        val listHour = ArrayList<String>()
        val listMinute = ArrayList<String>()
        val listAmPm = ArrayList<String>()

        for (i in 0..11) {
            if (i.toString().length == 1) {
                listHour.add("0$i")
            } else {
                listHour.add(i.toString())
            }
        }
        // Produces six entries, "00" to "50"; the loop variable shadows the outer min, which is
        // left unchanged.
        for (min in 0..58 step 10) {
            if (min.toString().length == 1) {
                listMinute.add("0$min")
            } else {
                listMinute.add(min.toString())
            }
        }
        listAmPm.add(resources.getString(R.string.text_am))
        listAmPm.add(resources.getString(R.string.text_pm))

        // Maps a pm hour row to its 24-hour hour: row 1 gives "13" and row 11 gives "23". Row 0 is
        // never looked up, because "00" is caught first and becomes 12.
        val str24h = arrayOf(
            "0",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20",
            "21",
            "22",
            "23",
            "00"
        )

        // The select callback receives the three selected column positions. For am the two-digit
        // hour is kept, so 07 and 30 give "07:30". For pm the hour maps through str24h, so 07 and
        // 30 give "19:30", and 00 gives "12:30". The string replaces one time field before the
        // whole command is sent; while settingNotifyCommand is null nothing is sent.
        pvNoLinkOptions = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            var tx = ""
            val hour = listHour[options1]
            val minute = listMinute[options2]
            val amPm = listAmPm[options3]
            if (amPm == resources.getString(R.string.text_am)) {
                val h = if (hour.length > 1) {
                    hour
                } else {
                    "0${hour}"
                }
                val m = if (minute.length > 1) {
                    minute
                } else {
                    "0${minute}"
                }
                tx += h + ":" + m
            } else if (amPm == resources.getString(R.string.text_pm)) {
                val cItem = if (hour == "00") {
                    12
                } else {
                    str24h[hour.toInt()]
                }
                val m = if (minute.length > 1) {
                    minute
                } else {
                    "0${minute}"
                }
                tx += "$cItem:$m"
            }
            if (type == "notifyFreeDailyTime") {
                settingNotifyCommand?.notifyFreeDailyTime = tx
            } else if (type == "notify21ChallengeTime") {
                settingNotifyCommand?.notify21ChallengeTime = tx
            }
            settingNotifyCommand?.apply { changeConfigNotify(this) }
        }
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v ->
                val tvSubmit =
                    v.findViewById<TextView>(R.id.bv_tv_sure)
                val regionCancel =
                    v.findViewById<TextView>(R.id.bv_tv_cancel)

                // returnData passes the current wheel positions to the select callback above
                // before the picker is dismissed, while cancel only dismisses. Both handlers go
                // through the field, so they act on the most recently built picker.
                tvSubmit.setOnClickListener {
                    pvNoLinkOptions.returnData()
                    pvNoLinkOptions.dismiss()
                }
                regionCancel.setOnClickListener { pvNoLinkOptions.dismiss() }
            }.setSelectOptions(hh, min, if (hh == -1) 1 else tt)
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .setTypeface(Typeface.DEFAULT)
            .isCenterLabel(true)
            .setDecorView(
                window?.decorView?.findViewById<View>(
                    android.R.id.content
                ) as ViewGroup
            )
            .setOutSideCancelable(true)
            .setDividerColor(ContextCompat.getColor(this, R.color.mine_stroke_color))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.mine_font_color))
            .setBgColor(ContextCompat.getColor(this, R.color.common_bg_color)).build()
        // The three lists are attached after build as independent columns; the picker then shows
        // over the content view given to setDecorView.
        pvNoLinkOptions.setNPicker(listHour, listMinute, listAmPm)
        pvNoLinkOptions.show()
    }

    /**
     * Returns a picker hour row: "13" to "23" give 1 to 11 and "00" gives 0. Any other all-digit
     * string n gives n, e.g. "07" gives 7. Text that is not all digits gives -1, which
     * showReminderTime turns into a pm preselection.
     */
    private fun getCurrentH(time: String): Int {
        return when (time) {
            "13" -> 2
            "14" -> 3
            "15" -> 4
            "16" -> 5
            "17" -> 6
            "18" -> 7
            "19" -> 8
            "20" -> 9
            "21" -> 10
            "22" -> 11
            "23" -> 12
            "00" -> 1
            else -> {
                if (TextUtils.isDigitsOnly(time)) {
                    Integer.parseInt(time) + 1
                } else {
                    0
                }
            }
        } - 1
    }

    /**
     * Stores the component both network methods read. mAppComponent is lateinit, so a query made
     * before this assignment throws.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }


    /**
     * Opens the standard application-details settings page for this package, where notifications
     * can be allowed. Because onResume re-reads the permission, the screen updates when the user
     * comes back.
     */
    private fun goAppSetUp() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}
