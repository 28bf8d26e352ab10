/*
 * Shows the highlights saved for one book, grouped by section, and lets the user delete, share,
 * copy or open each one in the reader. The book comes from the launching intent, and the presenter
 * is asked for its highlights in initData. The results return through setHighLights, which
 * flattens them into section-titled NoteBean rows for the adapter. Book details are fetched from
 * the presenter only on the first share or open, then cached in mBookDetail and reused. Opening a
 * highlight goes through checkBookPermission, which may require sign-in, an ad or a subscription
 * before ReadActivity starts.
 */
package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.ActivityBKHighlightsBinding
import app.cyletec.di.component.DaggerLibraryHighlightsComponent
import app.cyletec.di.module.LibraryHighlightsModule
import app.cyletec.helper.AdHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.BookManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.LibraryHighlightsContract
import app.cyletec.mvp.model.entiry.BKHighlightBookModel
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.NoteBean
import app.cyletec.mvp.presenter.LibraryHighlightsPresenter
import app.cyletec.mvp.ui.adapter.library.LibraryNotesDetailAdapter
import app.cyletec.mvp.ui.adapter.library.StickHeaderDecoration
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BookDetailUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.libutils.ClipboardUtils

import org.greenrobot.eventbus.EventBus

class BKHighlightsActivity : AppBaseActivity<LibraryHighlightsPresenter>(),
    LibraryHighlightsContract.View {

    companion object {
        /**
         * Puts the book model in the intent under the key that the bookModel property reads back,
         * so both sides must keep the same key.
         */
        fun start(context: Context, bookModel: BKHighlightBookModel) {
            val intent = Intent(context, BKHighlightsActivity::class.java)
            intent.putExtra("extra_highlight_book", bookModel)
            context.startActivity(intent)
        }
    }

    // Inflates the binding through its static inflate method and sets it as the content view.
    val binding: ActivityBKHighlightsBinding by lazy {
        val inflated = ActivityBKHighlightsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBKHighlightsBinding
        // The content view is set as a side effect of the first read, which happens in initData
        // when the top bar is sized.
        setContentView(inflated.root)
        inflated
    }

    val highlightAdapter: LibraryNotesDetailAdapter by lazy {
        LibraryNotesDetailAdapter(this)
    }

    /**
     * Null when the extra is absent, in which case the title stays empty and the presenter
     * receives a null id.
     */
    val bookModel: BKHighlightBookModel? by lazy {
        intent.getSerializableExtra("extra_highlight_book") as BKHighlightBookModel?
    }

    /**
     * A LinkedHashMap keeps sections in insertion order, which setHighLights makes ascending by
     * sorting before inserting.
     */
    val sectionList: MutableMap<Int, List<BKHighlightModel>> = LinkedHashMap()
    /**
     * Flat row list given to the adapter, so adapter positions and indexes here match, which
     * deleteHighlightResult relies on.
     */
    val noteBeanList = ArrayList<NoteBean>()

    /**
     * Cached after the first presenter fetch, so later share or open taps skip the request.
     */
    var mBookDetail: BookDetail? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        // Returns 0 rather than a layout id, because the layout is attached by the binding's lazy
        // initializer.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setBaseTopBarHeight(this, binding.topBar.baseTopbar)
        binding.topBar.tvNavBarTitle.text = bookModel?.title
        initListener()
        binding.rvHighlightsList.adapter = highlightAdapter
        // Results arrive later through setHighLights.
        mPresenter?.getHighLights(this, bookModel?._id)
    }

    fun initListener() {
        binding.topBar.ivBack.setOnClickListener {
            finish()
        }

        highlightAdapter.setOnItemChildClickListener(object :
            LibraryNotesDetailAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                item: BKHighlightModel,
                view: View,
                position: Int
            ) {
                // The id of the tapped child view decides the action: the more button opens the
                // action dialog, and tapping the text opens the book.
                when (view?.id) {
                    R.id.ivMore -> {
                        UmEventManager.postUmEvent(
                            this@BKHighlightsActivity,
                            "library_notes_more_click"
                        )
                        DialogFragmentHelper.showHighlightMoreDialog(
                            supportFragmentManager
                        ) {
                            // The dialog reports its choice as a string key, and keys other than
                            // the three handled ones do nothing.
                            when (it) {
                                "to_delete" -> {
                                    // The position is handed on so that deleteHighlightResult can
                                    // remove the same row once the delete succeeds.
                                    mPresenter?.deleteHighlights(
                                        this@BKHighlightsActivity,
                                        item._id,
                                        position
                                    )
                                }
                                "to_share" -> {
                                    val bookDetail = mBookDetail
                                    // With no cached detail, the presenter fetches it and then
                                    // calls setBookDetailToShare with this item's type and
                                    // content.
                                    if (bookDetail == null) {
                                        mPresenter?.requestBookDetailToShare(
                                            this@BKHighlightsActivity,
                                            item.bookId,
                                            item.type,
                                            item.content,
                                        )
                                    } else {
                                        ShareManager.shareHighlights(
                                            this@BKHighlightsActivity,
                                            item.type,
                                            item.content,
                                            bookDetail
                                        )
                                    }
                                }
                                "to_copy" -> {
                                    // Copies the note and the highlighted text as two lines, for
                                    // example "my note" then "quoted text". If note is empty, the
                                    // first line is blank.
                                    ClipboardUtils.copyText(item.note + "\n" + item.content)
                                    ToastUtils.showCenterToast(
                                        this@BKHighlightsActivity,
                                        getString(R.string.to_copy)
                                    )
                                }
                            }
                        }
                    }
                    R.id.linear_note -> {
                        UmEventManager.postUmEvent(
                            this@BKHighlightsActivity,
                            "library_notes_notes_click"
                        )
                        val bookDetail = mBookDetail
                        // With no cached detail, the presenter fetches it and calls setBookDetail,
                        // which runs the same permission check with this item's section and index.
                        if (bookDetail == null) {
                            mPresenter?.requestBookDetail(
                                this@BKHighlightsActivity,
                                item.bookId,
                                item.sectionId,
                                item.beginIndex,
                            )
                        } else {
                            checkBookPermission(bookDetail, item.sectionId, item.beginIndex)
                        }
                    }
                }
            }
        })
    }

    /**
     * Decides whether the reader may open now. On domestic channels a signed-out user is sent to
     * the welcome page and nothing else happens. A book without permission goes through the ad
     * dialog first. Otherwise the reader opens directly. Every path that reaches ReadActivity
     * passes sectionId minus one, so a highlight in section 3 opens with 2, together with the
     * highlight's begin index.
     */
    fun checkBookPermission(bookDetail: BookDetail, sectionId: Int, beginIndex: Int) {
        if (AppUtils.isDomesticChannel()) {
            if (!UserManager.isSignedIn()) {
                WelcomePageHelper.toWelcomePage(this)
                return
            }
        }
        if (!BookManager.hasPermission(bookDetail)) {
            // The callback receives the ad outcome. Only load failure, a completed ad and a
            // successful subscription lead anywhere, and every other status leaves the user on
            // this screen.
            DialogFragmentHelper.showAdDialog(
                supportFragmentManager,
                bookDetail,
                "notes"
            ) { adPlayStatus, bindEmail ->
                when (adPlayStatus) {
                    AdHelper.AdPlayStatus.AD_LOAD_FAIL -> {
                        // If the ad cannot load, the subscription dialog is offered instead. The
                        // bindEmail value from the ad dialog is not used here; only the email from
                        // this dialog matters.
                        BookDetailUtils.showSubscriptionDialog(
                            this,
                            supportFragmentManager,
                            bookDetail,
                            "notes"
                        ) { _, email ->
                            if (email.isNotBlank()) {
                                // 绑定邮箱弹窗
                                CommonBillHelper.showBoundDialog(
                                    this,
                                    email
                                )
                            } else {
                                // Records the book as ad-unlocked before opening it, the same step
                                // the completed-ad and subscription branches take.
                                BookManager.setAdUnlockBookId(bookDetail._id)
                                ReadActivity.start(
                                    this,
                                    bookDetail,
                                    sectionId - 1,
                                    beginIndex,
                                    "notes"
                                )
                            }
                        }
                    }
                    // After the ad finishes and is dismissed, the book is marked unlocked and
                    // opened at the highlight.
                    AdHelper.AdPlayStatus.PLAY_AD_COMPLETED_CONTENT_DISMISSED -> {
                        BookManager.setAdUnlockBookId(bookDetail._id)
                        ReadActivity.start(
                            this,
                            bookDetail,
                            sectionId - 1,
                            beginIndex,
                            "notes"
                        )
                    }
                    AdHelper.AdPlayStatus.SUBSCRIPTION_SUCCESS -> {
                        BookManager.setAdUnlockBookId(bookDetail._id)
                        ReadActivity.start(
                            this,
                            bookDetail,
                            sectionId - 1,
                            beginIndex,
                            "notes"
                        )
                    }
                    else -> {

                    }
                }
            }
        } else {
            ReadActivity.start(
                this,
                bookDetail,
                sectionId - 1,
                beginIndex,
                "notes"
            )
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects mPresenter with a module bound to this view. The base class is expected to call
        // this before initData uses the presenter.
        DaggerLibraryHighlightsComponent
            .builder()
            .appComponent(appComponent)
            .libraryHighlightsModule(LibraryHighlightsModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        AppUtils.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        AppUtils.hideLoading(supportFragmentManager)
    }

    override fun setHighLights(data: List<BKHighlightModel>) {
        // Sorting by section before grouping gives ascending section keys in the LinkedHashMap.
        // Because sortedBy is stable, highlights in a section keep their incoming order. For
        // example, ids 2, 1, 2 become the groups 1:[a] and 2:[b, c].
        data.sortedBy {
            it.sectionId
        }.forEach {
            if (sectionList.containsKey(it.sectionId)) {
                // Appending with plus builds a new list each time, replacing the previous list
                // stored for that section.
                sectionList[it.sectionId] =
                    (sectionList[it.sectionId] as List<BKHighlightModel>) + it
            } else {
                sectionList[it.sectionId] = arrayListOf(it)
            }
        }

        sectionList.forEach { map ->
            map.value.forEach {
                // Every row in a section gets the same title built from the section number, which
                // StickHeaderDecoration can show as a header.
                val title =
                    getString(R.string.library_notes_title_section, map.key.toString())
                val item =
                    NoteBean(
                        it,
                        title
                    )
                noteBeanList.add(item)
            }
        }

        binding.rvHighlightsList.addItemDecoration(
            StickHeaderDecoration(this)
        )
        highlightAdapter.setList(noteBeanList)
    }

    override fun deleteHighlightResult(position: Int) {
        // Tells other screens that the highlight list changed before this one updates itself.
        EventBus.getDefault().post(EventRefresh.PAGE_HIGHTLIGHT_LIST)
        // Removes the row by adapter position, so position must still match noteBeanList when the
        // presenter's result arrives.
        noteBeanList.removeAt(position)
        if (noteBeanList.isNotEmpty()) {
            highlightAdapter.setList(noteBeanList)
        } else {
            // Deleting the last highlight hides the list and closes the screen instead of leaving
            // it empty.
            binding.rvHighlightsList.visibility = View.GONE
            finish()
        }
    }

    override fun setBookDetail(bookDetail: BookDetail, sectionId: Int, beginIndex: Int) {
        // Caches the detail so that later taps skip the fetch, then continues the open flow begun
        // by the tap.
        mBookDetail = bookDetail
        checkBookPermission(bookDetail, sectionId, beginIndex)
    }

    override fun setBookDetailToShare(bookDetail: BookDetail, type: Int, content: String) {
        mBookDetail = bookDetail
        ShareManager.shareHighlights(
            this,
            type,
            content,
            bookDetail
        )
    }
}
