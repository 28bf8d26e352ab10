package app.cyletec.mainFragment

import android.os.Bundle
import android.view.View
import app.cyletec.R
import app.cyletec.databinding.FragmentDiscoverBinding
import app.cyletec.extensions.getPx
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.DiscoverContract
import app.cyletec.mvp.presenter.DiscoverPresenter
import app.cyletec.utils.AppUtils
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.ui.recyclerview.GridSpacesItemDecoration2
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import cn.fenvorio.ui.utils.DisplayHelper
import com.scwang.smart.refresh.header.MaterialHeader

// Discover screen fragment. Wires up the banner, category, collection, ranking,
// learning path, quote and toolbar views: adapters, decorations and click listeners.
class DiscoverFragment : BaseFragment<DiscoverPresenter>(), DiscoverContract.View {

    var binding: FragmentDiscoverBinding? = null
    fun initBannerLayout() {
        binding?.discoverBanner?.bnDiscover?.setAdapter(discoverBannerAdapter)
        binding?.discoverBanner?.indicator?.setViewPager(
            binding?.discoverBanner?.bnDiscover?.viewPager2
        )
        // The indicator's observer is registered on the banner adapter, so the indicator's page
        // count follows changes to the banner data.
        binding?.discoverBanner?.indicator?.adapterDataObserver?.let {
            discoverBannerAdapter.registerAdapterDataObserver(it)
        }
        // Ties the banner to this fragment's lifecycle.
        binding?.discoverBanner?.bnDiscover?.addObserverLifecycle(this)
    }

    fun initCategories() {
        binding?.discoverCategoriesList?.setAdapter(discoverCategoriesAdapter)
        binding?.discoverCategoriesList?.addItemDecoration(
            GridSpacesItemDecoration2(
                2, 0, DisplayHelper.dpToPx(
                    context,
                    8
                ), DisplayHelper.dpToPx(context, 8), 0, DisplayHelper.dpToPx(
                    context,
                    16
                ), DisplayHelper.dpToPx(context, 8)
            )
        )
        discoverCategoriesAdapter.setOnItemClickListener(CategoriesItemClickListener(this))
    }

    fun initCollections() {
        binding?.discoverCollectionList?.addItemDecoration(
            SpacesItemDecoration(
                16.getPx(),
                0,
                0,
                0,
                0,
                16.getPx()
            )
        )
        binding?.discoverCollectionList?.setAdapter(discoverCollectionsAdapter)
        discoverCollectionsAdapter.setOnItemClickListener(CollectionsItemClickListener(this))
        binding?.tvCollectionAll?.setOnClickListener(CollectionAllClickListener(this))
    }

    /**
     * 初始化当前话题
     */
    fun initCurrentTopicView() {
        // Deferred with post so it runs on the UI thread after the view's pending layout, when its
        // size is known.
        binding?.conPkChoose?.post(PkChoosePostRunnable(this))
    }

    override fun initData(bundle: Bundle?) {
        UmEventManager.postUmEvent(requireActivity(), "discover_pageshow")
        // While binding is null, every binding?. call in these init steps silently does nothing.
        binding?.smartRefreshLayout?.setRefreshHeader(MaterialHeader(requireActivity()))
        initToolbar()
        initBannerLayout()
        initQuoteLayout()
        initFreeLayout()
        initForYou()
        initIdeaClips()
        initCategories()
        initWeeklyNew()
        initInvitation()
        initRankings()
        initCollections()
        initLearningPath()
        initTopic()
        // Every list gets its adapter, decoration and listeners before refreshData() runs.
        // Pull-to-refresh and retry listeners are attached only after that.
        refreshData()
        initListener()
    }

    fun initForYou() {
        binding?.discoverForUList?.addItemDecoration(
            SpacesItemDecoration(
                16.getPx(),
                0,
                0,
                0,
                0,
                16.getPx()
            )
        )
        binding?.discoverForUList?.setAdapter(discoverForUAdapter)
        discoverForUAdapter.setOnItemClickListener(ForUItemClickListener(this))
    }

    fun initFreeLayout() {
        binding?.discoverFreeList?.addItemDecoration(
            SpacesItemDecoration(
                4.getPx(),
                0,
                0,
                0,
                0,
                16.getPx()
            )
        )
        binding?.discoverFreeList?.setAdapter(discoverFreePickAdapter)
        discoverFreePickAdapter.setOnItemClickListener(FreePickItemClickListener(this))
        // Only child views whose ids are registered here reach the child click listener.
        discoverFreePickAdapter.addChildClickViewIds(R.id.iv_book_username)
        discoverFreePickAdapter.setOnItemChildClickListener(FreePickChildClickListener(this))
    }

