/*
 * Gathers the profile summary, the latest badges and the latest challenge data for one screen, and
 * lets that screen change the daily goal.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BKChallengeMainModel
import app.cyletec.mvp.model.entiry.Badge
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DailyStatusModel
import app.cyletec.mvp.model.entiry.HomeMeModel
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

/** The Me tab: profile, daily goal, badges and the challenge's thank-you letters. */
interface MeContract {
    interface View : IView {
        fun setHomeMe(homeMe: HomeMeModel?)
        fun setBadge(badgeList: List<Badge>)
        /**
         * Takes non-null challenge data, while setHomeMe accepts a null profile.
         */
        fun getChallengeStatusData(data: BKChallengeMainModel)
    }

    interface Model : IModel {
        fun getUserHomeMe(): Observable<BaseResponseData<HomeMeModel>>
        fun getBadgeLogLast(): Observable<List<Badge>>
        fun getChallengeLastData(): Observable<BKChallengeMainModel>
        /**
         * The goal is sent as a whole number of minutes, for example 30 for half an hour, and the
         * reply wraps a DailyStatusModel rather than a HomeMeModel.
         */
        fun updateDailyGoalPlanTime(planTimeInMinutes: Int): Observable<BaseResponseData<DailyStatusModel>>
    }
}
