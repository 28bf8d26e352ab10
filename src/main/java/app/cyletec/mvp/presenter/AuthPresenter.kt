/*
 * Signs a user in through several routes, each ending with a token and provider name recorded in
 * UserManager and a getUserInfo call on the model. That call always runs through the same
 * pipeline: the loading view shows on subscribe and hides in doFinally, work runs on the io
 * scheduler, results arrive on the main thread, and it is bound to the view's lifecycle. On
 * success the user becomes the current user, a non-empty book-tag list is saved as JSON in shared
 * preferences, and the view gets signInSuccess. On failure the error handler runs and the
 * logging-in flag is cleared. Code-based sign-in first swaps a code for a token, then goes through
 * signIn.
 */
package app.cyletec.mvp.presenter

import android.app.Activity
import android.app.Application
import android.util.Log
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.AuthContract
import app.cyletec.mvp.model.entiry.BaseResponse
import app.cyletec.mvp.model.entiry.GetTokenCommand
import app.cyletec.mvp.model.entiry.User
import cn.fenvorio.arch.mvp.BasePresenter
import com.amazonaws.mobile.client.IdentityProvider
import com.google.gson.Gson
import cn.fenvorio.libutils.SPUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import timber.log.Timber
import cn.fenvorio.arch.utils.RxLifecycleUtils

class AuthPresenter(model: AuthContract.Model, rootView: AuthContract.View) :
    BasePresenter<AuthContract.Model, AuthContract.View>(model, rootView) {
    /**
     * Injected; both the static signIn and the subscribers here pass it to ErrorHandleSubscriber,
     * so injection must finish before any sign-in starts.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    companion object {
        /**
         * Static so it can be called with an explicit presenter, as signInWithCode does once it
         * has a token; the token and provider are stored before the user-info request is built.
         */
        fun signIn(presenter: AuthPresenter, activity: Activity, token: String, provider: String) {
            Log.e("saaa", "signIn: $provider")
            UserManager.setToken(token)
            UserManager.setProvider(provider)


            (presenter.mModel as AuthContract.Model)
                .getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        (presenter.mRootView as AuthContract.View).showLoading()
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { (presenter.mRootView as AuthContract.View).hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(presenter.mRootView))
                    .subscribe(object :
                        ErrorHandleSubscriber<User>(
                            presenter.mErrorHandler,
                        ) {
                        // super.onError forwards the error to the injected handler; the logging-in
                        // flag is cleared afterwards.
                        override fun onError(t: Throwable) {
                            t.printStackTrace()
                            super.onError(t)
                            UserManager.setLoggingIn(false)
                        }

                        override fun onNext(user: User) {
                            UserManager.setCurrentUser(activity, user)
                            // A null or empty tag list skips the write, so an earlier saved
                            // "userBookTag" value stays in preferences.
                            if (!user.boardingBookTag.isNullOrEmpty()) {
                                val bookTagStr = Gson().toJson(user.boardingBookTag)
                                SPUtils.getInstance().sp
                                    .edit().putString("userBookTag", bookTagStr).apply()
                            }
                            (presenter.mRootView as AuthContract.View).signInSuccess()

                        }
                    })
        }
    }

    /**
     * Follows the same steps as signIn, but derives the provider name from the IdentityProvider
     * itself.
     */
    fun federatedSignIn(activity: Activity, providerKey: IdentityProvider, token: String) {
        Timber.d("federatedSignIn $providerKey")
        UserManager.setToken(token)
        // FACEBOOK gives "facebook", GOOGLE gives "google", and every other provider maps to
        // "cognito".
        val provider = when (providerKey) {
            IdentityProvider.FACEBOOK -> "facebook"
            IdentityProvider.GOOGLE -> "google"
            else -> "cognito"
        }
        UserManager.setProvider(provider)
        (mModel as AuthContract.Model)
            .getUserInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                (mRootView as AuthContract.View).showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { (mRootView as AuthContract.View).hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<User>(
                    mErrorHandler,
                ) {
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    super.onError(t)
                    UserManager.setLoggingIn(false)
                }

                // Same success steps as signIn: the current user is set before the view hears of
                // it.
                override fun onNext(user: User) {
                    UserManager.setCurrentUser(activity, user)
                    if (!user.boardingBookTag.isNullOrEmpty()) {
                        val bookTagStr = Gson().toJson(user.boardingBookTag)
                        SPUtils.getInstance().sp
                            .edit()
                            .putString("userBookTag", bookTagStr)
                            .apply()
                    }
                    (mRootView as AuthContract.View).signInSuccess()

                }
            })
    }

    /**
     * Two-step sign-in: the code is traded for a token, then signIn loads the user with that
     * token.
     */
    fun signInWithCode(activity: Activity, loginType: Int, code:String) {
        // The provider stays "cognito" if the token exchange fails, since signIn overwrites it
        // only on success, with "wechat" or "alipay".
        UserManager.setProvider("cognito")
        // Only loginType 0 uses the WeChat exchange; any other value, for example 1 or -1, takes
        // the Alipay branch.
        if (loginType == 0) {
            (mModel as AuthContract.Model).getWxToken(GetTokenCommand(code))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    (mRootView as AuthContract.View).showLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { (mRootView as AuthContract.View).hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object :
                    ErrorHandleSubscriber<BaseResponse<Any>>(
                        mErrorHandler,
                    ) {
                    // A failed exchange is printed and passed to the error handler, and signIn is
                    // never reached.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }

                    override fun onNext(any: BaseResponse<Any>) {
                        // The token is the string form of the response data; signIn then starts a
                        // second loading cycle for the user-info request.
                        signIn(this@AuthPresenter, activity, any.data.toString(), "wechat")
                    }
                })
        } else {
            (mModel as AuthContract.Model).getAliToken(GetTokenCommand(code))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    (mRootView as AuthContract.View).showLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { (mRootView as AuthContract.View).hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object :
                    ErrorHandleSubscriber<BaseResponse<Any>>(
                        mErrorHandler,
                    ) {
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }

                    override fun onNext(any: BaseResponse<Any>) {
                        // Same as the WeChat branch, except that the recorded provider is
                        // "alipay".
                        signIn(this@AuthPresenter, activity, any.data.toString(), "alipay")
                    }
                })
        }
    }
}
