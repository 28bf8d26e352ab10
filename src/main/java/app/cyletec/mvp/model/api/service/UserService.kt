/*
 * Declares the HTTP endpoints the app calls for the user account, reading logs, highlights, the
 * library and history, challenges, study plans, messages, settings, blocking, charity points,
 * badges, and store subscriptions and payments. Retrofit builds the implementation from the
 * annotations. The verb and path choose the request, @Path values fill the braces, @Query values
 * become URL parameters, @Header values become headers, and @Body objects become the request body.
 * Every method returns an RxJava Observable, so a request is sent when a caller subscribes and the
 * response is decoded into the declared type. The interface holds no state of its own.
 */
package app.cyletec.mvp.model.api.service

import app.cyletec.mvp.model.entiry.AlipaySubscription
import app.cyletec.mvp.model.entiry.AppLogCommon
import app.cyletec.mvp.model.entiry.BKChallengeMainModel
import app.cyletec.mvp.model.entiry.BKEndpointModel
import app.cyletec.mvp.model.entiry.BKGiftCardModel
import app.cyletec.mvp.model.entiry.BKHighlightBookModel
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.model.entiry.BKStudyTimeModel
import app.cyletec.mvp.model.entiry.BKWeeklyModel
import app.cyletec.mvp.model.entiry.Badge
import app.cyletec.mvp.model.entiry.BadgeLog
import app.cyletec.mvp.model.entiry.BaseResponse
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BindCommand
import app.cyletec.mvp.model.entiry.BkUserFocusModel
import app.cyletec.mvp.model.entiry.BlockDataBean
import app.cyletec.mvp.model.entiry.BlockUserBean
import app.cyletec.mvp.model.entiry.BoardingCommand
import app.cyletec.mvp.model.entiry.BoardingSubCategoryBooksItem
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookRecordsData
import app.cyletec.mvp.model.entiry.CyletecFinishedData
import app.cyletec.mvp.model.entiry.CyletecSaveData
import app.cyletec.mvp.model.entiry.Challenge
import app.cyletec.mvp.model.entiry.ChallengeLog
import app.cyletec.mvp.model.entiry.CharityPointsHistoryModel
import app.cyletec.mvp.model.entiry.CharityPointsWayModel
import app.cyletec.mvp.model.entiry.CreateOrderCommand
import app.cyletec.mvp.model.entiry.DailyStatusModel
import app.cyletec.mvp.model.entiry.DeleteUserReasonData
import app.cyletec.mvp.model.entiry.Discover
import app.cyletec.mvp.model.entiry.DiscoverData
import app.cyletec.mvp.model.entiry.DiscoverLearningModel
import app.cyletec.mvp.model.entiry.DonationAnnouncementModel
import app.cyletec.mvp.model.entiry.DonationBookDataBean
import app.cyletec.mvp.model.entiry.DonationBookModel
import app.cyletec.mvp.model.entiry.DonorsListExtData
import app.cyletec.mvp.model.entiry.Event
import app.cyletec.mvp.model.entiry.EventLog
import app.cyletec.mvp.model.entiry.FinishPageData
import app.cyletec.mvp.model.entiry.GetTokenCommand
import app.cyletec.mvp.model.entiry.History
import app.cyletec.mvp.model.entiry.HomeMeModel
import app.cyletec.mvp.model.entiry.InviteModel
import app.cyletec.mvp.model.entiry.LearningPathDetailModel
import app.cyletec.mvp.model.entiry.LearningProgress
import app.cyletec.mvp.model.entiry.Library
import app.cyletec.mvp.model.entiry.LibraryBookeysDashboard
import app.cyletec.mvp.model.entiry.MsgDataBean
import app.cyletec.mvp.model.entiry.MsgListItemBean
import app.cyletec.mvp.model.entiry.NotifyConfigDataBean
import app.cyletec.mvp.model.entiry.PhoneBind
import app.cyletec.mvp.model.entiry.ProductsData
import app.cyletec.mvp.model.entiry.SettingEmailCommand
import app.cyletec.mvp.model.entiry.SettingNotifyCommand
import app.cyletec.mvp.model.entiry.SmsCheck
import app.cyletec.mvp.model.entiry.Subscription
import app.cyletec.mvp.model.entiry.User
import app.cyletec.mvp.model.entiry.VipRecommend
import app.cyletec.mvp.model.entiry.WeiXinPaySign
import app.cyletec.mvp.model.entiry.WeiXinPaySubscription
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A path that begins with a slash is resolved against the host of the Retrofit base URL and drops
 * any path the base URL carries. A path without the leading slash is appended to the base URL's
 * path instead.
 */
