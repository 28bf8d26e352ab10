/*
 * Completes a federated sign-in: it stores the token and its provider-derived type in UserManager,
 * then requests the user's info. While the request runs, the view shows loading, and doFinally
 * hides it on success, error or disposal. On success the user goes to the view; on failure the
 * session is logged out before the view is told.
 */
package app.cyletec.mvp.presenter

import android.app.Application

import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.WelcomeContract
import app.cyletec.mvp.contract.WelcomeView
import app.cyletec.mvp.model.entiry.BaseResponse
import app.cyletec.mvp.model.entiry.GetTokenCommand
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.User

import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils

import com.amazonaws.mobile.client.IdentityProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import timber.log.Timber

class WelcomePresenter @Inject constructor(model: WelcomeContract.Model, rootView: WelcomeContract.View) :
     BasePresenter<WelcomeContract.Model,WelcomeContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader


    /**
     * Token and token type are stored before the request is built, and both are set even if the
     * request later fails.
     */
    fun  federatedSignIn( providerKey: IdentityProvider, token: String, tokenType: String = providerKey2TokenType(providerKey)){
        Timber.e("federatedSignIn " + providerKey);
        UserManager.setToken(token)
        UserManager.setTokenType(tokenType)
        //http request now
        UserManager.getAppComponent().repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .getUserInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<User>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<User>(UserManager.getAppComponent().rxErrorHandler()) {
                override fun onNext(t: User) {
                    mRootView.onSignInSuccess(t)
                }

                // Calls UserManager.logout(false) to undo the stored sign-in before reporting
                // failure, so the view sees a logged-out state.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    super.onError(t)
                    UserManager.logout(false)
                    mRootView.onSignInFail()
                }
            })

    }


    /** WeChat (0) or Alipay (1): the auth code is exchanged for a token, which then signs in like a federated one. */
    fun login(loginType: Int, code: String) {
        val service = UserManager.getUserService()
        (if (loginType == 0) service.getWxToken(GetTokenCommand(code)) else service.getAliToken(GetTokenCommand(code)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<String>) =
                    federatedSignIn(IdentityProvider.DEVELOPER, t.data.orEmpty(), if (loginType == 0) "wechat" else "alipay")

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.onSignInFail()
                }
            })
    }

    /** The signed order string the Alipay auth step needs. */
    fun getAliAuthInfo() {
        UserManager.getUserService().getAliAuthInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<String>) = (mRootView as WelcomeView).onAliAuthInfo(t)

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.onSignInFail()
                }
            })
    }


    /**
     * Maps FACEBOOK to "facebook" and GOOGLE to "google"; every other provider, including
     * null-free defaults such as the pool's own users, maps to "cognito".
     */
    fun providerKey2TokenType(providerKey: IdentityProvider): String {
        return if (providerKey == IdentityProvider.FACEBOOK) {
            "facebook"
        } else if (providerKey == IdentityProvider.GOOGLE) {
            "google"
        } else {
            "cognito" //自己注册的用户
        }
    }
}
