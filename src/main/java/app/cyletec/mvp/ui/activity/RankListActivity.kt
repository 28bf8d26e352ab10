/*
 * Shows one ranking list described by the RankDiscover passed in the intent: initData builds a
 * header with the list's title and description, asks the presenter for the books, and the
 * presenter answers through setRankListData. That callback fills the adapter, or for null data
 * swaps the content for a network error page whose refresh button repeats the same request. The
 * title is styled with Spans only when the content language is in CLRelativeSetting and the list
 * has a non-empty titleFocus.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.Spans
import app.cyletec.databinding.ActivityRankListBinding
import app.cyletec.di.component.DaggerRankListComponent
import app.cyletec.di.module.RankListModule
import app.cyletec.extensions.px
import app.cyletec.manager.SPManager
import app.cyletec.mvp.contract.RankListContract
import app.cyletec.mvp.model.entiry.RankDiscover
import app.cyletec.mvp.model.entiry.RankListBookData
import app.cyletec.mvp.model.entiry.RankListData
import app.cyletec.mvp.presenter.RankListPresenter
import app.cyletec.mvp.ui.adapter.discover.DiscoverRankListAdapter
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration

import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent

import java.lang.ref.WeakReference

// 排行榜
class RankListActivity : AppBaseActivity<RankListPresenter>(), RankListContract.View {

    /**
     * First access both inflates the layout and installs it with setContentView, so the first use
     * of binding in initData puts the screen in place.
     */
    private val binding by lazy {
        ActivityRankListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private val rankListAdapter by lazy {
        DiscoverRankListAdapter()
    }
    /**
     * Read on first use; the cast throws if the extra is missing or is not a RankDiscover.
     */
    private val rankDiscover: RankDiscover by lazy {
        intent.getSerializableExtra("rank_discover") as RankDiscover
    }
    /**
     * Handed to Spans.initRankTitle instead of the activity itself.
     */
    private val weakActivity = WeakReference<FragmentActivity>(this)

    override fun hideLoading() {
        AppUtils.hideLoading(supportFragmentManager)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setBaseTopBarHeight(this,binding.baseTopbar)
        binding.recyclerViewRankList.adapter = rankListAdapter
        binding.recyclerViewRankList.addItemDecoration(
            SpacesItemDecoration(0, 0, 0, 16.px, 0, 68.px)
        )
        val headerView =
            View.inflate(this@RankListActivity, R.layout.item_rank_list_header, null)
        val conHeaderContent = headerView.findViewById<ConstraintLayout>(R.id.constraintLayout)
        val rankListImageView: ImageView = headerView.findViewById(R.id.iv_rank_list)
        val tvRankListTitle: TextView = headerView.findViewById(R.id.tv_rank_list_title)
        val tvRankListDesc: TextView = headerView.findViewById(R.id.tv_rank_list_desc)
        if (AppUtils.CLRelativeSetting.contains(SPManager.getContentLanguage())) {
            // CL 相对设置
            if (TextUtils.isEmpty(rankDiscover.titleFocus)) {
                tvRankListTitle.text = rankDiscover.title
            } else {
                // The focus word is drawn by Spans, so only the text after it is passed on, e.g.
                // title "Top Hot Books" with focus "Top" splits into "" and " Hot Books", giving
                // "Hot Books".
                var rankFlagSuffix = ""
                if (rankDiscover.title.contains(rankDiscover.titleFocus)) {
                    rankFlagSuffix = rankDiscover.title.split(rankDiscover.titleFocus).get(1).trim()
                } else {
                    // When the focus word is not inside the title, the whole title becomes the
                    // suffix.
                    rankFlagSuffix = rankDiscover.title
                }
                Spans.initRankTitle(
                    weakActivity,
                    tvRankListTitle,
                    rankDiscover.titleFocus,
                    rankFlagSuffix,
                    R.drawable.ic_list_vip,
                    R.drawable.ic_rank_list_separator
                )
            }
        } else {
            tvRankListTitle.text = rankDiscover.title
        }
        tvRankListDesc.text = rankDiscover.desc

        // Posted so the bottoms are read after layout; if the description ends above the image,
        // the padding shrinks by that gap, e.g. ending 10 pixels higher gives 8.px - 10.
        tvRankListDesc.post {
            val h1 = tvRankListDesc.bottom
            val h2 = rankListImageView.bottom
            if (h1 < h2) {
                conHeaderContent.setPadding(0, 0, 0, 8.px - h2 + h1)
            } else {
                conHeaderContent.setPadding(0, 0, 0, 8.px)
            }
        }
        rankListAdapter.addHeaderView(headerView)
        // The result comes back through setRankListData.
        mPresenter?.requestRankList(this, rankDiscover._id)
        rankListAdapter.setOnItemClickListener { adapter, _, position ->
            val rankData: RankListBookData = adapter.data[position] as RankListBookData
            BookDetailActivity.start(this, rankData._id)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        // Repeats the initial request; the error page stays until setRankListData gets non-null
        // data.
        binding.netErrorPage.tvRefresh.setOnClickListener {
            mPresenter?.requestRankList(this, rankDiscover._id)
        }

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    /**
     * Paired with onPageStart under the same page name so the analytics timing for this screen
     * opens and closes together.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("RankDetail")

    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("RankDetail")

    }

    /**
     * Null is treated as a failed load; otherwise setList replaces the whole list, and the header
     * stays.
     */
    override fun setRankListData(data: RankListData?) {
        if (data == null) {
            showNetErrorPage(true)
            return
        }
        showNetErrorPage(false)
        val dataList = data.dataList
        rankListAdapter.setList(dataList)
    }

    /**
     * Builds the Dagger component with a module holding this view and injects the activity, which
     * supplies the presenter used above.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRankListComponent.builder().appComponent(appComponent).rankListModule(RankListModule(this))
            .build().inject(this)
    }

    override fun showLoading() {
        AppUtils.showLoading(supportFragmentManager)
    }

    /**
     * Always sets the two views to opposite visibility, so either the error page or the content is
     * shown, never both.
     */
    fun showNetErrorPage(isShowNetError: Boolean) {
        if (isShowNetError) {
            binding.netErrorPage.llNetErrorPage.visibility = View.VISIBLE
            binding.conContent.visibility = View.GONE
        } else {
            binding.netErrorPage.llNetErrorPage.visibility = View.GONE
            binding.conContent.visibility = View.VISIBLE
        }
    }
}
