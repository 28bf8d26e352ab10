package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.GridLayoutManager

import app.cyletec.AppBaseActivity
import app.cyletec.databinding.ActivityBadgeBinding
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.Badge
import app.cyletec.third_party.eventbus.EventFinishPageBadgesRefresh
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.utils.HapticFeedBackUtils
import app.cyletec.utils.ScreenUtils

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.ui.recyclerview.GridSpacesItemDecoration
import cn.fenvorio.ui.utils.DisplayHelper
import cn.fenvorio.ui.utils.StatusBarUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus

/**
 * Shows the user's badges in a three-column grid loaded from UserService, lets the user open or
 * upgrade a badge from its cell, and on closing can hand upgraded badges back through EventBus.
 */
class BadgeActivity : AppBaseActivity<Any>() {

    /**
     * The first access inflates the layout and calls setContentView, so whichever method touches
     * binding first also sets the screen content.
     */
    val binding by lazy {
        ActivityBadgeBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Falls back to an empty string when the intent or the extra is missing; start() adds no
     * extra, so screens opened through it never post from finish().
     */
    val from by lazy {
        intent?.getStringExtra("from") ?: ""
    }

    /**
     * Gathers badges of type 2, 4 or 6 returned by requestUpgrade, and finish() reports them only
     * when from equals "finish_page".
     */
    private val finishPageBadgeList = ArrayList<Badge>()

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, BadgeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Posts after super.finish(), sorting ascending by sort; for sort values 3 and 1 the event
     * carries 1 then 3, while an empty list posts nothing.
     */
    override fun finish() {
        super.finish()
        if (from == "finish_page" && finishPageBadgeList.isNotEmpty()) {
            if (finishPageBadgeList.size > 1) {
                finishPageBadgeList.sortBy {
                    it.sort
                }
            }
            EventBus.getDefault().post(EventFinishPageBadgesRefresh(finishPageBadgeList))
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return cn.fenvorio.cyletec.R.layout.activity_badge
    }

    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        UmEventManager.postUmEvent(this, "badge_pageshow")

        // Each cell loads the current icon with a locked placeholder and sets progress to 0 when
        // badgeLog is null; when needReceive() is true the name and progress bar are hidden and
        // btn_more is shown, otherwise the reverse.
        mAdapter = object : BaseQuickAdapter<Badge, BaseViewHolder>(cn.fenvorio.cyletec.R.layout.item_badge) {
            override fun convert(holder: BaseViewHolder, item: Badge) {
                val ivIcon = holder.getView<ImageView>(cn.fenvorio.cyletec.R.id.iv_icon)
                DevFastUtils.obtainImageLoaderFromContext(this@BadgeActivity).loadImage(this@BadgeActivity, item.currentIcon(), ivIcon, cn.fenvorio.cyletec.R.drawable.badge_level_lock)
                holder.setText(cn.fenvorio.cyletec.R.id.tv_name, item.name)
                holder.getView<ProgressBar>(cn.fenvorio.cyletec.R.id.pb_level).progress = item.badgeLog?.progress ?: 0
                holder.setGone(cn.fenvorio.cyletec.R.id.tv_name, item.needReceive())
                holder.setGone(cn.fenvorio.cyletec.R.id.pb_level, item.needReceive())
                holder.setGone(cn.fenvorio.cyletec.R.id.btn_more, !item.needReceive())
            }
        }.also { mAdapter ->
            binding.rvBadge.apply {
                layoutManager = GridLayoutManager(this@BadgeActivity, 3)
                adapter = mAdapter
                // The guard keeps a second GridSpacesItemDecoration from being stacked if this
                // setup runs again on the same RecyclerView.
                if (itemDecorationCount <= 0) {
                    addItemDecoration(
                        GridSpacesItemDecoration(
                            3,
                            0,
                            0,
                            DisplayHelper.dpToPx(context, 31),
                            DisplayHelper.dpToPx(context, 13),
                            0,
                            0
                        )
                    )
                }
            }

            // Child clicks fire only for views registered here, so a new clickable view in
            // item_badge must be added to this call and to the when below.
            mAdapter.addChildClickViewIds(cn.fenvorio.cyletec.R.id.btn_more, cn.fenvorio.cyletec.R.id.iv_icon)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val badge = adapter.getItem(position) as Badge
                when (view.id) {
                    cn.fenvorio.cyletec.R.id.iv_icon -> {
                        //徽章图标点击
                        DialogFragmentHelper.showBadge(supportFragmentManager, badge)
                        UmEventManager.postUmEvent(this@BadgeActivity, "badge_badges_click")
                    }

                    cn.fenvorio.cyletec.R.id.btn_more -> {
                        //徽章升级按钮点击
                        UmEventManager.postUmEvent(this@BadgeActivity, "badge_upgrade_click")
                        DialogFragmentHelper.showBadgeCheck(supportFragmentManager, badge)
                    }
                }
            }
        }

        // Pull-to-refresh gives haptic feedback and reloads; showLoading and hideLoading keep the
        // spinner in step with the request.
        binding.srfBadge.setOnRefreshListener {
            HapticFeedBackUtils.openHapticFeedBack(binding.srfBadge)
            requestBadge()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        requestBadge()
    }

    /**
     * Reads mAppComponent, so setupActivityComponent must have run first; errors go to the shared
     * rxErrorHandler and onNext is skipped.
     */
    fun requestBadge() {
        // The first subscribeOn puts the network call on io, the second runs doOnSubscribe, and so
        // showLoading, on the main thread, and observeOn delivers results there; the lifecycle
        // binding ends the request with the screen.
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .getBadgeLogLast()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<List<Badge>>(mAppComponent.rxErrorHandler()) {
                override fun onNext(t: List<Badge>) {
                    setBadges(t)
                }
            })
    }

