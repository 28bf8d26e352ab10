/*
 * Shows the user's charity point history as a list grouped under sticky headers, with
 * pull-to-refresh and paging. Dagger injects the presenter. initData sets up the refresh layout
 * and the list, then starts an automatic refresh, and the refresh listener asks the presenter for
 * page 0. Results come back through pointsHistoryData, which appends them to one accumulated list
 * and hands that whole list to the adapter. A pull refresh must reset the page counter, clear the
 * header cache and clear the accumulated list together, or old rows and stale headers would mix
 * with the new data.
 */
package app.cyletec.mvp.ui.activity.charity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cyletec.AppBaseActivity
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.databinding.ActivityCharityPointHistoryBinding
import app.cyletec.di.component.DaggerCharityPointsHistoryComponent
import app.cyletec.di.module.CharityPointsHistoryModule
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.CharityPointsHistoryContract
import app.cyletec.mvp.model.entiry.CharityPointsHistoryBean
import app.cyletec.mvp.model.entiry.CharityPointsHistoryData
import app.cyletec.mvp.model.entiry.CharityPointsHistoryModel
import app.cyletec.mvp.presenter.CharityPointsHistoryPresenter
import app.cyletec.mvp.ui.adapter.charity.CharityPointsHistoryAdapter
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.ScreenUtils
import cn.fenvorio.arch.di.component.AppComponent
import com.gavin.com.library.PowerfulStickyDecoration
import com.gavin.com.library.listener.PowerGroupListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

class CharityPointHistoryActivity : AppBaseActivity<CharityPointsHistoryPresenter>(), CharityPointsHistoryContract.View {
    // Inflates the view binding reflectively and uses its root as the content view
    private val binding by lazy {
        (ActivityCharityPointHistoryBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCharityPointHistoryBinding)
            .also { setContentView(it.root) }
    }

    /**
     * Created on first use, which is the first time initRecyclerView or a header callback touches
     * it.
     */
    private val historyAdapter by lazy {
        CharityPointsHistoryAdapter(this)
    }
    /**
     * The page number starts at 0. Load-more raises it by one, and a refresh sets it back to 0.
     * Each request asks for size (50) entries.
     */
    private var page = 0
    private val size = 50
    /**
     * Stays null until initRecyclerView builds it, and refresh clears its cached header views.
     */
    private var decoration: PowerfulStickyDecoration? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCharityPointsHistoryComponent
            .builder()
            .appComponent(appComponent)
            .charityPointsHistoryModule(CharityPointsHistoryModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setBaseTopBarHeight(this, binding.navBar.baseTopbar)
        binding.navBar.tvNavBarTitle.text =
            getString(R.string.points_history)
        UmEventManager.postUmEvent(this, "pointshistory_pageshow")
        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        initRecyclerView()
        binding.smartRefreshLayout.autoRefresh()
        // Load-more stays off until a response shows that more entries remain; pointsHistoryData
        // then turns it on or off.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        initListener()

    }

    private fun initListener() {
        binding.smartRefreshLayout.setOnRefreshListener {
            this.page = 0
            decoration?.clearCache()
            mPresenter?.requestPointsHistoryList(this, this.page, this.size, Constants.LOAD_TYPE.PULL_REFRESH)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request, so the first load-more after a refresh
            // asks for page 1.
            this.page += 1
            mPresenter?.requestPointsHistoryList(this, this.page, this.size, Constants.LOAD_TYPE.LOAD_MORE)
        }
        binding.navBar.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initRecyclerView() {
        decoration = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
            override fun getGroupName(position: Int): String? {
                // A null data list counts as empty. A position past the end of the list gets a
                // null name instead of throwing.
                return if ((historyAdapter.dataList ?: ArrayList()).size > position) {
                    historyAdapter.dataList?.get(position)?.groupName
                } else {
                    null
                }
            }

            override fun getGroupView(position: Int): View? {
                val array = historyAdapter.dataList ?: ArrayList()
                if (array.size > position) {
                    // Builds a new header view on each call. Because it is inflated with a null
                    // parent, the layout params on the XML root are not applied. With caching on,
                    // the decoration may reuse views it built earlier, which is why refresh clears
                    // that cache.
                    val view: View = layoutInflater.inflate(R.layout.item_group_points_history, null, false)
                    (view.findViewById<View>(R.id.tvGroupName) as TextView).text = array[position].groupName
                    return view
                }
                return null
            }
        })
            .setGroupBackground(ContextCompat.getColor(this, R.color.color_EAEFF2))
            .setCacheEnable(true) //缓存开关
            .build()

        decoration?.let { binding.recyclerPointHistory.addItemDecoration(it) }
        binding.recyclerPointHistory.adapter = historyAdapter

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }


    override fun finishRefresh() {
        binding.smartRefreshLayout.finishRefresh()
    }


    override fun finishLoadMore() {
        binding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Holds entries from every page loaded since the last pull refresh and is cleared only on a
     * pull refresh.
     */
    private val charityPointsHistoryBeanList = mutableListOf<CharityPointsHistoryBean>()
    override fun pointsHistoryData(data: CharityPointsHistoryModel, loadType: Constants.LOAD_TYPE) {
        if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
            charityPointsHistoryBeanList.clear()
        }

        // Only this page is sorted newest first. Earlier pages stay ahead of it, so the order
        // across pages follows the order of the server's pages.
        val iterable: Iterable<CharityPointsHistoryData> = data.list.sortedByDescending { it.createdDateMs }
        for (history in iterable) {
            // Each entry's createdDateMs is turned into a date text through BKTimeUtils. The text
            // is stored on the entry and also passed to each bean built in the next loop.
            history.showTime = BKTimeUtils.formatRedeemAwardTimeYmd(BKTimeUtils.formatCurrentDayToLong(history.createdDateMs))
        }

        for (history in iterable) {
            charityPointsHistoryBeanList.add(CharityPointsHistoryBean(history, history.showTime))
        }
        // Passes the full accumulated list every time, not just the newly added page.
        historyAdapter.setList(charityPointsHistoryBeanList)
        // Compares the number of collected entries with data.totalPage. For example, with
        // totalPage 120, two pages of 50 give 100 entries, so load-more stays on. A third page
        // brings the count to 120, which turns load-more off and adds the footer.
        binding.smartRefreshLayout.setEnableLoadMore(charityPointsHistoryBeanList.size < data.totalPage)
        if (charityPointsHistoryBeanList.size >= data.totalPage) {
            historyAdapter.addFootView()
        }

    }

}
