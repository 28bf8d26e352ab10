/*
 * Shows the learning paths, sorted into not-started, ongoing and finished sections, with a single
 * all-paths list as the fallback layout. initData sets up the top bar, the four RecyclerViews and
 * the click handlers, then asks the Dagger-injected presenter for the list. The presenter answers
 * through setLearningPathData, which splits the list by status and picks the layout. An EventBus
 * refresh event repeats the same query, and the lazily inflated binding is shared by every step.
 */
package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.AppBaseActivity
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.databinding.ActivityBKLearningPathBinding
import app.cyletec.di.component.DaggerLearningPathListComponent
import app.cyletec.di.module.LearningPathListModule
import app.cyletec.extensions.px
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.LearningPathListContract
import app.cyletec.mvp.model.entiry.DiscoverLearningModel
import app.cyletec.mvp.presenter.LearningPathListPresenter
import app.cyletec.mvp.ui.adapter.BKLearningPathAllAdapter
import app.cyletec.mvp.ui.adapter.BKLearningPathFinishedAdapter
import app.cyletec.mvp.ui.adapter.BKLearningPathNotStartedAdapter
import app.cyletec.mvp.ui.adapter.BKLearningPathOnGoingAdapter
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.ui.recyclerview.GridSpacesItemDecoration3
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration

import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * cyletec 课程列表
 */
