/*
 * Shows the user's notification settings, loads them from the user service and saves each change
 * as the user makes it. Each time the screen resumes, it checks whether the system allows this app
 * to post notifications. If not, it shows a tip with a link to the app's system settings and
 * disables every switch and time row. If so, it re-enables the rows and fetches the saved config,
 * which sets the switches and the two reminder times. A tap on a switch sends only that change, or
 * the whole topic group, and a success response triggers a fresh load. The two reminder-time rows
 * open a wheel picker whose start position comes from the shown time text.
 */
package app.cyletec.mvp.ui.activity

import android.app.Activity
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
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.NotifyConfigDataBean
import app.cyletec.mvp.model.entiry.NotifyConfigTopicBean
import app.cyletec.mvp.model.entiry.SettingNotifyCommand
import app.cyletec.utils.ToastUtils
import app.cyletec.utils.error.ErrorMessageI18nHelper

import cn.fenvorio.libutils.SpanUtils

import com.umeng.analytics.MobclickAgent

import h.c.y.d.a.b3
import h.c.y.d.a.c3

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.RxLifecycleUtils

class BKNotificationSettingsActivity2 : AppBaseActivity<Any>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BKNotificationSettingsActivity2::class.java))
        }

        // Turns a 24-hour "HH:mm" time into a 12-hour one with the AM/PM label appended,
        // rounding the minutes down to a multiple of ten.
        fun formatTimeWithPeriod(activity: BKNotificationSettingsActivity2, str: String): String {
            var temp = str
            if (TextUtils.isEmpty(temp)) {
                return ""
            }
            // Input shorter than five characters, or whose first two characters are not all
            // digits, comes back unchanged and leaves periodLabel untouched.
            if (temp.length >= 5) {
                val hour = temp.substring(0, 2)
                if (TextUtils.isDigitsOnly(hour)) {
                    val hourInt = hour.toInt()
                    // Hours 0 to 11 keep their digits. Hours 12 to 23 lose 12, are re-padded to
                    // two digits and keep only the ":mm" that follows, so "21:47:30" becomes
                    // "09:47".
                    if (hourInt in 0..11) {
                        activity.periodLabel =
                            activity.resources.getString(R.string.text_am)
                    } else {
                        if ((hourInt - 12).toString().length == 1) {
                            temp = "0" + (hourInt - 12) + temp.subSequence(2, 5)
                        } else {
                            temp = "" + (hourInt - 12) + temp.subSequence(2, 5)
                        }
                        activity.periodLabel =
                            activity.resources.getString(R.string.text_pm)
                    }

                    // Minutes round down to a multiple of ten, and zero is written as "00".
                    // "09:47" gives 40, so "09:40". "08:05:30" gives 0, so "08:00"; the seconds
                    // are dropped because only split[0] and the minute are rebuilt.
                    if (temp.contains(":")) {
                        val split = temp.split(":")
                        val minute = split[1].toInt() / 10 * 10
                        temp = if (minute == 0) {
                            split[0] + ":0" + minute
                        } else {
                            split[0] + ":" + minute
                        }
                    }

                    // The label is appended with no space, read back from the periodLabel field
                    // that the branch above just set on the activity.
                    temp += activity.periodLabel
                }

            }
            return temp
        }
    }

    /**
     * Inflated on first access and reused for every view lookup in this class.
     */
    val binding by lazy {
        ActivityBKNotificationSettingsBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in setupActivityComponent. saveNotifyConfig and loadNotifyConfig dereference it, so
     * it must be set before either runs or the lateinit access throws.
     */
    lateinit var mAppComponent: AppComponent
    /**
     * Refreshed on each onResume. The two set...Enabled methods read it and do nothing while it is
     * false, so they cannot re-enable time rows that onResume has greyed out.
     */
    private var notificationsEnabled = false
    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(2131887215))

        // Each visit to this screen logs one page-show event and records it with the Umeng
        // analytics agent.
        Log.i("saaa", "postUmEvent: " + "notifica_pageshow")
        MobclickAgent.onEvent(this, "notifica_pageshow")

        // The VIP tag next to the free-daily row is shown only to users who are not VIP.
        if (UserManager.isVip()) {
            binding.layoutFreeDaily.vipTag.visibility = View.GONE
        } else {
            binding.layoutFreeDaily.vipTag.visibility = View.VISIBLE
        }

        // A CompoundButton toggles itself before its click listener runs, so isChecked here is
        // already the new state. Only notifyFreeDaily is passed by name; the other fields take the
        // command class's defaults.
        binding.layoutFreeDaily.switchNotify.setOnClickListener {
            saveNotifyConfig(SettingNotifyCommand(notifyFreeDaily = binding.layoutFreeDaily.switchNotify.isChecked))
        }

        // Unlike the click listener, this also fires when loadNotifyConfig sets isChecked in code,
        // so the time row follows both user taps and loaded values.
        binding.layoutFreeDaily.switchNotify.setOnCheckedChangeListener { buttonView, isChecked ->
            setFreeDailyEnabled(isChecked)
        }

        // The shown time is passed with its colon removed. The tag tells this row's picker apart
        // from the challenge row's picker.
        binding.layoutFreeDaily.tvTime.setOnClickListener {
            showTimePicker(
                tag = "freeDailyTime",
                binding.layoutFreeDaily.tvTime.text.toString().replace(":", "")
            )
        }

        binding.layoutChallenge.switchNotify.setOnClickListener {
            saveNotifyConfig(SettingNotifyCommand(notify21Challenge = binding.layoutChallenge.switchNotify.isChecked))
        }
        binding.layoutChallenge.switchNotify.setOnCheckedChangeListener { buttonView, isChecked ->
            setNotify21ChallengeEnabled(isChecked)
        }
        binding.layoutChallenge.tvTime.setOnClickListener {
            showTimePicker(
                tag = "notify21ChallengeTime",
                binding.layoutChallenge.tvTime.text.toString().replace(":", "")
            )
        }

        binding.layoutAppUpgrade.switchNotify.setOnClickListener {
            saveNotifyConfig(SettingNotifyCommand(notifyAppUpgrade = binding.layoutAppUpgrade.switchNotify.isChecked))
        }
        binding.layoutAppUpgrade.switchNotify.setOnCheckedChangeListener { buttonView, isChecked ->
        }

        binding.layoutNews.switchNotify.setOnClickListener {
            saveNotifyConfig(SettingNotifyCommand(notifyNews = binding.layoutNews.switchNotify.isChecked))
        }

        binding.layoutNews.switchNotify.setOnClickListener {
            saveNotifyConfig(SettingNotifyCommand(notifyNews = binding.layoutNews.switchNotify.isChecked))
        }

        // Each topic switch sends all five topic flags read from the switches together, not just
        // the one that was tapped, so the saved group always matches the screen.
        binding.layoutTopic.switchApprovalAnswer.setOnClickListener {
            saveNotifyConfig(
                SettingNotifyCommand(
                    notifyTopic = NotifyConfigTopicBean(
                        approvalAnswer = binding.layoutTopic.switchApprovalAnswer.isChecked,
                        commentAndReply = binding.layoutTopic.switchCommentAndReply.isChecked,
                        likeComment = binding.layoutTopic.switchLikeComment.isChecked,
                        newAndKicksOff = binding.layoutTopic.switchNewAndKicksOff.isChecked,
                        results = binding.layoutTopic.switchResults.isChecked
                    )
                )
            )
        }
        binding.layoutTopic.switchCommentAndReply.setOnClickListener {
            saveNotifyConfig(
                SettingNotifyCommand(
                    notifyTopic = NotifyConfigTopicBean(
                        approvalAnswer = binding.layoutTopic.switchApprovalAnswer.isChecked,
                        commentAndReply = binding.layoutTopic.switchCommentAndReply.isChecked,
                        likeComment = binding.layoutTopic.switchLikeComment.isChecked,
                        newAndKicksOff = binding.layoutTopic.switchNewAndKicksOff.isChecked,
                        results = binding.layoutTopic.switchResults.isChecked
                    )
                )
            )
        }
        binding.layoutTopic.switchLikeComment.setOnClickListener {
            saveNotifyConfig(
                SettingNotifyCommand(
                    notifyTopic = NotifyConfigTopicBean(
                        approvalAnswer = binding.layoutTopic.switchApprovalAnswer.isChecked,
                        commentAndReply = binding.layoutTopic.switchCommentAndReply.isChecked,
                        likeComment = binding.layoutTopic.switchLikeComment.isChecked,
                        newAndKicksOff = binding.layoutTopic.switchNewAndKicksOff.isChecked,
                        results = binding.layoutTopic.switchResults.isChecked
                    )
                )
            )
        }
        binding.layoutTopic.switchNewAndKicksOff.setOnClickListener {
            saveNotifyConfig(
                SettingNotifyCommand(
                    notifyTopic = NotifyConfigTopicBean(
                        approvalAnswer = binding.layoutTopic.switchApprovalAnswer.isChecked,
                        commentAndReply = binding.layoutTopic.switchCommentAndReply.isChecked,
                        likeComment = binding.layoutTopic.switchLikeComment.isChecked,
                        newAndKicksOff = binding.layoutTopic.switchNewAndKicksOff.isChecked,
                        results = binding.layoutTopic.switchResults.isChecked
                    )
                )
            )
        }
        binding.layoutTopic.switchResults.setOnClickListener {
            saveNotifyConfig(
                SettingNotifyCommand(
                    notifyTopic = NotifyConfigTopicBean(
                        approvalAnswer = binding.layoutTopic.switchApprovalAnswer.isChecked,
                        commentAndReply = binding.layoutTopic.switchCommentAndReply.isChecked,
                        likeComment = binding.layoutTopic.switchLikeComment.isChecked,
                        newAndKicksOff = binding.layoutTopic.switchNewAndKicksOff.isChecked,
                        results = binding.layoutTopic.switchResults.isChecked
                    )
                )
            )
        }


    }

    /**
     * Snapshot of the last loaded config, rebuilt on each successful load. Here it is only written
     * and logged.
     */
    private var notifyCommand: SettingNotifyCommand? = null
    /**
     * Sends one partial settings command on an io thread and handles the result on the main
     * thread. The call is tied to the activity lifecycle. A response with code 200 triggers
     * loadNotifyConfig(false), so the screen shows what the server stored rather than the local
     * toggle. Any other code shows a localized error toast and leaves the switch as the user set
     * it.
     */
    fun saveNotifyConfig(command: SettingNotifyCommand) {
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java).updateNotifyConfig(command)
            .doOnSubscribe { disposable: Disposable? ->

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
            }
            .doFinally {

            }
            .compose(RxLifecycleUtils.bindToLifecycle(this))
            .subscribe(object :
                ErrorHandleSubscriber<Any>(mAppComponent.rxErrorHandler()) {
                // The base subscriber's error handling runs first; the stack trace and message are
                // then logged.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    Log.i("saaa", "onError: " + t.message)
                }

                // The response is cast to BaseResponseData without a check; any other type throws
                // a ClassCastException here.
                override fun onNext(response: Any) {
                    val responseData = response as BaseResponseData<*>
                    if (responseData.code == 200) {
                        loadNotifyConfig(false)
                    } else {
                        val message = ErrorMessageI18nHelper.getErrorMessage(
                            this@BKNotificationSettingsActivity2,
                            responseData.code,
                            responseData.message
                        )
                        ToastUtils.showToast(this@BKNotificationSettingsActivity2, message)
                    }
                }
            })
    }

    /**
     * Runs on every return to the screen, including after the user comes back from the system
     * settings page opened by the tip link, so a changed permission takes effect at once.
     */
    override fun onResume() {

        notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (!notificationsEnabled) {
            // The tip text is built from three string resources in order. The ClickableSpan
            // defined between them holds the link action.
            val spanUtils = SpanUtils(findViewById<TextView>(R.id.tvNoticeTips))
            spanUtils.a(getString(2131887202))
            spanUtils.j_3 = 13
            spanUtils.k = true
            spanUtils.d = resources.getColor(2131099708)
            spanUtils.a(getString(2131887203))
            spanUtils.j_3 = 13
            spanUtils.k = true
            spanUtils.d = resources.getColor(2131099708)
            spanUtils.d(object : ClickableSpan() {
                // Opens this app's page in the system application-details settings, addressed by a
                // "package:" URI built from its own package name. NEW_TASK is added to the intent.
                override fun onClick(widget: View) {
                    val mContext: Activity = this@BKNotificationSettingsActivity2
                    val packageName: String = mContext.packageName
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    val uri = Uri.fromParts(
                        "package",
                        packageName, null
                    )
                    intent.data = uri
                    mContext.startActivity(intent)
                }
            })
            spanUtils.a(getString(2131887204))
            spanUtils.j_3 = 13
            spanUtils.k = true
            spanUtils.c()

            // With notifications blocked, every row's text is recolored and every switch and time
            // field is disabled. No config load is made, so the switches keep whatever they last
            // showed.
            binding.layoutNoticeTips.visibility = View.VISIBLE

            binding.layoutFreeDaily.tvTitle.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutFreeDaily.tvDesc.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutFreeDaily.tvTimeTitle.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutFreeDaily.tvTimeDesc.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutFreeDaily.tvTime.setTextColor(ContextCompat.getColor(this, 2131099699))
            binding.layoutFreeDaily.tvTime.setEnabled(false)
            binding.layoutFreeDaily.switchNotify.setEnabled(false)


            binding.layoutChallenge.tvTitle.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutChallenge.tvDesc.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutChallenge.tvTimeTitle.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutChallenge.tvTimeDesc.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutChallenge.tvTime.setTextColor(ContextCompat.getColor(this, 2131099699))
            binding.layoutChallenge.tvTime.setEnabled(false)
            binding.layoutChallenge.switchNotify.setEnabled(false)

            binding.layoutAppUpgrade.tvTitle.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutAppUpgrade.tvDesc.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutAppUpgrade.switchNotify.setEnabled(false)

            binding.layoutNews.tvTitle.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutNews.tvDesc.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutNews.switchNotify.setEnabled(false)


            binding.layoutTopic.switchApprovalAnswer.setEnabled(false)
            binding.layoutTopic.switchCommentAndReply.setEnabled(false)
            binding.layoutTopic.switchLikeComment.setEnabled(false)
            binding.layoutTopic.switchNewAndKicksOff.setEnabled(false)
            binding.layoutTopic.switchResults.setEnabled(false)

            binding.layoutTopic.tvTitle.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutTopic.tvSubtitle.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutTopic.tvLabel.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutTopic.tvHint.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutTopic.tvTip.setTextColor(ContextCompat.getColor(this, 2131099709))


        } else {
            // Only titles, descriptions and switches are restored here. The two time rows are
            // re-enabled by setFreeDailyEnabled and setNotify21ChallengeEnabled when the load
            // below succeeds.
            binding.layoutNoticeTips.visibility = View.GONE
            binding.layoutFreeDaily.tvTitle.setTextColor(ContextCompat.getColor(this, 2131099708))
            binding.layoutFreeDaily.tvDesc.setTextColor(ContextCompat.getColor(this, 2131099711))
            binding.layoutFreeDaily.switchNotify.setEnabled(true)
            binding.layoutChallenge.tvTitle.setTextColor(ContextCompat.getColor(this, 2131099708))
            binding.layoutChallenge.tvDesc.setTextColor(ContextCompat.getColor(this, 2131099711))
            binding.layoutChallenge.switchNotify.setEnabled(true)
            binding.layoutAppUpgrade.tvTitle.setTextColor(ContextCompat.getColor(this, 2131099708))
            binding.layoutAppUpgrade.tvDesc.setTextColor(ContextCompat.getColor(this, 2131099711))
            binding.layoutAppUpgrade.switchNotify.setEnabled(true)
            binding.layoutNews.tvTitle.setTextColor(ContextCompat.getColor(this, 2131099708))
            binding.layoutNews.tvDesc.setTextColor(ContextCompat.getColor(this, 2131099711))
            binding.layoutNews.switchNotify.setEnabled(true)


            binding.layoutTopic.switchApprovalAnswer.setEnabled(true)
            binding.layoutTopic.switchCommentAndReply.setEnabled(true)
            binding.layoutTopic.switchLikeComment.setEnabled(true)
            binding.layoutTopic.switchNewAndKicksOff.setEnabled(true)
            binding.layoutTopic.switchResults.setEnabled(true)
            binding.layoutTopic.tvTitle.setTextColor(ContextCompat.getColor(this, 2131099708))
            binding.layoutTopic.tvSubtitle.setTextColor(ContextCompat.getColor(this, 2131099708))
            binding.layoutTopic.tvLabel.setTextColor(ContextCompat.getColor(this, 2131099708))
            binding.layoutTopic.tvHint.setTextColor(ContextCompat.getColor(this, 2131099708))
            binding.layoutTopic.tvTip.setTextColor(ContextCompat.getColor(this, 2131099708))


            loadNotifyConfig(false)
        }

        // The base onResume runs after this screen's own refresh.
        super.onResume()
    }

    override fun initView(savedInstanceState: Bundle?): Int = 2131558462

    /**
     * Fetches the stored config and copies it into the switches and time labels. With isToast
     * true, the content stays visible during the request; with false, it is hidden until the
     * result arrives. Every path through onNext and onError makes the content visible again.
     */
    fun loadNotifyConfig(isToast: Boolean) {
        // The first subscribeOn, nearest the source, runs the request on an io thread. The later
        // subscribeOn(mainThread) only makes the doOnSubscribe view change run on the main thread.
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java).queryNotifyConfig()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
                if (isToast) {
                    binding.layoutContent.visibility = View.VISIBLE
                } else {
                    binding.layoutContent.visibility = View.GONE
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(this))
            .subscribe(object :
                ErrorHandleSubscriber<Any>(mAppComponent.rxErrorHandler()) {
                // On failure the content is shown again, so the screen is not left blank.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    binding.layoutContent.visibility = View.VISIBLE
                }

                override fun onNext(response: Any) {
                    val responseData = response as BaseResponseData<*>
                    if (responseData.code == 200) {
                        // A 200 response with null data changes no switch but still reveals the
                        // content below.
                        if (responseData.data != null) {
                            val notifyConfigDataBean = responseData.data as NotifyConfigDataBean
                            binding.layoutFreeDaily.switchNotify.isChecked = notifyConfigDataBean.notifyFreeDaily
                            binding.layoutChallenge.switchNotify.isChecked = notifyConfigDataBean.notify21Challenge

                            binding.layoutAppUpgrade.switchNotify.isChecked = notifyConfigDataBean.notifyAppUpgrade

                            binding.layoutNews.switchNotify.isChecked = notifyConfigDataBean.notifyNews

                            // A missing topic block turns all five topic switches on.
                            if (notifyConfigDataBean.notifyTopic != null) {
                                binding.layoutTopic.switchApprovalAnswer.isChecked =
                                    notifyConfigDataBean.notifyTopic.approvalAnswer
                                binding.layoutTopic.switchCommentAndReply.isChecked =
                                    notifyConfigDataBean.notifyTopic.commentAndReply
                                binding.layoutTopic.switchLikeComment.isChecked =
                                    notifyConfigDataBean.notifyTopic.likeComment
                                binding.layoutTopic.switchNewAndKicksOff.isChecked =
                                    notifyConfigDataBean.notifyTopic.newAndKicksOff
                                binding.layoutTopic.switchResults.isChecked = notifyConfigDataBean.notifyTopic.results
                            } else {
                                binding.layoutTopic.switchApprovalAnswer.isChecked = true
                                binding.layoutTopic.switchCommentAndReply.isChecked = true
                                binding.layoutTopic.switchLikeComment.isChecked = true
                                binding.layoutTopic.switchNewAndKicksOff.isChecked = true
                                binding.layoutTopic.switchResults.isChecked = true
                            }

                            // These are called directly because setting isChecked fires the
                            // checked-change listener only when the value actually changes.
                            setFreeDailyEnabled(notifyConfigDataBean.notifyFreeDaily)
                            setNotify21ChallengeEnabled(notifyConfigDataBean.notify21Challenge)

                            // Both formatting calls write periodLabel, so the field ends up
                            // holding the challenge time's label.
                            binding.layoutFreeDaily.tvTime.text =
                                formatTimeWithPeriod(
                                    this@BKNotificationSettingsActivity2,
                                    notifyConfigDataBean.notifyFreeDailyTime
                                )

                            binding.layoutChallenge.tvTime.text =
                                formatTimeWithPeriod(
                                    this@BKNotificationSettingsActivity2,
                                    notifyConfigDataBean.notify21ChallengeTime
                                )

                            // Built from the switches just set and the raw server time strings,
                            // not from the formatted labels.
                            notifyCommand = SettingNotifyCommand(
                                binding.layoutChallenge.switchNotify.isChecked,
                                notifyConfigDataBean.notify21ChallengeTime,
                                binding.layoutAppUpgrade.switchNotify.isChecked,
                                binding.layoutFreeDaily.switchNotify.isChecked,
                                notifyConfigDataBean.notifyFreeDailyTime,
                                binding.layoutNews.switchNotify.isChecked,
                                NotifyConfigTopicBean(
                                    binding.layoutTopic.switchApprovalAnswer.isChecked,
                                    binding.layoutTopic.switchCommentAndReply.isChecked,
                                    binding.layoutTopic.switchLikeComment.isChecked,
                                    binding.layoutTopic.switchNewAndKicksOff.isChecked,
                                    binding.layoutTopic.switchResults.isChecked
                                )
                            )
                            Log.i("saaa", "onNext: " + notifyCommand)
                        }
                        // Shown only after the switches are filled, so a hidden content area never
                        // shows stale values.
                        binding.layoutContent.visibility = View.VISIBLE
                    } else {
                        binding.layoutContent.visibility = View.VISIBLE
                        val message = ErrorMessageI18nHelper.getErrorMessage(
                            this@BKNotificationSettingsActivity2,
                            responseData.code,
                            responseData.message
                        )
                        ToastUtils.showToast(this@BKNotificationSettingsActivity2, message)
                    }
                }
            })
    }

    /**
     * Enables and recolors the challenge time row to match its switch. It returns early while
     * notifications are blocked, so the disabled state set in onResume stays.
     */
    fun setNotify21ChallengeEnabled(isChecked: Boolean) {
        if (!notificationsEnabled) return

        if (isChecked) {
            binding.layoutChallenge.tvTimeTitle.setTextColor(ContextCompat.getColor(this, 2131099708))
            binding.layoutChallenge.tvTimeDesc.setTextColor(ContextCompat.getColor(this, 2131099711))
            binding.layoutChallenge.tvTime.setTextColor(ContextCompat.getColor(this, 2131099708))
            binding.layoutChallenge.tvTime.setEnabled(true)
        } else {
            binding.layoutChallenge.tvTimeTitle.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutChallenge.tvTimeDesc.setTextColor(ContextCompat.getColor(this, 2131099709))
            binding.layoutChallenge.tvTime.setTextColor(ContextCompat.getColor(this, 2131099699))
            binding.layoutChallenge.tvTime.setEnabled(false)
        }

    }

    /**
     * Same as setNotify21ChallengeEnabled, but for the free-daily time row.
     */
    fun setFreeDailyEnabled(isChecked: Boolean) {
        if (!notificationsEnabled) return

        if (isChecked) {
            binding.layoutFreeDaily.tvTimeTitle.setTextColor(resources.getColor(2131099708))
            binding.layoutFreeDaily.tvTimeDesc.setTextColor(resources.getColor(2131099711))
            binding.layoutFreeDaily.tvTime.setTextColor(resources.getColor(2131099708))
            binding.layoutFreeDaily.tvTime.setEnabled(true)

        } else {
            binding.layoutFreeDaily.tvTimeTitle.setTextColor(resources.getColor(2131099709))
            binding.layoutFreeDaily.tvTimeDesc.setTextColor(resources.getColor(2131099709))
            binding.layoutFreeDaily.tvTime.setTextColor(ContextCompat.getColor(this, 2131099699))
            binding.layoutFreeDaily.tvTime.setEnabled(false)
        }
    }

    /**
     * Scratch value written by formatTimeWithPeriod and read back in the same call.
     */
    private var periodLabel: String = ""
    /**
     * Replaced by a new picker on every showTimePicker call.
     */
    private lateinit var pvNoLinkOptions: j.d.a.d.c<String>
    /**
     * Works out the start positions for the hour, minute and period wheels from the shown time. It
     * then builds the three option lists and shows a new picker. The position variables default to
     * 0, so empty or short text opens at 00:00 and the first period entry.
     */
    fun showTimePicker(
        tag: String,
        showReminderTime: String,
    ) {

        var selectHourPosition = 0
        var selectSecondPosition = 0
        var selectThirdPosition = 0
        Log.i("saaa", "showReminderTime: " + showReminderTime)
        if (showReminderTime != "") {
            // Only text longer than five characters is parsed. The first two characters are the
            // hour, the next two the minute, and the next two are compared with the AM and PM
            // strings.
            if (showReminderTime.length > 5) {
                var substring = showReminderTime.replace("[:]".toRegex(), "").substring(0, 2)
                val substring1 = showReminderTime.replace("[:]".toRegex(), "").substring(2, 4)
                val substring2 = showReminderTime.replace("[:]".toRegex(), "").substring(4, 6)
                // If the two characters match neither string, the hour stays at 0 and the period
                // stays at the first entry; only the minute is taken.
                if (substring2 == resources.getString(R.string.text_am)) {
                    selectThirdPosition = 0
                    selectHourPosition = substring.toInt()
                } else if (substring2 == resources.getString(R.string.text_pm)) {
                    selectThirdPosition = 1
                    // For PM, "13" to "23" map to hour positions 1 to 11, and "00" maps to 0. Any
                    // other digit pair maps to its own value, so "09" gives 9, which is "09" in
                    // the hour list.
                    when (substring) {
                        "00" -> {
                            substring = "1"
                            selectHourPosition = 0
                        }
                        "13" -> {
                            substring = "2"
                            selectHourPosition = 1
                        }
                        "14" -> {
                            substring = "3"
                            selectHourPosition = 2
                        }
                        "15" -> {
                            substring = "4"
                            selectHourPosition = 3
                        }
                        "16" -> {
                            substring = "5"
                            selectHourPosition = 4
                        }
                        "17" -> {
                            substring = "6"
                            selectHourPosition = 5
                        }
                        "18" -> {
                            substring = "7"
                            selectHourPosition = 6
                        }
                        "19" -> {
                            substring = "8"
                            selectHourPosition = 7
                        }
                        "20" -> {
                            substring = "9"
                            selectHourPosition = 8
                        }
                        "21" -> {
                            substring = "10"
                            selectHourPosition = 9
                        }
                        "22" -> {
                            substring = "11"
                            selectHourPosition = 10
                        }
                        "23" -> {
                            substring = "12"
                            selectHourPosition = 11
                        }
                        else -> {
                            if (TextUtils.isDigitsOnly(substring)) {
                                substring = (substring.toInt() + 1).toString()
                                selectHourPosition = substring.toInt() - 1
                            } else {
                                selectHourPosition = -1
                            }
                        }
                    }
                }
                // The minute index is the tens digit: "40" gives 4, which is "40" in the minute
                // list.
                selectSecondPosition = substring1.toInt() / 10
            }
        }

        //初始化
        val options1Items = ArrayList<String>()
        val options2Items = ArrayList<String>()
        val options3Items = ArrayList<String>()
        // The hour wheel lists "00" to "11", two digits each, so its index equals the hour.
        for (i in 0..11) {
            if (i.toString().length == 1) {
                options1Items.add("0$i")
            } else {
                options1Items.add(i.toString() + "")
            }
        }
        val options2List = 0 until 60
        // The minute wheel has six entries, "00", "10" and so on up to "50".
        for (element in options2List step 10) {
            if (element == 0) {
                options2Items.add("0$element")
            } else {
                options2Items.add(element.toString() + "")
            }
        }
        // Index 0 is AM and index 1 is PM, matching the selectThirdPosition values set above.
        options3Items.add(resources.getString(R.string.text_am))
        options3Items.add(resources.getString(R.string.text_pm))
        // This array is passed to b3 along with the three lists, the activity and the caller's
        // tag.
        val strings = arrayOf(
            "0", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "00",
        )

        val mOnOptionsSelectCancel = b3(options1Items, options2Items, options3Items, this, strings, tag)

        // The options object is filled with the start positions and resource colors before the
        // picker is built from it.
        val pickerOptions = j.d.a.b.a(1)
        pickerOptions.n = this
        pickerOptions.a = mOnOptionsSelectCancel
        pickerOptions.l = 2131558585
        pickerOptions.b = c3(this)
        // An unparsable PM hour leaves the hour at -1 and selects PM
        pickerOptions.f = selectHourPosition
        pickerOptions.g = selectSecondPosition
        pickerOptions.h = if (selectHourPosition == -1) 1 else selectThirdPosition
        pickerOptions.p = 20
        pickerOptions.i = false
        pickerOptions.j = false
        pickerOptions.k = false
        pickerOptions.u = Typeface.DEFAULT
        pickerOptions.t = true
        pickerOptions.m = window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup
        pickerOptions.s = true
        pickerOptions.r = ContextCompat.getColor(this, 2131099704)
        pickerOptions.q = ContextCompat.getColor(this, 2131099708)
        pickerOptions.o = ContextCompat.getColor(this, 2131099651)
        // The three lists are handed to the new picker, and then e() is called on it.
        pvNoLinkOptions = j.d.a.d.c(pickerOptions)
        pvNoLinkOptions.g(options1Items, options2Items, options3Items)
        pvNoLinkOptions.e()

    }
}
