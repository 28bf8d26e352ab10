/*
 * Drives the full-screen audiobook player. It connects to the shared media browser through
 * MediaControlManager and builds a MediaControllerCompat from the session token. The seek bar,
 * transport buttons, voice picker and speed picker then send commands through that controller's
 * transport controls. Playback callbacks come back into updatePlaybackState, updateDuration and
 * updateMediaDescription, which keep the icons, chapter text and seek range current, while a
 * main-thread Runnable that re-posts itself moves the seek bar every 100 ms. State is shared with
 * the MusicManager, BookManager and HistoryManager singletons and with other screens through
 * EventBus events; mark, save and subscription results return as view callbacks or bus events.
 */
package app.cyletec.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.cyletec.AppBaseActivity
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.dao.CyletecDataBase
import app.cyletec.dao.book.BookInfoDao
import app.cyletec.databinding.ActivityMusicBinding
import app.cyletec.di.component.DaggerMusicComponent
import app.cyletec.di.module.MusicModule
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.extensions.BindingExtensions.inflate
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.BKMultiToneManager
import app.cyletec.manager.BookManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.EventManager
import app.cyletec.manager.HistoryManager
import app.cyletec.manager.MediaControlManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.ShareManager
import app.cyletec.manager.TimbreAlgorithmManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.music.MediaLifeCycleObserver
import app.cyletec.music.MusicManager
import app.cyletec.mvp.contract.MusicContract
import app.cyletec.mvp.model.entiry.BKVoiceItemModel
import app.cyletec.mvp.model.entiry.BookChapter
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.FinishPageData
import app.cyletec.mvp.presenter.MusicPresenter
import app.cyletec.mvp.ui.adapter.ChapterAdapter
import app.cyletec.mvp.ui.fragment.BSDialogChaptersFragment
import app.cyletec.mvp.ui.fragment.DialogImageFragment
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventDialog
import app.cyletec.third_party.eventbus.EventMediaPlayingState
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventSaveLibrary
import app.cyletec.third_party.eventbus.EventShowSubscriptionDialog
import app.cyletec.third_party.eventbus.EventSwitchListenBookModel
import app.cyletec.third_party.eventbus.EventSwitchLookBookModel
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.LibraryCyletec
import app.cyletec.third_party.eventbus.LibraryCyletecStatusChanged
import app.cyletec.third_party.eventbus.MediaTag
import app.cyletec.third_party.eventbus.MediaTagType
import app.cyletec.third_party.glide.transformations.BlurBitmapTransformation
import app.cyletec.third_party.glide.transformations.WatermarkTransformation
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.DownloadBookUtils
import app.cyletec.utils.HapticFeedBackUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.xpopups.BKVoiceSettingsPopup
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.integration.AppManager
import cn.fenvorio.libutils.Utils
import cn.fenvorio.ui.utils.StatusBarUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import kotlin.math.floor
import app.cyletec.extensions.onClick

/**
 * Acts as the MVP view for MusicPresenter and as the listener for chapter picks from the chapter
 * bottom sheet; its dependencies come from the Dagger component built in setupActivityComponent.
 */
class MusicActivity : AppBaseActivity<MusicPresenter>(), MusicContract.View, BSDialogChaptersFragment.OnChapterSelectedListener {

    /**
     * View binding created by the inflate delegate; every view access in this class goes through
     * it.
     */
    private val binding: ActivityMusicBinding by inflate()

    /**
     * Chapter index delivered by EventSwitchListenBookModel or queryBook. updateMediaDescription
     * compares it with mSectionPage to decide whether to jump to that chapter.
     */
    internal var eventBusSection = 0
    /**
     * Resolves the book once. The intent extra wins, then MusicManager's playing book, then its
     * cached book, so the result may be null. The first read has a side effect: when the extra is
     * present it sets mNeedSubscribe to true, which makes a new book trigger a media-browser
     * subscription on connect. Any write to mNeedSubscribe made before this first read can be
     * overwritten by it.
     */
    internal val mBookDetail: BookDetail? by lazy {
        val detail = intent.getSerializableExtra("extra_book_detail") as BookDetail?
        if (detail != null) {
            mNeedSubscribe = true
            detail
        } else {
            MusicManager.curBookDetail ?: MusicManager.mCacheBookDetail
        }
    }
    /**
     * Origin tag from the launching screen; it is empty when absent, and initData compares it with
     * "book_detail" and "read".
     */
    internal val from by lazy { intent.getStringExtra("FROM") ?: "" }
    /**
     * Becomes true after a successful mark-as-finished and false after the save action in the more
     * menu; while it is true, onPause skips posting EventSwitchLookBookModel(2).
     */
    private var operateMark = false

    // need subscribe MediaBrowserCompat if the book is new one
    private var mNeedSubscribe = false

    /**
     * Zero-based index of the chapter on screen. It starts from the SECTION_PAGE extra and is then
     * overwritten from the media id of each metadata update.
     */
    internal var mSectionPage = 0
    /**
     * Length of the current chapter in milliseconds, read from the metadata duration; the seek
     * listener subtracts the progress from it for the remaining-time label.
     */
    private var chapterDuration = 0L
    /**
     * Consulted only when the screen was opened from the reader, where it decides whether a new
     * subscription is needed.
     */
    private val isInitPlay by lazy { intent.getBooleanExtra("init_Play", false) }

    private var mChapterAdapter: ChapterAdapter? = null

    /**
     * Created in onConnected from the browser's session token. Until then it is null, and every
     * transport call written with ?. here does nothing.
     */
    internal var mediaController: MediaControllerCompat? = null
    /**
     * Last state passed to updatePlaybackState; the position loop extrapolates from it instead of
     * querying the controller.
     */
    private var mLastPlaybackState: PlaybackStateCompat? = null

    /**
     * Chapter index last seen by updateMediaDescription; the shown code only writes it.
     */
    private var recordCurrentPage = 0

    // should play as soon as connect to MediaBrowserCompat
    private var mNeedResumePlay = false
    /**
     * Set when a chapter jump is requested from outside (the sticky event or queryBook). It is
     * cleared by the skip buttons and after the next metadata update, so a requested jump fires at
     * most once.
     */
    internal var isSetSection = false
    /**
     * Shared browser owned by MediaControlManager; connection, subscription and controller events
     * all reach this screen through that manager's listeners.
     */
    private val mediaBrowser: MediaBrowserCompat by lazy { MediaControlManager.mediaBrowser }

    /**
     * Null when the database instance is null; queryBook then treats the book as not found.
     */
    private val bookInfoDao: BookInfoDao? by lazy {
        CyletecDataBase.getInstance(applicationContext)?.bookInfoDao()
    }

