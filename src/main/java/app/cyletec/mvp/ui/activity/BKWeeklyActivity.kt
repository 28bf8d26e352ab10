/*
 * Builds a weekly learning report screen from the server's `BKWeeklyModel` and falls back to a
 * per-user cached copy when offline or when the request fails. `initData` first checks whether the
 * account was created during the current week; if so it shows an empty-state panel, otherwise
 * `reqWeeklyData` fetches the report and hands it to `updateUI`. `updateUI` fans the model out to
 * the helpers that fill the date range, two line charts, counters, badges, ranking and category
 * books. The date helpers build Monday-based day lists in yyyyMMdd form, and the chart code
 * matches uploaded usage against those keys. The cache is read through a suspend call inside
 * `lifecycleScope` and written after each successful fetch.
 */
package app.cyletec.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBKWeeklyBinding
import app.cyletec.extensions.px
import app.cyletec.extensions.pxToInt
import app.cyletec.manager.AppCacheDaoManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.GsonManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BKWeeklyModel
import app.cyletec.mvp.model.entiry.Badge
import app.cyletec.mvp.model.entiry.Book
import app.cyletec.mvp.model.entiry.DailyUseTimeAtLastTwoWeek
import app.cyletec.mvp.model.entiry.LearnMostCategoryAtLastWeek
import app.cyletec.mvp.model.entiry.ReceiveBadgesAtLastWeek
import app.cyletec.mvp.model.entiry.ReceiveLog
import app.cyletec.mvp.model.entiry.StudyDateModel
import app.cyletec.mvp.ui.adapter.BKWeeklyCategoryBookAdapter
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.LineChartView
import app.cyletec.widget.LineChartView2
import app.cyletec.xpopups.BKMoneyTipsBubbleBoxPopup
import app.cyletec.xpopups.BKTimeTipsBubbleBoxPopup

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.makeramen.roundedimageview.RoundedImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.json.JSONObject

class BKWeeklyActivity : AppBaseActivity<Any>() {

    /**
     * Set by `setupActivityComponent`, which must run before `reqWeeklyData`, because that method
     * obtains the Retrofit service and error handler from this component.
     */
    lateinit var mAppComponent: AppComponent