interface UserService {

    @GET("/user/info")
    fun getUserInfo(): Observable<User>

    @GET("/user/detail")
    fun getUserDetail(): Observable<User>

    /**
     * userId fills the path segment and is URL-encoded. The body is serialized by the converter
     * registered on the Retrofit instance, so it can be any object that converter handles.
     */
    @PATCH("/user/{userId}")
    fun patchUserInfo(
        @Path("userId") userId: String,
        @Body body: @JvmSuppressWildcards Any
    ): Observable<User>

    @GET("/report/weekly/last")
    fun getWeekly(): Observable<BKWeeklyModel>

    @GET("/report/focus")
    fun getFocusInfo(): Observable<List<BkUserFocusModel>>


    /**
     * The endpoint model goes in the body of a PUT, and the saved model is decoded from the
     * response.
     */
    @PUT("/user/endpoint")
    fun putEndpoint(@Body endpoint: BKEndpointModel): Observable<BKEndpointModel>

    @PUT(" /quiz/book/{bookId}")
    fun putQuizLog(
        @Path("bookId") bookId: String,
        @Query("answerTime") answerTime: Long,
        @Query("questionCount") questionCount: Int,
        @Query("correctCount") correctCount: Int
    ): Observable<Any>

    @GET("/user/reward/invite")
    fun getInviteInfo(): Observable<InviteModel>

    /**
     * Both values travel as query parameters on a PUT with no body. For example, 120 and 0 give
     * /app/log/use?useTime=120&useNightTime=0.
     */
    @PUT("/app/log/use")
    fun putUseLog(
        @Query("useTime") useTime: Long,
        @Query("useNightTime") useNightTime: Long
    ): Observable<Any>

    @PUT("/app/log/open")
    fun putOpenLog(): Observable<Any>

    @PUT("/app/log/share")
    fun putShareLog(): Observable<Any>

    /**
     * The whole list is sent as one request body, so a batch of study-time entries needs a single
     * call. An empty list still sends a request.
     */
    @PUT("/app/log/learn")
    fun putStudyTime(@Body times: List<BKStudyTimeModel>): Observable<Any>

    /**
     * Only bookId and sectionId are path segments. The highlighted text, its index range, its type
     * and its note all go in the query string, so every value is URL-encoded and long content
     * makes the URL long. For example, b1, s2, 10 and 25 give
     * /highlight/b1/s2?beginIndex=10&content=…&endIndex=25&type=…&note=…, with the parameters in
     * declaration order.
     */
    @PUT("/highlight/{bookId}/{sectionId}")
    fun addHighlight(
        @Path("bookId") bookId: String,
        @Path("sectionId") sectionId: String,
        @Query("beginIndex") beginIndex: Int,
        @Query("content") content: String,
        @Query("endIndex") endIndex: Int,
        @Query("type") type: Int,
        @Query("note") note: String
    ): Observable<BKHighlightModel>

    @DELETE("/highlight/{id}")
    fun deleteHighlight(
        @Path("id") id: String
    ): Observable<String>

    /**
     * Only the note is sent, as a query parameter, and the updated highlight comes back.
     */
    @PATCH("/highlight/{id}")
    fun updateNote(
        @Path("id") id: String,
        @Query("note") note: String
    ): Observable<BKHighlightModel>

    @GET("/highlight/book/{id}")
    fun getHighlightList(
        @Path("id") id: String
    ): Observable<List<BKHighlightModel>>

