/*
 * Model for the discover screen, forwarding seven requests to three services taken from the
 * repository manager. UserService handles discover home, the daily goal, the user's home-me data
 * and the unopened message count. BookService handles random quotes, and TopicService handles
 * topic detail and votes. Each method fetches its service when called and returns the service
 * result unchanged.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.DiscoverContract
import app.cyletec.mvp.model.api.service.TopicService
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.api.service.BookService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

class DiscoverModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DiscoverContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun discoverHome(bookTagIds: String, showOnGoingStudyPlan: Boolean) =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).discoverHome(bookTagIds, showOnGoingStudyPlan)

    override fun discoverDailyGoal() = mRepositoryManager.obtainRetrofitService(UserService::class.java).getDiscoverDailyGoal()

    override fun getHomeMe() = mRepositoryManager.obtainRetrofitService(UserService::class.java).getUserHomeMe()

    override fun msgUnOpenCount() = mRepositoryManager.obtainRetrofitService(UserService::class.java).msgUnOpenCount()

    /**
     * The three arguments reach BookService.randomQuote in the same order, with no check on count
     * here.
     */
    override fun randomQuote(categoryId: String, count: Int, type: String) =
        mRepositoryManager.obtainRetrofitService(BookService::class.java).randomQuote(categoryId, count, type)

    /**
     * The method name differs from the service call: the header data comes from
     * TopicService.topicDetail for the given topicId.
     */
    override fun requestTopicHeaderData(topicId: String) = mRepositoryManager.obtainRetrofitService(TopicService::class.java).topicDetail(topicId)

    override fun topicVote(topicId: String, voteOption: Int) =
        mRepositoryManager.obtainRetrofitService(TopicService::class.java).topicVote(topicId, voteOption)
}