    /**
     * Sends the check for one badge, then fetches the whole list again with flatMap, so the grid
     * and finishPageBadgeList are built from data read after the check; type is not read here.
     */
    fun requestUpgrade(id: String, type: Int) {
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .checkBadgeLog(id)
            .flatMap {
                mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
                    .getBadgeLogLast()
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<List<Badge>>(mAppComponent.rxErrorHandler()) {
                override fun onNext(t: List<Badge>) {
                    // For each badge of type 2, 4 or 6, every stored entry of that type is swapped
                    // for all entries of that type in t; if t holds two type-2 badges, the first
                    // pass adds both and the second removes and re-adds them, leaving two, not
                    // four.
                    t.forEach {
                        if (it.type == 2 || it.type == 4 || it.type == 6) {
                            val findOldList = finishPageBadgeList.filter { old -> old.type == it.type }
                            val newList = t.filter { old -> old.type == it.type }
                            if (findOldList.isNotEmpty()) {
                                finishPageBadgeList.removeAll(findOldList.toSet())
                                finishPageBadgeList.addAll(newList)
                            } else {
                                finishPageBadgeList.addAll(newList)
                            }
                        }
                    }
                    setBadges(t)
                    // Other screens listening for FINISH_PAGE_REFRESH are told to reload after
                    // every successful upgrade, whatever the value of from.
                    EventBus.getDefault().post(EventRefresh.FINISH_PAGE_REFRESH)
                }
            })
    }

    /**
     * The grid shows badges in descending sort order on a copied list, while the total is summed
     * from the incoming list with null badgeLog counting as 0.
     */
    fun setBadges(t: List<Badge>) {
        val res = t.sortedWith(compareBy<Badge> { -it.sort }).toMutableList()
        mAdapter.setList(res)
        //update total badge
        val totalLevel = t.sumOf { it.badgeLog?.receiveLevel ?: 0 }
        // Levels 2, 0 and null add to 2 and pick the plural string; totals of 0 or 1 use the
        // singular string.
        if (totalLevel <= 1) {
            binding.tvBadgeAchieved.text = getString(cn.fenvorio.cyletec.R.string.badge_total_singular, totalLevel)
        } else {
            binding.tvBadgeAchieved.text = getString(cn.fenvorio.cyletec.R.string.badge_total_plural, totalLevel)
        }
    }

    /**
     * Set in setupActivityComponent and read by both request methods; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAppComponent: AppComponent
    /**
     * Assigned in initData; requests deliver results through setBadges, which reads it, so the
     * adapter must exist before the first request is sent.
     */
    lateinit var mAdapter: BaseQuickAdapter<Badge, BaseViewHolder>

    /**
     * Ends the "Badges" page tracking begun in onResume, so each visit is timed from resume to
     * pause.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("Badges")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Badges")
        // Applied on every resume so the window stays transparent behind the status bar after
        // returning from another screen.
        StatusBarUtil.setTransparentForWindow(this)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        this.mAppComponent = appComponent
    }

    override fun showLoading() {
        binding.srfBadge.isRefreshing = true
    }

    override fun hideLoading() {
        binding.srfBadge.isRefreshing = false
    }
}
