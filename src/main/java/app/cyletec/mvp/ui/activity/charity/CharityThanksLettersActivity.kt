/*
 * Shows a swipeable stack of thank-you letter cards that the presenter loads page by page, and
 * lets the user turn the top card into an image to share or save. initData sets up the nav bar,
 * the card stack and the share buttons, then requests page 0. The presenter answers through
 * thanksLettersRecord, which either replaces the list on a pull refresh or appends a page with a
 * DiffUtil update. Swipe callbacks ask for the next page near the end of the stack and restart the
 * stack after the last card. Share buttons first pass a storage permission check, then fill a
 * hidden capture layout and draw it to a bitmap.
 */
package app.cyletec.mvp.ui.activity.charity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import app.cyletec.AppBaseActivity
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.databinding.ActivityCharityThanksLettersBinding
import app.cyletec.di.component.DaggerCharityThanksLettersComponent
import app.cyletec.di.module.CharityThanksLettersModule
import app.cyletec.extensions.px
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.CharityThanksLettersContract
import app.cyletec.mvp.model.entiry.DonationBookDataBean
import app.cyletec.mvp.model.entiry.DonationBookItemBean
import app.cyletec.mvp.presenter.CharityThanksLettersPresenter
import app.cyletec.mvp.ui.adapter.charity.CharityThanksLetterAdapter
import app.cyletec.mvp.ui.adapter.charity.SpotDiffCallback
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtil
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.DeviceUtils
import cn.fenvorio.libutils.SpanUtils
import cn.fenvorio.libutils.UriUtils
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod

