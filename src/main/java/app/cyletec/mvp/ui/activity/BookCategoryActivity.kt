/*
 * Shows the books of one category in a grid, with a strip of sub-category tags above it and, in
 * the title bar, a list of categories that can be opened. The books either come from the presenter
 * or, when a BookTag is passed in the intent, straight from that object through a second adapter.
 * initData picks the adapter and the span count and sends the first request, initListener wires
 * every tap, and setCategoryData receives each result and fills the tag strip and the grid. The
 * listeners and callbacks share state: requestCategoryId, showSubCategoryListBySubType,
 * titleSpread and the selection flags inside bookCategoriesList. The "from" extra decides which
 * analytics events fire and whether the title list can be opened.
 */
package app.cyletec.mvp.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.AppBaseActivity
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.databinding.ActivityBookCategoryBinding
import app.cyletec.di.component.DaggerBookCategoryComponent
import app.cyletec.di.module.BookCategoryModule
import app.cyletec.extensions.BindingExtensions.inflate
import app.cyletec.extensions.getPx
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.music.MusicFragment
import app.cyletec.mvp.contract.BookCategoryContract
import app.cyletec.mvp.model.entiry.BookCategory
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookTag
import app.cyletec.mvp.model.entiry.CategoryDiscover
import app.cyletec.mvp.model.entiry.ResCategory
import app.cyletec.mvp.model.entiry.TagBook
import app.cyletec.mvp.presenter.BookCategoryPresenter
import app.cyletec.mvp.ui.adapter.BookCategoryAdapter
import app.cyletec.mvp.ui.adapter.BookCategoryFromChanllengeAdapter
import app.cyletec.mvp.ui.adapter.BookCategoryTitleAdapter
import app.cyletec.third_party.eventbus.BookStatus
import app.cyletec.utils.HapticFeedBackUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.TagView
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import com.chad.library.adapter.base.animation.BaseAnimation
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.liulishuo.okdownload.OkDownloadProvider
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Gets its presenter and both adapters by Dagger injection in setupActivityComponent, and is the
 * View that the presenter calls back with results.
 */
class BookCategoryActivity : AppBaseActivity<BookCategoryPresenter>(), BookCategoryContract.View {
    private val binding by inflate<ActivityBookCategoryBinding>()
    @Inject
    lateinit var mBookCategoryAdapter: BookCategoryAdapter
    @Inject
    lateinit var mBookCategoryFromChanllengeAdapter: BookCategoryFromChanllengeAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Empty when the extra is missing. It is the fallback key for a blank tag outside sub-type
     * mode, and the id to preselect in the tag strip.
     */
    private val mCategoryId: String by lazy { intent.getStringExtra("book_category_id") ?: "" }
    /**
     * The id actually sent to the presenter. It starts as mCategoryId and is replaced on tag taps
     * and title switches, so pull-to-refresh reloads the latest choice, not the launching
     * category.
     */
    private var requestCategoryId = ""
    private val mCategoryTitle: String by lazy { intent.getStringExtra("book_category_title") ?: "" }
    private val mCategoryType: String? by lazy { intent.getStringExtra("book_category_type") }
    private val isForYou: Boolean by lazy { intent.getBooleanExtra("is_ForYou",false) }
    private val from: String? by lazy{intent.getStringExtra("from")}
    /**
     * Only the overload of start that takes parentId sets this. When it is non-blank, the title
     * and the selected list entry are looked up by this id instead of by mCategoryTitle.
     */
    private val parentId: String by lazy { intent.getStringExtra("book_category_parent_id") ?: "" }
    private val bookCategoryTitleAdapter: BookCategoryTitleAdapter by lazy { BookCategoryTitleAdapter() }
    /**
     * Read once when the activity is built. The isSelected flags of its items are changed in place
     * by initData and the title-list click handler.
     */
    private val bookCategoriesList: List<CategoryDiscover> = SPManager.getBookCategoriesList()
    /**
     * Sorted copy of the current sub-categories, used only to find the name of a tapped tag for
     * analytics.
     */
    private var tags = arrayListOf<BookCategory>()
    private var bookTagModel: BookTag? = null
    /**
     * Read by the global layout listener to decide whether the grid needs top padding as tall as
     * the tag strip.
     */
    private var isNeedShowTag = false
    /**
     * Set from "from" in initData. Any response that has sub-categories forces it to true, and
     * nothing sets it back to false.
     */
    private var showSubCategoryListBySubType = false
    private var titleSpread = false
    /**
     * Taken from the latest response; it becomes the request key when the blank tag is tapped in
     * sub-type mode.
     */
    private var parentCategoryId: String? = null
    /**
     * Makes sure the launching category is preselected in the tag strip at most once between
     * refreshes.
     */
    private var isSettedKey = false

    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setBaseTopBarHeight(this,binding.baseTopbar)
        // With a non-blank parentId, bookCategoriesList must contain an entry with that _id,
        // because the first match is taken by index.
        binding.tvTitle.text = if(parentId.isBlank()) mCategoryTitle else bookCategoriesList.filter { it._id == parentId }[0].name
        // The five listed sources get the categories event and a tappable title with the spread
        // arrow. Any other value, including a missing extra, gets the module event and a fixed
        // title.
        if(from != "discover" && from != "book_detail" && from != "topic_detail" && from != "focus_category"&&from != "search") {
            UmEventManager.postUmEvent(this,"modulebook_pageshow", mapOf("categories" to mCategoryTitle))
            binding.relTitle.isClickable = false
            binding.ivSpread.visibility = View.GONE
        }else {
            UmEventManager.postUmEvent(this,"categories_pageshow", mapOf("categories" to mCategoryTitle))
            binding.relTitle.isClickable = true
            binding.ivSpread.visibility = View.VISIBLE
        }

