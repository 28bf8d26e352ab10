/*
 * Shows a paged list of blocked users with pull-to-refresh and load-more, and lets the user
 * unblock an entry. initData sets up the refresh layout and adapter, starts an automatic refresh
 * and registers the listeners; the refresh listener asks requestBlockList for page 0. A successful
 * response stores the requested page number in the shared page field and passes the body to
 * updateAdapterData. That method replaces or appends rows, and once the adapter holds at least the
 * reported total it adds a footer and turns load-more off. Unblocking calls the delete endpoint
 * and removes the clicked row when the server answers with code 200.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.databinding.ActivityBlockBinding
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BlockDataBean
import app.cyletec.mvp.model.entiry.BlockUserBean
import app.cyletec.mvp.ui.adapter.BlockListAdapter
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.base.BaseActivity
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils

import com.dylanc.viewbinding.nonreflection.binding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class BlockActivity : BaseActivity<Any>() {

    /**
     * Set in setupActivityComponent and read by both request methods, so neither may run before
     * the base class has called that method, or the lateinit access throws.
     */
    lateinit var mAppComponent: AppComponent
    /**
     * Last page loaded successfully. It changes only on a code 200 response, so a failed load-more
     * leaves it as it was and the next attempt asks for the same page again.
     */
    var page = 0
    val binding by binding(ActivityBlockBinding::inflate)
    /**
     * Rows requested per page. If the server fills each page and reports a total of 25, pages 0, 1
     * and 2 bring 10, 10 and 5 rows.
     */
    private val size = 10
    val blockListAdapter: BlockListAdapter by lazy { BlockListAdapter() }

    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    /**
     * Hands the layout id to the base class, while the views themselves are reached through the
     * binding delegate.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_block
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.Block)
        UmEventManager.postUmEvent(this, "block_pageshow")
        binding.apply {
            // 初始化refreshlayout
            smartRefreshLayout.setRefreshHeader(MaterialHeader(this@BlockActivity))
            smartRefreshLayout.setRefreshFooter(ClassicsFooter(this@BlockActivity))
            // 初始化recyclerview和adapter
            recyclerview.layoutManager = LinearLayoutManager(this@BlockActivity)
            recyclerview.adapter = blockListAdapter
            blockListAdapter.setEmptyView(R.layout.view_empty)
            // 自动执行一次刷新
            smartRefreshLayout.autoRefresh()

            // The refresh listener registered here is what turns a refresh into a request for page
            // 0.
            initListener()
        }
    }

    fun initListener() {
        binding.smartRefreshLayout.setOnRefreshListener {
            requestBlockList(0, Constants.LOAD_TYPE.PULL_REFRESH)
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The next page is requested, so the first load-more asks for page 1 after refresh
            // loaded page 0. The page counter moves only when the request succeeds.
            requestBlockList(page + 1, Constants.LOAD_TYPE.LOAD_MORE)
        }

        // Marks tvUnblock as a child click target, because the item-child listener below only
        // reports clicks on views registered this way.
        blockListAdapter.addChildClickViewIds(R.id.tvUnblock)
        blockListAdapter.setOnItemChildClickListener {adapter, _, position ->
            val item = adapter.data[position] as BlockUserBean
            // The row's _id is the id sent for deletion, and targetUserName is only used in the
            // success toast.
            val userId = item._id
            val userName = item.targetUserName

            UmEventManager.postUmEvent(this, "block_action")
            // The position captured at click time is used again after the request returns to
            // remove the row.
            unBlockUser(userId, userName, position)
        }
    }

    /**
     * 更新adapter数据
     */
    fun updateAdapterData(
        data: BlockDataBean?,
        type: Constants.LOAD_TYPE
    ) {
        // A new footer view is inflated on every call but attached only when no footer exists yet,
        // so at most one footer is shown.
        val blockFootView = LayoutInflater.from(this).inflate(R.layout.view_block_footview, null)
        when (type) {
            Constants.LOAD_TYPE.PULL_REFRESH -> {
                // A null body on refresh leaves the rows, the footer and the load-more state
                // untouched.
                if (data != null) {
                    blockListAdapter.data.clear()
                    blockListAdapter.setList(data.list)
                    // 如果加载的所有数据都已经在adapter中 添加footview，并且不允许刷新加载
                    if (blockListAdapter.data.size >= data.total) {
                        // For example, a total of 8 with 8 rows loaded adds the footer and stops
                        // load-more, while a total of 25 with 10 rows takes the footer away and
                        // allows load-more again.
                        if (!blockListAdapter.hasFooterLayout()) {
                            blockListAdapter.addFooterView(blockFootView)
                        }
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    } else {
                        // 如果footview已经添加，但是现在加载的数据没有充满adapter的数据，那么移除footview
                        if (blockListAdapter.hasFooterLayout()) {
                            blockListAdapter.removeAllFooterView()
                        }
                        // footview已经移除，允许刷新加载
                        binding.smartRefreshLayout.setEnableLoadMore(true)
                    }
                }
            }
            else -> {
                // On load-more, a null body is treated as the end of the list.
                if (data == null) {
                    // 没加载新数据，添加footview，并且不允许刷新加载
                    if (!blockListAdapter.hasFooterLayout()) {
                        blockListAdapter.addFooterView(blockFootView)
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    // New rows are appended to the backing list and announced as an inserted range
                    // starting at the old size, so 10 existing rows plus 10 new ones notify
                    // positions 10 to 19.
                    val oldPosition = blockListAdapter.data.size
                    blockListAdapter.data.addAll(data.list)
                    val itemPosition = oldPosition
                    blockListAdapter.notifyItemRangeInserted(
                        itemPosition,
                        data.list.size
                    )

                    // 如果加载的所有数据都已经在adapter中 添加footview，并且不允许刷新加载
                    if (blockListAdapter.data.size >= data.total) {
                        // This branch can only turn load-more off; it is turned back on only by a
                        // refresh that leaves rows still unloaded.
                        if (!blockListAdapter.hasFooterLayout()) {
                            blockListAdapter.addFooterView(blockFootView)
                        }
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    fun requestBlockList(pageNum: Int, loadType: Constants.LOAD_TYPE) {
        mAppComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .requestBlockList(pageNum, size)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // The later subscribeOn to the main thread makes this callback show the dialog on
                // the main thread, while the earlier subscribeOn keeps the network call on the io
                // scheduler.
                AppUtils.showLoading(this@BlockActivity.supportFragmentManager)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs when the request ends in success, error or disposal by the lifecycle
                // binding, so the loading dialog does not stay open.
                AppUtils.hideLoading(this@BlockActivity.supportFragmentManager)
            }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(
                object : ErrorHandleSubscriber<BaseResponseData<BlockDataBean>>(
                    mAppComponent.rxErrorHandler()
                ) {
                    // Stops the spinner of whichever gesture started the request, so the layout
                    // does not stay stuck in its refreshing or loading state.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        when (loadType) {
                            Constants.LOAD_TYPE.PULL_REFRESH -> {
                                // 刷新结束
                                binding.smartRefreshLayout.finishRefresh()
                            }
                            else -> {
                                // 加载结束
                                binding.smartRefreshLayout.finishLoadMore()
                            }
                        }
                        t.printStackTrace()
                    }

                    // The spinner is stopped before the code is checked, so a non-200 answer also
                    // ends it. In that case a toast is built from the code and message, and page
                    // and the list stay unchanged.
                    override fun onNext(t: BaseResponseData<BlockDataBean>) {
                        when (loadType) {
                            Constants.LOAD_TYPE.PULL_REFRESH -> {
                                // 刷新结束
                                binding.smartRefreshLayout.finishRefresh()
                            }
                            else -> {
                                // 加载结束
                                binding.smartRefreshLayout.finishLoadMore()
                            }
                        }
                        if (t.code == 200) {
                            // Only here does the page counter move, and it takes the requested
                            // page number; it is not incremented.
                            page = pageNum
                            updateAdapterData(t.data, loadType)
                        } else {
                            val toastMsg = AppUtils.getToastMsg(this@BlockActivity, t.code, t.message)
                            ToastUtils.showCenterToast(this@BlockActivity, toastMsg)
                        }
                    }
                }
            )
    }

    /**
     * Deletes the block on the server and then updates the list in place, using the adapter
     * position captured when the row was clicked.
     */
    fun unBlockUser(userId: String, userName: String, position: Int) {
        mAppComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .deleteBlockUser(userId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                AppUtils.showLoading(this@BlockActivity.supportFragmentManager)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                AppUtils.hideLoading(this@BlockActivity.supportFragmentManager)
            }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(
                object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(
                    mAppComponent.rxErrorHandler()
                ) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        t.printStackTrace()
                    }

                    override fun onNext(t: BaseResponseData<Boolean>) {
                        if (t.code == 200) {
                            // Removes the row at the captured position, and the range notification
                            // then redraws whatever row now sits there.
                            blockListAdapter.removeAt(position)
                            blockListAdapter.notifyItemRangeChanged(position, 1)
                            // The sb_unblocked string is used as a format pattern and filled with
                            // the unblocked user's name.
                            ToastUtils.showCenterToast(
                                this@BlockActivity,
                                String.format(
                                    getString(R.string.sb_unblocked),
                                    userName
                                )
                            )
                        } else {
                            val toastMsg = AppUtils.getToastMsg(this@BlockActivity, t.code, t.message)
                            ToastUtils.showCenterToast(this@BlockActivity, toastMsg)
                        }
                    }
                }
            )
    }

}