class CharityThanksLettersActivity :
    AppBaseActivity<CharityThanksLettersPresenter>(), CharityThanksLettersContract.View,
    CardStackListener {

    // Inflates the layout and sets it as the content view on first access
    private val binding: ActivityCharityThanksLettersBinding by lazy {
        ActivityCharityThanksLettersBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * The activity is passed as the CardStackListener, so swipes on this manager reach
     * onCardSwiped and onCardAppeared below.
     */
    private val manager by lazy { CardStackLayoutManager(this, this) }
    private val adapter by lazy { CharityThanksLetterAdapter() }
    /**
     * Holds the position of the card most recently reported by onCardAppeared.
     */
    private var currentPosition = 0
    /**
     * Zero-based page index that is pre-incremented before each load-more request, so the first
     * extra request asks for page 1.
     */
    private var page = 0
    /**
     * Page size sent with every request; for example, with a total of 120, the first page fills 50
     * cards and more loading stays allowed.
     */
    private val size = 50
    /**
     * True while the adapter holds fewer cards than the server total; it is recomputed after every
     * result.
     */
    private var isCanLoadMore = false
    /**
     * Set when the last card appears and consumed by the next swipe, which restarts the stack;
     * cleared when a non-empty page is appended first.
     */
    private var reload = false
    /**
     * Bound to the main looper, so the delayed capture in generateCaptureImgToShare draws views on
     * the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCharityThanksLettersComponent.builder()
            .appComponent(appComponent)
            .charityThanksLettersModule(
                CharityThanksLettersModule(this)
            )
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    /**
     * The first access to binding here triggers setContentView through the lazy initializer, so
     * the layout exists before any view is touched.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setBaseTopBarHeight(this, binding.navBar.baseTopbar)
        binding.navBar.ivRightIcon1.visibility = View.GONE
        binding.navBar.ivRightIcon2.visibility = View.GONE
        binding.navBar.tvNavBarTitle.text = getString(R.string.donations_letters_of_thanks)

        UmEventManager.postUmEvent(this, "letters_pageshow")
        initCardStackView()
        val isShowFb = AppUtils.isPlatformInstalled(this, "com.facebook.katana") //是否安装了facebook app
        val isShowIns = AppUtils.isPlatformInstalled(this, "com.instagram.android") //是否安装了instagram app
        // Each share button is shown only when the matching app package is installed, so the share
        // intent never targets a missing package.
        if (isShowFb) {
            binding.ivShareFb.visibility = View.VISIBLE
        } else {
            binding.ivShareFb.visibility = View.GONE
        }
        if (isShowIns) {
            binding.ivShareIns.visibility = View.VISIBLE
        } else {
            binding.ivShareIns.visibility = View.GONE
        }
        initListener()
        // The first request passes no load type, and its result arrives later through
        // thanksLettersRecord.
        mPresenter?.requestThanksLettersRecord(this, page, size)
    }

    private fun initCardStackView() {
        // Cards stack from the bottom, and each card behind the top one is offset by 5 and scaled
        // by 0.95. A swipe counts once the card has been dragged past half the threshold distance,
        // and only horizontal swipes are possible.
        manager.apply {
            setStackFrom(StackFrom.Bottom)
            setTranslationInterval(5F)
            setScaleInterval(0.95F)
            setSwipeThreshold(0.5F)
            setMaxDegree(-60F)
            setDirections(Direction.HORIZONTAL) //设置可滑动方向
            setCanScrollHorizontal(true)
            setCanScrollVertical(false)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setOverlayInterpolator(LinearInterpolator())
        }

        binding.cardStackView.apply {
            layoutManager = manager
            adapter = this@CharityThanksLettersActivity.adapter
            (itemAnimator as? DefaultItemAnimator)?.apply {
                supportsChangeAnimations = false
            }
        }
    }

    private fun initListener() {
        binding.navBar.ivBack.setOnClickListener {
            finish()
        }
        // Every share button posts the same event and then waits for permission. The item is read
        // from manager.topPosition only when the action runs, so it is whichever card is on top at
        // that moment.
        binding.ivShareFb.setOnClickListener {
            UmEventManager.postUmEvent(this, "letters_rules_click")
            checkPermissions {
                val item = adapter.data[manager.topPosition]
                generateCaptureImgToShare(item, "fb")
            }
        }

        binding.ivShareIns.setOnClickListener {
            UmEventManager.postUmEvent(this, "letters_rules_click")
            checkPermissions {
                val item = adapter.data[manager.topPosition]
                generateCaptureImgToShare(item, "ins")
            }
        }

        binding.ivShareDownload.setOnClickListener {
            UmEventManager.postUmEvent(this, "letters_rules_click")
            checkPermissions {
                val item = adapter.data[manager.topPosition]
                generateCaptureImgToShare(item, "download")
            }
        }

        binding.ivShareMore.setOnClickListener {
            UmEventManager.postUmEvent(this, "letters_rules_click")
            checkPermissions {
                val item = adapter.data[manager.topPosition]
                generateCaptureImgToShare(item, "other")
            }
        }

        // Pushes the permission explanation overlay below the status bar, with 12.px of extra
        // space.
        DeviceUtils.getStatusBarHeight(this).let {
            binding.layoutPermissionsReveal.setPadding(0, it + 12.px, 0, 0)
        }
        binding.layoutPermissionsReveal.setOnClickListener {
            binding.layoutPermissionsReveal.visibility = View.GONE
        }
    }


    /**
     * Called by the presenter with either a fresh first page (PULL_REFRESH) or an extra page
     * (LOAD_MORE).
     */
    @SuppressLint("SetTextI18n")
    override fun thanksLettersRecord(
        donationBook: DonationBookDataBean?,
        loadType: Constants.LOAD_TYPE
    ) {
        // A null result on refresh shows the empty state and stops here. A null result on load
        // more falls through and is treated as an empty page.
        if (donationBook == null && loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
            binding.scrollView.visibility = View.GONE
            binding.llNoData.visibility = View.VISIBLE
            return
        }
        binding.tvThanksLetterCount.text = "${donationBook?.total}"
        binding.tvBooksUnit.text =
            if ((donationBook?.total ?: 0) > 1) getString(R.string.books_true) else getString(R.string.books_false)
        val list =
            donationBook?.list?.toMutableList() ?: mutableListOf<DonationBookItemBean>()
        // currentList is cleared here and refilled at the end with the full adapter data, so it
        // always mirrors the latest list for the restart in onCardSwiped.
        currentList.clear()
        if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
            if (list.isNotEmpty()) {
                binding.scrollView.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
                binding.conThanksLetter.visibility = View.VISIBLE
            } else {
                binding.scrollView.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
                binding.conThanksLetter.visibility = View.GONE
            }

            adapter.setList(list)
        } else {
            // Appending keeps the current top card in place. The combined list is diffed against
            // the old one, set on the adapter, and the stack is scrolled back to the saved top
            // position before the updates are dispatched. For example, 50 old plus 50 new cards
            // yield insertions at 50..99.
            val topPosition = manager.topPosition
            val oldList = adapter.data
            val newList = oldList + list
            val calculateDiff = DiffUtil.calculateDiff(SpotDiffCallback(oldList, newList))
            adapter.setList(newList)
            binding.cardStackView.scrollToPosition(topPosition)
            calculateDiff.dispatchUpdatesTo(adapter)
            if (list.isNotEmpty()) {
                reload = false
            }
        }
        val oldList = adapter.data.toMutableList()
        // For example, 100 loaded cards against a total of 120 keeps loading enabled; 120 against
        // 120 turns it off.
        isCanLoadMore = oldList.size < (donationBook?.total ?: 0)
        currentList.addAll(oldList)
    }


    override fun onCardDragging(direction: Direction?, ratio: Float) {

    }

    override fun onCardSwiped(direction: Direction?) {
        UmEventManager.postUmEvent(this, "letters_swipe")
        // The next page is requested when the new top card is the second-to-last one, for example
        // index 48 of 50, so it arrives before the stack runs out.
        if (manager.topPosition == adapter.data.size - 2) {
            if (isCanLoadMore) {
                mPresenter?.requestThanksLettersRecord(
                    this, ++page, size, Constants.LOAD_TYPE.LOAD_MORE
                )
            }
        }

        // After the last card has appeared, the next swipe swaps in the currentList snapshot with
        // a diff and scrolls to position 0, so the stack starts again from the first letter.
        if (reload) {
            val newList = currentList
            val oldList = adapter.data
            val calculateDiff = DiffUtil.calculateDiff(SpotDiffCallback(oldList, newList))
            adapter.setList(newList)
            binding.cardStackView.scrollToPosition(0)
            calculateDiff.dispatchUpdatesTo(adapter)
            reload = false
        }
    }

    override fun onCardRewound() {
    }

    override fun onCardCanceled() {
    }

    override fun onCardAppeared(view: View?, position: Int) {
        this.currentPosition = position

        // Reaching the final card shows a toast and arms the restart handled in onCardSwiped.
        if (position == adapter.data.size - 1) {
            ToastUtils.showCenterToast(this, getString(R.string.last_card))
            reload = true
        }
    }

    override fun onCardDisappeared(view: View?, position: Int) {
    }

    private val currentList = mutableListOf<DonationBookItemBean>()

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is requested; older releases request both
     * external storage permissions.
     */
    private val PERMISSIONS_REQUIRED_PHOTO = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {//安卓13的适配
            arrayListOf(
                android.Manifest.permission.READ_MEDIA_IMAGES
            )
        }

        else -> {
            arrayListOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * An explanation overlay stays visible while PermissionX runs. Denied permissions get a reason
     * dialog, and permanently denied ones get a dialog pointing to settings. The final callback
     * hides the overlay and runs action only when every permission was granted.
     */
    private fun checkPermissions(action: () -> Unit) {
        binding.layoutPermissionsReveal.visibility = View.VISIBLE
        binding.viewPermissionsReveal.show(
            R.string.dialog_permission_storage_title, R.string.dialog_permission_storage_message
        )
        PermissionX.init(this).permissions(PERMISSIONS_REQUIRED_PHOTO).onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                getString(R.string.storage_tip1),
                getString(R.string.storage_tip2),
                getString(R.string.cancel)
            )
        }.onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                getString(R.string.storage_tip4),
                getString(R.string.storage_tip2),
                getString(R.string.cancel)
            )
        }.request { allGranted, grantedList, deniedList ->
            binding.layoutPermissionsReveal.visibility = View.GONE
            if (allGranted) {
                action()
            } else {
                ToastUtil.showToast(this, getString(R.string.denied_permission))
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun generateCaptureImgToShare(item: DonationBookItemBean?, platform: String) {
        // A null item ends the call without capturing anything.
        item ?: return
        // Fills the off-screen capture layout with the card's image, date, donor name and thanks
        // text before drawing it.
        Glide.with(binding.ivHeaderImg).load(item.thinksBackground).into(binding.ivHeaderImg)
        binding.tvThanksLettersTime.text = BKTimeUtils.getDataString(item.createdDateMs)
        // Span building is wrapped in a try block so a failure there still lets the capture below
        // proceed.
        try {
            SpanUtils.with(binding.tvDearName).append(getString(R.string.dear_name)).append(item.donors).setBold().create()
            SpanUtils.with(binding.tvThanksDesc).apply {
                append(getString(R.string.thanks_dear)).append(getString(R.string.generous)).setBold().append(getString(R.string.thanks_desc))
            }.create()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The 300 ms delay gives the image load and the text layout time to settle. The bitmap
        // takes conCaptureImg's measured size and is drawn from that view.
        handler.postDelayed({
            val bitmap = Bitmap.createBitmap(binding.conCaptureImg.measuredWidth,
                binding.conCaptureImg.measuredHeight,
                Bitmap.Config.ARGB_8888).apply {
                val canvas = Canvas(this)
                binding.conCaptureImg.draw(canvas)
            }
            // Only the share branches use this uri. The download branch inserts the same bitmap
            // into MediaStore instead and shows the saved toast only when a non-empty location
            // comes back.
            val uri = UriUtils.getUriFromBitmap(this, bitmap)
            if (uri != null) {
                // Platform values match the four strings passed from initListener; any other value
                // does nothing.
                when (platform) {
                    "fb" -> {
                        ShareManager.shareImage(this, uri, "com.facebook.katana")
                    }

                    "ins" -> {
                        ShareManager.shareImage(this, uri, "com.instagram.android")
                    }

                    "download" -> {
                        //保存到手机相册
                        val imageUrl = MediaStore.Images.Media.insertImage(
                            contentResolver, bitmap, "charity_${System.currentTimeMillis()}", ""
                        )
                        if (!TextUtils.isEmpty(imageUrl)) {
                            ToastUtils.showCenterToast(this@CharityThanksLettersActivity, resources.getString(R.string.text_save_image))
                        }
                    }

                    "other" -> {
                        ShareManager.shareImage(this, uri)
                    }
                }

            }
        }, 300)
    }

}
