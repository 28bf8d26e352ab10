/*
 * Groups the lists and single items of one discover payload. Entries whose type ends in "?" may be
 * null and must be checked before use.
 */
package app.cyletec.mvp.model.entiry

data class DiscoverData(
    val bannerList: List<BannerBeanDiscover>?,
    val booklistList: MutableList<BooklistDiscover>,
    val categoryList: MutableList<CategoryDiscover>,
    val forYouList: List<ForYouDiscover>,
    val freeBook: FreeBookDiscover?,
    val freeBooklist: FreeBookDiscover?,
    val learnPathList: MutableList<LearnPathDiscover>,
    val rankList: MutableList<RankDiscover>,
    val weeklyNewList: MutableList<WeeklyNewDiscover>,
    val cardGroupList: List<CardGroupDiscover>?=null,
    val onGoingStudyPlanList:MutableList<DiscoverLearningModel>?=mutableListOf(),
    val studyPlanList:MutableList<DiscoverLearningModel>?=mutableListOf(),
    val latestTopic:LatestTopic?=null
)