    @GET("/highlight/tree/book")
    fun getHighlightBook(): Observable<List<BKHighlightBookModel>>

    @GET("/discover/home")
    @Headers("Domain-Name: user")
    fun defaultDiscover(
        @Query("boardingBookTag") boardingBookTag: List<String>
    ): Observable<Discover>

    /**
     * bookTags follows the same repeat rule, and id picks the page. For example, id x with tags
     * [t1] requests /discover/x?bookTags=t1.
     */
    @GET("/discover/{id}")
    @Headers("Domain-Name: user")
    fun findDiscover(
        @Path("id") id: String,
        @Query("bookTags") bookTags: List<String>
    ): Observable<Discover>

    @GET("/library/me")
    @Headers("Domain-Name: user")
    fun findLibrary(): Observable<List<Library>>

    // Retrofit only accepts a body on DELETE through @HTTP
    @HTTP(hasBody = true, method = "DELETE", path = "/highlight")
    fun batchDeleteHighlight(
        @Body ids: List<String>
    ): Observable<Any>

    /**
     * The Kotlin name is bookIds but the query name is bookId. Ids [a,b] are sent as
     * ?bookId=a&bookId=b on a POST with no body.
     */
    @POST("/library/save-book-list")
    fun saveBookList(
        @Query("bookId") bookIds: List<String>
    ): Observable<Any>

    @HTTP(hasBody = true, method = "DELETE", path = "/library")
    @Headers("Domain-Name: user")
    fun deleteLibrary(
        @Body bookIds: List<String>
    ): Observable<Any>

    /**
     * userId goes in the path, and all the book ids travel together as one list in the body.
     */
    @Headers("Domain-Name: user")
    @POST("/history/offline/{userid}")
    fun offlineHistory(
        @Path("userid") userId: String,
        @Body bookIds: List<String>
    ): Observable<Any>

    /**
     * All four values are path segments, and the Int action is written as text. For example, u, b,
     * s and 2 give /history/u/b/s/2.
     */
    @Headers("Domain-Name: user")
    @POST("/history/{userid}/{bookid}/{sectionid}/{action}")
    fun createHistory(
        @Path("userid") userId: String,
        @Path("bookid") bookId: String,
        @Path("sectionid") sectionId: String,
        @Path("action") action: Int
    ): Observable<Any>


    /**
     * The user id is sent as a USER_ID request header, not in the path or the query.
     */
    @GET("/history/me")
    fun myHistory(
        @Header("USER_ID") userId: String
    ): Observable<List<History>>


    @Headers("Domain-Name: user")
    @POST("/library/{userId}/{bookId}")
    fun createLibrary(
        @Path("userId") userId: String,
        @Path("bookId") bookId: String
    ): Observable<Any>


    /**
     * Here USER_ID is a query parameter, unlike the USER_ID header in myHistory and smsCheck. All
     * three values go in the URL of a POST with no body.
     */
    @POST("/google/subscription")
    fun subscription(
        @Query("USER_ID") userId: String,
        @Query("id") id: String,
        @Query("token") token: String
    ): Observable<Subscription>

    /**
     * A raw RequestBody is written exactly as given, without the converter, so the caller sets its
     * content and media type. The other RequestBody methods below work the same way.
     */
    @POST("/google/ask")
    fun askReceipt(
        @Body body: RequestBody
    ): Observable<Subscription>

    @POST("/google/bind")
    fun bindReceipt(
        @Body body: RequestBody
    ): Observable<Subscription>

    @POST("/huawei/ask")
    fun askHwReceipt(
        @Body body: RequestBody
    ): Observable<Subscription>

    /**
     * Unlike the other huawei calls, this one takes any object for the converter to serialize and
     * decodes an untyped result.
     */
    @POST("/huawei/subscription")
    fun hwSubscription(
        @Body body: Any
    ): Observable<Any>

    @POST("/huawei/bind")
    fun hwBindSubscription(
        @Body body: RequestBody
    ): Observable<Subscription>

