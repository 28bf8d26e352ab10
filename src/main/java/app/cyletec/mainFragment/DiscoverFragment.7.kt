package app.cyletec.mainFragment

import android.view.View
import androidx.core.view.isVisible
import app.cyletec.databinding.FragmentDiscoverBinding
import app.cyletec.di.component.DaggerDiscoverComponent
import app.cyletec.di.module.DiscoverModule
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.DiscoverContract
import app.cyletec.mvp.model.entiry.BannerBeanDiscover
import app.cyletec.mvp.model.entiry.DiscoverData
import app.cyletec.mvp.model.entiry.FreeBookDiscover
import app.cyletec.mvp.model.entiry.TopicDetailBean
import app.cyletec.mvp.presenter.DiscoverPresenter
import app.cyletec.utils.AppUtils
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent

class DiscoverFragment : BaseFragment<DiscoverPresenter>(), DiscoverContract.View {

    var binding: FragmentDiscoverBinding? = null

    override fun setNewDiscoverData(data: DiscoverData?) {
        // Stops the refresh animation first so it also ends when the data is null and the method
        // returns early.
        binding?.smartRefreshLayout?.finishRefresh()
        // On null data only the error page is shown; every section keeps whatever it displayed
        // before.
        if (data == null) {
            binding?.netErrorPage?.llNetErrorPage?.visibility = View.VISIBLE
            return
        } else {
            binding?.netErrorPage?.llNetErrorPage?.visibility = View.GONE
        }
        //页头Banner处理
        val bannerList = data.bannerList
        val bannerVisible = if (bannerList.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        binding?.discoverBanner?.relBanner?.visibility = bannerVisible
        discoverBannerAdapter.setList(bannerList?.toMutableList())
        binding?.discoverBanner?.bnDiscover?.reStart()
        QuoteManager.getRandomQuotes()?.let {
            if (it.isNotEmpty()) {
                setQuoteDate()
            }
        }
        // Shown only when a free book exists and UserManager.isValid() is false.
        binding?.llDiscoverFree?.visibility = if (data.freeBook != null && !UserManager.isValid()) View.VISIBLE else View.GONE
        //免费书推荐模块
        val mutableSetOf = mutableListOf<FreeBookDiscover>()
        data.freeBook?.let {
            mutableSetOf.add(it)
        }
        data.freeBooklist?.let {
            mutableSetOf.add(it)
        }
        discoverFreePickAdapter.setList(mutableSetOf)
        //Book Notes for you推荐
        val newForYouList = data.forYouList.take(10)
        val forYouListVisible = if (newForYouList.isEmpty()) View.GONE else View.VISIBLE
        binding?.llDiscoverForU?.visibility = forYouListVisible
        discoverForUAdapter.setList(newForYouList)
        //想法卡片
        val newCardGroupList = data.cardGroupList?.take(10)
        if (newCardGroupList.isNullOrEmpty()) {
            binding?.llDiscoverIdeaClips?.visibility = View.GONE
        } else {
            binding?.llDiscoverIdeaClips?.visibility = View.VISIBLE
            // A strict "<" keeps the first of several equally long titles. The adapter receives it
            // before the list.
            var maxTitle = ""
            newCardGroupList.forEach {
                if (maxTitle.length < it.title.length) {
                    maxTitle = it.title
                }
            }
            discoverIdeaClipsAdapter.setMaxTitle(maxTitle)
            discoverIdeaClipsAdapter.setList(newCardGroupList)
        }
        //Categories
        val categoryList = data.categoryList
        binding?.llDiscoverCategories?.visibility = if (categoryList.isEmpty()) View.GONE else View.VISIBLE
        discoverCategoriesAdapter.setList(categoryList)
        // Stores the list even when it is empty, overwriting the stored categories.
        SPManager.setBookCategoriesList(categoryList)
        //Weekly New
        val weeklyVisible = if (data.weeklyNewList.take(10).isEmpty()) View.GONE else View.VISIBLE
        val weekLyNewList = data.weeklyNewList.take(10)
        binding?.conDiscoverWeeklyNew?.visibility = weeklyVisible
        discoverWeeklyNewAdapter.setList(weekLyNewList)
        //分享相关
        binding?.relShareEntrance?.visibility = if (!UserManager.isValid()) View.VISIBLE else View.GONE

        //Ranking
        //第一次进来是有可能为空的
        var tempRankList = data.rankList.toMutableList()
        if (tempRankList.isNullOrEmpty()) {
            binding?.conDiscoverRank?.visibility = View.GONE
        } else {
            // Groups with fewer than 3 items are dropped. For sizes [5, 2, 3], two groups remain.
            // If none remain, the section is hidden.
            val remove = tempRankList.filter { it.dataList.size < 3 }
            tempRankList.removeAll(remove)
            if (tempRankList.isEmpty()){
                binding?.conDiscoverRank?.visibility = View.GONE
            }else{
                binding?.conDiscoverRank?.visibility = View.VISIBLE
                discoverRankingsAdapter.setList(tempRankList)
            }
        }
        //Editor's Choice
        val tempBookListList = data.booklistList.toMutableList()
        if (tempBookListList.isNullOrEmpty()) {
            binding?.conDiscoverCollections?.visibility = View.GONE
        } else {
            // Same rule as the rankings: fewer than 3 items removes the group, and if none remain
            // the section is hidden.
            tempBookListList.removeAll(tempBookListList.filter { it.dataList.size < 3 })
            if (tempBookListList.isEmpty()){
                binding?.conDiscoverCollections?.visibility = View.GONE
            }else{
                binding?.conDiscoverCollections?.visibility = View.VISIBLE
                discoverCollectionsAdapter.setList(tempBookListList)
            }
        }
        //Learning Paths
        val onGoingList = data.onGoingStudyPlanList ?: arrayListOf()
        val recommendList = data.studyPlanList ?: arrayListOf()
        // Falls back to the recommended list whenever the flag is off or nothing is ongoing. That
        // section stays visible even if the fallback list is empty.
        if (UserManager.isNeedShowOnGoingLearningPath() && onGoingList.isNotEmpty()) {
            binding?.conDiscoverLearningPath?.visibility = View.GONE
            binding?.conDiscoverLearningPathOngoing?.visibility = View.VISIBLE
            val newOnGoingList = onGoingList.take(10)
            discoverLearningPathAdapter.setList(newOnGoingList)
        } else {
            binding?.conDiscoverLearningPath?.visibility = View.VISIBLE
            binding?.conDiscoverLearningPathOngoing?.visibility = View.GONE
            val newRecommendList = recommendList.take(10)
            discoverLearningPathAdapter.setList(newRecommendList)
        }
        //topic
        updateTopicView(data.latestTopic)
    }

    override fun setQuoteDate() {
        if (AppUtils.CLRelativeSetting.contains(SPManager.getContentLanguage())) {
            val randomQuotes = QuoteManager.getRandomQuotes()
            // Runs only for content languages in CLRelativeSetting. Otherwise the quote view keeps
            // its previous state.
            binding?.discoverQuote?.frameQuote?.isVisible = randomQuotes?.isNotEmpty() ?: false
            if (randomQuotes?.isNotEmpty() == true) {
                val newQuote = randomQuotes[0]
                binding?.discoverQuote?.tvQuote?.text = newQuote.content
                binding?.discoverQuote?.tvBookTitle?.text = "- ${newQuote.sourceDesc}"
            }
        }
    }

    var isVoted: Boolean = false


    override fun setTopicHeaderData(bean: TopicDetailBean?) {
        if (bean == null) {
            return
        }
        // Percentages that fail to parse are passed as null.
        updatePkView(
            bean.rivalryVoteOption,
            bean.rivalryPercentageByAgree.toFloatOrNull(),
            bean.rivalryPercentageByDisAgree.toFloatOrNull()
        )
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDiscoverComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .discoverModule(DiscoverModule(this))
            .build()
            .inject(this)
    }

    override fun showCircleLoading() {
        AppUtils.showLoading(childFragmentManager)
    }

    override fun showLoading() {
        binding?.smartRefreshLayout?.autoRefreshAnimationOnly()
    }

    override fun showMessage(message: String?) {
        super.showMessage(message)
    }

    /**
     * 投票回调
     * 更新投票状态到本地
     */
    override fun topicVoteResult(voteTopicId: String) {
        // The flag is saved before the header is requested again, so the reloaded data is paired
        // with the voted state.
        isVoted = true
        SPManager.setVoted(isVoted)
        //投票后重新请求pk数据
        mPresenter?.requestHeaderData(mContext, voteTopicId)
    }

    /*
    更新 banner 状态, true 禁止轮播
     */
    var isProhibitCarousel = false


    /**
     * 刷新当前的banner 显示
     */
    fun updateBannerStatus() {
        // This flag overrides everything else and stops the loop whatever the banner contents.
        if (isProhibitCarousel) {
            binding?.discoverBanner?.bnDiscover?.setAutoLoop(false)
            binding?.discoverBanner?.bnDiscover?.stop()
        } else {
            val beans: List<BannerBeanDiscover>? = discoverBannerAdapter.data
            // With no banners the current loop state is left unchanged.
            if (beans != null && beans.size > 0) {
                //  含有活动 banner 时停止轮播
                if (beans.count { it.type == "local_event" } > 0) {
                    binding?.discoverBanner?.bnDiscover?.setAutoLoop(false)
                    binding?.discoverBanner?.bnDiscover?.stop()
                } else {
                    binding?.discoverBanner?.bnDiscover?.setAutoLoop(true)
                    // Auto-loop stays enabled even while hidden, so a later start() resumes
                    // cycling.
                    if (isResumed && !isHidden) {
                        // 仅在 Fragment 可见时开始轮播
                        binding?.discoverBanner?.bnDiscover?.start()
                    }
                }
            }
        }
    }


}
