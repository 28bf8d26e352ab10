/*
 * Shows one learning path, picked by the "id" intent extra, as a list of stages holding books, and
 * lets the user read or listen to a book, join the path, finish it or remove it. The presenter
 * does the network work and answers through the view callbacks; each path response is turned into
 * an ongoing-book marker and running book numbers before it goes to the stage adapter. Read and
 * listen taps pass through clickRead or clickListen: a sign-in check, then a permission check or
 * an ad dialog, then a join request if currentStatus is not 1. After a join, joinStatus finishes
 * the launch, picking the action by a type tag. mBookDetail, currentStatus and the finish counters
 * keep state from the latest responses, and EventBus events both refresh this screen and tell
 * other screens to refresh.
 */
package app.cyletec.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.ActivityBKLearningPathDetailsBinding
import app.cyletec.di.component.DaggerLearningPathDetailComponent
import app.cyletec.di.module.LearningPathDetailModule
import app.cyletec.extensions.getPx
import app.cyletec.helper.AdHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.BookManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.music.MusicManager
import app.cyletec.mvp.contract.LearningPathDetailContract
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.LearningPathBook
import app.cyletec.mvp.model.entiry.LearningPathDetailModel
import app.cyletec.mvp.presenter.LearningPathDetailPresenter
import app.cyletec.mvp.ui.adapter.LearningPathDetailStageAdapter
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventSwitchListenBookModel
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.LibraryCyletec
import app.cyletec.third_party.eventbus.LibraryCyletecStatusChanged
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BookDetailUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import cn.fenvorio.ui.utils.DisplayHelper
import cn.fenvorio.ui.utils.StatusBarUtil
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BKLearningPathDetailsActivity : AppBaseActivity<LearningPathDetailPresenter>(), LearningPathDetailContract.View {

    /**
     * Stage index and book index of the first unfinished book, recomputed on every path load. They
     * start at 0 and keep their previous values when no book is unfinished. They drive the onGoing
     * flag and the scroll offset.
     */
    private var currentChildIndex = 0
    private var currentParentIndex = 0
    /**
     * Called once finishLearningPath succeeds: reloads this path so the done state shows, then
     * broadcasts so user data and learning path lists elsewhere reload too.
     */
    override fun finishStatus() {
        mPresenter?.queryLearningPathDetail(this, pathId)
        EventBus.getDefault().post(EventUser.REFRESH)
        EventBus.getDefault().post(EventRefresh.LEARNING_PATH)
    }

    override fun hideLoading() {
        AppUtils.hideLoading(supportFragmentManager)
    }

    /**
     * The first touch of binding inflates the layout and calls setContentView, so these lines also
     * put the layout on screen. The adapter is attached before the query is sent so the response
     * has a list to fill. The decoration count check keeps spacing from stacking if this runs
     * again.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar1)
        binding.ivRightIcon1.setImageResource(R.mipmap.ic_read_more)
        StatusBarUtil.setTransparentForWindow(this)
        initListener()
        binding.recyStage.adapter = learningPathDetailStageAdapter
        val itemDecoration = SpacesItemDecoration(0, 0, DisplayHelper.dpToPx(this, 16),  DisplayHelper.dpToPx(this, 16))
        if (binding.recyStage.itemDecorationCount == 0) {
            binding.recyStage.addItemDecoration(itemDecoration)
        }

        mPresenter?.queryLearningPathDetail(this, pathId)
    }

    fun initListener() {
        // Retry on the network error page repeats the same query that initData sends.
        binding.netErrorPage.tvRefresh.setOnClickListener {
            mPresenter?.queryLearningPathDetail(this, pathId)
        }
        binding.ivBack.setOnClickListener { finish() }
        // The menu takes two dialogs. A remove request is sent only when both return "remove", and
        // the result comes back through removePathStatus.
        binding.ivRightIcon1.setOnClickListener {
            UmEventManager.postUmEvent(this@BKLearningPathDetailsActivity, "pathbooklist_more_click")
            DialogFragmentHelper.showRemoveLearningPathDialog(supportFragmentManager) {
                if (it == "remove") {
                    DialogFragmentHelper.showRemoveConfirmDialog(supportFragmentManager, "remove"
                    ) { type ->
                        if (type == "remove") {
                            mPresenter?.removeOnGoingLearningPath(this, pathId)
                        }
                    }
                }
            }
        }
        learningPathDetailStageAdapter.setOnItemChildClickListenerForLearningPath(object : LearningPathDetailStageAdapter.OnItemChildClickListener {
            override fun onItemChildClick(item: LearningPathBook, view: View, parentIndex: Int, childIndex: Int) {
                when (view?.id) {
                    R.id.tv_bottom_btn -> {
                        // mBookDetail caches the last fetched book. It is dropped when a different
                        // book is tapped, so a stale detail is never opened. For example, tap book
                        // A and A is fetched and cached; a second tap on A opens it at once; a tap
                        // on B clears the cache and requests B.
                        if (item._id != mBookDetail?._id) mBookDetail = null
                        UmEventManager.postUmEvent(this@BKLearningPathDetailsActivity, "pathbooklist_readplay_click")
                        if (mBookDetail == null) {
                            // The "read" or "listen" tag comes back in setBookDetailData and picks
                            // clickRead or clickListen.
                            mPresenter?.requestBookDetail(this@BKLearningPathDetailsActivity, item._id, "read") ?: return
                        } else {
                            this@BKLearningPathDetailsActivity.clickRead(mBookDetail!!)
                        }
                    }
                    R.id.tv_bottom_btn_listen -> {
                        if (item._id != mBookDetail?._id) mBookDetail = null
                        UmEventManager.postUmEvent(this@BKLearningPathDetailsActivity, "pathbooklist_readplay_click")
                        if (mBookDetail == null) {
                            mPresenter?.requestBookDetail(this@BKLearningPathDetailsActivity, item._id, "listen") ?: return
                        } else {
                            this@BKLearningPathDetailsActivity.clickListen(mBookDetail!!)
                        }
                    }
                    // The status icon and the cover both open the book's detail page, without any
                    // sign-in or join step.
                    R.id.iv_status,
                    R.id.iv_pic -> {
                        BookDetailActivity.start(this@BKLearningPathDetailsActivity, item._id, "learning_path")
                    }
                }
            }
        })
    }

    /**
     * Returns 0 because the layout is set through the lazy binding instead.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    /**
     * Presenter callback for joinLearningPath. Only b == true does anything; null or false leaves
     * the screen unchanged. Setting currentStatus to 1 makes later taps skip the join. click_read
     * and click_listen launch at once. to_read and to_music come from toReadPage and toMusicPage,
     * and launch after a 400 ms delay on handler.
     */
    override fun joinStatus(b: Boolean?, bookDetail: BookDetail, type: String) {
        if (b == true) {
            currentStatus = 1
            binding.ivRightIcon1.visibility = View.VISIBLE
            EventBus.getDefault().post(EventRefresh.LEARNING_PATH)
            EventBus.getDefault().post(EventUser.REFRESH)
            when (type) {
                "click_read" -> {
                    ReadActivity.start(this, bookDetail, "learning_path")
                    // The saved reading position resets only when the book changes; reopening the
                    // same book keeps curRedPosition.
                    if (MusicManager.mCacheBookDetail?._id != bookDetail._id) {
                        MusicManager.curRedPosition = 0        // 只有更换书籍的时候才把进度设置为0
                    }
                    MusicManager.mCacheBookDetail = bookDetail
                }
                "click_listen" -> {
                    if (UserManager.liPlay) {
                        MusicActivity.start(this, bookDetail, 0, "learning_path")
                    } else {
                        MusicActivity.start(this, bookDetail, 0, true, "learning_path")
                    }
                    overridePendingTransition(R.anim.pull_from_bottom_top, R.anim.hold)
                }
                "to_read" -> {
                    // Resets curRedPosition to 0 only when the cached book is missing or
                    // different, then caches this book before ReadActivity starts.
                    handler.postDelayed({
                        val cacheBook: BookDetail? = MusicManager.mCacheBookDetail
                        if (cacheBook == null || cacheBook._id != bookDetail._id) {
                            MusicManager.curRedPosition = 0
                        }
                        MusicManager.mCacheBookDetail = bookDetail
                        ReadActivity.start(this, bookDetail, "learning_path")
                    }, 400)
                }
                "to_music" -> {
                    handler.postDelayed({
                        // The sticky event carries curRedPosition and is posted only when the
                        // cached book is this book. Being sticky, it is still there when the music
                        // screen subscribes after it starts.
                        if (MusicManager.mCacheBookDetail?._id == bookDetail._id)
                            EventBus.getDefault().postSticky(EventSwitchListenBookModel(2, MusicManager.curRedPosition))

                        if (UserManager.liPlay) {
                            MusicActivity.start(this, bookDetail, 0, "learning_path")
                        } else {
                            MusicActivity.start(this, bookDetail, 0, true, "learning_path")
                        }
                        overridePendingTransition(R.anim.pull_from_bottom_top, R.anim.hold)
                    }, 400)
                }
            }
        }
    }

    /**
     * Finished and total book counts from the latest path response; onEventRefresh compares them.
     */
    private var currentFinishBook = 0
    private var totalFinishBook = 0
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(libraryCyletecStatusChanged: LibraryCyletecStatusChanged) {
        when (libraryCyletecStatusChanged.libraryCyletec) {
            LibraryCyletec.LIBRARY_MARK_MINUS -> {
                mBookDetail?.mark = false
                mPresenter?.queryLearningPathDetail(this, pathId)
                EventBus.getDefault().post(EventUser.REFRESH)
                EventBus.getDefault().post(EventRefresh.LEARNING_PATH)
            }
            else -> {}
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(eventRefresh: EventRefresh) {
        when (eventRefresh) {
            EventRefresh.LEARNING_PATH_DETAIL_PAGE -> {
                // If the path is one book short of done, this event is taken as the last book
                // finishing, and the path is finished instead of reloaded. For example, 4 of 5
                // calls finishLearningPath and finishStatus reloads later; 3 of 5 just reloads.
                if (totalFinishBook == currentFinishBook + 1) {
                    mPresenter?.finishLearningPath(this, pathId)
                } else {
                    mPresenter?.queryLearningPathDetail(this, pathId)
                    EventBus.getDefault().post(EventUser.REFRESH)
                    EventBus.getDefault().post(EventRefresh.LEARNING_PATH)
                }
            }
            else -> {}
        }
    }

    /**
     * Only a true result acts: the more icon is hidden, a toast is shown and other screens are
     * told to refresh.
     */
    override fun removePathStatus(status: Boolean) {
        if (status) {
            currentStatus = -1
            binding.ivRightIcon1.visibility = View.GONE
            ToastUtils.showCenterToast(this, getString(R.string.toast_removed_from_learning_path))
            EventBus.getDefault().post(EventUser.REFRESH)
            EventBus.getDefault().post(EventRefresh.LEARNING_PATH)
        }
    }

    /**
     * A null book is ignored. The tag from requestBookDetail routes "listen" to clickListen and
     * any other value to clickRead, after the book is cached for later taps.
     */
    override fun setBookDetailData(bookDetail: BookDetail?, type: String) {
        bookDetail?.let {
            mBookDetail = it
            if (type == "listen") {
                clickListen(mBookDetail!!)
            } else {
                clickRead(mBookDetail!!)
            }
        }
    }

    private var mBookDetail: BookDetail? = null
    /**
     * A null model shows the error page and leaves every earlier value and list as it was.
     */
    override fun setLearningPathDetailData(pathDetailModel: LearningPathDetailModel?) {
        if (pathDetailModel == null) {
            showNetErrorPage(true)
            return
        }
        showNetErrorPage(false)
        pathDetailModel.let {
            currentFinishBook = it.finishCount
            totalFinishBook = it.totalCount
            // Status 2 (done) shows the done banner and gives the list a larger top margin; any
            // other status hides it.
            if (pathDetailModel.status == 2) {
                binding.conStatusDone.visibility = View.VISIBLE
                val layoutParams = binding.recyStage.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = getPx(54)
                binding.recyStage.layoutParams = layoutParams
            } else {
                binding.conStatusDone.visibility = View.GONE
                val layoutParams = binding.recyStage.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = getPx(16)
                binding.recyStage.layoutParams = layoutParams
            }

            // The finish dialog appears once per path id. The id is added to UserManager's set
            // right away, so later loads of a done path skip it.
            if (it.status == 2 && !UserManager.showPathFinishedDialog.contains(it._id)) {   // 课程完成且不在已弹过完成弹窗的课程_id集合中则弹出
                DialogFragmentHelper.showLearningPathFinishDialog(supportFragmentManager)
                UserManager.addPathFinishedBook(it._id)
            }

            // Colors are applied only when present; an empty value keeps the layout's default
            // color.
            if (!TextUtils.isEmpty(it.bgColor)) {
                binding.conContainer.setBackgroundColor(Color.parseColor(it.bgColor))
            }
                binding.tvLearningPathProgress.text = "${it.finishCount}/${it.totalCount} Bookeys"
            if (!TextUtils.isEmpty(it.fontColor)) {
                binding.tvLearningPathProgress.setTextColor(Color.parseColor(it.fontColor))
            }
                binding.tvLearningPathTitle.text = it.name
                binding.tvLearningPathDesc.text = it.desc
            Glide.with(this)
                .load(it.iconPath)
                .into(binding.ivLearningPathIcon)

            // 找到第一本未完成的书并标记为进行中，其余无标签
            val stageList = it.stageList
            // Scans stages in order for the first one with an unfinished book. For example, stage
            // 0 all finished and stage 1 = [done, open, open] gives parent 1 and child 1, and the
            // loop stops there.
            for (parentIndex in stageList.indices) {
                // 查找当前阶段的 bookList 中第一个未完成的书籍索引
                val childIndex = stageList[parentIndex].bookList.indexOfFirst {  book -> !book.finished }
                // 如果找到了未完成的书籍
                if (childIndex != -1) {
                    // 设置当前父索引
                    currentParentIndex = parentIndex
                    // 设置当前子索引
                    currentChildIndex = childIndex
                    // 找到第一个未完成的书籍后跳出循环
                    break
                }
            }
            // At most one book, the first unfinished one, gets onGoing = true. Every other flag is
            // set false, so flags from an earlier load cannot linger.
            stageList.forEachIndexed { sIndex, stage ->
                if (sIndex == currentParentIndex) {
                    stage.bookList.forEachIndexed { bIndex, book -> book.isOnGoing = bIndex == currentChildIndex && !book.finished }
                } else {
                    stage.bookList.forEach { book -> book.isOnGoing = false }
                }
            }
            var num = 0
            // Numbers run across stages and start at 1. For example, stages of 3 and 2 books get
            // 1, 2, 3 and 4, 5.
            stageList.forEach { stage -> stage.bookList.forEach { book -> num++; book.num = num } }
            learningPathDetailStageAdapter.setList(stageList)

            currentStatus = it.status
            // The more (remove) icon shows only while the path is ongoing.
            if (it.status == 1) {
                binding.ivRightIcon1.visibility = View.VISIBLE
            } else if (it.status == 2) {
                binding.ivRightIcon1.visibility = View.GONE
            } else {
                binding.ivRightIcon1.visibility = View.GONE
            }

            // 如果是进行中的学习路径 滑到当前章节的位置
            if (it.status == 1) {
                // The 100 ms delay gives the RecyclerView time to lay out the new list. If the
                // stage's holder is still not bound, the lookup returns null and no scroll
                // happens.
                handler.postDelayed({
                    binding.recyStage.findViewHolderForAdapterPosition(currentParentIndex)?.itemView?.let {
                        val location = IntArray(2)
                        it.getLocationOnScreen(location)

                        // Target is the stage item's top on screen, minus half the screen width,
                        // plus getPx(60) for each stage index and getPx(126) for each book index.
                        // For example, top 800 with width 1080 gives 260, then getPx(60)*1 +
                        // getPx(126)*2 for parent 1, child 2.
                        val y = location[1] - (DevFastUtils.getScreenWidth() / 2) + getPx(60) * currentParentIndex + getPx(126) * currentChildIndex
                        binding.scrollView.smoothScrollTo(0, y)
                        Log.i("saaa_y", "setLearningPathDetailData: $y")
                    }
                }, 100)
            }
        }
    }

    /**
     * The module gets this activity as the contract view, so the presenter's callbacks land on the
     * overrides here.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLearningPathDetailComponent.builder().appComponent(appComponent).learningPathDetailModule(LearningPathDetailModule(this)).build().inject(this)
    }

    override fun showLoading() {
        AppUtils.showLoading(supportFragmentManager)
    }

    /**
     * Shows either the error page or the content container, never both.
     */
    fun showNetErrorPage(needShow: Boolean) {
        if (!needShow) {
            binding.netErrorPage.llNetErrorPage.visibility = View.GONE
            binding.flContainer.visibility = View.VISIBLE
        } else {
            binding.netErrorPage.llNetErrorPage.visibility = View.VISIBLE
            binding.flContainer.visibility = View.GONE


        }
    }

    /**
     * Lazy, so initListener and initData share one adapter whichever touches it first.
     */
    val learningPathDetailStageAdapter by lazy { LearningPathDetailStageAdapter() }

    /**
     * Main-looper handler, so the delayed launches run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reached after an ad or subscription outcome. A non-free book's id is stored as
     * adUnlockBookId. If the path is not ongoing, it joins first and joinStatus "to_music" does
     * the same delayed launch.
     */
    fun toMusicPage(bookDetail: BookDetail) {
        if (!BookManager.isFreeBook(bookDetail)) BookManager.adUnlockBookId = bookDetail._id
        if (currentStatus != 1) {
            mPresenter?.joinLearningPath(this@BKLearningPathDetailsActivity, pathId, bookDetail, "to_music") ?: return
        } else {
            handler.postDelayed({
                if (MusicManager.mCacheBookDetail?._id == bookDetail._id)
                    EventBus.getDefault().postSticky(EventSwitchListenBookModel(2, MusicManager.curRedPosition))

                if (UserManager.liPlay) {
                    MusicActivity.start(this@BKLearningPathDetailsActivity, bookDetail, 0, "learning_path")
                } else {
                    MusicActivity.start(this@BKLearningPathDetailsActivity, bookDetail, 0, true, "learning_path")
                }
                overridePendingTransition(R.anim.pull_from_bottom_top, R.anim.hold)
            }, 400)
        }
    }

    private var currentStatus = -1     // 当前的学习路径的状态  未加入：-1  进行中：1   已完成：2   默认-1即未加入

    /**
     * Read once from the extra set by start; it is an empty string when the extra is absent.
     */
    val pathId: String by lazy { intent.getStringExtra("id") ?: "" }

    /**
     * position defaults to 0. With the default _from, position always replaces curRedPosition;
     * with any other _from, it does so only when the cached book is missing or different.
     */
    fun toReadPage(bookDetail: BookDetail, position: Int = 0, _from: String = "learning_path") {
        if (!BookManager.isFreeBook(bookDetail)) BookManager.adUnlockBookId = bookDetail._id
        if (currentStatus != 1) {
            mPresenter?.joinLearningPath(this@BKLearningPathDetailsActivity, pathId, bookDetail, "to_read") ?: return
        } else {
            handler.postDelayed({
                val cacheBook: BookDetail? = MusicManager.mCacheBookDetail
                if (cacheBook == null || cacheBook._id != bookDetail._id || _from == "learning_path") {
                    MusicManager.curRedPosition = position
                }
                MusicManager.mCacheBookDetail = bookDetail
                ReadActivity.start(this@BKLearningPathDetailsActivity, bookDetail, _from)
            }, 400)
        }
    }

    /**
     * Gates run in order: not signed in opens the welcome page, and no permission opens the ad
     * dialog. In the ad dialog, a completed ad or a successful subscription leads to toReadPage. A
     * failed ad load opens the subscription dialog, which shows the bound dialog for a non-blank
     * bound email and otherwise calls toReadPage. Other statuses do nothing.
     */
    fun clickRead(bookDetail: BookDetail) {
        if (UserManager.isSignedIn) {
            if (BookManager.hasPermission(bookDetail)) {
                if (currentStatus != 1) {
                    mPresenter?.joinLearningPath(this@BKLearningPathDetailsActivity, pathId, bookDetail, "click_read") ?: return
                } else {
                    ReadActivity.start(this@BKLearningPathDetailsActivity, bookDetail, "learning_path")
                    if (MusicManager.mCacheBookDetail?._id != bookDetail._id) {
                        MusicManager.curRedPosition = 0        // 只有更换书籍的时候才把进度设置为0
                    }
                    MusicManager.mCacheBookDetail = bookDetail
                }
            } else DialogFragmentHelper.showAdDialog(supportFragmentManager,
                bookDetail, "learning_path") { status, _ ->
                when (status) {
                    AdHelper.AdPlayStatus.PLAY_AD_COMPLETED_CONTENT_DISMISSED-> toReadPage(bookDetail)
                    AdHelper.AdPlayStatus.SUBSCRIPTION_SUCCESS -> toReadPage(bookDetail)
                    AdHelper.AdPlayStatus.AD_LOAD_FAIL -> BookDetailUtils.showSubscriptionDialog(this@BKLearningPathDetailsActivity, supportFragmentManager, bookDetail, "read") { _, boundEmail -> if (boundEmail.isNotBlank()) CommonBillHelper.showBoundDialog(this@BKLearningPathDetailsActivity, boundEmail) else toReadPage(bookDetail) }
                    else ->{}
                }
            }
        } else WelcomePageHelper.toWelcomePage(this@BKLearningPathDetailsActivity)
    }

    /**
     * Same gate order as clickRead. The sticky position event is posted before the join check, so
     * it is already posted when the join path is taken.
     */
    fun clickListen(bookDetail: BookDetail) {
        if (UserManager.isSignedIn) {
            if (BookManager.hasPermission(bookDetail)) {
                if (MusicManager.mCacheBookDetail?._id == bookDetail._id)
                    EventBus.getDefault().postSticky(EventSwitchListenBookModel(2, MusicManager.curRedPosition))

                if (currentStatus != 1) {
                    mPresenter?.joinLearningPath(this@BKLearningPathDetailsActivity, pathId, bookDetail, "click_listen") ?: return
                } else {
                    if (UserManager.liPlay) {
                        MusicActivity.start(this@BKLearningPathDetailsActivity, bookDetail, 0, "learning_path")
                    } else {
                        MusicActivity.start(this@BKLearningPathDetailsActivity, bookDetail, 0, true, "learning_path")
                    }
                    overridePendingTransition(R.anim.pull_from_bottom_top, R.anim.hold)
                }
            } else DialogFragmentHelper.showAdDialog(supportFragmentManager, bookDetail, "learning_path") { status, _ ->
                when (status) {
                    AdHelper.AdPlayStatus.SUBSCRIPTION_SUCCESS -> toMusicPage(bookDetail)
                    AdHelper.AdPlayStatus.AD_LOAD_FAIL -> BookDetailUtils.showSubscriptionDialog(this@BKLearningPathDetailsActivity, supportFragmentManager, bookDetail, "read") { _, boundEmail -> if (boundEmail.isNotBlank()) CommonBillHelper.showBoundDialog(this@BKLearningPathDetailsActivity, boundEmail) else toMusicPage(bookDetail) }
                    AdHelper.AdPlayStatus.PLAY_AD_COMPLETED_CONTENT_DISMISSED -> toMusicPage(bookDetail)
                    else -> {}
                }
            }
        } else WelcomePageHelper.toWelcomePage(this)
    }

    companion object {
        /**
         * Puts the path id under "id", the key pathId reads.
         */
        fun start(activity: Activity, id: String) {
            val starter = Intent(activity, BKLearningPathDetailsActivity::class.java)
            starter.putExtra("id", id)
            activity.startActivity(starter)
        }
    }

    /**
     * First access inflates the layout and sets it as the content view; this is how the screen
     * gets its layout, since initView returns 0.
     */
    val binding: ActivityBKLearningPathDetailsBinding by lazy {
        ActivityBKLearningPathDetailsBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
}