    companion object {
        /**
         * Opens the player for a given book with an explicit init_Play flag. The book extra makes
         * the lazy mBookDetail take this book and mark the browser for re-subscription.
         */
        fun start(context: Context, book: BookDetail, sectionPage: Int, isInitPlay: Boolean, from: String) {
            val intent = Intent(context, MusicActivity::class.java)
            intent.putExtra("extra_book_detail", book)
            intent.putExtra("SECTION_PAGE", sectionPage)
            intent.putExtra("init_Play", isInitPlay)
            intent.putExtra("FROM", from)
            context.startActivity(intent)
        }

        /**
         * When the requested book is already MusicManager's current book, opens the resume variant
         * instead. That variant carries no book extra, so mBookDetail falls back to MusicManager's
         * book and playback continues. Otherwise the book is passed without an init_Play extra,
         * which then reads as false.
         */
        fun start(context: Context, book: BookDetail, sectionPage: Int, from: String = "") {
            val tempBookDetail = MusicManager.curBookDetail
            if (tempBookDetail?._id == book._id) {
                start(context, true, sectionPage)
            } else {
                val intent = Intent(context, MusicActivity::class.java)
                intent.putExtra("extra_book_detail", book)
                intent.putExtra("SECTION_PAGE", sectionPage)
                intent.putExtra("FROM", from)
                context.startActivity(intent)
            }
        }

        /**
         * Resume variant: on connect, play() is sent only if the controller's current media
         * position equals sectionPage.
         */
        fun start(context: Context, needResumePlay: Boolean, sectionPage: Int) {
            val intent = Intent(context, MusicActivity::class.java)
            intent.putExtra("extra_need_resume_play", needResumePlay)
            intent.putExtra("SECTION_PAGE", sectionPage)
            context.startActivity(intent)
        }

        /**
         * Player for the short start clip played before the book audio. It lives in the companion,
         * so all instances share it. It is null whenever no clip is loaded, and the play button
         * uses that to choose between the clip and the book controller.
         */
        var startMediaPlayer: MediaPlayer? = null
    }

