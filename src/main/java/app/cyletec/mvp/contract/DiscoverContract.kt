/*
 * Gathers the calls behind a feed screen: the model fetches home data by tag ids, the daily goal,
 * HomeMeModel, the unread message count, random quotes and a topic header, and sends a topic vote,
 * each wrapped in BaseResponseData. The view has matching setters plus calls to show and hide a
 * circular loading indicator.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DailyStatusModel
import app.cyletec.mvp.model.entiry.DiscoverData
import app.cyletec.mvp.model.entiry.Event
import app.cyletec.mvp.model.entiry.EventLog
import app.cyletec.mvp.model.entiry.HomeMeModel
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.model.entiry.TopicDetailBean
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface DiscoverContract {
    interface View : IView {
        fun getDiscoverDailyGoal(model: DailyStatusModel?)
        fun getUnReadMessageCount(count: Int)
        fun showCircleLoading()
        fun hideCircleLoading()
        fun setEventDate(event: Event?)
        fun setHomeMe(homeMe: HomeMeModel?)
        fun setJoinEvent(eventLog: EventLog?)
        fun setNewDiscoverData(data: DiscoverData?)
        /**
         * setQuoteDate takes no argument, unlike the List<QuoteData> that randomQuote returns.
         */
        fun setQuoteDate()
        fun setTopicHeaderData(bean: TopicDetailBean?)
        /**
         * Receives the voted topic id rather than the Boolean that topicVote returns.
         */
        fun topicVoteResult(voteTopicId: String)
    }

    interface Model : IModel {
        fun discoverHome(bookTagIds: String, showOnGoingStudyPlan: Boolean): Observable<BaseResponseData<DiscoverData>>
        fun discoverDailyGoal(): Observable<BaseResponseData<DailyStatusModel>>
        fun getHomeMe(): Observable<BaseResponseData<HomeMeModel>>
        fun msgUnOpenCount(): Observable<BaseResponseData<Int>>
        fun randomQuote(categoryId: String, count: Int, type: String): Observable<BaseResponseData<List<QuoteData>>>
        fun requestTopicHeaderData(topicId: String): Observable<BaseResponseData<TopicDetailBean>>
        fun topicVote(topicId: String, voteOption: Int): Observable<BaseResponseData<Boolean>>
    }
}
