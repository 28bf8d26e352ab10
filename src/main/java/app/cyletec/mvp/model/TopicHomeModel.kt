/*
 * Model of the topic home. The reward check, the header detail, the topic list and voting each go
 * to TopicService and return its BaseResponseData Observable as it is. The service getter obtains
 * TopicService from the repository manager on every access.
 */
package app.cyletec.mvp.model

import android.app.Application

import app.cyletec.mvp.contract.TopicHomeContract
import app.cyletec.mvp.model.api.service.TopicService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.TopicDataBean
import app.cyletec.mvp.model.entiry.TopicDetailBean

import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel

import com.google.gson.Gson

import io.reactivex.Observable

import javax.inject.Inject

class TopicHomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TopicHomeContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * The getter has no backing field, so each use repeats the service lookup.
     */
    private val service get() = mRepositoryManager.obtainRetrofitService(TopicService::class.java)

    override fun isExistReward(): Observable<BaseResponseData<Boolean>> = service.topicRewardIsExist()

    override fun requestTopicHeaderData(topicId: String): Observable<BaseResponseData<TopicDetailBean>> = service.topicDetail(topicId)

    /**
     * sort is nullable and is passed through even when null. page, size and type are always sent.
     */
    override fun requestTopicList(page: Int, size: Int, sort: String?, type: String): Observable<BaseResponseData<TopicDataBean>> =
        service.topicList(page, size, sort, type)

    /**
     * voteOption is an Int here, while the answer lists filter by a String vote option.
     */
    override fun topicVote(topicId: String, voteOption: Int): Observable<BaseResponseData<Boolean>> = service.topicVote(topicId, voteOption)
}
