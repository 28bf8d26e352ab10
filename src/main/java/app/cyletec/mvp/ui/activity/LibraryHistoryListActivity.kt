/*
 * Shows reading-history records as a paged list split into dated sections, with save, mark,
 * download and share actions for each book. The presenter is asked for pages of 20, and
 * setHistoryData receives them: it sorts the records newest first, groups them by the key
 * BKTimeUtils.formatCurrentDayToLong returns, and builds header/content section pairs for the
 * adapter. Row clicks go either to downloadBook or to a more-actions dialog whose choices call
 * presenter methods, while markBook and saveBook update the rows in place. When a download needs a
 * subscription, the book is kept in the prepare_download fields so that a later
 * SUBSCRIPTION_SUCCEEDED event can retry it.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.cyletec.AppBaseActivity
import app.cyletec.Constants.LOAD_TYPE
import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.ActivityLibraryHistoryListBinding
import app.cyletec.di.component.DaggerLibraryHistoryListComponent
import app.cyletec.di.module.LibraryHistoryListModule
import app.cyletec.donwload.BookDownloadByOkDownload
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.LibraryHistoryListContract
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.BookRecordsBean
import app.cyletec.mvp.model.entiry.BookRecordsData
import app.cyletec.mvp.model.entiry.BookRecordsSectionData
import app.cyletec.mvp.presenter.LibraryHistoryListPresenter
import app.cyletec.mvp.ui.adapter.library.LibraryBookeysHistoryAdapter
import app.cyletec.mvp.ui.adapter.library.LibraryBookeysHistorySection
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventDownload
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.LibraryCyletec
import app.cyletec.third_party.eventbus.LibraryCyletecStatusChanged
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.ScreenUtils
import cn.fenvorio.arch.di.component.AppComponent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class LibraryHistoryListActivity : AppBaseActivity<LibraryHistoryListPresenter>(), LibraryHistoryListContract.View {
    // Inflates the binding through its generated static inflate method and uses its root as content view
    val binding: ActivityLibraryHistoryListBinding by lazy {
        // Calls the generated static inflate(LayoutInflater) by reflection; invoke gets null as
        // its receiver because the method is static.
        val inflated = ActivityLibraryHistoryListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityLibraryHistoryListBinding
        // The content view is set as a side effect of the first access to binding, so that access
        // must come before any view is used; initData touches binding on its first line.
        setContentView(inflated.root)
        inflated
    }
    /**
     * Page size sent with every history request.
     */
    private val size = 20
    /**
     * Zero-based page index: pull refresh resets it to 0 and load more increments it before the
     * request.
     */
    private var page = 0
    private var sectionAdapter: LibraryBookeysHistoryAdapter? = null
    /**
     * The book and positions from the last initSubscription call, kept so onEventUser can retry
     * downloadBook after a subscription succeeds.
     */
    private var prepare_download_bookId : String = ""
    private var prepare_download_book_parentPosition = 0
    private var prepare_download_book_childPosition = 0

    /**
     * Builds the Dagger component with a module that receives this activity as the view, then
     * injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLibraryHistoryListComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .libraryHistoryListModule(LibraryHistoryListModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns 0 rather than a layout id; the layout is attached through the lazy binding instead.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setBaseTopBarHeight(this, binding.navBar.baseTopbar)
        binding.navBar.ivNavBarMenu1.visibility = View.GONE
        binding.navBar.tvNavBarTitle.text = getString(R.string.reading_history)

        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))

        sectionAdapter = LibraryBookeysHistoryAdapter(R.layout.item_cyletec_history, R.layout.item_bookeys_section_data, mutableListOf())
        binding.recyclerView.adapter = sectionAdapter

        // The first load is sent as PULL_REFRESH, so setHistoryData replaces the adapter list
        // instead of appending to it.
        mPresenter?.requestBookeysRecord(this, page, size, LOAD_TYPE.PULL_REFRESH)

        initListener()
    }

    fun initListener() {
        binding.navBar.ivBack.setOnClickListener { finish() }
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 0
            mPresenter?.requestBookeysRecord(this, page, size, LOAD_TYPE.PULL_REFRESH)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request, so the first load more asks for page 1.
            page++
            mPresenter?.requestBookeysRecord(this, page, size, LOAD_TYPE.LOAD_MORE)
        }

        sectionAdapter?.setOnItemChildClickListenerForLibraryHistory(object : LibraryBookeysHistoryAdapter.OnItemChildClickListener{
            override fun onItemChildClick(item: BookRecordsBean, view: View?, parentPosition: Int, childPosition: Int) {
                // Tapping the cover starts a download; tapping the more icon opens an action
                // dialog whose callback receives a string key for the chosen action.
                when(view?.id) {
                    R.id.con_download -> { downloadBook(item._id, parentPosition, childPosition) }
                    R.id.con_more -> {
                        DialogFragmentHelper.showLibraryCyletecMoreDialog(supportFragmentManager, item, 0) {
                            when(it) {
                                "to_save" -> { mPresenter?.requestBookLibrary(this@LibraryHistoryListActivity, item.saved, item._id, parentPosition, childPosition) }
                                "to_mark" -> { mPresenter?.libraryMark(this@LibraryHistoryListActivity, item._id, !item.finished, parentPosition, childPosition) }
                                "to_download" -> {
                                    // A book that is already fully downloaded gets a delete
                                    // confirmation here; any other status goes through
                                    // initSubscription, even for subscribed users.
                                    if (BookDownloadLocal.getStatus(item._id) == BookDownloadStatus.COMPLETED) {
                                        MaterialAlertDialogBuilder(this@LibraryHistoryListActivity)
                                            .setMessage(R.string.confirmation_delete_message)
                                            .setPositiveButton(R.string.delete) { _, _ ->
                                                mPresenter?.deleteDownloadBooks(this@LibraryHistoryListActivity, item._id)
                                            }
                                            .setNegativeButton(R.string.cancel, null)
                                            .setCancelable(false)
                                            .showCancelAdapt()
                                    }else{
                                        initSubscription(item._id, item.parentPosition, childPosition)
                                    }
                                }
                                "to_share" -> { ShareManager.shareBook(this@LibraryHistoryListActivity, item._id, item.title, "") }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Ends whichever refresh or load-more animation started this load, then rebuilds the sections
     * from the page.
     */
    override fun setHistoryData(booksRecords: BookRecordsData?, loadType: LOAD_TYPE) {
        if (loadType == LOAD_TYPE.PULL_REFRESH) { binding.smartRefreshLayout.finishRefresh() }
        else { binding.smartRefreshLayout.finishLoadMore() }

        // Shows the total record count from the response in the nav bar subtitle.
        binding.navBar.tvNavBarDesc.text = booksRecords?.total.toString()

        val bookRecordsList: MutableList<BookRecordsBean>? = booksRecords?.list?.toMutableList()

        // A null or empty page turns off load more; after a refresh it adds the empty-state view as
        // a footer, but only when no footer exists yet, so repeated empty loads never stack it. A
        // page with records removes that footer.
        if (bookRecordsList.isNullOrEmpty()) {
            binding.smartRefreshLayout.setEnableLoadMore(false)
            val emptyView = View.inflate(this, R.layout.view_data_empty, null)
            if (loadType == LOAD_TYPE.PULL_REFRESH && sectionAdapter?.hasFooterLayout() == false) { sectionAdapter?.addFooterView(emptyView) }
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(true)
            sectionAdapter?.removeAllFooterView()
        }

        // Sorts newest first, so the map below gets its keys in descending order and the sections
        // follow that order.
        val bookRecordsListSorted: List<BookRecordsBean>? = bookRecordsList?.sortedByDescending { it.logDateMs }

        // mutableMapOf keeps insertion order, which keeps the sections in the sorted order.
        val groupedBookRecords = mutableMapOf<Long, MutableList<BookRecordsBean>>()
        bookRecordsListSorted?.forEach { bookRecord ->

            val logDateMsLong = BKTimeUtils.formatCurrentDayToLong(bookRecord.logDateMs)

            val currentList = mutableListOf<BookRecordsBean>()
            // Records whose day key is the same land in one list, in sorted order.
            if (groupedBookRecords.containsKey(logDateMsLong)) {
                groupedBookRecords[logDateMsLong] = (groupedBookRecords[logDateMsLong] as MutableList<BookRecordsBean>).apply {
                    add(bookRecord)
                }
            } else {
                currentList.add(bookRecord)
                groupedBookRecords[logDateMsLong] = currentList
            }
        }

        // Each day group becomes a header section with the key, followed by a content section with
        // the group's records. Example: A (today 10:00), B (today 08:00), C (yesterday) give
        // [header today, content A,B, header yesterday, content C], and A and B get parentPosition
        // 0 while C gets 2.
        val sectionList = mutableListOf<LibraryBookeysHistorySection>()
        val existingList: MutableList<LibraryBookeysHistorySection>? = if (loadType == LOAD_TYPE.PULL_REFRESH) null else sectionAdapter?.data
        var parentPosition = existingList?.size ?: 0
        groupedBookRecords.forEach { (timestamp, bookRecordsBeanList) ->
            // On load more, a group whose day matches the last shown header joins that header's
            // content section instead of getting a second header.
            val lastIndex = (existingList?.size ?: 0) - 1
            if (existingList != null && lastIndex >= 1 && existingList[lastIndex - 1].isHeader
                && existingList[lastIndex - 1].itemObject == timestamp && !existingList[lastIndex].isHeader) {
                bookRecordsBeanList.forEach { it.parentPosition = lastIndex - 1 }
                val merged = (existingList[lastIndex].itemObject as BookRecordsSectionData).list + bookRecordsBeanList
                existingList[lastIndex] = LibraryBookeysHistorySection(false, BookRecordsSectionData(merged))
                return@forEach
            }
            sectionList.add(
                LibraryBookeysHistorySection(
                    true,
                    timestamp
                )
            )
            bookRecordsBeanList.forEach {
                // Stamps each record with its header's index; the content section sits at
                // parentPosition + 1, which markBook, saveBook and downloadBook rely on.
                it.parentPosition = parentPosition
            }
            sectionList.add(
                LibraryBookeysHistorySection(
                    false,
                    BookRecordsSectionData(bookRecordsBeanList)
                )
            )
            // Moves to the next pair of sections; on load more the count starts after the sections
            // already shown.
            parentPosition += 2
        }

        if (loadType == LOAD_TYPE.PULL_REFRESH) {
            // A refresh replaces the whole list.
            sectionAdapter?.setList(sectionList.toList())
        } else {
            // Load more appends the new sections to the adapter's current data list and passes it
            // back to setList.
            val originalList: MutableList<LibraryBookeysHistorySection>? = sectionAdapter?.data
            originalList?.addAll(sectionList)
            sectionAdapter?.setList(originalList)
        }
    }

    override fun markBook(isMarked: Boolean, bookId: String, parentPosition: Int, childPosition: Int) {
        val sectionList: MutableList<LibraryBookeysHistorySection>? = sectionAdapter?.data

        // Skips the update when the content index parentPosition + 1 is outside the adapter data.
        sectionList?.let { if (parentPosition + 1 >= 0 && parentPosition + 1 < it.size) {
            val sectionItem = sectionList[parentPosition + 1]
            // Content sections hold BookRecordsSectionData, and childPosition indexes its list.
            val item = (sectionItem.itemObject as BookRecordsSectionData).list[childPosition] as BookRecordsBean
            // Toggles the stored flag instead of reading isMarked, then redraws only that child
            // row.
            item.finished = !item.finished
            sectionAdapter?.notifyChildItem(parentPosition + 1, childPosition)
            // The event type follows the new finished value: ADD when it became true, MINUS
            // otherwise.
            if (item.finished) EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_MARK_ADD, bookId))
            else EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_MARK_MINUS, bookId))
        }}
    }

    override fun saveBook(isSaved: Boolean, bookId: String, parentPosition: Int, childPosition: Int) {
        val sectionList: MutableList<LibraryBookeysHistorySection>? = sectionAdapter?.data

        sectionList?.let { if (parentPosition + 1 >= 0 && parentPosition + 1 < it.size) {
            val sectionItem = sectionList[parentPosition + 1]
            val item = (sectionItem.itemObject as BookRecordsSectionData).list[childPosition] as BookRecordsBean
            // Writes isSaved directly; no row is redrawn here.
            item.saved = isSaved
        }}

        // The save event is posted even when the position check above fails.
        if (isSaved) {
            EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_SAVE_ADD, bookId))
        }else{
            EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_SAVE_MINUS, bookId))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result to BillingHelper, which handles the billing flows started
        // from this screen.
        BillingHelper.activityResult(this, supportFragmentManager, requestCode, resultCode, data)
    }

    fun initSubscription(bookId: String, parentPosition: Int, childPosition: Int) {
        prepare_download_bookId = bookId
        prepare_download_book_parentPosition = parentPosition
        prepare_download_book_childPosition = childPosition
        // Users that neither UserManager.isValid nor isGoogleValid accepts go through the
        // BillingHelper certificate check; all others see the other-plan dialog directly.
        if (!(UserManager.isValid() || UserManager.isGoogleValid())) {
            BillingHelper.prepareSubscription(this, supportFragmentManager) { args, msg ->
                when (args) {
                    "efficient_certificate" -> { CommonBillHelper.showCertificateEfficient(this, supportFragmentManager) }

                    "invalid_certificate" -> { // 无效证书
                        // For an invalid certificate, the dialog depends on isValid: the
                        // other-plan dialog when it holds, the discount dialog otherwise; both can
                        // lead to the bound dialog.
                        if (UserManager.isValid()) { // 国内订阅
                            DialogFragmentHelper.showOtherPlanSubscript(this, supportFragmentManager, "library_cyletec") { subTitle, scSubject ->
                                CommonBillHelper.showBoundDialog(this, scSubject) }
                        }else { // 购买CDKEY.
                            CommonBillHelper.switchDiscountDialog(this, supportFragmentManager, "library_cyletec") { scSubject ->
                                CommonBillHelper.showBoundDialog(this, scSubject) }
                        }
                    }

                    "domestic_operation" -> { // 国内操作
                        if (!UserManager.isValid() && !UserManager.isGoogleValid()) { // 购买CDKEY.
                            CommonBillHelper.switchDiscountDialog(this, supportFragmentManager, "library_cyletec") }
                    }
                    "bound_certificate" -> { CommonBillHelper.showBoundDialog(this, msg) }// 有CDK绑定邮箱，判断邮箱是否一致
                }
            }
        }else{
            DialogFragmentHelper.showOtherPlanSubscript(this, supportFragmentManager, "library_cyletec") }
    }

    fun downloadBook(bookId: String, parentPosition: Int, childPosition: Int) {
        // Only isValid is checked here, so a user valid just through isGoogleValid is sent to
        // initSubscription and sees the other-plan dialog.
        if (!UserManager.isValid()) { initSubscription(bookId, parentPosition, childPosition)
        }else{
            // Completed, pending and running books are left alone, so repeated taps never queue a
            // second download.
            when(BookDownloadLocal.getStatus(bookId)) {
                BookDownloadStatus.COMPLETED,
                BookDownloadStatus.PENDING,
                BookDownloadStatus.RUNNING -> { }
                else -> {
                    // The OkDownload check is a second guard before the download of this single id
                    // starts.
                    if (! BookDownloadByOkDownload.isCompleted(bookId)) {
                        BookDownloadByOkDownload.download(arrayListOf(bookId))
                    }
                    // Redraws the tapped row so it can show the new download state, if its content
                    // index is still inside the data.
                    sectionAdapter?.data?.let { if (parentPosition + 1 >= 0 && parentPosition + 1 < it.size) {
                        sectionAdapter?.notifyChildItem(parentPosition + 1, childPosition)
                    }}
                }
            }
        }
    }

    override fun useEventBus(): Boolean { return true }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventAliPay: EventAliPay) { throw NullPointerException() }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        // Every user event hides the loading dialog before its type is checked.
        Timber.e("onEventUser - $eventUser")
        AppUtils.hideLoading(supportFragmentManager)
        when(eventUser) {
            EventUser.SUBSCRIPTION_SUCCEEDED -> { // 订阅成功
                // Retries the download saved by the last initSubscription call; the fields keep
                // their initial empty id and zero positions when no call was made.
                downloadBook(prepare_download_bookId, prepare_download_book_parentPosition, prepare_download_book_childPosition) }
            else -> { }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDialog(eventDownload: EventDownload) {
        val bookIds = eventDownload.bookIds
        when (eventDownload.action) {
            "add", "remove", "refresh" -> {
                // Casting to a read-only List is enough because this handler only reads the
                // sections.
                val sectionList = sectionAdapter?.data as List<LibraryBookeysHistorySection>
                // Finds the section and child position of the last matching book
                var parentPosition = -1
                var childPosition = -1
                var matchCount = 0
                // Each id is checked against every content section; a single match redraws its
                // row, while several matches refresh the whole adapter.
                for (bookId in bookIds) {
                    sectionList.forEachIndexed { index, section ->
                        if (!section.isHeader) {
                            val sectionData = section.itemObject as BookRecordsSectionData
                            val matched = sectionData.list.filter { (it as BookRecordsBean)._id == bookId }
                            if (matched.isNotEmpty()) {
                                // Finds the first record in the section with this id.
                                childPosition = sectionData.list.indexOf(matched[0])
                                parentPosition = index
                                matchCount++
                            }
                        }
                    }
                }
                // Redraws only the matched child; otherwise the whole adapter is refreshed.
                if (matchCount == 1 && childPosition != -1 && parentPosition >= 0 && parentPosition < sectionList.size) {
                    sectionAdapter?.notifyChildItem(parentPosition, childPosition)
                } else {
                    sectionAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
