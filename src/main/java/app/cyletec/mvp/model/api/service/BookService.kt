/*
 * Declares the Retrofit endpoints for books, categories, collections, quotes, learning paths, idea
 * clips, rankings and search. Each endpoint returns an RxJava Observable of the parsed response.
 * Endpoints under /book, /collection, /quote, /category and /book-path return the entity directly,
 * while those under /bms and /ums wrap it in BaseResponseData. Only some methods carry a
 * Domain-Name header of book or user, so any request handling keyed on that header sees only
 * those. Nothing is stored here: callers pick a method, pass ids and paging, and subscribe.
 */
package app.cyletec.mvp.model.api.service

import app.cyletec.mvp.model.entiry.BKLearContentModel
import app.cyletec.mvp.model.entiry.BKMainCategoryModel
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BkLearningPathV2Model
import app.cyletec.mvp.model.entiry.BookCollection
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookListModel
import app.cyletec.mvp.model.entiry.BookSearchListModel
import app.cyletec.mvp.model.entiry.IdeaClipsBookDetailBean
import app.cyletec.mvp.model.entiry.LibraryIdeaClipsModel
import app.cyletec.mvp.model.entiry.MindMapModel
import app.cyletec.mvp.model.entiry.OfflineBookMarkModel
import app.cyletec.mvp.model.entiry.Quote
import app.cyletec.mvp.model.entiry.QuoteCategories
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.model.entiry.QuoteListData
import app.cyletec.mvp.model.entiry.QuoteThemeData
import app.cyletec.mvp.model.entiry.RankDiscover
import app.cyletec.mvp.model.entiry.RankListData
import app.cyletec.mvp.model.entiry.ResCategory
import app.cyletec.mvp.model.entiry.SearchBookModel

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BookService {
    /**
     * The path has no leading slash, so it resolves against the base URL's own path, unlike the
     * slash-rooted paths below, which start at the host root.
     */
    @Headers("Domain-Name: book")
    @GET("book/category/{id}/sub")
    fun findBookCategory(@Path("id") id: String): Observable<List<BookDetail>>

    /**
     * Hits the same endpoint as findBookCategory but adds showSubCategoryListBySubType and reads
     * the body as one ResCategory instead of a list, so the two methods cannot be swapped for one
     * another.
     */
    @Headers("Domain-Name: book")
    @GET("book/category/{id}/sub")
    fun findBookCategoryByContainSub(
        @Path("id") id: String,
        @Query("showSubCategoryListBySubType") showSubCategoryListBySubType: Boolean
    ): Observable<ResCategory>

    @Headers("Domain-Name: book")
    @GET("/book/random/category/{categoryId}")
    fun findMarkBook(@Path("categoryId") categoryId: String): Observable<List<BookDetail>>

    @Headers("Domain-Name: book")
    @GET("/book/{id}")
    fun findBookDetail(@Path("id") id: String): Observable<BookDetail>

    @GET("/collection/status/1")
    @Headers("Domain-Name: book")
    fun findAllCollection(): Observable<List<BookCollection>>

    /**
     * Sent without a Domain-Name header, unlike the book and collection calls around it.
     */
    @GET("/category/main-category")
    fun findMainCategory(): Observable<List<BKMainCategoryModel>>

    @Headers("Domain-Name: user")
    @GET("/collection/me/{userId}")
    fun collectionMe(@Path("userId") userId: String): Observable<List<BookCollection>>

    @Headers("Domain-Name: book")
    @GET("/collection/{id}")
    fun findCollection(@Path("id") id: String): Observable<BookCollection>

    @Headers("Domain-Name: user")
    @GET("/quote/me")
    fun quoteMe(): Observable<List<Quote>>

    /**
     * Both values of status go to this one endpoint, and the body is typed Any, so nothing in the
     * reply is read as a typed result.
     */
    @Headers("Domain-Name: user")
    @POST("/collection/library/{id}")
    fun collectionLibrary(
        @Path("id") id: String,
        @Query("status") status: Boolean
    ): Observable<Any>

    /**
     * collectCard and deleteCardCollected share one path and differ only by HTTP method, POST
     * versus DELETE, each answering with a wrapped Boolean.
     */
    @POST("/bms/knowledge-card/group/{cardGroupId}/{cardId}/library")
    fun collectCard(@Path("cardGroupId") cardGroupId:String, @Path("cardId") cardId: String): Observable<BaseResponseData<Boolean>>
    @DELETE("/bms/knowledge-card/group/{cardGroupId}/{cardId}/library")
    fun deleteCardCollected(@Path("cardGroupId") cardGroupId:String, @Path("cardId") cardId: String): Observable<BaseResponseData<Boolean>>

    /**
     * Takes an id and status on the /quote path and answers with a plain string map, whereas
     * quoteCollect takes the same arguments on the /bms path with POST and a wrapped Boolean.
     */
    @GET("/quote/collect/{id}")
    fun collectQuote(@Path("id") id: String, @Query("status") status: Boolean): Observable<HashMap<String, String>>

    /**
     * Kotlin fills hasComingSoon with true when it is omitted. However, a call that passes only
     * content resolves to the one-argument searchBook at the end, because Kotlin prefers the
     * overload that needs no defaults. Pass hasComingSoon explicitly to reach this endpoint.
     */
    @GET("/book/search/{content}")
    fun searchBook(
        @Path("content") content: String,
        @Query("hasComingSoon") hasComingSoon: Boolean = true
    ): Observable<BookListModel>

    @GET("/bms/quote/tree/category")
    fun getTreeCategories(): Observable<BaseResponseData<List<QuoteCategories>>>


    @GET("/bms/quote/tree/theme")
    fun quoteTheme(): Observable<BaseResponseData<List<QuoteThemeData>>>

    /**
     * The Kotlin names differ from the names sent over the wire: topicId goes out as categoryId
     * and topNum as count.
     */
    @POST("/bms/quote/list-random")
    fun randomQuote(
        @Query("categoryId") topicId: String,
        @Query("count") topNum: Int,
        @Query("type") type: String
    ): Observable<BaseResponseData<List<QuoteData>>>

    @POST("/bms/quote/collect/{id}")
    fun quoteCollect(@Path("id") id: String, @Query("status") collect: Boolean): Observable<BaseResponseData<Boolean>>

    @GET("/bms/quote/collect")
    fun quoteCollectList(@Query("page") page: Int, @Query("size") size: Int): Observable<BaseResponseData<QuoteListData>>

    //learning
    @GET("/book-path/v2")
    fun getLearningList(@Query("page") page: Int = 0, @Query("size") size: Int = 10000): Observable<BkLearningPathV2Model>

    @GET("/book-path/{id}")
    fun getLearningDetailsList(@Path("id") id: String): Observable<BKLearContentModel>

    /**
     * Joining and cancelling are GET requests on the path id, and both answer with the same
     * BKLearContentModel as getLearningDetailsList.
     */
    @GET("/book-path/{id}/join")
    fun joinLearning(@Path("id") id: String): Observable<BKLearContentModel>

    @GET("/book-path/{id}/cancel")
    fun cancelLearning(@Path("id") id: String): Observable<BKLearContentModel>


    // idea clips
    @GET("/bms/knowledge-card-group/details")
    fun getIdeaClipsBook(@Query("ids") ids: String): Observable<BaseResponseData<List<IdeaClipsBookDetailBean>>>

    /**
     * Sent as POST, yet page and size travel in the query string and no body is sent.
     */
    @POST("/bms/knowledge-card/library")
    fun libraryIdeaClips(@Query("page") page: Int, @Query("size")size: Int): Observable<BaseResponseData<LibraryIdeaClipsModel>>

    /**
     * The whole list goes out as a single request body through the configured converter.
     */
    @POST("/ums/library/finished/offline")
    fun offlineMarkBook(@Body bookMark: List<OfflineBookMarkModel>): Observable<BaseResponseData<Boolean>>

    @GET("/bms/book/{bookId}/book-mind-map")
    fun getMindMapDetail(@Path("bookId") bookId: String): Observable<BaseResponseData<List<MindMapModel>>>

    @GET("/bms/book-rank/{id}")
    fun requestBookRank(@Path("id") id: String): Observable< BaseResponseData<RankListData> >

    /**
     * The Kotlin parameter named id fills the {type} segment.
     */
    @GET("/bms/book-rank/type/{type}")
    fun requestBookRankSearch(@Path("type") id: String): Observable< BaseResponseData<RankDiscover> >

    /**
     * The parameter named hasComingSoon is sent as the page query, so it takes a page number, not
     * a flag.
     */
    @GET("/bms/book/search")
    fun searchBookMore(
        @Query("content") content: String,
        @Query("page") hasComingSoon: Int,
        @Query("size") size: Int
    ): Observable<BaseResponseData<BookSearchListModel>>
    /**
     * Overloads searchBook by arity: a call with content alone lands here and gets the wrapped
     * SearchBookModel from /ums/home/search.
     */
    @GET("/ums/home/search")
    fun searchBook(
        @Query("content") content: String
    ): Observable<BaseResponseData<SearchBookModel>>
}