    /**
     * Rotation started on the play button while audio buffers; updatePlaybackState clears it on
     * playing, paused, stopped or error.
     */
    private val bufferAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.anim_rotate)
    }

    override fun showLoading() {
        AppUtils.showLoading(supportFragmentManager, false)
    }

    override fun hideLoading() {
        AppUtils.hideLoading(supportFragmentManager)
    }

    /**
     * Loads the user's saved copy of a book on the IO dispatcher and parses the first matching
     * row's JSON into a BookDetail. On the main thread it makes that the current book, with the
     * section taken from the intent, and rebuilds the controls. A null or empty result only logs;
     * nothing is played.
     */
    internal fun queryBook(bookId: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val bookInfo = bookInfoDao?.getBookInfo(UserManager.userId, bookId)
            if (!bookInfo.isNullOrEmpty()) {
                val bookDetail = Gson().fromJson(bookInfo[0].bookDetail, BookDetail::class.java)
                withContext(Dispatchers.Main) {
                    // Flags the section as externally requested, so the next metadata update may
                    // jump to eventBusSection.
                    isSetSection = true
                    mSectionPage = intent.getIntExtra("SECTION_PAGE", 0)
                    eventBusSection = mSectionPage
                    bookDetail.sectionPage = mSectionPage
                    MusicManager.curBookDetail = bookDetail

                    buildTransportControls()
                }
            } else {
                withContext(Dispatchers.Main) {
                    Timber.e("queryBook: book not found")
                }
            }
        }
    }

    /**
     * Shown when playback falls back to offline media. On confirm it picks the voice stored with
     * this book's download, if any, and restarts playback at MusicManager's current media
     * position. mediaPosition must be a valid index into dataList, because List.get throws for
     * indexes outside it. Cancel leaves playback as it is.
     */
    private fun showNetErrorDialog(detail: BookDetail?) {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.localPlaying))
            .setMessage(getString(R.string.netErrorPlayLocalLabel))
            .setPositiveButton(R.string.sure) { _, _ ->
                val mediaPosition = MusicManager.getMediaPosition(MusicManager.curMediaId)
                val query = BookManager.bookDownloadAudioTimber.filter { data ->
                    data.bookId == detail?._id
                }
                if (query.isNotEmpty()) {
                    BKMultiToneManager.selectVoice = query[0].audioTimber
                }
                MusicManager.curBookDetail = detail
                if (detail != null) {
                    // Media ids combine book id, chapter id and chapter index; an absent chapter
                    // gives an empty chapter id.
                    val mediaId = MusicManager.formatMediaId(
                        detail._id,
                        detail.dataList?.get(mediaPosition)?._id ?: "",
                        mediaPosition
                    )
                    mediaController?.transportControls?.playFromMediaId(mediaId, null)
                }
            }
            .setNegativeButton(getString(android.R.string.cancel), null)
            .setCancelable(false)
            .showCancelAdapt()
    }

    /**
     * 阅读模式
     */
    private fun startReadUI() {
        // Hands the book to the reader. It caches the book with the current section and resets the
        // reader position when the cached book is a different one. It then posts mode 1 to other
        // screens and closes this screen without an animation.
        val bookDetail = mBookDetail ?: return
        bookDetail.sectionPage = mSectionPage
        val cacheBookId = MusicManager.mCacheBookDetail?._id
        if (cacheBookId != bookDetail._id) {
            MusicManager.curRedPosition = 0
        }
        MusicManager.mCacheBookDetail = bookDetail
        UmEventManager.postUmEvent(this, "listen_reading_click")
        EventBus.getDefault().post(EventSwitchLookBookModel(1))
        ReadActivity.start(this@MusicActivity, bookDetail, "music_activity")
        overridePendingTransition(
            R.anim.anim_service_common_page_g_none_anim,
            R.anim.anim_service_common_page_g_none_anim
        )
        finish()
    }

    private fun timestampToMSS(timestamp: Long): String {

        // Converts milliseconds to minutes and seconds. For example, 125500 ms gives 125 s, which
        // is minute 2 and second 5, formatted with duration_format. Negative input, such as
        // remaining time once progress passes the duration, shows 00:00.
        val seconds = floor(timestamp / 1000.0).toInt()
        val minute = seconds / 60
        val second = seconds % 60

        return if (timestamp < 0) {
            "00:00"
        } else {
            String.format(getString(R.string.duration_format), minute, second)
        }
    }

    /**
     * Plays the bundled start clip once before the book audio. Book playback is paused and the
     * clip starts; on completion play() resumes the book, and the clip player is released and
     * cleared. isOnce blocks re-entry while the clip plays and also stops updatePlaybackState from
     * changing the play icon.
     */
    internal fun startMediaPlayer() {
        if (!isOnce) {
            isOnce = true
            mediaController?.transportControls?.pause()
            MusicManager.setCurBookIdPlaying(mBookDetail?._id)
            // MediaPlayer.create returns an already prepared player, so the clip starts at once
            // and the pause icon is set straight away.
            startMediaPlayer = MediaPlayer.create(Utils.getApp(), R.raw.start)
            startMediaPlayer?.start()
            binding.ibMusicPlay.setImageResource(R.drawable.anim_service_v2_ic_pause)
            startMediaPlayer?.setOnPreparedListener {
                binding.ibMusicPlay.setImageResource(R.drawable.anim_service_v2_ic_pause)
            }
            // Any percentage below 100 switches the button to the spinning buffer icon.
            startMediaPlayer?.setOnBufferingUpdateListener { _, percent ->
                if (percent != 100) {
                    binding.ibMusicPlay.setImageResource(R.drawable.anim_service_v2_ic_buffer)
                    binding.ibMusicPlay.startAnimation(bufferAnimation)
                }
            }

            startMediaPlayer?.setOnCompletionListener {
                mediaController?.transportControls?.play()
                startMediaPlayer?.stop()
                startMediaPlayer?.release()
                startMediaPlayer = null
                isOnce = false
            }
        }
    }

    /**
     * True only from the start of the start clip until its completion.
     */
    private var isOnce = false
    /**
     * Set by the finish button; the next EventMediaPlayingState sends the mark-finished request
     * and clears it.
     */
    internal var isOperateMark = false

    private var listenPermission = false // 是否可以听整本书

    /**
     * Makes the status bar transparent with dark icons, then returns the layout id for the base
     * activity to inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setDarkMode(this)
        return R.layout.activity_music
    }

    /**
     * Runs once at creation. It posts analytics, refreshes the speed lists, reads the resume and
     * section extras, and wires listeners, toolbar and cover. It then picks the voice: the timbre
     * algorithm chooses first, and for a fully downloaded book the voice stored with that download
     * overrides it, so offline audio uses the voice it was downloaded with.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().post(EventRefresh.MINI_BAR_SHOW)
        UmEventManager.postUmEvent(this, "listen_pageshow")
        if (from.isNotEmpty() && from == "book_detail") {
            UmEventManager.postUmEvent(this, "readorplay_pageshow", mapOf("action" to "play"))
        }

        //        进入阅读模式后重播音频
        if (from.isNotEmpty() && from == "read") {
            mNeedSubscribe = isInitPlay
        }

        // Computed once here; onEventUser reads it to tell whether the user lacked access before
        // subscribing.
        listenPermission = mBookDetail?.let { BookManager.hasPermission(it) } ?: false

        // Resets MusicManager's speed lists when they differ from the app constants, so index
        // curNewAudioSpeed points to matching entries in both lists.
        if (MusicManager.speedStrList != Constants.speedStrList) {
            MusicManager.apply {
                speedStrList = Constants.speedStrList
                speedValList = Constants.speedValList
            }
        }

        lifecycle.addObserver(MediaLifeCycleObserver())

        mNeedResumePlay = intent.getBooleanExtra("extra_need_resume_play", false)
        mSectionPage = intent.getIntExtra("SECTION_PAGE", 0)

        initListener()
        initToolbar()
        initBookUI()

        TimbreAlgorithmManager.selectPerfectVoice(mBookDetail?.defaultTimbreType)
        Log.i("saaa_voice1", "initData: " + BKMultiToneManager.selectVoice)
        mBookDetail?.let {
            it._id?.let { bookId ->
                if (BookDownloadLocal.getStatus(bookId) == BookDownloadStatus.COMPLETED) {

                    val query = BookManager.bookDownloadAudioTimber.filter { data ->
                        data.bookId == bookId
                    }
                    if (query.isNotEmpty()) {
                        BKMultiToneManager.selectVoice = query[0].audioTimber
                    }
                }
            }
        }

        // Styles the finish button by the book's mark flag: outlined with the primary colour when
        // not marked, filled with a check icon when marked.
        mBookDetail?.let {
            if (!it.mark) {
                binding.conMark.background = ContextCompat.getDrawable(this, R.drawable.shape_all_round_16_with_stroke)
                binding.tvMark.setTextColor(ContextCompat.getColor(this, R.color.primary))
                binding.ivMark.setImageResource(R.drawable.anim_service_v2_ic_mark_outline)
                binding.tvMark.text = getString(R.string.markAsFinished)
            } else {
                binding.conMark.background = ContextCompat.getDrawable(this, R.drawable.shape_all_round_16_current)
                binding.tvMark.setTextColor(ContextCompat.getColor(this, R.color.bk_white))
                binding.ivMark.setImageResource(R.drawable.ic_done)
                binding.tvMark.text = getString(R.string.markedFinished)
            }
        }

        Log.i("saaa_voice2", "initData: " + BKMultiToneManager.selectVoice)
    }

    private var subscribeType: String = ""

    /**
     * Starts the purchase flow. On the domestic channel, a user with payBy empty or "none" gets
     * the discount dialog directly. Everyone else goes through BillingHelper.prepareSubscription,
     * whose status string selects the next dialog. A non-blank bound email returned by a discount
     * dialog opens the bound-account dialog.
     */
    internal fun initiateSubscription(subscribeType: String) {
        this.subscribeType = subscribeType

        if (AppUtils.isDomesticChannel() && (UserManager.user?.payBy.isNullOrEmpty() || UserManager.user?.payBy == "none")) {
            CommonBillHelper.switchDiscountDialog(this, supportFragmentManager, "bookDetail") { bindEmail ->
                if (bindEmail.isNotBlank()) {
                    CommonBillHelper.showBoundDialog(this@MusicActivity, bindEmail)
                }
            }
            return
        }

        BillingHelper.prepareSubscription(this, supportFragmentManager) { status, email ->
            when (status) {
                "domestic_operation" -> {
                    BillingHelper.checkCredentials(this, "music")
                }

                "bound_certificate" -> {
                    CommonBillHelper.showBoundDialog(this, email)
                }

                "efficient_certificate" -> {
                    CommonBillHelper.showCertificateEfficient(this, supportFragmentManager)
                }

                "invalid_certificate" -> {
                    CommonBillHelper.switchDiscountDialog(this, supportFragmentManager, "listen") { bindEmail ->
                        if (bindEmail.isNotBlank()) {
                            CommonBillHelper.showBoundDialog(this@MusicActivity, bindEmail)
                        }
                    }
                }
            }
        }
    }


    /**
     * Sizes the top bar to the screen, then wires the back and more buttons.
     */
    private fun initToolbar() {
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)

        binding.ivBack.setOnClickListener {
            // Closing scrolls the slide container down; its finish listener, set in initListener,
            // does the actual finish with the bottom-out animation.
            binding.slideFinish.scrollToBottom()
            UmEventManager.postUmEvent(this, "listen_close_click")
        }

        binding.ivMore.setOnClickListener {
            UmEventManager.postUmEvent(this, "listen_more_click")
            val book = mBookDetail ?: return@setOnClickListener
            // The save action toggles library state and clears operateMark; the others go to
            // MusicActivityInitToolbarOperation.
            DialogFragmentHelper.showReadMusicMoreDialog(supportFragmentManager, "music", book, mSectionPage) {
                if (it != "to_save") MusicActivityInitToolbarOperation(this)(it) else {
                    operateMark = false
                    val bookId = mBookDetail?._id ?: return@showReadMusicMoreDialog
                    // Toggles according to the current saved flag and writes the new value into
                    // BookManager's cache at once, before the presenter reports back through
                    // saveToLibrary.
                    if (mBookDetail?.saved == true) {
                        mPresenter?.removeFromLibrary(bookId)
                        BookManager.updateBookCache(this, bookId, "saved", false)
                    } else {
                        mPresenter?.saveToLibrary(bookId)
                        BookManager.updateBookCache(this, bookId, "saved", true)
                    }
                }
            }
        }
    }

    /**
     * Binds every player control to mediaController and pulls the current metadata and state into
     * the UI; it is called on each browser connection and from queryBook. It ends by starting the
     * position loop and registering the shared controller callback, so mediaController must
     * already be set for the transport wiring and the registration to do anything.
     */
    private fun buildTransportControls() {
        binding.seekMusic.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // For progress 30000 in a 200000 ms chapter, the labels become 00:30 and -02:50 in
            // duration_format. On the first chapter, Previous is disabled whenever
            // BKTimeUtils.durationIn3 returns true for the position; on any other chapter it is
            // always enabled.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvMusicProgress.text = timestampToMSS(progress.toLong())
                binding.tvMusicDuration.text = "-" + timestampToMSS(chapterDuration - progress)
                if (mSectionPage == 0) {
                    if (BKTimeUtils.durationIn3(progress.toLong())) {
                        binding.ibMusicPrevious.setImageResource(R.drawable.selector_ic_music_previous_disable)
                        binding.ibMusicPrevious.isEnabled = false
                    } else {
                        binding.ibMusicPrevious.setImageResource(R.drawable.selector_bk_ic_music_previous)
                        binding.ibMusicPrevious.isEnabled = true
                    }
                } else {
                    binding.ibMusicPrevious.setImageResource(R.drawable.selector_bk_ic_music_previous)
                    binding.ibMusicPrevious.isEnabled = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // 拖动时停止更新进度
                handler.removeCallbacksAndMessages(null)
            }

            // Seeks to the position where the thumb was released and restarts the refresh loop
            // stopped in onStartTrackingTouch.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    mediaController?.transportControls?.seekTo(it.progress.toLong())
                    refreshPlaybackPositionTask()
                }
            }
        })

        // Reapplies the selected speed from MusicManager's list on every rebuild, through the
        // session's "speed" custom action.
        val position = MusicManager.speedValList[MusicManager.curNewAudioSpeed]
        val speed = position.toFloat()
        mediaController?.transportControls?.sendCustomAction(
            "speed",
            Bundle().apply { putFloat("speed", speed) }
        )

        binding.ibMusicBack.onClick {
            MediaControlManager.rewind(3)
            UmEventManager.postUmEvent(this, "listen_backwards_click")
        }
        binding.ibMusicPrevious.onClick {
            // Skipping clears the pending external section, so the next metadata update does not
            // jump back to it.
            isSetSection = false
            mediaController?.transportControls?.skipToPrevious()
            mediaController?.transportControls?.play()
            UmEventManager.postUmEvent(this, "listen_lastsection_click")
        }
        binding.ibMusicPlay.onClick {
            HapticFeedBackUtils.openHapticFeedBack(binding.ibMusicPlay)
            // While the start clip exists, the button pauses or resumes the clip instead of the
            // book, and the icon follows the clip's isPlaying.
            if (startMediaPlayer != null) {
                if (startMediaPlayer != null) {
                    if (startMediaPlayer!!.isPlaying) {
                        startMediaPlayer!!.pause()
                    } else {
                        startMediaPlayer!!.start()
                    }
                    binding.ibMusicPlay.setImageResource(
                        if (startMediaPlayer!!.isPlaying) {
                            R.drawable.anim_service_v2_ic_pause
                        } else {
                            R.drawable.selector_service_v2_ic_play
                        }
                    )
                }
            } else {
                // Playing pauses and paused plays. Any other state, such as none, stopped or
                // error, asks MusicManager to resume from its cached book and position.
                when (mediaController?.playbackState?.state) {
                    PlaybackStateCompat.STATE_PLAYING -> {
                        mediaController?.transportControls?.pause()
                        EventManager.logEvent("click_music_pause")
                    }

                    PlaybackStateCompat.STATE_PAUSED -> {
                        mediaController?.transportControls?.play()
                        EventManager.logEvent("click_music_play")
                    }

                    else -> {
                        MusicManager.resumeCache(mediaController, true, true)
                    }
                }
            }

            UmEventManager.postUmEvent(this, "listen_action_click")
        }
        binding.ibMusicNext.onClick {
            // Next is allowed when the session lists ACTION_SKIP_TO_NEXT in its action bitmask.
            // Otherwise, with permission, the chapter after mSectionPage is requested by media id;
            // if there is no next chapter, List.get throws, the exception is caught and printed,
            // and nothing plays. Without permission the purchase flow starts.
            val hasNext = ((mediaController?.playbackState?.actions ?: 0L) and PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0L
            if (hasNext) {
                isSetSection = false
                mediaController?.transportControls?.skipToNext()
                mediaController?.transportControls?.play()
            } else {
                mBookDetail?.let { book ->
                    if (BookManager.hasPermission(book)) {
                        try {
                            val mediaId = MusicManager.formatMediaId(book._id, book.dataList?.get(mSectionPage + 1)?._id ?: "", mSectionPage + 1)
                            mediaController?.transportControls?.playFromMediaId(mediaId, null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        initiateSubscription("next_media")
                    }
                }
            }

            UmEventManager.postUmEvent(this, "listen_nextsection_click")
        }
        binding.ibMusicForward.onClick {
            MediaControlManager.fastForward(2)
            UmEventManager.postUmEvent(this, "listen_forward_click")
        }

        // Opening the voice popup clears the red-dot flag. Picking a voice stores it as both
        // selected and set, flags a voice reset, and replays the current media id so the new voice
        // takes effect.
        binding.tvPlayVoice.setOnClickListener {
            SPManager.setShowRed(false)

            val pop = BKVoiceSettingsPopup(this, mBookDetail, BKMultiToneManager.systemDeviceLanguage, mSectionPage)
            XPopup.Builder(this).asCustom(pop).show()

            pop.setBkOnClickListener { _, data ->

                BKMultiToneManager.selectVoice = (data as BKVoiceItemModel).voiceId
                BKMultiToneManager.settedVoice = BKMultiToneManager.selectVoice
                BKMultiToneManager.resetVoice = true

                MusicManager.curBookDetail = MusicManager.curBookDetail

                mediaController?.transportControls?.playFromMediaId(MusicManager.curMediaId, null)
                UmEventManager.postUmEvent(
                    this,
                    "listen_sound_adjust",
                    mapOf("sound" to BKMultiToneManager.selectVoice.toString()),
                )
            }
        }

        // Seeds the UI from what the controller already holds, since the callbacks only report
        // later changes.
        val metadata = mediaController?.metadata
        val playbackState = mediaController?.playbackState

        updatePlaybackState(playbackState)
        updateMediaDescription(metadata?.description)
        updateDuration(metadata)
        updateProgress()
        refreshPlaybackPositionTask()
        mediaController?.registerCallback(controllerCallback)
    }

    private val controllerCallback: MediaControllerCompat.Callback by lazy { MediaControlManager.controllerCallback }

    /**
     * Derives the chapter index from the media id and shows the chapter-of-total text followed by
     * the subtitle. It also updates the chapter list, the Next button and the end-of-book widgets.
     * With mSectionPage 4 and 10 chapters, the string arguments are "5" and "10".
     */
    private fun updateMediaDescription(description: MediaDescriptionCompat?) {
        if (description != null && description.mediaId != null) {
            mSectionPage = MusicManager.getMediaPosition(description.mediaId!!)
            binding.tvSectionContent.isSelected = true
            binding.tvSectionContent.text = (
                getString(
                    R.string.section_content,
                    "${mSectionPage + 1}",
                    "${mBookDetail?.dataList?.size ?: 0}",
                ) + description.subtitle
                )

            binding.tvSectionProgress.text = mBookDetail?.title.toString()

            val mediaId = description.mediaId ?: ""
            val selectionItemCount = mChapterAdapter?.data?.size ?: 0
            // Acts only when the requested section is an index in the chapter adapter; an empty or
            // absent adapter gives a count of zero and skips the block.
            if (eventBusSection in 0 until selectionItemCount) {
                if (mChapterAdapter?.getItem(eventBusSection) != null) {
                    val bookChapters: BookChapter = mChapterAdapter?.getItem(eventBusSection) as BookChapter

                    val mediaID = MusicManager.formatMediaId(
                        mBookDetail?._id ?: "",
                        bookChapters._id,
                        eventBusSection,
                    )

                    // Jumps to the requested chapter only when a request is pending, look-book
                    // mode is 2 and the chapter differs from the playing one. The flag is cleared
                    // either way, so the jump is tried once.
                    if (isSetSection && SPManager.getLookBookMode() == 2 && eventBusSection != mSectionPage) {
                        mediaController?.transportControls?.playFromMediaId(mediaID, null)
                    }
                    isSetSection = false

                    if (recordCurrentPage != mSectionPage) {
                        recordCurrentPage = mSectionPage
                    }
                    mChapterAdapter?.refreshStatus(MusicManager.getMediaPosition(mediaId))
                }
            }
            val playBookDetail = MusicManager.curBookDetail
            val dataList = playBookDetail?.dataList
            if (dataList != null) {
                // On the last chapter (index size - 1, e.g. 9 of 10), Next is disabled and the
                // share and finish buttons replace the cover. Any earlier chapter restores the
                // cover and hides them. Which cover view is toggled depends on whether the book
                // has a coverPath.
                if (mSectionPage == dataList.size - 1) {
                    binding.conShareBook.visibility = View.VISIBLE
                    binding.conMark.visibility = View.VISIBLE
                    UmEventManager.postUmEvent(this, "listen_last_pageshow")
                    if (MusicManager.curBookDetail?.coverPath.isNullOrEmpty()) {
                        binding.ivBookImgMinor.visibility = View.GONE
                    } else {
                        binding.ivBookImg.visibility = View.GONE
                    }
                    binding.ibMusicNext.setImageResource(R.drawable.selector_ic_music_forward_disable)
                    binding.ibMusicNext.isEnabled = false
                } else {
                    binding.ibMusicNext.setImageResource(R.drawable.selector_bk_ic_music_next)
                    binding.ibMusicNext.isEnabled = true
                    binding.conShareBook.visibility = View.GONE
                    binding.conMark.visibility = View.GONE
                    if (MusicManager.curBookDetail?.coverPath.isNullOrEmpty()) {
                        binding.ivBookImgMinor.visibility = View.VISIBLE
                    } else {
                        binding.ivBookImg.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Null metadata keeps the previous duration and range. Otherwise the seek bar max becomes the
     * chapter length in milliseconds, truncated to Int.
     */
    private fun updateDuration(metadata: MediaMetadataCompat?) {
        if (metadata == null) {
            return
        }
        chapterDuration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
        binding.seekMusic.max = chapterDuration.toInt()
    }

    @SuppressLint("SetTextI18n")
    private fun updatePlaybackState(playbackState: PlaybackStateCompat?) {
        if (playbackState == null) {
            return
        }
        mLastPlaybackState = playbackState
        when (playbackState.state) {
            PlaybackStateCompat.STATE_BUFFERING -> if (!isOnce) {
                binding.ibMusicPlay.setImageResource(R.drawable.anim_service_v2_ic_buffer)
                binding.ibMusicPlay.startAnimation(bufferAnimation)
            }

            PlaybackStateCompat.STATE_PLAYING -> if (!isOnce) {
                binding.ibMusicPlay.setImageResource(R.drawable.anim_service_v2_ic_pause)
                binding.ibMusicPlay.clearAnimation()
            }

            PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_ERROR -> if (!isOnce) {
                binding.ibMusicPlay.setImageResource(R.drawable.selector_service_v2_ic_play)
                binding.ibMusicPlay.clearAnimation()
            }
        }

        binding.seekMusic.isEnabled = (
            playbackState.state == PlaybackStateCompat.STATE_PLAYING ||
                playbackState.state == PlaybackStateCompat.STATE_BUFFERING ||
                playbackState.state == PlaybackStateCompat.STATE_PAUSED
            )

        // The label starts from the saved speed index and is replaced by the session's reported
        // speed when that is non-zero; for example, 1.5 shows "1.5x".
        binding.tvMusicSpeedStatus.text =
            MusicManager.speedStrList[MusicManager.curNewAudioSpeed]
        if (playbackState.playbackSpeed != 0f) {
            binding.tvMusicSpeedStatus.text = "${playbackState.playbackSpeed}x"
        }
    }

    /**
     * Period of the seek bar refresh loop.
     */
    private val positionUpdateIntervalMillis = 100L
    /**
     * Main-thread handler that owns the refresh loop; removeCallbacksAndMessages(null) on it stops
     * the loop along with anything else posted to it.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * Every 100 ms, sets the seek bar to an estimated position and schedules itself again, so it
     * runs until the handler's callbacks are removed. While playing, the estimate is the last
     * reported position plus elapsed time times speed: 60000 ms reported 2000 ms ago at 1.5x gives
     * 63000. Other states use the reported position, and no cached state gives 0. Returns whether
     * the post was queued.
     */
    private fun refreshPlaybackPositionTask(): Boolean {
        return handler.postDelayed({
            val currentPosition = mLastPlaybackState?.let { state ->
                if (state.state == PlaybackStateCompat.STATE_PLAYING) {
                    val timeDelta = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
                    (state.position + timeDelta * state.playbackSpeed).toLong()
                } else {
                    state.position
                }
            } ?: 0L
            binding.seekMusic.progress = currentPosition.toInt()
            refreshPlaybackPositionTask()
        }, positionUpdateIntervalMillis)
    }

    /**
     * One-off version of the same estimate, used when the controls are built; with no cached state
     * the seek bar is left untouched.
     */
    private fun updateProgress() {
        if (mLastPlaybackState == null) {
            return
        }
        var currentPosition = mLastPlaybackState!!.position
        if (mLastPlaybackState!!.state == PlaybackStateCompat.STATE_PLAYING) {
            // Calculate the elapsed time between the last position update and now and unless
            // paused, we can assume (delta * speed) + current position is approximately the
            // latest position. This ensure that we do not repeatedly call the getPlaybackState()
            // on MediaControllerCompat.
            val timeDelta = SystemClock.elapsedRealtime() - mLastPlaybackState!!.lastPositionUpdateTime
            // timeDelta is narrowed to Int before it is scaled by the speed.
            currentPosition += (timeDelta.toInt() * mLastPlaybackState!!.playbackSpeed).toLong()
        }
        binding.seekMusic.progress = currentPosition.toInt()
    }

    /**
     * With a coverPath, the large cover and its blurred backdrop both load from it. Otherwise the
     * square cover goes into the smaller image view and the backdrop. Both cover views open the
     * same image dialog, and Glide shows a 30 percent thumbnail first.
     */
    private fun initBookUI() {
        val bookDetail = mBookDetail ?: return

        binding.ivBookImg.onClick {
            UmEventManager.postUmEvent(this, "listen_cover_click")
            DialogImageFragment.newInstance(bookDetail).show(supportFragmentManager, "dialog_image")
        }

        binding.ivBookImgMinor.onClick {
            UmEventManager.postUmEvent(this, "listen_cover_click")
            DialogImageFragment.newInstance(bookDetail).show(supportFragmentManager, "dialog_image")
        }

        binding.conShareBook.onClick {
            UmEventManager.postUmEvent(this, "listen_cover_share_click")
            mBookDetail?.let { ShareManager.shareBookDetail(this, it) }
        }

        if (!TextUtils.isEmpty(bookDetail.coverPath)) {
            binding.ivBookImg.visibility = View.VISIBLE
            binding.ivBookImgMinor.visibility = View.GONE
            GlideTodev.with(this)
                .load(bookDetail.coverPath)
                .placeholder(R.drawable.ic_book_default_cover)
                .thumbnail(0.3f)
                .transform(WatermarkTransformation())
                .into(binding.ivBookImg)
            GlideTodev.with(this)
                .load(bookDetail.coverPath)
                .placeholder(R.drawable.ic_book_default_cover)
                .thumbnail(0.3f)
                .transform(BlurBitmapTransformation(20f))
                .into(binding.ivBookShadow)
        } else {
            binding.ivBookImg.visibility = View.GONE
            binding.ivBookImgMinor.visibility = View.VISIBLE
            GlideTodev.with(this)
                .load(bookDetail.squareCoverPath)
                .placeholder(R.drawable.ic_book_default_cover)
                .thumbnail(0.3f)
                .transform(WatermarkTransformation())
                .into(binding.ivBookImgMinor)
            GlideTodev.with(this)
                .load(bookDetail.squareCoverPath)
                .placeholder(R.drawable.ic_book_default_cover)
                .thumbnail(0.3f)
                .transform(BlurBitmapTransformation(20f))
                .into(binding.ivBookShadow)
        }
    }

    private fun initListener() {
        binding.ivToRead.onClick { startReadUI() }
        binding.ivChapter.onClick {
            UmEventManager.postUmEvent(this, "listen_section_click")
            showChapters()
        }
        binding.tvMusicSpeedStatus.onClick {
            UmEventManager.postUmEvent(this, "listen_speed_click")
            showAudioSpeed()
        }

        // Swaps the thumb drawable while the bar is pressed and restores it on release; returning
        // false leaves the touch for the SeekBar to handle.
        binding.seekMusic.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> binding.seekMusic.thumb =
                    ContextCompat.getDrawable(this, R.drawable.ic_thumb_press_v2)

                MotionEvent.ACTION_UP -> binding.seekMusic.thumb =
                    ContextCompat.getDrawable(this, R.drawable.bk_ic_thumb_v2_1)
            }
            false
        }

        // Called by the slide container when it finishes; the closing animation is set right after
        // finish.
        binding.slideFinish.setOnFinishListener {
            finish()
            overridePendingTransition(0, R.anim.anim_service_common_page_bottom_out)
        }
        // Replaces any open book detail screen with a new one for this book, then closes the
        // player.
        binding.tvSectionProgress.setOnClickListener {
            UmEventManager.postUmEvent(this, "listen_bookname_click")
            if (mBookDetail != null) {
                mBookDetail?._id?.let { bookId ->
                    AppManager.getAppManager().killActivity(BookDetailActivity::class.java)
                    BookDetailActivity.start(this, bookId, "music")
                    finish()
                }
            }
        }

        MediaControlManager.apply {
            setOnConnectionListener(object : MediaControlManager.OnConnectionListener {
                override fun onConnected() {
                    // Builds the controller and attaches it to the activity, where
                    // onChapterSelected later reads it back. It then subscribes for a new book and
                    // builds the controls against the new controller.
                    if (mediaBrowser.isConnected) {
                        this@MusicActivity.mediaController = MediaControllerCompat(this@MusicActivity, mediaBrowser.sessionToken)
                        MediaControllerCompat.setMediaController(this@MusicActivity, mediaController)

                        subscribeMediaBrowserIfNewBook()

                        buildTransportControls()

                        // check whether resume play should be set to mediaController

                        val tempMediaID = mediaController?.metadata?.description?.mediaId ?: ""
                        // A resume request plays only if the controller is still on the requested
                        // chapter; for example, a session on chapter 3 with SECTION_PAGE 5 cancels
                        // it.
                        if (MusicManager.getMediaPosition(tempMediaID) != mSectionPage) {
                            mNeedResumePlay = false
                        }

                        if (mNeedResumePlay) {
                            mediaController?.transportControls?.play()
                            mNeedResumePlay = false
                            Log.i("YTOO", "onConnected: 303")
                        }
                        Log.i("YTOO", "onConnected: 305")
                    }
                }
            })
            setOnControllerListener(object : MediaControlManager.OnControllerListener {
                // On each new chapter, refreshes the duration and labels and records the chapter
                // index as the book's progress in BookManager's cache.
                override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                    Timber.e("onMetadataChanged")
                    updateDuration(metadata)
                    updateMediaDescription(metadata?.description)
                    metadata?.description?.mediaId?.let { id ->
                        val mediaPosition = MusicManager.getMediaPosition(id)
                        mBookDetail?._id?.let { bookId ->
                            BookManager.updateBookCacheProgress(bookId, mediaPosition)
                        }
                    }
                }

                override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                    // The name is used only in the log line; an unrecognised value logs
                    // UNKNOWN_STATE and a null state logs null.
                    val stateName = when (state?.state) {
                        null -> null
                        PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
                        PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
                        PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
                        PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
                        PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
                        PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
                        PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
                        PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
                        else -> "UNKNOWN_STATE"
                    }
                    Timber.e("onPlaybackStateChanged - $stateName")
                    updatePlaybackState(state)
                }
            })

            // Once the media list for a book has loaded, the start chapter is chosen and the start
            // clip plays before the book audio.
            setOnSubscriptionListener(MusicActivityInitListener9(this@MusicActivity))
        }

        // Only sets isOperateMark and stops playback; the finish request follows the resulting
        // playing-state event.
        binding.conMark.setOnClickListener {
            UmEventManager.postUmEvent(this, "listen_last_finish_click")
            isOperateMark = true
            MediaControlManager.mediaController?.transportControls?.stop()
        }
    }

    /**
     * Opens the chapter sheet at the playing chapter's index, or at 0 when there is no controller,
     * metadata or media id, with this activity as the selection listener.
     */
    private fun showChapters() {
        mBookDetail?.let {
            val state = mediaController?.metadata
            val description = state?.description
            val temMediaId = if (state == null || mediaController == null || description == null) {
                null
            } else {
                description.mediaId
            }
            val mediaId = if (TextUtils.isEmpty(temMediaId)) {
                0
            } else {
                MusicManager.getMediaPosition(temMediaId!!)
            }

            BSDialogChaptersFragment
                .newInstance(mediaId, it, "listen")
                .apply {
                    setOnChapterSelectedListener(this@MusicActivity)
                }
                .show(supportFragmentManager, "dialog_chapters")
        }
    }

    private fun showAudioSpeed() {
        DialogFragmentHelper.showAudioSpeedDialog(supportFragmentManager)
    }

    /**
     * A chapter the user may not access starts the purchase flow. Otherwise the media id is built;
     * if it equals the one already loaded, play() resumes it instead of reloading it from the
     * start. The controller is read back through MediaControllerCompat.getMediaController, which
     * returns the one attached in onConnected.
     */
    override fun onChapterSelected(position: Int, item: BookChapter) {
        val book = mBookDetail ?: return
        if (!BookManager.hasPermission(book, position)) {
            initiateSubscription("chapter")
        } else {
            val mediaId = MusicManager.formatMediaId(book._id, item._id, position)
            val controller = MediaControllerCompat.getMediaController(this)
            if (mediaId == controller.metadata.description.mediaId) {
                controller.transportControls.play()
            } else {
                controller.transportControls.playFromMediaId(mediaId, null)
            }
        }
    }

    /**
     * Passes results to BillingHelper so purchase flows started from this screen can complete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BillingHelper.activityResult(this, supportFragmentManager, requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Listen")
        // Routes the hardware volume keys to the music stream while this screen is shown.
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    /**
     * Sticky and high priority, so a section picked in the reader arrives even if it was posted
     * before registration. Type 2 stores the chapter for updateMediaDescription, and the event is
     * removed so it is handled only once.
     */
    @Subscribe(priority = 100, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventSwitchListenBookModel) {
        if (event.listenBookModelType == 2) {
            isSetSection = true
            eventBusSection = event.currentSection
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(libraryCyletecStatusChanged: LibraryCyletecStatusChanged) {
        // Mirrors the library change into the book, then refreshes its history entry. An entry
        // with the same id is replaced in place, keeping its position; otherwise the book is
        // appended. For example, history [A, B, C] with B updated stays in that order with the new
        // B; a new D gives [A, B, C, D].
        when (libraryCyletecStatusChanged.libraryCyletec) {
            LibraryCyletec.LIBRARY_MARK_ADD -> mBookDetail?.mark = true
            LibraryCyletec.LIBRARY_MARK_MINUS -> mBookDetail?.mark = false
            LibraryCyletec.LIBRARY_SAVE_ADD -> mBookDetail?.saved = true
            LibraryCyletec.LIBRARY_SAVE_MINUS -> mBookDetail?.saved = false
            else -> {}
        }
        val bookHistoryList = HistoryManager.bookHistoryList.toMutableList()
        mBookDetail?.let {
            if (bookHistoryList.isEmpty()) {
                bookHistoryList.add(it)
            } else {
                if (bookHistoryList.filter { f -> f._id == it._id }.isNotEmpty()) {
                    val index = bookHistoryList.indexOfFirst { f -> f._id == it._id }
                    bookHistoryList.removeAt(index)
                    bookHistoryList.add(index, it)
                } else {
                    bookHistoryList.add(it)
                }
            }
        }
        HistoryManager.bookHistoryList = bookHistoryList
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventTag: MediaTag) {
        // Only the offline source change is handled; other media tags are ignored.
        if (eventTag.type == MediaTagType.CHANGE_MEDIA_SOURCE_OFF_LINE) {
            showNetErrorDialog(eventTag.bookDetail)
        }
    }

    override fun onStart() {
        super.onStart()
        // no need to connection everything from scratch if we are already connected
        if (!mediaBrowser.isConnected || !MediaControlManager.isConnecting) {
            mediaBrowser.disconnect()
            mediaBrowser.connect()
        }
        // Registering here delivers any pending sticky events, such as EventSwitchListenBookModel
        // and EventDialog, on the main thread.
        EventBus.getDefault().register(this)
    }

    /**
     * Mirrors onStart: unregisters from the bus, stops the position loop and asks other screens to
     * refresh. It also stores the current playback position in MusicManager and drops the list
     * subscription when connected.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().post(EventUser.REFRESH)
        MusicManager.cachePosition(mediaController?.playbackState)
        if (mediaBrowser.isConnected) {
            mediaBrowser.unsubscribe("__BY_REFRESH__")
        }
    }

    /**
     * Saves where the listener is. The chapter index from the media id (0 when unknown) becomes
     * MusicManager's read position. The book gets a one-based sectionId string (index 4 gives "5")
     * and the current time as readTime. The same section is written to the downloaded copy, and
     * the history entry is replaced in place or appended.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("Listen")
        val state = mediaController?.metadata
        val description = state?.description
        val tempMediaId = if (state == null || mediaController == null || description == null) {
            null
        } else {
            description.mediaId
        }
        val currentPosition = if (TextUtils.isEmpty(tempMediaId)) {
            0
        } else {
            MusicManager.getMediaPosition(tempMediaId!!)
        }

        MusicManager.mCacheBookDetail = mBookDetail
        MusicManager.curRedPosition = currentPosition

        mBookDetail?.sectionId = (currentPosition + 1).toString()
        mBookDetail?.readTime = System.currentTimeMillis()

        mBookDetail?.let {
            DownloadBookUtils.updateDownloadedBookDetailForSectionId(this@MusicActivity, it._id, (currentPosition + 1).toString())
            val bookHistoryList = HistoryManager.bookHistoryList.toMutableList()
            if (bookHistoryList.isEmpty()) {
                bookHistoryList.add(it)
            } else {
                if (bookHistoryList.filter { f -> f._id == it._id }.isNotEmpty()) {
                    val index = bookHistoryList.indexOfFirst { f -> f._id == it._id }
                    bookHistoryList.removeAt(index)
                    bookHistoryList.add(index, it)
                } else {
                    bookHistoryList.add(it)
                }
            }
            HistoryManager.bookHistoryList = bookHistoryList
            Log.i("saaa_error", "onPause: " + bookHistoryList.size + "  " + HistoryManager.bookHistoryList.size)
        }

        // Tells other screens to switch to listening mode (2) unless a mark has just succeeded;
        // the save action in the more menu clears operateMark again.
        if (!operateMark) {
            EventBus.getDefault().post(EventSwitchLookBookModel(2))
        }
    }

    /**
     * Closes any open reader screen before leaving.
     */
    override fun onBackPressed() {
        val readActivity = AppManager.getAppManager().findActivity(ReadActivity::class.java)
        readActivity?.finish()
        super.onBackPressed()
    }

    /**
     * Starts at -1 and is set to 0 after a successful subscription.
     */
    var current_subscription_success = -1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: EventUser) {
        // After a successful subscription, the media list is rebuilt for this book. If the user
        // lacked access at creation and the seek bar is at its end, the next chapter (mSectionPage
        // + 1) plays right away.
        if (event === EventUser.SUBSCRIPTION_SUCCEEDED) {
            MusicManager.curBookDetail = mBookDetail
            MusicManager.formatMediaList()
            current_subscription_success = 0
            Log.i("saaa", "onEventUser: " + binding.seekMusic.max)
            if (!listenPermission) {
                //                已经听到最后
                if (binding.seekMusic.progress == binding.seekMusic.max) {
                    mBookDetail?.let { book ->
                        val mediaId = MusicManager.formatMediaId(book._id, book.dataList?.get(mSectionPage + 1)?._id ?: "", mSectionPage + 1)
                        mediaController?.transportControls?.playFromMediaId(mediaId, null)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventAliPay) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowSubscriptionDialog(showSubscriptionDialog: EventShowSubscriptionDialog) {
        throw NullPointerException()
    }

    /**
     * Sticky, so a subscription prompt posted before this screen registered still opens it; only
     * the Subscription value removes the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventDialog(event: EventDialog) {
        if (event == EventDialog.Subscription) {
            initiateSubscription("next_media")
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * Any playing-state change completes a pending finish-button request by asking the presenter
     * to mark the book finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMediaPlayingState) {
        if (isOperateMark) {
            isOperateMark = false
            mBookDetail?._id?.let { mPresenter?.libraryMarkFinished(it) }
        }
    }

    /**
     * Result of the mark request. When marked, the flag and history are updated, other screens are
     * notified, and the finish page opens with the book, mark count and page data. After that, all
     * player screens close and playback stops. When unmarked, the finish button goes back to its
     * outlined style.
     */
    override fun onMarkSuccess(currentMarkCount: Int, currentBookStatus: Boolean, data: FinishPageData?) {
        mBookDetail?._id?.let { bookId ->
            BookManager.updateBookCache(this, bookId, "mark", currentBookStatus)
        }
        if (currentBookStatus) {
            // Keeps onPause from posting the listening-mode event while this screen leaves for the
            // finish page.
            operateMark = true
            mBookDetail?.mark = true
            val bookHistoryList = HistoryManager.bookHistoryList.toMutableList()
            mBookDetail?.let {
                if (bookHistoryList.isEmpty()) {
                    bookHistoryList.add(it)
                } else {
                    if (bookHistoryList.filter { f -> f._id == it._id }.isNotEmpty()) {
                        val index = bookHistoryList.indexOfFirst { f -> f._id == it._id }
                        bookHistoryList.removeAt(index)
                        bookHistoryList.add(index, it)
                    } else {
                        bookHistoryList.add(it)
                    }
                }
            }
            HistoryManager.bookHistoryList = bookHistoryList
            EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_MARK_ADD, mBookDetail?._id.toString()))
            EventBus.getDefault().post(EventRefresh.LEARNING_PATH_DETAIL_PAGE)

            val intent: Intent?
            intent = Intent(this, MarkActivity::class.java)
            intent.putExtra("extra_book", mBookDetail)
            intent.putExtra("extra_mark_count", currentMarkCount)
            intent.putExtra("extra_book_expand_info", data)
            startActivity(intent)
            AppManager.getAppManager().killActivity(MusicActivity::class.java)
            mediaController?.transportControls?.stop()
            finish()
        } else {
            mBookDetail?.mark = false
            val bookHistoryList = HistoryManager.bookHistoryList.toMutableList()
            mBookDetail?.let {
                if (bookHistoryList.isEmpty()) {
                    bookHistoryList.add(it)
                } else {
                    if (bookHistoryList.filter { f -> f._id == it._id }.isNotEmpty()) {
                        val index = bookHistoryList.indexOfFirst { f -> f._id == it._id }
                        bookHistoryList.removeAt(index)
                        bookHistoryList.add(index, it)
                    } else {
                        bookHistoryList.add(it)
                    }
                }
            }
            HistoryManager.bookHistoryList = bookHistoryList
            binding.conMark.background = ContextCompat.getDrawable(this, R.drawable.shape_all_round_16_with_stroke)
            binding.tvMark.setTextColor(ContextCompat.getColor(this, R.color.primary))
            binding.ivMark.setImageResource(R.drawable.anim_service_v2_ic_mark_outline)
            binding.tvMark.text = getString(R.string.markAsFinished)
        }
    }

    /**
     * The confirmation dialog appears only when the book was saved; the result is posted either
     * way so other screens can update.
     */
    override fun saveToLibrary(isSave: Boolean) {
        if (isSave) {
            DialogFragmentHelper.showToastDialog(supportFragmentManager, -1)
        }
        EventBus.getDefault().post(EventSaveLibrary(isSave))
    }

    /**
     * Builds the Dagger component with this view in MusicModule and injects this activity's
     * dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMusicComponent
            .builder()
            .appComponent(appComponent)
            .musicModule(MusicModule(this))
            .build()
            .inject(this)
    }

    /**
     * Runs once per new book: makes it MusicManager's current book and subscribes to
     * "__BY_REFRESH__". It unsubscribes first, so a fresh subscription is made even if one already
     * exists. Clearing mNeedSubscribe stops later connections from repeating it.
     */
    private fun subscribeMediaBrowserIfNewBook() {
        if (mNeedSubscribe && mBookDetail != null) {
            MusicManager.curBookDetail = mBookDetail
            mediaBrowser.unsubscribe("__BY_REFRESH__")
            mediaBrowser.subscribe("__BY_REFRESH__", subscriptionCallback)
            mNeedSubscribe = false
        }
    }

    /**
     * Shared callback owned by MediaControlManager, used for every subscription made in this
     * class.
     */
    private val subscriptionCallback: MediaBrowserCompat.SubscriptionCallback by lazy { MediaControlManager.subscriptionCallback }
}
