/*
 * Runs the password reset through LocalAWSMobileClient. sendVerifyCode requests a code;
 * confirmForgotPassword sets the new password, signs in and hands off to loadUser. Client
 * callbacks reach the view only through runOnMain. loadUser stores the client's id token as a
 * "cognito" token, fetches the user, then logs in or out. Loading shows at the start of each flow
 * and is hidden by a failure callback or by loadUser's doFinally.
 */
package app.cyletec.mvp.presenter

import android.app.Activity
import android.app.Application
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.ForgotPwdContract
import app.cyletec.mvp.model.entiry.User
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.LocalAWSMobileClient
import com.amazonaws.mobile.client.results.ForgotPasswordResult
import com.amazonaws.mobile.client.results.SignInResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ForgotPwdPresenter @Inject constructor(model: ForgotPwdContract.Model, rootView: ForgotPwdContract.View) :
    BasePresenter<ForgotPwdContract.Model, ForgotPwdContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    /** Has Cognito e-mail a verification code; the view then moves to its second step. */
    fun sendVerifyCode(email: String) {
        mRootView.showLoading()
        LocalAWSMobileClient.getInstance().forgotPassword(email, object : Callback<ForgotPasswordResult> {
            // runOnMain posts the view calls to the main thread, whichever thread the client calls
            // back on.
            override fun onResult(result: ForgotPasswordResult) = runOnMain {
                mRootView.hideLoading()
                mRootView.enableCountTimer()
            }

            override fun onError(e: Exception) = runOnMain {
                mRootView.hideLoading()
                mRootView.showMessage(e.message ?: "")
            }
        })
    }

    /** Sets the new password with the code, then signs in with it and reads the user (GET /user/info). */
    fun confirmForgotPassword(activity: Activity, email: String, password: String, code: String, needToast: (String) -> Unit) {
        mRootView.showLoading()
        val client = LocalAWSMobileClient.getInstance()
        // Both steps share this, so a failed reset and a failed sign-in end alike: loading hidden,
        // message to needToast.
        val fail = { e: Exception ->
            runOnMain {
                mRootView.hideLoading()
                needToast(e.message ?: "")
            }
        }
        client.confirmForgotPassword(email, password, code, object : Callback<ForgotPasswordResult> {
            // Sign-in starts from the reset's success callback, so it only runs once the new
            // password is set.
            override fun onResult(result: ForgotPasswordResult) = client.signIn(email, password, null, object : Callback<SignInResult> {
                // Loading stays up here; loadUser's doFinally hides it.
                override fun onResult(result: SignInResult) = runOnMain { loadUser(activity, needToast) }
                override fun onError(e: Exception) = fail(e)
            })

            override fun onError(e: Exception) = fail(e)
        })
    }

    private fun loadUser(activity: Activity, needToast: (String) -> Unit) {
        // The token and its type are stored before getUserInfo is subscribed.
        UserManager.setToken(LocalAWSMobileClient.getInstance().getTokens().idToken.tokenString)
        UserManager.setTokenType("cognito")
        mModel.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<User>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<User>(mErrorHandler) {
                override fun onNext(t: User) {
                    UserManager.login(activity, t)
                    mRootView.onSignInSuccess()
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // A failed user read ends in UserManager.logout(false) rather than login, then
                    // the message goes to needToast.
                    UserManager.logout(false)
                    needToast(t.message ?: "")
                }
            })
    }

    private fun runOnMain(block: () -> Unit) {
        // scheduleDirect queues the block on the main-thread scheduler and returns without waiting
        // for it.
        AndroidSchedulers.mainThread().scheduleDirect(block)
    }
}
