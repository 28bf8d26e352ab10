/*
 * Like sign-in, fetches the user info and reports success with the User or a bare failure, and can
 * also ask the view for a log-in dialog.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.User
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface SignUpContract {
    interface View : IView {
        fun onSignUpSuccess(t: User)
        fun onSignUpFail()
        fun showLogInDialog()
    }

    interface Model : IModel {
        fun getUserInfo(): Observable<User>
    }
}