    @POST("/ums/user/sms/send")
    fun hwBindPhone(
        @Body body: RequestBody
    ): Observable<PhoneBind>

    /**
     * token and verificationCode go in the query string, while the user id goes in the USER_ID
     * header.
     */
    @GET("/ums/user/sms/check")
    fun smsCheck(
        @Query("token") token: String,
        @Header("USER_ID") userId: String,
        @Query("verificationCode") verificationCode: String
    ): Observable<SmsCheck>

    @GET("/ums/user/is-member")
    fun isMember(): Observable<BaseResponseData<Boolean>>

    @GET("/coupon/redemption/{no}")
    fun redemption(
        @Path("no") no: String
    ): Observable<Map<String, Any>>

    @POST("/user/delete-account")
    fun deleteAccount(): Observable<BaseResponse<Boolean>>


    @GET("/alipay/getProducts")
    fun getProducts(): Observable<BaseResponse<List<ProductsData>>>

    @GET("/weixin/getProducts")
    fun getWxProducts(): Observable<BaseResponse<List<ProductsData>>>


    /**
     * The same CreateOrderCommand body is posted to both the alipay and weixin payAndSign paths.
     * The alipay call expects a String inside BaseResponse, and the weixin call expects a
     * WeiXinPaySign.
     */
    @POST("/alipay/payAndSign")
    fun payAndSign(
        @Body commond: CreateOrderCommand
    ): Observable<BaseResponse<String>>

    @POST("/weixin/payAndSign")
    fun wxPayAndSign(
        @Body commond: CreateOrderCommand
    ): Observable<BaseResponse<WeiXinPaySign>>

    /**
     * Each bind call posts a BindCommand and decodes a subscription type that belongs to its
     * provider. Unlike payAndSign, the response is not wrapped in BaseResponse.
     */
    @POST("/alipay/bind")
    fun bindOrderInfo(
        @Body command: BindCommand
    ): Observable<AlipaySubscription>

    @POST("/weixin/bind")
    fun bindWxOrderInfo(
        @Body command: BindCommand
    ): Observable<WeiXinPaySubscription>

    /**
     * A POST with no parameters and no body.
     */
    @POST("/alipay/getAuthInfo")
    fun getAliAuthInfo(
    ): Observable<BaseResponse<String>>

    @POST("/alipay/getToken")
    fun getAliToken(
        @Body command: GetTokenCommand
    ): Observable<BaseResponse<String>>

    @POST("/weixin/getToken")
    fun getWxToken(
        @Body command: GetTokenCommand
    ): Observable<BaseResponse<String>>


    //Boarding
    @GET("/bookTag/book/boarding")
    fun randomBook(
        @Query("bookTagId") bookTagIds: List<String>
    ): Observable<List<BoardingSubCategoryBooksItem>>

    @POST("/ums/user/boarding")
    fun updateBoarding(
        @Body command: BoardingCommand
    ): Observable<BaseResponseData<Boolean>>

    //Challenge 21
    @GET("/challenge/")
    fun getChallengeList(): Observable<List<Challenge>>


    /**
     * Retrofit leaves out a query parameter whose value is null, so null for isShowAtDiscover or
     * planLearnMinTime drops it from the URL. For example, (null, 15, ["t"]) requests
     * ?planLearnMinTime=15&bookTags=t.
     */
    @GET("/challenge/21/last-has-book-tag")
    fun getChallengeLastData(
        @Query("isShowAtDiscover") isShowAtDiscover: Boolean?,
        @Query("planLearnMinTime") planLearnMinTime: Int?,
        @Query("bookTags") bookTags: List<String>
    ): Observable<BKChallengeMainModel>

    @PUT("/challenge/21/join-has-book-tag")
    fun putChallengeLastJoinData(): Observable<Any>

    @GET("/challenge/21/failure/{id}")
    fun getChallengeFailureData(@Path("id") id: String): Observable<Any>


    /**
     * The Int status is written into the path, so 1 gives /challenge/21/log/1, and a list of
     * challenge models comes back.
     */
    @GET("/challenge/21/log/{status}")
    fun getChallengeLastStatusData(@Path("status") status: Int): Observable<List<BKChallengeMainModel>>

