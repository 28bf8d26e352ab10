/*
 * Shows a list of book collections loaded through the injected presenter. The adapter binds each
 * collection's cover and title, and a tap opens CollectionActivity for that item. initData picks
 * the layout manager and spacing, builds the adapter and starts the first load. The presenter then
 * calls back setAllCollection, showNetErrorPage or requestFail, and each of them stops the refresh
 * spinner. onResume and onPause pair page start and end analytics under one page name.
 */
package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.AppBaseActivity
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.databinding.ActivityCollectionListBinding
import app.cyletec.di.component.DaggerCollectionListComponent
import app.cyletec.di.module.CollectionListModule
import app.cyletec.extensions.getPx
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.CollectionListContract
import app.cyletec.mvp.model.entiry.BookCollection
import app.cyletec.mvp.presenter.CollectionListPresenter
import app.cyletec.utils.HapticFeedBackUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DevFastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.makeramen.roundedimageview.RoundedImageView
import com.umeng.analytics.MobclickAgent

/**
 * 合集列表
 */
class CollectionListActivity : AppBaseActivity<CollectionListPresenter>(),CollectionListContract.View {

    /**
     * Assigned only inside initData, so onConfigurationChanged and setAllCollection depend on
     * initData having run first.
     */
    lateinit var mAdapter: BaseQuickAdapter<BookCollection, BaseViewHolder>

    // Inflates the layout on first access and sets it as the content view
    val binding : ActivityCollectionListBinding by lazy {
        ActivityCollectionListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_collection_list

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.collection)
        UmEventManager.postUmEvent(this, "collectionlists_pageshow",)

        // Chosen once per initData call. Tablets get a two-span vertical grid and other devices a
        // single vertical column; later bind code checks which one was set.
        binding.rvCollections.layoutManager = if (CyletecApp.isTablet()){
            GridLayoutManager(this, 2, OrientationHelper.VERTICAL, false)
        } else{
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }

        // Adds 16dp of empty space between items and along the outer sides of the list.
        val divider = DividerDecoration.builder(this)
            .asSpace()
            .size(16, TypedValue.COMPLEX_UNIT_DIP)
            .showSideDividers()
            .build()
        divider.addTo(binding.rvCollections)

        mAdapter = object: BaseQuickAdapter<BookCollection, BaseViewHolder>(R.layout.item_collection_list_layout){
            override fun convert(holder: BaseViewHolder, item: BookCollection) {
                val rlCollectionMinorLanguage = holder.getView<ConstraintLayout>(R.id.con_collection_minor_language)
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val ivMyCollection = holder.getView<RoundedImageView>(R.id.iv_my_collection)
                val ivNoWordCover = holder.getView<RoundedImageView>(R.id.ivNoWordCover)

                // Both branches set the visibility of both views, so a recycled holder never keeps
                // the layout of the item it last showed. Without a cover path, the no-word cover
                // goes into the smaller image inside the minor-language layout.
                if(!TextUtils.isEmpty(item.coverPath)){
                    ivMyCollection.isVisible = true
                    rlCollectionMinorLanguage.isGone = true
                    GlideTodev.with(this.context).load(item.coverPath).placeholder(R.drawable.ic_book_cover_placeholder).error(R.drawable.ic_book_cover_placeholder).into(ivMyCollection)
                }else{
                    GlideTodev.with(this.context).load(item.noWordCoverPath).placeholder(R.drawable.ic_book_cover_placeholder).error(R.drawable.ic_book_cover_placeholder).into(ivNoWordCover)
                    ivMyCollection.isGone = true
                    rlCollectionMinorLanguage.isVisible = true
                }
                // Only in grid mode, the cover and the fallback layout get a fixed height of a
                // quarter of the screen width after subtracting getPx(48), using integer division.
                // If the width is 1080 and getPx(48) gives 144, the height is (1080 - 144) / 2 / 2
                // = 234. The change is posted to each view's queue instead of being applied during
                // bind.
                if(binding.rvCollections.layoutManager is GridLayoutManager) {
                    ivMyCollection.post {
                        val layoutParams = ivMyCollection.layoutParams
                        layoutParams.height = (DevFastUtils.getScreenWidth() - getPx(48)) / 2 / 2
                        ivMyCollection.layoutParams = layoutParams
                    }
                    rlCollectionMinorLanguage.post {
                        val layoutParams = rlCollectionMinorLanguage.layoutParams
                        layoutParams.height = (DevFastUtils.getScreenWidth() - getPx(48)) / 2 / 2
                        rlCollectionMinorLanguage.layoutParams = layoutParams
                    }
                }
                tvTitle.text = item.title
            }
        }
        binding.rvCollections.adapter = mAdapter

        // The item is cast to BookCollection. Its _id opens the detail screen, and its title is
        // sent with the click event.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as BookCollection
            CollectionActivity.start(this, entity._id)
            UmEventManager.postUmEvent(this, "collectionlists_collections_click",mapOf("collections" to entity.title))
        }

        // The spinner is shown by hand before the first request. Pull-to-refresh repeats the same
        // call with haptic feedback.
        binding.swipeRefresh.isRefreshing = true
        mPresenter?.findAllCollection(this)
        binding.swipeRefresh.setOnRefreshListener {
            HapticFeedBackUtils.openHapticFeedBack(binding.swipeRefresh)
            mPresenter?.findAllCollection(this)
        }

        // The retry button on the error page is the only call that passes true as the second
        // argument.
        binding.netErrorPage.tvRefresh.setOnClickListener {
            mPresenter?.findAllCollection(this, true)
        }
    }

    /**
     * Opens the analytics page span that onPause closes under the same name.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("CollectionList")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("CollectionList")
    }

    /**
     * The layout manager is not swapped here. Rebinding every row makes convert recompute the grid
     * heights from the current screen width.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mAdapter.notifyDataSetChanged()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCollectionListComponent
                .builder()
                .appComponent(appComponent)
                .collectionListModule(CollectionListModule(this))
                .build().inject(this)
    }

    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }

    /**
     * On failure only the spinner stops; the list and the error page keep their current
     * visibility.
     */
    override fun requestFail() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Shows either the content or the error page, never both, and ends any running refresh.
     */
    override fun showNetErrorPage(show: Boolean) {
        binding.swipeRefresh.isRefreshing = false
        if (show) {
            binding.llContent.visibility = View.GONE
            binding.netErrorPage.llNetErrorPage.visibility = View.VISIBLE
        } else {
            binding.llContent.visibility = View.VISIBLE
            binding.netErrorPage.llNetErrorPage.visibility = View.GONE
        }
    }

    /**
     * Replaces the adapter's data with a mutable copy of the list. The bottom note footer is added
     * only when the list is non-empty and no footer exists yet, so repeated loads never stack
     * footers. An empty result does not remove a footer that is already there.
     */
    override fun setAllCollection(data: List<BookCollection>) {
        binding.swipeRefresh.isRefreshing = false
        mAdapter.setList(data.toMutableList())
        if(data.isNotEmpty()){
            val view = View.inflate(this, R.layout.view_bottom_note, null)
            if(!mAdapter.hasFooterLayout()){
                mAdapter.addFooterView(view)
            }
        }
    }

    companion object{
        /**
         * Starts the screen from any context with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, CollectionListActivity::class.java)
            context.startActivity(intent)
        }
    }

}
