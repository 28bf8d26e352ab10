/*
 * Sign-in outcome callbacks with no model requests: success carries the User, failure carries
 * nothing.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.User
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView

interface WelcomeContract {
    interface View : IView {
        fun onSignInSuccess(t: User)
        fun onSignInFail()
    }

    interface Model : IModel
}