    /**
     * A PUT with the id in the path and no body, decoded as a Boolean inside BaseResponseData.
     */
    @PUT("/ums/challenge/finish/{id}")
    fun getChallengeSuccessData(@Path("id") id: String): Observable<BaseResponseData<Boolean>>

    /**
     * This path has no leading slash, so it is appended to the base URL's path rather than
     * replacing it. Title and author go as query parameters.
     */
    @PUT("ums/feedback/want-read-book")
    fun putBook(
        @Query("bookTitle") bookTitle: String,
        @Query("bookAuthor") bookAuthor: String
    ): Observable<BaseResponseData<Boolean>>


    @GET("/challenge/log/last")
    fun getChallengeLogLast(): Observable<ChallengeLog>

    @GET("/challenge/log")
    fun getChallengeLogList(): Observable<List<ChallengeLog>>

    /**
     * challengeId fills the path. The join, cancel, failure and finish calls each POST with no
     * body and decode the resulting ChallengeLog.
     */
    @POST("/challenge/{challengeId}/join")
    fun joinChallenge(
        @Path("challengeId") challengeId: String,
    ): Observable<ChallengeLog>

    @POST("/challenge/{challengeId}/cancel")
    fun cancelChallenge(
        @Path("challengeId") challengeId: String,
    ): Observable<ChallengeLog>

    @POST("/challenge/{challengeId}/failure")
    fun failureChallenge(
        @Path("challengeId") challengeId: String,
    ): Observable<ChallengeLog>

    /**
     * Both path values are URL-encoded, so a space in a user name is sent as %20 and the path
     * stays intact.
     */
    @POST("/challenge/{challengeId}/finish/{userName}")
    fun finishChallenge(
        @Path("challengeId") challengeId: String,
        @Path("userName") userName: String
    ): Observable<ChallengeLog>

    //BMS

    @POST("/bms/study-plan/{id}/join")
    fun joinLearningPath(
        @Path("id") id: String,
    ): Observable<BaseResponseData<Boolean>>

    /**
     * The study-plan join, cancel and finish calls all POST to the plan id's path with no body and
     * return a Boolean inside BaseResponseData.
     */
    @POST("/bms/study-plan/{id}/cancel")
    fun removeOnGoingLearningPath(
        @Path("id") id: String,
    ): Observable<BaseResponseData<Boolean>>


    @POST("/bms/study-plan/{id}/finish")
    fun finishLearningPath(
        @Path("id") id: String,
    ): Observable<BaseResponseData<Boolean>>

    @GET("/bms/study-plan/list")
    fun queryLearningPathList(): Observable<BaseResponseData<List<DiscoverLearningModel>>>

    @GET("/bms/study-plan/{id}")
    fun queryLearningPathDetail(
        @Path("id") id: String,
    ): Observable<BaseResponseData<LearningPathDetailModel>>

    /**============== UMS ===============================*/
    @GET("/ums/home/me")
    fun getUserHomeMe(): Observable<BaseResponseData<HomeMeModel>>

    /**
     * Because of the Kotlin default, a caller that omits productVersion still sends
     * productVersion=1. Passing 2 gives /event/current?productVersion=2.
     */
    @GET("/event/current")
    fun getEventCurrent(
        @Query("productVersion") productVersion: Int = 1
    ): Observable<Event>

    /**
     * A PUT with the event id in the path and no body, returning the EventLog.
     */
    @PUT("/event/current/{id}")
    fun joinEventCurrent(
        @Path("id") id: String
    ): Observable<EventLog>

    @GET("/ums/message/{id}")
    fun msgDetail(
        @Path("id") id: String
    ): Observable<BaseResponseData<MsgListItemBean>>

    /**
     * Paging and sorting are plain query parameters. For example, 0, 20 and s give
     * ?page=0&size=20&sort=s, and the sort text is passed through apart from URL encoding.
     */
    @GET("/ums/message")
    fun msgList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Observable<BaseResponseData<MsgDataBean>>

