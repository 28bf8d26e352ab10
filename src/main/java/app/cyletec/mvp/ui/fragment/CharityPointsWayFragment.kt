/*
 * Shows the ways a user can earn charity points and sends each tap to the matching screen or
 * action. initData picks the layout and asks the presenter to load. The presenter answers through
 * pointsGetWay, which filters and sorts the items and fills the adapter. A tap is blocked with a
 * toast when the item's canDo is false; otherwise it is routed by the item's type. A
 * CHARITY_POINTS_PAGE event on the EventBus reloads the list, and a configuration change rebuilds
 * the layout manager and spacing for the new orientation.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.databinding.FragmentCharityPointsWayBinding
import app.cyletec.di.component.DaggerCharityPointsWayComponent
import app.cyletec.di.module.CharityPointsWayModule
import app.cyletec.extensions.getPx
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.CharityPointsWayContract
import app.cyletec.mvp.model.entiry.CharityPointsWayModel
import app.cyletec.mvp.model.entiry.ScoreItem
import app.cyletec.mvp.presenter.CharityPointsWayPresenter
import app.cyletec.mvp.ui.activity.BadgeActivity
import app.cyletec.mvp.ui.activity.IdeaClipsActivity
import app.cyletec.mvp.ui.activity.QuoteActivity
import app.cyletec.mvp.ui.activity.topic.TopicActivity
import app.cyletec.mvp.ui.adapter.GetPointsWayAdapter
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.utils.AppUtils
import app.cyletec.utils.CharityUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.ui.recyclerview.GridSpacesItemDecoration3
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CharityPointsWayFragment:BaseFragment<CharityPointsWayPresenter>(),CharityPointsWayContract.View {

    /**
     * One adapter shared by initData (attaches it), pointsGetWay (fills it) and initListener
     * (reads the tapped item back from it); lazy so it exists before any of them run.
     */
    val pointsWayAdapter by lazy {  GetPointsWayAdapter() }
    /**
     * Set in onCreateView; every use goes through safe calls, so view work silently does nothing
     * while it is null.
     */
    private var binding: FragmentCharityPointsWayBinding? = null
    /**
     * Bound to the main looper so the delayed share sheet in the "share-app" branch runs on the UI
     * thread.
     */
    private val handler= Handler(Looper.getMainLooper())
    /**
     * Passing this into the module lets the injected presenter call back into this view, for
     * example with pointsGetWay.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCharityPointsWayComponent
            .builder()
            .appComponent(appComponent)
            .charityPointsWayModule(CharityPointsWayModule(this))
            .build()
            .inject(this)
    }

    companion object {
        fun newInstance(): CharityPointsWayFragment = CharityPointsWayFragment()
    }

    /**
     * Plain inflation of the same layout; the binding field is only filled by the onCreateView
     * override below.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_charity_points_way, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):View? {
        binding = FragmentCharityPointsWayBinding.inflate(inflater, container, false)
        return binding?.root
    }
    /**
     * 初始化监听
     */
    fun initListener(){
        // The toast text depends on intervalUnit: "day" gives the today tip, "week" the this-week
        // tip, and any other unit leaves an empty string.
        pointsWayAdapter.setOnItemClickListener({ adapter, _, position ->
            val item = adapter.getItem(position) as ScoreItem
            val canDo = item.canDo
            val intervalUnit = item.intervalUnit
            var tips=""
            tips = when (intervalUnit) {
                "day" -> {
                    getString(R.string.tip_today)
                }
                "week" -> {
                    getString(R.string.tip_this_week)
                }
                else ->""
            }
            // For example, an item with canDo false and intervalUnit "week" shows the this-week
            // toast and stops here, so no event is logged and no screen opens.
            if (!canDo) {
                ToastUtils.showCenterToast(requireActivity(),tips)
              return@setOnItemClickListener
            }
            val type=item.type
            // Every handled type logs the same "donation_actions_click" event; a type not listed
            // here does nothing at all.
            when (type) {
               "mark-book"->{
                   UmEventManager.postUmEvent(requireActivity(), "donation_actions_click")
                   // Posts both tab events, discover first and then the from-charity variant, so
                   // the home screen switches to discover.
                   EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_DISCOVER)
                   EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_DISCOVER_FROM_CHARITY)
               }
               "view-card"->{
                   // Runs on Main inside lifecycleScope, so the work is tied to the fragment's
                   // lifecycle.
                   UmEventManager.postUmEvent(requireActivity(), "donation_actions_click")
                   // 在主线程启动协程
                   lifecycleScope.launch(Dispatchers.Main) {
                       // 读取发现页缓存
                       val cacheResp = mPresenter?.discoverCache()
                       // 获取第一个卡片组的 ID
                       val cardGroupId = cacheResp?.cardGroupList?.getOrNull(0)?._id
                       // 判断卡片组 ID 是否为空
                       if (!TextUtils.isEmpty(cardGroupId)) {
                           // Only the first card group of the cached discover data is opened; an
                           // empty cache, list or id means the tap has no visible effect.
                           val intent = Intent(requireActivity(), IdeaClipsActivity::class.java)
                           intent.putExtra("cardGroupId",cardGroupId)
                           startActivity(intent)
                       }
                   }
               }
                "share-app"->{
                    UmEventManager.postUmEvent(requireActivity(), "donation_actions_click")
                    // Points are requested with an empty second argument, and the share sheet
                    // opens 1000 ms later through the main-thread handler.
                    mPresenter?.addShareAppPoints(requireActivity(), "")
                    handler.postDelayed({
                        ShareManager.shareApp(requireActivity(),false)
                    },1000)
                }
               "view-quote"->{
                   UmEventManager.postUmEvent(requireActivity(), "donation_actions_click")
                   val intent = Intent(requireActivity(), QuoteActivity::class.java)
                   startActivity(intent)
               }
                "finish-challenge"->{
                    UmEventManager.postUmEvent(requireActivity(), "donation_actions_click")
                    EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_DISCOVER)
                    EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_DISCOVER_FROM_CHARITY)
                }
                "topic-vote","topic-answer"->{
                    UmEventManager.postUmEvent(requireActivity(), "donation_actions_click")
                    val intent = Intent(requireActivity(), TopicActivity::class.java)
                    // Asks TopicActivity to go straight on to its detail page.
                    intent.putExtra("isNeedJumpToDetailPage",true)
                    startActivity(intent)
                }
                "book-donation"->{
                    // Only logs the click; nothing is opened.
                    UmEventManager.postUmEvent(requireActivity(), "donation_actions_click")
                }
                "medal"->{
                    UmEventManager.postUmEvent(requireActivity(), "donation_actions_click")
                    val intent = Intent(requireActivity(), BadgeActivity::class.java)
                    startActivity(intent)
                }
            }
        })
    }

    override  fun initData(savedInstanceState: Bundle?) {
        //如果是平板且横屏情况下 2列
        var spanCount=if (CyletecApp.isTablet() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)2 else 1
        val itemDecoration=if (CyletecApp.isTablet() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            // Grid spacing for the two-column case; the phone or portrait case uses one linear
            // spacing of getPx(16).
            GridSpacesItemDecoration3(spanCount, 0, getPx(16),0,0,getPx(16),getPx(16))
        }else{
            SpacesItemDecoration(getPx(16),0)
        }
        binding?.recyclerview?.layoutManager=if (CyletecApp.isTablet() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            GridLayoutManager(requireActivity(),spanCount,RecyclerView.VERTICAL,false)
        }else{
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        }

        binding?.recyclerview?.addItemDecoration(itemDecoration)
        binding?.recyclerview?.adapter=pointsWayAdapter
        // The true argument marks the first load; the refresh path in refreshPage omits it.
        mPresenter?.getCharityPointsWay(requireActivity(),true)
        // The listener is attached after the request starts; it reads items only at tap time, so
        // the data does not have to be loaded yet.
        initListener()
    }
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Left empty, so a network error shows no error page here.
     */
    override fun showNetErrorPage(isShow: Boolean) {
       
    }

    override fun showLoading() {
        super<BaseFragment>.showLoading()
    }

    override fun hideLoading() {
        super<BaseFragment>.hideLoading()
    }

    override fun showMessage(message: String) {
        super<BaseFragment>.showMessage(message)
    }

    /**
     * An empty scoreItems list leaves the adapter and the RecyclerView visibility as they were.
     */
    override fun pointsGetWay(charityPointsWayModel: CharityPointsWayModel, isFirst: Boolean) {
        val scoreItems = charityPointsWayModel.scoreItems
        if (scoreItems.isNotEmpty()) {
            // 筛选以 pointWaysList 中包含的项目组成的新列表
            var filteredList = scoreItems.filter {
                // Keeps only types found in CharityUtils.pointWaysList; unknown types are dropped.
                CharityUtils.pointWaysList.contains(it.type)
            }
            // 对筛选后的列表进行排序，确保 canDo=true 的项目排在前面
            filteredList = filteredList.sortedByDescending { it.canDo }.toMutableList()
            // 校验是否展示选项
            if (!AppUtils.openTopic()){
                // 移除类型为 topic-vote 和 topic-answer 以及 view-quote 的元素
                (filteredList as MutableList<ScoreItem>).removeAll { it.type == "topic-vote" || it.type == "topic-answer"||it.type=="view-quote" }
            }
            // The cast holds because toMutableList above produced a mutable list. Example:
            // [view-quote canDo false, mark-book canDo true] sorts to [mark-book, view-quote], and
            // view-quote is then removed when openTopic is false.
            @Suppress("UNCHECKED_CAST")
            pointsWayAdapter.setList(filteredList as MutableList<ScoreItem>)
            binding?.recyclerview?.visibility= View.VISIBLE
        }

    }

    /**
     * The layout manager is rebuilt because spanCount can change between one and two columns when
     * the orientation changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        var spanCount=if (CyletecApp.isTablet() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)2 else 1
        binding?.recyclerview?.layoutManager=if (CyletecApp.isTablet() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            GridLayoutManager(requireActivity(),spanCount,RecyclerView.VERTICAL,false)
        }else{
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        }
        // Existing decorations are removed before the new one is added, so spacing does not stack
        // on each rotation.
        val itemDecorationCount = binding?.recyclerview?.itemDecorationCount?:0
        if (itemDecorationCount > 0) {
            // 遍历当前的所有 ItemDecoration 并删除
            for (i in 0 until (binding?.recyclerview?.itemDecorationCount ?: 0)) {
                binding?.recyclerview?.removeItemDecorationAt(i)
            }
        }
        // The decoration is chosen from newConfig, while the span count above is read from
        // resources.configuration.
        val decoration = if (CyletecApp.isTablet() && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            GridSpacesItemDecoration3(spanCount, 0, getPx(16),0,0,getPx(16),getPx(16))
        } else {
            SpacesItemDecoration(getPx(16),0)
        }
        binding?.recyclerview?.addItemDecoration(decoration)
    }
    /**
     * Returning true subscribes this fragment so that refreshPage below receives events.
     */
    override fun useEventBus(): Boolean = true

    /**
     * Delivered on the main thread; only CHARITY_POINTS_PAGE (matched by identity) reloads, and
     * every other EventRefresh value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(event: EventRefresh) {
        if (event === EventRefresh.CHARITY_POINTS_PAGE) {
         //刷新积分获取页面
            mPresenter?.getCharityPointsWay(requireActivity())
        }
    }
}
