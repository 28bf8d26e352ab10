/*
 * Shows one book collection, chosen by an id in the launching intent, with a header image, a
 * description and a list of its books. initData sets up the toolbar and list, then asks the
 * presenter to load the collection. The presenter answers through setCollection, which fills the
 * views or shows the error page on null, and through setMenuData after a save toggle. mCollection
 * and mTitle hold the loaded state read by the menu, sharing and analytics, and updateMenu runs
 * after either changes so the save icon matches it.
 */
package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityCollectionBinding
import app.cyletec.di.component.DaggerCollectionComponent
import app.cyletec.di.module.CollectionModule
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.EventManager
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.CollectionContract
import app.cyletec.mvp.model.entiry.BookCollection
import app.cyletec.mvp.model.entiry.BookCollectionDetail
import app.cyletec.mvp.presenter.CollectionPresenter
import app.cyletec.mvp.ui.adapter.CollectionListAdapter
import app.cyletec.utils.ScreenUtils
import cn.fenvorio.arch.di.component.AppComponent
import com.bumptech.glide.Glide
import com.umeng.analytics.MobclickAgent

class CollectionActivity : AppBaseActivity<CollectionPresenter>(), CollectionContract.View {

    /**
     * Accessing binding for the first time inflates the layout and also sets it as the content
     * view, so its first use is what puts the screen on display.
     */
    private val binding by lazy { ActivityCollectionBinding.inflate(layoutInflater).apply { setContentView(this.root) } }
    /**
     * A missing extra becomes an empty string, and that empty id is still passed to the presenter.
     */
    private val mId by lazy { intent.getStringExtra("arg_collection_id") ?: "" }
    private var mTitle = ""
    private var mCollection: BookCollection? = null
    private val collectionListAdapter by lazy { CollectionListAdapter() }

