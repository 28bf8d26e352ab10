/*
 * Shows the user's library: saved, downloaded and finished counters from the presenter's dashboard
 * data, and a reading history list grouped by day. The history list merges server records with the
 * local HistoryManager list. Data comes in through setDashboardData and setHistoryData, and row
 * actions go out through the presenter, the download helpers or the billing helpers. State changes
 * come back as greenrobot EventBus events, which adjust the counters from their displayed text and
 * redraw single rows of sectionAdapter. The binding exists from initView until onDestroy, and
 * initData needs it, so initView must run first.
 */
package app.cyletec.mvp.ui.fragment.library

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.FragmentLibraryBookeysBinding
import app.cyletec.di.component.DaggerLibraryBookeysComponent
import app.cyletec.di.module.LibraryBookeysModule
import app.cyletec.donwload.BookDownloadByOkDownload
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.BookManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.HistoryManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.LibraryBookeysContract
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.BookRecordsBean
import app.cyletec.mvp.model.entiry.BookRecordsData
import app.cyletec.mvp.model.entiry.BookRecordsSectionData
import app.cyletec.mvp.model.entiry.LibraryBookeysDashboard
import app.cyletec.mvp.presenter.LibraryBookeysPresenter
import app.cyletec.mvp.ui.activity.LibraryBookeysListActivity
import app.cyletec.mvp.ui.activity.LibraryHistoryListActivity
import app.cyletec.mvp.ui.adapter.library.LibraryBookeysHistoryAdapter
import app.cyletec.mvp.ui.adapter.library.LibraryBookeysHistorySection
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventDownload
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventShowSubscriptionDialog
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.LibraryCyletec
import app.cyletec.third_party.eventbus.LibraryCyletecStatusChanged
import app.cyletec.third_party.eventbus.TabName
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.HapticFeedBackUtils
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.libutils.ClickUtil
import com.scwang.smart.refresh.header.MaterialHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *description : library bookeys
 */
class LibraryBookeysFragment : BaseFragment<LibraryBookeysPresenter?>(), LibraryBookeysContract.View {

    /**
     * Set only in initView and cleared in onDestroy; the binding getter's !! throws a
     * NullPointerException if it is read outside that window.
     */
    private var _binding: FragmentLibraryBookeysBinding? = null

    val binding get() = _binding!!

    /**
     * The last server records passed to setHistoryData, possibly null. onResume, scrollToTop and
     * status events rebuild the list from this copy plus fresh local history, without a new
     * request.
     */
    private var historyDataList: BookRecordsData? = null
    private var sectionAdapter: LibraryBookeysHistoryAdapter? = null
    /**
     * Page size for record requests, and also the threshold for the see-all button in
     * setHistoryData.
     */
    private val size: Int = 20
    /**
     * Reset to 0 before each refresh and never advanced here, so only the first page of records is
     * requested.
     */
    private var page: Int = 0
    /**
     * Ids reported by "refresh" download events, removed again on "add" and "remove" events. The
     * contains check before add keeps ids unique, and the list size is added to the downloaded
     * counter while downloads run.
     */
    private val downloadingBooks = ArrayList<String>()

    companion object {
        fun newInstance(): LibraryBookeysFragment {
            return LibraryBookeysFragment()
        }
    }

    /**
     * Pull-to-refresh handler, also reached through autoRefresh in onEventUser. When signed in it
     * reloads the dashboard and page 0 of records, and the replies end the refresh. When signed
     * out it stops the spinner after 300 ms and rebuilds the list from local history alone by
     * passing null.
     */
    private fun onSave() {
        HapticFeedBackUtils.openHapticFeedBack(binding.smartRefreshLayout)
        if (UserManager.isSignedIn()) {
            mPresenter?.requestBookeysDashboard(requireActivity(), false)
            page = 0
            mPresenter?.requestBookeysRecord(requireActivity(), page, size)
        } else {
            binding.smartRefreshLayout.finishRefresh(300)
            setHistoryData(null)
        }
    }

    /**
     * Opens the list screen with "from" = "save" and the counter's current text as "count".
     * Signed-out users go to the welcome page instead.
     */
    private fun onSavedClick(view: View) {
        if (!UserManager.isSignedIn()) {
            WelcomePageHelper.toWelcomePage(requireActivity())
        } else {
            val intent = Intent(requireActivity(), LibraryBookeysListActivity::class.java)
            intent.putExtra("from", "save")
            intent.putExtra("count", binding.tvCyletecSavedCount.text.toString())
            startActivity(intent)
        }
    }

