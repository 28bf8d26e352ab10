/*
 * Lets the signed-in user write an answer to a topic, or edit an existing one, and keeps unsent
 * text as a local draft. Intent extras supply the topic, the vote side and, in edit mode, the
 * existing answer text and id. initData fills the header, opens the keyboard, loads the draft and
 * wires the listeners. A text watcher gates the post button on a character limit, and the post
 * button sends either a new answer or an edit through the topic service, broadcasting the result
 * over EventBus before closing. Draft rows are read, written and deleted through TopicAnswerDao on
 * an io thread, keyed by user id and topic id.
 */
package app.cyletec.mvp.ui.activity.topic

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.Spans
import app.cyletec.dao.CyletecDataBase
import app.cyletec.dao.topic.TopicAnswer
import app.cyletec.dao.topic.TopicAnswerDao
import app.cyletec.databinding.ActivityAskQuestionBinding
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.NewAnswerBean
import app.cyletec.mvp.model.entiry.TopicAnswerCommand
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.TopicEvent
import app.cyletec.third_party.eventbus.TopicEventType
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.mvp.IPresenter
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.KeyBordUtils
import cn.fenvorio.ui.utils.StatusBarUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus

/**
 * description：回答问题
 */
@SuppressLint("CheckResult")
class AddAnswerActivity : AppBaseActivity<IPresenter>(), IView {

    // 创建绑定时同时设置为页面内容
    private val binding: ActivityAskQuestionBinding by lazy {
        // Inflating here also replaces the content view, so the first access of binding in
        // initData is what puts this layout on screen.
        ActivityAskQuestionBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Handed to Spans.askQuestionHint as a weak reference rather than as the activity itself.
     */
    private val weakActivity = WeakReference<FragmentActivity>(this)
    /**
     * Set only by the text watcher; the post button does nothing while this is false.
     */
    private var isPostEnabled = false
    /**
     * Visible window height from the first layout pass, used as the keyboard-closed baseline; 0
     * means it has not been measured yet.
     */
    private var mWindowHeight = 0
    /**
     * Baseline minus the current visible height, recomputed whenever the visible frame differs
     * from the baseline.
     */
    private var softKeyboardHeight = 0
    /**
     * Maximum answer length in characters as counted by String.length, not in words.
     */
    private val limitWordsCount = 20000
    private val topicId: String? by lazy { intent?.getStringExtra("topicId") }
    private val topicTitle: String? by lazy { intent?.getStringExtra("topicTitle") }
    /**
     * Falls back to "en" when the extra is missing; it is only used to pick the hint text.
     */
    private val topicLanguage: String by lazy { intent?.getStringExtra("topicLanguage") ?: "en" }
    /**
     * The string "1" selects the support side; any other value, including a missing extra, shows
     * the against side.
     */
    private val topicVoteOption: String? by lazy { intent?.getStringExtra("topicVoteOption") }
    private val topicVoteOptionStr: String? by lazy { intent?.getStringExtra("topicVoteOptionStr") }
    /**
     * A non-empty value puts the page in edit mode: it is shown instead of a draft, cancel closes
     * without the draft dialog, and posting goes through editPostAnswer.
     */
    private val answerContent: String? by lazy{intent?.getStringExtra("answer_content")}

    /**
     * Id of the answer being edited; read only by editPostAnswer.
     */
    private val topicAnswerId: String? by lazy { intent?.getStringExtra("topic_answer_id") }

    /**
     * Null when the database instance is unavailable, in which case every draft read, write and
     * delete is skipped.
     */
    private val topicAnswerDao: TopicAnswerDao? by lazy { CyletecDataBase.getInstance(applicationContext)?.topicAnswerDao() }

    private val handler = Handler(Looper.getMainLooper())

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ask_question
    }

    override fun initData(savedInstanceState: Bundle?) {
        //键盘高度改变监听
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener);

        if (AppUtils.isDarkMode()) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        ScreenUtils.setBaseTopBarHeight(this, binding.topbar)
        UmEventManager.postUmEvent(this, "write_pageshow")

