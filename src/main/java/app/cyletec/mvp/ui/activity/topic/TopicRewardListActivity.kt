/*
 * Shows the user's topic rewards as a paged list with pull-to-refresh and load-more, fetching
 * pages through the presenter and letting the user open a topic, redeem a coupon or open
 * redemption details. initData sets up the toolbar and refresh layout, registers listeners, then
 * auto-refreshes, which resets pageNum to 0 and asks the presenter for the first page. The
 * presenter answers through setTopicRewardList, which marks items redeemed when they have a
 * positive redemptionTimeMS and hands them to updateUI for paging and footer state. Redemption
 * results arrive either via redeemStatus from the presenter or a RewardRedeemStatus event, and
 * both set isRedeem on the item at the given position and redraw that row.
 */
package app.cyletec.mvp.ui.activity.topic

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import app.cyletec.AppBaseActivity
import app.cyletec.Constants.LOAD_TYPE
import app.cyletec.R
import app.cyletec.databinding.ActivityTopicRewardListBinding
import app.cyletec.di.component.DaggerTopicRewardListComponent
import app.cyletec.di.module.TopicRewardListModule
import app.cyletec.extensions.BindingExtensions.inflate
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.TopicRewardListContract
import app.cyletec.mvp.model.entiry.TopicRewardItemBean
import app.cyletec.mvp.model.entiry.TopicRewardListBean
import app.cyletec.mvp.presenter.TopicRewardListPresenter
import app.cyletec.mvp.ui.activity.RedeemRewardsActivity
import app.cyletec.mvp.ui.adapter.topic.TopicRewardListAdapter
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.RewardRedeemStatus
import app.cyletec.utils.AppUtils

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.ui.utils.StatusBarUtil

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicRewardListActivity : AppBaseActivity<TopicRewardListPresenter>(), TopicRewardListContract.View {

    private val binding: ActivityTopicRewardListBinding by inflate()
    /**
     * Zero-based page index: reset to 0 on refresh and incremented when a load-more page arrives,
     * then compared with totalPage in updateUI.
     */
    private var pageNum = 0
    private val pageSize = 10
    private val topicRewardListAdapter: TopicRewardListAdapter by lazy {
        TopicRewardListAdapter()
    }

    override fun finishLoadMore() {
        binding.smartRefreshLayout.finishLoadMore()
    }

    override fun finishRefresh() {
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun hideLoading() {
        AppUtils.hideLoading(supportFragmentManager)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.uiToolbar.toolbar.title = getString(R.string.my_reward)
        binding.uiToolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.back_icon))
        binding.uiToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        StatusBarUtil.setTransparentForWindow(this)
        UmEventManager.postUmEvent(this, "myrewardlist_pageshow")
        //设置 Header 为 刷新头
        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(this))
        //设置 Footer 为 上拉加载头
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Load-more stays off until updateUI learns that pages remain beyond the current one, so
        // the footer cannot request a page before the first one arrives.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.recyclerview.adapter = topicRewardListAdapter
        initListener()
        // autoRefresh fires the refresh listener registered in initListener, so initListener must
        // run before this line or the first page is never requested.
        binding.smartRefreshLayout.autoRefresh()
    }

    private fun initListener() {
        binding.smartRefreshLayout.setOnRefreshListener {
            pageNum = 0
            mPresenter?.queryTopicRewardList(this, LOAD_TYPE.PULL_REFRESH, pageNum, pageSize)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // After page 0 has loaded, this sends page 1, and updateUI later checks the new value
            // against totalPage.
            mPresenter?.queryTopicRewardList(this, LOAD_TYPE.LOAD_MORE, pageNum + 1, pageSize)
        }
        // Only these two child views reach the child click listener below; taps elsewhere in the
        // row go to the item click listener.
        topicRewardListAdapter.addChildClickViewIds(R.id.tvSubjectName, R.id.tvRedeem)
        topicRewardListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as TopicRewardItemBean
            when (view.id) {
                R.id.tvSubjectName -> {
                    val topicId = bean.topicId
                    Intent(this, TopicDetailActivity::class.java).apply {
                        putExtra("topicId", topicId)
                        startActivity(this)
                    }
                    UmEventManager.postUmEvent(this, "myrewardlist_topics_click")
                }

                R.id.tvRedeem -> {
                    // Redeeming is attempted only when the item is not marked redeemed and has no
                    // redemption time; with a blank couponNo no request is made, but the click
                    // event is still posted.
                    if (!bean.isRedeem) {
                        if (bean.redemptionTimeMS != 0L) {
                            return@setOnItemChildClickListener
                        } else {
                            if (bean.couponNo.isNotBlank()) {
                                // The row position travels with the request so that redeemStatus
                                // can update the same row when the result comes back.
                                mPresenter?.exchangeAward(this, bean.couponNo, position)
                            }
                            UmEventManager.postUmEvent(this, "myrewardlist_redeem_click")
                        }
                    } else {
                        return@setOnItemChildClickListener
                    }
                }
            }
        }
        topicRewardListAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as TopicRewardItemBean
            //跳转兑换详情页
            Intent(this, RedeemRewardsActivity::class.java).apply {
                putExtra("topicAwardId", bean._id)
                putExtra("topicId", bean.topicId)
                putExtra("list_position", position)
                startActivity(this)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_topic_reward_list
    }

    override fun redeemStatus(status: Boolean, listPosition: Int) {
        // A false status leaves the row unchanged; on success the row is redrawn as redeemed and
        // EventBus subscribers are told to refresh user data.
        if (status) {
            (topicRewardListAdapter.data[listPosition] as TopicRewardItemBean).run {
                isRedeem = true
            }
            topicRewardListAdapter.notifyItemChanged(listPosition)
            //通知刷新用户数据
            EventBus.getDefault().post(EventUser.REFRESH)
        }
    }

    override fun setTopicRewardList(loadType: LOAD_TYPE, topicRewardListBean: TopicRewardListBean) {
        val list = topicRewardListBean.list
        val totalPage = topicRewardListBean.totalPage
        // For example, an item with redemptionTimeMS 0 gets isRedeem false and keeps its redeem
        // action, while any positive time marks it redeemed.
        list.forEach {
            it.isRedeem = it.redemptionTimeMS > 0
        }
        if (loadType == LOAD_TYPE.LOAD_MORE) {
            pageNum++
        }
        updateUI(loadType, list, totalPage)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTopicRewardListComponent.builder()
            .appComponent(appComponent)
            .topicRewardListModule(TopicRewardListModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        AppUtils.showLoading(supportFragmentManager)
    }

    override fun showRedeemAwardSuccessDialog(time: String) {
        DialogFragmentHelper.showRedeemAwardDialog(supportFragmentManager, time)
    }

    private fun updateUI(loadType: LOAD_TYPE, list: List<TopicRewardItemBean>?, totalPage: Int) {
        val footerView = LayoutInflater.from(this).inflate(R.layout.layout_topic_reward_footer, null)
        // With totalPage 3, pageNum 2 gives 2 >= 2, so load-more is disabled and the end footer is
        // added once; pageNum 1 enables load-more and removes the footer. A totalPage of 0 gives
        // -1, so page 0 also counts as the last page.
        if (pageNum >= totalPage - 1) {
            binding.smartRefreshLayout.setEnableLoadMore(false)
            if (!topicRewardListAdapter.hasFooterLayout()) {
                topicRewardListAdapter.addFooterView(footerView)
            }
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(true)
            if (topicRewardListAdapter.hasFooterLayout()) {
                topicRewardListAdapter.removeAllFooterView()
            }
        }
        // A null or empty page leaves the adapter data untouched, so a refresh that returns
        // nothing keeps the rows already shown.
        if (!list.isNullOrEmpty()) {
            if (loadType == LOAD_TYPE.PULL_REFRESH) {
                topicRewardListAdapter.data.clear()
                topicRewardListAdapter.setList(list)
            } else {
                // Load-more rows are appended after the existing ones, so the list grows in page
                // order.
                val temp = topicRewardListAdapter.data
                temp.addAll(list)
                topicRewardListAdapter.setList(temp)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread because the handler changes adapter data and redraws a row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RewardRedeemStatus) {
        // event.position indexes the adapter data directly, so it must match the row's current
        // position in this list.
        if (event.isRedeemed) {
            (topicRewardListAdapter.data[event.position] as TopicRewardItemBean).run {
                isRedeem = true
            }
            topicRewardListAdapter.notifyItemChanged(event.position)
        }
    }
}
