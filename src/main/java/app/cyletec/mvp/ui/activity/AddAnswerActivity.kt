/*
 * Screen where the signed-in user writes an answer to a topic. Topic details come from the
 * launching intent, and the screen shows the title, a coloured vote tag, the avatar and a hint,
 * then opens the keyboard on the reply field. Answers go through a DAO taken from a database
 * singleton that is built lazily. Saved text is loaded on the io scheduler when the intent carries
 * none. Submitting runs through the companion's submitAnswer, and layoutListener is registered in
 * initData and removed again in onDestroy.
 */
package app.cyletec.mvp.ui.activity

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.cyletec.BaseActivity
import app.cyletec.R
import app.cyletec.dao.CyletecDataBase
import app.cyletec.databinding.ActivityAskQuestionBinding
import app.cyletec.local.dao.AnswerPresenter
import app.cyletec.manager.UserManager
import app.cyletec.util.StatusBarUtils
import cn.fenvorio.libutils.SpanUtils
import com.umeng.analytics.MobclickAgent
import com.dylanc.viewbinding.nonreflection.binding
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import cn.fenvorio.ui.utils.StatusBarUtil
import cn.fenvorio.arch.di.component.AppComponent
import lib.base.util.KeyboardVisibilityListener
import lib.base.util.ShowKeyboardTask
import java.lang.ref.WeakReference
import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.jvm.internal.Ref

