/*
 * Shows the detail page for one book, looked up by the id passed in the launching intent. On
 * create, the page wires its lists and click handlers, then loads the book from the presenter when
 * online or from the local database when offline. Both paths end in setBookDetailData, which
 * stores the book in mBookDetail and fills the phone and tablet layouts. Every later action (read,
 * listen, download, quiz, mind map, share) reads that shared field, so actions do nothing until a
 * book has loaded. Event-bus subscribers and the sticky-event check in onResume re-request the
 * book or refresh parts of the UI.
 */
package app.cyletec.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.cyletec.AppBaseActivity
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.dao.CyletecDataBase
import app.cyletec.dao.book.BookInfoDao
import app.cyletec.databinding.ActivityBookDetailBinding
import app.cyletec.di.component.DaggerBookDetailComponent
import app.cyletec.di.module.BookDetailModule
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.extensions.BindingExtensions.inflate
import app.cyletec.extensions.px
import app.cyletec.helper.AdHelper
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.BookManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.music.MusicFragment
import app.cyletec.music.MusicManager
import app.cyletec.mvp.contract.BookDetailContract
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookDetailFunction
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.MindMapModel
import app.cyletec.mvp.presenter.BookDetailPresenter
import app.cyletec.mvp.ui.adapter.bookdetail.BookDetailContentAdapter
import app.cyletec.mvp.ui.adapter.bookdetail.BookDetailFunctionAdapter
import app.cyletec.mvp.ui.adapter.bookdetail.BookDetailQuoteAdapter
import app.cyletec.mvp.ui.adapter.bookdetail.BookDetailRelativeCyletecAdapter
import app.cyletec.mvp.ui.adapter.BookDetailExploreMoreAdapter
import app.cyletec.mvp.ui.fragment.DialogImageFragment
import app.cyletec.mvp.ui.fragment.DialogPhoneBindingFragment
import app.cyletec.third_party.eventbus.EventDialog
import app.cyletec.third_party.eventbus.EventDownload
import app.cyletec.third_party.eventbus.EventMark
import app.cyletec.third_party.eventbus.EventQuiz
import app.cyletec.third_party.eventbus.EventSaveLibrary
import app.cyletec.third_party.eventbus.EventShowSubscriptionDialog
import app.cyletec.third_party.eventbus.EventSwitchListenBookModel
import app.cyletec.third_party.eventbus.EventUpdateHighlights
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.glide.transformations.BlurBitmapTransformation
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BookDetailUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.xpopups.BKGoogleTranslatePopup
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.libutils.NetworkUtils
import cn.fenvorio.ui.recyclerview.GridSpacesItemDecoration2
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import cn.fenvorio.ui.utils.DisplayHelper
import cn.fenvorio.ui.utils.StatusBarUtil
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class BookDetailActivity : AppBaseActivity<BookDetailPresenter>(), BookDetailContract.View {

    /**
     * View binding inflated by a delegate; every view access in this class goes through it.
     */
    private val binding: ActivityBookDetailBinding by inflate<ActivityBookDetailBinding>()

    /**
     * Book id from the "arg_id" extra that start() puts in the intent; when it is null, initData
     * makes no request and the page stays empty.
     */
    private val mBookId: String? by lazy { intent.getStringExtra("arg_id") }
    /**
     * Entry source from the "from" extra; onResume only checks notification permission when this
     * equals "freeLayout".
     */
    private val mFrom: String? by lazy { intent.getStringExtra("from") }

    /**
     * Rotation used on the download icon while a download is running; the linear interpolator
     * keeps the spin at a constant speed across repeats.
     */
    private val circleAnim by lazy {
        AnimationUtils.loadAnimation(this, R.anim.rotate_book_download).apply {
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Local book table, or null when the database instance can't be obtained; queryBook then falls
     * through to a network request.
     */
    private val bookInfoDao: BookInfoDao? by lazy { CyletecDataBase.getInstance(applicationContext)?.bookInfoDao() }
    /**
     * Set once in initData from the connectivity check at that time; nothing else in this class
     * reads it.
     */
    private var hasNetWork = true

    /**
     * Main-thread handler that delays navigation to the reader or player by 400 ms in toReadPage
     * and toMusicPage.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private val bookDetailContentAdapter by lazy { BookDetailContentAdapter() }

    private val bookDetailQuoteAdapter by lazy { BookDetailQuoteAdapter() }

    private val bookDetailRelativeCyletecAdapter by lazy { BookDetailRelativeCyletecAdapter() }

    private val bookDetailExploreMoreAdapter by lazy { BookDetailExploreMoreAdapter() }

    private val bookDetailFunctionAdapter by lazy { BookDetailFunctionAdapter() }

    /**
     * The three entries of the function grid. They are built in initFunction and compared by
     * equality in functionList, so the current instances must be kept here to find and remove them
     * later.
     */
    lateinit var ideaClipsFunction: BookDetailFunction
    lateinit var mindMapFunction: BookDetailFunction
    lateinit var initQuizFunction: BookDetailFunction

    /**
     * Items shown by the function grid. It starts as [mind map, quiz], and setBookDetailData
     * inserts the idea-clips entry at index 0 when the book has a card group. The entry's type (0,
     * 1, 2) selects the click branch in initListener.
     */
    val functionList: ArrayList<BookDetailFunction> = arrayListOf()

    /**
     * The currently shown book; null until setBookDetailData receives a non-blank id, and every
     * click handler bails out while it is null.
     */
    var mBookDetail: BookDetail? = null

    /**
     * Returns 0 because the layout comes from the binding delegate, not from a layout id.
     */
    override fun initView(savedInstanceState: Bundle?) = 0

    override fun useEventBus() = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBookDetailComponent
            .builder()
            .appComponent(appComponent)
            .bookDetailModule(BookDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * Sets up the window, the layout variant and all adapters before any data request. Book data
     * can arrive asynchronously and binds into adapters that must already be attached.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar1)
        // Phone and tablet layouts both exist in the binding; only one container is visible, yet
        // setBookDetailData writes into both.
        if (CyletecApp.isTablet()) {
            binding.conBookDetail.visibility = View.GONE
            binding.conBookDetailTab.visibility = View.VISIBLE
        } else {
            binding.conBookDetail.visibility = View.VISIBLE
            binding.conBookDetailTab.visibility = View.GONE
        }
        if (AppUtils.isGoogleChannel()) {
            AdHelper.init(this)
        }
        initFunction()
        initContents()
        initQuotes()
        initRelativeCyletec()
        initExploreMore()
        initMusicFragment(savedInstanceState)
        initListener()
        // Offline, the page first tries the cached copy in the local database; online, it asks the
        // presenter directly.
        if (mBookId != null) {
            if (!NetworkUtils.isConnected()) {
                hasNetWork = false
                queryBook(mBookId!!)
            } else {
                hasNetWork = true
                mPresenter?.requestBookDetail(this, mBookId!!, false)
            }
        }
        // Counts book-detail views toward a comment prompt for signed-in users who have not
        // commented yet. The stored info is created if missing, then its counter is incremented
        // and written back.
        if (UserManager.isSignedIn()) {
            val user = UserManager.getUser()
            if (user != null && !user.commented) {
                UserManager.needClearCommontRelativeInfo()
                val commentRelativeInfo = UserManager.commentRelativeInfo ?: UserManager.CommentRelativeInfo()
                commentRelativeInfo.readBookDetailCount += 1
                UserManager.commentRelativeInfo = commentRelativeInfo
            }
        }
        // Replaces the text-selection menu on the description and author views with translate,
        // report and share actions.
        binding.tvDescription.initTextClickLongMenu()
        binding.tvAuthor.initTextClickLongMenu()
    }

    /**
     * The quote list shows at most ten quotes (see setBookDetailData). Tapping one opens the full
     * list reordered so that the tapped quote comes first.
     */
    private fun initQuotes() {
        binding.bookRelativeQuoteList.adapter = bookDetailQuoteAdapter
        binding.bookRelativeQuoteList.addItemDecoration(SpacesItemDecoration(16.px, 0, 0, 0, 0, 16.px))
        bookDetailQuoteAdapter.setOnItemClickListener { _, _, position ->
            UmEventManager.postUmEvent(this, "bookdetail_quotes_click")
            val quotes = mBookDetail?.quotes
            val item = bookDetailQuoteAdapter.data[position]
            // partition splits the quotes into those equal to the clicked item and the rest.
            // Concatenating them moves the clicked quote to the front: for [A, B, C] with B
            // tapped, the result is [B, A, C].
            val sortedQuotes = quotes?.partition { it == item }?.let {
                val first = it.first
                first?.plus(it.second) // 将被点击的项放在首位
            }

            val intent = Intent(this, QuoteActivity::class.java).apply {
                putExtra("quote_list", sortedQuotes as Serializable)
            }
            startActivity(intent)

        }
        // Opens the full, unreordered quote list; this button is only visible when there are more
        // than ten quotes.
        binding.tvQuoteAll.setOnClickListener {
            val intent = Intent(this, QuoteActivity::class.java)
            intent.putExtra("quote_list", mBookDetail?.quotes as Serializable)
            startActivity(intent)
        }
    }

    private fun initRelativeCyletec() {
        binding.bookRelativeList.adapter = bookDetailRelativeCyletecAdapter
        binding.bookRelativeList.addItemDecoration(
            SpacesItemDecoration(16.px, 0, 0, 0, 0, 16.px)
        )
        // Related books open a new detail page for the tapped id; entries with a blank id are
        // ignored.
        bookDetailRelativeCyletecAdapter.setOnItemClickListener { _, _, position ->
            val item = bookDetailRelativeCyletecAdapter.data[position]
            if (item._id.isNotBlank()) {
                start(this, item._id)
                UmEventManager.postUmEvent(this, "bookdetail_relatedbook_click")
            }
        }
    }

    private fun initExploreMore() {
        binding.bookExploreMoreList.adapter = bookDetailExploreMoreAdapter
        binding.bookExploreMoreList.addItemDecoration(
            SpacesItemDecoration(0, 0, 0, 0, DisplayHelper.dpToPx(this, 16), 0)
        )
        // A tapped tag opens its category page with the tag's own id, its parent id and its name,
        // tagged as coming from "book_detail".
        bookDetailExploreMoreAdapter.setOnItemClickListener { _, _, position ->
            val subCate = bookDetailExploreMoreAdapter.data[position]
            BookCategoryActivity.start(
                this,
                subCate._id,
                subCate.parentId,
                subCate.name,
                "",
                "book_detail"
            )
            UmEventManager.postUmEvent(this, "bookdetail_tag_click")
        }
    }

    /**
     * Returns the substring between the view's selection bounds, or an empty string when either
     * bound is negative, meaning no selection.
     */
    @SuppressLint("LogNotTimber")
    fun getSelectText(view: TextView): String {
        if (view.selectionStart >= 0 && view.selectionEnd >= 0) {
            val selectionStart = view.selectionStart
            val selectionEnd = view.selectionEnd
            Log.e("TAG", "selectionStart=$selectionStart,selectionEnd=$selectionEnd")
            val substring = view.text.toString().substring(selectionStart, selectionEnd)
            Log.e("TAG", "substring=$substring")
            return substring
        }
        return ""
    }

    /**
     * Installs a selection action-mode callback on this text view. onPrepareActionMode clears the
     * system items and inflates the app menu, so only the app's actions appear.
     */
    private fun TextView.initTextClickLongMenu() {
        val textView = this
        setCustomSelectionActionModeCallback(object : ActionMode.Callback {

            override fun onCreateActionMode(actionMode: ActionMode, menu: Menu?): Boolean {
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                menu?.clear()
                val inflater = mode?.menuInflater
                inflater?.inflate(R.menu.menu_book_op, menu)
                return true
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.tranlate -> {
                        translateOperate(textView)
                    }

                    // Builds a mailto intent whose body holds the book title, a fixed location
                    // tag, the selected text and a report footer.
                    R.id.errorReporting -> {
                        val title = mBookDetail?.title
                        val selectText = getSelectText(textView)
                        val report = resources.getString(R.string.text_cyletec_report)
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse("mailto:")
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                        intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.text_report_subject))
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            resources.getString(R.string.text_title) + ":\t" + title + "\n\n" +
                                resources.getString(R.string.text_location) + "\t:bookDetail\n\n" +
                                resources.getString(R.string.text_content) + ":\n" + selectText + "\n\n" + report
                        )
                        startActivity(intent)
                    }

                    R.id.share -> {
                        mBookDetail?.let {
                            ShareManager.shareHighlights(this@BookDetailActivity, 0, getSelectText(textView), it)
                        }
                    }
                }
                // The action mode is finished after any item, so the selection menu closes whether
                // or not an action ran.
                mode?.finish()
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        })
    }

    /**
     * Creates the function entries with type codes 0 (idea clips), 1 (mind map) and 2 (quiz). The
     * quiz starts with status -1, which setBookDetailData later replaces. The grid uses three
     * columns on tablets and two on phones, with spacing to match.
     */
    private fun initFunction() {
        ideaClipsFunction = BookDetailFunction(getString(R.string.discover_idea_clips), 0)
        mindMapFunction = BookDetailFunction(getString(R.string.book_detail_action_mind), 1)
        initQuizFunction = BookDetailFunction(getString(R.string.title_quiz), 2, -1)
        functionList.add(mindMapFunction)
        functionList.add(initQuizFunction)
        bookDetailFunctionAdapter.setList(functionList)
        binding.rvFunction.layoutManager = GridLayoutManager(this, if (CyletecApp.isTablet()) 3 else 2)
        binding.rvFunction.adapter = bookDetailFunctionAdapter
        binding.rvFunction.addItemDecoration(
            if (CyletecApp.isTablet()) {
                GridSpacesItemDecoration2(3, 16.px, 0, 0, 0, 0, 16.px)
            } else {
                GridSpacesItemDecoration2(2, 12.px, 0, 0, 0, 0, 56.px)
            }
        )
    }

    /**
     * A tapped chapter opens the reader at that chapter's position for signed-in users. When the
     * user lacks permission for the book, the ad dialog is shown first. Both unlock outcomes
     * refresh the chapter list and the status badge before opening the reader.
     */
    private fun initContents() {
        binding.bookContentList.adapter = bookDetailContentAdapter
        bookDetailContentAdapter.setOnItemClickListener { _, _, position ->
            UmEventManager.postUmEvent(this, "bookdetail_chapters_click")
            if (mPresenter?.isSignedIn() == true) {
                mBookDetail?.let { book ->
                    if (BookManager.hasPermission(book)) {
                        toReadPage(book, position, "book_detail_content")
                    } else {
                        DialogFragmentHelper.showAdDialog(
                            supportFragmentManager,
                            book,
                            "book_detail"
                        ) { status, _ ->
                            when (status) {
                                // Ad watched: the badge switches to the ad-unlocked label with the
                                // ad icon.
                                AdHelper.AdPlayStatus.PLAY_AD_COMPLETED_CONTENT_DISMISSED -> {
                                    bookDetailContentAdapter.notifyDataSetChanged()
                                    binding.relBookStatus.visibility = View.VISIBLE
                                    binding.ivAd.visibility = View.VISIBLE
                                    binding.tvBookStatus.text = getString(R.string.Ad_Unlocked)
                                    toReadPage(book, position, "book_detail_content")
                                }

                                // Subscribed: the badge is hidden because the user now has full
                                // access.
                                AdHelper.AdPlayStatus.SUBSCRIPTION_SUCCESS -> {
                                    bookDetailContentAdapter.notifyDataSetChanged()
                                    binding.relBookStatus.visibility = View.GONE
                                    toReadPage(book, position, "book_detail_content")
                                }

                                else -> {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The fragment is added only on a fresh start. After recreation the fragment manager restores
     * it itself, and adding it again would stack a second copy.
     */
    private fun initMusicFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction().add(R.id.music_container, MusicFragment()).commit()
        }
    }

    private fun initListener() {
        // Retry on the error page repeats the initial request.
        binding.netErrorPage.tvRefresh.setOnClickListener {
            mBookId?.let {
                mPresenter?.requestBookDetail(this, it, false)
            }
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.ivBookCollect.setOnClickListener {
            mBookDetail?.let { mPresenter?.requestBookLibrary(it) }
            UmEventManager.postUmEvent(this, "bookdetail_save_click")
        }
        binding.conBuy.setOnClickListener {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse("https://www.amazon.com/gp/search?ie=UTF8&tag=YOUR_ASSOCIATE_TAG&linkCode=ur2&linkId=YOUR_LINK_ID&camp=1789&creative=9325&index=books&keywords=${Uri.encode(mBookDetail?.title)}")
            startActivity(intent)
            UmEventManager.postUmEvent(this, "bookdetail_buy_click")
        }
        // The more dialog receives true only when a book is loaded and not yet marked. Its handler
        // calls back into this activity for sharing or bookmarking.
        binding.ivMore.setOnClickListener {
            DialogFragmentHelper.showBookDetailMoreDialog(
                supportFragmentManager,
                mBookDetail != null && !mBookDetail!!.mark,
                ShareOrBookmarkHandler(this)
            )
        }
        // Show the title in the top bar once the book title has scrolled out of view
        binding.nestedScrollView.setOnScrollChanged { scrollY ->
            binding.topBarBookTitle.visibility =
                if (scrollY > binding.tvBookTitle.bottom) View.VISIBLE else View.INVISIBLE
        }
        binding.ivBookImg.setOnClickListener {
            mBookDetail?.let {
                DialogImageFragment.newInstance(it).show(supportFragmentManager, "dialog_image")
                UmEventManager.postUmEvent(this, "bookdetail_cover_click")
            }
        }
        binding.ivBookImgSquare.setOnClickListener {
            mBookDetail?.let {
                DialogImageFragment.newInstance(it).show(supportFragmentManager, "dialog_image")
                UmEventManager.postUmEvent(this, "bookdetail_cover_click")
            }
        }
        binding.tvDescription.setOnStateChangeListener {
            if (it) {
                UmEventManager.postUmEvent(this, "bookdetail_description_more")
            }
        }
        binding.tvAuthor.setOnStateChangeListener {
            if (it) {
                UmEventManager.postUmEvent(this, "bookdetail_author_more")
            }
        }
        // Opens the mind map, passing the already fetched nodes when the book reports mind-map
        // data. Nothing happens when the user is not signed in. The analytics event is posted
        // either way.
        binding.llMindMap.setOnClickListener {
            if (mPresenter?.isSignedIn() == true) {
                mBookDetail?.let {
                    if (hasMindMapData) {
                        MindMapActivity.start(this,it,mindMapDataList)
                    }else{
                        MindMapActivity.start(this,it)
                    }
                }
            }
            UmEventManager.postUmEvent(this, "bookdetail_mindmap_click")
        }
        // The quiz opens only when the user has permission for the book and has marked it;
        // otherwise a tip toast is shown.
        binding.llQuiz.setOnClickListener {
            mBookDetail?.let {
                if (mPresenter?.isSignedIn() == true) {
                    if (BookManager.hasPermission(it) && it.mark) {
                        QuizActivity.start(this, it)
                    }else{
                        ToastUtils.showCenterToast(this, getString(R.string.book_detail_quiz_tips))
                    }
                }

            }
            UmEventManager.postUmEvent(this, "bookdetail_quiz_click")
        }
        // Dispatches on the function's type code rather than its position, because the list order
        // changes when the idea-clips entry is inserted or the mind-map entry is removed.
        bookDetailFunctionAdapter.setOnItemClickListener { _, _, position ->
            when (bookDetailFunctionAdapter.data[position].type) {
                0 -> {
                    // Idea clips need a card group id; without one, the tap only posts the
                    // analytics event.
                    val cardGroupId = mBookDetail?.cardGroupId
                    if (!cardGroupId.isNullOrEmpty()) {
                        val intent = Intent(this, IdeaClipsActivity::class.java)
                        intent.putExtra("cardGroupId", cardGroupId)
                        intent.putExtra("cardGroupTitle",mBookDetail?.title)
                        startActivity(intent)
                    }
                    UmEventManager.postUmEvent(this, "bookdetail_cards_click")
                }
                1 -> {
                    if (mPresenter?.isSignedIn() == true) {
                        mBookDetail?.let {
                            MindMapActivity.start(this,it,mindMapDataList)
                        }
                    }
                    UmEventManager.postUmEvent(this, "bookdetail_mindmap_click")
                }
                2 -> {
                    mBookDetail?.let {
                        if (mPresenter?.isSignedIn() == true) {
                            if (BookManager.hasPermission(it) && it.mark) {
                                QuizActivity.start(this, it)
                            }else{
                                ToastUtils.showCenterToast(this, getString(R.string.book_detail_quiz_tips))
                            }
                        }
                    }
                    UmEventManager.postUmEvent(this, "bookdetail_quiz_click")
                }
            }
        }
        // The phone and tablet listen buttons both pass through the phone-binding check. The phone
        // read button does the same, while the tablet read button calls clickRead directly.
        binding.llListen.setOnClickListener {
            phoneBindingDialogListen()
        }
        binding.llListenTab.setOnClickListener {
            phoneBindingDialogListen()
        }
        binding.llRead.setOnClickListener {
            phoneBindingDialogRead()
        }
        binding.llReadTab.setOnClickListener {
            clickRead()
        }
    }

    /**
     * Copied from the loaded book in setBookDetailData; it decides which MindMapActivity.start
     * overload the mind-map button uses.
     */
    var hasMindMapData = false
    /**
     * Filled by mindMapDetail and handed to the mind-map screen.
     */
    val mindMapDataList = arrayListOf<MindMapModel>()
    /**
     * Presenter callback for the mind-map request. An empty or null result removes the mind-map
     * entry from the grid if it is present; otherwise the node list is replaced.
     */
    override fun mindMapDetail(data: MutableList<MindMapModel>?) {

        if (data.isNullOrEmpty()) {
            if (functionList.filter { it == mindMapFunction }.isNotEmpty()) {
                functionList.remove(mindMapFunction)
                bookDetailFunctionAdapter.setList(functionList)
            }
        }else{
            mindMapDataList.clear()
            mindMapDataList.addAll(data)
        }
    }

    /**
     * Opens the player for signed-in users with permission; otherwise the ad dialog is shown. If
     * the player's cached book is this book, a sticky event first tells the player to switch to
     * mode 2 at the current position.
     */
    private fun clickListen() {
        UmEventManager.postUmEvent(this, "bookdetail_listen_click")
        if (mPresenter?.isSignedIn() == true) {
            mBookDetail?.let { book ->
                if (BookManager.hasPermission(book)) {
                    if (MusicManager.mCacheBookDetail?._id == mBookDetail?._id) {
                        EventBus.getDefault()
                            .postSticky(EventSwitchListenBookModel(2, MusicManager.curRedPosition))
                    }
                    mBookDetail?.let {
                        // UserManager.liPlay selects between the two MusicActivity.start
                        // overloads; the second one passes an extra true argument.
                        if (UserManager.liPlay) {
                            MusicActivity.start(this, it, 0, "book_detail")
                        } else {
                            MusicActivity.start(this, it, 0, true, "book_detail")
                        }
                        overridePendingTransition(R.anim.exit_anim, R.anim.hold_page)
                    }
                } else {
                    DialogFragmentHelper.showAdDialog(
                        supportFragmentManager,
                        book,
                        "book_detail"
                    ) { status, _ ->
                        when (status) {
                            AdHelper.AdPlayStatus.PLAY_AD_COMPLETED_CONTENT_DISMISSED -> {
                                bookDetailContentAdapter.notifyDataSetChanged()
                                binding.relBookStatus.visibility = View.VISIBLE
                                binding.ivAd.visibility = View.VISIBLE
                                binding.tvBookStatus.text =
                                    getString(R.string.Ad_Unlocked)
                                toMusicPage(book)
                            }

                            AdHelper.AdPlayStatus.SUBSCRIPTION_SUCCESS -> {
                                bookDetailContentAdapter.notifyDataSetChanged()
                                binding.relBookStatus.visibility = View.GONE
                                toMusicPage(book)
                            }
                            // When the ad can't load, a subscription dialog is offered, and its
                            // callback still opens the player.
                            AdHelper.AdPlayStatus.AD_LOAD_FAIL -> {
                                BookDetailUtils.showSubscriptionDialog(this, supportFragmentManager,book,"read",callback = { toMusicPage(book) })
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Presenter callback after marking the book; updates the phone finished badge and the local
     * mark flag used by the quiz checks.
     */
    override fun onMarkSuccess(position: Int, boolean: Boolean) {
        if (boolean){
            binding.llFinished.visibility = View.VISIBLE
        }else{
            binding.llFinished.visibility = View.GONE
        }
        mBookDetail?.mark = boolean
    }

    /**
     * Opens the reader directly when the user has permission. The shared reading position is reset
     * to 0 only when switching to a different book, so returning to the same book keeps its last
     * position.
     */
    private fun clickRead() {
        UmEventManager.postUmEvent(this, "bookdetail_read_click")
        if (mPresenter?.isSignedIn() == true) {
            mBookDetail?.let { book ->
                if (BookManager.hasPermission(book)) {
                    ReadActivity.start(this, book, "book_detail")
                    if (MusicManager.mCacheBookDetail?._id != book._id) {
                        MusicManager.curRedPosition = 0
                    }
                    MusicManager.mCacheBookDetail = book
                } else {
                    DialogFragmentHelper.showAdDialog(
                        supportFragmentManager,
                        book,
                        "book_detail"
                    ) { status, _ ->
                        when (status) {
                            AdHelper.AdPlayStatus.PLAY_AD_COMPLETED_CONTENT_DISMISSED -> {
                                bookDetailContentAdapter.notifyDataSetChanged()
                                binding.relBookStatus.visibility = View.VISIBLE
                                binding.ivAd.visibility = View.VISIBLE
                                binding.tvBookStatus.text =
                                    getString(R.string.Ad_Unlocked)

                                toReadPage(book, 0, "book_detail")
                            }

                            AdHelper.AdPlayStatus.SUBSCRIPTION_SUCCESS -> {

                                bookDetailContentAdapter.notifyDataSetChanged()
                                binding.relBookStatus.visibility = View.GONE
                                toReadPage(book, 0, "book_detail")
                            }
                            AdHelper.AdPlayStatus.AD_LOAD_FAIL -> {
                                BookDetailUtils.showSubscriptionDialog(this, supportFragmentManager,book,"read",callback = { toReadPage(book, 0, "book_detail") })
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the whole page from a loaded book. A null item shows the error page. A blank id leaves
     * the previous content and only hides the dive-in section. Status 4 hides the buy, listen,
     * time, quote, related-book and explore sections and shows the web tip.
     */
    override fun setBookDetailData(item: BookDetail?) {
        showNetErrorPage(item == null)
        // isPostUmEvent makes the page-show analytics event fire only for the first load in this
        // activity instance, not for later refreshes.
        if (isPostUmEvent) {
            UmEventManager.postUmEvent(this, "bookdetail_pageshow", mapOf(Pair("bookTitle", item?.title.toString())))
            isPostUmEvent = false
        }
        if (item != null && item._id.isNotBlank()) {
            if (item.status == 4) binding.llDiveIn.visibility =
                View.GONE else binding.llDiveIn.visibility = View.VISIBLE
            if (item.status == 4) binding.conBuy.visibility = View.GONE else binding.conBuy.visibility = View.VISIBLE
            if (CyletecApp.isTablet()) {
                binding.llBottomButton.visibility = View.GONE
                binding.llFunctionTab.visibility = View.VISIBLE
            } else {
                binding.llBottomButton.visibility = View.VISIBLE
                binding.llFunctionTab.visibility = View.GONE
            }
            mBookDetail = item
            if (item.status == 4) {
                binding.conWebTips.visibility = View.VISIBLE
                binding.llListen.visibility = View.GONE
                // With the listen button hidden, the weight sum drops from 2 to 1 so the read
                // button fills the bar.
                binding.llBottomButton.weightSum = 1F
            } else {
                binding.conWebTips.visibility = View.GONE
                binding.llListen.visibility = View.VISIBLE
                binding.llBottomButton.weightSum = 2F
            }
            hasMindMapData = item.hasMindMapData
            // The mind-map entry is removed only when the book has neither mind-map data nor a
            // mind-map path. With data, the nodes are fetched, and mindMapDetail may remove the
            // entry if the result is empty.
            if (!item.hasMindMapData) {
                if (TextUtils.isEmpty(item.mindMapPath)) {
                    // 不存在脑思图
                    if (functionList.filter { it == mindMapFunction }.isNotEmpty()) {
                        functionList.remove(mindMapFunction)
                    }
                }
            }else{
                mPresenter?.getMindMapDetail(this,item._id)
            }
            // Keeps at most one idea-clips entry at the front of the grid. It is added or removed
            // to match whether the book has a card group id.
            if (!TextUtils.isEmpty(item.cardGroupId)) {
                if (!functionList.contains(ideaClipsFunction)) {
                    functionList.add(0, ideaClipsFunction)
                }
            } else {
                if (functionList.contains(ideaClipsFunction)) {
                    functionList.remove(ideaClipsFunction)
                }
            }
            // Badge priority for users without valid access: the ad-unlocked label when this book
            // is the stored ad-unlock id, else the free label for free books, else no badge.
            if (UserManager.isValid()) {
                binding.relBookStatus.visibility = View.GONE
                binding.relBookStatusTab.visibility = View.GONE
            } else {
                if (BookManager.getAdUnlockBookId() == item._id) {
                    binding.relBookStatus.visibility = View.VISIBLE
                    binding.relBookStatusTab.visibility = View.VISIBLE
                    binding.ivAd.visibility = View.VISIBLE
                    binding.ivAdTab.visibility = View.VISIBLE
                    binding.tvBookStatus.text = getString(R.string.Ad_Unlocked)
                    binding.tvBookStatusTab.text = getString(R.string.Ad_Unlocked)
                } else if (BookManager.isFreeBook(item)) {
                    binding.relBookStatus.visibility = View.VISIBLE
                    binding.relBookStatusTab.visibility = View.VISIBLE
                    binding.ivAd.visibility = View.GONE
                    binding.ivAdTab.visibility = View.GONE
                    binding.tvBookStatus.text =
                        getString(R.string.Resource_free)
                    binding.tvBookStatusTab.text =
                        getString(R.string.Resource_free)
                } else {
                    binding.relBookStatus.visibility = View.GONE
                    binding.relBookStatusTab.visibility = View.GONE
                }
            }
            // 封面
            val coverUrl = when {
                !TextUtils.isEmpty(item.coverPath) && item.coverPath != null && !item.coverPath!!.endsWith(
                    "null"
                ) -> {
                    binding.ivBookImg.visibility = View.VISIBLE
                    binding.ivBookImgTab.visibility = View.VISIBLE
                    binding.ivBookImgSquare.visibility = View.GONE
                    binding.ivBookImgSquareTab.visibility = View.GONE
                    item.coverPath
                }

                else -> {
                    binding.ivBookImg.visibility = View.GONE
                    binding.ivBookImgTab.visibility = View.GONE
                    binding.ivBookImgSquare.visibility = View.VISIBLE
                    binding.ivBookImgSquareTab.visibility = View.VISIBLE
                    item.squareCoverPath
                }
            }

            // The same URL feeds a blurred, downsampled backdrop and the four cover views, so
            // whichever cover view is visible shows the image.
            GlideTodev.with(this).load(coverUrl).placeholder(R.drawable.ic_place_holder_v2)
                .thumbnail(0.3f)
                .transform(BlurBitmapTransformation(20f))
                .into(binding.ivBookDetailShadow)
            GlideTodev.with(this).load(coverUrl).placeholder(R.drawable.ic_place_holder_v2)
                .into(binding.ivBookImg)
            GlideTodev.with(this).load(coverUrl).placeholder(R.drawable.ic_place_holder_v2)
                .into(binding.ivBookImgSquare)
            GlideTodev.with(this).load(coverUrl).placeholder(R.drawable.ic_place_holder_v2)
                .into(binding.ivBookImgTab)
            GlideTodev.with(this).load(coverUrl).placeholder(R.drawable.ic_place_holder_v2)
                .into(binding.ivBookImgSquareTab)

            binding.tvBookTitle.text = item.title
            binding.tvBookTitleTab.text = item.title
            binding.topBarBookTitle.text = item.title
            binding.tvBookDesc.text = item.subTitle
            binding.tvBookDescTab.text = item.subTitle
            binding.tvBookAuthor.text = item.author
            binding.tvBookAuthorTab.text = item.author

            // 无声书籍不展示听
            val audioBooks = mBookDetail?.dataList?.filter {
                !it.maleUKAudio?.audioPath.isNullOrBlank() ||
                    !it.maleUSAudio?.audioPath.isNullOrBlank() ||
                    !it.femaleUKAudio?.audioPath.isNullOrBlank() ||
                    !it.femaleUSAudio?.audioPath.isNullOrBlank()
            }
            if (audioBooks.isNullOrEmpty()) {
                binding.llListen.visibility = View.GONE
            } else {
                binding.llListen.visibility = View.VISIBLE
                // The duration is read as two colon-separated numbers, first times 60 plus second:
                // "1:05" gives 65. Any parse failure, such as a missing colon, falls back to "0".
                val s = try {
                    val timeSplit = item.duration.split(":")
                    val minute = Integer.parseInt(timeSplit[0]) * 60 + Integer.parseInt(timeSplit[1])
                    "$minute " + resources.getString(R.string.Min)
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0 " + resources.getString(R.string.Min)
                }
                binding.tvTime.text = s
                binding.tvTimeTab.text = s
                if (item.status == 4){
                    binding.llTime.visibility = View.GONE
                    binding.llTimeTab.visibility = View.GONE
                }else{
                    binding.llTime.visibility = View.VISIBLE
                    binding.llTimeTab.visibility = View.VISIBLE
                }
            }
            if (item.dataList.isNullOrEmpty()) {
                binding.llInsights.visibility = View.GONE
                binding.llInsightsTab.visibility = View.GONE
            } else {
                binding.llInsights.visibility = View.VISIBLE
                binding.llInsightsTab.visibility = View.VISIBLE
                // Above two items, the count shown is size minus 2; otherwise it is the full size.
                // So 5 items show 3, 3 items show 1, and 2 items show 2.
                binding.tvInsights.text = if (item.dataList.size > 2) getString(
                    R.string.Sight_count,
                    (item.dataList.size - 2).toString()
                ) else getString(R.string.Sight_count, item.dataList.size.toString())
                binding.tvInsightsTab.text = if (item.dataList.size > 2) getString(
                    R.string.Sight_count,
                    (item.dataList.size - 2).toString()
                ) else getString(R.string.Sight_count, item.dataList.size.toString())
            }

            // Marked books show the finished badge and a quiz icon: ok when the quiz is done, warn
            // with a tip when it is not. Unmarked books dim the quiz label.
            if (item.mark) {
                binding.llFinished.visibility = View.VISIBLE
                binding.llFinishedTab.visibility = View.VISIBLE
                binding.ivQuizEntry.visibility = View.VISIBLE
                binding.ivQuizEntry.visibility = View.VISIBLE
                if (item.quiz) {
                    binding.ivQuizStatus.setImageResource(R.drawable.icon_ok)
                    binding.ivQuizStatus.setImageResource(R.drawable.icon_ok)
                    binding.quizTip.visibility = View.GONE
                } else {
                    binding.ivQuizStatus.setImageResource(R.drawable.icon_warn)
                    binding.quizTip.visibility = View.VISIBLE
                }
                binding.tvQuiz.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            } else {
                binding.llFinished.visibility = View.GONE
                binding.llFinishedTab.visibility = View.GONE
                binding.quizTip.visibility = View.GONE
                binding.ivQuizStatus.setImageResource(R.drawable.icon_right)
                binding.ivQuizEntry.visibility = View.INVISIBLE
                binding.tvQuiz.setTextColor(ContextCompat.getColor(this, R.color.color_333333_30_alpha))
            }
            // Status code for the quiz grid entry: -1 when unmarked, 0 when marked without a quiz,
            // 1 when marked with a quiz. The entry is highlighted only in the middle case.
            val quizStatus = if (item.mark) {
                if (item.quiz) 1 else 0
            } else -1
            val quizHighLight = item.mark && !item.quiz
            val quiz = BookDetailFunction(getString(R.string.title_quiz), 2, quizStatus, quizHighLight)
            // A new quiz entry replaces the old one in the list, and initQuizFunction is updated
            // so the next refresh can still find and remove it by equality.
            if (functionList.contains(initQuizFunction)) {
                functionList.remove(initQuizFunction)
                functionList.add(quiz)
                initQuizFunction = quiz
            }
            bookDetailFunctionAdapter.setList(functionList)
            bookDetailFunctionAdapter.notifyDataSetChanged()

            // 介绍
            if (item.desc.isNotBlank()) {
                binding.llDescription.visibility = View.VISIBLE
                binding.tvDescription.text = item.desc
            } else {
                binding.llDescription.visibility = View.GONE
            }

            // Menu icons depend on mBookDetail, so this call must come after the field is assigned
            // above.
            initMenuUI()

            // 目录
            if (item.dataList.isNullOrEmpty()) {
                binding.llBookContents.visibility = View.GONE
            } else {
                binding.llBookContents.visibility = View.VISIBLE
                bookDetailContentAdapter.setList(item.dataList)
                bookDetailContentAdapter.setBookDetail(item)
            }

            // 精华句子
            if (!item.quotes.isNullOrEmpty() && item.status != 4) {
                binding.conRelativeQuote.visibility = View.VISIBLE
                // Only the first ten quotes are listed; the count label shows the full total, and
                // the see-all button appears when that total exceeds ten.
                bookDetailQuoteAdapter.setList(item.quotes.take(10))
                val count = item.quotes.size
                binding.tvQuoteCount.text = "$count"
                if (count > 10) {
                    binding.tvQuoteAll.visibility = View.VISIBLE
                } else {
                    binding.tvQuoteAll.visibility = View.GONE
                }
            } else {
                binding.conRelativeQuote.visibility = View.GONE
            }

            // 作者
            if (item.authorInfo.isNotBlank()) {
                binding.llAuthor.visibility = View.VISIBLE
                binding.tvAuthor.text = item.authorInfo
            } else {
                binding.llAuthor.visibility = View.GONE
            }

            // 相关book
            if (item.relevantBooks.isNotEmpty() && item.status != 4) {
                binding.llRelativeBookeys.visibility = View.VISIBLE
                bookDetailRelativeCyletecAdapter.setList(item.relevantBooks)
            } else {
                binding.llRelativeBookeys.visibility = View.GONE
            }

            // 探索更多
            if (!item.subCategoryList.isNullOrEmpty() && item.status != 4) {
                binding.llExploreMore.visibility = View.VISIBLE
                bookDetailExploreMoreAdapter.setList(item.subCategoryList)
            } else {
                binding.llExploreMore.visibility = View.GONE
            }
        } else {
            binding.llDiveIn.visibility = View.GONE
        }
    }

    /**
     * Cleared after the first page-show event; see setBookDetailData.
     */
    var isPostUmEvent = true

    /**
     * Consumes pending mark or quiz events posted while another screen was in front, so returning
     * to this page refreshes the book.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("BookDetail")
        updateDateByStickyEvent()
        if (mFrom == "freeLayout") notificationAuthorityCheck()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("BookDetail")
    }

    /**
     * Syncs the save and download icons with the loaded book and rebinds the download click. It
     * returns early before a book has loaded, and onEventDownload calls it again when this book's
     * status changes.
     */
    private fun initMenuUI() {
        val bookDetail = mBookDetail ?: return
        // 收藏
        if (bookDetail.saved) {
            binding.ivBookCollect.setImageResource(R.drawable.select_book_collect)
        } else {
            binding.ivBookCollect.setImageResource(R.drawable.ic_book_collect)
        }

        // 下载
        val downloadStatus = BookDownloadLocal.getStatus(bookDetail._id)
        val ivDownload = binding.ivBookDownload
        // The download icon reflects the locally stored status; pending and running share the same
        // icon.
        when (downloadStatus) {
            BookDownloadStatus.NORMAL, BookDownloadStatus.IDLE -> {
                ivDownload.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_book_download)
                )
            }

            BookDownloadStatus.PENDING,
            BookDownloadStatus.RUNNING -> ivDownload.setImageResource(R.drawable.ic_book_download_pendding)

            BookDownloadStatus.ERROR -> {
                ivDownload.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_book_download_error)
                )
            }

            BookDownloadStatus.COMPLETED -> {
                ivDownload.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_book_download_check)
                )
            }
        }

        // Download requires sign-in, otherwise the welcome page opens. Users with valid access may
        // first be asked to bind a phone number on one channel, with the download continuing in
        // the dialog callback. Other users are sent to subscription.
        ivDownload.setOnClickListener {
            UmEventManager.postUmEvent(this, "bookdetail_download_click")
            if (!UserManager.isSignedIn()) {
                WelcomePageHelper.toWelcomePage(this)
                return@setOnClickListener
            }
            if (UserManager.isValid()) {
                // 检测国区手机号绑定
                if (AppUtils.isHuaweiChannel()){
                    if (DialogPhoneBindingFragment.getInstance() == null && TextUtils.isEmpty(
                            UserManager.isBindPhone()
                        )
                    ) {
                        val fragment = DialogPhoneBindingFragment.newInstance()
                        fragment.setCallback{
                            mPresenter?.downloadBook(bookDetail)
                        }
                        fragment.show(supportFragmentManager, "dialog_phone_bind")
                        return@setOnClickListener
                    }
                }
                mPresenter?.downloadBook(bookDetail)
            } else {
                initiateSubscription("bookdetail_download")
            }
        }

        // 如果是加载中状态显示动画
        if (downloadStatus == BookDownloadStatus.RUNNING) {
            // The animation starts only when none is attached, so repeated calls during a running
            // download don't restart the spin.
            ivDownload.takeIf { it.animation == null }?.startAnimation(circleAnim)
        } else {
            ivDownload.clearAnimation()
        }
    }

    /**
     * Forwards activity results to the billing helper so purchase flows started from this page can
     * finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BillingHelper.activityResult(this, supportFragmentManager, requestCode, resultCode, data)
    }

    /**
     * Records the book as ad-unlocked unless it is free, then opens the player after 400 ms. It
     * uses the same same-book mode switch as clickListen.
     */
    fun toMusicPage(item: BookDetail) {
        if (!BookManager.isFreeBook(item)) {
            BookManager.setAdUnlockBookId(item._id)
        }
        handler.postDelayed({
            if (MusicManager.mCacheBookDetail?._id == mBookDetail?._id) {
                EventBus.getDefault()
                    .postSticky(EventSwitchListenBookModel(2, MusicManager.curRedPosition))
            }
            mBookDetail?.let {
                if (UserManager.liPlay) {
                    MusicActivity.start(this, it, 0, "book_detail")
                } else {
                    MusicActivity.start(this, it, 0, true, "book_detail")
                }
                overridePendingTransition(R.anim.exit_anim, R.anim.hold_page)
            }
        }, 400)
    }

    /**
     * Records the book as ad-unlocked unless it is free, then opens the reader after 400 ms. The
     * shared position is set to the given one when the book differs, or always when coming from
     * the chapter list: tapping chapter 3 of the current book still jumps to 3.
     */
    fun toReadPage(item: BookDetail, position: Int = 0, pageName: String = "book_detail") {
        if (!BookManager.isFreeBook(item)) {
            BookManager.setAdUnlockBookId(item._id)
        }
        handler.postDelayed({

            if (MusicManager.mCacheBookDetail?._id != item._id || pageName == "book_detail_content") {
                MusicManager.curRedPosition = position
            }
            MusicManager.mCacheBookDetail = item

            ReadActivity.start(this, item, pageName)
        }, 400)
    }

    /**
     * Login or logout changes permissions and saved state, so the book is requested again, with
     * the flag set to true unlike the initial load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        if (eventUser == EventUser.LOGIN || eventUser == EventUser.LOGOUT) {
            // 更新UI
            if (mBookId != null) {
                mPresenter?.requestBookDetail(this, mBookId!!, true)
            }
        }

    }

    /**
     * Highlight changes trigger the same refresh as a login change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBook(eventUpdateHighlights: EventUpdateHighlights) {
        if (eventUpdateHighlights == EventUpdateHighlights.UPDATE) {
            if (mBookId != null) {
                mPresenter?.requestBookDetail(this, mBookId!!, true)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDialog(eventDialog: EventDialog) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowSubscriptionDialog(eventShowSubscriptionDialog: EventShowSubscriptionDialog) {
        throw NullPointerException()
    }

    /**
     * Download events can cover several books; the menu is redrawn only when this book's id is
     * among them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDownload(eventDownload: EventDownload) {
        if (mBookDetail != null) {
            if (eventDownload.bookIds.contains(mBookDetail!!._id)) {
                // 更新UI
                initMenuUI()
            }
        }
    }

    /**
     * Keeps the saved flag and icon in sync when the library state changes from any screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDialog(message: EventSaveLibrary) {
        mBookDetail?.saved = message.saveLibrary
        // 更新UI
        if (message.saveLibrary) {
            binding.ivBookCollect.setImageResource(R.drawable.select_book_collect)
        } else {
            binding.ivBookCollect.setImageResource(R.drawable.ic_book_collect)
        }
    }

    /**
     * Swaps between the content and the error page; exactly one of the two is visible after each
     * call.
     */
    override fun showNetErrorPage(isShow: Boolean) {
        if (isShow) {
            binding.relContent.visibility = View.GONE
            binding.netErrorPage.llNetErrorPage.visibility = View.VISIBLE
        } else {
            binding.relContent.visibility = View.VISIBLE
            binding.netErrorPage.llNetErrorPage.visibility = View.GONE
        }
    }

    override fun showAuthUI() {
        WelcomePageHelper.toWelcomePage(this)
    }

    /**
     * On the domestic channel, users with no payment method (empty or "none") get the discount
     * dialog, and others have their credentials checked. Elsewhere the subscription is prepared,
     * and only an "invalid_certificate" result falls back to the discount dialog. Either dialog
     * opens the bound dialog only for a non-blank result.
     */
    fun initiateSubscription(pageName: String) {
        if (AppUtils.isDomesticChannel()) {
            if (TextUtils.isEmpty(UserManager.getUser()?.payBy) || UserManager.getUser()?.payBy == "none") {
                CommonBillHelper.switchDiscountDialog(this, supportFragmentManager, "bookDetail") {
                    if (it.isNotBlank()) {
                        CommonBillHelper.showBoundDialog(this, it)
                    }
                }
            } else {
                BillingHelper.checkCredentials(this, "bookDetail")
            }
        } else {
            BillingHelper.prepareSubscription(this) { result, errMsg ->
                if (result == "invalid_certificate") {
                    CommonBillHelper.switchDiscountDialog(this, supportFragmentManager, pageName) {
                        if (it.isNotBlank()) {
                            CommonBillHelper.showBoundDialog(this, it)
                        }
                    }
                }

            }
        }
    }

    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }

    /**
     * Only a successful save shows a toast; a false result is silent here.
     */
    override fun collectStatus(boolean: Boolean) {
        if (boolean) {
            ToastUtils.showCenterToast(this, getString(R.string.Library_save_success))
        }
    }

    /**
     * Offline path: the first matching row for this user and book is parsed from its stored JSON
     * on the IO dispatcher, then shown on the main thread. With no row, or no DAO, the network
     * request is tried instead.
     */
    private fun queryBook(bookDetailId: String) {
        // 查询本地数据库
        lifecycleScope.launch(Dispatchers.IO) {
            val queryBookInfo = bookInfoDao?.getBookInfo(UserManager.getUserId(), bookDetailId)
            if (!queryBookInfo.isNullOrEmpty()) {
                // 有值
                val bookDetail = queryBookInfo.get(0).bookDetail
                val itemBookDetail = Gson().fromJson(bookDetail, BookDetail::class.java)
                withContext(Dispatchers.Main) {
                    // 越过网络请求，直接显示数据
                    showNetErrorPage(false)
                    setBookDetailData(itemBookDetail)
                }
            } else {
                // 无值
                withContext(Dispatchers.Main) {
                    mPresenter?.requestBookDetail(this@BookDetailActivity, bookDetailId, false)
                }
            }
        }
    }

    /**
     * Does nothing while no book is loaded.
     */
    fun shareBook() {
        mBookDetail?.run { ShareManager.shareBookDetail(this@BookDetailActivity, this) } ?: return
    }

    /**
     * For users with valid access on one channel, an unbound phone shows the binding dialog and
     * defers clickListen to its callback. An already showing dialog blocks the tap. All other
     * cases go straight to clickListen.
     */
    private fun phoneBindingDialogListen() {
        if (UserManager.isValid()) {
            // 检测国区手机号绑定
            if (AppUtils.isHuaweiChannel()) {
                if (DialogPhoneBindingFragment.getInstance() == null && TextUtils.isEmpty(
                        UserManager.isBindPhone()
                    )
                ) {
                    val fragment = DialogPhoneBindingFragment.newInstance()
                    fragment.setCallback {
                        clickListen()
                    }
                    fragment.show(supportFragmentManager, "dialog_phone_bind")
                    return
                }
            }
            DialogPhoneBindingFragment.getInstance()?.let {
                if (it.showsDialog) return
            }
        }
        clickListen()
    }

    /**
     * Same gate as the listen variant, but it does not check for an already showing dialog before
     * calling clickRead.
     */
    private fun phoneBindingDialogRead() {
        if (UserManager.isValid()) {
            // 检测国区手机号绑定
            if (AppUtils.isHuaweiChannel()) {
                if (DialogPhoneBindingFragment.getInstance() == null && TextUtils.isEmpty(
                        UserManager.isBindPhone()
                    )
                ) {
                    val fragment = DialogPhoneBindingFragment.newInstance()
                    fragment.setCallback {
                        clickRead()
                    }
                    fragment.show(supportFragmentManager, "dialog_phone_bind")
                    return
                }
            }
        }
        clickRead()
    }

    /**
     * Shows the free-book notice at most while the stored notice flag is unset. With notifications
     * off, it always qualifies. With notifications on, it qualifies only when the user's daily
     * free notice is not enabled. The flag is set right after showing.
     */
    private fun notificationAuthorityCheck() {
        if (!UserManager.isSignedIn()) return

        if (!NotificationManagerCompat.from(this)
                .areNotificationsEnabled()
        ) { // 用户没开启推送通知权限
            if (!UserManager.isFreeBookNotice()) { // 今日未弹窗
                DialogFragmentHelper.showFreeBookNoticeDialog(supportFragmentManager, null, "")
                UserManager.setFreeBookNotice(true)
            }
        } else { // 用户开启推送通知权限
            if (!UserManager.isFreeBookNotice() && UserManager.getUser()?.notifyFreeDaily != true) { // 今日未弹窗 && 用户每日弹窗选择了关闭
                DialogFragmentHelper.showFreeBookNoticeDialog(supportFragmentManager, null, "")
                UserManager.setFreeBookNotice(true)
            }
        }
    }

    private var _viewClickFlag = false

    private var _clickRunnable = Runnable { _viewClickFlag = false }

    /**
     * Entry point; the "arg_id" and "from" extras it writes are the ones read by mBookId and
     * mFrom.
     */
    companion object {
        /**
         * 打开book详情
         */
        fun start(context: Context, id: String, from: String = "") {
            val intent = Intent(context, BookDetailActivity::class.java)
            intent.putExtra("arg_id", id)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    /**
     * Removes and handles a pending mark event. Because run returns a non-null result, a pending
     * quiz event is only consumed when no mark event was waiting. Either event refreshes only if
     * it names the shown book.
     */
    private fun updateDateByStickyEvent() {
        EventBus.getDefault().removeStickyEvent(EventMark::class.java)?.run {
            Timber.e("onEventMark - $this")
            if (mBookDetail?._id == bookId) {
                mPresenter?.requestBookDetail(this@BookDetailActivity, bookId, true)
            }
        } ?: EventBus.getDefault().removeStickyEvent(EventQuiz::class.java)?.run {
            Timber.e("EventQuiz - $this")
            if (mBookDetail?._id == bookId) {
                mPresenter?.requestBookDetail(this@BookDetailActivity, bookId, true)
            }
        }
    }

    /**
     * Sends the selected text to a translator. On API 23 and above it uses the process-text intent
     * and toasts when no app handles it. Below that it sends plain text, targeting the Google
     * Translate app when one is installed, or else shows a popup that opens a store search.
     */
    private fun translateOperate(tv: TextView) {
        Timber.i(tv.toString())
        val text = getSelectText(tv)
        val intent = Intent()
        intent.type = "text/plain"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                intent.action = Intent.ACTION_PROCESS_TEXT
                intent.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true)
                intent.putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                // 针对 Android 6.0 及以上
                startActivity(intent)
            } catch (e: Exception) {
                if (e.message?.contains("No Activity found to handle Intent") == true) {
                    ToastUtils.showCenterToast(
                        this,getString(R.string.Tips_install_translate),
                        Toast.LENGTH_LONG
                    )
                } else {
                    ToastUtils.showCenterToast(
                        this,
                        "${e.message}",
                        Toast.LENGTH_LONG
                    )
                }
            }
        } else {
            // 针对 Android 6.0 以下
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, text)
            val ais = PrivacyProxyCall.Proxy.queryIntentActivities(packageManager, intent, 0)
            var result = false
            // 1.优先跳到 Google 翻译
            for (ai in ais) {
                if (ai.activityInfo?.packageName?.contains("com.google.android.apps.translate") == true) {
                    intent.component = ComponentName(
                        ai.activityInfo.packageName,
                        ai.activityInfo.name
                    )
                    result = true
                }
            }
            if (result) {
                startActivity(intent)
            } else {
                val popupWindow = BKGoogleTranslatePopup(this)
                XPopup.Builder(this)
                    .asCustom(popupWindow).show()
                popupWindow.setBkOnClickListener { _, _ ->
                    val url =
                        "market://search?q=Google Translate"
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    startActivity(intent)
                }
            }
        }
    }
}