    // 懒加载时同时把绑定的根布局设为页面内容
    val binding by lazy { ActivityBKWeeklyBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * One cache entry per user id, so a report cached for one account is never shown to another
     * account on the same device.
     */
    val cacheKey by lazy { "weekly_report_" + UserManager.getUserId() }

    companion object {
        /**
         * Opens the report with a plain intent and no extras; everything the screen shows is
         * fetched or read from cache after launch.
         */
        fun start(context: Context) {
            val intent = Intent(context, BKWeeklyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_b_k_weekly
    }

    /**
     * Parses a 14-digit yyyyMMddHHmmss string as local time in the device's default zone and
     * returns epoch milliseconds. Callers append "000000" to a yyyyMMdd date to get local
     * midnight; for example "20240101" becomes "20240101000000". Input that does not match the
     * pattern makes `LocalDateTime.parse` throw `DateTimeParseException` rather than return null.
     */
    @SuppressLint("NewApi")
    fun convertTimeToLong(time: String): Long? {
        val format: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        val startTime = LocalDateTime.parse(time, format)
        return LocalDateTime.from(startTime)
            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    /**
     * The start date is always the first element. The loop then adds one day at a time while
     * `dEnd` is still after the current value, so the last element is the first step that reaches
     * or passes `dEnd`. It keeps the time of day of `dBegin`. If `dEnd` is not after `dBegin`, the
     * list holds only `dBegin`.
     */
    fun findDates(dBegin: Date, dEnd: Date): List<Date> {
        val lDate: MutableList<Date> = ArrayList()
        lDate.add(dBegin)
        val calBegin = Calendar.getInstance()
        // 使用给定的 Date 设置此 Calendar 的时间
        calBegin.setTime(dBegin)
        val calEnd = Calendar.getInstance()
        // 使用给定的 Date 设置此 Calendar 的时间
        calEnd.setTime(dEnd)
        // 测试此日期是否在指定日期之后
        while (dEnd.after(calBegin.getTime())) {
            // 根据日历的规则，为给定的日历字段添加或减去指定的时间量
            calBegin.add(Calendar.DAY_OF_WEEK, 1)
            lDate.add(calBegin.time)
        }
        return lDate
    }

    /**
     * Builds the zero-filled day list for the week before last, later filled by `initDiagramUI`
     * and drawn on `lineChartView2`. Worked example for a Wednesday: `DAY_OF_WEEK` is 4, so
     * `weekNumber` is 3. The start offset is 1-3-14 = -16 days, the Monday two weeks back. The end
     * offset is 7-3-14 = -10 days, the Sunday after it.
     */
    fun getLastLastTimeInterval(): MutableList<StudyDateModel> {
        val studyDateList: MutableList<StudyDateModel> = ArrayList()
        val calendar1 = Calendar.getInstance()
        val calendar2 = calendar1.clone() as Calendar

        val weekNumber = (calendar1.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
        // 获得当前系统时间的第一天是星期日，需要对日期进行转换。
        // 得到上上个星期的星期一与星期天
        calendar1.add(Calendar.DAY_OF_MONTH, 1 - weekNumber - 14)
        calendar2.add(Calendar.DAY_OF_MONTH, 7 - weekNumber - 14)
        val mStartTimeDate = calendar1.time
        val mEndTimeDate = calendar2.time
        val dateList: List<Date> = findDates(mStartTimeDate, mEndTimeDate)

        for (date in dateList) {
            studyDateList.add(
                StudyDateModel(
                    studyDate = BKTimeUtils.getData2String(date, "yyyyMMdd"),
                    studyDuration = 0
                )
            )
        }
        return studyDateList
    }


    /**
     * Same as `getLastLastTimeInterval` but one week later. On a Wednesday the offsets are 1-3-7 =
     * -9 for last Monday and 7-3-7 = -3 for last Sunday. The result keys are yyyyMMdd strings, and
     * `initDiagramUI` matches uploaded usage dates against them.
     */
    fun getLastTimeInterval(): MutableList<StudyDateModel> {
        val studyDateList: MutableList<StudyDateModel> = ArrayList()
        val calendar1 = Calendar.getInstance()
        val calendar2 = calendar1.clone() as Calendar

        val weekNumber = (calendar1.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
        // 获得当前系统时间的第一天是星期日，需要对日期进行转换。
        // 得到上个星期的星期一与星期天
        calendar1.add(Calendar.DAY_OF_MONTH, 1 - weekNumber - 7)
        calendar2.add(Calendar.DAY_OF_MONTH, 7 - weekNumber - 7)
        val mStartTimeDate = calendar1.time
        val mEndTimeDate = calendar2.time
        val dateList: List<Date> = findDates(mStartTimeDate, mEndTimeDate)

        for (date in dateList) {
            studyDateList.add(
                StudyDateModel(
                    studyDate = BKTimeUtils.getData2String(date, "yyyyMMdd"),
                    studyDuration = 0
                )
            )
        }
        return studyDateList
    }

    /**
     * Returns yyyyMMdd strings for the current Monday-to-Sunday span. On a Wednesday the offsets
     * are -2 and +4. `initData` compares these strings with the account creation date to decide
     * whether a report can exist yet.
     */
    fun getThisWeekDate(): List<String> {
        val studyDateList: MutableList<String> = ArrayList()
        val calendar1 = Calendar.getInstance()
        val calendar2 = calendar1.clone() as Calendar
        val weekNumber = (calendar1.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
        // 获得当前系统时间的第一天是星期日，需要对日期进行转换。
        // 得到本周的星期一与星期天
        calendar1.add(Calendar.DAY_OF_MONTH, 1 - weekNumber)
        calendar2.add(Calendar.DAY_OF_MONTH, 7 - weekNumber)
        val mStartTimeDate = calendar1.time
        val mEndTimeDate = calendar2.time
        val dateList: List<Date> = findDates(mStartTimeDate, mEndTimeDate)

        for (date in dateList) {
            studyDateList.add(BKTimeUtils.getData2String(date, "yyyyMMdd"))
        }
        return studyDateList
    }

    /**
     * Chooses between fetching the report and showing the empty state. It also wires the two tip
     * popups, the language-dependent header and the retry button.
     */
    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.BKWeeklyTitle)
        UmEventManager.postUmEvent(this, "report_pageshow")

        val userCreatedTime = UserManager.getUser()?.createdDate_ms
        val createTime = userCreatedTime?.let { BKTimeUtils.getLongString(it, "yyyyMMdd") }
        // With no user or no creation timestamp, the method stops here. No request is made, and no
        // click listeners or language-dependent visibility are set up.
        if (TextUtils.isEmpty(createTime)) return
        val weekDate = getThisWeekDate()

        // `showScrollView` becomes false only when the creation date equals one of this week's
        // dates, which means the account was registered this week.
        var showScrollView = true
        if (weekDate != null && weekDate.size > 0) {
            for (item in weekDate) {
                if (item == createTime) {
                    showScrollView = false
                }
            }
        }
        // `lineChartView2` gets a step space of 200 here, but `initDiagramUI` later sets 45 on
        // both charts once data arrives.
        binding.bkIncludeLineChart.lineChartView2.setStepSpace(200)
        if (showScrollView) {
            //本周需要显示的
            reqWeeklyData()
        } else {
            //本周之内注册的用户
            binding.scrollWeeklyLayout.visibility = View.GONE
            binding.lineWeeklyEmpty.visibility = View.VISIBLE
            binding.bkWeeklyEmpty.tvWeeklyEmptyTitle.text =
                getString(R.string.WeeklyEmptyDataTitle)
            binding.bkWeeklyEmpty.tvWeeklyEmptyDesc.text =
                getString(R.string.WeeklyEmptyDataDesc)

        }
        // Tapping the time-saved row anchors a bubble above its tip icon, centred horizontally and
        // without a dimmed background.
        binding.bkIncludeWeeklyTm.lineTimeSaved.setOnClickListener {
            val customTimePopup = BKTimeTipsBubbleBoxPopup(this@BKWeeklyActivity)
            val popup = XPopup.Builder(this@BKWeeklyActivity)
                .atView(binding.bkIncludeWeeklyTm.ivTimeSavedTips)
                .popupPosition(PopupPosition.Top)
                .isCenterHorizontal(true).hasShadowBg(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(customTimePopup)
            popup.show()
        }
        // The money bubble is not centred; it is shifted 51 on the x axis and scales in from the
        // right bottom, unlike the time bubble.
        binding.bkIncludeWeeklyTm.lineMoneySaved.setOnClickListener {
            val customMoneyPopup = BKMoneyTipsBubbleBoxPopup(this@BKWeeklyActivity)
            val popup1 = XPopup.Builder(this@BKWeeklyActivity)
                .atView(binding.bkIncludeWeeklyTm.ivMoneySavedTips)
                .offsetX(51)
                .popupPosition(PopupPosition.Top)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightBottom)
                .asCustom(customMoneyPopup)
            popup1.show()
        }
        // For "en", "es" and "fr" the date range shows in `relHeader`; every other language hides
        // that header and uses `tvWeeklyTimeSlot2` instead. `updateUI` writes the same text to
        // both views, so only the visible one matters.
        when (SPManager.getInterFaceLanguage()) {
            "en", "es", "fr" -> {
                binding.relHeader.visibility = View.VISIBLE
                binding.tvWeeklyTimeSlot2.visibility = View.GONE
            }
            else -> {
                binding.relHeader.visibility = View.GONE
                binding.tvWeeklyTimeSlot2.visibility = View.VISIBLE
            }
        }
        // Retry repeats the same branch as the initial load. It uses the `showScrollView` value
        // captured at setup, so a user registered this week keeps getting the empty state.
        binding.netErrorPage.tvRefresh.setOnClickListener {
            if (showScrollView) {
                //本周需要显示的
                reqWeeklyData()
            } else {
                //本周之内注册的用户
                binding.scrollWeeklyLayout.visibility = View.GONE
                binding.lineWeeklyEmpty.visibility = View.VISIBLE
                binding.bkWeeklyEmpty.tvWeeklyEmptyTitle.text =
                    getString(R.string.WeeklyEmptyDataTitle)
                binding.bkWeeklyEmpty.tvWeeklyEmptyDesc.text =
                    getString(R.string.WeeklyEmptyDataDesc)

            }
        }
    }

    /**
     * Both loading helpers take the activity explicitly and drive the shared loading dialog
     * through its support fragment manager.
     */
    fun hideLoading(activity: FragmentActivity) {
        DialogFragmentHelper.hideLoading(activity.supportFragmentManager)
    }

    fun showLoading(activity: FragmentActivity) {
        DialogFragmentHelper.showLoading(activity.supportFragmentManager)
    }

    /**
     * Switches between the error page and `relContent`. `updateUI` calls it with true when it
     * receives no model, and with false before filling real data.
     */
    fun showNetErrorPage(isNetworkError: Boolean) {
        if (isNetworkError) {
            binding.netErrorPage.llNetErrorPage.visibility = View.VISIBLE
            binding.relContent.visibility = View.GONE
        } else {
            binding.netErrorPage.llNetErrorPage.visibility = View.GONE
            binding.relContent.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the cached JSON for this user's key and decodes it with the shared Gson instance. An
     * empty or missing entry yields null, which `updateUI` turns into the error page.
     */
    suspend fun weeklyReportCache():
            BKWeeklyModel? {
        val cache = AppCacheDaoManager.getCache(cacheKey)
        return if (TextUtils.isEmpty(cache)) null
        else GsonManager.gson.fromJson(cache, BKWeeklyModel::class.java)
    }

    /**
     * Offline, the method shows cached data (or the error page) plus a toast and returns without
     * touching the network. Online, it fetches the report, renders it and refreshes the cache,
     * falling back to the cache on failure.
     */
    fun reqWeeklyData() {
        if (!NetworkUtils.isConnected()) {
            // The cache read is a suspend call, so it runs in a coroutine tied to the activity
            // lifecycle; `updateUI` is then called on the main dispatcher.
            lifecycleScope.launch(Dispatchers.Main) {
                updateUI(weeklyReportCache())
            }
            ToastUtils.showCenterToast(
                this@BKWeeklyActivity,
                getString(R.string.NetErrorTips),
                -1
            )
            return
        }
        // The first `subscribeOn(io)` decides where the network call runs. The later
        // `subscribeOn(mainThread)` makes the `doOnSubscribe` callback, and so `showLoading`, run
        // on the main thread. `observeOn(mainThread)` delivers results for view updates.
        // `doFinally` hides the dialog on success, error or disposal. The lifecycle binding ties
        // the subscription to the activity's lifecycle.
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .getWeekly().subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
                showLoading(this)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs on every termination path, so the loading dialog never outlives the
                // request.
                hideLoading(this)
            }.compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<BKWeeklyModel>(mAppComponent.rxErrorHandler()) {
                override fun onNext(t: BKWeeklyModel) {
                    // The UI is rendered before the cache write, and the cache always holds the
                    // last report that arrived successfully.
                    updateUI(t)
                    AppCacheDaoManager.insertOrUpdateCache(
                        this@BKWeeklyActivity,
                        key = cacheKey,
                        value = GsonManager.toJson(t)
                    )
                }

                override fun onError(t: Throwable) {
                    // `super.onError` passes the failure to the shared `rxErrorHandler`; the cache
                    // fallback and toast below then mirror the offline path.
                    super.onError(t)
                    lifecycleScope.launch(Dispatchers.Main) {
                        updateUI(weeklyReportCache())
                    }
                    ToastUtils.showCenterToast(
                        this@BKWeeklyActivity,
                        getString(R.string.NetErrorTips),
                        -1
                    )
                }
            })
    }

    /**
     * A null model, from an empty cache, switches to the error page and stops there. Otherwise the
     * method hides the error and empty-state views and fills each section in turn from the model's
     * fields.
     */
    fun updateUI(BKWeeklyModel: BKWeeklyModel?) {
        if (BKWeeklyModel === null) {
            showNetErrorPage(true)
            return
        }
        showNetErrorPage(false)
        binding.scrollWeeklyLayout.visibility = View.VISIBLE
        binding.lineWeeklyEmpty.visibility = View.GONE

        // French hides `tvWeeklyTimeSlot` here, while `initData` shows `relHeader` for French, so
        // the range text may not appear in either view for that language.
        if (SPManager.getInterFaceLanguage() == "fr") binding.tvWeeklyTimeSlot.visibility = View.GONE
        // The range is written only when both dates are present; otherwise the views keep their
        // previous or layout text.
        if (!TextUtils.isEmpty(BKWeeklyModel.startDate) && !TextUtils.isEmpty(BKWeeklyModel.endDate)) {
            initStartEndTime(BKWeeklyModel.startDate, BKWeeklyModel.endDate)
        }

        initDiagramUI(BKWeeklyModel.dailyUseTimeAtLastTwoWeek)
        binding.bkIncludeWeeklyUsb.tvSections.text =
            BKWeeklyModel.learnSectionCountAtLastWeek.toString()

        binding.bkIncludeWeeklyUsb.tvBookeys.text = BKWeeklyModel.markCountAtLastWeek.toString()
        initBadgeUI(BKWeeklyModel.receiveBadgesAtLastWeek)
        initUserRanking(BKWeeklyModel.useTimeRankAtLastWeek)
        binding.bkIncludeWeeklyTm.tvTimeSaved.text = BKWeeklyModel.savedTimeAtLastWeek.toString()
        // For "zh" and "zhHant" the amount is not taken from the server. It is the section count
        // times 6; for example, 5 sections gives "¥30". Every other language shows
        // `savedMoneyAtLastWeek` with a dollar sign.
        binding.bkIncludeWeeklyTm.tvMoneySaved.text =
            when (SPManager.getInterFaceLanguage()) {
                "zh",
                "zhHant",
                -> {
                    "¥" + (BKWeeklyModel.learnSectionCountAtLastWeek?.times(6))
                }
                else -> "$" + BKWeeklyModel.savedMoneyAtLastWeek
            }

        initCategoryBook(BKWeeklyModel.learnMostCategoryAtLastWeek)
    }

    /**
     * A null category leaves the section untouched. An empty book list still sets the name and
     * description but builds no grid.
     */
    fun initCategoryBook(learnMostCategoryAtLastWeek: LearnMostCategoryAtLastWeek?) {
        learnMostCategoryAtLastWeek ?: return
        binding.bkIncludeWeeklyBooks.tvWeeklyCategoryName.text =
            learnMostCategoryAtLastWeek.name

        binding.bkIncludeWeeklyBooks.tvWeeklyCategoryDesc.text =
            learnMostCategoryAtLastWeek.warmthDesc


        val bookList: List<Book> = learnMostCategoryAtLastWeek.books
        if (bookList.isEmpty()) return
        // The column count is the book count, capped at 3; for example, 2 books give a 2-column
        // grid so they fill the row.
        if (bookList.size < 3) {
            binding.bkIncludeWeeklyBooks.recyclerBook.layoutManager =
                GridLayoutManager(this, bookList.size)
        } else {
            binding.bkIncludeWeeklyBooks.recyclerBook.layoutManager =
                GridLayoutManager(this, 3)
        }

        val categoryBookAdapter = BKWeeklyCategoryBookAdapter()
        binding.bkIncludeWeeklyBooks.recyclerBook.adapter = categoryBookAdapter
        categoryBookAdapter.setList(bookList.toMutableList())
        // Only taps on the book cover are handled; a book without an id is ignored rather than
        // opening the detail screen.
        categoryBookAdapter.addChildClickViewIds(R.id.iv_book_icon)
        categoryBookAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = (adapter.data[position] as Book)
            when (view.id) {
                R.id.iv_book_icon -> {
                    if (TextUtils.isEmpty(data._id)) return@setOnItemChildClickListener
                    BookDetailActivity.start(
                        this@BKWeeklyActivity, data._id

                    )
                }
            }
        }
    }


    /**
     * Builds a row of up to four overlapping circular badge icons and a count label. Icons come
     * from the badge catalogue stored in preferences, matched to last week's received badges.
     */
    fun initBadgeUI(receiveBadgesAtLastWeek: List<ReceiveBadgesAtLastWeek>?) {
        var badgesNum = 0
        // With no badges received, the label reads zero, the method returns early and the default
        // image stays visible.
        if (receiveBadgesAtLastWeek == null || receiveBadgesAtLastWeek.isEmpty() || receiveBadgesAtLastWeek.size <= 0) {
            findViewById<TextView>(R.id.tvBadges).text =
                this.resources.getString(
                    R.string.BKReceiveRewardsAtWeekNum,
                    "0"
                ) + this.resources.getString(R.string.text_badge)
            return
        }
        binding.bkIncludeWeeklyYy.ivDefaultImg.visibility = View.GONE
        var imgs = mutableListOf<String>()
        val CommonBadges: List<Badge>?
        val badgesJson = SPManager.getBaGeData
        // If the stored catalogue JSON is empty, no icons are collected. The count then shows 0
        // while the default image is already hidden.
        if (receiveBadgesAtLastWeek.isNotEmpty() && receiveBadgesAtLastWeek.size > 0 && !TextUtils.isEmpty(
                badgesJson
            )
        ) {
            CommonBadges =
                Gson().fromJson<List<Badge>>(badgesJson, object : TypeToken<List<Badge>?>() {}.type)
            // A catalogue that decodes to null returns before the label is set, so the layout text
            // stays as it was.
            if (CommonBadges == null) return
            for (item in receiveBadgesAtLastWeek) {
                val badgeId = item.badgeId
                // Each receive log entry adds one icon, so a badge received at several levels
                // appears several times.
                val ReceiveLog = item.receiveLog as MutableList<ReceiveLog>
                for (badgeItem in CommonBadges) {
                    if (badgeId == badgeItem._id) {
                        for (receiveLogItem in ReceiveLog) {
                            try {
                                // Serialising the badge back to JSON lets the icon be read by a
                                // computed field name. For example, `receiveLevel` 2 reads
                                // "level2Icon". Any failure for one log entry is swallowed, so the
                                // remaining entries still add icons.
                                val jsonObject = JSONObject(Gson().toJson(badgeItem))
                                val badgesIcon =
                                    jsonObject.optString("level" + receiveLogItem.receiveLevel + "Icon")
                                imgs.add(badgesIcon)
                            } catch (e: Exception) {
                            }
                        }
                        // Only the first catalogue entry with a matching `_id` is used.
                        break
                    }
                }
            }
            // The list is reversed after collection, so icons appear in the reverse of the server
            // and log order.
            imgs.reverse()
        }
        // The count is the number of collected icons, so a badge received at several levels is
        // counted several times.
        badgesNum = imgs.size
        val relativeLayout = findViewById<RelativeLayout>(R.id.rlBadgesLayout)
        var rivPosition = 0
        for (item in imgs) {
            val rivBadgeIcon = RoundedImageView(this)
            rivBadgeIcon.isOval = true
            rivBadgeIcon.background = resources.getDrawable(R.drawable.book_detail_mark_header_bg)
            rivBadgeIcon.setBorderWidth(2f.px)
            rivBadgeIcon.borderColor = Color.parseColor("#EBEBEB")
            rivBadgeIcon.scaleType = ImageView.ScaleType.CENTER_CROP
            // With more than four icons, the first view shows the "more" drawable instead of its
            // image and the rest load normally. Every icon beyond the first four also gets a 0
            // left margin, so it sits in the same spot as the fourth.
            if (imgs.size > 4) {
                if (rivPosition == 0) rivBadgeIcon.setImageResource(R.drawable.report_badge_more)
                else {
                    //最多能展示到第 4 枚
                    DevFastUtils.obtainImageLoaderFromContext(this)
                        .loadImage(this, item, rivBadgeIcon, R.drawable.img_default)
                }
            } else {


                DevFastUtils.obtainImageLoaderFromContext(this)
                    .loadImage(this, item, rivBadgeIcon, R.drawable.img_default)
            }
            // Each icon is 46 by 46 in px-extension units. Only the left margin varies: larger
            // margins push earlier icons right, and views added later draw on top. For example,
            // three icons sit at 60, 30 and 0; five or more sit at 90, 60, 30, 0, then 0 again.
            val lp = RelativeLayout.LayoutParams(46.px, 46.px)

            val marginsOfThree = arrayOf(
                60f, 30f, 0f
            )
            val marginsOfTwo = arrayOf(
                30f, 0f
            )
            val marginsOfOne = arrayOf(
                0f
            )
            lp.setMargins(
                when (imgs.size) {
                    1 -> marginsOfOne[rivPosition]
                    2 -> marginsOfTwo[rivPosition]
                    3 -> marginsOfThree[rivPosition]
                    else -> {
                        (if (rivPosition < 4) {
                            when (rivPosition) {
                                0 -> 90f
                                1 -> 60f
                                2 -> 30f
                                3 -> 0f
                                else -> 0f
                            }
                        } else 0f)
                    }
                }.pxToInt, 0, 0, 0
            )
            rivBadgeIcon.layoutParams = lp
            relativeLayout.addView(rivBadgeIcon)
            rivPosition++
        }

        // The singular badge word is used for 0 or 1, and the plural only when more than one icon
        // was collected.
        var sr = this.resources.getString(R.string.text_badge)
        if (badgesNum > 1) {
            sr = this.resources.getString(R.string.text_badges)
        }

        binding.bkIncludeWeeklyYy.tvBadges.text =
            this.resources.getString(
                R.string.BKReceiveRewardsAtWeekNum,
                badgesNum.toString()
            ) + sr
    }


    /**
     * Appends "000000" so each yyyyMMdd date parses as local midnight. The dates are then
     * reformatted as yyyy-MM-dd, and "start - end" is written to both range views.
     */
    @SuppressLint("SetTextI18n")
    fun initStartEndTime(startTime: String, endTime: String) {
        var startTimeRes: String = startTime + "000000";
        var endTimeRes: String = endTime + "000000";
        var startTimes: Long = convertTimeToLong(startTimeRes) ?: 0L;
        var endTimes: Long = convertTimeToLong(endTimeRes) ?: 0L;

        var startString =
            BKTimeUtils.getLongString(startTimes, "yyyy-MM-dd");
        var endString =
            BKTimeUtils.getLongString(endTimes, "yyyy-MM-dd");
        binding.tvWeeklyTimeSlot.text = "$startString - $endString"
        binding.tvWeeklyTimeSlot2.text = "$startString - $endString"
    }

    /**
     * Starts from zero-filled day lists for last week and the week before. For every uploaded day
     * it writes the usage in whole minutes into whichever list holds that date. Each list drives
     * one chart, and only last week's minutes are summed into the total.
     */
    fun initDiagramUI(dailyUseTimeAtLastTwoWeek: List<DailyUseTimeAtLastTwoWeek>?) {
        val lastTimeInterval = getLastTimeInterval()
        val lastLastTimeInterval = getLastLastTimeInterval()
        //为每一天数据赋值
        if (dailyUseTimeAtLastTwoWeek != null && dailyUseTimeAtLastTwoWeek.size > 0) {
            for (item in dailyUseTimeAtLastTwoWeek) {
                // The upload date goes through epoch milliseconds and back to yyyyMMdd, so it uses
                // the same formatter as the interval keys before the string comparison.
                var userUploadDay = (item.userUploadDate + "000000")
                var time = convertTimeToLong(userUploadDay)
                var userUploadData = BKTimeUtils.getLongString(
                    time ?: 0L,
                    "yyyyMMdd"
                )
                var useTimeAtDay = item.useTimeAtDay
                for ((index, studyDateItem) in lastTimeInterval.withIndex()) {
                    if (studyDateItem.studyDate == userUploadData) {
                        // Converts milliseconds to minutes, rounding up. For example, 90,000 ms is
                        // 1.5 minutes and becomes 2, and even 1 ms becomes 1. A day with no upload
                        // stays at 0.
                        studyDateItem.studyDuration =
                            (ceil((useTimeAtDay?.div(1000.00))?.div(60.00)!!).toInt())
                        lastTimeInterval[index] = studyDateItem
                    }
                }
                for ((index, lastStudyDateItem) in lastLastTimeInterval.withIndex()) {
                    if (lastStudyDateItem.studyDate == userUploadData) {
                        lastStudyDateItem.studyDuration =
                            (ceil((useTimeAtDay?.div(1000.00))?.div(60.00)!!).toInt())
                        lastLastTimeInterval[index] = lastStudyDateItem
                    }
                }

            }
        }
        // One chart point per entry of `lastTimeInterval`, in date order starting from Monday.
        // Only this chart plays its animation.
        var lastList: MutableList<LineChartView.Data> = mutableListOf()
        for (item in lastTimeInterval) {
            lastList.add(LineChartView.Data(item.studyDuration))
        }
        binding.bkIncludeLineChart.lineChartView.setData(lastList)
        binding.bkIncludeLineChart.lineChartView.setStepSpace(45)

        binding.bkIncludeLineChart.lineChartView.setBezierLine(true);
        binding.bkIncludeLineChart.lineChartView.setShowTable(false);
        binding.bkIncludeLineChart.lineChartView.playAnim();

        // The week before last is drawn on the second chart with the same step and curve settings,
        // but without `playAnim`.
        var lastLastList: MutableList<LineChartView2.Data> = mutableListOf()
        for (item in lastLastTimeInterval) {
            lastLastList.add(LineChartView2.Data(item.studyDuration))
        }
        binding.bkIncludeLineChart.lineChartView2.setData(lastLastList)
        binding.bkIncludeLineChart.lineChartView2.setStepSpace(45)

        binding.bkIncludeLineChart.lineChartView2.setBezierLine(true);
        binding.bkIncludeLineChart.lineChartView2.setShowTable(false);
        // The total shown is the sum of last week's rounded-up daily minutes, so it can exceed the
        // exact usage by up to one minute per day.
        var totalUseTime = 0;
        for (item in lastTimeInterval) {
            totalUseTime += item.studyDuration
        }
        binding.bkIncludeWeeklyUsb.tvUseTime.text = totalUseTime.toString()

    }

    /**
     * The progress bar's maximum is fixed at 100, so `useTimeRankAtLastWeek` is used directly as a
     * percentage both for the bar and in the "%" text.
     */
    fun initUserRanking(useTimeRankAtLastWeek: Int) {
        binding.bkIncludeWeeklyYy.detailRainbowPr.setMaxProgress(100)

        binding.bkIncludeWeeklyYy.detailRainbowPr.setCurrentProgress((useTimeRankAtLastWeek))
        binding.bkIncludeWeeklyYy.tvBankingNum.text = useTimeRankAtLastWeek.toString()
        binding.bkIncludeWeeklyYy.tvRankingDesc.setText(
            resources.getString(
                R.string.BKRankingUsesMoreThan,
                useTimeRankAtLastWeek.toString() + "%"
            )
        )


    }

    /**
     * Android calls this only for configuration changes the activity handles without being
     * recreated. Resetting both charts makes them recompute their parameters for the new
     * configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.bkIncludeLineChart.lineChartView2.resetParam()
        binding.bkIncludeLineChart.lineChartView.resetParam()
    }
}
