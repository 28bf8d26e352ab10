/*
 * Model of a topic's detail page. Each method forwards its arguments to TopicService and returns
 * its BaseResponseData Observable untouched. The service getter fetches TopicService from the
 * repository manager on every access, so the model keeps no service instance. Answer lists come in
 * two orders, by recommendation or by time, and both take a page, a size and a vote-option filter.
 * Comments are paged by limit and offset instead.
 */
package app.cyletec.mvp.model

import android.app.Application

import app.cyletec.mvp.contract.TopicDetailContract
import app.cyletec.mvp.model.api.service.TopicService
import app.cyletec.mvp.model.entiry.AnswerListBean
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BlockUserBean
import app.cyletec.mvp.model.entiry.TopicAnswerCommentDataBean
import app.cyletec.mvp.model.entiry.TopicDetailBean

import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel

import com.google.gson.Gson

import io.reactivex.Observable

import javax.inject.Inject

class TopicDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TopicDetailContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * A custom getter with no backing field, so each read of service calls obtainRetrofitService
     * again.
     */
    private val service get() = mRepositoryManager.obtainRetrofitService(TopicService::class.java)

    /**
     * The header data is the topic detail for topicId.
     */
    override fun requestHeaderData(topicId: String): Observable<BaseResponseData<TopicDetailBean>> = service.topicDetail(topicId)

    /**
     * The arguments go to topicAnswerListOrderByRecommend in the order given. rivalryVoteOption is
     * a String, not a number.
     */
    override fun topicAnswerListOrderByRecommend(topicId: String, page: Int, size: Int, rivalryVoteOption: String): Observable<BaseResponseData<AnswerListBean>> =
        service.topicAnswerListOrderByRecommend(topicId, page, size, rivalryVoteOption)

    /**
     * Same arguments as the recommended order; only the service endpoint differs.
     */
    override fun topicAnswerListOrderByTime(topicId: String, page: Int, size: Int, rivalryVoteOption: String): Observable<BaseResponseData<AnswerListBean>> =
        service.topicAnswerListOrderByTime(topicId, page, size, rivalryVoteOption)

    /**
     * The answer's approval and a comment's like are each set to an explicit Boolean, not toggled
     * on the server.
     */
    override fun approvalChoose(topicAnswerId: String, approvalStatus: Boolean): Observable<BaseResponseData<Boolean>> =
        service.approvalChoose(topicAnswerId, approvalStatus)

    override fun commentLikeStatus(topicCommentId: String, likeStatus: Boolean): Observable<BaseResponseData<Boolean>> =
        service.commentLikeStatus(topicCommentId, likeStatus)

    /**
     * The method receives an answer id, which goes to TopicService.deleteTopic.
     */
    override fun deleteTopic(topicAnswerId: String): Observable<BaseResponseData<Boolean>> = service.deleteTopic(topicAnswerId)

    /**
     * Deletes one comment by its id and replies with a Boolean.
     */
    override fun deleteComment(topicCommentId: String): Observable<BaseResponseData<Boolean>> = service.deleteComment(topicCommentId)

    /**
     * Calls TopicService.addBlock with the target user's id, and the reply carries a
     * BlockUserBean.
     */
    override fun addBlockUser(targetUserId: String): Observable<BaseResponseData<BlockUserBean>> = service.addBlock(targetUserId)

    /**
     * limit is an Int and offset is a Long. Both reach topicAnswerCommentList unchanged, with
     * offset counted as the service defines it.
     */
    override fun requestMoreComment(topicAnswerId: String, limit: Int, offset: Long): Observable<BaseResponseData<TopicAnswerCommentDataBean>> =
        service.topicAnswerCommentList(topicAnswerId, limit, offset)
}