        binding.tvQuestion.text = topicTitle.toString()
        if (topicVoteOption == "1") {
            // An explicit option label from the intent takes priority over the default support or
            // against string.
            binding.tvVoteOption.text = if (TextUtils.isEmpty(topicVoteOptionStr)) getString(R.string.support) else topicVoteOptionStr
            binding.tvVoteOption.setTextColor(ContextCompat.getColor(this, R.color.color_F08226))
        } else {
            binding.tvVoteOption.text = if (TextUtils.isEmpty(topicVoteOptionStr)) getString(R.string.against) else topicVoteOptionStr
            binding.tvVoteOption.setTextColor(ContextCompat.getColor(this, R.color.text_gray))
        }

        // Typed as Any because it holds either the user's avatar path or a drawable resource id
        // when there is no user or no path.
        val avatarPath: Any = UserManager.getUser()?.avatarPath ?: R.mipmap.icon_default_avatar
        GlideTodev.with(this).load(avatarPath).placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).into(binding.civUserAvatar)

        val etReply = binding.etReply
        KeyBordUtils.showSoftInput(this, etReply)


        Spans.askQuestionHint(weakActivity, binding.tvReplyHint, topicLanguage)


        // 显示草稿
        initDraft()

        initListener()


        // A bottom margin equal to the keyboard height keeps the tip clear of the open keyboard;
        // hiding the keyboard resets the margin to 0.
        with(KeyBordUtils) { addKeyboardVisibilityListener(
            { keyboardHeight ->
                // 键盘刚展开时的回调方法
                val layoutParams = binding.tvTip.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(0, 0, 0, keyboardHeight)
                binding.tvTip.layoutParams = layoutParams

            }, {
                // 键盘完全隐藏后的回调方法
                val layoutParams = binding.tvTip.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                binding.tvTip.layoutParams = layoutParams
            }
        ) }
    }

    /**
     * Runs only for a signed-in user with a topic. In edit mode the passed answer fills the field;
     * otherwise the stored draft for this user and topic is loaded on an io thread. Either way the
     * cursor moves to the end and the hint is hidden.
     */
    private fun initDraft() {
        if (!TextUtils.isEmpty(UserManager.getUserId()) && !TextUtils.isEmpty(topicId)) {

            if (!TextUtils.isEmpty(answerContent)){
                binding.etReply.setText(answerContent)
                binding.etReply.setSelection(answerContent?.length?:0)
                binding.tvReplyHint.visibility = View.GONE
            } else {
                // 按 topicId 查询本地草稿
                topicAnswerDao?.let {
                    // Observable.just emits the dao once, so the query runs a single time on the
                    // io scheduler.
                    Observable.just(it)
                        .map { topicAnswerDao ->
                            topicAnswerDao.queryAnswer(
                                UserManager.getUserId(), topicId!!
                            )
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { list ->
                                // Only the first row is used, even if the query returns several.
                                if (list.isNotEmpty()) {
                                    binding.etReply.setText(list[0].topicAnswer)
                                    binding.etReply.setSelection(list[0].topicAnswer.length)
                                    binding.tvReplyHint.visibility = View.GONE
                                }
                            },
                            {
                                it.printStackTrace()
                            }
                        )

                }
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Cancel closes at once in edit mode or when the field is blank after trimming. Otherwise
        // a dialog asks whether to keep the text: true saves a draft and false deletes the stored
        // one, and each of these closes the page when its database work completes.
        binding.tvCancel.setOnClickListener {
            UmEventManager.postUmEvent(this, "write_cancel_click")
            if(! TextUtils.isEmpty(answerContent)){
                finish()
            } else if(binding.etReply.text.toString().trim().isEmpty()){
                finish()
            } else{
                DialogFragmentHelper.showAnswerCancelDialog(supportFragmentManager) {
                    if (it) {
                        saveDraft()
                    } else {
                        clearDraft()
                    }
                }
            }

        }
        binding.tvPost.setOnClickListener {
            // The trimmed text is what gets sent. This local shadows the answerContent field,
            // which is why the mode check below uses this.answerContent.
            val answerContent = binding.etReply.text.toString().trim()
            if (isPostEnabled) {
                UmEventManager.postUmEvent(this, "write_post_click")
                if (TextUtils.isEmpty(this.answerContent)){
                    postAnswer(answerContent)
                } else{
                    editPostAnswer(answerContent)
                }
            }
        }
        binding.etReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit and checks the untrimmed text. For example, 20005 characters
            // disable posting, show the tip and set it to minus formatCount(5) followed by the
            // words string. Any length from 1 to 20000 enables posting and hides the tip.
            override fun afterTextChanged(s: Editable?) {
                val answerContent = s?.toString() ?: ""
                binding.tvReplyHint.visibility =
                    if (TextUtils.isEmpty(answerContent)) View.VISIBLE else View.GONE
                if (answerContent.length <= limitWordsCount && answerContent.trim().isNotEmpty()) {
                    binding.tvTip.visibility = View.INVISIBLE
                    binding.tvPost.alpha = 1F
                    isPostEnabled = true
                } else {
                    binding.tvTip.visibility = View.VISIBLE
                    binding.tvPost.alpha = 0.5F
                    isPostEnabled = false
                }
                if (answerContent.length > limitWordsCount) {
                    // This event fires on every edit while the text is over the limit, not just
                    // once.
                    UmEventManager.postUmEvent(
                        this@AddAnswerActivity, "write_limitation_toast"
                    )
                    val wordsNum = answerContent.length - limitWordsCount
                    binding.tvTip.text =
                        "-${TextViewUtils.formatCount(wordsNum.toLong())}${getString(R.string.words)}"
                }
            }
        })

    }

    /**
     * 发布回答
     */
    private fun postAnswer(answerContent: String) {
        // The first subscribeOn runs the request on io, and the later subscribeOn makes
        // doOnSubscribe show the loading dialog on the main thread. Results arrive on main,
        // doFinally hides the dialog on success, error or disposal, and the lifecycle binding
        // disposes the request along with the activity.
        TopicManager.getTopicService().addTopicAnswer(topicId!!, TopicAnswerCommand(answerContent))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { AppUtils.showLoading(supportFragmentManager) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { AppUtils.hideLoading(supportFragmentManager) }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<NewAnswerBean>>(
                TopicManager.getAppComponent().rxErrorHandler()
            ) {
                // super.onError passes the failure to the app's rxErrorHandler before the failure
                // event is recorded.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    UmEventManager.postUmEvent(this@AddAnswerActivity, "write_post_fail")
                }

                override fun onNext(data: BaseResponseData<NewAnswerBean>) {
                    // Only code 200 counts as success. The new answer in data.data goes out on
                    // EventBus, a charity refresh is broadcast, and the page closes.
                    if (data.code == 200) {
                        ToastUtils.showCenterToast(
                            this@AddAnswerActivity,
                            getString(R.string.submitted_successfully),
                            Toast.LENGTH_SHORT
                        )
                        // The posted text no longer needs keeping, so the stored draft row for
                        // this topic is deleted.
                        clearDraft()
                        UmEventManager.postUmEvent(this@AddAnswerActivity, "write_post_success")
                        EventBus.getDefault().post(TopicEvent(TopicEventType.ANSWER_POST_SUCCESS, data.data))
                        EventBus.getDefault().post(EventRefresh.CHARITY_DATA_REFRESH)
                        finish()
                    } else {
                        UmEventManager.postUmEvent(this@AddAnswerActivity, "write_post_fail")
                        // Any other code is turned into a message by AppUtils.getToastMsg from the
                        // code and the server message, then shown centered.
                        val toastMsg = AppUtils.getToastMsg(
                            this@AddAnswerActivity,
                            data.code,
                            data.message
                        )
                        ToastUtils.showCenterToast(
                            this@AddAnswerActivity,
                            toastMsg,
                            -1
                        )
                    }
                }
            })
    }

    /**
     * 编辑回答
     */
    private fun editPostAnswer(answerContent: String) {
        // Uses the same threading and lifecycle chain as postAnswer, but the loading dialog comes
        // from the base activity's showLoading, and the target is the answer id from the intent.
        TopicManager.getTopicService().editTopicAnswer(topicAnswerId!!, TopicAnswerCommand(answerContent))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>> (TopicManager.getAppComponent().rxErrorHandler()){
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    UmEventManager.postUmEvent(this@AddAnswerActivity, "write_post_fail")
                }

                override fun onNext(data: BaseResponseData<Boolean>) {
                    if (data.code == 200){
                        ToastUtils.showCenterToast(this@AddAnswerActivity,
                            getString(R.string.submitted_successfully),
                            Toast.LENGTH_SHORT)
                        UmEventManager.postUmEvent(this@AddAnswerActivity, "edit_post_success")
                        // The payload is the edited text joined to the current time in
                        // milliseconds, for example "Great book-" followed by the millis, so two
                        // edits with the same text still produce different payloads.
                        EventBus.getDefault().post(TopicEvent(TopicEventType.ANSWER_EDIT_POST_SUCCESS, answerContent+"-"+System.currentTimeMillis()))
                        finish()
                    } else{
                        UmEventManager.postUmEvent(this@AddAnswerActivity, "write_post_fail")
                        val toastMsg = AppUtils.getToastMsg(
                            this@AddAnswerActivity,
                            data.code,
                            data.message
                        )
                        ToastUtils.showCenterToast(
                            this@AddAnswerActivity,
                            toastMsg,
                            -1
                        )
                    }
                }

            })
    }

    /**
     * Saves only when the user id, topic id and trimmed text are all non-empty. On the io thread
     * it updates the first stored row for this user and topic, keeping that row's id, or inserts a
     * new row; the page closes from onComplete once the write is done.
     */
    private fun saveDraft() {
        val topicAnswer = binding.etReply.text.toString().trim()
        if (!TextUtils.isEmpty(UserManager.getUserId()) && !TextUtils.isEmpty(topicId) && !TextUtils.isEmpty(
                topicAnswer
            )
        ) {
            topicAnswerDao?.let {
                Observable.just(it)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { topicAnswerDao ->
                            val list = topicAnswerDao.queryAnswer(
                                UserManager.getUserId(), topicId!!
                            )
                            if (list.isNotEmpty()) {
                                topicAnswerDao.update(
                                    TopicAnswer(
                                        list[0].id,
                                        UserManager.getUserId(),
                                        topicId!!,
                                        topicAnswer
                                    )
                                )
                            } else {
                                topicAnswerDao.insert(
                                    TopicAnswer(
                                        userId = UserManager.getUserId(),
                                        topicId = topicId!!,
                                        topicAnswer = topicAnswer
                                    )
                                )
                            }
                        },
                        {
                            // Errors are only logged. An error ends the stream, so onComplete is
                            // not reached and the page stays open.
                            it.printStackTrace()
                            Log.i("saaa", "saveDraft: ${it.message}")
                        },
                        {
                            finish()
                        }
                    )
            }
        }
    }

    /**
     * Uses the same guards as saveDraft, without the text check. It deletes the first stored draft
     * for this user and topic, if there is one, and closes the page on completion.
     */
    private fun clearDraft(){
        if (!TextUtils.isEmpty(UserManager.getUserId()) && !TextUtils.isEmpty(topicId)) {
            topicAnswerDao?.let {
                Observable.just(it)
                    .doOnComplete {
                        finish()
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { topicAnswerDao ->
                            val list = topicAnswerDao.queryAnswer(
                                UserManager.getUserId(), topicId!!
                            )
                            if (list.isNotEmpty()) {
                                topicAnswerDao.delete(list[0])
                            }
                        },
                        {
                            it.printStackTrace()
                            Log.i("saaa", "saveDraft: ${it.message}")
                        },
                        {
                            finish()
                        }
                    )
            }
        }
    }

    /**
     * Keyboard height is inferred from the visible display frame. With a 2000 pixel baseline and a
     * 1200 pixel frame while the keyboard is open, softKeyboardHeight becomes 800. When the
     * heights are equal, the last value stays in place.
     */
    private val mGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            // 软键盘高度改变的处理
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val currentHeight = rect.height()
            if (mWindowHeight == 0) {
                mWindowHeight = currentHeight
            } else {
                if (mWindowHeight != currentHeight) {
                    // 当前窗口的高度改变了
                    softKeyboardHeight = mWindowHeight - currentHeight
                    System.out.println("SoftKeyboard height = $softKeyboardHeight")
                }
            }
        }

    /**
     * Unregisters the layout listener added in initData, so the decor view's observer stops
     * calling back into this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }
}
