package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponse
import app.cyletec.mvp.model.entiry.User

/** NewWelcome2Activity as WelcomePresenter's view: the WeChat and Alipay sign-in steps; the contract's results land in its own calls. */
interface WelcomeView : WelcomeContract.View {
    fun onError()
    fun resetLoginViews()
    fun startLoginAnimation()
    fun onAliAuthInfo(baseResponse: BaseResponse<String>)
    fun onLoginSuccess(user: User)

    override fun onSignInSuccess(t: User) = onLoginSuccess(t)
    override fun onSignInFail() = onError()
}