    @POST("/ums/message/{id}/open")
    fun markMsgOpen(
        @Path("id") id: String
    ): Observable<BaseResponseData<Boolean>>

    /**
     * One POST marks every message as opened and returns an Int inside BaseResponseData.
     */
    @POST("/ums/message/all/open")
    fun markAllMsgOpen(): Observable<BaseResponseData<Int>>

    @GET("/ums/message/count/unread")
    fun msgUnOpenCount(): Observable<BaseResponseData<Int>>

    /**
     * Deletes one message by id. The blacklist and saved-book removals further down use the same
     * DELETE form with the id in the path.
     */
    @DELETE("/ums/message/{id}")
    fun deleteMsg(
        @Path("id") id: String
    ): Observable<BaseResponseData<Boolean>>


    // setting

    @GET("/ums/setting/notify")
    fun queryNotifyConfig(): Observable<BaseResponseData<NotifyConfigDataBean>>

    @PATCH("/ums/setting/notify")
    fun updateNotifyConfig(@Body command: SettingNotifyCommand): Observable<BaseResponseData<Boolean>>

    @PATCH("/ums/setting/email")
    fun configureEmail(@Body command: SettingEmailCommand): Observable<BaseResponseData<Boolean>>

    // block user

    @GET("/ums/blacklist")
    fun requestBlockList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<BaseResponseData<BlockDataBean>>

    /**
     * The target user id travels as the targetUserId query parameter on a PUT. deleteBlockUser
     * instead takes an id in the path.
     */
    @PUT("/ums/blacklist/add")
    fun addBlock(
        @Query("targetUserId") userId: String
    ): Observable<BaseResponseData<BlockUserBean>>

    @DELETE("/ums/blacklist/{id}")
    fun deleteBlockUser(
        @Path("id") id: String
    ): Observable<BaseResponseData<Boolean>>


    // Charity
    @PUT("/ums/public-welfare/donation-book")
    fun donationBook(
        @Query("donors") donors: String
    ): Observable<BaseResponseData<DonationBookModel>>

