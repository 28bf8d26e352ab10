/*
 * Shows the user's reading history, with a day header on the first item of each day and done and
 * quiz states per book. setupActivityComponent builds the presenter by hand from modules wrapped
 * in DoubleCheck providers, so it must run before initView calls loadHistory. As the HistoryView,
 * the activity receives the list through showHistoryList, which fills in day labels before handing
 * the items to the adapter. Loading state is shown only through the swipe-refresh indicator.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.BaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityHistoryBinding
import app.cyletec.di.component.HistoryApiModule
import app.cyletec.di.component.HistoryCacheModule
import app.cyletec.di.component.HistoryDbModule
import app.cyletec.di.component.HistoryRepoModule
import app.cyletec.di.component.HistoryServiceModule
import app.cyletec.di.module.HistoryModule
import app.cyletec.di.module.HistoryStateModule
import app.cyletec.di.module.HistoryViewProvider
import app.cyletec.mvp.contract.HistoryView
import app.cyletec.mvp.model.HistoryRepositoryFactory
import app.cyletec.mvp.model.entiry.History
import app.cyletec.mvp.presenter.HistoryPresenter
import app.cyletec.mvp.presenter.HistoryPresenterFactory
import com.dylanc.viewbinding.nonreflection.binding
import cn.fenvorio.arch.utils.DevFastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import cn.fenvorio.arch.di.component.AppComponent

class HistoryActivity : BaseActivity<HistoryPresenter>(), HistoryView {
    /**
     * The binding inflates ActivityHistoryBinding; refreshLayout and recyclerView are reached
     * through it.
     */
    private val binding by binding(ActivityHistoryBinding::inflate)
    lateinit var mAdapter: BaseQuickAdapter<History, BaseViewHolder>

    companion object {
        const val INITIAL_STATE = 0

    }

    override fun hideLoading() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        val historyModule = HistoryModule(this)
        // These are builder checks that throw if a required module or component is null.
        Preconditions.checkBuilderRequirement(historyModule, HistoryModule::class.java)
        Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
        val apiModule = HistoryApiModule(appComponent)
        val repoModule = HistoryRepoModule(appComponent)
        val dbModule = HistoryDbModule(appComponent)
        // DoubleCheck.provider memoizes its factory, so the repository is created once and shared
        // by everything that reads this provider, including stateProvider.
        val repositoryProvider = DoubleCheck.provider(HistoryRepositoryFactory(apiModule, repoModule, dbModule))
        val stateProvider = DoubleCheck.provider(HistoryStateModule(historyModule, repositoryProvider))
        val viewProvider = DoubleCheck.provider(HistoryViewProvider(historyModule))
        val cacheModule = HistoryCacheModule(appComponent)
        val serviceModule = HistoryServiceModule(appComponent)
        // get() is called on a fresh DoubleCheck, so each call to this method builds a new
        // presenter graph.
        presenter = DoubleCheck.provider(
            HistoryPresenterFactory(stateProvider, viewProvider, cacheModule, dbModule, serviceModule)
        ).get()
    }

    override fun showHistoryList(data: List<History>) {
        // date holds the last label seen; it is compared across consecutive items only.
        var date: String? = null
        // History ids carry a yyyyMMdd date after "__"; only the first item of each day gets its date shown
        for (history in data) {
            if (history.historyId.contains("__")) {
                // Only the text between the first and second "__" is used; with fewer than 8
                // characters it is compared raw, without reformatting.
                var dateStr = history.historyId.split("__")[1]
                if (dateStr.length >= 8) {
                    dateStr = dateStr.substring(0, 8)
                    val year = dateStr.substring(0, 4)
                    var month = dateStr.substring(4, 6)
                    var day = dateStr.substring(6, 8)
                    // Leading zeros are dropped, so month "07" becomes "7" and day "10" stays
                    // "10".
                    if (month.startsWith("0")) {
                        month = month.substring(1)
                    }
                    if (day.startsWith("0")) {
                        day = day.substring(1)
                    }
                    dateStr = "$year-$month-$day"
                }
                // A day that reappears after a different day gets its label again, so grouping
                // depends on the list being sorted by day. Items whose label matches the previous
                // one keep whatever time they already had.
                if (date != dateStr) {
                    date = dateStr
                    history.time = date
                }
            }
        }
        // toMutableList gives the adapter its own copy of the list.
        mAdapter.setList(data.toMutableList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(R.string.history)
        // The page view is logged and sent as an analytics event with the same "history_pageshow"
        // key.
        Log.i("UmEvent", "postUmEvent: " + "history_pageshow")
        MobclickAgent.onEvent(this, "history_pageshow")
        binding.refreshLayout.setOnRefreshListener(HistoryRefreshListener(this))
        mAdapter =
            object : BaseQuickAdapter<History, BaseViewHolder>(R.layout.item_history, null) {

                override fun convert(holder: BaseViewHolder, item: History) {
                    val imageView = holder.getView<ImageView>(R.id.img_his_book_cover)
                    // The cover is loaded with bg_small_default passed as the default image
                    // resource.
                    DevFastUtils.obtainImageLoaderFromContext(context).loadImage(
                        context,
                        item.coverPath,
                        imageView,
                        R.mipmap.bg_small_default
                    )
                    holder.setText(R.id.txt_his_content, item.title)
                    // A marked item shows "done" in blue, otherwise "undone" in gray.
                    if (item.mark) {
                        holder.setText(R.id.txt_his_condition_1, getString(R.string.done))
                        holder.setTextColor(
                            R.id.txt_his_condition_1,
                            ContextCompat.getColor(this@HistoryActivity, R.color.blue_like)
                        )
                    } else {
                        holder.setText(R.id.txt_his_condition_1, getString(R.string.undone))
                        holder.setTextColor(
                            R.id.txt_his_condition_1,
                            ContextCompat.getColor(this@HistoryActivity, R.color.default_text_gray)
                        )
                    }
                    // The quiz line is hidden for unmarked items, so quiz state is visible only
                    // once the item is done.
                    holder.setGone(R.id.txt_his_condition_2, !item.mark)
                    if (item.quiz) {
                        holder.setText(R.id.txt_his_condition_2, getString(R.string.quiz_done))
                        holder.setTextColor(
                            R.id.txt_his_condition_2,
                            ContextCompat.getColor(this@HistoryActivity, R.color.blue_like)
                        )
                    } else {
                        holder.setText(R.id.txt_his_condition_2, getString(R.string.quiz_undone))
                        holder.setTextColor(
                            R.id.txt_his_condition_2,
                            ContextCompat.getColor(this@HistoryActivity, R.color.default_text_gray)
                        )
                    }
                    // Only items that showHistoryList labelled, the first of each day, show the
                    // time line.
                    if (!TextUtils.isEmpty(item.time)) {
                        holder.setText(R.id.txt_his_like_time, item.time)
                        holder.setGone(R.id.txt_his_like_time, false)
                    } else {
                        holder.setGone(R.id.txt_his_like_time, true)
                    }
                }
            }
        mAdapter.setEmptyView(R.layout.empty_history)
        // Only taps on the view with id like reach HistoryItemClickListener as child clicks.
        mAdapter.addChildClickViewIds(R.id.like)
        mAdapter.setOnItemChildClickListener(HistoryItemClickListener(this))
        binding.recyclerView.adapter = this.mAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The safe call skips loading if no presenter was set.
        this.presenter?.loadHistory()
    }

    /**
     * This returns the layout id for the activity's base class.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_history
    }

}
