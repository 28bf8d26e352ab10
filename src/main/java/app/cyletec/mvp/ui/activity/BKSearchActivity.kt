/*
 * Runs the book search screen. On start it shows the first five titles of the monthly ranking, and
 * a search from the keyboard sends the typed key to the presenter. The presenter answers through
 * setSearchResultData, which shows category tags and book results first. If there are no books it
 * shows recommendations instead, and if there are neither it handles a coupon redemption result.
 * Pulling to load more raises the shared page counter and asks for the next page, which
 * setSearchResultDataMore appends. The popup field is kept so putBookSuccess can dismiss the same
 * popup that sent the book request.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBKSearchBinding
import app.cyletec.di.component.DaggerBkSearchComponent
import app.cyletec.di.module.BkSearchModule
import app.cyletec.extensions.px
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.BkSearchContract
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BookModel
import app.cyletec.mvp.model.entiry.BookSearchListModel
import app.cyletec.mvp.model.entiry.DataRankBookDiscover
import app.cyletec.mvp.model.entiry.RankDiscover
import app.cyletec.mvp.model.entiry.RecommendBookModel
import app.cyletec.mvp.model.entiry.SearchBookModel
import app.cyletec.mvp.model.entiry.User
import app.cyletec.mvp.presenter.BkSearchPresenter
import app.cyletec.mvp.ui.adapter.BKSearchCategoryAdapter
import app.cyletec.mvp.ui.adapter.BKSearchRecommendBookAdapter
import app.cyletec.mvp.ui.adapter.BKSearchResultAdapter
import app.cyletec.mvp.ui.adapter.BKSearchTrendingAdapter
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.xpopups.BKSubmissionOfBooksPopup
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.KeyBordUtils
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.umeng.analytics.MobclickAgent
import com.yhw.taglayout.TagLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus

class BKSearchActivity : AppBaseActivity<BkSearchPresenter>(), BkSearchContract.View {
    /**
     * The first access inflates the layout and calls setContentView, and initData touches binding
     * at its first line. That is why initView can return 0.
     */
    private val binding: ActivityBKSearchBinding by lazy { ActivityBKSearchBinding.inflate(layoutInflater).apply { setContentView(this.root) } }
    private val searchTrendingAdapter: BKSearchTrendingAdapter by lazy { BKSearchTrendingAdapter() }
    private val searchResultAdapter: BKSearchResultAdapter by lazy { BKSearchResultAdapter() }
    private val recommendBookAdapter: BKSearchRecommendBookAdapter by lazy { BKSearchRecommendBookAdapter() }
    /**
     * Starts at 0 and is raised before every load-more request. setSearchResultData compares it
     * with the result's totalPage to decide whether more pages may be loaded.
     */
    private var page = 0
    /**
     * Replaced each time tvVote is tapped. putBookSuccess dismisses whichever popup was created
     * last.
     */
    private var submissionOfBooksPopup: BKSubmissionOfBooksPopup? = null
    override fun initView(savedInstanceState: Bundle?): Int {
        // The content view is set when the binding is inflated
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        // Focus is requested so the cursor lands in the search box as soon as the screen opens.
        binding.editSearch.isFocusable = true
        binding.editSearch.isFocusableInTouchMode = true
        binding.editSearch.requestFocus()
        UmEventManager.postUmEvent(this, "search_pageshow")
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Pull-down refresh is off, so the layout only loads more pages from its footer,
        // automatically when the list reaches its end.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableAutoLoadMore(true)
        // The ranking arrives later in setRankListData, which fills the trending list that is
        // wired up just below.
        mPresenter?.requestRankList(this, "month")
        initRecycerlView()
        initListener()
    }

    private fun initListener() {
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, so the first load-more asks for page 1 with
            // the current, untrimmed text.
            page++
            val key = binding.editSearch.text.toString()
            mPresenter?.searchBookMore(this, key, page)
        }
        // Only the keyboard's search action is handled and consumed. Returning false for other
        // actions leaves them to the default handling.
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.editSearch.text.toString().trim()
                // When the key is not empty, checkSearchBook posts the same event name again with
                // the untrimmed key.
                UmEventManager.postUmEvent(this, "search_trendall_click", mapOf("text" to text))
                checkSearchBook()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button depends on the trimmed text, so text made only of spaces keeps
                // it hidden.
                val trim = s.toString().trim()
                if (TextUtils.isEmpty(trim))
                    binding.ivSearchDelete.visibility = View.GONE
                else
                    binding.ivSearchDelete.visibility = View.VISIBLE
            }
        })
        binding.tvCancel.setOnClickListener {
            finish()
        }
        binding.tvVote.setOnClickListener { view ->
            UmEventManager.postUmEvent(this, "search_tellus_click")
            val key = binding.editSearch.text.toString()
            // The popup starts with whatever is typed in the search box.
            submissionOfBooksPopup = BKSubmissionOfBooksPopup(this, key)
            val asCustom = XPopup.Builder(this)
                    .asCustom(submissionOfBooksPopup)
            asCustom.show()

            // Only the title and author from the popup are sent to the presenter; the first
            // callback argument is ignored.
            submissionOfBooksPopup?.setBkOnClickListener { item, bookAuthor, bookTitle ->
                mPresenter?.putBook(this, bookTitle, bookAuthor)
            }
        }
        binding.ivSearchDelete.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides this button again.
            binding.editSearch.setText("")
        }
        binding.tagLayout.setOnItemClickListener(object : TagLayout.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                UmEventManager.postUmEvent(this@BKSearchActivity, "search_resultes_click", mapOf("type" to "tag"))
                // The adapter is set by setSearchResultData when categories exist. The bounds
                // check drops clicks whose position is outside the category list.
                val category = binding.tagLayout.adapter as BKSearchCategoryAdapter
                val list = category.list
                if (list.isNotEmpty() && position >= 0 && position < list.size) {
                    val bkCategory = list[position]
                    BookCategoryActivity.start(this@BKSearchActivity, bkCategory._id, bkCategory.name, "", "search")
                }
            }
        })
    }

    /**
     * All three lists get 16px bottom spacing. Each click listener casts the clicked item to the
     * model its adapter holds and opens BookDetailActivity with that item's _id.
     */
    private fun initRecycerlView() {
        binding.recyTrendings.adapter = searchTrendingAdapter
        binding.recyTrendings.addItemDecoration(SpacesItemDecoration(0, 0, 0, 16.px))
        searchTrendingAdapter.setOnItemClickListener { a, v, pos ->
            UmEventManager.postUmEvent(this, "search_trend_click")
            val item = a.data[pos] as DataRankBookDiscover
            BookDetailActivity.start(this, item._id)
        }

        binding.recyBookeys.addItemDecoration(SpacesItemDecoration(0, 0, 0, 16.px))
        binding.recyBookeys.adapter = searchResultAdapter
        searchResultAdapter.setOnItemClickListener { a, v, pos ->
            UmEventManager.postUmEvent(this, "search_resultes_click", mapOf("type" to "book"))
            val item = a.data[pos] as BookModel
            BookDetailActivity.start(this, item._id)
        }
        binding.recyRecommendBookeys.adapter = recommendBookAdapter
        binding.recyRecommendBookeys.addItemDecoration(SpacesItemDecoration(0, 0, 0, 16.px))
        recommendBookAdapter.setOnItemClickListener { a, v, pos ->
            UmEventManager.postUmEvent(this, "search_resultes_click", mapOf("type" to "recomm"))
            val item = a.data[pos] as RecommendBookModel
            BookDetailActivity.start(this, item._id)
        }
    }

    /**
     * Inflated without a parent, and only on first access.
     */
    private val webBookTitleView by lazy { View.inflate(this, R.layout.search_result_item_header, null) }


    /**
     * 检查搜索内容
     */
    private fun checkSearchBook() {
        // The empty check uses the untrimmed text, so a key made only of spaces is still sent as a
        // search.
        val key = binding.editSearch.text.toString()
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showCenterToast(this, getString(R.string.please_enter_key))
        } else {
            // The keyboard is closed and focus cleared before the request, so the results are not
            // hidden behind the keyboard.
            KeyBordUtils.closeKeybord(this)
            binding.editSearch.clearFocus()
            page = 0
            mPresenter?.searchBook(this, key)
            UmEventManager.postUmEvent(this, "search_trendall_click", mapOf("text" to key))
        }
    }


    override fun setSearchResultDataMore(data: BookSearchListModel?) {
        // The load-more footer is finished first so its spinner stops whether or not the page has
        // books.
        binding.smartRefreshLayout.finishLoadMore()
        val view = LayoutInflater.from(this).inflate(R.layout.footer_no_book, null)
        if (data?.list?.isNotEmpty() == true) {
            // The merged list is built from copies, so the adapter is only changed once, by
            // setList.
            val newData = searchResultAdapter.data.toMutableList()
            val datasList = data?.list?.toMutableList()
            val dataIndex = newData.indexOfFirst { it.status == 4 }
            val datasListIndex = datasList?.indexOfFirst { it.status == 4 } ?: -1
            // The isFooterView marker is added only while the shown list has no book with status
            // 4, so at most one marker exists across all pages. Example: shown [A(1), B(1)], new
            // page [C(1), D(4), E(4)] gives [A, B, C, marker, D, E]. A later page [F(4)] adds no
            // marker, because D is already shown.
            if (dataIndex == -1 && datasListIndex != -1) {
                val findIndex = datasList?.indexOfFirst { it.status == 4 } ?: -1
                if (findIndex != -1) {
                    datasList?.add(findIndex, BookModel(showWebTitle = true))
                }
            }
            if (datasList != null) {
                newData.addAll(datasList)
            }
            searchResultAdapter.setList(newData)
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(false)
            // The no-book footer is added only if the adapter has no footer yet, so repeated empty
            // pages never stack it.
            if (searchResultAdapter.footerLayoutCount <= 0)
                searchResultAdapter.addFooterView(view)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Purchase results are passed to BillingHelper, so subscriptions started from coupon
        // redemption in this screen can finish.
        BillingHelper.activityResult(this, supportFragmentManager, requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // Ends the "Search" page timing that onResume starts, so every visit is measured from
        // resume to pause.
        MobclickAgent.onPageEnd("Search")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Search")
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module gets this activity as the view, and inject fills mPresenter, which every
        // request in this screen goes through.
        DaggerBkSearchComponent
                .builder()
                .appComponent(appComponent)
                .bkSearchModule(BkSearchModule(this))
                .build()
                .inject(this)
    }

    override fun showLoading() {
        AppUtils.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        AppUtils.hideLoading(supportFragmentManager)
    }


    override fun putBookSuccess() {
        // Dismisses the popup that sent the request, then thanks the user.
        submissionOfBooksPopup?.apply {
            setDismiss()
        }
        ToastUtils.showCenterToast(this, getString(R.string.thanks_for_voicing), 0)
    }


    override fun setSearchResultData(data: SearchBookModel?) {
        val view = LayoutInflater.from(this).inflate(R.layout.footer_no_book, null)
        // A null result changes nothing on screen and posts no analytics event.
        if (data == null)
            return
        // Any non-null result swaps the trending list for the results scroll view and shows the
        // vote button.
        binding.recyTrendings.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.tvVote.visibility = View.VISIBLE
        val categoryList = data?.categoryList
        val bookList = data?.bookList?.list
        val subscribeRecommendList = data?.recommendBookList
        val couponRedemptionResult = data?.couponRedemptionResult
        // Categories are shown independently of which of the three branches below is taken.
        if (categoryList?.isNotEmpty() == true) {
            binding.llCategory.visibility = View.VISIBLE
            val searchCategoryAdapter = BKSearchCategoryAdapter(this, categoryList.toMutableList())

            binding.tagLayout.adapter = searchCategoryAdapter
            binding.recyTrendings.visibility = View.GONE
        } else {
            binding.llCategory.visibility = View.GONE
        }
        // The branches go in priority order: books, then recommendations, then coupon handling.
        // Only one of them runs.
        if (bookList?.isNotEmpty() == true) {
            binding.recyTrendings.visibility = View.GONE
            binding.llResultBook.visibility = View.VISIBLE
            if (categoryList?.isNotEmpty() == true) {
                // The books title is shown only when category tags are shown above it.
                binding.tvBookeys.visibility = View.VISIBLE

            } else {
                binding.tvBookeys.visibility = View.GONE
            }

            binding.llRecommendBook.visibility = View.GONE


            // Inserts the marker before the first book with status 4. Example: [A(1), B(4), C(4)]
            // becomes [A, marker, B, C].
            val indexFooter = bookList.indexOfFirst { it.status == 4 }
            if (indexFooter != -1) {
                val data = bookList.toMutableList()
                data.add(indexFooter, BookModel(showWebTitle = true))
                searchResultAdapter.setList(data)
            } else {
                searchResultAdapter.setList(bookList)
            }
            val editSearch = binding.editSearch.text.toString()
            // Highlighting uses the untrimmed text from the search box.
            searchResultAdapter.updateHighlightUI(editSearch)
            // Here data is the method parameter, and bookList is known to be non-empty. Example:
            // with page 0 and totalPage 1, the no-book footer is added and load-more is turned
            // off. With totalPage 3, any old footer is removed and load-more is turned on.
            if (page >= data.bookList!!.totalPage) {
                if (searchResultAdapter.footerLayoutCount <= 0) {
                    searchResultAdapter.addFooterView(view)
                }
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                if (searchResultAdapter.footerLayoutCount > 0) {
                    searchResultAdapter.removeAllFooterView()
                }
                binding.smartRefreshLayout.setEnableLoadMore(true)
            }
        } else if (subscribeRecommendList?.isNotEmpty() == true) {
            binding.llResultBook.visibility = View.GONE
            binding.llRecommendBook.visibility = View.VISIBLE
            // The no-book footer is added under the recommendations only once, guarded by the
            // footer count.
            recommendBookAdapter.setList(subscribeRecommendList)
            if (recommendBookAdapter.footerLayoutCount <= 0)
                recommendBookAdapter.addFooterView(view)
        } else {
            binding.llResultBook.visibility = View.GONE
            binding.llRecommendBook.visibility = View.GONE
            if (couponRedemptionResult != null) {
                // Returning here skips the analytics event at the end of this method.
                if (couponRedemptionResult.msg == "visitor: please login!") {
                    //未登录，跳转登录页面
                    WelcomePageHelper.toWelcomePage(this)
                    return
                }
                // A false status only shows the invalid-code toast.
                if (!couponRedemptionResult.status) {
                    ToastUtils.showCenterToast(this, getString(R.string.invalid_code), -1)
                } else {
                    if (couponRedemptionResult?.info?.type == "discount") {
                        // The first channel check that matches picks the product id. If no channel
                        // matches, or its id is null, nothing is bought. The domestic channel uses
                        // appleProductId.
                        when {
                            AppUtils.isHuaweiChannel() -> {
                                couponRedemptionResult?.info?.discount?.huaweiProductId?.let {
                                    BillingHelper.paySubscription(this, supportFragmentManager, it, "search", "search")
                                }
                            }
                            AppUtils.isGoogleChannel() -> {
                                couponRedemptionResult?.info?.discount?.googleProductId?.let {
                                    BillingHelper.paySubscription(this, supportFragmentManager, it, "search", "search")
                                }
                            }
                            AppUtils.isDomesticChannel() -> {
                                couponRedemptionResult?.info?.discount?.appleProductId?.let {
                                    BillingHelper.paySubscription(this, supportFragmentManager, it, "search", "search")
                                }
                            }
                        }
                    } else if (couponRedemptionResult?.info?.type == "gift"
                            || couponRedemptionResult?.info?.type == "topic") {
                        // Gift and topic are handled the same way: both post
                        // SUBSCRIPTION_SUCCEEDED and then refresh the user.
                        if (couponRedemptionResult?.info?.type == "gift") {
                            EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED)
                            refreshUser()
                        } else if (couponRedemptionResult?.info?.type == "topic") {
                            EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED)
                            refreshUser()
                        }
                    }
                }
            }
        }

        // "tags" and "books" need the other list to be empty rather than null. Any other mix, for
        // example categoryList null with bookList [A], is reported as "none".
        if (categoryList?.isNotEmpty() == true && bookList?.isNotEmpty() == true) {
            UmEventManager.postUmEvent(this, "search_results_show", mapOf("type" to "tagsnbooks"))
        } else if (categoryList?.isNotEmpty() == true && bookList?.isEmpty() == true) {
            UmEventManager.postUmEvent(this, "search_results_show", mapOf("type" to "tags"))
        } else if (categoryList?.isEmpty() == true && bookList?.isNotEmpty() == true) {
            UmEventManager.postUmEvent(this, "search_results_show", mapOf("type" to "books"))
        } else {
            UmEventManager.postUmEvent(this, "search_results_show", mapOf("type" to "none"))
        }

    }

    /**
     * Loads the user's details on an IO thread and handles them on the main thread. The
     * subscription is tied to this activity's lifecycle, and errors go to the app's shared error
     * handler.
     */
    fun refreshUser() {
        UserManager.appComponent.repositoryManager()
                .obtainRetrofitService(UserService::class.java)
                .getUserDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
                .subscribe(object : ErrorHandleSubscriber<User>(UserManager.appComponent.rxErrorHandler()) {
                    override fun onNext(user: User) {
                        // The user is stored first. Then the redeem dialog shows
                        // final_expires_date_ms formatted as a date.
                        UserManager.setUser(user)
                        val timye = user.final_expires_date_ms
                        val year_month_day = BKTimeUtils.formatRedeemAwardTimeYmd(timye)
                        DialogFragmentHelper.showRedeemAwardDialog(supportFragmentManager, year_month_day)
                    }

                })
    }

    override fun setRankListData(data: RankDiscover?) {
        if (data == null) {
            // A null ranking only posts an event, so the trending list keeps whatever it showed
            // before.
            UmEventManager.postUmEvent(this, "serach_none")
            return
        }
        // Only the first five entries are shown. A list of 8 shows 5, and a list of 3 shows all 3.
        val take = data.dataList?.take(5)
        searchTrendingAdapter.setList(take)
        if (take?.isNotEmpty() == true) {
            binding.recyTrendings.visibility = View.VISIBLE
            val headerView = View.inflate(this, R.layout.search_trendings_item_header, null)

            // Old headers and footers are removed before new ones are added, so repeated rankings
            // never stack them.
            searchTrendingAdapter.removeAllHeaderView()
            searchTrendingAdapter.addHeaderView(headerView)

            val footerView = View.inflate(this, R.layout.search_trendings_item_footer, null)

            searchTrendingAdapter.removeAllFooterView()
            searchTrendingAdapter.addFooterView(footerView)

            val footerTxVoice = footerView.findViewById<TextView>(R.id.tv_see_more)
            footerTxVoice.setOnClickListener {
                UmEventManager.postUmEvent(this, "search_trendall_click")
                val intent = Intent(this, RankListActivity::class.java)
                // The whole ranking, not just the five shown, is passed to RankListActivity as
                // "rank_discover". That extra needs RankDiscover to be Parcelable or Serializable.
                intent.putExtra("rank_discover", data)
                startActivity(intent)
            }

        } else {
            // An empty ranking hides the trending list completely.
            binding.recyTrendings.visibility = View.GONE
        }
    }


}
