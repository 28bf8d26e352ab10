/*
 * Declares the Retrofit endpoints for topics under /ums: listing topics and their answers;
 * posting, editing, voting on and reporting answers; commenting; awards and coupon redemption; and
 * blocking users. Every response is wrapped in BaseResponseData and delivered as an RxJava
 * Observable. New answers and comments are sent with PUT and answer edits with PATCH, with bodies
 * given as command objects serialized by the configured converter. Paging uses page and size
 * everywhere except answer comments, which use limit and offset.
 */
package app.cyletec.mvp.model.api.service

import app.cyletec.mvp.model.entiry.AnswerListBean
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BlockUserBean
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.model.entiry.NewAnswerBean
import app.cyletec.mvp.model.entiry.RedeemCouponBean
import app.cyletec.mvp.model.entiry.TopAnswerResponseBean
import app.cyletec.mvp.model.entiry.TopicAnswerCommand
import app.cyletec.mvp.model.entiry.TopicAnswerCommentDataBean
import app.cyletec.mvp.model.entiry.TopicAwardInfoBean
import app.cyletec.mvp.model.entiry.TopicCommentCommand
import app.cyletec.mvp.model.entiry.TopicCommentReplyCommand
import app.cyletec.mvp.model.entiry.TopicDataBean
import app.cyletec.mvp.model.entiry.TopicDetailBean
import app.cyletec.mvp.model.entiry.TopicReportCommand
import app.cyletec.mvp.model.entiry.TopicRewardListBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TopicService {
    /**
     * The sort keys are fixed in the URL template and apply in order:
     * rivalryContent_approvalCount, then commentCount, then contentUpdateTime, all descending,
     * with _id ascending last. Retrofit appends page, size and rivalryVoteOption after these fixed
     * parameters.
     */
    @GET("/ums/topic/{topicId}/answer?sort=rivalryContent_approvalCount,desc&sort=commentCount,desc&sort=contentUpdateTime,desc&sort=_id,asc")
    fun topicAnswerListOrderByRecommend(@Path("topicId") topicId: String,
                                        @Query("page") page: Int,
                                        @Query("size") size: Int,
                                        @Query("rivalryVoteOption") rivalryVoteOption: String): Observable<BaseResponseData<AnswerListBean>>

    /**
     * Same endpoint with a single sort on contentUpdateTime descending and no _id key;
     * rivalryVoteOption is passed exactly as in the recommended ordering.
     */
    @GET("/ums/topic/{topicId}/answer?sort=contentUpdateTime,desc")
    fun topicAnswerListOrderByTime(@Path("topicId") topicId: String,
                                   @Query("page") page: Int,
                                   @Query("size") size: Int,
                                   @Query("rivalryVoteOption") rivalryVoteOption: String): Observable<BaseResponseData<AnswerListBean>>

    /**
     * The Kotlin parameter couponNo fills the {no} segment.
     */
    @POST("/ums/coupon/{no}/exchange")
    fun exchangeTopicAward(@Path("no") couponNo: String): Observable<BaseResponseData<RedeemCouponBean>>

    @GET("/ums/topic/v2")
    fun topicList(@Query("page") page: Int,
                  @Query("size") size: Int,
                  @Query("sort") sort: String? = null,
                  @Query("type") type: String): Observable<BaseResponseData<TopicDataBean>>

    @GET("/ums/topic/v2/{topicId}")
    fun topicDetail(@Path("topicId") topicId: String): Observable<BaseResponseData<TopicDetailBean>>

    /**
     * Answers are created with PUT on the topic id and edited with PATCH on the answer id, and
     * both take a TopicAnswerCommand body.
     */
    @PUT("/ums/topic/{topicId}/answer")
    fun addTopicAnswer(@Path("topicId") topicId: String, @Body topicAnswerCommand: TopicAnswerCommand): Observable<BaseResponseData<NewAnswerBean>>

    @PATCH("/ums/topic-answer/{topicAnswerId}")
    fun editTopicAnswer(@Path("topicAnswerId") topicAnswerId: String, @Body topicAnswerCommand: TopicAnswerCommand): Observable<BaseResponseData<Boolean>>

    /**
     * voteOption is an Int here, while the answer lists take rivalryVoteOption as a String.
     */
    @PUT("/ums/topic/{topicId}/vote")
    fun topicVote(@Path("topicId") topicId: String, @Query("voteOption") voteOption: Int): Observable<BaseResponseData<Boolean>>

    @PUT("/ums/topic-answer/{topicAnswerId}/report")
    fun topicReport(@Path("topicAnswerId") topicAnswerId: String, @Body topicReportCommand: TopicReportCommand): Observable<BaseResponseData<Boolean>>

    @DELETE("/ums/topic-answer/{topicAnswerId}")
    fun deleteTopic(@Path("topicAnswerId") topicAnswerId: String): Observable<BaseResponseData<Boolean>>

    /**
     * Both values of approvalStatus go to one endpoint; commentLikeStatus below follows the same
     * pattern for comments with likeStatus.
     */
    @PUT("/ums/topic-answer/{topicAnswerId}/approval")
    fun approvalChoose(@Path("topicAnswerId") topicAnswerId: String, @Query("approvalStatus") approvalStatus: Boolean): Observable<BaseResponseData<Boolean>>

    /**
     * Comments page by limit and offset rather than page and size, and offset is a Long, unlike
     * the Int paging elsewhere.
     */
    @GET("/ums/topic-answer/{topicAnswerId}/comment")
    fun topicAnswerCommentList(@Path("topicAnswerId") topicAnswerId: String,
                               @Query("limit") limit: Int,
                               @Query("offset") offset: Long): Observable<BaseResponseData<TopicAnswerCommentDataBean>>

    /**
     * A comment on an answer goes to the answer id, while replyComment targets an existing comment
     * id; both return a CommentBean.
     */
    @PUT("/ums/topic-answer/{topicAnswerId}/comment")
    fun addTopicComment(@Path("topicAnswerId") topicAnswerId: String, @Body topicCommentCommand: TopicCommentCommand): Observable<BaseResponseData<CommentBean>>

    @PUT("/ums/topic-comment/{topicCommentId}")
    fun replyComment(@Path("topicCommentId") topicCommentId: String, @Body topicCommentReplyCommand: TopicCommentReplyCommand): Observable<BaseResponseData<CommentBean>>

    @PUT("/ums/topic-comment/{topicCommentId}/like")
    fun commentLikeStatus(@Path("topicCommentId") topicCommentId: String, @Query("likeStatus") likeStatus: Boolean): Observable<BaseResponseData<Boolean>>

    @DELETE("/ums/topic-comment/{topicCommentId}")
    fun deleteComment(@Path("topicCommentId") topicCommentId: String): Observable<BaseResponseData<Boolean>>

    /**
     * Uses the same TopicReportCommand as topicReport, so one body type serves reports on both
     * answers and comments.
     */
    @PUT("/ums/topic-comment/{topicCommentId}/report")
    fun reportComment(@Path("topicCommentId") topicCommentId: String, @Body topicReportCommand: TopicReportCommand): Observable<BaseResponseData<Boolean>>

    @GET("/ums/topic-award/exist")
    fun topicRewardIsExist(): Observable<BaseResponseData<Boolean>>

    /**
     * sort is non-null here, unlike in topicList, so a sort value is always sent.
     */
    @GET("/ums/topic-award")
    fun topicAwardList(@Query("page") page: Int, @Query("size") size: Int, @Query("sort") sort: String): Observable<BaseResponseData<TopicRewardListBean>>

    @GET("/ums/topic-award/{topicAwardId}")
    fun topicAwardDetail(@Path("topicAwardId") topicAwardId: String): Observable<BaseResponseData<TopicAwardInfoBean>>

    /**
     * A null topicCommentId leaves that parameter out of the request.
     */
    @GET("/ums/topic-answer/{topicAnswerId}")
    fun topicAnswer(@Path("topicAnswerId") topicAnswerId: String, @Query("topicCommentId") topicCommentId: String?): Observable<BaseResponseData<TopAnswerResponseBean>>

    /**
     * The target user goes in the query string; no body is sent.
     */
    @PUT("/ums/blacklist/add")
    fun addBlock(@Query("targetUserId") targetUserId: String): Observable<BaseResponseData<BlockUserBean>>
}
