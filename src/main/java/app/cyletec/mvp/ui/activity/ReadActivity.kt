/*
 * Hosts a paged reader for one book: each ViewPager2 page shows one chapter, and the activity
 * keeps reading progress, history, audio playback, highlights, notes and subscription prompts in
 * step with the page. The book comes from the launching intent or, failing that, from
 * MusicManager.curBookDetail. initData has to run first because it builds the adapter, animators
 * and listeners that the other methods read. The media controller exists only after onStart
 * connects the shared browser and its onConnected callback fires. Highlight and note actions go to
 * the presenter, and its answers arrive through the ReadContract.View methods, which patch both
 * the adapter's chapters and the book's highlight list and then store the book in MusicManager's
 * cache.
 */
package app.cyletec.mvp.ui.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import app.cyletec.AppBaseActivity
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.ActivityReadBinding
import app.cyletec.di.component.DaggerReadComponent
import app.cyletec.di.module.ReadModule
import app.cyletec.extensions.BindingExtensions.inflate
import app.cyletec.extensions.px
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.BKMultiToneManager
import app.cyletec.manager.BookManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.EventManager
import app.cyletec.manager.HistoryManager
import app.cyletec.manager.MediaControlManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.music.MediaLifeCycleObserver
import app.cyletec.music.MusicManager
import app.cyletec.mvp.contract.ReadContract
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.model.entiry.BKStudyTimeModel
import app.cyletec.mvp.model.entiry.BookChapter
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.FinishPageData
import app.cyletec.mvp.model.entiry.HighlightData
import app.cyletec.mvp.model.entiry.ReadLog
import app.cyletec.mvp.model.entiry.noteData
import app.cyletec.mvp.presenter.ReadPresenter
import app.cyletec.mvp.ui.fragment.BSDialogChaptersFragment
import app.cyletec.third_party.eventbus.EventDialog
import app.cyletec.third_party.eventbus.EventMetaChange
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventSaveLibrary
import app.cyletec.third_party.eventbus.EventSwitchListenBookModel
import app.cyletec.third_party.eventbus.EventSwitchLookBookModel
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.LibraryCyletec
import app.cyletec.third_party.eventbus.LibraryCyletecStatusChanged
import app.cyletec.third_party.eventbus.MediaTag
import app.cyletec.third_party.eventbus.MediaTagType
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.DownloadBookUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.BKBackgroundColorSpan
import app.cyletec.widget.BKUnderlineColorSpan
import app.cyletec.widget.Clickable
import app.cyletec.xpopups.BkSpanClickListener

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.integration.AppManager
import cn.fenvorio.libutils.SnackbarUtils
import cn.fenvorio.ui.utils.StatusBarUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

import app.cyletec.extensions.onClick

/**
 * Implements the presenter's View callbacks and the chapter dialog's selection callback, so a
 * chapter picked from the list passes the same permission check as a page turn.
 */
