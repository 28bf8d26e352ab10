/*
 * Shows one of three library lists (saved, downloaded or finished books), picked by the "from"
 * intent extra, and keeps it in step with the rest of the app. initData attaches the matching
 * adapter and loads its rows. Saved and finished rows come through the presenter callbacks
 * setSaveListData and setFinishedListData; downloaded rows are read straight from
 * BookDownloadLocal. Presenter callbacks and EventBus subscribers edit the adapter rows in place
 * and keep the count text in the nav bar current. The sort and filter popups call back into
 * selectedOption and selectedFilterOption, which reorder or narrow the rows and record the choice
 * in sortedPosition, sortedOrder and filterPosition. A download blocked by an invalid subscription
 * stores its book in prepare_download_bookId and prepare_download_book_position, and is retried
 * after a subscription success.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import app.cyletec.AppBaseActivity
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.ActivityLibraryBookeysListBinding
import app.cyletec.di.component.DaggerLibraryBookeysListComponent
import app.cyletec.di.module.LibraryBookeysListModule
import app.cyletec.donwload.BookDownloadByOkDownload
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.extensions.BindingExtensions.inflate
import app.cyletec.extensions.px
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.LibraryBookeysListContract
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.CyletecFinishedData
import app.cyletec.mvp.model.entiry.CyletecSaveData
import app.cyletec.mvp.presenter.LibraryBookeysListPresenter
import app.cyletec.mvp.ui.adapter.library.LibraryBookeysDownloadAdapter
import app.cyletec.mvp.ui.adapter.library.LibraryBookeysFinishedListAdapter
import app.cyletec.mvp.ui.adapter.library.LibraryBookeysListAdapter
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventDownload
import app.cyletec.third_party.eventbus.EventMark
import app.cyletec.third_party.eventbus.EventQuiz
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.LibraryCyletec
import app.cyletec.third_party.eventbus.LibraryCyletecStatusChanged
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.xpopups.BKSortedLibraryPopup
import app.cyletec.xpopups.BkFilterLibraryPopup

import cn.fenvorio.arch.di.component.AppComponent

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Implements the contract View for presenter callbacks and both popup listener interfaces, so the
 * sort and filter popups report their choices straight back to this activity.
 */
