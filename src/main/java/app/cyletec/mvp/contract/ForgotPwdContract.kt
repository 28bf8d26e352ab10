/*
 * The model only fetches User info, and the view can enable a countdown timer and be told that
 * sign-in succeeded.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.User
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface ForgotPwdContract {
    interface View : IView {
        fun enableCountTimer()
        fun onSignInSuccess()
    }

    interface Model : IModel {
        fun getUserInfo(): Observable<User>
    }
}
