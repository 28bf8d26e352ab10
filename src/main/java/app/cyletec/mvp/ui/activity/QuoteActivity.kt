/*
 * Shows a full-screen swipeable pager of quotes and lets the user change category and theme, copy,
 * share as an image, and collect the current quote. The pager starts with a list passed in the
 * intent, or with randomly fetched quotes when none is passed. Data from the presenter comes in
 * through setQuoteData, which appends to the adapter's list. The page callback asks for another
 * batch of requestCount quotes when the user nears the end. The selected category and theme are
 * kept in QuoteManager and shared with the dialogs, and updateUIFromTheme reads the theme to
 * recolor icons and load the background. Sharing runs as a chain of events: the share button opens
 * a dialog, that dialog's creation event starts a delayed screen capture, and the captured bitmap
 * is posted back over EventBus.
 */
package app.cyletec.mvp.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.ActivityQuoteBinding
import app.cyletec.di.component.DaggerQuoteComponent
import app.cyletec.di.module.QuoteModule
import app.cyletec.extensions.BindingExtensions.inflate
import app.cyletec.extensions.getPx
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.QuoteContract
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.presenter.QuotePresenter
import app.cyletec.mvp.ui.adapter.quote.QuoteAdapter
import app.cyletec.third_party.eventbus.DiscoverFirstQuoteCollectStatus
import app.cyletec.third_party.eventbus.QuoteThemeBgLoadingStatus
import app.cyletec.third_party.eventbus.ShareQuoteBitmap
import app.cyletec.third_party.eventbus.ShareQuoteDialogViewCreated
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.ui.utils.StatusBarUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.umeng.analytics.MobclickAgent
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuoteActivity : AppBaseActivity<QuotePresenter>(), QuoteContract.View {

    private val binding: ActivityQuoteBinding by inflate()
    /**
     * Batch size for every random request. The load-more check also uses it to tell whether the
     * last batch came back full.
     */
    private val requestCount = 20
    /**
     * Main-looper handler for the delayed capture steps of the share flow, so those steps run on
     * the UI thread where the views are drawn.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Pixel height left for a quote's text. It is computed once in initData and handed to the
     * adapter.
     */
    private var maxQuoteContent = 0
    /**
     * Read from QuoteManager on first use. It is the default category when none has been selected
     * yet.
     */
    private val allCategories by lazy {
        QuoteManager.allCategories
    }

    private val quoteAdapter: QuoteAdapter by lazy {
        QuoteAdapter()
    }
    /**
     * Set when new quotes arrive while the pager is moving. The idle-state callback then applies
     * the deferred list and clears the flag.
     */
    private var needOutsizeNotifyData = false
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Quotes passed by the caller, cast unchecked from the Serializable extra. Null or empty means
     * the page runs on random quotes only.
     */
    private val quoteList: List<QuoteData>? by lazy {
        intent?.getSerializableExtra(EXTRA_QUOTE_LIST) as List<QuoteData>?
    }
    private val from: String by lazy {
        intent?.getStringExtra(EXTRA_FROM) ?: ""
    }

    /**
     * Once setQuoteData runs, this holds a copy of the adapter's list with the new batch appended,
     * which setList gives the adapter when the pager is idle.
     */
    private var quoteData: MutableList<QuoteData>? = null

    /** Set once a chosen category has replaced the passed quotes in the adapter. */
    private var passedListReplaced = false

    /** Quote whose collect request was last sent. */
    private var collectingData: QuoteData? = null

    companion object {
        /** 传入的金句列表 */
        const val EXTRA_QUOTE_LIST = "quote_list"

        /** 跳转当前页面来自于哪 */
        const val EXTRA_FROM = "from"
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_quote
    }


    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        UmEventManager.postUmEvent(this, "quote_pageshow")
        val screenHeight = DevFastUtils.getScreenHeight()
        val statusBarHeight = ScreenUtils.getStatusBarHeight()
        // For example, a 2000 px screen with an 80 px status bar, where getPx(252) yields 700,
        // leaves 1220 px for quote text.
        maxQuoteContent =
            screenHeight - getPx(252) - statusBarHeight
        quoteAdapter.maxQuoteContent = maxQuoteContent
        binding.vpQuote.adapter = quoteAdapter
        // An earlier selection kept in QuoteManager is left as it is. Only when nothing is
        // selected does it fall back to all categories.
        if (QuoteManager.currentSelectedSubQuoteCategories == null) {
            QuoteManager.currentSelectedSubQuoteCategories = allCategories
        }
        binding.tvQuoteType.text = getString(R.string.quote_inspiration_empty)
        // Passed-in quotes are shown first, and the random ones fetched below are appended after
        // them.
        quoteList?.let {
            quoteAdapter.setList(it)
        }
        // The guide overlay shows once. The flag is stored at once, so the guide stays hidden on
        // later visits even if it was never tapped.
        if (!QuoteManager.quoteGuideShow) {
            binding.quoteGuide.visibility = View.VISIBLE
            QuoteManager.quoteGuideShow = true
        } else {
            binding.quoteGuide.visibility = View.GONE
        }
        initListener()
        // Passes refresh as true only when no quote list came in. The same call also fetches
        // categories and themes.
        requestQuoteRelativeData(quoteList.isNullOrEmpty())
        // Runs with isInit true, so an image background loaded here posts no loading-status event.
        updateUIFromTheme()
    }

    /**
     * Last selected page, so the switch event is counted only when the position actually changes.
     */
    private var oldPosition = 0

    /**
     * Number of random batches expected so far. The load-more check compares the random part of
     * the list against requestCount * page.
     */
    private var page = 1

    /** 初始化监听器 */
    private fun initListener() {
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Data deferred by setQuoteData is applied only here, once scrolling stops, so the
                // list never changes under a page in motion.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (needOutsizeNotifyData) {
                        needOutsizeNotifyData = false
                        quoteAdapter.setList(quoteData)
                        quoteAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (oldPosition != position) {
                    UmEventManager.postUmEvent(this@QuoteActivity, "quote_switch")
                    oldPosition = position
                }
                // Positions outside the adapter's data skip the icon and label update, but they
                // still reach the load-more check below.
                if (position >= 0 && position < quoteAdapter.data.size) {
                    val isCollected: Boolean =
                        quoteAdapter.data[position].collect ?: false
                    // Icons follow the theme: white variants when functionIconColor is "white",
                    // dark ones otherwise. updateUIFromTheme and setQuoteCollectStatus use the
                    // same mapping.
                    if (QuoteManager.currentSelectedSubQuoteTheme?.functionIconColor == "white") {
                        if (isCollected) {
                            binding.ivQuotesSave.setImageResource(R.drawable.ic_quote_liked_w)
                        } else {
                            binding.ivQuotesSave.setImageResource(R.drawable.ic_quote_white)
                        }
                    } else {
                        if (isCollected) {
                            binding.ivQuotesSave.setImageResource(R.drawable.ic_quote_liked)
                        } else {
                            binding.ivQuotesSave.setImageResource(R.drawable.ic_quote_liked_no)
                        }
                    }
                    // With no passed list the label is always the category name. With a passed
                    // list, its own pages show the inspiration text and the appended random pages
                    // show the category name.
                    if (quoteList.isNullOrEmpty() || passedListReplaced) {
                        binding.tvQuoteType.text =
                            QuoteManager.currentSelectedSubQuoteCategories?.name.toString()
                    } else {
                        if (position < quoteList!!.size) {
                            binding.tvQuoteType.text = getString(R.string.quote_inspiration_empty)
                        } else {
                            binding.tvQuoteType.text =
                                QuoteManager.currentSelectedSubQuoteCategories?.name.toString()
                        }
                    }
                }

                /** 加载更多 */
                val totalCount = quoteAdapter.data.size
                // With random quotes only, the trigger is the last page, and only when the total
                // is an exact multiple of the batch size. For example, with 20 items on page 1,
                // reaching index 19 requests 20 more and page becomes 2; after 40 items, index 39
                // triggers again. An empty or short batch breaks the multiple, so no further
                // requests are made.
                if (quoteList.isNullOrEmpty() || passedListReplaced) {
                    if (position == totalCount - 1) {
                        if (totalCount == requestCount * page) {
                            mPresenter?.random(this@QuoteActivity, count = requestCount)
                            page++
                        }
                    }
                } else {
                    // With a passed list, the trigger is one page earlier and only the random part
                    // is counted. For example, 3 passed plus 20 random gives 23 items, and index
                    // 21 triggers because 23 - 3 = 20 * 1.
                    if (position == totalCount - 2) {
                        if (totalCount - (quoteList?.size ?: 0) == requestCount * page) {
                            mPresenter?.random(this@QuoteActivity, count = requestCount)
                            page++
                        }
                    }
                }
            }
        }
        // Registered once here and removed in onDestroy through the same stored reference.
        binding.vpQuote.registerOnPageChangeCallback(pageChangeCallback!!)

        /** 选择金句类型 */
        binding.conChooseCategory.setOnClickListener {
            UmEventManager.postUmEvent(this, "quote_categories_click")
            DialogFragmentHelper.showQuoteCategoriesDialog(supportFragmentManager) { isCategorySelected, quoteList ->
                if (!isCategorySelected) return@showQuoteCategoriesDialog

                // A null list keeps the current pages, and only the theme and the label are
                // refreshed.
                if (quoteList != null) {
                    // The old data is cleared before the new list is set. The pager then jumps to
                    // the first page without animation.
                    page = 1
                    passedListReplaced = true
                    quoteAdapter.data.clear()
                    quoteAdapter.setList(quoteList.toMutableList())
                    binding.vpQuote.setCurrentItem(0, false)
                }
                // Passes false so that an image background posts its loading-status event once it
                // is ready.
                updateUIFromTheme(false)

                /** 更改类型文字 */
                binding.tvQuoteType.text =
                    QuoteManager.currentSelectedSubQuoteCategories?.name ?: getString(R.string.quote_inspiration_empty)
            }
        }

        /** 金句主题 */
        binding.relQuotesTheme.setOnClickListener {
            UmEventManager.postUmEvent(this, "quote_themes_click")
            DialogFragmentHelper.showQuoteThemeDialog(supportFragmentManager) { isThemeSelected, _, contactEmail ->
                if (contactEmail.isNotBlank()) {
                    CommonBillHelper.showBoundDialog(this, contactEmail)
                } else {
                    if (!isThemeSelected) return@showQuoteThemeDialog
                    updateUIFromTheme(false)
                    // Rebinds every page so the items redraw with the new theme.
                    quoteAdapter.notifyDataSetChanged()
                }
            }
        }

        /**复制金句*/
        binding.relQuotesCopy.setOnClickListener {
            UmEventManager.postUmEvent(this, "quote_copy_click")
            val currentItem = quoteAdapter.data.getOrNull(binding.vpQuote.currentItem) ?: return@setOnClickListener
            val contentAndSourceDesc = currentItem.content + " - " + currentItem.sourceDesc
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", contentAndSourceDesc)
            // The clip is set through PrivacyProxyCall rather than directly on the
            // ClipboardManager.
            PrivacyProxyCall.Proxy.setPrimaryClip(clipboard, clip)
            ToastUtils.showCenterToast(this, getString(R.string.copied_clip_board_success))
        }
        /** 分享 */
        binding.relQuotesShare.setOnClickListener { _ ->
            /**友盟统计 */
            UmEventManager.postUmEvent(this, "quote_share_click")
            // The loading dialog stays up until onEvent hides it during the capture. The share
            // dialog is opened with null here, and the bitmap is posted later as ShareQuoteBitmap.
            AppUtils.showLoading(supportFragmentManager, false)
            DialogFragmentHelper.showQuoteShareDialog(supportFragmentManager, null)
        }

        /** 收藏/取消收藏 */
        binding.relQuotesSave.setOnClickListener {
            UmEventManager.postUmEvent(this, "quote_save_click")
            // Signed-out users are sent to the welcome page, and nothing is toggled.
            if (!UserManager.isSignedIn()) {
                WelcomePageHelper.toWelcomePage(this)
            } else {
                val currentPosition = binding.vpQuote.currentItem
                val currentData = quoteAdapter.data.getOrNull(currentPosition) ?: return@setOnClickListener
                val isCollected = (currentData.collect ?: false)
                collectingData = currentData
                // The flag is flipped on the item before the presenter call, so the item already
                // holds the new state. The icon changes only in setQuoteCollectStatus.
                currentData.collect = isCollected.not()
                mPresenter?.collect(currentData._id, !isCollected)
            }
        }

        /** 跳转到书籍详情 */
        quoteAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rel_quote_bottom -> {
                    val quoteData = adapter.data[position] as QuoteData
                    // A detail page opens only for quotes whose sourceType is "book" and that have
                    // a non-empty sourceId.
                    if (quoteData.sourceType != "book") return@setOnItemChildClickListener
                    UmEventManager.postUmEvent(this, "quote_book_click")
                    if (!TextUtils.isEmpty(quoteData.sourceId))
                        BookDetailActivity.start(this, quoteData.sourceId!!)
                }
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.quoteGuide.setOnClickListener {
            binding.quoteGuide.visibility = View.GONE
        }
    }


    /**
     * Builds the Dagger component with this activity passed in QuoteModule, and injects the
     * presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerQuoteComponent
            .builder()
            .appComponent(appComponent)
            .quoteModule(QuoteModule(this))
            .build()
            .inject(this)
    }


    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to BillingHelper together with the fragment manager.
        BillingHelper.activityResult(this, supportFragmentManager, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The stored callback object is used because the same instance that was registered must be
        // unregistered.
        pageChangeCallback?.let {
            binding.vpQuote.unregisterOnPageChangeCallback(it)
        }
        handler.removeCallbacksAndMessages(null)
    }

    override fun setQuoteData(quotes: MutableList<QuoteData>?) {
        // Null or empty batches are ignored. Because page was already raised when the request went
        // out, the count no longer matches and loading stops. For example, 20 items with page 2
        // gives 20 against 40.
        if (quotes.isNullOrEmpty()) return
        quoteData = quoteAdapter.data.toMutableList()

        // quoteData is a copy of the adapter's list, so the adapter keeps its items until setList
        // hands it the longer list.
        quoteData?.addAll(quotes.toMutableList())
        /** vp不能动时添加数据 */
        if (binding.vpQuote.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            needOutsizeNotifyData = false
            quoteAdapter.setList(quoteData)
            quoteAdapter.notifyDataSetChanged()
        } else {
            needOutsizeNotifyData = true
        }
        // Called with isInit true. It refreshes the icons for the current item after new data
        // arrives.
        updateUIFromTheme()
        /** 请求添加公益积分接口 */
        mPresenter?.addQuotePointsCharity(quoteAdapter.data[0]._id)
    }

    /**
     * Receives the collect result, where status is the new state. The toast, and the
     * DiscoverFirstQuoteCollectStatus event for the first passed quote, are sent only when status
     * is true. The save icon is set for both states with the same theme mapping as onPageSelected.
     */
    override fun setQuoteCollectStatus(status: Boolean) {
        val currentPosition = binding.vpQuote.currentItem
        val currentData = collectingData ?: quoteAdapter.data[currentPosition]
        if (status) {
            ToastUtils.showCenterToast(this, getString(R.string.book_collected))

            /** 收藏第一条数据通知发现页刷新数据 */
            if (currentData == quoteList?.firstOrNull()) {
                EventBus.getDefault().post(DiscoverFirstQuoteCollectStatus(status))
            }
        }
        if (currentData !== quoteAdapter.data.getOrNull(currentPosition)) return
        if (QuoteManager.currentSelectedSubQuoteTheme?.functionIconColor == "white") {
            if (status) {
                binding.ivQuotesSave.setImageResource(R.drawable.ic_quote_liked_w)
            } else {
                binding.ivQuotesSave.setImageResource(R.drawable.ic_quote_white)
            }
        } else {
            if (status) {
                binding.ivQuotesSave.setImageResource(R.drawable.ic_quote_liked)
            } else {
                binding.ivQuotesSave.setImageResource(R.drawable.ic_quote_liked_no)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Page timing for "Quotes" starts in onResume and ends in onPause.
        MobclickAgent.onPageStart("Quotes")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("Quotes")
    }

    /** 请求金句相关数据-金句列表、金句主题、金句类别 */
    private fun requestQuoteRelativeData(refresh: Boolean) {
        // Random quotes, all categories and themes are requested together. Only the quote request
        // carries the refresh flag.
        mPresenter?.random(this, count = requestCount, refresh = refresh)
        mPresenter?.queryAllQuoteCategories(this)
        mPresenter?.queryQuoteTheme(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * The capture runs in two timed steps on the main handler. At 250 ms the adapter hides its
     * entry. At 300 ms the pager and background are drawn into screen-sized bitmaps, merged,
     * posted as ShareQuoteBitmap, and the entry is shown again. The gap between the delays puts
     * the hiding before the drawing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(quoteCreated: ShareQuoteDialogViewCreated) {
        /** 分享弹窗创建后，截取当前页面生成分享图片 */
        if (quoteCreated.viewCreated) {
            handler.postDelayed({
                quoteAdapter.hideEntry()
            }, 250L)

            handler.postDelayed({
                AppUtils.hideLoading(supportFragmentManager)

                // Each layer is captured at full screen size, whatever the view's own size.
                val vpQuoteBitmap = Bitmap.createBitmap(
                    ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this),
                    Bitmap.Config.ARGB_8888
                )
                val vpQuoteCanvas = Canvas(vpQuoteBitmap)
                binding.vpQuote.draw(vpQuoteCanvas)

                val conBacBitmap = Bitmap.createBitmap(
                    ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this),
                    Bitmap.Config.ARGB_8888
                )
                val conBacCanvas = Canvas(conBacBitmap)
                binding.conBac.draw(conBacCanvas)

                // The background goes first so the pager layer is drawn on top of it.
                val resultBitmap =
                    combineBitmaps(conBacBitmap, vpQuoteBitmap)
                EventBus.getDefault().post(ShareQuoteBitmap(resultBitmap))
                quoteAdapter.showEntry()
            }, 300L)
        }
    }

    /**
     * Returns null if either input is null. Otherwise both bitmaps are drawn at the origin onto a
     * new screen-sized ARGB_8888 bitmap, the second over the first.
     */
    private fun combineBitmaps(firstBitmap: Bitmap?, secondBitmap: Bitmap?): Bitmap? {
        if (firstBitmap == null || secondBitmap == null) return null
        val combinedBitmap = Bitmap.createBitmap(
            ScreenUtils.getScreenWidth(this@QuoteActivity),
            ScreenUtils.getScreenHeight(this@QuoteActivity),
            Bitmap.Config.ARGB_8888
        )
        val combinedCanvas = Canvas(combinedBitmap)
        combinedCanvas.drawBitmap(firstBitmap, 0f, 0f, null)
        combinedCanvas.drawBitmap(secondBitmap, 0f, 0f, null)
        return combinedBitmap
    }

    /**
     * 更新View根据Theme
     *  @param isInit 为 false 时，背景图加载完成后发送背景加载状态事件
     * */
    private fun updateUIFromTheme(isInit: Boolean = true) {
        val theme = QuoteManager.currentSelectedSubQuoteTheme
        if (theme != null) {
            // For a color background, the previous Glide image is cleared and the loading status
            // is posted at once, whatever the value of isInit.
            if (TextUtils.isEmpty(theme.backgroundImage)) {
                GlideTodev.with(this).clear(binding.ivQuoteBackground)
                if (TextUtils.isEmpty(theme.backgroundColor)) {
                    binding.ivQuoteBackground.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_FFF2F2F3
                        )
                    )
                } else {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    binding.ivQuoteBackground.setBackgroundColor(
                        Color.parseColor(theme.backgroundColor)
                    )
                }
                EventBus.getDefault().post(QuoteThemeBgLoadingStatus(true))

            } else {
                GlideTodev.with(this)
                    .load(theme.backgroundImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : DrawableImageViewTarget(binding.ivQuoteBackground) {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            super.onResourceReady(resource, transition)
                            binding.ivQuoteBackground.setImageDrawable(resource)
                            // Only non-initial calls post the status, and only after the image is
                            // ready.
                            if (!isInit) EventBus.getDefault()
                                .post(QuoteThemeBgLoadingStatus(true))
                        }
                    })

            }
            //装饰
            GlideTodev.with(this).load(theme.decorationIconPath)
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.ivDecoration)
            // Falls back to index 0 when the current item is out of range, for example index 5
            // with 3 items.
            val dataSize = quoteAdapter.data.size
            // 当前下标越界时取第一条
            val currentItemIndex =
                if (binding.vpQuote.currentItem >= 0 && binding.vpQuote.currentItem < dataSize)
                    binding.vpQuote.currentItem else 0
            var isCollect = false
            // With no data, the save icon shows the not-collected state.
            if (quoteAdapter.data.isNotEmpty()) {
                isCollect = quoteAdapter.data[currentItemIndex].collect ?: false
            }
            // "white" selects light icons and a light pill behind the category label. Any other
            // value gives the dark set.
            if (theme.functionIconColor == "white") {
                binding.ivQuoteTheme.setImageResource(R.drawable.ic_theme_w)
                binding.ivQuoteCopy.setImageResource(R.drawable.ic_copy_w)
                binding.ivQuoteShare.setImageResource(R.drawable.ic_share_new_m)
                binding.ivQuoteCategory.setImageResource(R.drawable.ic_quote_cate_w)
                binding.ivBack.setImageResource(R.drawable.ic_arrow_back_white)
                if (isCollect) binding.ivQuotesSave.setImageResource(R.drawable.ic_quote_liked_w)
                else binding.ivQuotesSave.setImageResource(R.drawable.ic_quote_white)

                binding.conChooseCategory.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_m10ffffff_r30px)
                binding.tvQuoteType.setTextColor(ContextCompat.getColor(this, R.color.white1))
            } else {
                binding.ivQuoteTheme.setImageResource(R.drawable.ic_theme_m)
                binding.ivQuoteCopy.setImageResource(R.drawable.ic_copy_m)
                binding.ivQuoteShare.setImageResource(R.drawable.ic_share_new_w)
                binding.ivQuoteCategory.setImageResource(R.drawable.ic_quote_cate_m)
                binding.ivBack.setImageResource(R.drawable.ic_arrow_back_black)
                if (isCollect) binding.ivQuotesSave.setImageResource(R.drawable.ic_quote_liked)
                else binding.ivQuotesSave.setImageResource(R.drawable.ic_quote_liked_no)

                binding.conChooseCategory.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_10000000_r30px)
                binding.tvQuoteType.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            }
        } else {
            // A missing theme is replaced by QuoteManager's default, and the method runs again
            // with isInit false, so an image background posts its status event.
            QuoteManager.currentSelectedSubQuoteTheme = QuoteManager.normalQuoteTheme1
            updateUIFromTheme(false)
        }
    }
}
