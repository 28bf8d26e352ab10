/*
 * Model of the topic reward list. Both calls go to TopicService, which is fetched through the
 * repository manager on every access. Each result is cast to an Observable whose data type is
 * nullable. Generics are erased, so the cast checks nothing at run time, and the class-level
 * suppression silences the unchecked-cast warning for both.
 */
package app.cyletec.mvp.model

import android.app.Application

import app.cyletec.mvp.contract.TopicRewardListContract
import app.cyletec.mvp.model.api.service.TopicService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.RedeemCouponBean
import app.cyletec.mvp.model.entiry.TopicRewardListBean

import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel

import com.google.gson.Gson

import io.reactivex.Observable

import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class TopicRewardListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TopicRewardListContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    private val service get() = mRepositoryManager.obtainRetrofitService(TopicService::class.java)

    /**
     * The sort order is fixed here as topicNumber descending, so callers choose only the page
     * number and page size.
     */
    override fun requestTopicRewardList(pageNum: Int, pageSize: Int): Observable<BaseResponseData<TopicRewardListBean?>> =
        service.topicAwardList(pageNum, pageSize, "topicNumber,desc") as Observable<BaseResponseData<TopicRewardListBean?>>

    /**
     * The coupon number is passed as it is, and the redeem result is exposed with nullable data.
     */
    override fun redeemTopicReward(couponNo: String): Observable<BaseResponseData<RedeemCouponBean?>> =
        service.exchangeTopicAward(couponNo) as Observable<BaseResponseData<RedeemCouponBean?>>
}
