/*
 * Builds the screen shown after a book is finished. It reads the book, a finish count, optional
 * finish-page data and a rate flag from the launching intent. It then fills the book header, the
 * star rating, the quiz, quotes and idea-clips shortcuts, and the badge, daily-goal, donation and
 * recommendation sections. initData sets the order: adapters are attached first, then the header,
 * then either the local fallback path or setFinishBookExpandInfo. The presenter and an EventBus
 * subscription push later data into the same adapters. Star taps change starList and rateFuncType,
 * which the rate button's click handler reads to choose between a feedback email and a share.
 */
package app.cyletec.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.AppBaseActivity
import app.cyletec.CyletecApp
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityMarkBinding
import app.cyletec.di.component.DaggerMarkComponent
import app.cyletec.di.module.MarkModule
import app.cyletec.extensions.BindingExtensions.inflate
import app.cyletec.extensions.getPx
import app.cyletec.manager.BookManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.SPManager
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.MarkContract
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.DailyStatusModel
import app.cyletec.mvp.model.entiry.FinishPageData
import app.cyletec.mvp.model.entiry.FinishPageShowModel
import app.cyletec.mvp.presenter.MarkPresenter
import app.cyletec.mvp.ui.adapter.FinishPageBadgeAdapter
import app.cyletec.mvp.ui.adapter.FinishPageBookAdapter
import app.cyletec.mvp.ui.adapter.FinishPageDonationAdapter
import app.cyletec.mvp.ui.adapter.FinishPageStarAdapter
import app.cyletec.third_party.eventbus.EventFinishPageBadgesRefresh
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventSwitchLookBookModel
import app.cyletec.third_party.glide.transformations.BlurBitmapTransformation
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.SpanUtils
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import cn.fenvorio.ui.utils.DisplayHelper
import cn.fenvorio.ui.utils.StatusBarUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class MarkActivity : AppBaseActivity<MarkPresenter>(), MarkContract.View {

    val binding: ActivityMarkBinding by inflate()

    /**
     * The finished book, or null when the extra is absent. A null book hides the extra-content
     * block, and every click handler that needs the book then does nothing.
     */
    val mBook by lazy { intent.getSerializableExtra("extra_book") as BookDetail? }

    // 完成书的数量
    val markCount by lazy { intent.getIntExtra("extra_mark_count", 1) }

    // 完成书页面的相关信息
    val finishPageData by lazy {
        // Null selects the fallback path in initData, which shows the intent's count and hides the
        // badge, challenge, donation and recommendation sections. Non-null data is handed to
        // setFinishBookExpandInfo.
        intent?.getSerializableExtra("extra_book_expand_info") as FinishPageData?
    }

    /**
     * Nullable because of the safe call on intent, so it is compared with == true. It is read only
     * on the fallback path.
     */
    val isShowRate by lazy {
        intent?.getBooleanExtra("extra_is_show_rate", false)
    }

    /**
     * Pixel sizes for the finished-count line: 44sp for the number and 18sp for the words around
     * it.
     */
    val font44 by lazy { DevFastUtils.sp2px(this, 44f) }
    val font18 by lazy { DevFastUtils.sp2px(this, 18f) }

    /**
     * Each adapter is created once on first use. initRecyclerView, initListener and the data
     * callbacks therefore all reach the same instance.
     */
    val finishPageStarAdapter by lazy { FinishPageStarAdapter() }

    val finishPageBadgeAdapter by lazy { FinishPageBadgeAdapter() }

    val mBookAdapter by lazy { FinishPageBookAdapter() }

    val finishPageDonationAdapter by lazy { FinishPageDonationAdapter() }

    /**
     * One flag per star. A tap at index p sets flags 0..p to true and the rest to false, and the
     * list is then handed to the star adapter again.
     */
    private val starList = arrayListOf(false, false, false, false, false)

    /**
     * 1 sends the rate button to the feedback-email branch and 2 sends it to the share branch. It
     * is set by the star tap listener and starts at 1.
     */
    private var rateFuncType = 1

    companion object {
        /**
         * Packs the arguments into the same extra keys the lazy properties read, so a key changed
         * here must be changed there too.
         */
        fun start(
            activity: Activity,
            markCount: Int,
            book: BookDetail,
            data: FinishPageData?,
            isShowRate: Boolean? = false
        ) {
            val intent = Intent(activity, MarkActivity::class.java)
            intent.putExtra("extra_mark_count", markCount)
            intent.putExtra("extra_book", book)
            intent.putExtra("extra_book_expand_info", data)
            intent.putExtra("extra_is_show_rate", isShowRate)
            activity.startActivity(intent)
        }
    }

    /**
     * setFinishBookExpandInfo calls this first, so the dialog from showLoading closes even when
     * that method receives null.
     */
    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }

    fun initBookExpandInfo() {
        // Without a book there is nothing to show, so the block is hidden and the title, cover and
        // blur loading are skipped.
        if (mBook == null) {
            binding.llExtraContent.visibility = View.GONE
            return
        }
        binding.tvBookTitle.text = mBook?.title.toString()

        val quizList = mBook?.quizList
        val quotes = mBook?.quotes
        val cardGroupId = mBook?.cardGroupId
        // The block is hidden only when quizzes, quotes and the card group id are all empty.
        // Otherwise each shortcut is shown on its own, so a book with only quotes shows just
        // conQuotes.
        if ((quizList == null || quizList.isEmpty()) && (quotes == null || quotes.isEmpty())
            && TextUtils.isEmpty(cardGroupId)
        ) {
            binding.llExtraContent.visibility = View.GONE
        } else {
            binding.llExtraContent.visibility = View.VISIBLE
            if (quizList == null || quizList.isEmpty()) {
                binding.conQuiz.visibility = View.GONE
            } else {
                binding.conQuiz.visibility = View.VISIBLE
            }
            if (quotes == null || quotes.isEmpty()) {
                binding.conQuotes.visibility = View.GONE
            } else {
                binding.conQuotes.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(cardGroupId)) {
                binding.conIdeaclips.visibility = View.GONE
            } else {
                binding.conIdeaclips.visibility = View.VISIBLE
            }
        }

        // Both overlapping title views get the same line limit, computed from the title text, so
        // they wrap identically.
        val maxLine =
            TextViewUtils.getMaxLines(mBook?.title.toString(), getPx(29), getPx(6f))
        binding.tvTitleBac.maxLines = maxLine
        binding.tvTitleFore.maxLines = maxLine

        binding.tvTitleBac.text = mBook?.title.toString()
        binding.tvTitleFore.text = mBook?.title.toString()

        // A wide cover counts as usable only if its path is non-empty and does not end in "null".
        // It is then shown directly; otherwise the square cover goes into the minor card.
        if (!TextUtils.isEmpty(mBook?.coverPath) && !mBook?.coverPath.isNullOrEmpty()
            && !mBook?.coverPath?.endsWith("null")!!
        ) {
            binding.ivBookImg.visibility = View.VISIBLE
            binding.cardImgMinor.visibility = View.GONE

            Glide.with(this).load(mBook?.coverPath).placeholder(R.drawable.bk_book_place_holder_wide)
                .error(R.drawable.bk_book_place_holder_wide).into(binding.ivBookImg)
        } else {
            binding.ivBookImg.visibility = View.GONE
            binding.cardImgMinor.visibility = View.VISIBLE
            Glide.with(this)
                .asBitmap()
                .load(mBook?.squareCoverPath).placeholder(R.drawable.bk_book_place_holder_wide)
                .error(R.drawable.bk_book_place_holder_wide)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        // Palette generation is asynchronous. When a dominant swatch exists, its
                        // color tints the background and two text views; without one, their colors
                        // stay unchanged. The bitmap is set at once either way.
                        val palette = Palette.from(resource)
                        palette.generate { palette1 ->
                            val colorResource = palette1?.dominantSwatch?.rgb
                            if (colorResource != null) {
                                binding.viewBg1.setBackgroundColor(colorResource)
                                binding.tvTitleBac.setTextColor(colorResource)
                                binding.tvDoneTip.setTextColor(colorResource)
                            }
                        }
                        binding.ivBookImgMinor.setImageBitmap(resource)
                    }

                    // Glide calls this when the request is cleared, so the placeholder replaces
                    // the bitmap that may no longer be valid.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.ivBookImgMinor.setImageDrawable(placeholder)
                    }
                })
        }
        val bitmapTransformation = BlurBitmapTransformation(20f)
        // Uses the same usable-cover test as above, so the blurred top panel shows the same image
        // as the header.
        val url = if (!TextUtils.isEmpty(mBook?.coverPath) && !mBook?.coverPath.isNullOrEmpty()
            && mBook?.coverPath?.endsWith("null") == false
        ) {
            mBook?.coverPath
        } else {
            mBook?.squareCoverPath
        }
        // thumbnail(0.3f) first shows a 30% size version, and the blur transformation is applied
        // to the image loaded into topPanel.
        GlideTodev.with(this).load(url).placeholder(R.drawable.bk_book_place_holder_wide)
            .thumbnail(0.3f).transform(bitmapTransformation).into(binding.topPanel)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar2)

        // Two analytics events are sent every time this screen runs initData.
        UmEventManager.postUmEvent(this, "finish_pageshow")
        UmEventManager.postUmEvent(this, "book_finished")

        // Tells subscribers elsewhere to switch look-book mode with argument 3 and to refresh
        // charity data.
        EventBus.getDefault().post(EventSwitchLookBookModel(3))
        EventBus.getDefault().post(EventRefresh.CHARITY_DATA_REFRESH)

        // The adapters must be attached before the data path below calls setList on them.
        initRecyclerView()
        initBookExpandInfo()

        // Fallback path: there is no server finish data, so the count comes from the intent and
        // the data-driven sections stay hidden.
        if (finishPageData == null) {
            val mark = if (markCount + 1 > 1) {
                getString(R.string.book_mark_count)
            } else {
                getString(R.string.book_mark_count_single)
            }
            // Shows markCount + 1 in 44sp between 18sp text. For example, markCount 3 shows 4 with
            // the plural string.
            SpanUtils.with(binding.tvFinishedCount).append(getString(R.string.book_mark_d1))
                .setSpans(AbsoluteSizeSpan(font18)).append((markCount + 1).toString())
                .setSpans(AbsoluteSizeSpan(font44)).append(mark)
                .setSpans(AbsoluteSizeSpan(font18)).create()
            binding.llBadge.visibility = View.GONE
            binding.conChallenge.visibility = View.GONE
            binding.conDonation.visibility = View.GONE
            binding.llRecommendBook.visibility = View.GONE
            // The rating block is shown here only when the caller asked for it.
            if (isShowRate == true) {
                binding.conRate.visibility = View.VISIBLE
            } else {
                binding.conRate.visibility = View.GONE
            }
            // Asks the presenter to load by the book's first category id. Nothing is asked when
            // the book, the id list or the presenter is null.
            mBook?.justCategoryIds?.firstOrNull()?.let {
                mPresenter?.loadCategory(it)
            }
        } else {
            // Full path: the supplied data drives every section.
            setFinishBookExpandInfo(finishPageData)
        }

        // 完成书的推荐列表
        binding.rvMarkBook.apply {
            layoutManager = LinearLayoutManager(this@MarkActivity, RecyclerView.HORIZONTAL, false)
            // The count check keeps the spacing decoration from being added more than once to this
            // list.
            if (itemDecorationCount <= 0) {
                addItemDecoration(
                    SpacesItemDecoration(
                        0,
                        DisplayHelper.dpToPx(this@MarkActivity, 16),
                        0,
                        0,
                        DisplayHelper.dpToPx(this@MarkActivity, 16),
                        DisplayHelper.dpToPx(this@MarkActivity, 8)
                    )
                )
            }
            isNestedScrollingEnabled = false
        }

        UserManager.needCommentGuide(this, false)

        // Listeners are set last, after the adapters they attach to exist.
        initListener()
    }

    fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvRateFunc.setOnClickListener {
            // Type 1 follows a rating of one to three stars; any other value shares the book.
            if (rateFuncType == 1) {
                UmEventManager.postUmEvent(this, "finish_feedback_click")
                var userId = UserManager.getUserId()
                // 只取用户id的后8位
                if (!TextUtils.isEmpty(userId) && userId.length > 8) {
                    userId = userId.substring(userId.length - 8, userId.length)
                }
                val bookTitle = mBook?.title
                val report = resources.getString(R.string.text_cyletec_report)
                try {
                    // ACTION_SENDTO with a mailto: URI targets email apps. If no app can handle
                    // it, startActivity throws and the catch shows a toast instead.
                    val feedbackIntent = Intent(Intent.ACTION_SENDTO)
                    feedbackIntent.data = Uri.parse("mailto:")
                    feedbackIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                    feedbackIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        resources.getString(R.string.feedback_mail_subject)
                    )
                    // The body holds the shortened user id, the book title (which may print as
                    // null) and the report text, separated by blank lines.
                    feedbackIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        resources.getString(R.string.feedback_mail_user_id) + userId + "\n\n" +
                            resources.getString(R.string.feedback_mail_book_title) + ":\t" + bookTitle +
                            "\n\n" + report
                    )
                    startActivity(feedbackIntent)
                } catch (e: Exception) {
                    ToastUtils.showCenterToast(this, getString(R.string.no_mail_app))
                }
            } else {
                UmEventManager.postUmEvent(this, "finish_share_click")
                mBook?.let {
                    ShareManager.shareBookDetail(this, it)
                }
            }
        }

        binding.conQuiz.setOnClickListener {
            UmEventManager.postUmEvent(this, "finish_quiz_click")
            mBook?.let {
                // The quiz opens only when BookManager grants permission and the book's mark flag
                // is set; otherwise a toast explains why. A null book does nothing.
                if (BookManager.hasPermission(it) && it.mark) {
                    QuizActivity.start(this, it)
                } else {
                    ToastUtils.showCenterToast(this, getString(R.string.can_not_mark))
                }
            }
        }

        binding.conIdeaclips.setOnClickListener {
            UmEventManager.postUmEvent(this, "finish_cards_click")
            val cardGroupId = mBook?.cardGroupId
            // Nothing opens without a card group id. The extras "cardGroupId" and "cardGroupTitle"
            // are the keys passed to IdeaClipsActivity.
            if (!TextUtils.isEmpty(cardGroupId)) {

                val intent = Intent(this, IdeaClipsActivity::class.java)
                intent.putExtra("cardGroupId", cardGroupId)
                intent.putExtra("cardGroupTitle", mBook?.title)
                startActivity(intent)
            }
        }

        binding.conQuotes.setOnClickListener {
            UmEventManager.postUmEvent(this, "finish_quotes_click")
            val intent = Intent(this, QuoteActivity::class.java)
            val quoteList = mBook?.quotes
            // The quotes screen opens even without quotes, just without the extra. The cast is
            // needed for putExtra, so the list must be serializable at runtime.
            if (!quoteList.isNullOrEmpty()) {
                intent.putExtra("quote_list", quoteList as Serializable)
            }
            startActivity(intent)
        }

        // The badge block and any badge item both open the badge screen with from=finish_page.
        // Only item taps send analytics.
        binding.llBadge.setOnClickListener {
            val intent = Intent(this, BadgeActivity::class.java)
            intent.putExtra("from", "finish_page")
            startActivity(intent)
        }
        finishPageBadgeAdapter.setOnItemClickListener { _, _, _ ->
            UmEventManager.postUmEvent(this, "finish_badges_click")
            val intent = Intent(this, BadgeActivity::class.java)
            intent.putExtra("from", "finish_page")
            startActivity(intent)
        }

        // The home screen is started and then asked, through an event rather than an intent extra,
        // to switch to its charity tab. The donation block and its items behave the same way.
        binding.conDonation.setOnClickListener {
            UmEventManager.postUmEvent(this, "finish_donation_click")
            startActivity(Intent(this, MainActivity::class.java))
            EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_CHARITY)
        }
        finishPageDonationAdapter.setOnItemClickListener { _, _, _ ->
            UmEventManager.postUmEvent(this, "finish_donation_click")
            startActivity(Intent(this, MainActivity::class.java))
            EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_CHARITY)
        }
        binding.conChallenge.setOnClickListener {
            UmEventManager.postUmEvent(this, "finish_challenge_click")
            startActivity(Intent(this, ChallengeActivity::class.java))
        }
    }

    /**
     * 初始操作区域的recyclerview
     */
    fun initRecyclerView() {
        // viewSpace fills the area until a star is picked; the tap listener then swaps it for
        // llContent.
        binding.viewSpace.visibility = View.VISIBLE
        // star
        binding.recyclerStar.apply {
            val manager: RecyclerView.LayoutManager
            // On tablets the stars form a wrap-content horizontal row with a spacing decoration.
            // On phones a 5-column grid puts all five stars in one row.
            if (CyletecApp.isTablet) {
                val starLayoutParams = binding.recyclerStar.layoutParams
                starLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.recyclerStar.layoutParams = starLayoutParams
                binding.recyclerStar.addItemDecoration(
                    SpacesItemDecoration(
                        0,
                        getPx(52),
                        0,
                        0,
                        0,
                        getPx(-52)
                    )
                )
                manager = LinearLayoutManager(this@MarkActivity, RecyclerView.HORIZONTAL, false)
            } else {
                manager = GridLayoutManager(this@MarkActivity, 5, RecyclerView.VERTICAL, false)
            }

            layoutManager = manager
            adapter = finishPageStarAdapter
            // All stars start unselected.
            finishPageStarAdapter.setList(starList)

        }
        // The event carries the 1-based star number, so position 2 sends "3".
        finishPageStarAdapter.setOnItemClickListener { _, _, position ->
            UmEventManager.postUmEvent(
                this@MarkActivity,
                "finish_star_click",
                mapOf("event" to (position + 1).toString())
            )
            // Ignores positions outside the five stars, so a bad index cannot change starList.
            if (position in 0 until starList.size) {
                for (i in starList.indices) {
                    // Position 2 gives [true, true, true, false, false].
                    starList[i] = i <= position
                }
                finishPageStarAdapter.setList(starList)

                // 选完星级，控制内容块显示
                binding.viewSpace.visibility = View.GONE
                binding.llContent.visibility = View.VISIBLE

                // Positions 0 to 2, meaning one to three stars, set up the feedback text and email
                // branch. Positions 3 and 4 set rateFuncType to 2, the share branch.
                if (position < 3) {
                    binding.tvRateDesc2.text = getString(R.string.finish_page_feedback_desc_three)
                    binding.tvRateFunc.text = getString(R.string.finish_page_feedback_btn1)
                    rateFuncType = 1
                } else {
                    binding.tvRateDesc2.text = getString(R.string.finish_page_feedback_desc_four)
                    binding.tvRateFunc.text = getString(R.string.contact_us)
                    rateFuncType = 2
                }
            }
        }

        // A tapped recommendation opens that book's detail screen by its id.
        mBookAdapter.setOnItemClickListener { _, _, position ->
            val book = mBookAdapter.getItem(position)
            BookDetailActivity.start(this@MarkActivity, book._id)
            UmEventManager.postUmEvent(this, "finish_books_click")
        }

        // 完成书的推荐列表
        binding.rvMarkBook.adapter = mBookAdapter

        // badge
        binding.recyclerBadge.apply {

            val manager: RecyclerView.LayoutManager
            // Same tablet and phone split as the stars, but phones use a 3-column grid.
            if (CyletecApp.isTablet) {
                val starLayoutParams = binding.recyclerBadge.layoutParams
                starLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.recyclerBadge.layoutParams = starLayoutParams
                binding.recyclerBadge.addItemDecoration(
                    SpacesItemDecoration(
                        0,
                        getPx(80),
                        0,
                        0,
                        0,
                        getPx(-80)
                    )
                )
                manager = LinearLayoutManager(this@MarkActivity, RecyclerView.HORIZONTAL, false)
            } else {
                manager = GridLayoutManager(this@MarkActivity, 3, RecyclerView.VERTICAL, false)
            }

            layoutManager = manager
            adapter = finishPageBadgeAdapter
        }
        // donation
        binding.recyclerDonation.apply {
            adapter = finishPageDonationAdapter
        }

    }

    /**
     * Layout resource id handed back to the base activity.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mark
    }

    /**
     * Opts into the event bus, which onEventUser below relies on.
     */
    override fun useEventBus(): Boolean = true

    /**
     * Delivered on the main thread because it replaces adapter data. Later badge updates overwrite
     * the list set by setFinishBookExpandInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: EventFinishPageBadgesRefresh) {
        finishPageBadgeAdapter.setList(event.list)
    }

    /**
     * Ends the "Finished" page timing that onResume starts, so the two names must match.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("Finished")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Finished")
    }

    /**
     * An empty result hides the recommendation block and leaves the adapter's old list unchanged.
     */
    override fun setBookList(data: List<BookDetail>) {
        if (data.isNotEmpty()) {
            mBookAdapter.setList(data)
            binding.llRecommendBook.visibility = View.VISIBLE
        } else {
            binding.llRecommendBook.visibility = View.GONE
        }
    }

    /**
     * Shows the four data sections first, then re-hides each one whose data is empty.
     */
    override fun setFinishBookExpandInfo(data: FinishPageData?) {
        hideLoading()
        // With null data only the loading dialog is dismissed, and the fallback layout stays as it
        // is.
        if (data == null) return
        binding.llBadge.visibility = View.VISIBLE
        binding.conChallenge.visibility = View.VISIBLE
        binding.conDonation.visibility = View.VISIBLE
        binding.llRecommendBook.visibility = View.VISIBLE

        // finishCount is shown as given. A count of 5 uses the plural string and 1 uses the
        // singular.
        val mark = if (data.finishCount > 1) {
            getString(R.string.book_mark_count)
        } else {
            getString(R.string.book_mark_count_single)
        }

        SpanUtils.with(binding.tvFinishedCount).append(getString(R.string.book_mark_d1))
            .setSpans(AbsoluteSizeSpan(font18)).append(data.finishCount.toString())
            .setSpans(AbsoluteSizeSpan(font44)).append(mark).setSpans(AbsoluteSizeSpan(font18))
            .create()

        // This donation visibility is provisional; the challenge filtering below decides it again.
        if (data.scoreItemList.isEmpty()) {
            binding.conDonation.visibility = View.GONE
        } else {
            binding.conDonation.visibility = View.VISIBLE
        }

        val recommendBookList = data.recommendBookList
        mBookAdapter.setList(recommendBookList)
        if (recommendBookList.isEmpty()) {
            binding.llRecommendBook.visibility = View.GONE
        } else {
            binding.llRecommendBook.visibility = View.VISIBLE
        }

        // A null daily-goal model hides the challenge block.
        updateDailyGoalUI(data.dailyGoalsInfo)

        val badgeList = data.badgeList
        finishPageBadgeAdapter.setList(badgeList)

        // 列表为空，就隐藏整个区域；
        // 如果存在challenge的类型，就一天只显示一次
        val scoreItemDataList = data.scoreItemList.toMutableList()
        if (scoreItemDataList.isEmpty()) {
            binding.conDonation.visibility = View.GONE
        } else {
            val finishPageRelativeModelShow = SPManager.getFinishPageRelativeModelShow()
            // With nothing saved yet, a fresh model is used, and its stored time decides whether a
            // challenge counts as already shown today.
            val model = finishPageRelativeModelShow ?: FinishPageShowModel()
            val showTime = model.scoreItemChallengeShowTime

            val challenges = scoreItemDataList.filter {
                it.type == "finish-challenge"
            }.toMutableList()
            if (challenges.isEmpty()) {
                binding.conDonation.visibility = View.VISIBLE
            } else {
                when {
                    BKTimeUtils.isToday(showTime) -> {
                        // 今天已经显示过了，就要去掉challenges，然后判断是否有其他的捐赠，没有就隐藏
                        scoreItemDataList.removeAll(challenges)
                        if (scoreItemDataList.isEmpty()) {
                            binding.conDonation.visibility = View.GONE
                        } else {
                            binding.conDonation.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        // 没有显示过，就把当前的时间存起来，并且显示出去
                        model.scoreItemChallengeShowTime = System.currentTimeMillis()
                        // The time is saved so that another visit on the same day drops the
                        // challenge items.
                        SPManager.setFinishPageRelativeModelShow(model)

                        binding.conDonation.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The adapter receives the list after any challenge removal, so it always matches the
        // visibility just decided.
        finishPageDonationAdapter.setList(scoreItemDataList)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Dagger builds the component with this view in MarkModule and injects the presenter.
        DaggerMarkComponent.builder().appComponent(appComponent).markModule(MarkModule(this))
            .build().inject(this)
    }

    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager)
    }

    /**
     * Fills the daily-goal card. Goal met: the progress bar is hidden and the streak text depends
     * on the current and best streak. Goal not met: it shows progress and remaining minutes.
     */
    fun updateDailyGoalUI(dailyGoalInfo: DailyStatusModel?) {
        if (dailyGoalInfo == null) {
            binding.conChallenge.visibility = View.GONE
            return
        }
        binding.conChallenge.visibility = View.VISIBLE
        val bestStreakDayCount = dailyGoalInfo.bestStreakDayCount
        val curStreakDayCount = dailyGoalInfo.curStreakDayCount
        val learnTimeInSeconds = dailyGoalInfo.learnTimeInSeconds
        val planTimeInMinutes =
            dailyGoalInfo.planTimeInMinutes

        // Minutes are converted to seconds so they compare with the learned time.
        val goalTimeInSeconds = planTimeInMinutes * 60
        if (learnTimeInSeconds >= goalTimeInSeconds) {
            binding.pbDiscover.visibility = View.GONE
            binding.tvDiscoverStreakGoal.visibility = View.GONE
            // A one-day streak shows only the status text, without a day count.
            if (curStreakDayCount == 1) {
                binding.tvDiscoverStreakDays.visibility = View.GONE
                binding.tvDiscoverStreakStatus.text = getString(R.string.days_in_a_row)
                binding.ivDailyGoalStatus.setImageResource(R.drawable.bk_discover_streak_day_in)
            } else if (curStreakDayCount > bestStreakDayCount) {
                binding.tvDiscoverStreakDays.visibility = View.VISIBLE
                binding.tvDiscoverStreakDays.text =
                    getString(R.string.days_in_a_row_d1, curStreakDayCount.toString())
                binding.tvDiscoverStreakStatus.text = getString(R.string.keep_going)
                binding.ivDailyGoalStatus.setImageResource(R.drawable.bk_discover_streak_best)
                val cl = ConstraintSet()
                cl.clone(binding.conDailyGoalDashboard)
                cl.connect(R.id.tv_discover_streak_status, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                cl.connect(
                    R.id.tv_discover_streak_status,
                    ConstraintSet.START,
                    R.id.tv_discover_streak_days,
                    ConstraintSet.END,
                    getPx(4)
                )
                cl.applyTo(binding.conDailyGoalDashboard)
            } else { // 等于bestCount不显示best标签
                binding.tvDiscoverStreakDays.visibility = View.VISIBLE
                binding.tvDiscoverStreakDays.text =
                    getString(R.string.days_in_a_row_d1, curStreakDayCount.toString())
                binding.tvDiscoverStreakStatus.text = getString(R.string.keep_going)
                binding.ivDailyGoalStatus.setImageResource(R.drawable.bk_discover_streak_day_in)
                val cl = ConstraintSet()
                cl.clone(binding.conDailyGoalDashboard)
                cl.connect(R.id.tv_discover_streak_status, ConstraintSet.START, R.id.tv_discover_streak_days, ConstraintSet.END)
                cl.applyTo(binding.conDailyGoalDashboard)
            }
            // The met-goal layout needs less height (48px) than the in-progress one (60px).
            binding.conDailyGoalDashboard.minHeight = getPx(48)
        } else {
            binding.pbDiscover.visibility = View.VISIBLE
            binding.tvDiscoverStreakGoal.visibility = View.VISIBLE
            binding.tvDiscoverStreakDays.visibility = View.GONE
            // Integer percent: 300 seconds learned against a 10-minute goal gives 300*100/600 =
            // 50.
            binding.pbDiscover.progress = learnTimeInSeconds * 100 / goalTimeInSeconds

            binding.conDailyGoalDashboard.minHeight = getPx(60)
            // Remaining minutes use integer division: with a 10-minute plan and 330 seconds
            // learned, 330/60 = 5, so 5 is shown.
            binding.tvDiscoverStreakGoal.text = getString(
                R.string.discover_streak_goal_d1,
                (planTimeInMinutes - learnTimeInSeconds / 60).toString()
            )
            binding.ivDailyGoalStatus.setImageResource(R.drawable.bk_discover_streak_empty)
            // A zero streak invites the user to start one; otherwise the day count is shown.
            binding.tvDiscoverStreakStatus.text = if (curStreakDayCount == 0) {
                getString(R.string.start_your_streak)
            } else {
                getString(R.string.d1_days_in_a_row, curStreakDayCount.toString())
            }

            // Stacks the status text and the progress bar as a packed vertical chain centered in
            // the card, with 11px between them and the text 8px after the icon.
            val cl = ConstraintSet()
            cl.clone(binding.conDailyGoalDashboard)
            cl.addToVerticalChain(R.id.tv_discover_streak_status, ConstraintSet.PARENT_ID, R.id.pb_discover)
            cl.addToVerticalChain(R.id.pb_discover, R.id.tv_discover_streak_status, ConstraintSet.PARENT_ID)
            cl.setVerticalChainStyle(R.id.tv_discover_streak_status, ConstraintSet.CHAIN_PACKED)
            cl.connect(R.id.tv_discover_streak_status, ConstraintSet.START, R.id.iv_daily_goal_status, ConstraintSet.END, getPx(8))
            cl.connect(R.id.tv_discover_streak_status, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            cl.connect(
                R.id.tv_discover_streak_status, ConstraintSet.BOTTOM, R.id.pb_discover, ConstraintSet.TOP
            )
            cl.connect(
                R.id.pb_discover,
                ConstraintSet.TOP,
                R.id.tv_discover_streak_status,
                ConstraintSet.BOTTOM,
                getPx(11)
            )
            cl.connect(R.id.pb_discover, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            cl.applyTo(binding.conDailyGoalDashboard)
        }
    }
}
