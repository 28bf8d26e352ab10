package app.cyletec.mainFragment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import app.cyletec.R
import app.cyletec.databinding.FragmentDiscoverBinding
import app.cyletec.extensions.getPx
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.DiscoverContract
import app.cyletec.mvp.model.entiry.BooklistDiscover
import app.cyletec.mvp.model.entiry.CardGroupDiscover
import app.cyletec.mvp.model.entiry.CategoryDiscover
import app.cyletec.mvp.model.entiry.DiscoverLearningModel
import app.cyletec.mvp.model.entiry.Event
import app.cyletec.mvp.model.entiry.ForYouDiscover
import app.cyletec.mvp.model.entiry.FreeBookDiscover
import app.cyletec.mvp.presenter.DiscoverPresenter
import app.cyletec.mvp.ui.activity.BKLearningPathActivity
import app.cyletec.mvp.ui.activity.BKLearningPathDetailsActivity
import app.cyletec.mvp.ui.activity.BookCategoryActivity
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.mvp.ui.activity.CollectionActivity
import app.cyletec.mvp.ui.activity.CollectionListActivity
import app.cyletec.mvp.ui.activity.IdeaClipsActivity
import app.cyletec.mvp.ui.activity.ShareActivity
import app.cyletec.mvp.ui.adapter.DiscoverBannerAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverCategoriesAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverCollectionsAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverForUAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverFreePicksAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverIdeaClipsAdapter
import app.cyletec.mvp.ui.adapter.DiscoverLearningPathStageAdapter as DiscoverLearningPathAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverRankingsAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverWeeklyNewAdapter
import app.cyletec.widget.menus.ToolbarInboxActionProvider
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.utils.DevFastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter

class DiscoverFragment : BaseFragment<DiscoverPresenter>(), DiscoverContract.View {

    /**
     * The binding is nullable, so every view access goes through ?. and does nothing while the
     * binding is null.
     */
    private var binding: FragmentDiscoverBinding? = null

    private var mEvent: Event? = null

    private var mActionProvider: ToolbarInboxActionProvider? = null

    /**
     * Each adapter is created on first use and then reused for the life of this fragment instance.
     */
    private val discoverBannerAdapter by lazy {
        DiscoverBannerAdapter()
    }
    private val discoverFreePickAdapter by lazy {
        DiscoverFreePicksAdapter()
    }
    private val discoverIdeaClipsAdapter by lazy {
        DiscoverIdeaClipsAdapter()
    }
    private val discoverForUAdapter by lazy {
        DiscoverForUAdapter()
    }
    private val discoverCategoriesAdapter by lazy {
        DiscoverCategoriesAdapter()
    }
    private val discoverWeeklyNewAdapter by lazy {
        DiscoverWeeklyNewAdapter()
    }
    private val discoverRankingsAdapter by lazy {
        DiscoverRankingsAdapter()
    }
    private val discoverCollectionsAdapter by lazy {
        DiscoverCollectionsAdapter()
    }
    private val discoverLearningPathAdapter by lazy {
        DiscoverLearningPathAdapter()
    }

    private var timer: CountDownTimer? = null
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isVoted = false
    private var expirationDate: Long = 0L
    /**
     * The selected vote option is kept as a string and starts at "1".
     */
    private var userVoteOption = "1"
    private var voteTopicId = ""
    private var agreePercent: Float? = null
    private var disAgreePercent: Float? = null
    private var isProhibitCarousel = false
    private var currentScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    companion object {
        /**
         * This lives in the companion object, so one value is shared by every DiscoverFragment
         * instance.
         */
        var isNeedShowHwSubscribeTips = false

        fun newInstance(param: String?, target: String): DiscoverFragment {
            val fragment = DiscoverFragment()
            val args = Bundle()
            args.putSerializable("", param)
            args.putString("target_page", target)
            fragment.arguments = args
            return fragment
        }
    }

