/*
 * Shows a horizontally paged set of cards for one card group, with the book they belong to, and
 * lets the user save, unsave or share the card in view. initData sets up a snapping RecyclerView
 * and asks the presenter for data. getIdeaClipsBook then fills localCardList and the adapter, and
 * updateUI draws the book header and tints backgrounds from the cover's dominant color. A scroll
 * listener keeps currentPosition on the snapped card, and the save, share and book-click handlers
 * all read localCardList[currentPosition]. Sharing first requests photo permissions, then renders
 * a hidden share layout to a bitmap and passes its Uri to ShareManager.
 */
package app.cyletec.mvp.ui.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ScrollView

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityIdeaClipsBinding
import app.cyletec.di.component.DaggerIdeaClipsComponent
import app.cyletec.di.module.IdeaClipsModule
import app.cyletec.extensions.getPx
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.IdeaClipsContract
import app.cyletec.mvp.model.entiry.Card
import app.cyletec.mvp.model.entiry.IdeaClipsBookDetailBean
import app.cyletec.mvp.presenter.IdeaClipsPresenter
import app.cyletec.mvp.ui.adapter.IdeaClipsAdapter
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.utils.ToastUtil
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DeviceUtils
import cn.fenvorio.libutils.UriUtils
import cn.fenvorio.ui.utils.StatusBarUtil

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.permissionx.guolindev.PermissionX

import org.greenrobot.eventbus.EventBus

class IdeaClipsActivity : AppBaseActivity<IdeaClipsPresenter>(), IdeaClipsContract.View {

    // Inflates the layout and sets it as the content view on first access
    private val binding by lazy {
        val binding = ActivityIdeaClipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding
    }
    /**
     * Missing intent extras become empty strings, so none of these lazy values is ever null.
     */
    private val cardGroupId by lazy { intent.getStringExtra("cardGroupId").orEmpty() }
    /**
     * The value "library" switches the screen to single-card mode: only the card whose _id equals
     * cardId is shown, and the progress line is hidden.
     */
    private val from by lazy { intent.getStringExtra("from").orEmpty() }
    private val cardId by lazy { intent.getStringExtra("cardId").orEmpty() }
    /**
     * Index into localCardList of the snapped card; it starts at 0 and is changed only by the
     * scroll listener in initListener.
     */
    private var currentPosition = 0

    // Card whose collect request is in flight; it is the one marked when the request succeeds.
    private var collectingCard: Card? = null

    private val cardGroupTitle by lazy { intent.getStringExtra("cardGroupTitle").orEmpty() }