    /**
     * Row coordinates saved by initSubscription, so that an EVENT_GOOGLE_SUBSCRIBE event in
     * onEventUser can retry downloadBook for the same row.
     */
    private var prepare_download_bookId: String = ""
    private var prepare_download_book_parentPosition: Int= 0
    private var prepare_download_book_childPosition: Int= 0

    /**
     * Same pattern as onSavedClick, with "from" = "download" and the download counter text as
     * "count".
     */
    private fun onDownloadClick(view: View) {
        if (!UserManager.isSignedIn()) {
            WelcomePageHelper.toWelcomePage(requireActivity())
        } else {
            val intent = Intent(requireActivity(), LibraryBookeysListActivity::class.java)
            intent.putExtra("from", "download")
            intent.putExtra("count", binding.tvCyletecDownloadCount.text.toString())
            startActivity(intent)
        }
    }

    /**
     * Same pattern as onSavedClick, with "from" = "finished" and the finished counter text as
     * "count".
     */
    private fun onFinishedClick(view: View) {
        if (!UserManager.isSignedIn()) {
            WelcomePageHelper.toWelcomePage(requireActivity())
        } else {
            val intent = Intent(requireActivity(), LibraryBookeysListActivity::class.java)
            intent.putExtra("from", "finished")
            intent.putExtra("count", binding.tvCyletecFinishedCount.text.toString())
            startActivity(intent)
        }
    }

    private fun onHistoryClick(view: View) {
        // Navigation happens only when ClickUtil.isFastClick() returns true.
        if (!ClickUtil.isFastClick()) return
        val intent = Intent(requireActivity(), LibraryHistoryListActivity::class.java)
        startActivity(intent)
    }