class ReadActivity : AppBaseActivity<ReadPresenter>(), ReadContract.View,
    BSDialogChaptersFragment.OnChapterSelectedListener {

    val binding: ActivityReadBinding by inflate()

    /**
     * Resolved once, on first access. A book passed in the intent sets mNeedSubscribe so that the
     * media browser is re-subscribed when it connects; without one, the book MusicManager already
     * holds is reused and no re-subscription happens. Because the lazy body runs after
     * construction, mNeedSubscribe's own initializer (false) has already run and does not
     * overwrite this assignment. The result can still be null, so every caller uses ?. or checks
     * it first.
     */
    internal val mBookDetail by lazy {
        var bookDetail = intent.getSerializableExtra("extra_book_detail") as BookDetail?
        if (bookDetail != null) {
            mNeedSubscribe = true
        } else {
            bookDetail = MusicManager.curBookDetail
        }
        bookDetail
    }
    /**
     * Caller tag read from "extra_from" in initData, where it chooses the starting page; reading
     * it before initData throws because it is lateinit.
     */
    internal lateinit var mFrom: String
    private var mNeedSubscribe = false
    /**
     * Read only in toMusic, to decide whether to post the sticky listen event; defaults to 0
     * because neither start() overload puts this extra.
     */
    private val currentPage by lazy {
        intent.getIntExtra("current_page", 0)
    }
    /**
     * Start page when mFrom is "notes"; it is also passed to the more-menu dialog.
     */
    internal val notePage by lazy {
        intent.getIntExtra("note_page", 0)
    }
    internal val beginIndex by lazy {
        intent.getIntExtra("begin_index", 0)
    }

    /**
     * Top-bar slide animators. Their value ranges are filled in by the conTopTool.post block in
     * initData, because the bar's height is unknown until layout.
     */
    private lateinit var animationIn: ValueAnimator
    internal lateinit var animationOut: ValueAnimator
    /**
     * Bottom-bar slide animators, whose ranges are fixed at 68f.px in initAnimation.
     */
    private lateinit var animationInBottom: ValueAnimator
    internal lateinit var animationOutBottom: ValueAnimator
    /**
     * Spin shown on the play button while buffering. It is loaded once and reused by
     * updatePlaybackState, and the linear interpolator keeps the rotation speed constant.
     */
    private val bufferAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.anim_rotate_reverse).apply {
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Stays null until initBook runs with a non-null book; every use is null-safe, so a missing
     * book leaves the pager empty.
     */
    internal var mReadAdapter: BaseQuickAdapter<BookChapter, BaseViewHolder>? = null
    /**
     * Assigned only in onConnected. Until then, page changes fall back to
     * MediaControlManager.mediaController and the play button sees state -1.
     */
    private var mediaController: MediaControllerCompat? = null
    private var mOrientationListener: OrientationEventListener? = null
    /**
     * Last selected page, kept current by onPageSelected. The highlight and note methods use it to
     * index mReadAdapter.data, so it must stay inside the chapter list.
     */
    internal var mCurPosition = 0
    internal var fontIndex = -1
    /**
     * Latch that lets uploadStudyInfo record only once per activity instance, although onPause,
     * the last-page next button and the finish button all call it.
     */
    private var isUpdateStudyInfo = false
    /**
     * Set once a finish mark succeeds, so that onPause no longer posts the read/listen mode event
     * while the activity closes toward MarkActivity.
     */
    private var operateMark = false
    /**
     * True while the top and bottom bars are on screen; page taps toggle it and mirror it into
     * slidingFinish.
     */
    internal var isShowTools = true
    /**
     * Both this and addHighLight are written in addHighlightsSuccess and are not read in this
     * class.
     */
    internal var recordHighlightsPosition = 0
    internal var addHighLight = false
    private var needResumePlay = false
    /**
     * Most recent playback state seen, or -1 before any; the play button and updatePlaybackState
     * write it.
     */
    private var mLastPlaybackState = -1

    /**
     * The browser and both callbacks are borrowed from MediaControlManager, not created here:
     * onStart reconnects the browser and onStop unsubscribes, but this class never releases it.
     */
    private val mediaBrowser: MediaBrowserCompat by lazy { MediaControlManager.mediaBrowser }
    private val subscriptionCallback: MediaBrowserCompat.SubscriptionCallback by lazy {
        MediaControlManager.subscriptionCallback
    }
    private val controllerCallback: MediaControllerCompat.Callback by lazy { MediaControlManager.controllerCallback }

    /**
     * Last sensor angle bucket (0, 90, 180 or 270), or -1 when unknown. It is compared with the
     * previous value so that requestedOrientation changes only when the bucket changes.
     */
    private var mOrientation = -1

    internal var lockAnimation = true
    /**
     * Copied once at construction; later changes to MusicManager.cacheRedScroll do not show up
     * here.
     */
    internal val cacheRedScroll = MusicManager.cacheRedScroll
    /**
     * Main-thread handler used only for the delayed restart snackbar.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        // Adds FLAG_ACTIVITY_NEW_TASK so that a non-activity context can start the reader; the
        // note page and begin index are used by the "notes" entry path.
        fun start(context: Context, book: BookDetail, notePage: Int, beginIndex: Int, from: String) {
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra("extra_book_detail", book)
            intent.putExtra("note_page", notePage)
            intent.putExtra("extra_from", from)
            intent.putExtra("begin_index", beginIndex)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        // Entry without the new-task flag or note page, so the reader opens at the stored progress
        // unless `from` selects another path.
        fun start(context: Context, book: BookDetail, from: String) {
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra("extra_book_detail", book)
            intent.putExtra("extra_from", from)
            context.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReadComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .readModule(ReadModule(this))
            .build()
            .inject(this)
    }

    /**
     * Makes the window draw behind the status bar before returning the layout id to the base
     * class.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        StatusBarUtil.setTransparentForWindow(this)
        return R.layout.activity_read
    }

    /**
     * Setup runs in a fixed order: listen UI by audio availability, caller tag, adapter and
     * animators, then the starting page, listeners, orientation handling, play icon and the
     * first-run guide. initBook must come before any setCurrentItem because the pager needs its
     * adapter, and initAnimation must come before the posted conTopTool block, which runs later
     * and fills in the animators' ranges.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().post(EventRefresh.MINI_BAR_SHOW)
        UmEventManager.postUmEvent(this, "read_pageshow")
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        val height = ScreenUtils.getStatusBarHeight(this)
        Log.i("saaa_height", "initData:$height ")

        // Runs after layout so conTopTool has a real height; for example, a 120 px bar gives
        // animationIn -120→0 and animationOut 0→-120.
        binding.conTopTool.post {
            binding.slidingFinish.setTopBarHeight(binding.conTopTool.height)
            animationIn.setFloatValues(-binding.conTopTool.height.toFloat(), 0f)
            animationOut.setFloatValues(0f, -binding.conTopTool.height.toFloat())
        }
        lifecycle.addObserver(MediaLifeCycleObserver())
        //筛选存在音频的章节
        val listenList = mBookDetail?.dataList?.filter { dl ->
            !dl.maleUKAudio?.audioPath.isNullOrBlank()
                    || !dl.maleUSAudio?.audioPath.isNullOrBlank()
                    || !dl.femaleUKAudio?.audioPath.isNullOrBlank()
                    || !dl.femaleUSAudio?.audioPath.isNullOrBlank()
        }
        // When no chapter has any of the four audio paths, the play button and con1 are hidden and
        // con2 is shown; otherwise it is the other way round.
        if (listenList.isNullOrEmpty()) {
            binding.ivMusicState.visibility = View.GONE
            binding.con1.visibility = View.GONE
            binding.con2.visibility = View.VISIBLE
        } else {
            binding.ivMusicState.visibility = View.VISIBLE
            binding.con1.visibility = View.VISIBLE
            binding.con2.visibility = View.GONE
        }
        mFrom = intent.getStringExtra("extra_from") ?: ""
        if (mFrom == "book_detail") {
            UmEventManager.postUmEvent(this, "readorplay_pageshow", mapOf("action" to "read"))
        }
        needResumePlay = intent.getBooleanExtra("extra_need_resume_play", false)

        initBook()
        initAnimation()
        // Picks the start page: sectionPage when coming from music, notePage for notes,
        // MusicManager.curRedPosition for the mini bar and the detail contents, and the saved
        // progress otherwise. smoothScroll false jumps straight to the page, and each jump still
        // fires onPageSelected.
        when (mFrom) {
            "music_activity" -> binding.pager.setCurrentItem(
                mBookDetail?.sectionPage ?: 0,
                false
            )
            "notes" -> {
                binding.pager.setCurrentItem(notePage, false)
            }
            "minibar" -> {
                binding.pager.setCurrentItem(MusicManager.curRedPosition, false)
            }
            "book_detail_content" -> {
                binding.pager.setCurrentItem(MusicManager.curRedPosition, false)
            }
            else -> {
                // Saved progress is keyed by book id, so only a book with an id resumes. For
                // example, progress 5 opens page 5 and, in look mode 3, shows the restart snackbar
                // 300 ms later.
                if (mBookDetail?._id.isNullOrEmpty().not()) {
                    val progress = BookManager.getBookReadProgress(mBookDetail?._id!!)
                    binding.pager.setCurrentItem(progress, false)
                    if (progress != 0) {
                        val model = SPManager.getLookBookMode()
                        if (model == 3) {
                            UmEventManager.postUmEvent(this, "restart_toast")
                            handler.postDelayed({
                                SnackbarUtils.show(
                                    this,
                                    getString(R.string.restart_toast),
                                    -1,
                                    binding.conBottomTool
                                )
                            }, 300)
                        }
                    }
                    mBookDetail?.let {
                        // Resuming past page 0 on a book without permission opens the subscription
                        // flow at once; the empty tag sends it down the non-chapter branch of
                        // initiateSubscription.
                        if (!BookManager.hasPermission(it) && progress != 0) {
                            initiateSubscription("")
                        }
                    }
                } else {
                    // For a book without an id, a user who is not valid is held at page 0 when the
                    // book is not free.
                    if (!UserManager.isValid()) {
                        if (mBookDetail?.free == false) {
                            binding.pager.setCurrentItem(0, false)
                        }
                    }
                }
            }
        }
        loadSetting()
        initListener()
        if ((mOrientationListener?.canDetectOrientation() == true) && SPManager.isShowedReadGuide()) {
            mOrientationListener?.enable()
        } else {
            mOrientationListener?.disable()
        }
        updateLayoutUI()
        // Sensor listener that buckets the device angle into four quarter turns, each with a ±10°
        // window; angles outside every window keep the previous bucket. For example, 95 gives 90,
        // 355 gives 0, and 45 leaves the bucket unchanged.
        mOrientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                if (isFinishing) {
                    return
                }
                val oldOrientation = mOrientation
                // An unknown angle resets the bucket to -1, so the next real reading counts as a
                // change.
                if (orientation == ORIENTATION_UNKNOWN) {
                    mOrientation = -1
                    return
                }
                //根据传感器角度计算屏幕方向
                if ((orientation > 350) || (orientation < 10)) {
                    mOrientation = 0
                } else if (orientation in 80..100) {
                    mOrientation = 90
                } else if (orientation in 170..190) {
                    mOrientation = 180
                } else if (orientation in 260..280) {
                    mOrientation = 270
                }
                // On every API level except O, the angle sets requestedOrientation only when
                // AppUtils.isLockRotate is true and the bucket changed; on O, each reading sets
                // the orientation back to unspecified.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                    if (AppUtils.isLockRotate(this@ReadActivity)) {
                        if (oldOrientation != mOrientation) {
                            // Maps the bucket to a fixed orientation: 90 gives reverse landscape,
                            // 270 gives landscape, and -1 falls back to portrait.
                            requestedOrientation = when (mOrientation) {
                                0 -> {
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                }
                                90 -> {
                                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                                }
                                180 -> {
                                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                                }
                                270 -> {
                                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                }
                                else -> {
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                }
                            }
                        }
                        return
                    }
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        }
        // Refreshes the play icon; with no controller yet, the call does nothing.
        updatePlaybackState(mediaController?.playbackState)
        setMarkUI()
        // On the first visit the guide is shown, and full-sensor rotation and the orientation
        // listener are switched on only from its callback.
        if (!SPManager.isShowedReadGuide()) {
            DialogFragmentHelper.showReadGuideDialog(supportFragmentManager) {
                //开屏幕旋转监听
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                mOrientationListener?.enable()
            }
        }
    }

    /**
     * Creates the four 300 ms slide animators, each writing translationY straight onto its view.
     * The top ranges stay empty here until the posted block in initData fills them; the bottom
     * ranges are fixed.
     */
    private fun initAnimation() {
        animationIn = ValueAnimator.ofFloat().apply {
            setTarget(binding.conTopTool)
            duration = 300
            addUpdateListener {
                binding.conTopTool.translationY = it.animatedValue as Float
            }
        }
        animationOut = ValueAnimator.ofFloat().apply {
            setTarget(binding.conTopTool)
            duration = 300
            addUpdateListener {
                binding.conTopTool.translationY = it.animatedValue as Float
            }
        }
        animationInBottom = ValueAnimator.ofFloat().apply {
            setTarget(binding.llBottom)
            duration = 300
            setFloatValues(68f.px, 0f)
            addUpdateListener {
                binding.llBottom.translationY = it.animatedValue as Float
            }
        }
        animationOutBottom = ValueAnimator.ofFloat().apply {
            setTarget(binding.llBottom)
            duration = 300
            setFloatValues(0f, 68f.px)
            addUpdateListener {
                binding.llBottom.translationY = it.animatedValue as Float
            }
        }
    }

    /**
     * Attaches the adapter and page callback, then, when the book has highlights, groups its flat
     * highlight list by chapter: each chapter's highList gets the highlights whose sectionId
     * string equals its _id. For example, highlights in sections 7, 7 and 9 give chapter "7" two
     * entries, chapter "9" one, and every other chapter an empty list. setList runs last, so pages
     * bind with highList already filled.
     */
    private fun initBook() {
        val data = mBookDetail ?: return
        // Each page binds its chapter text with that chapter's highlights, selection menu and
        // chapter buttons.
        mReadAdapter = ReadChapterAdapter(this, data)
        binding.pager.adapter = mReadAdapter
        binding.pager.registerOnPageChangeCallback(pageChangeListener)
        val highlights = data.highlights
        val dataList = data.dataList
        if (highlights != null && highlights.isNotEmpty() && dataList != null) {
            for (item in dataList) {
                val list = mutableListOf<BKHighlightModel>()
                for (h in highlights) {
                    if (h.sectionId.toString() == item._id) {
                        list.add(h)
                    }
                }
                item.highList = list
            }
        }
        mReadAdapter?.setList(dataList)
    }

    /**
     * Wires every control: both copies of the chapter and adjust buttons, the more menu, page
     * taps, previous and next, the finish button, back, swipe-to-finish, the play button and the
     * three MediaControlManager listeners. The listeners are set on a shared manager object, not
     * on a view of this activity.
     */
    private fun initListener() {
        binding.ivChangeChapter.onClick {
            showChapters()
            UmEventManager.postUmEvent(this, "read_section_click")
        }
        binding.ivChangeChapter2.onClick {
            showChapters()
            UmEventManager.postUmEvent(this, "read_section_click")
        }
        binding.ivToListenPage.onClick {
            toMusic()
            UmEventManager.postUmEvent(this, "read_listen_click")
        }
        // The two adjust buttons differ only in the slide listener they pass; both rebind every
        // page when the dialog's callback fires.
        binding.ivAdjust.onClick {
            UmEventManager.postUmEvent(this, "read_layout_click")
            DialogFragmentHelper.showReadAdjustDialog(
                supportFragmentManager,
                FirstFontSlideListener(this),
                { mReadAdapter?.notifyDataSetChanged() }
            )
        }
        binding.ivAdjust2.onClick {
            UmEventManager.postUmEvent(this, "read_layout_click")
            DialogFragmentHelper.showReadAdjustDialog(
                supportFragmentManager,
                SecondFontSlideListener(this),
                { mReadAdapter?.notifyDataSetChanged() }
            )
        }
        // In portrait, or on a tablet, the button opens the more menu, passes the chosen action to
        // ReadActionHandler and then repaints the finish button. On a phone in landscape the same
        // button leaves full screen by requesting portrait (unspecified on API O).
        binding.ivMore.onClick {
            if (CyletecApp.isTablet() || AppUtils.isPortrait(this)) {
                mBookDetail?.run {
                    UmEventManager.postUmEvent(this@ReadActivity, "read_more_click")
                    DialogFragmentHelper.showReadMusicMoreDialog(
                        supportFragmentManager,
                        "read",
                        this,
                        notePage
                    ) {
                        ReadActionHandler(this@ReadActivity)(it)
                        setMarkUI()
                    }
                }
            } else {
                requestedOrientation = if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
                binding.ivMore.setImageResource(R.mipmap.read_full_screen)
            }
        }
        // Only clicks on these four child ids reach the listener below.
        mReadAdapter?.addChildClickViewIds(
            R.id.con_book,
            R.id.tv_content,
            R.id.tv_last,
            R.id.tv_next
        )
        mReadAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.con_book,
                R.id.tv_content -> {
                    // A tap on page content toggles the bars: hiding slides both bars out and
                    // hides the status bar, and showing reverses both.
                    if (isShowTools) {
                        animationOut.start()
                        animationOutBottom.start()
                        StatusBarUtil.hide(this)
                    } else {
                        animationIn.start()
                        animationInBottom.start()
                        StatusBarUtil.show(this)
                    }
                    isShowTools = !isShowTools
                    binding.slidingFinish.setIsShowTools(isShowTools)
                }
                R.id.tv_last -> {
                    UmEventManager.postUmEvent(this, "read_bottomcontrol_click")
                    // position is the tapped page, so previous on page 0 asks for -1, which
                    // ViewPager2 clamps to 0.
                    binding.pager.setCurrentItem(position - 1, false)
                }
                R.id.tv_next -> {
                    // Next on the last page records study time and asks the presenter to mark the
                    // book finished; for example, with 12 chapters, currentItem 11 takes this
                    // branch.
                    if (binding.pager.currentItem + 1 == (mReadAdapter?.data?.size ?: 0)) {
                        uploadStudyInfo()
                        mBookDetail?.run {
                            UmEventManager.postUmEvent(this@ReadActivity, "read_bottomcontrol_click")
                            mPresenter?.libraryMarkFinished(_id)
                        }
                    } else {
                        UmEventManager.postUmEvent(this, "read_bottomcontrol_click")
                        mBookDetail?.let {
                            // On any other page, next advances only with permission. Without it,
                            // swiping is disabled and the chapter subscription flow opens, and
                            // some of that flow's branches turn input back on.
                            if (BookManager.hasPermission(it)) {
                                binding.pager.setCurrentItem(position + 1, false)
                            } else {
                                binding.pager.isUserInputEnabled = false
                                initiateSubscription("chapter")
                            }
                        }
                    }
                }
            }
        }
        // The finish button records study time, then asks the presenter for the mark count when
        // the book is already marked, or asks it to mark the book finished.
        binding.conMark.setOnClickListener {
            UmEventManager.postUmEvent(this, "read_last_finish_click")
            uploadStudyInfo()
            UmEventManager.postUmEvent(this, "read_bottomcontrol_click")
            mBookDetail?.let {
                if (it.mark) {
                    mPresenter?.getMarkCount(this)
                } else {
                    mPresenter?.libraryMarkFinished(it._id)
                }
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.slidingFinish.setOnFinishListener {
            finish()
        }
        // Acts on the controller's current state, which is -1 without a controller and so matches
        // no branch. Paused or stopped resumes playback; playing pauses it; each also stores and
        // broadcasts look mode 1 or 2. Buffering only stores and broadcasts mode 2.
        binding.ivMusicState.setOnClickListener {
            val state = mediaController?.playbackState?.state ?: -1
            mLastPlaybackState = state
            when (state) {
                PlaybackStateCompat.STATE_PAUSED,
                PlaybackStateCompat.STATE_STOPPED -> {
                    UmEventManager.postUmEvent(this, "read_playcontrol_click")
                    mediaController?.transportControls?.play()
                    binding.ivMusicState.setImageResource(R.mipmap.btn_pause)
                    SPManager.setLookBookMode(1)
                    EventBus.getDefault().post(EventSwitchLookBookModel(1))
                }
                PlaybackStateCompat.STATE_PLAYING -> {
                    UmEventManager.postUmEvent(this, "read_playcontrol_click")
                    mediaController?.transportControls?.pause()
                    binding.ivMusicState.setImageResource(R.mipmap.btn_play)
                    SPManager.setLookBookMode(2)
                    EventBus.getDefault().post(EventSwitchLookBookModel(2))
                }
                PlaybackStateCompat.STATE_BUFFERING -> {
                    SPManager.setLookBookMode(2)
                    EventBus.getDefault().post(EventSwitchLookBookModel(2))
                }
                // With no session yet, playback starts from the current chapter's media id, built
                // from the book id, chapter id and page index, and MusicManager records which book
                // is playing. An empty chapter list or an out-of-range page does nothing.
                PlaybackStateCompat.STATE_NONE -> {
                    val currentItem = binding.pager.currentItem
                    val dataList = mBookDetail?.dataList
                    val isElementInList =
                        mBookDetail != null && dataList != null && dataList.isNotEmpty() && currentItem in dataList.indices
                    if (isElementInList) {
                        val mBookChapter = mBookDetail?.dataList?.get(currentItem)
                        MusicManager.run {
                            val curBookId = mBookDetail!!._id ?: ""
                            val curSectionId = mBookChapter?._id ?: ""
                            val mediaId =
                                formatMediaId(curBookId, curSectionId, binding.pager.currentItem)
                            this@ReadActivity.mediaController?.transportControls?.playFromMediaId(mediaId, null)
                            curBookIdPlaying = mBookDetail!!._id ?: ""
                        }
                        UmEventManager.postUmEvent(this, "read_playcontrol_click")
                    }
                }
            }
        }
        // On connection, a new controller is built from the session token and attached to the
        // activity so that media keys and volume go to it; then a newly passed book is subscribed,
        // and speed and state are pushed.
        MediaControlManager.setOnConnectionListener(object :
            MediaControlManager.OnConnectionListener {
            override fun onConnected() {
                if (mediaBrowser.isConnected) {
                    mediaController = MediaControllerCompat(this@ReadActivity, mediaBrowser.sessionToken)
                    MediaControllerCompat.setMediaController(this@ReadActivity, mediaController)
                    subscribeMediaBrowserIfNewBook()
                    buildTransportControls()
                }
            }
        })
        MediaControlManager.setOnControllerListener(object :
            MediaControlManager.OnControllerListener {
            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                Timber.i("onMetadataChanged")
                updateMediaDescription(metadata?.description)
            }

            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                val stateName = state?.let {
                    when (it.state) {
                        PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
                        PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
                        PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
                        PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
                        PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
                        PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
                        PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
                        PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
                        else -> "UNKNOWN_STATE"
                    }
                }
                Timber.i("onPlaybackStateChanged - $stateName")
                updatePlaybackState(state)
            }
        })
        // Stops the controller when the book MusicManager records as playing is not this reader's
        // book.
        MediaControlManager.setOnSubscriptionListener(object :
            MediaControlManager.OnSubscriptionListener {
            override fun onChildrenLoaded(
                parentId: String,
                children: List<MediaBrowserCompat.MediaItem>,
            ) {
                if (MusicManager.curBookIdPlaying != mBookDetail?._id) {
                    mediaController?.transportControls?.stop()
                }
            }
        })
    }

    /**
     * Shows the purchase path suited to the user. Domestic-channel users who have not paid are
     * sent to page 0 in portrait and go straight to the discount dialog. Everyone else goes
     * through BillingHelper.prepareSubscription, whose state string chooses the follow-up.
     * curPager "chapter" marks a blocked page turn; any other value, such as initData's "",
     * selects the discount or price-tier dialogs.
     */
    internal fun initiateSubscription(curPager: String) {
        if (AppUtils.isDomesticChannel()
            && (TextUtils.isEmpty(UserManager.user?.payBy) || UserManager.user?.payBy == "none")
        ) {
            // Portrait is forced before any dialog, except on API O, where the orientation is set
            // to unspecified instead; the branches below repeat the same rule.
            requestedOrientation = if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            binding.pager.setCurrentItem(0, false)
            CommonBillHelper.switchDiscountDialog(
                this,
                supportFragmentManager,
                "bookDetail"
            ) { bindEmail ->
                if (bindEmail.isNotBlank()) {
                    CommonBillHelper.showBoundDialog(this, bindEmail)
                }
            }
            return
        }
        // bound_certificate and efficient_certificate turn swiping back on, return a non-free book
        // to page 0 and show the certificate dialog. domestic_operation and invalid_certificate
        // open a subscription dialog. Any other state does nothing, leaving swiping as the caller
        // left it.
        BillingHelper.prepareSubscription(this, supportFragmentManager) { state, email ->
            when (state) {
                "bound_certificate" -> {
                    binding.pager.isUserInputEnabled = true
                    mBookDetail?.let {
                        if (!BookManager.isFreeBook(it)) {
                            binding.pager.setCurrentItem(0, false)
                        }
                    }
                    requestedOrientation = if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }
                    CommonBillHelper.showBoundDialog(this, email)
                }
                "efficient_certificate" -> {
                    binding.pager.isUserInputEnabled = true
                    mBookDetail?.let {
                        if (!BookManager.isFreeBook(it)) {
                            binding.pager.setCurrentItem(0, false)
                        }
                    }
                    CommonBillHelper.showCertificateEfficient(
                        this,
                        supportFragmentManager
                    )
                }
                "domestic_operation",
                "invalid_certificate" -> {
                    requestedOrientation = if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }
                    if (curPager == "chapter") {
                        CommonBillHelper.switchDiscountDialog(
                            this,
                            supportFragmentManager,
                            "read"
                        ) { bindEmail ->
                            if (bindEmail.isNotBlank()) {
                                CommonBillHelper.showBoundDialog(this, bindEmail)
                            }
                        }
                        binding.pager.isUserInputEnabled = true
                        mBookDetail?.let {
                            if (!BookManager.isFreeBook(it)) {
                                binding.pager.setCurrentItem(0, false)
                            }
                        }
                    } else {
                        // Outside a chapter turn, the dialog depends on stored flags: the discount
                        // activity comes first, then the high-price other-plan dialog, else the
                        // low-price one. The low-price path leaves swiping and the page as they
                        // are.
                        if (UserManager.isDiscountActivity()) {
                            DialogFragmentHelper.showDiscountSubscript(
                                this,
                                supportFragmentManager,
                                "read"
                            ) { bindEmail ->
                                if (bindEmail.isNotBlank()) {
                                    CommonBillHelper.showBoundDialog(this, bindEmail)
                                }
                            }
                            binding.pager.isUserInputEnabled = true
                            mBookDetail?.let {
                                if (!BookManager.isFreeBook(it)) {
                                    binding.pager.setCurrentItem(0, false)
                                }
                            }
                        } else {
                            if (SPManager.isHighPriceSubscription()) {
                                DialogFragmentHelper.showOtherPlanSubscript(
                                    this,
                                    supportFragmentManager,
                                    "read"
                                )
                                binding.pager.isUserInputEnabled = true
                                mBookDetail?.let {
                                    if (!BookManager.isFreeBook(it)) {
                                        binding.pager.setCurrentItem(0, false)
                                    }
                                }
                            } else {
                                DialogFragmentHelper.showLowPriceSubscript(
                                    this,
                                    supportFragmentManager,
                                    "read"
                                ) { bindEmail ->
                                    if (bindEmail.isNotBlank()) {
                                        CommonBillHelper.showBoundDialog(this, bindEmail)
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Re-reads the controller's state into the play icon; returns at once when no controller is
     * connected yet.
     */
    private fun loadSetting() {
        updatePlaybackState(mediaController?.playbackState)
    }

    /**
     * Paints the finish button in one of two looks. With no argument it follows mBookDetail.mark,
     * doing nothing without a book; an explicit value, as onMarkSuccess passes, takes precedence
     * over the book's flag.
     */
    private fun setMarkUI(isMark: Boolean? = null) {
        if (isMark == null) {
            mBookDetail?.let {
                if (!it.mark) {
                    binding.conMark.background = ContextCompat.getDrawable(this, R.drawable.shape_r4_stroke_primary)
                    binding.tvMark.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    binding.ivMark.setImageResource(R.drawable.ic_main_favorities_unchecked_icon_big)
                    binding.tvMark.text = getString(R.string.mark)
                } else {
                    binding.conMark.background = ContextCompat.getDrawable(this, R.drawable.shape_r4_solid_greay)
                    binding.tvMark.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.ivMark.setImageResource(R.drawable.ic_main_favorities_checked_icon_big)
                    binding.tvMark.text = getString(R.string.mark_finished)
                }
            }
        } else {
            if (!isMark) {
                binding.conMark.background = ContextCompat.getDrawable(this, R.drawable.shape_r4_stroke_primary)
                binding.tvMark.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.ivMark.setImageResource(R.drawable.ic_main_favorities_unchecked_icon_big)
                binding.tvMark.text = getString(R.string.mark)
            } else {
                binding.conMark.background = ContextCompat.getDrawable(this, R.drawable.shape_r4_solid_greay)
                binding.tvMark.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.ivMark.setImageResource(R.drawable.ic_main_favorities_checked_icon_big)
                binding.tvMark.text = getString(R.string.mark_finished)
            }
        }
    }

    /**
     * 显示章节菜单
     */
    private fun showChapters() {
        // Opens the sheet at the current page; the user's choice comes back through
        // onChapterSelected.
        mBookDetail?.let {
            BSDialogChaptersFragment.newInstance(mCurPosition, it, "read")
                .apply { setOnChapterSelectedListener(this@ReadActivity) }
                .show(supportFragmentManager, "dialog_chapters")
        }
    }

    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }

    override fun netError() {}

    override fun useEventBus(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to BillingHelper after the base class has seen it.
        BillingHelper.activityResult(this, supportFragmentManager, requestCode, resultCode, data)
    }

    /**
     * In landscape a phone hides the bottom toolbar and shows the exit-full-screen icon; portrait
     * restores both, and a tablet keeps the toolbar either way. The spacers are resized
     * afterwards.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.conBottomTool.visibility = View.VISIBLE
                binding.ivMore.setImageResource(R.mipmap.read_full_screen)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                if (!CyletecApp.isTablet()) {
                    binding.conBottomTool.visibility = View.GONE
                    binding.ivMore.setImageResource(R.mipmap.read_full_screen_exit)
                }
            }
        }
        updateLayoutUI()
    }

    /**
     * Sizes the side spacers from requestedOrientation, not from the sensor: portrait and reverse
     * portrait zero both, landscape pads the left and reverse landscape pads the right by
     * baseTopBarHeight * 667 / 375 in integer math. For example, a 75 px bar gives 50025 / 375 =
     * 133 px. Any other requested value, such as unspecified, leaves both widths as they are.
     */
    private fun updateLayoutUI() {
        if (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            || this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
        ) {
            binding.viewSpaceLeft.layoutParams = binding.viewSpaceLeft.layoutParams.apply {
                width = 0
            }
            binding.viewSpaceRight.layoutParams = binding.viewSpaceRight.layoutParams.apply {
                width = 0
            }
        } else if (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.viewSpaceLeft.layoutParams = binding.viewSpaceLeft.layoutParams.apply {
                width = ScreenUtils.baseTopBarHeight(this@ReadActivity) * 667 / 375
            }
            binding.viewSpaceRight.layoutParams = binding.viewSpaceRight.layoutParams.apply {
                width = 0
            }
        } else if (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            binding.viewSpaceLeft.layoutParams = binding.viewSpaceLeft.layoutParams.apply {
                width = 0
            }
            binding.viewSpaceRight.layoutParams = binding.viewSpaceRight.layoutParams.apply {
                width = ScreenUtils.baseTopBarHeight(this@ReadActivity) * 667 / 375
            }
        }
    }

    /**
     * Removes the page callback while the pager still exists, then stops sensor delivery.
     */
    override fun onDestroy() {
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
        mOrientationListener?.disable()
    }

    /**
     * Sticky, so a subscription request posted before this activity registered is still delivered;
     * the event is removed after handling so it runs only once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: EventDialog) {
        when (event) {
            EventDialog.Subscription -> {
                initiateSubscription("chapter")
                binding.ivMusicState.setImageResource(R.mipmap.btn_play)
                EventBus.getDefault().removeStickyEvent(event)
            }
        }
    }

    // 接收信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMetaChange) {
        // Follows the audio side to a new chapter with a smooth scroll, which in turn runs
        // onPageSelected.
        binding.pager.setCurrentItem(event.position, true)
    }

    /**
     * Only the offline-source switch is handled. On confirm, it reads the current media position,
     * selects the downloaded voice for the event's book, makes that book current in MusicManager
     * and replays the same chapter index from it. The [0] lookup expects a download record for
     * that book id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventTag: MediaTag) {
        if (eventTag.type == MediaTagType.CHANGE_MEDIA_SOURCE_OFF_LINE) {
            MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.offline_audio_switch_tip))
                .setPositiveButton(R.string.confirm) { _, _ ->
                    val mediaPosition = MusicManager.getMediaPosition(MusicManager.curMediaId)
                    val bookDetail = eventTag.bookDetail
                    BKMultiToneManager.selectVoice = BookManager.bookDownloadAudioTimber
                        .filter { it.bookId == bookDetail?._id }[0].audioTimber
                    MusicManager.curBookDetail = bookDetail
                    if (bookDetail != null) {
                        val mediaId = MusicManager.formatMediaId(
                            bookDetail._id,
                            bookDetail.dataList?.get(mediaPosition)?._id ?: "",
                            mediaPosition
                        )
                        mediaController?.transportControls?.playFromMediaId(mediaId, null)
                    }
                }
                .setNegativeButton(getString(android.R.string.cancel), null)
                .setCancelable(false)
                .showCancelAdapt()
        }
    }

    /**
     * As a property initializer it exists before onCreate, so initBook can register it and
     * onDestroy can remove it.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            if (mBookDetail != null) {
                when (state) {
                    // The first drag on a book without permission disables swiping and opens the
                    // chapter subscription flow.
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        if (!BookManager.hasPermission(mBookDetail!!)) {
                            binding.pager.isUserInputEnabled = false
                            initiateSubscription("chapter")
                        }
                    }
                }
            }
        }

        // Each selected page updates the cached progress, MusicManager's red position and the
        // history (chapter id, or "-1"). It then keeps audio aligned: if playback is playing or
        // buffering a different media id, it jumps to this page's chapter; paused audio is left
        // alone.
        override fun onPageSelected(position: Int) {
            if (mBookDetail == null) return
            mCurPosition = position
            mBookDetail?._id?.let {
                BookManager.updateBookCacheProgress(it, mCurPosition)
            }
            val book = mBookDetail!!
            MusicManager.curRedPosition = position
            HistoryManager.uploadBookHistory(book._id, book.dataList?.get(position)?._id ?: "-1", 2)
            val mediaId = MusicManager.formatMediaId(book._id, book.dataList?.get(position)?._id ?: "", position)
            val controller = mediaController ?: MediaControlManager.mediaController
            val curIdState = controller?.metadata?.description?.mediaId
            val isPlaying = controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
            val isBuffering = controller?.playbackState?.state == PlaybackStateCompat.STATE_BUFFERING
            if (mediaId != curIdState && (isPlaying || isBuffering)) {
                controller?.transportControls?.playFromMediaId(mediaId, null)
            } else {
                Log.i("baaa", "false ")
            }
            // For signed-in users who have not commented, records whether this is the last page,
            // creating the info object on first use.
            if (UserManager.isSignedIn() && UserManager.user?.commented == false) {
                val info = UserManager.commentRelativeInfo ?: UserManager.CommentRelativeInfo()
                info.currentReadOrListenIndexIsEnd = position + 1 == (mReadAdapter?.data?.size ?: 0)
                UserManager.commentRelativeInfo = info
            }
            // The finish button shows only on the last page; for example, with 12 chapters,
            // position 11.
            if (position + 1 == (mReadAdapter?.data?.size ?: 0)) {
                binding.conMark.visibility = View.VISIBLE
                UmEventManager.postUmEvent(this@ReadActivity, "read_last_pageshow")
            } else {
                binding.conMark.visibility = View.GONE
            }
        }
    }

    /**
     * A result without an id counts as a failure and only shows the toast. On success it shows the
     * highlight (type 0) or note (type 1) snackbar, sets the first-time flag, appends the model to
     * the book's highlights, regroups them into every chapter's highList the way initBook does,
     * rebinds all pages and caches the book in MusicManager.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun addHighlightsSuccess(model: BKHighlightModel?, sectionId: String, type: Int) {
        if (model != null && !TextUtils.isEmpty(model._id)) {
            addHighLight = true
            recordHighlightsPosition = MusicManager.cacheRedScroll
            Log.i("saaa1", "addHighlightsSuccess: ${MusicManager.cacheRedScroll}")
            if (model.type == 0) {
                SnackbarUtils.show(this, getString(R.string.save_highlight_tip), -1, binding.conBottomTool)
                if (!SPManager.isFirstHighlight()) {
                    SPManager.setFirstHighlight(true)
                }
            } else if (model.type == 1) {
                SnackbarUtils.show(this, getString(R.string.save_note_tip), -1, binding.conBottomTool)
                if (!SPManager.isFirstNote()) {
                    SPManager.setFirstNote(true)
                }
            }
            // Without a book the method returns after the snackbar, and the new highlight is added
            // to no page.
            val book = mBookDetail ?: return
            val highlights = book.highlights
            highlights.add(model)
            val dataList = book.dataList
            if (dataList != null) {
                for (item in dataList) {
                    val list = mutableListOf<BKHighlightModel>()
                    for (h in highlights) {
                        if (h.sectionId.toString() == item._id) {
                            list.add(h)
                        }
                    }
                    item.highList = list
                }
                mReadAdapter?.notifyDataSetChanged()
            }
            book.highlights = highlights
            MusicManager.setMCacheBookDetail(book)
            return
        }
        ToastUtils.showCenterToast(this, getString(R.string.add_highlight_failed))
    }

    /**
     * Sends a note to the presenter unless the current chapter already has a note (type 1) with
     * the same range and text, the book id, text or note is empty, or either index is negative. A
     * non-empty note forces type 1, whatever mode.type says. The duplicate check looks at the
     * current page, not at mode.sectionId.
     */
    fun addNote(from: String, mode: BKHighlightModel) {
        val start = mode.beginIndex
        val endIndex = mode.endIndex
        val content = mode.content
        val note = mode.note
        val type = if (!TextUtils.isEmpty(mode.note)) 1 else mode.type
        val bookId = mode.bookId
        val sectionId = mode.sectionId.toString()
        val data = mReadAdapter?.data
        var exists = false
        if (data != null && data.size > 0) {
            val highList = data[mCurPosition].highList
            if (highList != null) {
                for (h in highList) {
                    if (h.type == 1 && h.beginIndex == start && h.endIndex == endIndex && h.content == content) {
                        exists = true
                    }
                }
            }
        }
        if (!exists && !TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(note)
            && start > -1 && endIndex > -1
        ) {
            mPresenter?.addHighlights(bookId, sectionId, start, content, endIndex, type, note)
        }
    }

    /**
     * Removes the highlight by id from the current chapter's list and from the book's list, then
     * caches the book; an empty id does nothing. Each loop breaks right after remove, which keeps
     * the for-iteration from continuing over a modified list.
     */
    override fun deleteHighlight(id: String?) {
        if (TextUtils.isEmpty(id)) return
        val data = mReadAdapter?.data
        if (data != null && data.size > 0) {
            val highList = data[mCurPosition].highList
            if (highList != null && highList.size > 0) {
                for (h in highList) {
                    if (h._id == id) {
                        mReadAdapter?.data?.get(mCurPosition)?.highList?.remove(h)
                        mReadAdapter?.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
        val book = mBookDetail ?: return
        val highlights = book.highlights
        if (highlights != null && highlights.size > 0) {
            for (h in highlights) {
                if (h._id == id) {
                    highlights.remove(h)
                    break
                }
            }
            book.highlights = highlights
            MusicManager.setMCacheBookDetail(book)
        }
    }

    override fun saveToLibrary(isSaved: Boolean) {
        // Stores the flag on the book, shows a snackbar only when saved, and broadcasts the result
        // either way.
        mBookDetail?.saved = isSaved
        if (isSaved) {
            SnackbarUtils.show(this, getString(R.string.saved_library), -1, binding.conBottomTool)
        }
        EventBus.getDefault().post(EventSaveLibrary(isSaved))
    }

    /**
     * Stores the mark in the book cache, repaints the button and refreshes this book's history
     * entry. Marking also broadcasts the change, opens MarkActivity with the count and extra info,
     * closes MusicActivity, stops audio and finishes; unmarking stays on this screen and rebinds
     * the pages.
     */
    override fun onMarkSuccess(mark_count: Int, isMark: Boolean, expandInfo: FinishPageData?) {
        mBookDetail?._id?.let {
            BookManager.updateBookCache(this, it, "mark", isMark)
        }
        setMarkUI(isMark)
        if (isMark) {
            operateMark = true
            mBookDetail?.mark = true

            // Upsert by _id: an existing entry is replaced at its own index, so the order is kept.
            // For example, [A, B, C] with a newer B becomes [A, B', C], and an unknown book is
            // appended. The same block appears in the unmark branch, uploadStudyInfo and the
            // library event handler.
            var list = HistoryManager.bookHistoryList.toMutableList()
            val history = mBookDetail
            if (history != null) {
                if (list.isEmpty()) {
                    list.add(history)
                } else {
                    val hisList = mutableListOf<BookDetail>()
                    list.forEach {
                        if (it._id == history._id) {
                            hisList.add(it)
                        }
                    }
                    if (hisList.isNotEmpty()) {
                        var index = -1
                        loop@ for (i in list) {
                            index++
                            if (i._id == history._id) {
                                break@loop
                            }
                        }
                        list.removeAt(index)
                        list.add(index, history)
                    } else {
                        list.add(history)
                    }
                }
            }
            HistoryManager.bookHistoryList = list

            EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_MARK_ADD, mBookDetail?._id.toString()))
            EventBus.getDefault().post(EventRefresh.LEARNING_PATH_DETAIL_PAGE)
            startActivity(Intent(this, MarkActivity::class.java).apply {
                putExtra("extra_book", mBookDetail)
                putExtra("extra_mark_count", mark_count)
                putExtra("extra_book_expand_info", expandInfo)
            })
            AppManager.getAppManager().killActivity(MusicActivity::class.java)
            mediaController?.transportControls?.stop()
            finish()
        } else {
            mBookDetail?.mark = isMark
            var list = HistoryManager.bookHistoryList.toMutableList()
            val history = mBookDetail
            if (history != null) {
                if (list.isEmpty()) {
                    list.add(history)
                } else {
                    val hisList = mutableListOf<BookDetail>()
                    list.forEach {
                        if (it._id == history._id) {
                            hisList.add(it)
                        }
                    }
                    if (hisList.isNotEmpty()) {
                        var index = -1
                        loop@ for (i in list) {
                            index++
                            if (i._id == history._id) {
                                break@loop
                            }
                        }
                        list.removeAt(index)
                        list.add(index, history)
                    } else {
                        list.add(history)
                    }
                }
            }
            HistoryManager.bookHistoryList = list
            mReadAdapter?.notifyDataSetChanged()
        }
    }

    override fun setMarkCount(count: Int) {
        // Opens MarkActivity with the rate prompt and count - 1 (for example, 5 gives 4), then
        // closes the music screen, stops audio and finishes.
        startActivity(Intent(this, MarkActivity::class.java).apply {
            putExtra("extra_book", mBookDetail)
            putExtra("extra_mark_count", count - 1)
            putExtra("extra_is_show_rate", true)
        })
        EventBus.getDefault().post(EventRefresh.LEARNING_PATH_DETAIL_PAGE)
        AppManager.getAppManager().killActivity(MusicActivity::class.java)
        mediaController?.transportControls?.stop()
        finish()
    }

    /**
     * Runs once, for an intent-supplied book: it makes the book MusicManager's current one and
     * unsubscribes then re-subscribes "__BY_REFRESH__", so the browser delivers children again and
     * onChildrenLoaded runs.
     */
    private fun subscribeMediaBrowserIfNewBook() {
        if (mNeedSubscribe && mBookDetail != null) {
            MusicManager.curBookDetail = mBookDetail
            mediaBrowser.unsubscribe("__BY_REFRESH__")
            mediaBrowser.subscribe("__BY_REFRESH__", subscriptionCallback)
            mNeedSubscribe = false
        }
    }

    override fun onStart() {
        super.onStart()

        // Reconnects unless the browser is both connected and reported as connecting; the
        // connection finishes in onConnected, where the controller is created.
        if (!mediaBrowser.isConnected || !MediaControlManager.isConnecting()) {
            mediaBrowser.disconnect()
            mediaBrowser.connect()
        }
    }

    override fun onResume() {
        // For signed-in users, stamps the read start time before the base call; uploadStudyInfo
        // measures from this stamp.
        if (UserManager.isSignedIn()) {
            UserManager.readStartTime = System.currentTimeMillis()
        }
        super.onResume()
        MobclickAgent.onPageStart("Read")
        setMarkUI()
        // While this screen is in front, the volume keys adjust music volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC)
        if ((mOrientationListener?.canDetectOrientation() == true) && SPManager.isShowedReadGuide()) {
            mOrientationListener?.enable()
        } else {
            mOrientationListener?.disable()
        }
    }

    /**
     * Records study time first. Unless a finish mark is under way, it then broadcasts look mode 1
     * when audio is idle and mode 2 when audio is playing or buffering.
     */
    override fun onPause() {
        MobclickAgent.onPageEnd("Read")
        uploadStudyInfo()
        super.onPause()
        if (!operateMark) {
            if (!(mediaController?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
                        || mediaController?.playbackState?.state == PlaybackStateCompat.STATE_BUFFERING)
            ) {
                EventBus.getDefault().post(EventSwitchLookBookModel(1))
            } else {
                EventBus.getDefault().post(EventSwitchLookBookModel(2))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Broadcasts a user refresh, drops the book subscription while the browser is still
        // connected, and stops sensor delivery.
        EventBus.getDefault().post(EventUser.REFRESH)
        if (mediaBrowser.isConnected) {
            mediaBrowser.unsubscribe("__BY_REFRESH__")
        }
        mOrientationListener?.disable()
    }

    //更新学习信息
    internal fun uploadStudyInfo() {
        // Signed-in users only, once per instance. Stores the 1-based chapter as sectionId (page 3
        // gives "4"), upserts the book into history, then adds the time since readStartTime to the
        // first day entry in the stored JSON, or creates that entry. For example, stored readTime
        // 600000 and listenTime 300000 plus a 120000 ms span give readTime 720000 and learnTime
        // 1020000.
        if (UserManager.isSignedIn() && !isUpdateStudyInfo) {
            isUpdateStudyInfo = true
            mBookDetail?.sectionId = "${binding.pager.currentItem + 1}"
            mBookDetail?.let {
                DownloadBookUtils.updateDownloadedBookDetailForSectionId(this, it._id, "${binding.pager.currentItem + 1}")
            }
            mBookDetail?.readTime = System.currentTimeMillis()
            var list = HistoryManager.bookHistoryList.toMutableList()
            val history = mBookDetail
            if (history != null) {
                if (list.isEmpty()) {
                    list.add(history)
                } else {
                    val hisList = mutableListOf<BookDetail>()
                    list.forEach {
                        if (it._id == history._id) {
                            hisList.add(it)
                        }
                    }
                    if (hisList.isNotEmpty()) {
                        var index = -1
                        loop@ for (i in list) {
                            index++
                            if (i._id == history._id) {
                                break@loop
                            }
                        }
                        list.removeAt(index)
                        list.add(index, history)
                    } else {
                        list.add(history)
                    }
                }
            }
            HistoryManager.bookHistoryList = list
            Log.i("saaa_error_r", "onPause: ${list.size}  ${HistoryManager.bookHistoryList.size}")
            val realLearnStartTime = UserManager.readStartTime
            val realLearnEndTime = System.currentTimeMillis()
            UserManager.readEndTime = realLearnEndTime
            val sj = UserManager.lengthOfStudy
            var studyDateList = ArrayList<BKStudyTimeModel>()
            // With nothing stored, one entry dated today (yyyyMMdd) holds this span as both read
            // and learn time, and the span is also added to the comment counter.
            if (TextUtils.isEmpty(sj)) {
                val studyDate = BKStudyTimeModel()
                studyDate.learnDate = BKTimeUtils.getLongString(System.currentTimeMillis(), "yyyyMMdd")
                val length = realLearnEndTime - realLearnStartTime
                UserManager.lengthOfStudyForComment = UserManager.lengthOfStudyForComment + length
                val readLogs = mutableListOf<ReadLog>()
                readLogs.add(ReadLog("", length, realLearnEndTime, realLearnStartTime))
                studyDate.readLogs = readLogs
                studyDate.readTime = length
                studyDate.learnTime = length
                studyDateList.add(studyDate)
                UserManager.lengthOfStudy = Gson().toJson(studyDateList)
            } else {
                studyDateList = Gson().fromJson(sj, object : TypeToken<ArrayList<BKStudyTimeModel>>() {}.type)
                val length = realLearnEndTime - realLearnStartTime
                // The first entry is always used, whatever its date. When its readLogs list is
                // missing or empty, read time restarts at this span; otherwise the span is added
                // to it.
                val studyDate = studyDateList[0]
                val readLogs = studyDate.readLogs
                if (readLogs?.isNotEmpty() == true) {
                    readLogs.add(ReadLog("", length, realLearnEndTime, realLearnStartTime))
                    studyDateList[0].readTime = studyDateList[0].readTime + length
                    studyDateList[0].learnTime = studyDateList[0].readTime + studyDateList[0].listenTime
                } else {
                    val readLogs = mutableListOf<ReadLog>()
                    readLogs.add(ReadLog("", length, realLearnEndTime, realLearnStartTime))
                    studyDateList[0].readLogs = readLogs
                    studyDateList[0].readTime = length
                    studyDateList[0].learnTime = studyDateList[0].listenTime + length
                }
                UserManager.lengthOfStudy = Gson().toJson(studyDateList)
            }
        }
    }

    override fun onBackPressed() {
        // Closes the music screen before the normal back handling finishes this one.
        UmEventManager.postUmEvent(this, "read_close_click")
        AppManager.getAppManager().killActivity(MusicActivity::class.java)
        super.onBackPressed()
    }

    /**
     * Selection-menu callbacks: erase, delete highlight and delete note all send the same
     * presenter delete; the answer comes back through deleteHighlight.
     */
    fun menuEraseHighlight(id: String) {
        mPresenter?.deleteHighlight(id)
    }

    fun menuDeleteHighlight(id: String) {
        mPresenter?.deleteHighlight(id)
    }

    /**
     * Saves a plain highlight (type 0, empty note) only when both indices are non-negative.
     */
    fun menuAddHighlight(data: BKHighlightModel) {
        if (data.beginIndex > -1 && data.endIndex > -1) {
            mPresenter?.addHighlights(
                data.bookId,
                data.sectionId.toString(),
                data.beginIndex,
                data.content,
                data.endIndex,
                0,
                ""
            )
        }
    }

    fun menuDeleteNote(id: String) {
        mPresenter?.deleteHighlight(id)
    }

    /**
     * Edit and add-note both open the same editor and differ only in the tag they pass.
     */
    fun menuEditNote(data: BKHighlightModel) {
        DialogFragmentHelper.showNoteEdit(supportFragmentManager, data, "menuNoteEdit")
    }

    /**
     * Both share actions ask the presenter for the book detail, passing the model and this
     * activity.
     */
    fun menuShareNote(model: BKHighlightModel) {
        mPresenter?.requestBookDetail(model.bookId, model, this)
    }

    fun menuUpdateNote(data: BKHighlightModel) {
        mPresenter?.updateNote(data._id, data.note)
    }

    fun menuNoteHighlight(data: BKHighlightModel) {
        DialogFragmentHelper.showNoteEdit(supportFragmentManager, data, "menuNoteHighlight")
    }

    fun menuShareHighlight(model: BKHighlightModel) {
        mPresenter?.requestBookDetail(model.bookId, model, this)
        EventManager.logEvent("click_library_highlight_share")
    }

    /**
     * Copies the edited note text onto the matching highlight, by id, in the current chapter and
     * in the book's list, then caches the book. The index counters run one ahead of the element,
     * hence index - 1. A null model matches only entries whose _id is null, and a null note is
     * stored as empty.
     */
    override fun updateNote(mBKHighlightModel: BKHighlightModel?) {
        val data = mReadAdapter?.data
        if (data != null && data.size > 0) {
            val arrayList = data[mCurPosition].highList
            if (!arrayList.isNullOrEmpty() && arrayList.isNotEmpty()) {
                var index = 0
                val iterator: Iterator<BKHighlightModel> = arrayList.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    index++
                    if (next._id == mBKHighlightModel?._id) {
                        mReadAdapter?.data?.get(mCurPosition)?.highList?.get(index - 1)?.note =
                            mBKHighlightModel?.note ?: ""
                        mReadAdapter?.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
        val book = mBookDetail ?: return
        val arrayList2 = book.highlights
        if (!arrayList2.isNullOrEmpty() && arrayList2.isNotEmpty()) {
            var index2 = 0
            val iterator2: Iterator<BKHighlightModel> = arrayList2.iterator()
            while (iterator2.hasNext()) {
                val mBKHighlightModel3: BKHighlightModel = iterator2.next()
                index2++
                if (mBKHighlightModel3._id == mBKHighlightModel?._id) {
                    arrayList2[index2 - 1].note = mBKHighlightModel?.note ?: ""
                    break
                }
            }
            book.highlights = arrayList2
            MusicManager.setMCacheBookDetail(book)
        }
    }

    /**
     * Builds the chapter text with spans for each highlight: a click span from beginIndex to
     * beginIndex + content length, a background span for type 0 and an underline for type 1.
     * Entries with beginIndex -1, or with beginIndex not below endIndex, get no span. For example,
     * beginIndex 10 with content "cat" covers 10 to 13. The span end comes from the content
     * length, not from endIndex.
     */
    fun setTextHighLightWithClick(
        textView: TextView,
        str: String, totalDetails: List<BKHighlightModel>,
        listener: BkSpanClickListener?,
    ) {
        val ss = SpannableStringBuilder(str)
        var hlData = mutableListOf<HighlightData>()
        var nData = mutableListOf<noteData>()
        for (details in totalDetails) {
            var start = details.beginIndex
            var end = details.beginIndex + details.content.length
            if (details.beginIndex != -1 && end != -1 && details.beginIndex < details.endIndex) {
                    ss.setSpan(
                        Clickable(View.OnClickListener { view -> listener?.onClick(view, details) }),
                        details.beginIndex, details.beginIndex+details.content.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
            }

            if (details.type == 0) {
                hlData.add(
                    HighlightData(
                        start,
                        end,
                        details.sectionId,
                        details.type
                    )
                )
            } else {
                nData.add(
                    noteData(
                        start,
                        end,
                        details.sectionId,
                        details.type
                    )
                )
            }
            if (details.type == 0) {
                hlData.add(
                    HighlightData(
                        start,
                        end,
                        details.sectionId,
                        details.type
                    )
                )
            } else {
                nData.add(
                    noteData(
                        start,
                        end,
                        details.sectionId,
                        details.type
                    )
                )
            }
            //设置显示的高亮
            if (details.type == 0) {
                if (details.beginIndex != -1 && end != -1 && details.beginIndex < details.endIndex) {
                    ss.setSpan(
                        BKBackgroundColorSpan(),
                        details.beginIndex, details.beginIndex+details.content.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Under each type 0 entry, every note collected so far is underlined again,
                // limited to ranges that fit inside the text.
                for (it in nData) {
                    if (it.beginIndex >= 0 && it.beginIndex < it.endIndex && it.endIndex <= ss.length) {
                        ss.setSpan(
                            BKUnderlineColorSpan(),
                            it.beginIndex, it.endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } else if (details.type == 1) {
                if (details.beginIndex != -1 && end != -1 && details.beginIndex < details.endIndex) {
                    ss.setSpan(
                        BKUnderlineColorSpan(),
                        details.beginIndex, details.beginIndex+details.content.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The view receives the built text after each entry, and LinkMovementMethod lets the
            // click spans respond; an empty list leaves the view's previous text untouched.
            textView.text = ss
            textView.isClickable = true
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

    }

    // 接收信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(libraryCyletecStatusChanged: LibraryCyletecStatusChanged) {
        // Copies mark and save changes from any screen into this book, then upserts it into
        // history, even for statuses that change neither flag.
        when (libraryCyletecStatusChanged.libraryCyletec) {
            LibraryCyletec.LIBRARY_MARK_ADD -> {
                mBookDetail?.mark = true
            }
            LibraryCyletec.LIBRARY_MARK_MINUS -> {
                mBookDetail?.mark = false
            }
            LibraryCyletec.LIBRARY_SAVE_ADD ->{
                mBookDetail?.saved = true
            }
            LibraryCyletec.LIBRARY_SAVE_MINUS ->{
                mBookDetail?.saved = false
            }
            else -> {}
        }
        var list = HistoryManager.bookHistoryList.toMutableList()
        val history = mBookDetail
        if (history != null) {
            if (list.isEmpty()) {
                list.add(history)
            } else {
                val hisList = mutableListOf<BookDetail>()
                list.forEach {
                    if (it._id == history._id) {
                        hisList.add(it)
                    }
                }
                if (hisList.isNotEmpty()) {
                    var index = -1
                    loop@ for (i in list) {
                        index++
                        if (i._id == history._id) {
                            break@loop
                        }
                    }
                    list.removeAt(index)
                    list.add(index, history)
                } else {
                    list.add(history)
                }
            }
        }
        HistoryManager.bookHistoryList = list
    }

    /**
     * Jumps with the default smooth scroll when BookManager.hasPermission allows that index;
     * otherwise it opens the chapter subscription flow and stays on the current page.
     */
    override fun onChapterSelected(position: Int, item: BookChapter) {
        mBookDetail?.let {
            if (BookManager.hasPermission(it, position)) {
                binding.pager.setCurrentItem(position)
            } else {
                initiateSubscription("chapter")
            }
        }
    }

    /**
     * Hands over to MusicActivity at the current page. When audio is none, paused or stopped it
     * passes the extra arguments true and "read"; when playing or buffering it passes no extras. A
     * missing or other state opens nothing but still posts and finishes. It posts sticky mode 2
     * and, when the page differs from the intent's current_page, a sticky listen event carrying
     * this page, then fades out and finishes.
     */
    private fun toMusic() {
        mBookDetail?.let {
            MusicManager.curBookDetail
            val stateName = mediaController?.playbackState?.let { playbackState ->
                when (playbackState.state) {
                    PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
                    PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
                    PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
                    PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
                    PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
                    PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
                    PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
                    PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
                    else -> "UNKNOWN_STATE"
                }
            }
            Log.i("toMusic", "toMusic: $stateName   ${mCurPosition}")
            when (mediaController?.playbackState?.state) {
                PlaybackStateCompat.STATE_NONE -> {
                    MusicActivity.start(this, it, mCurPosition, true, "read")
                }
                PlaybackStateCompat.STATE_PAUSED -> {
                    MusicActivity.start(this, it, mCurPosition, true, "read")
                }
                PlaybackStateCompat.STATE_BUFFERING -> {
                    MusicActivity.start(this, it, mCurPosition)
                }
                PlaybackStateCompat.STATE_PLAYING -> {
                    MusicActivity.start(this, it, mCurPosition)
                }
                PlaybackStateCompat.STATE_STOPPED -> {
                    MusicActivity.start(this, it, mCurPosition, true, "read")
                }
                else -> {}
            }
            EventBus.getDefault().postSticky(EventSwitchLookBookModel(2))
            if (currentPage != binding.pager.currentItem) {
                EventBus.getDefault().postSticky(
                    EventSwitchListenBookModel(
                        2,
                        mCurPosition,
                    )
                )
            }
            overridePendingTransition(R.anim.anim_activity_alpha_in, R.anim.anim_activity_alpha_in)
            finish()
        }
    }

    private fun buildTransportControls() {
        // Sends the saved speed as the "speed" custom action, the value at index curNewAudioSpeed
        // in speedValList, then shows the current state and registers the shared controller
        // callback.
        val speed = MusicManager.speedValList[MusicManager.curNewAudioSpeed]
        mediaController?.transportControls?.sendCustomAction("speed", Bundle().apply {
            putFloat("speed", speed)
        })
        val metadata = mediaController?.metadata
        updatePlaybackState(mediaController?.playbackState)
        updateMediaDescription(metadata?.description)
        mediaController?.registerCallback(controllerCallback)
    }

    private fun updateMediaDescription(description: MediaDescriptionCompat?) {}

    /**
     * Maps the state to the play icon: play for paused, none, stopped and error, pause for
     * playing, and a spinning loading icon for buffering. Other states, such as fast forwarding,
     * change neither icon nor animation but are still stored in mLastPlaybackState. A null state
     * is ignored.
     */
    private fun updatePlaybackState(state: PlaybackStateCompat?) {
        if (state == null) {
            return
        }
        mLastPlaybackState = state.state
        when (state.state) {
            PlaybackStateCompat.STATE_PAUSED,
            PlaybackStateCompat.STATE_NONE,
            PlaybackStateCompat.STATE_STOPPED,
            PlaybackStateCompat.STATE_ERROR -> {
                binding.ivMusicState.setImageResource(R.mipmap.btn_play)
                binding.ivMusicState.clearAnimation()
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                binding.ivMusicState.setImageResource(R.mipmap.btn_pause)
                binding.ivMusicState.clearAnimation()
            }
            PlaybackStateCompat.STATE_BUFFERING -> {
                binding.ivMusicState.setImageResource(R.mipmap.btn_loading)
                binding.ivMusicState.startAnimation(bufferAnimation)
            }
        }
        val stateName = when (state.state) {
            PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
            PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
            PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
            PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
            PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
            PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
            PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
            PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
            else -> "UNKNOWN_STATE"
        }
        Log.i("MediaControlManager", "updatePlaybackState: $stateName")
    }
}