    /**
     * Both donation list calls take the same four query parameters and decode the same type. They
     * differ only in path, and isLatest is sent as true or false.
     */
    @GET("/ums/public-welfare/donation-list")
    fun requestDonationList(
        @Query("isLatest") isLatest: Boolean,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<BaseResponseData<DonorsListExtData>>

    @GET("/ums/public-welfare/donation-list-ext")
    fun requestDonationListExt(
        @Query("isLatest") isLatest: Boolean,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<BaseResponseData<DonorsListExtData>>

    @GET("/ums/public-welfare/donation-notion")
    fun requestDonationAnnouncement(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<BaseResponseData<DonationAnnouncementModel>>

    @GET("/ums/public-welfare/donation-record")
    fun donationBookRecord(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<BaseResponseData<DonationBookDataBean>>

    @PUT("/ums/point/viewed-public-welfare")
    fun viewCharity(): Observable<BaseResponseData<Boolean>>

    @GET("/ums/public-welfare/detail")
    fun getPointsWay(): Observable<BaseResponseData<CharityPointsWayModel>>

    @GET("/ums/point/record")
    fun getPointsHistoryList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<BaseResponseData<CharityPointsHistoryModel>>

    /**
     * A Boolean path value is written as its text, so true gives /ums/point/enable-status/true.
     */
    @PUT("/ums/point/enable-status/{status}")
    fun charityStatus(
        @Path("status") status: Boolean
    ): Observable<BaseResponseData<Boolean>>

    /**
     * The three point-award calls differ only in path. Each sends sourceId as a query parameter on
     * a PUT and returns a Boolean result.
     */
    @PUT("/ums/point/share-point")
    fun addSharePointsCharity(
        @Query("sourceId") sourceId: String
    ): Observable<BaseResponseData<Boolean>>

    @PUT("/ums/point/quote-point")
    fun addQuotePointsCharity(
        @Query("sourceId") sourceId: String
    ): Observable<BaseResponseData<Boolean>>

    @PUT("/ums/point/card-point")
    fun addCardPointsCharity(
        @Query("sourceId") sourceId: String
    ): Observable<BaseResponseData<Boolean>>

    // Finish Book

    @GET("/ums/library/finished/all")
    fun libraryBookeysFinishedList(): Observable<BaseResponseData<List<CyletecFinishedData>>>

    @GET("/ums/library/saved/all")
    fun libraryBookeysSaveList(): Observable<BaseResponseData<List<CyletecSaveData>>>

    @POST("/ums/library/book/{bookId}")
    fun libraryAddSaveBook(
        @Path("bookId") bookId: String
    ): Observable<BaseResponseData<Boolean>>

    @DELETE("/ums/library/book/{bookId}")
    fun libraryDeleteSaveBook(
        @Path("bookId") bookId: String
    ): Observable<BaseResponseData<Boolean>>

    @GET("/ums/history/library/book-records")
    fun libraryBookeysRecord(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Observable<BaseResponseData<BookRecordsData>>

    @GET("/ums/library/dashboard")
    fun libraryBookeysDashboard(): Observable<BaseResponseData<LibraryBookeysDashboard>>

    @GET("/ums/library/mark-count")
    fun finishBookMarkCount(): Observable<BaseResponseData<Int>>

    @POST("/ums/library/finished/{bookId}/expand-info")
    fun loadBookFinishExpandInfo(
        @Path("bookId") bookId: String
    ): Observable<BaseResponseData<FinishPageData>>

    /**
     * isMark travels as a query parameter next to the book id in the path, and the response
     * carries an Int inside BaseResponseData.
     */
    @POST("/ums/library/finished/{bookId}")
    fun libraryMarkFinished(
        @Path("bookId") bookId: String,
        @Query("isMark") isMark: Boolean
    ): Observable<BaseResponseData<Int>>

    /**
     * Unlike the ums library calls, this one decodes a bare list of BookDetail with no
     * BaseResponseData wrapper.
     */
    @GET("/library/mark")
    fun getFinished(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<List<BookDetail>>

    @GET("/ums/challenge/learn-progress")
    fun discoverLearnProgress(): Observable<BaseResponseData<LearningProgress>>

    @GET("/ums/daily-goals/status")
    fun getDiscoverDailyGoal(): Observable<BaseResponseData<DailyStatusModel>>

    /**
     * The new goal goes in minutes as a query parameter, so 30 gives ?planTimeInMinutes=30, and
     * the updated daily status comes back.
     */
    @PUT("/ums/daily-goals/plan-time")
    fun updateDailyGoalPlanTime(
        @Query("planTimeInMinutes") planTimeInMinutes: Int
    ): Observable<BaseResponseData<DailyStatusModel>>

    /**
     * bookTagIds is a single String, so it is sent as one value. List parameters elsewhere repeat
     * the name for each element instead.
     */
    @GET("/ums/home/app")
    fun discoverHome(
        @Query("bookTagIds") bookTagIds: String,
        @Query("showOnGoingStudyPlan") showOnGoingStudyPlan: Boolean,
    ): Observable<BaseResponseData<DiscoverData>>

    @GET("/bms/book/member-referral")
    fun vipRecommend(): Observable<BaseResponseData<VipRecommend>>

    @GET("/gift")
    fun getGiftCard(): Observable<List<BKGiftCardModel>>

    @GET("/badge/latest")
    fun getBadgeLogLast(): Observable<List<Badge>>


    /**
     * The AppLogCommon body is serialized by the converter and sent with a PUT.
     */
    @PUT("/app/log/deleteUserReason")
    fun deleteUserReason(@Body body: AppLogCommon): Observable<DeleteUserReasonData>


    /**
     * badgeLogId fills the path of a POST with no body, and the BadgeLog is returned.
     */
    @POST("/badge/check/{badgeLogId}")
    fun checkBadgeLog(@Path("badgeLogId") badgeLogId: String): Observable<BadgeLog>


}