    private fun onIdeaClipsItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // The cast assumes this adapter holds only CardGroupDiscover items. Any other item type
        // throws ClassCastException.
        val model = adapter.getItem(position) as CardGroupDiscover
        val intent = Intent(requireActivity(), IdeaClipsActivity::class.java)
        intent.apply {
            putExtra("cardGroupId", model._id)
            putExtra("cardGroupTitle", model.title)
        }
        startActivity(intent)
        UmEventManager.postUmEvent(requireActivity(), "home_cards_click")
    }

    private fun onForYouItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val model = adapter.getItem(position) as ForYouDiscover
        BookDetailActivity.start(mContext, model._id)
        UmEventManager.postUmEvent(
            requireActivity(),
            "home_modulebook_click",
            mapOf("source" to "foru")
        )
    }

    private fun onCategoryItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val model = adapter.getItem(position) as CategoryDiscover
        BookCategoryActivity.start(
            context = mContext,
            id = model._id,
            name = model.name,
            type = model.type,
            soure = "discover"
        )
        UmEventManager.postUmEvent(
            requireActivity(),
            "home_categories_click",
            mapOf("categories" to model.name)
        )
    }

    private fun onFreeItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val model = adapter.data[position] as FreeBookDiscover
        // Position 0 opens the free book. Every other position is treated as a collection.
        if (position == 0) {
            // An empty title falls back to the id, so the event always carries a value.
            val title =
                if (TextUtils.isEmpty(model.title)) model._id else model.title
            UmEventManager.postUmEvent(
                requireActivity(),
                "home_freebook_click",
                mapOf("booktitle" to title)
            )
            BookDetailActivity.start(requireActivity(), model._id, "freeLayout")
        } else {
            CollectionActivity.start(mContext, model._id)
            // The stored collection id is set before row 1 is refreshed, so the rebind can read
            // the new value. Only row 1 is refreshed, whichever position was tapped.
            UserManager.setFreeBookCollectionId(model._id)
            discoverFreePickAdapter.notifyItemChanged(1)
            UmEventManager.postUmEvent(
                requireActivity(),
                "home_topcollection_click"
            )
        }
    }

    private fun onFreeItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only a tap on the cover of the first item does anything. Other child views and other
        // positions are ignored.
        if (view.id == R.id.ivBookCover) {
            val model = adapter.data[position] as FreeBookDiscover
            if (position == 0) {
                val title = if (TextUtils.isEmpty(model.title)) model._id else model.title
                UmEventManager.postUmEvent(
                    requireActivity(),
                    "home_freebook_click",
                    mapOf("booktitle" to title)
                )
                BookDetailActivity.start(requireActivity(), model._id, "freeLayout")
            }
        }
    }

    private fun onInvitationClick(view: View) {
        // Signed-out users are sent to the welcome page instead of the share screen.
        if (!UserManager.isSignedIn()) {
            WelcomePageHelper.toWelcomePage(requireActivity())
        } else {
            startActivity(Intent(context, ShareActivity::class.java))
        }
    }

    // Loads the vote option backgrounds, each sized to about half the screen width.
    private fun updatePkChooseImages() {
        val screenWidth = DevFastUtils.getScreenWidth()
        // Each option takes half the width left after 64 is removed, plus 3, with both amounts
        // converted by getPx. For example, on a 1080 px screen where 64.getPx() is 192 and
        // 3.getPx() is 9, the width is (1080 - 192) / 2 + 9 = 453.
        val iconWidth = screenWidth.minus(64.getPx()) / 2 + 3.getPx()
        // Height keeps the 164:142 width-to-height ratio. Multiplying before dividing limits
        // integer truncation, so a width of 453 gives 453 * 142 / 164 = 392.
        val iconHeight = iconWidth * 142 / 164

        binding?.ivPkChooseRed?.let {
            val activity: Activity? = activity
            if (activity == null || !activity.isFinishing) {
                Glide.with(this).load(R.drawable.bg_bn_vote_red).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).listener(object : RequestListener<Drawable> {
                    // Returning false leaves failure handling to Glide, which then shows the error
                    // drawable given below.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The binding is read again here because the load finishes later, when the
                        // view may be gone. If the binding is null by then, resizing is skipped.
                        binding?.ivPkChooseRed?.let { view ->
                            view.layoutParams = view.layoutParams.apply {
                                width = iconWidth
                                height = iconHeight
                            }
                        }
                        // Returning false lets Glide still put the loaded drawable into the target
                        // after the size is set.
                        return false
                    }
                }).error(R.drawable.bg_bn_vote_red).into(it)
            }
        }
        // This let runs even when the binding is null, so the null check inside is what skips the
        // load.
        binding?.ivPkChooseBlue.let {
            if (it != null) {
                Glide.with(this).load(R.drawable.bg_bn_vote_blue).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The binding is read again for the same reason as the red option: the
                        // view may be destroyed before the load completes.
                        binding?.ivPkChooseBlue?.let { view ->
                            view.layoutParams = view.layoutParams.apply {
                                width = iconWidth
                                height = iconHeight
                            }
                        }
                        return false
                    }
                }).error(R.drawable.bg_bn_vote_blue).into(it)
            }
        }
    }

    private fun onLearningPathMoreClick(view: View) {
        BKLearningPathActivity.start(requireActivity())
        // This sends the same event as the ongoing-paths link. Only the "modlue" value tells the
        // two entry points apart.
        UmEventManager.postUmEvent(
            requireActivity(),
            "home_path_more_click",
            mapOf(
                "modlue" to "learningpaths"
            )
        )
    }

    private fun onOngoingPathMoreClick(view: View) {
        BKLearningPathActivity.start(requireActivity())
        UmEventManager.postUmEvent(
            requireActivity(),
            "home_path_more_click",
            mapOf(
                "modlue" to "ongoingpaths"
            )
        )
    }

    private fun onLearningPathItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val model = adapter.data[position] as DiscoverLearningModel
        BKLearningPathDetailsActivity.start(requireActivity(), model._id)
        UmEventManager.postUmEvent(
            requireActivity(), "home_path_click", mapOf("path" to model.name)
        )
    }

    private fun onCollectionsMoreClick(view: View) {
        UmEventManager.postUmEvent(requireActivity(), "home_collections_more_click")
        CollectionListActivity.start(requireActivity())
    }

    private fun onCollectionItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val model = adapter.data[position] as BooklistDiscover
        CollectionActivity.start(requireActivity(), model._id)
        // An empty title falls back to the collection id.
        val collection =
            if (TextUtils.isEmpty(model.title)) model._id else model.title

        UmEventManager.postUmEvent(
            requireActivity(),
            "home_collections_click",
            mapOf("collections" to collection)
        )
    }

}