        initMusicFragment()

        // Only the BookTag overload of start puts this extra. Its presence switches the screen to
        // the challenge adapter and skips the network request.
        if(intent.getSerializableExtra("book_tag") != null){
            bookTagModel = intent.getSerializableExtra("book_tag") as BookTag
        }

        requestCategoryId = mCategoryId
        // Sources that start in sub-type mode, where a blank tag falls back to parentCategoryId
        // rather than mCategoryId.
        showSubCategoryListBySubType = from == "book_detail" || from == "focus_category" || from == "topic_detail" || from == "focus_category"|| from == "search"
        mBookCategoryAdapter.isForYou = isForYou
        // Phones get 2 columns. Tablets get 4 in portrait and 5 in landscape.
        val spanCount = if (!CyletecApp.isTablet()) 2 else {
            (if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                4
            } else {
                5
            })
        }
        // Adds a 16dp empty gap between grid items; no divider line is drawn.
        val divider = DividerDecoration.builder(this)
            .size(16, TypedValue.COMPLEX_UNIT_DIP)
            .asSpace()
            .build()
        divider.addTo(binding.rvBookCategory)
        gridLayoutManager = GridLayoutManager(this, spanCount, RecyclerView.VERTICAL, false)
        binding.rvBookCategory.layoutManager = gridLayoutManager
        if (bookTagModel == null) {
            binding.rvBookCategory.adapter = mBookCategoryAdapter
            // Each item slides up from an offset of getPx(20f) to rest while fading from alpha 0
            // to 1. The challenge branch below uses the same animation.
            mBookCategoryAdapter.adapterAnimation = (object : BaseAnimation {
                override fun animators(view: View): Array<Animator> {
                    view.animate().setDuration(150)
                    val animator = ObjectAnimator.ofFloat(
                        view, "translationY", *floatArrayOf(
                            getPx(20f), 0f
                        )
                    )
                    val animator2 = ObjectAnimator.ofFloat(
                        view, "alpha", *floatArrayOf(
                            0f,
                            1f
                        )
                    )
                    return arrayOf(animator, animator2)
                }
            })

            mBookCategoryAdapter.setEmptyView(R.layout.layout_empty)
        } else {
            binding.rvBookCategory.adapter = mBookCategoryFromChanllengeAdapter
            mBookCategoryFromChanllengeAdapter.adapterAnimation = (object : BaseAnimation {
                override fun animators(view: View): Array<Animator> {
                    view.animate().setDuration(150)
                    val animator = ObjectAnimator.ofFloat(
                        view, "translationY", *floatArrayOf(
                            getPx(20f), 0f
                        )
                    )
                    val animator2 = ObjectAnimator.ofFloat(
                        view, "alpha", *floatArrayOf(
                            0f,
                            1f
                        )
                    )
                    return arrayOf(animator, animator2)
                }
            })
            mBookCategoryFromChanllengeAdapter.setEmptyView(R.layout.layout_empty)
        }

        // In tag mode the list is shown at once from the tag and the presenter is never called.
        if (bookTagModel != null) {
            val bookCategoryFromChanllengeList = bookTagModel!!.books
            mBookCategoryFromChanllengeAdapter.setList(bookCategoryFromChanllengeList.toMutableList())
        } else {
            mPresenter?.requestBookCategory(this, true, requestCategoryId, showSubCategoryListBySubType)
        }

        binding.recyclerView.adapter = bookCategoryTitleAdapter
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(0,0,0,0,getPx(6),getPx(14)))
        // Marks the current category as selected in the shared list so the title list highlights
        // it. The match is by name without a parentId and by id with one, and nothing is marked
        // when no entry matches.
        val discoverFilter = if(parentId.isBlank()) bookCategoriesList.filter { it.name == mCategoryTitle } else bookCategoriesList.filter { it._id == parentId }
        if (discoverFilter.isNotEmpty()) discoverFilter[0].isSelected = true

        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        // Re-requests the current requestCategoryId; setCategoryData or requestFail then stops the
        // spinner. In tag mode no request gives the tag's books, so it only stops the spinner.
        binding.swipeRefresh.setOnRefreshListener {
            HapticFeedBackUtils.openHapticFeedBack(binding.swipeRefresh)

            if (bookTagModel != null) binding.swipeRefresh.isRefreshing = false
            else mPresenter?.requestBookCategory(this, true, requestCategoryId, showSubCategoryListBySubType)
        }
        binding.relTitle.setOnClickListener {
            // The title opens only for these sources; any other tap is ignored.
            if(from != "discover" && from != "book_detail" && from != "topic_detail" && from != "focus_category" && from != "search") return@setOnClickListener
            showOrHideTitleList(titleSpread)
        }
        // Tapping outside the open list closes it, because titleSpread is true while it is shown.
        binding.llTitleOutside.setOnClickListener {
            showOrHideTitleList(titleSpread)
        }
        binding.ivBack.setOnClickListener {
            this.finish()
        }
        bookCategoryTitleAdapter.addChildClickViewIds(R.id.tv_title)
        // Switches to another category in the same screen. The loop clears the old selection and
        // marks the tapped one; for example, with A selected, tapping B leaves A false and B true.
        // It then closes the list and requests the new id with an extra true flag.
        bookCategoryTitleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as CategoryDiscover
            binding.tvTitle.text = data.name
            bookCategoriesList.forEach {
                it.isSelected = it.name == data.name
            }
            showOrHideTitleList(titleSpread)
            requestCategoryId = data._id
            mPresenter?.requestBookCategory(this, true, requestCategoryId, showSubCategoryListBySubType, true)
            UmEventManager.postUmEvent(this,"categories_switch_click")
        }
        // Moves the tag strip with the scroll and clamps it between minus its height and 0. For
        // example, with height 120 and translationY -100, dy 50 gives -150, clamped to -120.
        // Scrolling back with dy -30 then gives -90.
        binding.rvBookCategory.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var transY = binding.hsvCategory.translationY  - dy
                if (transY < -binding.hsvCategory.height)
                    transY = -binding.hsvCategory.height.toFloat()
                if (transY > 0) transY = 0f
                binding.hsvCategory.translationY = transY
            }
        })
        if (bookTagModel == null) {
            // Items whose status is not 0 show the premium toast instead of opening the detail
            // page.
            mBookCategoryAdapter.setOnItemClickListener { adapter, _, position ->
                val bookDetail = adapter.data[position] as BookDetail
                if(bookDetail.status != 0){
                    ToastUtils.showCenterToast(OkDownloadProvider.context,resources.getString(R.string.VersionPremiumToast))
                } else{
                    BookDetailActivity.start(this, bookDetail._id)
                    UmEventManager.postUmEvent(this,"categories_books_click")
                }
            }
        } else {
            // In tag mode only the tv_book_rate child opens a book, with the same status check.
            // The event name then depends on whether the screen came from discover.
            mBookCategoryFromChanllengeAdapter.addChildClickViewIds(R.id.tv_book_rate)
            mBookCategoryFromChanllengeAdapter.setOnItemChildClickListener { adapter, view, position ->
                val bookDetail = adapter.data[position] as TagBook
                if(bookDetail.status != 0){
                    ToastUtils.showCenterToast(OkDownloadProvider.context,resources.getString(R.string.VersionPremiumToast))
                } else{
                    BookDetailActivity.start(this, bookDetail._id)
                            if(from == "discover"){
                                UmEventManager.postUmEvent(this,"categories_books_click")
                            }else{
                                UmEventManager.postUmEvent(this,"modulebook_books_click")
                            }
                }
            }
        }
        binding.tagVSubCategory.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(key: String) {
                // A blank key means the "all" tag. In sub-type mode it maps to parentCategoryId,
                // or to an empty string if that is null; otherwise it maps back to mCategoryId. A
                // non-blank key is used as it is.
                val key = if (showSubCategoryListBySubType) {
                    if (key.isBlank()) parentCategoryId ?: ""
                    else key
                } else {
                    if (key.isBlank()) mCategoryId
                    else key
                }
                requestCategoryId = key
                // Used only for its side effect: it posts the click event with the name of the tag
                // whose id matches.
                tags.map {
                    if (it._id == requestCategoryId) {
                        UmEventManager.postUmEvent(this@BookCategoryActivity,"categories_tags_click", mapOf("tag" to it.name))
                    }
                    it
                }
                mPresenter?.requestBookCategory(this@BookCategoryActivity, true, requestCategoryId, showSubCategoryListBySubType)
            }
        })
        // Runs on every layout pass. mTagHeight remembers the last height applied, so the padding
        // and the scroll to the top happen only when the strip's height changes. The hidden case
        // clears it, so a strip that reappears gets its padding again.
        binding.tagVSubCategory.viewTreeObserver.addOnGlobalLayoutListener( object :
            ViewTreeObserver.OnGlobalLayoutListener{
            private var mTagHeight = 0
            override fun onGlobalLayout() {
                if (!isNeedShowTag) {
                    binding.rvBookCategory.setPaddingRelative(
                        getPx(8),
                        0,
                        getPx(8),
                        0
                    )
                    mTagHeight = 0
                } else if (mTagHeight != binding.tagVSubCategory.height) {
                    binding.rvBookCategory.setPaddingRelative(
                        getPx(8),
                        binding.tagVSubCategory.height,
                        getPx(8),
                        0
                    )
                    binding.rvBookCategory.scrollToPosition(0)
                    mTagHeight = binding.tagVSubCategory.height
                }
            }
        })

        // Scrolls the horizontal container so the tag chosen in TagView stays in view.
        binding.tagVSubCategory.setOnSmoothDistanceListener(object : TagView.OnSmoothDistanceListener {
            override fun onSmoothDistance(distance: Int) {
                binding.hsvCategory.smoothScrollTo(distance,0)
            }
        })


    }

    /**
     * Puts a new MusicFragment into flMusicFragment each time initData runs, unless one is already
     * there.
     */
    private fun initMusicFragment(){
        if (supportFragmentManager.findFragmentById(R.id.flMusicFragment) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.flMusicFragment, MusicFragment())
            .commit()
    }

    /**
     * Layout id handed to the base class.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_book_category
    }

    /**
     * Makes the base class register this activity for EventBus, so onEvent receives BookStatus
     * posts.
     */
    override fun useEventBus(): Boolean = true
    /**
     * The span count here depends only on orientation, 4 or 5. A new layout manager replaces the
     * old one, and both adapters redraw their items.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val spanCount = if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            4
        } else {
            5
        }

        gridLayoutManager = GridLayoutManager(this, spanCount, RecyclerView.VERTICAL, false)
        binding.rvBookCategory.layoutManager = gridLayoutManager
        mBookCategoryAdapter.notifyDataSetChanged()
        mBookCategoryFromChanllengeAdapter.notifyDataSetChanged()
    }

    /**
     * Delivered on the main thread. Only BOOK_AD_UNCLOCK redraws the presenter-fed grid; the
     * tag-mode adapter is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event : BookStatus){
        if (event == BookStatus.BOOK_AD_UNCLOCK){
            mBookCategoryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The lateinit adapters are used in initData, so this injection has to complete before
     * initData runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBookCategoryComponent
            .builder()
            .appComponent(appComponent)
            .bookCategoryModule(BookCategoryModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("Categories")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Categories")
    }

    /**
     * Calling finish while the title list is open only closes the list; a second call really
     * finishes the activity.
     */
    override fun finish() {
        if(titleSpread){
            showOrHideTitleList(titleSpread)
        }else{
            super.finish()
        }
    }

    /**
     * Only stops the refresh spinner; the list already shown stays on screen.
     */
    override fun requestFail() {
        binding.swipeRefresh.isRefreshing = false
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun setCategoryData(bookCategory: ResCategory?, isRefresh: Boolean) {
        if(bookCategory == null){
            showNetErrorPage(true)
            return
        }else{
            showNetErrorPage(false)
        }
        binding.swipeRefresh.isRefreshing = false
        if(isRefresh){
            tags.clear()
            isSettedKey = false
            binding.tagVSubCategory.setSelectKey("")
            binding.hsvCategory.smoothScrollTo(0,0)
        }
        bookCategory.let {
            if (it.subCategoryList.isEmpty()) {
                isNeedShowTag = false
                binding.hsvCategory.visibility = View.GONE
            } else{
                isNeedShowTag = true
                showSubCategoryListBySubType = true
                binding.hsvCategory.visibility = View.VISIBLE

                if(binding.tagVSubCategory.selectKey.isBlank()) {
                    binding.tagVSubCategory.setTags(it.subCategoryList.sortedByDescending { it.sort })
                    tags.clear()
                    tags.addAll(it.subCategoryList.sortedByDescending { it.sort })
                    // Preselects the launching category only if it is one of the sub-categories
                    // and sub-type mode is on.
                    if(!isSettedKey){
                        it.subCategoryList.sortedByDescending { it.sort }.forEach {category ->
                            if(showSubCategoryListBySubType && category._id == mCategoryId) {
                                binding.tagVSubCategory.setSelectKey(mCategoryId)
                                isSettedKey = true
                            }
                        }
                    }
                }
            }
            // The grid is always replaced with bookList, and the strip is moved back into view so
            // it lines up with the list scrolled to the top.
            parentCategoryId = it.parentCategoryId
            mBookCategoryAdapter.setList(it.bookList.toMutableList())
            binding.hsvCategory.translationY = 0f
            binding.rvBookCategory.scrollToPosition(0)
        }
    }

    /**
     * isSpread is the current state: true collapses the list and false reloads it from
     * bookCategoriesList and expands it. The flag is then flipped, and every caller passes
     * titleSpread.
     */
    private fun showOrHideTitleList(isSpread: Boolean){
        if(isSpread){
            binding.ivSpread.setImageResource(R.mipmap.icon_down)
            binding.llTitle.visibility = View.GONE
        }else{
            bookCategoryTitleAdapter.data.clear()
            bookCategoryTitleAdapter.setList(bookCategoriesList)
            binding.ivSpread.setImageResource(R.mipmap.icon_up)
            binding.llTitle.visibility = View.VISIBLE
        }
        titleSpread = !isSpread
    }

    /**
     * Shows either the error page or the content, never both.
     */
    override fun showNetErrorPage(isError: Boolean){
        if(isError){
            binding.netErrorPage.llNetErrorPage.visibility = View.VISIBLE
            binding.llContent.visibility = View.GONE
        }else{
            binding.netErrorPage.llNetErrorPage.visibility = View.GONE
            binding.llContent.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * A null bookTags still puts the extra, and the screen then opens in the normal presenter
         * mode. No "from" is set, so the title cannot be opened.
         */
        fun start(context: Context, id: String, title: String, type: String,bookTags: BookTag?) {
            val intent: Intent
            intent = Intent(context, BookCategoryActivity::class.java)
            intent.putExtra("book_category_id", id)
            intent.putExtra("book_category_title", title)
            intent.putExtra("book_category_type", type)
            intent.putExtra("book_tag", bookTags)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, id: String, title: String, type: String,from: String) {
            val intent = Intent(context, BookCategoryActivity::class.java)
            intent.putExtra("book_category_id", id)
            intent.putExtra("book_category_title", title)
            intent.putExtra("book_category_type", type)
            intent.putExtra("from",from)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, id: String, parentId: String, title: String, type: String, from: String) {
            val intent = Intent(context, BookCategoryActivity::class.java)
            intent.putExtra("book_category_id", id)
            intent.putExtra("book_category_parent_id", parentId)
            intent.putExtra("book_category_title", title)
            intent.putExtra("book_category_type", type)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
}
