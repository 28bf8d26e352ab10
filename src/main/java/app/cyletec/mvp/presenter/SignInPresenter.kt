/*
 * Signs a user in by e-mail in two steps: the AWS mobile client checks the credentials, then, on
 * the main thread, the Cognito ID token and its type are stored in UserManager and the user is
 * fetched from the model. Success logs the user in through UserManager and tells the view; a
 * failure in either step ends loading and reports failure to the view.
 */
package app.cyletec.mvp.presenter

import android.app.Activity
import android.app.Application
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.SignInContract
import app.cyletec.mvp.model.entiry.User
import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.LocalAWSMobileClient
import com.amazonaws.mobile.client.results.SignInResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class SignInPresenter @Inject constructor(model: SignInContract.Model, rootView: SignInContract.View) :
    BasePresenter<SignInContract.Model, SignInContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /** Signs in to Cognito, then reads the user (GET /user/info) with the session's token (tokentype cognito). */
    fun login(activity: Activity, email: String, password: String) {
        mRootView.showLoading()
        // Both callbacks are wrapped in runOnUiThread, so the view and UserManager are only
        // touched on the main thread.
        LocalAWSMobileClient.getInstance().signIn(email, password, null, object : Callback<SignInResult> {
            override fun onResult(result: SignInResult) = activity.runOnUiThread {
                // Set before the user request starts, so that request goes out with this session's
                // token.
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
                            mRootView.onSignInSuccess(t)
                        }

                        override fun onError(t: Throwable) {
                            super.onError(t)
                            // Cognito has already accepted the password at this point, yet the
                            // sign-in is rolled back through UserManager.logout and reported as
                            // failed.
                            UserManager.logout(false)
                            mRootView.onSignInFail()
                        }
                    })
            }

            override fun onError(e: Exception) = activity.runOnUiThread {
                mRootView.hideLoading()
                // A null message is shown as an empty string.
                mRootView.showMessage(e.message ?: "")
                mRootView.onSignInFail()
            }
        })
    }
}