class BKLearningPathActivity : AppBaseActivity<LearningPathListPresenter>(), LearningPathListContract.View {
    // Inflates the layout through the binding's static inflate method and sets it as content view
    val binding by lazy {
        // The first access to binding inflates the layout and calls setContentView, so whatever
        // touches binding first (initData here) also installs the view. Later accesses reuse the
        // same instance.
        val binding = ActivityBKLearningPathBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBKLearningPathBinding
        setContentView(binding.root)
        binding
    }
    /**
     * Four separate adapters back the four RecyclerViews, one each for not-started, finished,
     * ongoing and all paths. They are lazy so the same instance is used both by initListener and
     * by setLearningPathData.
     */
    val pathNotStartedAdapter by lazy {
        BKLearningPathNotStartedAdapter()
    }
    val pathFinishedAdapter by lazy {
        BKLearningPathFinishedAdapter()
    }
    val pathOnGoingAdapter by lazy {
        BKLearningPathOnGoingAdapter()
    }
    val pathAllAdapter by lazy {
        BKLearningPathAllAdapter()
    }
    companion object{
        /**
         * Starts the screen with no extras; the data is always loaded through the presenter, not
         * passed in.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,BKLearningPathActivity::class.java))
        }
    }
    override fun hideLoading() {
        AppUtils.hideLoading(supportFragmentManager)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setBaseTopBarHeight(this, binding.navBar.baseTopbar)
        binding.navBar.ivRightIcon1.visibility = View.GONE
        binding.navBar.ivRightIcon2.visibility = View.GONE
        binding.navBar.tvNavBarTitle.text = getString(R.string.learning)

        UmEventManager.postUmEvent(this, "path_pageshow")

        // The label is read from UserManager once at setup and rewritten only in the confirm
        // callback in initListener.
        binding.tvHideDiscoverTitle.text = if (UserManager.isNeedShowOnGoingLearningPath()) {
            getString(R.string.hide)
        } else {
            getString(R.string.display)
        }
        // Assigning the flags replaces any existing paint flags with underline only, so
        // anti-aliasing is set again on the next line.
        binding.tvHideDiscoverTitle.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvHideDiscoverTitle.paint?.isAntiAlias = true
        initRecyclerView()

        initListener()
        // mPresenter is nullable here; if injection has not happened, the query is skipped and the
        // list stays empty.
        mPresenter?.queryLearningPathList(this)
    }

    fun initListener() {
        binding.navBar.ivBack.setOnClickListener { finish() }
        // All four item handlers do the same work. They log the click with the section name, read
        // the tapped DiscoverLearningModel and open its details screen. They share lastClickTime,
        // so a tap in any section blocks taps in every section for one second.
        pathOnGoingAdapter.setOnItemClickListener { adapter, _, position ->
            UmEventManager.postUmEvent(this, "path_paths_click", mapOf("path" to "ongoing"))
            val item = adapter.data[position] as DiscoverLearningModel
            val nowTime = System.currentTimeMillis()
            // Worked example: a first tap at 5000 ms sets lastClickTime to 5000. A tap at 5600 ms
            // gives 600 < 1000 and is dropped, while one at 6100 ms gives 1100 and opens the
            // details screen. The analytics event above fires even for dropped taps.
            if (nowTime - lastClickTime < MIN_CLICK_DELAY_TIME) return@setOnItemClickListener
            lastClickTime = nowTime
            BKLearningPathDetailsActivity.start(this, item._id)
        }
        pathNotStartedAdapter.setOnItemClickListener { adapter, _, position ->
            UmEventManager.postUmEvent(this, "path_paths_click", mapOf("path" to "notstarted"))
            val item = adapter.data[position] as DiscoverLearningModel
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastClickTime < MIN_CLICK_DELAY_TIME) return@setOnItemClickListener
            lastClickTime = nowTime
            BKLearningPathDetailsActivity.start(this, item._id)
        }
        pathFinishedAdapter.setOnItemClickListener { adapter, _, position ->
            UmEventManager.postUmEvent(this, "path_paths_click", mapOf("path" to "finished"))
            val item = adapter.data[position] as DiscoverLearningModel
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastClickTime < MIN_CLICK_DELAY_TIME) return@setOnItemClickListener
            lastClickTime = nowTime
            BKLearningPathDetailsActivity.start(this, item._id)
        }
        pathAllAdapter.setOnItemClickListener { adapter, _, position ->
            UmEventManager.postUmEvent(this, "path_paths_click", mapOf("path" to "all"))
            val item = adapter.data[position] as DiscoverLearningModel
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastClickTime < MIN_CLICK_DELAY_TIME) return@setOnItemClickListener
            lastClickTime = nowTime
            BKLearningPathDetailsActivity.start(this, item._id)
        }
        binding.tvHideDiscoverTitle.setOnClickListener {
            // The callback receives a tag and acts only when it matches "hide_or_display", the
            // same tag passed in here.
            DialogFragmentHelper.showRemoveConfirmDialog(
                supportFragmentManager, "hide_or_display"
            ) {
                if (it == "hide_or_display") {
                    // After confirmation the label and toast follow the current UserManager flag,
                    // and EventUser.REFRESH is then posted for other subscribers.
                    if (UserManager.isNeedShowOnGoingLearningPath()) {
                        UmEventManager.postUmEvent(this, "pathbooklist_display_popup", mapOf("event" to "display"))
                        binding.tvHideDiscoverTitle.text = getString(R.string.hide)
                        ToastUtils.showCenterToast(this,getString(R.string.cyletec_displayed))
                    } else {
                        UmEventManager.postUmEvent(this, "pathbooklist_display_popup", mapOf("event" to "hide"))
                        binding.tvHideDiscoverTitle.text = getString(R.string.display)
                        ToastUtils.showCenterToast(this,getString(R.string.cyletec_hidden))
                    }
                    EventBus.getDefault().post(EventUser.REFRESH)
                }
            }
        }
    }

    fun initRecyclerView() {
        // Each RecyclerView gets its own layout manager, because one LayoutManager instance cannot
        // be attached to two RecyclerViews. Phones get a vertical list, and tablets get a
        // two-column grid.
        val layoutManager1 =
            if (!CyletecApp.isTablet()) LinearLayoutManager(this, RecyclerView.VERTICAL, false) else GridLayoutManager(
                this, 2
            )
        val layoutManager2 =
            if (!CyletecApp.isTablet()) LinearLayoutManager(this, RecyclerView.VERTICAL, false) else GridLayoutManager(
                this, 2
            )
        val layoutManager3 =
            if (!CyletecApp.isTablet()) LinearLayoutManager(this, RecyclerView.VERTICAL, false) else GridLayoutManager(
                this, 2
            )
        val layoutManager4 =
            if (!CyletecApp.isTablet()) LinearLayoutManager(this, RecyclerView.VERTICAL, false) else GridLayoutManager(
                this, 2
            )


        binding.rvLearningContinue.layoutManager = layoutManager1
        binding.rvLearningNotStarted.layoutManager = layoutManager2
        binding.rvLearningFinished.layoutManager = layoutManager3
        binding.rvLearningAll.layoutManager = layoutManager4

        // One decoration object is shared by all four lists. Its type follows the same tablet
        // check as the layout managers, so the grid spacing is only ever paired with a grid
        // layout.
        val spaces =
            if (CyletecApp.isTablet()) GridSpacesItemDecoration3(
                2, 0, 16.px, 0, 0, 16.px, 16.px
            ) else SpacesItemDecoration(
                16.px, 16.px, 0, 16.px
            )
        binding.rvLearningContinue.addItemDecoration(spaces)
        binding.rvLearningNotStarted.addItemDecoration(spaces)
        binding.rvLearningFinished.addItemDecoration(spaces)
        binding.rvLearningAll.addItemDecoration(spaces)

        // The adapters start empty; setLearningPathData fills them later with setList.
        binding.rvLearningContinue.adapter = pathOnGoingAdapter
        binding.rvLearningNotStarted.adapter = pathNotStartedAdapter
        binding.rvLearningFinished.adapter = pathFinishedAdapter
        binding.rvLearningAll.adapter = pathAllAdapter
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onPageStart in onResume under the same page name, so the visible time of this
        // screen is tracked per resume.
        MobclickAgent.onPageEnd("PathLevel")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: EventRefresh) {
        // Only the LEARNING_PATH value reloads; other EventRefresh values are ignored. Delivery is
        // on the main thread, so the presenter call starts from the UI thread.
        if (event == EventRefresh.LEARNING_PATH) {
            mPresenter?.queryLearningPathList(this)
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("PathLevel")
    }

    override fun setLearningPathData(data: List<DiscoverLearningModel>?) {
        // A null list means the request failed, so the error page replaces the content. An empty
        // list still shows the content, with every adapter cleared.
        if (data == null) {
            showNetErrorPage(true)
        } else {
            showNetErrorPage(false)
            // Items are split by status: 0 is not started, 1 is ongoing and 2 is finished. An item
            // with any other status appears only in the all-paths list.
            val listNotStarted = mutableListOf<DiscoverLearningModel>()
            data.forEach {
                if (it.status == 0) listNotStarted.add(it)
            }
            val listOngoing = mutableListOf<DiscoverLearningModel>()
            data.forEach {
                if (it.status == 1) listOngoing.add(it)
            }
            val listFinished = mutableListOf<DiscoverLearningModel>()
            data.forEach {
                if (it.status == 2) listFinished.add(it)
            }
            // Example: statuses [0, 0] leave ongoing and finished empty, so only the all-paths
            // block shows. Statuses [0, 1] show the sectioned layout with not-started and continue
            // visible and finished hidden.
            if (listOngoing.isEmpty() && listFinished.isEmpty()) {
                binding.llTypePath.visibility = View.GONE
                binding.llAllPaths.visibility = View.VISIBLE
            } else {
                binding.llTypePath.visibility = View.VISIBLE
                binding.llAllPaths.visibility = View.GONE
                if (listNotStarted.isEmpty()) {
                    binding.llNotStarted.visibility = View.GONE
                } else {
                    binding.llNotStarted.visibility = View.VISIBLE
                }
                if (listOngoing.isEmpty()) {
                    binding.llContinuePath.visibility = View.GONE
                } else {
                    binding.llContinuePath.visibility = View.VISIBLE
                }
                if (listFinished.isEmpty()) {
                    binding.llFinished.visibility = View.GONE
                } else {
                    binding.llFinished.visibility = View.VISIBLE
                }
            }
            // All four adapters are refreshed on every call, whichever layout is visible, so
            // switching layouts on a later refresh never shows stale items.
            pathFinishedAdapter.setList(listFinished)
            pathOnGoingAdapter.setList(listOngoing)
            pathAllAdapter.setList(data)
            pathNotStartedAdapter.setList(listNotStarted)
            Log.i("saaa_list", "setLearningPathData: $data")
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this view in LearningPathListModule and injects the
        // fields, which fills mPresenter for the calls in initData and onRefreshEvent.
        DaggerLearningPathListComponent
            .builder()
            .appComponent(appComponent)
            .learningPathListModule(LearningPathListModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        AppUtils.showLoading(supportFragmentManager)
    }

    override fun useEventBus(): Boolean {
        // Returning true marks this screen as an EventBus subscriber, which onRefreshEvent depends
        // on to receive refresh events.
        return true
    }

    /**
     * Holds the time of the last accepted item tap in milliseconds, shared by all four item click
     * handlers. It starts at 0, so the first tap always passes.
     */
    private var lastClickTime: Long = 0
    /**
     * Minimum gap in milliseconds between two accepted item taps.
     */
    private val MIN_CLICK_DELAY_TIME = 1000

    fun showNetErrorPage(isShow: Boolean) {
        // The error page and the scrolling content are always opposite in visibility, so exactly
        // one of them shows.
        if (isShow) {
            binding.netErrorPage.llNetErrorPage.visibility = View.VISIBLE
            binding.nestedContent.visibility = View.GONE
        } else {
            binding.netErrorPage.llNetErrorPage.visibility = View.GONE
            binding.nestedContent.visibility = View.VISIBLE
        }
    }
}
