/*
 * Drives a topic page: a header loaded by topic id, a paged answer list ordered by recommendation
 * or by time and filtered by rivalryVoteOption, likes on answers and comments, deletion, user
 * blocking and paged comment loading under each answer. View callbacks address rows by list
 * position, so each result names the position it applies to.
 */
package app.cyletec.mvp.contract

import app.cyletec.Constants
import app.cyletec.mvp.model.entiry.AnswerListBean
import app.cyletec.mvp.model.entiry.AnswerListVotedBean
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BlockUserBean
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.model.entiry.TopicAnswerCommentDataBean
import app.cyletec.mvp.model.entiry.TopicDetailBean

import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView

import io.reactivex.Observable

interface TopicDetailContract {
    interface View : IView {
        fun showNetErrorPage(isVisibility: Boolean)
        fun finishRefresh()
        fun finishLoadMore()
        fun updateHeaderUI(topicDetailBean: TopicDetailBean?)
        fun updateAnswerListAdapter(answerListBean: AnswerListBean?, loadType: Constants.LOAD_TYPE)
        /**
         * Answers are parent nodes and comments are child nodes; both updates take the new liked
         * state and the row position.
         */
        fun updateParentNodeUI(item: AnswerListVotedBean, isLiked: Boolean, position: Int)
        fun updateChildNodeUI(commentBean: CommentBean, isLiked: Boolean, position: Int)
        /**
         * Receives more comments for one answer by topicAnswerId; commentOffset is a Long like the
         * offset of requestMoreComment.
         */
        fun addMoreComment(topicAnswerId: String, data: TopicAnswerCommentDataBean?, position: Int, commentOffset: Long)
        fun deleteAnswerOrCommentSuccess(type: Int, position: Int)
        fun dialogShowSwitchOperation(type: Int, id: String, position: Int)
    }

    interface Model : IModel {
        fun requestHeaderData(topicId: String): Observable<BaseResponseData<TopicDetailBean>>
        /**
         * Both answer-list requests take identical arguments; only the method chosen decides the
         * order.
         */
        fun topicAnswerListOrderByRecommend(topicId: String, page: Int, size: Int, rivalryVoteOption: String): Observable<BaseResponseData<AnswerListBean>>
        fun topicAnswerListOrderByTime(topicId: String, page: Int, size: Int, rivalryVoteOption: String): Observable<BaseResponseData<AnswerListBean>>
        fun approvalChoose(topicAnswerId: String, approvalStatus: Boolean): Observable<BaseResponseData<Boolean>>
        fun commentLikeStatus(topicCommentId: String, likeStatus: Boolean): Observable<BaseResponseData<Boolean>>
        fun deleteTopic(topicAnswerId: String): Observable<BaseResponseData<Boolean>>
        fun deleteComment(topicCommentId: String): Observable<BaseResponseData<Boolean>>
        fun addBlockUser(targetUserId: String): Observable<BaseResponseData<BlockUserBean>>
        /**
         * Comments are paged by limit and a Long offset rather than by the page and size used for
         * the answer list.
         */
        fun requestMoreComment(topicAnswerId: String, limit: Int, offset: Long): Observable<BaseResponseData<TopicAnswerCommentDataBean>>
    }
}