class AddAnswerActivity : BaseActivity<Any>() {
    companion object {

        /**
         * Static, so listener classes holding only an activity reference can call it. It returns
         * silently when the user id, topic id or reply text is empty, or when no presenter exists.
         * Observable.just emits the presenter once and then completes, so the observer, error
         * handler and completion action each run at most once, all on the io scheduler, off the
         * main thread.
         */
        @JvmStatic
        fun submitAnswer(activity: AddAnswerActivity) {

            val answerContent = j.c.c.a.a.n(activity.binding.etReply)
            if (TextUtils.isEmpty(UserManager.getUserId()) || TextUtils.isEmpty(activity.topicId) || TextUtils.isEmpty(answerContent)) {
                return
            }

            val mPresenter = activity.presenter ?: return

            Observable.just(mPresenter)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    SubmitAnswerObserver(mPresenter, activity, answerContent),
                    SubmitErrorHandler,
                    FinishSubmitAction(activity)
                )
        }
    }

    val binding: ActivityAskQuestionBinding by binding(ActivityAskQuestionBinding::inflate)

    /**
     * Used in initData so the hint is built only while the activity is still reachable.
     */
    private val weakActivity = WeakReference<Activity>(this)
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Each extra is read lazily on first access, so it is taken from the intent the activity
     * actually received. It is null when the extra is absent; topicLanguage instead falls back to
     * "en".
     */
    val topicId: String? by lazy { intent?.getStringExtra("topicId") }
    private val topicTitle: String? by lazy { intent?.getStringExtra("topicTitle") }
    private val topicLanguage: String by lazy { intent?.getStringExtra("topicLanguage") ?: "en" }
    private val topicVoteOption: String? by lazy { intent?.getStringExtra("topicVoteOption") }
    val topicVoteOptionStr: String? by lazy { intent?.getStringExtra("topicVoteOptionStr") }
    val answerContent: String? by lazy { intent?.getStringExtra("answer_content") }
    private val topicAnswerId: String? by lazy { intent?.getStringExtra("topic_answer_id") }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from both
     * building the database. It is built from applicationContext rather than the activity. The
     * result is null if the instance is still null afterwards.
     */
    private val topicAnswerDao: AnswerPresenter? by lazy {
        val context = applicationContext
        if (CyletecDataBase.instance == null) {
            synchronized(CyletecDataBase::class.java) {
                if (CyletecDataBase.instance == null) {
                    CyletecDataBase.instance = CyletecDataBase.buildDatabase(context)
                }
            }
        }
        CyletecDataBase.instance?.topicAnswerDao()
    }

    /**
     * Exposes the DAO so the companion and the nested listener classes can reach it.
     */
    val presenter: AnswerPresenter?
        get() = topicAnswerDao

    var keyboardVisible = false

    override fun setupActivityComponent(appComponent: AppComponent) = Unit

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_ask_question

    var unusedCounter = 0
    var bottomMargin = 0

    /**
     * layoutListener is registered first; it is created during construction, so it already exists
     * here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Keeps only the uiMode bits that are compared against UI_MODE_NIGHT_YES to pick the
        // status bar style.
        val dayNightMode: Int = resources.configuration.uiMode and 48
        if (dayNightMode == Configuration.UI_MODE_NIGHT_YES) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        StatusBarUtils.fitStatusBar(this, binding.titleBar)

        val um_pageshow = "write_pageshow"
        Log.i("UmEvent", "postUmEvent: $um_pageshow")
        MobclickAgent.onEvent(this, um_pageshow)
        binding.tvTitle.text = "$topicTitle"

        // Only "1" gives the right-answer tag in the dark primary colour; any other value, null
        // included, gives the wrong-answer tag in red. A non-empty topicVoteOptionStr replaces the
        // default tag text in both cases.
        if ("1" == topicVoteOption) {
            binding.tvVoteOption.text =
                if (TextUtils.isEmpty(topicVoteOptionStr)) {
                    getString(R.string.text_tag_right)
                } else {
                    topicVoteOptionStr
                }

            binding.tvVoteOption.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorTextPrimaryDark
                )
            )
        } else {
            binding.tvVoteOption.text =
                if (TextUtils.isEmpty(topicVoteOptionStr)) {
                    getString(R.string.text_tag_wrong)
                } else {
                    topicVoteOptionStr
                }

            binding.tvVoteOption.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_red
                )
            )
        }

        // Typed Any because it holds either a path string or a drawable id. With no user or no
        // avatarPath, the default avatar resource id is loaded instead.
        val img: Any = UserManager.getUser()?.avatarPath
            ?: R.drawable.icon_default_avatar
        cn.fenvorio.arch.http.imageloader.glide.GlideTodev
            .with(this@AddAnswerActivity)
            .load(img)
            .placeholder(R.drawable.icon_default_avatar)
            .error(R.drawable.icon_default_avatar)
            .into(binding.ivAvatar)

        val etReply = binding.etReply
        // Fires once after 200 ms on the Timer's own thread, then cancels the timer so that thread
        // is not kept alive.
        val timer = Timer()
        timer.schedule(200L) {
            ShowKeyboardTask(this@AddAnswerActivity, etReply).run()
            timer.cancel()
        }

        weakActivity.get()?.let {
            val tvReplyHint = binding.tvReplyHint
            val firstHint = it.getString(R.string.answer_tip1)
            val secondHint = it.getString(R.string.answer_tip2)
            // Any language other than es or fr falls back to the English label; for example "de"
            // shows language_type_en.
            val thirdHint = when (topicLanguage) {
                "es" -> it.getString(R.string.language_type_es)
                "fr" -> it.getString(R.string.language_type_fr)
                "en" -> it.getString(R.string.language_type_en)
                else -> it.getString(R.string.language_type_en)
            }
            // firstHint, the language label padded with spaces, and secondHint are handed to
            // SpanUtils in that order to build tvReplyHint.
            val spanUtils = SpanUtils(tvReplyHint)
            spanUtils.b()
            spanUtils.x = 0
            spanUtils.b = firstHint
            spanUtils.a(" $thirdHint ")
            spanUtils.n = true
            spanUtils.b()
            spanUtils.x = 0
            spanUtils.b = secondHint
            spanUtils.c()
        }

        // Prefill needs a user id and a topic id. Text from the intent wins: "abc" is set, the
        // cursor is moved to 3 and the hint is hidden. Otherwise LoadAnswerConsumer reads the
        // stored answer on the io scheduler.
        if (!TextUtils.isEmpty(UserManager.getUserId())) {

            if (!TextUtils.isEmpty(topicId)) {
                if (!TextUtils.isEmpty(answerContent)) {
                    binding.etReply.setText(answerContent)
                    binding.etReply.setSelection(answerContent?.length ?: 0)
                    binding.tvReplyHint.visibility = View.GONE
                } else {
                    presenter?.let {
                        Observable.just(it)
                            .subscribeOn(Schedulers.io())
                            .subscribe(LoadAnswerConsumer(it, this))
                    }
                }
            }
        }
        binding.tvSubmit.setOnClickListener(SubmitClickListener(this))
        binding.ivClear.setOnClickListener(ClearClickListener(this))

        binding.etReply.addTextChangedListener(AnswerTextWatcher(this))

        // Lifts the bottom bar above the soft keyboard while it is shown
        val onChange: (Boolean) -> Unit = { isShown ->
            val params = binding.rlBottom.layoutParams as RelativeLayout.LayoutParams
            if (isShown) {
                // bottomMargin is the distance the bar is lifted by.
                params.setMargins(0, 0, 0, bottomMargin)
            } else {
                params.setMargins(0, 0, 0, 0)
            }
            binding.rlBottom.layoutParams = params
        }

        // The decor view, one reused Rect and a mutable Int holder are passed to the listener,
        // which reports visibility changes through onChange.
        val contentView = window.decorView
        val rect = Rect()
        val visibility = Ref.IntRef()

        contentView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(contentView, rect, visibility, onChange)
        )

    }


    // true submits the answer right away
    class ToggleListener(private val activity: AddAnswerActivity) : (Boolean) -> Unit {
        /**
         * In the false branch, HideLoadingAction is attached with doOnComplete upstream of the
         * subscriber. It therefore runs before PostAnswerCompleteAction, and both run on the io
         * thread. The user id and topic id are checked here because this path does not go through
         * submitAnswer's checks.
         */
        override fun invoke(isShown: Boolean) {
            if (isShown) {
                submitAnswer(activity)
            } else {
                if (!TextUtils.isEmpty(UserManager.getUserId()) && !TextUtils.isEmpty(activity.topicId)) {
                    activity.presenter
                        ?.let {

                            Observable.just(it)
                                .doOnComplete(HideLoadingAction(activity))
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                    PostAnswerObserver(it, activity),
                                    PostAnswerErrorHandler,
                                    PostAnswerCompleteAction(activity)
                                )
                        }
                }
            }
        }

    }

    /**
     * Kept in a field so the exact instance added in initData can be removed in onDestroy.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = ActivityLayoutListener(this)

    override fun onDestroy() {
        super.onDestroy()
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }


    val timeoutMillis = 20000


}
