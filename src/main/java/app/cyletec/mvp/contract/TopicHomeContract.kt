/*
 * Supports a topic home screen with a header by topic id, a paged topic list, voting on a topic
 * and a check for whether a reward exists. The view takes the list still inside its
 * BaseResponseData wrapper, unlike the header, which arrives unwrapped and nullable.
 */
package app.cyletec.mvp.contract

import app.cyletec.Constants
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.TopicDataBean
import app.cyletec.mvp.model.entiry.TopicDetailBean

import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView

import io.reactivex.Observable

interface TopicHomeContract {
    interface View : IView {
        fun showNetErrorPage(flag: Boolean)
        fun finishRefresh()
        fun finishLoadMore()
        fun topicVoteResult()
        fun setTopicHeaderData(it: TopicDetailBean?)
        fun existReward(isHave: Boolean)
        fun setTopicListData(loadType: Constants.LOAD_TYPE, it: BaseResponseData<TopicDataBean>)
    }

    interface Model : IModel {
        fun isExistReward(): Observable<BaseResponseData<Boolean>>
        fun requestTopicHeaderData(topicId: String): Observable<BaseResponseData<TopicDetailBean>>
        /**
         * sort is nullable while type is not; topicVote takes an Int voteOption, unlike the String
         * rivalryVoteOption of the answer lists.
         */
        fun requestTopicList(page: Int, size: Int, sort: String?, type: String): Observable<BaseResponseData<TopicDataBean>>
        fun topicVote(topicId: String, voteOption: Int): Observable<BaseResponseData<Boolean>>
    }
}