    /**
     * Does not navigate by itself; it only posts EventRefresh.SET_HOME_TAB_DISCOVER on the default
     * EventBus. The empty view uses it when the user is signed in.
     */
    private fun onDiscoverClick(view: View) {
        EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_DISCOVER)
    }

    /**
     * Wired to the empty view's tip by setHistoryData when the user is signed out. It reports the
     * same event name as onSignInClick.
     */
    private fun onEmptySignInClick(view: View) {
        UmEventManager.postUmEvent(requireContext(), "library_signin_click")
        // 跳转到欢迎页
        WelcomePageHelper.toWelcomePage(requireActivity())
    }

    /**
     * Wired by initData to the sign-in empty view shown on first load.
     */
    private fun onSignInClick(view: View) {
        UmEventManager.postUmEvent(requireActivity(), "library_signin_click")
        WelcomePageHelper.toWelcomePage(requireActivity())
    }

    /**
     * Only users for whom UserManager.isValid() is true can start a download; everyone else goes
     * to initSubscription with the same book and row. The row is redrawn only when a download may
     * have been started.
     */
    fun downloadBook(bookId: String, parentPosition: Int, childPosition: Int) {
        if(UserManager.isValid()){
            // statuses with ordinal 1..3 start no new download
            when (BookDownloadLocal.getStatus(bookId).ordinal) {
                1, 2, 3 -> {
                }

                else -> {
                    // A book that OkDownload already reports as completed is not queued again, but
                    // its row is still redrawn.
                    if (!BookDownloadByOkDownload.isCompleted(bookId)) {
                        BookDownloadByOkDownload.download(arrayListOf(bookId))
                    }

                    // 防止offset 不对
                    sectionAdapter?.data?.let { list ->
                        if ((parentPosition + 1) in 0 until list.size) {
                            // parentPosition is the index of a day header in the adapter list, and
                            // the books sit in the next entry. For example, parentPosition 2
                            // points at the section at index 3, and childPosition picks the book
                            // inside that section.
                            sectionAdapter?.notifyChildItem(parentPosition + 1, childPosition)
                        }
                    }
                }
            }

        }else {
            // Saves the row and runs the subscription flow instead of downloading.
            initSubscription(bookId, parentPosition, childPosition)
        }

    }

    /**
     * Saves the row coordinates, then asks BillingHelper for a subscription state when neither
     * UserManager.isValid() nor isGoogleValid() holds. The callback branches on the code string it
     * returns. Both retry paths call this method again with the same coordinates, so the row
     * survives any number of rounds through the dialogs.
     */
    fun initSubscription(
        prepare_download_bookId: String,
        prepare_download_book_parentPosition: Int,
        prepare_download_book_childPosition: Int
    ) {
        // The parameters shadow the fields of the same names, so this. is needed to store them.
        this.prepare_download_bookId = prepare_download_bookId
        this.prepare_download_book_parentPosition = prepare_download_book_parentPosition
        this.prepare_download_book_childPosition = prepare_download_book_childPosition
        if (!UserManager.isValid() && !UserManager.isGoogleValid()) {
            // Loading is hidden first in the callback, so codes that match no branch below still
            // clear it.
            BillingHelper.prepareSubscription(requireActivity(), childFragmentManager) { code, responseMessage ->
                AppUtils.hideLoading(childFragmentManager)
                when (code) {
                    "domestic_operation" -> {
                        // Validity is checked again when the callback runs, and the discount
                        // dialog appears only if both flags are still unset.
                        if (!UserManager.isValid() && !UserManager.isGoogleValid()) {
                            CommonBillHelper.switchDiscountDialog(requireActivity(), childFragmentManager,"library_cyletec")
                        }
                    }

                    "invalid_certificate" -> {
                        // Without a valid subscription the discount dialog opens, and its callback
                        // restarts this flow.
                        if (!UserManager.isValid()) {
                            // 证书失效
                            CommonBillHelper.switchDiscountDialog(requireActivity(), childFragmentManager, "library_cyletec") {
                                initSubscription(
                                    prepare_download_bookId = prepare_download_bookId,
                                    prepare_download_book_parentPosition = prepare_download_book_parentPosition,
                                    prepare_download_book_childPosition = prepare_download_book_childPosition
                                )
                            }

                        }else {
                            // A user who passes isValid() is shown the other-plan dialog, and the
                            // flow retries only when its callback reports true.
                            DialogFragmentHelper.showOtherPlanSubscript(
                                context = requireActivity(),
                                supportFragmentManager = childFragmentManager,
                                source = "library_cyletec",
                                function = { boolean, _ ->
                                        if (boolean) {
                                            initSubscription(
                                                prepare_download_bookId = prepare_download_bookId,
                                                prepare_download_book_parentPosition = prepare_download_book_parentPosition,
                                                prepare_download_book_childPosition = prepare_download_book_childPosition
                                            )
                                        }
                                }
                                )
                        }
                    }
                    "bound_certificate" -> CommonBillHelper.showBoundDialog(
                        requireActivity(),
                        responseMessage
                    )

                    "efficient_certificate" -> {
                        // Shows the certificate-efficient dialog; this branch does not retry.
                        CommonBillHelper.showCertificateEfficient(
                            requireActivity(),
                            childFragmentManager
                        )
                    }
                }

            }
        } else {
            // Reached when either validity flag is already set.
            DialogFragmentHelper.showOtherPlanSubscript(requireActivity(), childFragmentManager, "library_cyletec")
        }

    }

    /**
     * Installs the refresh header and the two-layout section adapter, then either shows the
     * sign-in empty view or requests the dashboard and page 0. initListener runs last because it
     * registers the row callback on sectionAdapter, which must exist by then.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(requireActivity()))
        sectionAdapter = LibraryBookeysHistoryAdapter(
            R.layout.item_library_bookeys_history_list,
            R.layout.item_bookshelf_list_section, ArrayList()
        )
        binding.rvBookeys.adapter = sectionAdapter
        val hasSignIn = UserManager.isSignedIn()
        if (!hasSignIn) {
            // Signed-out users get an empty view whose tip opens the welcome page, and no request
            // is sent.
            sectionAdapter?.setEmptyView(R.layout.view_empty_history_list_profile)
            sectionAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_desc1)?.text = getString(R.string.bookeys_empty_desc)
            sectionAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_tip)?.text = getString(R.string.profile_sign_in)
            sectionAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_tip)?.setOnClickListener { onSignInClick(it) }
        } else {
            // This call passes no second argument, while onSave and onResume pass false.
            mPresenter?.requestBookeysDashboard(requireActivity())
            mPresenter?.requestBookeysRecord(requireActivity(), page, size)
        }
        initListener()
    }

    /**
     * Wires the counters, the see-all button and the refresh listener. Row callbacks report
     * parentPosition, the header index, and childPosition, the book's index inside that header's
     * section.
     */
    fun initListener() {
        binding.smartRefreshLayout.setOnRefreshListener { onSave() }
        binding.conCyletecSaved.setOnClickListener { onSavedClick(it) }
        binding.conCyletecDownload.setOnClickListener { onDownloadClick(it) }
        binding.conCyletecFinished.setOnClickListener { onFinishedClick(it) }
        binding.tvSeeAll.setOnClickListener { onHistoryClick(it) }
        sectionAdapter?.setOnItemChildClickListenerForLibraryHistory(object :
            LibraryBookeysHistoryAdapter.OnItemChildClickListener {
            override fun onItemChildClick(item: BookRecordsBean, view: View?, parentPosition: Int, childPosition: Int) {
                when (view?.id) {
                    // Reports the click through UmEventManager, then starts or gates the download
                    // for this row.
                    R.id.con_download -> {
                        UmEventManager.postUmEvent(requireActivity(), "library_download_click")
                        downloadBook(item._id, parentPosition, childPosition)
                    }
                    R.id.con_more -> {
                        UmEventManager.postUmEvent(requireActivity(), "library_more_click")
                        // Opens the more sheet for this book. The 0 argument is passed as the
                        // shown code has it.
                        DialogFragmentHelper.showLibraryCyletecMoreDialog(childFragmentManager, item, 0) { libraryCyletec ->
                            when (libraryCyletec) {
                                // The sheet reports a code; save and mark flip the book's current state.
                                "to_save" -> mPresenter?.saveBook(
                                    requireActivity(), !item.saved,
                                    item._id, parentPosition, childPosition
                                )
                                "to_mark" -> mPresenter?.markBook(
                                    requireActivity(), !item.finished,
                                    item._id, parentPosition, childPosition
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Inflates without attaching to the container; this is the only place _binding is set.
     */
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLibraryBookeysBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds the component with this fragment as the view in LibraryBookeysModule, then injects
     * this fragment's dependencies.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLibraryBookeysComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .libraryBookeysModule(LibraryBookeysModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        AppUtils.showLoading(childFragmentManager)
    }

    /**
     * Also ends the pull-to-refresh, so a spinner started by onSave or autoRefresh stops once
     * loading finishes.
     */
    override fun hideLoading() {
        binding.smartRefreshLayout.finishRefresh()
        AppUtils.hideLoading(childFragmentManager)
    }

    override fun showMessage(message: String) {
        // super<LibraryBookeysContract.View> picks the interface's implementation rather than
        // BaseFragment's.
        super<LibraryBookeysContract.View>.showMessage(message)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: EventUser) {
        AppUtils.hideLoading(childFragmentManager)
        when (event) {
            EventUser.EVENT_SIGN_IN -> binding.smartRefreshLayout.autoRefresh()
            EventUser.EVENT_SIGN_OUT -> {
                binding.smartRefreshLayout.autoRefresh()
                // onSave's signed-out branch leaves the counters, the quiz badge and see-all
                // alone, so they are reset here.
                binding.tvCyletecSavedCount.text = "0"
                binding.tvCyletecDownloadCount.text = "0"
                binding.tvCyletecFinishedCount.text = "0"
                binding.tvCyletecFinishedQuiz.visibility = View.GONE
                binding.tvSeeAll.visibility = View.GONE
            }
            EventUser.EVENT_GOOGLE_SUBSCRIBE -> {
                // Retries the download for the row saved by the last initSubscription call.
                downloadBook(prepare_download_bookId,prepare_download_book_parentPosition,prepare_download_book_childPosition)
            }
            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowSubscriptionDialog(eventShowSubscriptionDialog: EventShowSubscriptionDialog){
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLibrary(eventCyletecStatusChanged: LibraryCyletecStatusChanged) {
        val bookId = eventCyletecStatusChanged.bookId
        val libraryCyletec = eventCyletecStatusChanged.libraryCyletec
        when (libraryCyletec) {
            LibraryCyletec.LIBRARY_SAVE_ADD -> {
                // Non-numeric text counts as 0. For example, "12" becomes "13" after an add.
                val savedCount = binding.tvCyletecSavedCount.text.toString().toIntOrNull() ?: 0
                binding.tvCyletecSavedCount.text = (savedCount + 1).toString()
                setHistoryData(historyDataList)
                updateHistoryData(libraryCyletec, bookId)
                // Only completed downloads have a stored book detail to keep in step.
                val status = BookDownloadLocal.getStatus(bookId)
                if (status == BookDownloadStatus.COMPLETED) {
                    updateDownloadedBookDetail(bookId, libraryCyletec)
                }
            }
            LibraryCyletec.LIBRARY_SAVE_MINUS -> {
                val savedCount = binding.tvCyletecSavedCount.text.toString().toIntOrNull() ?: 0
                binding.tvCyletecSavedCount.text = (savedCount - 1).toString()
                setHistoryData(historyDataList)
                updateHistoryData(libraryCyletec, bookId)
                val status = BookDownloadLocal.getStatus(bookId)
                if (status == BookDownloadStatus.COMPLETED) {
                    updateDownloadedBookDetail(bookId, libraryCyletec)
                }
            }
            LibraryCyletec.LIBRARY_MARK_ADD -> {
                val finishedCount = binding.tvCyletecFinishedCount.text.toString().toIntOrNull() ?: 0
                binding.tvCyletecFinishedCount.text = (finishedCount + 1).toString()
                setHistoryData(historyDataList)
                updateHistoryData(libraryCyletec, bookId)
                val status = BookDownloadLocal.getStatus(bookId)
                if (status == BookDownloadStatus.COMPLETED) {
                    updateDownloadedBookDetail(bookId, libraryCyletec)
                }
            }
            LibraryCyletec.LIBRARY_MARK_MINUS -> {
                val finishedCount = binding.tvCyletecFinishedCount.text.toString().toIntOrNull() ?: 0
                binding.tvCyletecFinishedCount.text = (finishedCount - 1).toString()
                setHistoryData(historyDataList)
                updateHistoryData(libraryCyletec, bookId)
                val status = BookDownloadLocal.getStatus(bookId)
                if (status == BookDownloadStatus.COMPLETED) {
                    updateDownloadedBookDetail(bookId, libraryCyletec)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventAliPay: EventAliPay){
        throw NullPointerException()
    }

    /**
     * Loads the stored detail and returns when there is none. It sets saved or mark, writes the
     * detail back with putBook, and then syncs in the background.
     */
    fun updateDownloadedBookDetail(bookId: String, libraryCyletec: LibraryCyletec) {
        val bookDetail = BookDownloadLocal.getBookDetail(bookId) ?: return
        when (libraryCyletec) {
            LibraryCyletec.LIBRARY_SAVE_ADD -> {
                bookDetail.saved = true
                BookDownloadLocal.putBook(bookDetail)
                syncDataBase(bookDetail,bookId)
            }
            LibraryCyletec.LIBRARY_SAVE_MINUS -> {
                bookDetail.saved = false
                BookDownloadLocal.putBook(bookDetail)
                syncDataBase(bookDetail,bookId)
            }
            LibraryCyletec.LIBRARY_MARK_ADD -> {
                bookDetail.mark = true
                BookDownloadLocal.putBook(bookDetail)
                syncDataBase(bookDetail,bookId)
            }
            LibraryCyletec.LIBRARY_MARK_MINUS -> {
                bookDetail.mark = false
                // Unmarking also resets the reading position to "0", as markBook does for the list
                // item and the local history.
                bookDetail.sectionId = "0"
                BookDownloadLocal.putBook(bookDetail)
                syncDataBase(bookDetail,bookId)
            }
        }
    }

    /**
     * Scans every non-header entry and sets the flag on the first bean with this id in each
     * section. It then redraws the last section that matched. For example, with [header,
     * section(A, B), header, section(C)] and id C, positionA is 3 and positionB is 0.
     */
    fun updateHistoryData(libraryCyletec: LibraryCyletec, bookId: String) {
        val list = sectionAdapter!!.data
        var positionA = 0
        var positionB = 0
        for (i in list.indices) {
            val historyEntity = list[i]
            if (historyEntity.isHeader) {
                continue
            }
            // setHistoryData fills every non-header entry with a BookRecordsSectionData, which
            // this cast relies on.
            val sectionEntity = historyEntity.itemObject as BookRecordsSectionData
            val beans: List<BookRecordsBean> = sectionEntity.list
            val bookData: ArrayList<BookRecordsBean> = beans.filter { it._id == bookId }.toCollection(ArrayList())
            if (bookData.isNotEmpty()) {
                when (libraryCyletec) {
                    LibraryCyletec.LIBRARY_SAVE_ADD -> bookData[0].saved = true
                    LibraryCyletec.LIBRARY_SAVE_MINUS -> bookData[0].saved = false
                    LibraryCyletec.LIBRARY_MARK_ADD -> bookData[0].finished = true
                    LibraryCyletec.LIBRARY_MARK_MINUS -> bookData[0].finished = false
                }
                positionA = i
                // indexOf looks for the same bean the filter found, so it returns that bean's
                // index within the section.
                positionB = sectionEntity.list.indexOf(bookData[0])
            }
        }

        // Redraws a single row when both indices are usable, and otherwise rebinds the whole list.
        if (positionB != -1 && positionA in 0 until list.size) {
            sectionAdapter?.notifyChildItem(positionA, positionB)
        } else {
            sectionAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds from the cached server data so local history changes made on other screens appear,
     * and refreshes only the dashboard, not the records.
     */
    override fun onResume() {
        super.onResume()
        setHistoryData(historyDataList)

        requireActivity().run { mPresenter?.requestBookeysDashboard(this,false) }


    }

    /**
     * A null dashboard zeroes all three counters. Otherwise saved and finished counts of 0 or less
     * show "0", for example -3 becomes "0". The download count comes from local storage, not from
     * the dashboard.
     */
    override fun setDashboardData(data: LibraryBookeysDashboard?) {
        if (data == null) {
            binding.tvCyletecSavedCount.text = "0"
            binding.tvCyletecDownloadCount.text = "0"
            binding.tvCyletecFinishedCount.text = "0"
        } else {
            binding.tvCyletecSavedCount.text = if (data.savedCount <= 0) "0" else data.savedCount.toString()
            binding.tvCyletecFinishedCount.text = if (data.finishedCount <= 0) "0" else data.finishedCount.toString()
            val bookIdListIfUnfinishedQuiz = data.bookIdListIfUnfinishedQuiz
            // The quiz badge is visible only when the dashboard lists at least one book id.
            if (bookIdListIfUnfinishedQuiz.isNullOrEmpty()) {
                binding.tvCyletecFinishedQuiz.visibility = View.GONE
            } else {
                binding.tvCyletecFinishedQuiz.visibility = View.VISIBLE
            }

            val downloadedBooks = BookDownloadLocal.getDownloadedBooks()
            binding.tvCyletecDownloadCount.text = downloadedBooks.size.toString()
            binding.tvCyletecSavedCount.visibility = View.VISIBLE
            binding.tvCyletecFinishedCount.visibility = View.VISIBLE
            binding.tvCyletecDownloadCount.visibility = View.VISIBLE
        }
    }

    /**
     * Caches data and merges it with local history, where a local entry replaces any server record
     * with the same id. The merged list is sorted newest first and grouped by day. Each day adds a
     * header entry and then a section entry, and each bean's parentPosition is set to its header's
     * index. A null data, as when signed out, shows local history only.
     */
    override fun setHistoryData(data: BookRecordsData?) {
        binding.smartRefreshLayout.finishRefresh()
        historyDataList = data
        val recordsLocalHistoryList = ArrayList<BookRecordsBean>()
        val bookHistoryList = HistoryManager.getBookHistoryList()
        val mutableList = data?.list?.toMutableList() ?: mutableListOf()
        if (bookHistoryList.isNotEmpty()) {
            bookHistoryList.forEach {
                // Local entries get parentPosition -1 until grouping below assigns the real header
                // index.
                val recordsBean = BookRecordsBean(
                    _id = it._id,
                    author = it.author,
                    coverPath = it.coverPath ?: "",
                    squareCoverPath = it.squareCoverPath ?: "",
                    curSectionId = it.sectionId,
                    finished = it.mark,
                    logDate = "",
                    logDateMs = it.readTime,
                    saved = it.saved,
                    sectionCount = it.dataList?.size ?: 0,
                    title = it.title,
                    parentPosition = -1
                )
                recordsLocalHistoryList.add(recordsBean)
                // Drops server records for this id so the local copy is the only one shown.
                val recordsBeansToDelete = mutableList?.filter { item -> item._id == recordsBean._id }?.toCollection(ArrayList())
                if (!recordsBeansToDelete.isNullOrEmpty()) {
                    recordsBeansToDelete.forEach { recordsBeanToDelete ->
                        mutableList?.remove(recordsBeanToDelete)
                    }
                }
            }
            // Locals are inserted in front. The sort is stable, so on equal logDateMs a local
            // entry stays ahead of a server one.
            mutableList?.addAll(0, recordsLocalHistoryList)
        }

        if (mutableList != null && mutableList.isNotEmpty()) {
            mutableList.sortWith(setHistoryDataComparator())
            // groupBy keeps first-appearance order, so the day groups stay newest first after the
            // sort.
            val groupOfMap = mutableList.groupBy {
                BKTimeUtils.formatCurrentDayToLong(it.logDateMs)
            }
            val res = ArrayList<LibraryBookeysHistorySection>()
            var position = 0
            groupOfMap.forEach {
                res.add(LibraryBookeysHistorySection(true, it.key))
                for (v in it.value) {
                    // For example, two days give [H0, S1, H2, S3]. Books in the first day get
                    // parentPosition 0 and books in the second get 2, and the row callbacks add 1
                    // to reach S1 or S3.
                    v.parentPosition = position
                }
                res.add(LibraryBookeysHistorySection(false, BookRecordsSectionData(it.value)))
                position += 2
            }
            sectionAdapter?.setList(res.toList())

            // set see all button visible state
            if ((data?.total ?: 0) > size) {
                // Uses the server total, not the merged count. For example, a total of 25 with
                // size 20 shows the button, while null data gives 0 and hides it.
                binding.tvSeeAll.visibility = View.VISIBLE
            } else {
                binding.tvSeeAll.visibility = View.GONE
            }

            // set footerView
            val inflate = View.inflate(requireContext(), R.layout.item_library_bookeys_history_footerview, null)
            // The footer is added only once, although a footer view is inflated on every call.
            if (sectionAdapter?.hasFooterLayout() == false) {
                sectionAdapter?.addFooterView(inflate)
            }
        } else {
            // With nothing to show, the list is cleared and the empty view is installed. Its tip
            // opens the discover tab when signed in, and leads to sign-in with changed text when
            // signed out.
            sectionAdapter?.setList(arrayListOf())
            sectionAdapter?.notifyDataSetChanged()
            sectionAdapter?.setEmptyView(R.layout.view_empty_history_list_profile)
            if (UserManager.isSignedIn()) {
                sectionAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_desc1)?.text = getString(R.string.bookeys_empty_desc)
                sectionAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_tip)?.setOnClickListener { onDiscoverClick(it) }
            } else {
                sectionAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_desc1)?.text = getString(R.string.bookeys_empty_desc)
                sectionAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_tip)?.text = getString(R.string.profile_sign_in)
                sectionAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_tip)?.setOnClickListener { onEmptySignInClick(it) }
            }
        }
    }

    /**
     * Newest logDateMs first.
     */
    private fun setHistoryDataComparator() : Comparator<BookRecordsBean> = compareByDescending { it.logDateMs }

    /**
     * Updates the saved flag of the book at the section after parentPosition without redrawing it.
     * It then posts the add or minus event, which this fragment also receives in onEventLibrary,
     * where the counter and rows are refreshed.
     */
    override fun saveBook(saved: Boolean, bookId: String, parentPosition: Int, childPosition: Int) {
        sectionAdapter?.data?.let { list ->
            if ((parentPosition + 1) in 0 until list.size) {
                val historyEntity = list[parentPosition + 1]
                val sectionEntity: BookRecordsSectionData = historyEntity.itemObject as BookRecordsSectionData
                val item: BookRecordsBean = sectionEntity.list[childPosition]
                item.saved = saved
            }
        }

        if (saved) {
            EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_SAVE_ADD, bookId))
        } else {
            EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_SAVE_MINUS, bookId))
        }
    }

    /**
     * Acts only when the row index is in range; otherwise nothing changes and no event is posted.
     * When finished is false, the reading position is reset to "0" in the item, in the book cache
     * and in the stored local history, so a later rebuild does not bring back the old position.
     */
    override fun markBook(finished: Boolean, bookId: String, parentPosition: Int, childPosition: Int) {
        sectionAdapter?.data?.let { list ->
            if ((parentPosition + 1) in 0 until list.size) {
                val historyEntity = list[parentPosition + 1]
                val sectionEntity = historyEntity.itemObject as BookRecordsSectionData
                val item: BookRecordsBean = sectionEntity.list[childPosition]

                if (!finished) {  // 如果是标记为未读,需要重置阅读页数
                    item.curSectionId = "0"
                    BookManager.updateBookCacheProgress(bookId, 0)
                    val bookHistory = HistoryManager.getBookHistoryList()
                    val bookHistoryIndex = bookHistory.indexOfFirst { it._id == bookId }
                    if (bookHistoryIndex != -1) {
                        bookHistory[bookHistoryIndex].sectionId = "0"
                        HistoryManager.setBookHistoryList(bookHistory)
                    }
                }

                // The item's flag is flipped, and the posted event follows the flipped value.
                item.finished = !item.finished
                sectionAdapter?.notifyChildItem(parentPosition + 1, childPosition)
                if (item.finished) {
                    EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_MARK_ADD, bookId))
                } else {
                    EventBus.getDefault().post(LibraryCyletecStatusChanged(LibraryCyletec.LIBRARY_MARK_MINUS, bookId))
                }
            }
        }
    }

    override fun onDestroyView() {
        // The binding is kept until onDestroy.
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds every row so they redraw under the new configuration.
        sectionAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, reading binding throws.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result to BillingHelper together with the child fragment manager.
        BillingHelper.activityResult(requireActivity(), childFragmentManager ,requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDialog(eventDownload: EventDownload) {
        val bookIds = eventDownload.bookIds
        when (eventDownload.action) {
            "add" -> {
                // Only "add" returns early on an empty id list.
                if (bookIds.isEmpty()) return
                val list = sectionAdapter!!.data
                var positionA = 0
                var positionB = 0
                // 刷新右上数量
                if (bookIds.isNotEmpty()) {
                    // "add" counts all local books from getBooks(), while the other actions use
                    // getDownloadedBooks().
                    val localBooks = BookDownloadLocal.getBooks()
                    binding.tvCyletecDownloadCount.text = localBooks.size.toString()
                }
                for (bookId in bookIds) {
                    for (i in list.indices) {
                        val historyEntity = list[i]
                        if (historyEntity.isHeader) {
                            continue
                        }
                        val sectionEntity = historyEntity.itemObject as BookRecordsSectionData
                        val beans: List<BookRecordsBean> = sectionEntity.list
                        val bookData: ArrayList<BookRecordsBean> = beans.filter { it._id == bookId }.toCollection(ArrayList())
                        if (bookData.isNotEmpty()) {
                            positionA = i
                            positionB = sectionEntity.list.indexOf(bookData[0])
                        }
                    }
                    if (downloadingBooks.contains(bookId)) {
                        downloadingBooks.remove(bookId)
                    }
                }

                if (positionB != -1 && positionA in 0 until list.size) {
                    sectionAdapter?.notifyChildItem(positionA, positionB)
                } else {
                    sectionAdapter?.notifyDataSetChanged()
                }
            }
            "remove" -> {
                // 刷新右上数量
                val localBooks = BookDownloadLocal.getDownloadedBooks()
                // The counter is refreshed before the row search, and it is refreshed even for an
                // empty id list.
                binding.tvCyletecDownloadCount.text = localBooks.size.toString()

                val list = sectionAdapter!!.data
                var positionA = 0
                var positionB = 0
                for (bookId in bookIds) {
                    for (i in list.indices) {
                        val historyEntity = list[i]
                        if (historyEntity.isHeader) {
                            continue
                        }
                        val sectionEntity = historyEntity.itemObject as BookRecordsSectionData
                        val beans: List<BookRecordsBean> = sectionEntity.list
                        val bookData: ArrayList<BookRecordsBean> = beans.filter { it._id == bookId }.toCollection(ArrayList())
                        if (bookData.isNotEmpty()) {
                            positionA = i
                            positionB = sectionEntity.list.indexOf(bookData[0])
                        }
                    }
                    if (downloadingBooks.contains(bookId)) {
                        downloadingBooks.remove(bookId)
                    }
                }

                if (positionB != -1 && positionA in 0 until list.size) {
                    sectionAdapter?.notifyChildItem(positionA, positionB)
                } else {
                    sectionAdapter?.notifyDataSetChanged()
                }
            }

            "refresh" -> {
                val list = sectionAdapter!!.data
                var positionA = 0
                var positionB = 0

                for (bookId in bookIds) {
                    for (i in list.indices) {
                        val historyEntity = list[i]
                        if (historyEntity.isHeader) {
                            continue
                        }
                        val sectionEntity = historyEntity.itemObject as BookRecordsSectionData
                        val beans: List<BookRecordsBean> = sectionEntity.list
                        val bookData: ArrayList<BookRecordsBean> = beans.filter { it._id == bookId }.toCollection(ArrayList())
                        if (bookData.isNotEmpty()) {
                            positionA = i
                            positionB = sectionEntity.list.indexOf(bookData[0])
                        }
                    }
                    // Ids enter the downloading list here and leave it on "add" or "remove".
                    if (!downloadingBooks.contains(bookId)) {
                        downloadingBooks.add(bookId)
                    }
                }

                // 刷新右上数量
                if (bookIds.isNotEmpty()) {
                    val localBooks = BookDownloadLocal.getDownloadedBooks()
                    // Counts finished and running downloads together. For example, 4 downloaded
                    // and 2 in progress shows "6".
                    binding.tvCyletecDownloadCount.text = (localBooks.size + downloadingBooks.size).toString()
                }

                if (positionB != -1 && positionA in 0 until list.size) {
                    sectionAdapter?.notifyChildItem(positionA, positionB)
                } else {
                    sectionAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher within lifecycleScope, so the work is cancelled when the
     * fragment's lifecycle is destroyed.
     */
    fun syncDataBase(bookDetail: BookDetail, bookId: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            syncDataBaseRecords(bookId,bookDetail)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(event: TabName) {
        // Acts only for the LIBRARY tab while this fragment is visible. It always scrolls to the
        // top, but rebuilds from the cache only when local history is not empty.
        if (event == TabName.LIBRARY && isVisible) {
            binding.scrollView.smoothScrollTo(0, 0)
            val bookHistoryList = HistoryManager.getBookHistoryList()
            if (bookHistoryList.isNotEmpty()){
                setHistoryData(historyDataList)
            }
        }
    }
}
