/*
 * Signs a new user up by e-mail in three chained steps: the AWS mobile client creates the account
 * with the e-mail as its attribute, then signs in with the same credentials, then loadUser stores
 * the session's token and fetches the user. Both client steps share the fail handler, so either
 * error ends loading the same way. Client callbacks move to the main thread before they touch the
 * view.
 */
package app.cyletec.mvp.presenter

import android.app.Activity
import android.app.Application
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.SignUpContract
import app.cyletec.mvp.model.entiry.User
import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.LocalAWSMobileClient
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignUpResult
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class SignUpPresenter @Inject constructor(model: SignUpContract.Model, rootView: SignUpContract.View) :
    BasePresenter<SignUpContract.Model, SignUpContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Creates the Cognito account, signs in to it and reads the new user (GET /user/info, tokentype
     * cognito). An e-mail that already has an account asks the view to offer signing in.
     */
    fun signUp(activity: Activity, email: String, password: String, needToast: (String) -> Unit) {
        mRootView.showLoading()
        val client = LocalAWSMobileClient.getInstance()
        // Runs on the main thread; an existing account opens the sign-in dialog, other errors go
        // to needToast with their message (empty when null), and the view hears onSignUpFail in
        // both cases.
        val fail = { e: Exception ->
            activity.runOnUiThread {
                mRootView.hideLoading()
                if (e is UsernameExistsException) mRootView.showLogInDialog() else needToast(e.message ?: "")
                mRootView.onSignUpFail()
            }
        }
        client.signUp(email, password, mapOf("email" to email), null, object : Callback<SignUpResult> {
            // Sign-in starts only once the account has been created, and its errors take the same
            // fail path.
            override fun onResult(result: SignUpResult) = client.signIn(email, password, null, object : Callback<SignInResult> {
                override fun onResult(result: SignInResult) = activity.runOnUiThread { loadUser(activity) }
                override fun onError(e: Exception) = fail(e)
            })

            override fun onError(e: Exception) = fail(e)
        })
    }

    /**
     * Must run on the main thread, which the sign-in callback ensures; the token is stored first,
     * then the user is fetched, and doFinally hides loading on either outcome.
     */
    private fun loadUser(activity: Activity) {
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
                    mRootView.onSignUpSuccess(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // The account already exists here even though the user couldn't be read;
                    // UserManager.logout runs and the view is told that sign-up failed.
                    UserManager.logout(false)
                    mRootView.onSignUpFail()
                }
            })
    }
}