class LibraryBookeysListActivity : AppBaseActivity<LibraryBookeysListPresenter>(),
    LibraryBookeysListContract.View, BKSortedLibraryPopup.OnSelectedListener,
    BkFilterLibraryPopup.OnSelectedFilterListener {

    /**
     * The binding is created by the inflate delegate, and every method reaches the nav bar and the
     * recycler view through it.
     */
    val binding: ActivityLibraryBookeysListBinding by inflate()

    // 要进入哪个页面的标识（下载，已保存，已完成）
    val from: String? by lazy {
        // Read once on first access. Only "save", "download" and "finished" match a branch in
        // initData, initListener and the callbacks. Any other value, or no extra, leaves the
        // recycler without an adapter and no item listeners.
        intent.getStringExtra("from")
    }

    // 书籍数量
    private val titleDesc: String? by lazy {
        intent.getStringExtra("count")
    }

    // 默认排序项
    var sortedPosition: Int = 0 // 0:按照标题,1:按照日期,2:按照阅读进度
    /**
     * setSaveListData and setFinishedListData treat 0 as ascending by time and any other value as
     * descending, so the default of 1 shows the newest items first on the first load.
     */
    var sortedOrder: Int = 1 // 排序方向

    // 完成清单筛选
    var filterPosition: Int = 0 // 0:默认排序,1:尚未打开的简报
    /**
     * Set by onEventQuiz when the "unopened" filter runs out of rows, and consumed once in
     * onResume to show a toast, then cleared so the toast is not repeated.
     */
    var needToastQuiz: Boolean = false

    // 完成清单的本地数据
    val cyletecFinishedDataList = arrayListOf<CyletecFinishedData>()


    /**
     * Created on first access. initData attaches only the adapter that matches from to the
     * recycler view.
     */
    val listSaveAdapter: LibraryBookeysListAdapter by lazy {
        LibraryBookeysListAdapter()
    }

    val listDownloadAdapter: LibraryBookeysDownloadAdapter by lazy {
        LibraryBookeysDownloadAdapter()
    }

    val listFinishedAdapter: LibraryBookeysFinishedListAdapter by lazy {
        LibraryBookeysFinishedListAdapter()
    }

    /**
     * Builds the Dagger component with this activity passed into the module as the contract View,
     * then injects the presenter used through mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLibraryBookeysListComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .libraryBookeysListModule(LibraryBookeysListModule(this))
            .build()
            .inject(this)
    }


    /**
     * Returns 0 instead of a layout resource id; the screen's views are reached through binding.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Sizes the custom top bar before any content is set.
        ScreenUtils.setBaseTopBarHeight(this@LibraryBookeysListActivity, binding.navBar.baseTopbar)

        when (from) {
            "save" -> {
                binding.navBar.tvNavBarTitle.text = getString(R.string.library_tab_saved)
                binding.recyclerView.adapter = listSaveAdapter
                // The saved rows arrive later through setSaveListData. Until then the count shows
                // "0", and setSaveListData replaces it.
                mPresenter?.requestSaveListData(this)
                binding.navBar.tvNavBarDesc.text = "0"
                UmEventManager.postUmEvent(this, "savedlist_pageshow")
            }
            "download" -> {
                binding.navBar.tvNavBarTitle.text = getString(R.string.library_tab_downloaded)
                binding.recyclerView.adapter = listDownloadAdapter
                // The download list needs no presenter; it is read synchronously from the local
                // store.
                val downloadBooks = BookDownloadLocal.getBooks()
                if (downloadBooks.isEmpty()) {
                    listDownloadAdapter.setEmptyView(R.layout.empty_library_common)
                    listDownloadAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty_hint)?.text =
                        getString(R.string.library_downloading_empty)
                } else {
                    // Sorting by a Boolean in descending order puts true first. A book counts as
                    // done if it is marked and its sectionId equals its section count as a string
                    // (for example "12" for 12 sections), or if its local download status is
                    // COMPLETED. A null dataList turns into the string "null". The sort is stable,
                    // so items with the same key keep their stored order.
                    val downloadedBooks = downloadBooks.sortedByDescending {
                        (it.mark && it.sectionId == it.dataList?.size.toString()) || BookDownloadLocal.getStatus(it._id) == BookDownloadStatus.COMPLETED
                    }
                    listDownloadAdapter.setList(downloadedBooks)
                    // The footer is added only when there are rows; the empty case uses the empty
                    // view instead.
                    val footView =
                        View.inflate(this@LibraryBookeysListActivity, R.layout.layout_footer_view, null)
                    listDownloadAdapter.addFooterView(footView)
                }
                // Shows the store's book count, which is "0" in the empty case.
                binding.navBar.tvNavBarDesc.text = downloadBooks.size.toString()

                UmEventManager.postUmEvent(this, "downloadedlist_pageshow")
            }
            "finished" -> {
                binding.navBar.tvNavBarTitle.text = getString(R.string.fragment_book_list_finished)
                binding.recyclerView.adapter = listFinishedAdapter
                // The filter button is shown only for the finished list, since
                // selectedFilterOption works only on finished data.
                binding.navBar.ivNavBarMenu2.visibility = View.VISIBLE
                mPresenter?.requestFinishedListData(this)
                binding.navBar.tvNavBarDesc.text = "0"

                UmEventManager.postUmEvent(this, "finishedlist_pageshow")
            }
        }


        // Listeners are attached after the adapter has been chosen, because initListener branches
        // on the same from value.
        initListener()
    }

    fun initListener() {
        // The back arrow and the system back button (see onBackPressed) both just finish the
        // activity.
        binding.navBar.ivBack.setOnClickListener { this.finish() }

        binding.navBar.ivNavBarMenu1.setOnClickListener {
            showSortedPopUpWindow()
        }
        binding.navBar.ivNavBarMenu2.setOnClickListener {
            showFilterPopUpWindow()
        }

        when (from) {
            "save" -> {
                // Child views must be registered before the child-click listener below will
                // receive their clicks.
                listSaveAdapter.addChildClickViewIds(
                    R.id.ll_item_swipe,
                    R.id.iv_book_cover_show,
                    R.id.iv_book_download,
                    R.id.ll_book_more
                )
                listSaveAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val data = adapter.data[position] as CyletecSaveData
                    when (view.id) {
                        R.id.iv_book_cover_show -> {
                            BookDetailActivity.start(this, data._id, "library")
                        }
                        R.id.iv_book_download -> {
                            downloadBook(data._id, position)
                        }
                        R.id.ll_book_more -> {
                            val fragmentManager = this.supportFragmentManager
                            // The integer argument tells the three lists apart: 1 here, 2 in the
                            // download branch and 3 in the finished branch. Each branch also
                            // passes its own action object, built from the row and its position.
                            DialogFragmentHelper.showLibraryCyletecMoreDialog(fragmentManager, data, 1,
                                LibraryBookeysListActivityInitListener4Action(this, data, position))
                        }
                        R.id.ll_item_swipe -> {
                            UmEventManager.postUmEvent(
                                this, "library_swipeleft_click", mapOf("event" to "unsave")
                            )
                            // The swipe is logged as an unsave before the presenter request. The
                            // row is not removed here; the save branch of saveBook removes it by
                            // bookId.
                            mPresenter?.requestBookLibrary(this, true, data._id, position)
                        }
                    }
                }
            }
            "download" -> {
                listDownloadAdapter.addChildClickViewIds(
                    R.id.ll_item_swipe,
                    R.id.iv_book_cover_show,
                    R.id.iv_book_download,
                    R.id.ll_book_more
                )
                listDownloadAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val data = adapter.data[position] as BookDetail
                    when (view.id) {
                        R.id.iv_book_cover_show -> {
                            BookDetailActivity.start(this, data._id, "library")
                        }
                        R.id.ll_book_more -> {
                            val fragmentManager = this.supportFragmentManager
                            DialogFragmentHelper.showLibraryCyletecMoreDialog(fragmentManager, data, 2,
                                LibraryBookeysListActivityInitListener5Action(this, data, position))
                        }
                        R.id.ll_item_swipe -> {
                            UmEventManager.postUmEvent(
                                this, "library_swipeleft_click", mapOf("event" to "delete")
                            )
                            // Deleting needs explicit confirmation. The dialog cannot be dismissed
                            // by tapping outside, and the presenter is called only on the positive
                            // button.
                            MaterialAlertDialogBuilder(this)
                                .setMessage(R.string.library_download_delete_content)
                                .setPositiveButton(R.string.yes_yes) { _, _ ->
                                    mPresenter?.deleteDownloadBooks(this, data._id)
                                }
                                .setNegativeButton(R.string.cancel, null)
                                .setCancelable(false)
                                .showCancelAdapt()
                        }
                    }
                }
            }
            "finished" -> {
                // Only the finished list registers the quiz button, besides the four ids the other
                // lists share.
                listFinishedAdapter.addChildClickViewIds(
                    R.id.ll_item_swipe,
                    R.id.iv_book_cover_show,
                    R.id.iv_book_download,
                    R.id.ll_book_more,
                    R.id.tv_mark_as_quiz_completed
                )
                listFinishedAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val data = adapter.data[position] as CyletecFinishedData
                    when (view.id) {
                        R.id.iv_book_cover_show -> {
                            BookDetailActivity.start(this, data._id, "library")
                        }
                        R.id.iv_book_download -> {
                            downloadBook(data._id, position)
                        }
                        R.id.ll_book_more -> {
                            val fragmentManager = this.supportFragmentManager
                            DialogFragmentHelper.showLibraryCyletecMoreDialog(fragmentManager, data, 3,
                                LibraryBookeysListActivityInitListener6Action(this, data, position))
                        }
                        R.id.ll_item_swipe -> {
                            UmEventManager.postUmEvent(
                                this, "library_swipeleft_click", mapOf("event" to "unmark")
                            )
                            // Unmarks the book. The finished branch of markBook then removes the
                            // row by bookId and lowers the count.
                            mPresenter?.libraryMark(this, data._id, false, position)
                        }
                        R.id.tv_mark_as_quiz_completed -> {
                            // 挑战题目
                            UmEventManager.postUmEvent(this, "finishedlist_quiz_click")
                            // Fetching the detail is the first step. setBookDetailData is the
                            // callback that opens QuizActivity with it.
                            mPresenter?.requestBookDetail(this, data._id)
                        }
                    }
                }
            }
        }
    }

    fun downloadBook(bookId: String, position: Int) {
        // Gates in order: a signed-out user is sent to the welcome page, a signed-in user without
        // a valid membership goes through the subscription flow, and only a valid user reaches the
        // download itself.
        if (!UserManager.isSignedIn()) {
            WelcomePageHelper.toWelcomePage(this)
        } else if (!UserManager.isValid()) {
            // initSubscription stores the book and position, so the download can be retried after
            // the purchase flow succeeds.
            initSubscription(bookId, position)
        } else {
            // 已下载或正在下载的书籍不重复下载
            when (BookDownloadLocal.getStatus(bookId)) {
                // Books already completed, pending or running are left alone, so one book is never
                // queued twice.
                BookDownloadStatus.COMPLETED -> {}
                BookDownloadStatus.PENDING -> {}
                BookDownloadStatus.RUNNING -> {}
                else -> {
                    // A second check against the downloader's own completion state, for books the
                    // local status does not list as done.
                    if (!BookDownloadByOkDownload.isCompleted(bookId)) {
                        // The refresh event is posted before the download starts, so any list
                        // showing this book, including onEventDialog here, redraws its download
                        // indicator.
                        EventBus.getDefault().post(EventDownload("refresh", arrayListOf(bookId)))
                        BookDownloadByOkDownload.download(arrayListOf(bookId))
                    }
                    // position is the tapped row in the saved or finished list. The row is redrawn
                    // even when the downloader already had the book.
                    if (from == "save") {
                        listSaveAdapter.notifyItemChanged(position)
                    } else {
                        listFinishedAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * The pending download is held in fields because the subscription callbacks, onEventUser and
     * the dialog lambdas run later and call downloadBook with these values.
     */
    var prepare_download_bookId = ""
    var prepare_download_book_position = 0
    fun initSubscription(bookId: String, position: Int) {
        prepare_download_bookId = bookId
        prepare_download_book_position = position
        // The callback's code picks the next dialog. Codes that are not handled, by the else
        // branch, do nothing.
        BillingHelper.prepareSubscription(this, supportFragmentManager) { code, type ->
            when (code) {
                "domestic_operation" -> {
                    // The discount dialog is shown only when neither membership check passes.
                    if (!UserManager.isValid() && !UserManager.isGoogleValid()) {
                        CommonBillHelper.switchDiscountDialog(
                            this, supportFragmentManager, "me"
                        )
                    }
                }
                "bound_certificate" -> {
                    CommonBillHelper.showBoundDialog(this, type)
                }
                "efficient_certificate" -> {
                    CommonBillHelper.showCertificateEfficient(
                        this, supportFragmentManager
                    )
                }
                "invalid_certificate" -> {
                    // In both cases the dialog's success callback calls downloadBook again with
                    // the stored pending values, which re-runs all of its gates.
                    if (!UserManager.isValid()) {
                        CommonBillHelper.switchDiscountDialog(
                            this, supportFragmentManager, "me"
                        ) {
                            downloadBook(prepare_download_bookId, prepare_download_book_position)
                        }
                    } else {
                        DialogFragmentHelper.showOtherPlanSubscript(
                            this, supportFragmentManager, "me"
                        ) { _, _ ->
                            downloadBook(prepare_download_bookId, prepare_download_book_position)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    override fun showLoading() {
        // 显示加载框
        AppUtils.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        // 隐藏加载框
        AppUtils.hideLoading(supportFragmentManager)
    }

    override fun setSaveListData(data: MutableList<CyletecSaveData>?) {
        // Null and empty lists are handled alike. The empty view's discover button opens
        // MainActivity and posts an event asking the home screen to switch to its discover tab.
        if (data.isNullOrEmpty()) {
            listSaveAdapter.setEmptyView(R.layout.empty_library_saved)
            listSaveAdapter.emptyLayout?.findViewById<View>(R.id.view_save_discover)
                ?.setOnClickListener {
                    startActivity(Intent(this, MainActivity::class.java))
                    EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_DISCOVER)
                }
        } else {
            // Only the time order is applied here; sortedPosition is ignored on load. With the
            // default sortedOrder of 1, items saved at 300 ms and at 100 ms are shown as 300 then
            // 100.
            val dataf = if (sortedOrder == 0) {
                data.sortedBy {
                    it.savedUpdateMs
                }
            } else {
                data.sortedByDescending {
                    it.savedUpdateMs
                }
            }
            listSaveAdapter.setList(dataf)
            val footView =
                View.inflate(this@LibraryBookeysListActivity, R.layout.layout_footer_view, null)
            // A new footer view is inflated on every call, but it is added only once, so repeated
            // loads do not stack footers.
            if (!listSaveAdapter.hasFooterLayout()) {
                listSaveAdapter.addFooterView(footView)
            }
        }
        // The count comes from the raw data size; a null list shows "0".
        binding.navBar.tvNavBarDesc.text = data?.size?.toString() ?: "0"
    }

    override fun setFinishedListData(data: MutableList<CyletecFinishedData>?) {
        if (data.isNullOrEmpty()) {
            listFinishedAdapter.setEmptyView(R.layout.empty_library_common)
            listFinishedAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty_hint)?.text =
                getString(R.string.library_unFinished_b_empty)

        } else {

            // Same rule as the saved list, but keyed on finishedTime.
            val dataFt = if (sortedOrder == 0) {
                data.sortedBy {
                    it.finishedTime
                }
            } else {
                data.sortedByDescending {
                    it.finishedTime
                }
            }
            listFinishedAdapter.setList(dataFt)
            val footView =
                View.inflate(this@LibraryBookeysListActivity, R.layout.layout_footer_view, null)
            if (!listFinishedAdapter.hasFooterLayout()) {
                listFinishedAdapter.addFooterView(footView)
            }
            // Refreshes the unfiltered copy in the order just shown; selectedFilterOption builds
            // both filter states from it.
            cyletecFinishedDataList.clear()
            cyletecFinishedDataList.addAll(dataFt)
        }
        binding.navBar.tvNavBarDesc.text = data?.size?.toString() ?: "0"
    }

    /**
     * Called with the detail requested from the finished list's quiz button.
     */
    override fun setBookDetailData(bookDetail: BookDetail) {
        // 进入答题页面
        QuizActivity.start(this, bookDetail)
    }

    override fun markBook(isMark: Boolean, bookId: String, position: Int) {
        when (from) {
            "save" -> {
                val bookSave = listSaveAdapter.data[position] as CyletecSaveData
                // The saved row keeps progress in curSectionId. Marking sets it to the full
                // section count (for example "8" for 8 sections), and unmarking resets it to "0".
                bookSave.finished = isMark
                if (isMark) {
                    bookSave.curSectionId = bookSave.sectionCount.toString()
                    // The status-change event lets other screens adjust their marked counts for
                    // this book.
                    EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_MARK_ADD, bookId))
                } else {
                    bookSave.curSectionId = "0"
                    EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_MARK_MINUS, bookId))
                }
                listSaveAdapter.notifyItemChanged(position)
            }
            "download" -> {
                val bookDownload = listDownloadAdapter.data[position] as BookDetail
                bookDownload.mark = isMark
                if (isMark) {
                    // Uses the same sectionId equals section count rule that initData sorts on. A
                    // null dataList yields "null".
                    bookDownload.sectionId = bookDownload.dataList?.size.toString()
                    EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_MARK_ADD, bookId))
                } else {
                    bookDownload.sectionId = "0"
                    EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_MARK_MINUS, bookId))
                }
                listDownloadAdapter.notifyItemChanged(position)
            }
            "finished" -> {
                // On the finished list a mark change can only mean leaving it, so MINUS is always
                // posted and the row is removed, whatever isMark is.
                EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_MARK_MINUS, bookId))

                // 移除数据
                val data = listFinishedAdapter.data
                // The row is found by bookId rather than by the position passed in.
                val index = data.indexOfFirst { it._id == bookId }
                data.removeAt(index)
                listFinishedAdapter.notifyItemRemoved(index)
                // Also removed from the unfiltered copy, so resetting the filter does not bring
                // the book back.
                cyletecFinishedDataList.removeAll { it._id == bookId }

                if (data.isEmpty()) {
                    listFinishedAdapter.setEmptyView(R.layout.empty_library_common)
                    listFinishedAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty_hint)?.text =
                        getString(R.string.library_unFinished_b_empty)
                }
                // Lowers the displayed number by one. For example "5" becomes "4", and text that
                // is not a number is treated as 0.
                binding.navBar.tvNavBarDesc.text =
                    ((binding.navBar.tvNavBarDesc.text.toString().toIntOrNull() ?: 0)
                        .minus(1)).toString()
            }
        }
    }

    /**
     * 保存状态变化后刷新列表
     */
    override fun saveBook(isSaved: Boolean, bookId: String, position: Int) {
        // position is not used in any branch; rows are found by bookId.
        when (from) {
            "save" -> {
                // On the saved list an unsave removes the row, shows the empty view once no rows
                // are left, lowers the count the same way markBook does, and always posts
                // SAVE_MINUS.
                val data = listSaveAdapter.data
                val index = data.indexOfFirst { it._id == bookId }
                data.removeAt(index)
                listSaveAdapter.notifyItemRemoved(index)
                if (data.isEmpty()) {
                    listSaveAdapter.setEmptyView(R.layout.empty_library_saved)
                    listSaveAdapter.emptyLayout?.findViewById<View>(R.id.view_save_discover)
                        ?.setOnClickListener {
                            startActivity(Intent(this, MainActivity::class.java))
                            EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_DISCOVER)
                        }
                }
                binding.navBar.tvNavBarDesc.text =
                    ((binding.navBar.tvNavBarDesc.text.toString().toIntOrNull() ?: 0)
                        .minus(1)).toString()

                EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_SAVE_MINUS, bookId))
            }
            "download" -> {
                val data = listDownloadAdapter
                // Other lists keep the row and only flip its saved flag on the first match. The
                // event posted follows isSaved: ADD when saved, MINUS when not.
                val filterData = data.data.filter { it._id == bookId }
                if (filterData.isNotEmpty()) {
                    filterData[0].saved = isSaved
                    data.notifyItemChanged(data.data.indexOfFirst { it._id == bookId })
                }
                if (isSaved) {
                    EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_SAVE_ADD, bookId))
                } else {
                    EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_SAVE_MINUS, bookId))
                }
            }
            "finished" -> {
                val data = listFinishedAdapter
                val filterData = data.data.filter { it._id == bookId }
                if (filterData.isNotEmpty()){
                filterData[0].saved = isSaved
                data.notifyItemChanged(data.data.indexOfFirst { it._id == bookId })
                }
                if (isSaved) {
                    EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_SAVE_ADD, bookId))
                } else {
                    EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_SAVE_MINUS, bookId))
                }
            }
        }
    }

    // 标记完成
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMark: EventMark) {
        // sel stays -1 when the book is not in this list, and each branch then returns early
        // without changing anything.
        var sel = -1
        val mark = eventMark.isMark
        val bookId = eventMark.bookId
        when (from) {
            "save" -> {
                sel = listSaveAdapter.data.indexOfFirst { it._id == bookId }
                if (sel == -1) return
                val bookmark = listSaveAdapter.data[sel] as CyletecSaveData
                // Saved and downloaded rows stay in the list; only their finished or mark flag
                // changes and the row redraws.
                bookmark.finished = mark
                listSaveAdapter.notifyItemChanged(sel)
            }
            "download" -> {
                sel = listDownloadAdapter.data.indexOfFirst { it._id == bookId }
                if (sel == -1) return
                val bookmark = listDownloadAdapter.data[sel] as BookDetail
                bookmark.mark = mark
                listDownloadAdapter.notifyItemChanged(sel)
            }
            "finished" -> {
                sel = listFinishedAdapter.data.indexOfFirst { it._id == bookId }
                if (sel == -1) return

                // On the finished list any mark event removes the row, whatever mark holds. The
                // unfiltered copy is not changed here.
                listFinishedAdapter.data.removeAt(sel)
                listFinishedAdapter.notifyItemRemoved(sel)

                if (listFinishedAdapter.data.isEmpty()) {
                    listFinishedAdapter.setEmptyView(R.layout.empty_library_common)
                    listFinishedAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty_hint)?.text =
                        getString(R.string.library_unFinished_b_empty)
                }
                // Same parse-and-decrement as in markBook.
                binding.navBar.tvNavBarDesc.text =
                    ((binding.navBar.tvNavBarDesc.text.toString().toIntOrNull() ?: 0)
                        .minus(1)).toString()
            }
        }
    }

    // 挑战题目完成
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventQuiz(eventQuiz: EventQuiz) {
        val bookId = eventQuiz.bookId
        // Only the finished list tracks quiz completion.
        if (from == "finished") {
            val data = listFinishedAdapter.data
            val sel = data.indexOfFirst { it._id == bookId }
            if (sel != -1) {
                // The row leaves the visible list once its quiz is done, and the count becomes the
                // adapter's remaining size.
                data[sel].completedQuiz = true
                listFinishedAdapter.data.removeAt(sel)
                listFinishedAdapter.notifyItemRemoved(sel)
                binding.navBar.tvNavBarDesc.text = listFinishedAdapter.data.size.toString()
            }
            // 筛选尚未完成的简报
            if (filterPosition == 1) {
                val alreadyOpenedBooklets =
                    data.filter { !it.completedQuiz }

                // If none are left, the full list is restored from the unfiltered copy and the
                // filter falls back to 0. The toast is deferred to onResume, so it shows when this
                // screen resumes.
                if (alreadyOpenedBooklets.isEmpty()) {
                    // 全部完成等于没筛选 重置本地数据
                    listFinishedAdapter.setList(cyletecFinishedDataList)
                    needToastQuiz = true
                    filterPosition = 0 // 切换到 0:默认排序
                    binding.navBar.tvNavBarDesc.text = cyletecFinishedDataList.size.toString()
                }
            }
            // EventBus removes a sticky event only if it equals the stored one, so this relies on
            // an EventQuiz for the same bookId comparing equal.
            EventBus.getDefault().removeStickyEvent(EventQuiz(bookId))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDialog(event: EventDownload) {
        // Each action only redraws rows by bookId, except "remove" on the download list, which
        // deletes rows.
        val bookIds = event.bookIds
        when (event.action) {
            "add" -> {
                if (!bookIds.isNullOrEmpty()) {
                    // Failures while redrawing are caught and logged, so they do not escape the
                    // event handler.
                    try {
                        if (from == "save") {
                            bookIds.forEach { bookId ->
                                val index =
                                    listSaveAdapter.data.indexOfFirst { it._id == bookId }
                                // The saved branch skips books that are not in its list; the other
                                // two branches pass the index on as found.
                                if (index != -1) listSaveAdapter.notifyItemChanged(index)
                            }
                        } else if (from == "download") {
                            bookIds.forEach { bookId ->
                                val index =
                                    listDownloadAdapter.data.indexOfFirst { it._id == bookId }
                                listDownloadAdapter.notifyItemChanged(index)
                            }
                        } else if (from == "finished") {
                            bookIds.forEach { bookId ->
                                val index =
                                    listFinishedAdapter.data.indexOfFirst { it._id == bookId }
                                listFinishedAdapter.notifyItemChanged(index)
                            }
                        }
                    } catch (e: Exception) {
                        Log.i("saaa_downalod", "onEventDialog2: ${e.message}")
                    }
                }
            }
            "remove" -> {
                if (!bookIds.isNullOrEmpty()) {
                    when (from) {
                        "save" -> {
                            bookIds.forEach { bookId ->
                                val index =
                                    listSaveAdapter.data.indexOfFirst { it._id == bookId }
                                if (index != -1) listSaveAdapter.notifyItemChanged(index)
                            }
                        }
                        "download" -> {
                            bookIds.forEach { bookId ->
                                val index =
                                    listDownloadAdapter.data.indexOfFirst { it._id == bookId }
                                // On the download list, removed books are deleted from the adapter
                                // one by one. The count is read back from BookDownloadLocal, not
                                // from the adapter.
                                listDownloadAdapter.data.removeAt(index)
                                listDownloadAdapter.notifyItemRemoved(index)
                                binding.navBar.tvNavBarDesc.text =
                                    BookDownloadLocal.getBooks().size.toString()
                            }
                            // The empty view is set once after all removals, when no rows remain.
                            if (listDownloadAdapter.data.isEmpty()) {
                                listDownloadAdapter.setEmptyView(R.layout.empty_library_common)
                                listDownloadAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty_hint)?.text =
                                    getString(R.string.library_downloading_empty)
                            }
                        }
                        "finished" -> {
                            bookIds.forEach { bookId ->
                                val index = listFinishedAdapter.data.indexOfFirst { it._id == bookId }
                                listFinishedAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
            "refresh" -> {
                // A refresh, also posted by downloadBook, redraws the rows of the given books so
                // their download state is shown.
                when (from) {
                    "save" -> {
                        val data = listSaveAdapter.data
                        bookIds.forEach { bookId ->
                            val index = data.indexOfFirst { it._id == bookId }
                            if (index != -1) listSaveAdapter.notifyItemChanged(index)
                        }
                    }
                    "download" -> {
                        val data = listDownloadAdapter.data
                        bookIds.forEach { bookId ->
                            val index = data.indexOfFirst { it._id == bookId }
                            listDownloadAdapter.notifyItemChanged(index)
                        }
                    }
                    "finished" -> {
                        val data = listFinishedAdapter.data
                        bookIds.forEach { bookId ->
                            val index = data.indexOfFirst { it._id == bookId }
                            listFinishedAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventAliPay: EventAliPay) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: EventUser) {
        Timber.e("onEventUser - $event")
        // Any user event hides the loading dialog, presumably left open by the billing flow.
        AppUtils.hideLoading(supportFragmentManager)
        // Only these two success events retry the pending download, with the book and position
        // stored by initSubscription.
        if (event == EventUser.SUBSCRIPTION_SUCCEEDED || event == EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND) {
            downloadBook(prepare_download_bookId, prepare_download_book_position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the deferred toast set by onEventQuiz once, then clears the flag.
        if (needToastQuiz) {
            ToastUtils.showCenterToast(this, getString(R.string.library_unOpened_empty))
            needToastQuiz = false
        }
    }

    /**
     * Back just closes the screen.
     */
    override fun onBackPressed() {
        this.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is forwarded to BillingHelper together with the fragment manager.
        super.onActivityResult(requestCode, resultCode, data)
        BillingHelper.activityResult(this, supportFragmentManager, requestCode, resultCode, data)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /***** 升降排序 */
    override fun selectedOption(sortedPosition: Int, sortedOrder: Int) {
        // Called by the sort popup. It sorts the rows currently in the adapter and then stores the
        // choice, so the next popup opens with it preselected.
        when (from) {
            "save" -> {
                val data = listSaveAdapter.data
                val sortedData = when (sortedPosition) {
                    // Titles are compared in upper case, so "apple" and "Banana" sort as APPLE
                    // before BANANA.
                    0 -> if (sortedOrder == 0) data.sortedBy { it.title.uppercase() }
                    else data.sortedByDescending { it.title.uppercase() }
                    // In this date option order 0 means newest first, for example 300 ms before
                    // 100 ms. setSaveListData treats 0 the other way round.
                    1 -> if (sortedOrder == 0) data.sortedByDescending { it.savedUpdateMs }
                    else data.sortedBy { it.savedUpdateMs }
                    else -> if (sortedOrder == 1) {
                        // 先取finished为true的项，按照savedUpdateMs从小到大排序
                        val finishedData =
                            data.filter { it.finished }.sortedBy { it.savedUpdateMs }
                        // 然后取finished为false的项，按照savedUpdateMs从小到大排序
                        val unfinishedData =
                            data.filter { !it.finished }.sortedBy { it.savedUpdateMs }
                        // 最后将finishedData放在unfinishedData的前面
                        finishedData + unfinishedData
                    } else {
                        // 先取finished为false的项，按照savedUpdateMs从大到小排序
                        val unfinishedData =
                            data.filter { !it.finished }.sortedByDescending { it.savedUpdateMs }
                        // 然后取finished为true的项，按照savedUpdateMs从小到大排序
                        val finishedData =
                            data.filter { it.finished }.sortedBy { it.savedUpdateMs }
                        // 最后将unfinishedData放在finishedData的前面
                        unfinishedData + finishedData
                    }
                }
                this.sortedPosition = sortedPosition
                this.sortedOrder = sortedOrder
                listSaveAdapter.setList(sortedData)
            }
            "download" -> {
                val list = this.listDownloadAdapter.data
                val sortedData = when (sortedPosition) {
                    0 -> if (sortedOrder == 0) list.sortedBy { it.title.uppercase() }
                    else list.sortedByDescending { it.title.uppercase() }
                    // The downloaded list sorts by downloadTime, the saved list by savedUpdateMs
                    // and the finished list by finishedTime.
                    1 -> if (sortedOrder == 0) list.sortedByDescending { it.downloadTime }
                    else list.sortedBy { it.downloadTime }
                    else -> if (sortedOrder == 1) {
                        // 已打卡书籍
                        val listMarks = list.filter { it.mark }
                        // 未打卡书籍
                        val listSections = list.filter { !it.mark }
                        // 已打卡在前
                        listMarks + listSections
                    } else {
                        // 已打卡书籍
                        val listMarks = list.filter { it.mark }
                        // 未打卡书籍
                        val listSections = list.filter { !it.mark }
                        // 未打卡在前
                        listSections + listMarks
                    }
                }
                this.sortedPosition = sortedPosition
                this.sortedOrder = sortedOrder
                listDownloadAdapter.setList(sortedData)
            }
            "finished" -> {
                val data = listFinishedAdapter.data
                val sortedData = when (sortedPosition) {
                    // The finished list has two options: title, or any other position meaning
                    // finishedTime. Here order 0 is ascending, as in setFinishedListData.
                    0 -> if (sortedOrder == 0) data.sortedBy { it.title.uppercase() }
                    else data.sortedByDescending { it.title.uppercase() }
                    else -> if (sortedOrder == 0) data.sortedBy { it.finishedTime }
                    else data.sortedByDescending { it.finishedTime }
                }
                this.sortedPosition = sortedPosition
                this.sortedOrder = sortedOrder
                // Only the visible rows are reordered. cyletecFinishedDataList keeps its load
                // order.
                listFinishedAdapter.setList(sortedData)
            }
        }
    }

    /**
     * 弹出完成清单筛选
     */
    fun showFilterPopUpWindow() {
        // The current filterPosition preselects an option. The popup opens under the second
        // nav-bar button, and its light status bar follows dark mode.
        val filterLibraryPopup = BkFilterLibraryPopup(this, filterPosition)
        XPopup.Builder(this)
            .atView(binding.navBar.ivNavBarMenu2)
            .popupPosition(PopupPosition.Bottom)
            .isCenterHorizontal(false).hasShadowBg(false).isLightStatusBar(!AppUtils.isDarkMode())
            .offsetY(20.px)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(filterLibraryPopup).show()
        // The listener is attached after show(); choices arrive in selectedFilterOption.
        filterLibraryPopup.setOnSelectedFilterListener(this)
    }

    /**
     * 弹出 内容 升降 排序
     */
    fun showSortedPopUpWindow() {
        // The current sortedPosition and sortedOrder preselect the popup. Only the finished list
        // passes the extra false argument.
        val sortedLibraryPopup = if (from == "finished") {
            BKSortedLibraryPopup(this, sortedPosition, sortedOrder, false)
        } else {
            BKSortedLibraryPopup(this, sortedPosition, sortedOrder)
        }
        XPopup.Builder(this)
            .atView(binding.navBar.ivNavBarMenu1)
            .popupPosition(PopupPosition.Bottom)
            .isCenterHorizontal(false).hasShadowBg(false).isLightStatusBar(!AppUtils.isDarkMode())
            .offsetY(20.px)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(sortedLibraryPopup).show()
        // Choices arrive in selectedOption.
        sortedLibraryPopup.setOnSelectedListener(this)
    }

    /**
     * 完成清单筛选
     */
    override fun selectedFilterOption(isSelected: Boolean, filterPosition: Int) {
        // Calls with isSelected false change nothing.
        if (isSelected) {
            if (filterPosition == 0) {
                // 默认排序
                listFinishedAdapter.setList(cyletecFinishedDataList)
                binding.navBar.tvNavBarDesc.text = cyletecFinishedDataList.size.toString()
                this.filterPosition = 0 // 切换到 0:默认排序
            } else {
                // 尚未打开的简报
                val alreadyOpenedBooklets =
                    cyletecFinishedDataList.filter { !it.completedQuiz }

                if (alreadyOpenedBooklets.isNotEmpty()) {
                    listFinishedAdapter.setList(alreadyOpenedBooklets)
                    binding.navBar.tvNavBarDesc.text = alreadyOpenedBooklets.size.toString()
                    this.filterPosition = 1 // 切换到 1:尚未打开的简报
                } else {
                    // When every quiz is done the list is left as it is, a toast is shown, and the
                    // filter stays at 0.
                    ToastUtils.showCenterToast(this, getString(R.string.library_unOpened_empty))
                    this.filterPosition = 0 // 暂无 尚未打开的简报
                }
            }
        }
    }
}