    /**
     * The header is resized on every configuration change so its height stays half the screen
     * width, for example 1080 wide gives 540 high.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val screenWidth = ScreenUtils.getScreenWidth(this)
        binding.ivCollection.layoutParams.also {
            it.width = screenWidth
            it.height = screenWidth / 2
            binding.ivCollection.layoutParams = it
        }
    }

    /**
     * This onPageEnd pairs with the onPageStart in onResume, and both use the same page name so
     * each visit is timed as one span.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("CollectionDetail")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("CollectionDetail")
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCollectionComponent
                .builder()
                .appComponent(appComponent)
                .collectionModule(CollectionModule(this))
                .build()
                .inject(this)
    }

    override fun initData(bundle: Bundle?) {
        mTitle = resources.getString(R.string.collection_title)
        binding.toolbar.let {
            it.title = mTitle
            it.setNavigationIcon(R.drawable.ic_nav_back)
            it.setNavigationOnClickListener { finish() }
            it.inflateMenu(R.menu.menu_toolbar_activity)
            // The listener returns true for every item, so every menu click counts as handled.
            it.setOnMenuItemClickListener { menuItem ->
                when (menuItem?.itemId) {
                    R.id.action_save -> {
                        if (UserManager.isSignedIn()) {
                            // The request asks for the opposite of the item's checked state, and
                            // updateMenu keeps that state equal to the saved flag, so each tap
                            // toggles saving. Signed-out users go to the welcome page instead.
                            mPresenter?.library(mId, !menuItem.isChecked)
                            UmEventManager.postUmEvent(this, "collections_save_click")
                        } else {
                            WelcomePageHelper.toWelcomePage(this)
                        }
                    }
                    R.id.action_share -> {
                        // Sharing does nothing until a collection has loaded.
                        mCollection?.let {
                            ShareManager.shareCollection(this, it)
                            UmEventManager.postUmEvent(this, "collections_share_click")
                        }
                    }
                }
                true
            }
        }
        // This applies the same half-width header sizing as onConfigurationChanged when the screen
        // is first set up.
        ScreenUtils.getScreenWidth(this).apply {
            binding.ivCollection.layoutParams.also {
                it.width = this
                it.height = this / 2
                binding.ivCollection.layoutParams = it
            }
        }
        binding.rvCollection.also {
            it.adapter = collectionListAdapter
        }
        // Only taps on ivCollection inside an item are reported, and the cast below expects every
        // adapter item to be a BookCollectionDetail.
        collectionListAdapter.addChildClickViewIds(R.id.ivCollection)
        collectionListAdapter.setOnItemChildClickListener { adapter, view, position ->
            (adapter.getItem(position) as BookCollectionDetail).let {
                if (view.id == R.id.ivCollection) {
                    BookDetailActivity.start(this, it.bookId)
                    UmEventManager.postUmEvent(this, "collections_books_click")
                }
            }
        }
        // This is the first load, and the error page's refresh button repeats the same request.
        mPresenter?.findCollection(this, mId)
        binding.netErrorPage.tvRefresh.setOnClickListener {
            mPresenter?.findCollection(this, mId)
        }
    }

    override fun initView(bundle: Bundle?): Int {
        return 0
    }

    override fun setCollection(collection: BookCollection?) {
        // A null collection means the load failed, so the error page replaces the content and the
        // existing state is left as it was.
        if (collection == null) {
            showNetErrorPage(true)
            return
        }
        showNetErrorPage(false)
        mCollection = collection
        mTitle = collection.title
        binding.tvTitle.setText(collection.title)
        binding.tvDesc.setText(collection.desc)
        var imgUrl: String
        // A cover path counts as missing when it is empty or its text ends in "null". In that case
        // the cover without text is loaded and the title label is shown over it.
        if ((TextUtils.isEmpty(collection.coverPath) || collection.coverPath.endsWith("null"))) {
            binding.tvHeaderImgTitle.visibility = View.VISIBLE
            imgUrl = collection.noWordCoverPath
        } else {
            binding.tvHeaderImgTitle.visibility = View.GONE
            imgUrl = collection.coverPath
        }
        // The title text is always set, but it is only visible in the fallback cover case.
        binding.tvHeaderImgTitle.setText(collection.title)
        this@CollectionActivity.let {
            Glide
                    .with(it)
                    .load(imgUrl)
                    .placeholder(R.drawable.shape_window_book_bg)
                    .error(R.drawable.shape_window_book_bg)
                    .into(binding.ivCollection)
        }
        collectionListAdapter.setList(collection.dataList.toMutableList())
        collectionListAdapter.langCode = collection.langCode
        // This runs after mCollection and mTitle are updated, so the toolbar title and save icon
        // show the new collection.
        updateMenu()
    }

    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }

    override fun setMenuData(saved: Boolean) {
        // When no collection has loaded, only the menu refresh happens. The analytics event is
        // counted only on a save and only when a title is known.
        mCollection?.saved = saved
        updateMenu()
        if (saved && mTitle.isNotBlank()) {
            EventManager.countEvent(
                    "count_collection_collect",
                    mapOf(
                            "collectionId " to mId,
                            "collectionName " to mTitle
                    )
            )
        }
    }

    /**
     * Content and error page are always shown one at a time.
     */
    override fun showNetErrorPage(isNetError: Boolean) {
        if (isNetError) {
            binding.flContent.visibility = View.GONE
            binding.netErrorPage.llNetErrorPage.visibility = View.VISIBLE
        } else {
            binding.flContent.visibility = View.VISIBLE
            binding.netErrorPage.llNetErrorPage.visibility = View.GONE
        }
    }

    private fun updateMenu() {
        binding.toolbar.title = mTitle
        binding.toolbar.menu?.findItem(R.id.action_save)?.let {
            // A collection only appears saved while the user is signed in, so after sign-out the
            // icon shows unsaved even if the flag is true.
            val isSaved = mCollection?.saved == true && UserManager.isSignedIn()
            it.setIcon(if (isSaved) R.drawable.ic_bookmark_saved else R.drawable.ic_bookmark_normal)
            it.isChecked = isSaved
            Unit
        }
    }

    companion object {
        /**
         * The id is stored under the same extra key that mId reads.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, CollectionActivity::class.java).apply {
                putExtra("arg_collection_id", id)
            }
            context.startActivity(intent)
        }

    }

}