    fun initIdeaClips() {
        binding?.discoverIdeaClipsList?.addItemDecoration(
            SpacesItemDecoration(
                16.getPx(),
                0,
                0,
                0,
                0,
                16.getPx()
            )
        )
        binding?.discoverIdeaClipsList?.setAdapter(discoverIdeaClipsAdapter)
        discoverIdeaClipsAdapter.setOnItemClickListener(IdeaClipsItemClickListener(this))
    }

    fun initInvitation() {
        binding?.relShareEntrance?.setOnClickListener(ShareEntranceClickListener(this))
    }

    fun initLearningPath() {
        binding?.discoverLearningPathList?.setAdapter(discoverLearningPathAdapter)
        // addItemDecoration appends rather than replaces, so calling an init method again would
        // stack another spacing on the list.
        binding?.discoverLearningPathList?.addItemDecoration(
            SpacesItemDecoration(
                DisplayHelper.dpToPx(
                    context,
                    16
                ), 0, 0, 0, 0, DisplayHelper.dpToPx(mContext, 16)
            )
        )
        // Both learning path lists share one adapter, so they show the same items and one click
        // listener serves both.
        binding?.discoverOnGoingLearningPathList?.setAdapter(discoverLearningPathAdapter)
        binding?.discoverOnGoingLearningPathList?.addItemDecoration(
            SpacesItemDecoration(
                DisplayHelper.dpToPx(
                    context,
                    16
                ), 0, 0, 0, 0, DisplayHelper.dpToPx(mContext, 16)
            )
        )
        discoverLearningPathAdapter.setOnItemClickListener(LearningPathItemClickListener(this))
        binding?.tvLearningPathAll?.setOnClickListener(LearningPathAllClickListener(this))
        binding?.tvLearningPathOnGoingAll?.setOnClickListener(
            OnGoingLearningPathAllClickListener(
                this
            )
        )
    }

    /**
     * 点击刷新
     */
    fun initListener() {
        binding?.netErrorPage?.tvRefresh?.setOnClickListener(RefreshClickListener(this))
        binding?.smartRefreshLayout?.setOnRefreshListener(RefreshListener(this))
        binding?.discoverChallenge?.lineChallengeState?.setOnClickListener(
            ChallengeStateClickListener(
                this
            )
        )
        discoverBannerAdapter.setOnItemClickListener(BannerItemClickListener(this))
        binding?.handGift?.setOnClickListener(HandGiftClickListener(this))
        binding?.ivPkChooseRed?.setOnClickListener(PkChooseRedClickListener(this))
        binding?.ivPkChooseBlue?.setOnClickListener(PkChooseBlueClickListener(this))
        binding?.conCurrentTopic?.setOnClickListener(CurrentTopicClickListener(this))
    }

    fun initPkView() {
        // Each card gets half the screen width minus 64.getPx(), plus 3.getPx(). If those come to
        // 192 and 9 on a 1080px screen, the width is (1080 - 192) / 2 + 9 = 453. Integer division
        // drops any odd pixel.
        val deltaWidth = 64.getPx()
        val itemWidth = (DevFastUtils.getScreenWidth() - deltaWidth) / 2
        val layoutParamsRed = binding?.pkContainerRed?.layoutParams
        layoutParamsRed?.width = itemWidth + 3.getPx()
        val layoutParamsBlue = binding?.pkContainerBlue?.layoutParams
        layoutParamsBlue?.width = itemWidth + 3.getPx()

        // The changed params are set back on each view so the new width is laid out. If binding is
        // null, both lines do nothing.
        binding?.pkContainerRed?.layoutParams = layoutParamsRed
        binding?.pkContainerBlue?.layoutParams = layoutParamsBlue
    }

    fun initQuoteLayout() {
        // The quote block shows only when the current content language is in CLRelativeSetting.
        // Both branches set visibility, so calling this again after a language change updates it.
        if (!AppUtils.CLRelativeSetting.contains(SPManager.contentLanguage)) {
            binding?.discoverQuote?.frameQuote?.visibility = View.GONE
        } else {
            binding?.discoverQuote?.frameQuote?.visibility = View.VISIBLE
        }
        binding?.discoverQuote?.conQuote?.setOnClickListener(QuoteClickListener(this))
    }

    fun initRankings() {
        binding?.discoverRankList?.addItemDecoration(
            SpacesItemDecoration(
                16.getPx(),
                0,
                0,
                0,
                0,
                16.getPx()
            )
        )
        binding?.discoverRankList?.setAdapter(discoverRankingsAdapter)
        // The add-book button must be registered as a child click view for
        // RankingsChildClickListener to receive its taps.
        discoverRankingsAdapter.addChildClickViewIds(R.id.tv_ranking_add_book)
        discoverRankingsAdapter.setOnItemChildClickListener(RankingsChildClickListener(this))
    }

    fun initToolbar() {
        binding?.relMsg?.setOnClickListener(MessageClickListener(this))
        binding?.ivSearch?.setOnClickListener(SearchClickListener(this))
        binding?.conPoints?.setOnClickListener(PointsClickListener())
    }

}
