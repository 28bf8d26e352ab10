/*
 * Pages through topic rewards and redeems one by coupon number; redeemStatus reports the outcome
 * with a list position, and a success dialog shows a time string.
 */
package app.cyletec.mvp.contract

import app.cyletec.Constants
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.RedeemCouponBean
import app.cyletec.mvp.model.entiry.TopicRewardListBean

import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView

import io.reactivex.Observable

interface TopicRewardListContract {
    interface View : IView {
        fun finishRefresh()
        fun finishLoadMore()
        fun redeemStatus(status: Boolean, listPosition: Int)
        fun setTopicRewardList(loadType: Constants.LOAD_TYPE, topicRewardListBean: TopicRewardListBean)
        fun showRedeemAwardSuccessDialog(time: String)
    }

    interface Model : IModel {
        /**
         * Both payloads are nullable inside the wrapper, yet setTopicRewardList takes a non-null
         * bean, so a null has to be handled before the view is called.
         */
        fun requestTopicRewardList(pageNum: Int, pageSize: Int): Observable<BaseResponseData<TopicRewardListBean?>>
        fun redeemTopicReward(couponNo: String): Observable<BaseResponseData<RedeemCouponBean?>>
    }
}