    /**
     * On Android 13 (TIRAMISU) and later only READ_MEDIA_IMAGES is requested; older versions
     * request both external storage permissions. The list is built once, when the activity is
     * constructed.
     */
    private val PERMISSIONS_REQUIRED_PHOTO = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayListOf<String>(
            READ_MEDIA_IMAGES,
        )
    } else {
        arrayListOf<String>(
            WRITE_EXTERNAL_STORAGE,
            READ_EXTERNAL_STORAGE
        )
    }
    private val layoutManager by lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }
    private val pagerHelper by lazy { PagerSnapHelper() }
    /**
     * Holds the same cards that are handed to the adapter, so adapter positions and
     * currentPosition index into this list.
     */
    var localCardList = arrayListOf<Card>()
    private var ideaClipsAdapter: IdeaClipsAdapter? = null

    // 当前概念卡对应的所有概念卡集合
    private val currentCardGroupInfo = arrayListOf<IdeaClipsBookDetailBean?>()
    /**
     * Set by updateUI from the loaded book; it stays empty until the first load succeeds and is
     * the id passed to BookDetailActivity.
     */
    private var currentBookId = ""

    /**
     * Presenter callback after a collect request succeeds; it marks the card the request was
     * made for, then refreshes the icon.
     */
    override fun cardCollectedSuccess() {
        ToastUtils.showCenterToast(this@IdeaClipsActivity, getString(R.string.common_collect_suc_tip))
        (collectingCard ?: localCardList[currentPosition]).save = true
        collectingCard = null
        changeSaveUI()
        // Tells EventBus subscribers outside this screen that the saved cards list changed.
        EventBus.getDefault().post(EventRefresh.LIBRARY_REFRESH_IDEACLIPS)
    }

    /**
     * Mirror of cardCollectedSuccess for an uncollect, but without a toast.
     */
    override fun cardDeletedSuccess() {
        localCardList[currentPosition].save = false
        changeSaveUI()
        EventBus.getDefault().post(EventRefresh.LIBRARY_REFRESH_IDEACLIPS)
    }

    /**
     * Called after collect or delete and on every page change, so the icon always reflects the
     * card that is currently snapped.
     */
    private fun changeSaveUI() {
        if (localCardList[currentPosition].save) {
            binding.ivSave.setImageResource(R.mipmap.common_ic_fill_collect)
        } else {
            binding.ivSave.setImageResource(R.mipmap.common_ic_collect_black)
        }
    }

    /**
     * Shows the top reveal banner while PermissionX runs its dialogs. onExplainRequestReason
     * handles denials that can still be asked again, and onForwardToSettings handles those that
     * can only be granted in system settings. The banner is hidden once the request finishes, and
     * callback runs only if every permission was granted.
     */
    private fun checkPermissions(callback: () -> Unit) {
        binding.layoutPermissionsReveal.visibility = View.VISIBLE
        binding.viewPermissionsReveal.show(R.string.properties_delete_title, R.string.properties_delete_tip)
        PermissionX.init(this)
            .permissions(PERMISSIONS_REQUIRED_PHOTO)
            .onExplainRequestReason { scope, deniedList ->
                val message1 = getString(R.string.storage_tip1)
                val message2 = getString(R.string.storage_tip2)
                val cancelString = getString(R.string.storage_tip3)
                scope.showRequestReasonDialog(deniedList, message1, message2, cancelString)
            }
            .onForwardToSettings { scope, deniedList ->
                val message3 = getString(R.string.storage_tip4)
                val message2 = getString(R.string.storage_tip2)
                val cancelString = getString(R.string.storage_tip3)
                scope.showForwardToSettingsDialog(deniedList, message3, message2, cancelString)
            }
            .request { allGranted, _, _ ->
                binding.layoutPermissionsReveal.visibility = View.GONE
                if (allGranted) {
                    callback()
                } else {
                    ToastUtil.showToast(this, getString(R.string.storage_tip5))
                }
            }
    }

    /**
     * A null or empty response, or a first entry without cards, shows the error page instead of
     * the content. Only the first bean supplies cards and book info.
     */
    override fun getIdeaClipsBook(ideaClipsBookDetailBean: List<IdeaClipsBookDetailBean>?) {
        if (ideaClipsBookDetailBean.isNullOrEmpty()) {
            showNetErrorPage(true)
            return
        }
        currentCardGroupInfo.clear()
        currentCardGroupInfo.addAll(ideaClipsBookDetailBean)
        val bookDetailBean = ideaClipsBookDetailBean[0]
        val idiomocardsBeanList = bookDetailBean.cards
        if (idiomocardsBeanList.isEmpty()) {
            showNetErrorPage(true)
            return
        }
        showNetErrorPage(false)
        localCardList.clear()
        // Library mode keeps only the card matching cardId; for example, cards [a, b, c] with
        // cardId b leave [b], so the list shows one page. If nothing matches, the list is empty.
        if (from == "library") {
            val cards = arrayListOf<Card>()
            for (i in idiomocardsBeanList.indices) {
                val card = idiomocardsBeanList[i]
                if (card._id == cardId) {
                    cards.add(card)
                }
            }
            // If the response arrives before the adapter posted in initData exists, the adapter is
            // created here, also in a post so that the RecyclerView has a measured height. The
            // adapter height is that height minus 52dp top and bottom: for example, 800px minus 2
            // × 156px (52dp at 3× density) gives 488px.
            if (ideaClipsAdapter == null) {
                binding.rvCardBook.post {
                    val adapterHeight = binding.rvCardBook.height - 52.getPx() * 2
                    ideaClipsAdapter = IdeaClipsAdapter(adapterHeight)
                    binding.rvCardBook.adapter = ideaClipsAdapter
                    ideaClipsAdapter?.setList(cards)
                }
            } else {
                ideaClipsAdapter?.setList(cards)
            }
            // localCardList is filled right away, even when the adapter is created later, so the
            // tap handlers can already see the cards.
            localCardList.addAll(cards)
        } else {
            if (ideaClipsAdapter == null) {
                binding.rvCardBook.post {
                    val adapterHeight = binding.rvCardBook.height - 52.getPx() * 2
                    ideaClipsAdapter = IdeaClipsAdapter(adapterHeight)
                    binding.rvCardBook.adapter = ideaClipsAdapter
                    ideaClipsAdapter?.setList(idiomocardsBeanList)
                }
            } else {
                ideaClipsAdapter?.setList(idiomocardsBeanList.toMutableList())
            }
            localCardList.addAll(idiomocardsBeanList)
        }
        // Prefills the hidden share-card views with the first card of the unfiltered list;
        // updateShareCardUI overwrites them with the current card before capture.
        val firstCard = idiomocardsBeanList[0]
        GlideTodev.with(this).load(firstCard.coverPath).placeholder(R.mipmap.common_card_default_bg).error(R.mipmap.common_card_default_bg).into(binding.ivCardImg)
        binding.tvCardTitle.text = firstCard.title
        binding.tvCardDesc.text = firstCard.example

        // Repeats the cardId match to set the save icon. If no card matches, the icon keeps
        // whatever it showed before.
        if (from == "library") {
            val cards = arrayListOf<Card>()
            for (i in idiomocardsBeanList.indices) {
                val card = idiomocardsBeanList[i]
                if (card._id == cardId) {
                    cards.add(card)
                }
            }
            if (cards.isNotEmpty()) {
                if (cards[0].save) {
                    binding.ivSave.setImageResource(R.mipmap.common_ic_fill_collect)
                } else {
                    binding.ivSave.setImageResource(R.mipmap.common_ic_collect_black)
                }
            }
        } else {
            if (firstCard.save) {
                binding.ivSave.setImageResource(R.mipmap.common_ic_fill_collect)
            } else {
                binding.ivSave.setImageResource(R.mipmap.common_ic_collect_black)
            }
        }
        // Runs after localCardList is filled, because updateUI uses its size as the progress
        // total.
        updateUI(bookDetailBean)
    }

    override fun hideLoading() {
        AppUtils.hideLoading(supportFragmentManager)
    }

    /**
     * The first access to binding inflates the layout and sets the content view, so the binding
     * calls here come before any other view work.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar1)
        UmEventManager.postUmEvent(this, "cardsdetail_pageshow", mapOf("setname" to cardGroupTitle))
        binding.rvCardBook.layoutManager = layoutManager
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener
        // is already set, so any existing listener is cleared first.
        binding.rvCardBook.onFlingListener = null
        pagerHelper.attachToRecyclerView(binding.rvCardBook)
        // Posting defers adapter creation until after layout, when rvCardBook.height is known.
        binding.rvCardBook.post {
            val adapterHeight = binding.rvCardBook.height - 52.getPx() * 2
            ideaClipsAdapter = IdeaClipsAdapter(adapterHeight)
            binding.rvCardBook.adapter = ideaClipsAdapter
        }
        // The data request goes out before the listeners are attached; results come back through
        // getIdeaClipsBook.
        mPresenter?.getIdeaClipsBook(this, cardGroupId)
        mPresenter?.addCardPointsCharity(cardGroupId)
        initListener()
    }

    private fun initListener() {
        // The retry button repeats the same request for the same cardGroupId.
        binding.netErrorPage.tvRefresh.setOnClickListener {
            mPresenter?.getIdeaClipsBook(this, cardGroupId)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // On each scroll, the view closest to the snap point gives the new position. Progress,
        // save icon and the switch event update only when that position actually changes, not on
        // every scroll frame.
        binding.rvCardBook.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val view = pagerHelper.findSnapView(binding.rvCardBook.layoutManager)
                if (view != null) {
                    val oldPosition = currentPosition
                    currentPosition = binding.rvCardBook.layoutManager?.getPosition(view) ?: currentPosition
                    if (oldPosition != currentPosition) {
                        recyclerView.layoutManager?.findViewByPosition(currentPosition)?.requestLayout()
                        binding.dividingLineProgress.updateUI(currentPosition)
                        changeSaveUI()

                        UmEventManager.postUmEvent(this@IdeaClipsActivity,"cardsdetail_cards_switch")
                    }
                }
            }
        })

        // The book title and the book cover both open the book detail screen for currentBookId.
        binding.tvBookTitle.setOnClickListener {
            if (localCardList.isNotEmpty()) {
                val title = localCardList[currentPosition].title
                UmEventManager.postUmEvent(this,"cardsdetail_book_click", mapOf("cardname" to title))
                BookDetailActivity.start(this@IdeaClipsActivity, currentBookId)
            }
        }
        binding.flBookImg.setOnClickListener {
            if (localCardList.isNotEmpty()) {
                val title = localCardList[currentPosition].title
                UmEventManager.postUmEvent(this,"cardsdetail_book_click", mapOf("cardname" to title))
                BookDetailActivity.start(this@IdeaClipsActivity, currentBookId)
            }
        }
        // Guests are sent to the welcome page. Signed-in users toggle the saved state through the
        // presenter, and the icon changes only in the success callbacks.
        binding.ivSave.setOnClickListener {
            if (localCardList.isNotEmpty()) {
                val title = localCardList[currentPosition].title
                UmEventManager.postUmEvent(this,"cardsdetail_save_click", mapOf("cardname" to title))
                if (UserManager.isSignedIn()) {
                    val currentCardInfo = localCardList[currentPosition]
                    if (currentCardInfo.save) {
                        mPresenter?.deleteCardCollected(this, cardGroupId, currentCardInfo._id)
                    } else {
                        collectingCard = currentCardInfo
                        mPresenter?.collectCard(this, cardGroupId, currentCardInfo._id)
                    }
                } else {
                    WelcomePageHelper.toWelcomePage(this@IdeaClipsActivity)
                }
            }
        }
        // The loading dialog is shown only after permission is granted, and it is hidden by the
        // Glide callbacks in updateShareCardUI.
        binding.ivShare.setOnClickListener {
            if (localCardList.isNotEmpty()) {
                val title = localCardList[currentPosition].title
                UmEventManager.postUmEvent(this,"cardsdetail_share_click", mapOf("cardname" to title))
                checkPermissions {
                    AppUtils.showLoading(supportFragmentManager, false)
                    updateShareCardUI()
                }
            }
        }
        // The status bar height arrives in a callback, and the banner is padded by that height
        // plus 12dp so it sits below the status bar.
        DeviceUtils.getStatusBarHeight(this) { statusBarHeight -> binding.layoutPermissionsReveal.setPadding(0, statusBarHeight + 12.getPx(), 0, 0) }
        binding.layoutPermissionsReveal.setOnClickListener {
            binding.layoutPermissionsReveal.visibility = View.GONE
        }
    }

    /**
     * Rebinds the cards so they pick up the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ideaClipsAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns 0; the content view comes from the binding's lazy initializer instead.
     */
    override fun initView(savedInstanceState: Bundle?): Int = 0

    /**
     * Builds the Dagger component with this activity as the view for IdeaClipsModule, then injects
     * this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIdeaClipsComponent.builder()
            .appComponent(appComponent)
            .ideaClipsModule(IdeaClipsModule(this))
            .build()
            .inject(this)
    }

    /**
     * Sums the measured heights of the ScrollView's children, so the bitmap covers the whole
     * content, not just the visible part. createBitmap rejects a zero width or height, so the view
     * must already be laid out.
     */
    private fun shotScrollView(scrollView: ScrollView): Bitmap {
        var h = 0
        val childCount = scrollView.childCount
        for (i in 0 until childCount) {
            h += scrollView.getChildAt(i).measuredHeight
        }
        val bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    override fun showLoading() {
        AppUtils.showLoading(supportFragmentManager)
    }

    /**
     * The error page and the main content are always shown one at a time, never both.
     */
    override fun showNetErrorPage(show: Boolean) {
        if (show) {
            binding.netErrorPage.llNetErrorPage.visibility = View.VISIBLE
            binding.relUiContent.visibility = View.GONE
        } else {
            binding.netErrorPage.llNetErrorPage.visibility = View.GONE
            binding.relUiContent.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike the first-load prefill, which uses example, the share card shows the card's content.
     */
    private fun updateShareCardUI() {
        val currentCard = localCardList[currentPosition]
        binding.tvCardTitle.text = currentCard.title
        binding.tvCardDesc.text = currentCard.content
        GlideTodev.with(this).asBitmap().load(currentCard.coverPath).placeholder(R.mipmap.common_card_default_bg).error(R.mipmap.common_card_default_bg).into(object : CustomTarget<Bitmap?>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    AppUtils.hideLoading(supportFragmentManager)
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    AppUtils.hideLoading(supportFragmentManager)
                }
                // The capture happens only after the cover bitmap is placed, so the image is part
                // of the screenshot.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    AppUtils.hideLoading(supportFragmentManager)
                    binding.ivCardImg.setImageBitmap(resource)
                    // A cover from Glide's memory arrives before any layout pass, so the card is
                    // laid out with the new title and words here, not at the previous card's width.
                    binding.llShareCard.measure(View.MeasureSpec.makeMeasureSpec(binding.scrollView.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    binding.llShareCard.layout(0, 0, binding.llShareCard.measuredWidth, binding.llShareCard.measuredHeight)
                    val bitmap = shotScrollView(binding.scrollView)
                    val uri = UriUtils.getUriFromBitmap(this@IdeaClipsActivity, bitmap)
                    // If no Uri could be made from the bitmap, nothing is shared.
                    if (uri != null) {
                        ShareManager.shareImage(this@IdeaClipsActivity, uri)
                    }
                }
            })
    }

    private fun updateUI(ideaClipsBookDetailBean: IdeaClipsBookDetailBean) {
        val bookInfo = ideaClipsBookDetailBean.book
        val cardTotal = localCardList.size
        // INVISIBLE keeps the progress line's space in the layout, so library mode does not shift
        // the views around it.
        if (from == "library") {
            binding.dividingLineProgress.visibility = View.INVISIBLE
        } else {
            binding.dividingLineProgress.visibility = View.VISIBLE
        }
        binding.dividingLineProgress.setTotalCount(cardTotal)
        val coverPath: String?
        if (!TextUtils.isEmpty(bookInfo.coverPath)) {
            binding.ivBookCover.visibility = View.VISIBLE
            binding.cardBookImg.visibility = View.GONE
            coverPath = bookInfo.coverPath
        } else {
            binding.ivBookCover.visibility = View.GONE
            binding.cardBookImg.visibility = View.VISIBLE
            coverPath = bookInfo.squareCoverPath
        }
        binding.tvTitleBac.text = bookInfo.title
        binding.tvTitleFore.text = bookInfo.title
        // One line count is applied to both overlapping title views so that they wrap the same
        // way.
        val maxLines = TextViewUtils.getMaxLines(bookInfo.title, 12.getPx(), 2F.getPx())
        binding.tvTitleBac.maxLines = maxLines
        binding.tvTitleFore.maxLines = maxLines
        GlideTodev.with(binding.ivBookCover).asBitmap().load(coverPath).placeholder(R.mipmap.common_card_default_bg).error(R.mipmap.common_card_default_bg).into(object : CustomTarget<Bitmap?>() {
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                // Palette runs asynchronously. The dominant color, or common_dark if none is
                // found, tints three backgrounds: alpha 64 of 255 (about 25%) for the content and
                // share card, and 115 (about 45%) for the bottom info.
                Palette.from(resource).generate {
                    val colorStr = ContextCompat.getColor(this@IdeaClipsActivity, R.color.common_dark)
                    if (it != null) {
                        val defaultColor = it.getDominantColor(colorStr)
                        binding.relContent.setBackgroundColor(defaultColor)
                        binding.relContent.background.alpha = 64
                        binding.llShareCard.setBackgroundColor(defaultColor)
                        binding.llShareCard.background.alpha = 64
                        binding.conBottomInfo.setBackgroundColor(defaultColor)
                        binding.conBottomInfo.background.alpha = 115
                    }
                    // Despite its name, this holds the dominant swatch's rgb. When there is no
                    // swatch, viewBg1 and the back title keep their current colors.
                    val darkMutedColor= it?.dominantSwatch?.rgb
                    if (darkMutedColor != null) {
                        binding.viewBg1.setBackgroundColor(darkMutedColor)
                        binding.tvTitleBac.setTextColor(darkMutedColor)
                    }
                }
                // The cover bitmaps are set immediately, before the Palette result comes back.
                binding.ivBookCover.setImageBitmap(resource)
                binding.ivBookImgMinor.setImageBitmap(resource)
            }
        })

        binding.tvBookTitle.text = bookInfo.title
        currentBookId = bookInfo._id
    }
}
