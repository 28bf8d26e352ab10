package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBKYourFocusAreasBinding
import app.cyletec.manager.AppCacheDaoManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.GsonManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BkUserFocusModel
import app.cyletec.mvp.ui.adapter.FocusAreaCategoriesAdapter
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.StackLayoutManager
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils
import cn.fenvorio.ui.utils.StatusBarUtil
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 *  你的专注领域
 */
class BKYourFocusAreasActivity : AppBaseActivity<Any>(),
    StackLayoutManager.OnSmoothScrollFinishedListener {
    // Inflates the view binding on first access and sets it as the content view
    private val binding: ActivityBKYourFocusAreasBinding by lazy {
        val inflated = ActivityBKYourFocusAreasBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }
    /**
     * Starting selection; updateUI scrolls to the card whose _id matches this value, and
     * setMeCategory overwrites it on each settled scroll so a refresh restores the last chosen
     * card.
     */
    private var selectCategoryId = "5e3bc389b834740001d35ad8"
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BKYourFocusAreasActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Bound to the main looper, so the delayed scroll in updateUI runs on the UI thread whatever
     * thread posts it.
     */
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Keyed by user id, so each signed-in user reads and writes only their own cached list.
     */
    private val cacheKey by lazy {
        "focus_area_page_${UserManager.userId}"
    }
    private val stackLayoutManager by lazy {
        StackLayoutManager(this, 35)
    }
    private val focusAreaCategoriesAdapter by lazy {
        FocusAreaCategoriesAdapter()
    }

    /**
     * Reads the last stored JSON list for this user; a missing or empty entry returns null, which
     * updateUI turns into the error page.
     */
    private suspend fun focusAreaCache(): MutableList<BkUserFocusModel>? {
        val any = AppCacheDaoManager.getCache(cacheKey)
        val cache = any as String?
        if (TextUtils.isEmpty(cache)) {
            return null
        }
        val type = object : TypeToken<MutableList<BkUserFocusModel>>() {

        }.type
        return GsonManager.getGson().fromJson(cache, type)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    /**
     * Returns 0; the layout comes from the lazy binding, whose first access happens in initData.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    /**
     * Stays false until some scroll settles on a non-zero position; from then on every settled
     * scroll logs the switch event, including a return to position 0, so the initial settle on the
     * first card is not logged.
     */
    var recordAreasEvent = false

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0)
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        UmEventManager.postUmEvent(this, "areas_pageshow")
        initRecyclerView()
        reqClassifyDataApi()
        initListener()
    }

    private fun initListener() {
        binding.netErrorPage.tvRefresh.setOnClickListener {
            reqClassifyDataApi()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // A tap on a card's rl_root scrolls the stack to that card; onSmoothScrollFinished then
        // updates the title, count and image.
        focusAreaCategoriesAdapter.addChildClickViewIds(R.id.rl_root)
        focusAreaCategoriesAdapter.setOnItemChildClickListener { _, _, position ->
            stackLayoutManager.smoothScrollToPosition(position, null)
        }

    }

    private fun initRecyclerView() {
        binding.categoriesRecyclerView.layoutManager = stackLayoutManager
        binding.categoriesRecyclerView.adapter = focusAreaCategoriesAdapter
        stackLayoutManager.setOnSmoothScrollFinishedListener(this)
    }

    override fun onSmoothScrollFinished(position: Int) {
        if (position != 0) {
            recordAreasEvent = true
        }
        if (recordAreasEvent) {
            UmEventManager.postUmEvent(this, "areas_switch")
        }
        // Guards against positions outside the current list, such as a callback arriving after
        // setList shrank it.
        if (position >= 0 && position < focusAreaCategoriesAdapter.data.size) {
            val categoriesItemBean = focusAreaCategoriesAdapter.data[position]
            binding.tvCategoriesName.text = categoriesItemBean.name
            val markCount = categoriesItemBean.markCount
            // Under 2 uses the singular: 0 gives "0 cyletec", 1 gives "1 cyletec", 3 gives "3
            // bookeys".
            binding.tvFinishedNum.text =
                "$markCount ${if (markCount < 2) "cyletec" else "bookeys"} ${getString(R.string.finished)}"
            setMeCategory(categoriesItemBean)
        }
    }

    /**
     * Offline, it shows the cached list and a toast without calling the server. Online, it fetches
     * the list with a loading dialog, shows it, and stores it for later offline use.
     */
    private fun reqClassifyDataApi() {
        if (!NetworkUtils.isConnected()) {
            lifecycleScope.launch(Dispatchers.Main) {
                updateUI(focusAreaCache())
            }
            ToastUtils.showCenterToast(
                this@BKYourFocusAreasActivity,
                getString(R.string.No_network_connection),
                -1
            )
            return
        }
        // Requires mAppComponent, which setupActivityComponent assigns; the lifecycle binding
        // stops delivery after the activity is destroyed.
        mAppComponent.repositoryManager().obtainRetrofitService(
            UserService::class.java
        ).getFocusInfo().subscribeOn(Schedulers.io()).doOnSubscribe { showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<List<BkUserFocusModel>>(
                mAppComponent.rxErrorHandler()
            ) {
                // A failed request falls back to the cache exactly like the offline branch, so the
                // error page appears only when nothing is cached.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    lifecycleScope.launch(Dispatchers.Main) {
                        updateUI(focusAreaCache())
                    }
                    ToastUtils.showCenterToast(
                        this@BKYourFocusAreasActivity,
                        getString(R.string.No_network_connection),
                        -1
                    )
                }

                override fun onNext(mList: List<BkUserFocusModel>) {
                    updateUI(mList)
                    // Stores the full, unfiltered server list; filtering is reapplied by updateUI
                    // each time it is read back.
                    AppCacheDaoManager.insertOrUpdateCache(
                        this@BKYourFocusAreasActivity,
                        cacheKey,
                        GsonManager.toJson(mList)
                    )
                }
            })
    }

    private fun setMeCategory(categoriesItemBean: BkUserFocusModel) {
        // The id is recorded even when the category has no sub details, though the image is then
        // left unchanged.
        this.selectCategoryId = categoriesItemBean._id
        if (categoriesItemBean.subDetail.isNullOrEmpty()) {
            return
        }
        // Makes the image square at full screen width before giving it the category data.
        val screenWidth = cn.fenvorio.libutils.ScreenUtils.getScreenWidth()
        binding.ivMeCategory.layoutParams.width = screenWidth
        binding.ivMeCategory.layoutParams.height = screenWidth
        binding.ivMeCategory.setData(this, categoriesItemBean)
    }

    private fun showNetErrorPage(isShow: Boolean) {
        if (isShow) {
            binding.netErrorPage.llNetErrorPage.visibility = View.VISIBLE
            binding.conContent.visibility = View.GONE
        } else {
            binding.netErrorPage.llNetErrorPage.visibility = View.GONE
            binding.conContent.visibility = View.VISIBLE
        }
    }

    /**
     * A null list means neither server nor cache supplied data; an empty list still shows the
     * content area with no cards.
     */
    private fun updateUI(mList: List<BkUserFocusModel>?) {
        if (mList == null) {
            showNetErrorPage(true)
            return
        }else {
            showNetErrorPage(false)
        }
        val selectList = mutableListOf<BkUserFocusModel>()
        mList.forEach {
            // Only categories with at least one sub detail and a non-empty icon path become cards,
            // so positions refer to this filtered list, not the server list.
            if (!it.subDetail.isNullOrEmpty() && !TextUtils.isEmpty(it.iconPath)) {
                selectList.add(it)
            }
        }
        focusAreaCategoriesAdapter.setList(selectList)
        // The 100 ms delay lets the new items be laid out before scrolling. If no card matches
        // selectCategoryId, nothing scrolls and the title keeps its previous text.
        mHandler.postDelayed({
            for (i in selectList.indices) {
                if (selectList[i]._id == selectCategoryId) {
                    stackLayoutManager.smoothScrollToPosition(i, null)
                    // For a match at index 0 the title is also set directly here, not left only to
                    // the scroll callback.
                    if (i == 0) {
                        binding.tvCategoriesName.text = selectList[i].name
                    }
                    return@postDelayed
                }
            }
        }, 100)
    }

    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }

    /**
     * Assigned in setupActivityComponent; reading it before then throws.
     */
    lateinit var mAppComponent: AppComponent
}
