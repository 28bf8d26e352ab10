/*
 * Shows a bottom-sheet dialog for signing in with Google or Facebook, exchanges the provider token
 * for the app's user record, and passes the result to the caller through the dismiss callback. A
 * tap on either icon first shows the terms dialog unless isSelectedPolicy is true, then starts
 * that provider's flow. Google answers through onActivityResult with request code 110, and
 * Facebook answers through callbackManager and mFacebookCallback. Both paths end in
 * federatedSignIn, which fetches user info while showLoading and hideLoading swap the icon for a
 * spinning loader. isForbiddenClick turns off both icons while a flow runs and turns them back on
 * after a failure or cancel.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import app.cyletec.R
import app.cyletec.helper.DialogHelper
import app.cyletec.helper.OpenAdRelatedInfo
import app.cyletec.manager.LoginSignUpManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.User
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.BkBottomSheetDialogFragment

import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils

import com.amazonaws.mobile.client.IdentityProvider
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import timber.log.Timber

class BSDialogThirdSignInFragment : BkBottomSheetDialogFragment() {

    companion object {
        /**
         * The values are set as properties after construction; on success dismiss receives
         * signUpPlatform ("google" or "fb") and the fetched User.
         */
        fun newInstance(isSelectedPolicy: Boolean,dismiss: (signUpPlatform:String,user: User)->Unit) =
            BSDialogThirdSignInFragment().apply {
                this.isSelectedPolicy=isSelectedPolicy
                this.dismiss=dismiss
            }
    }

    /**
     * Empty until a tap sets it; showLoading treats any value other than "google" as Facebook.
     */
    var signUpPlatform: String = ""
    var ivThirdFacebook : ImageView?=null
    var ivThirdGoogle : ImageView?=null
    var ivThirdFbLoading : ImageView?=null
    var ivThirdGoogleLoading : ImageView?=null
    var isSelectedPolicy=false
    var dismiss: ((signUpPlatform:String,user: User)->Unit)?=null
    /**
     * A non-blank string from the Facebook flow counts as a token: the entry for
     * currentLaunchCount is set to false, creating openAdRelatedInfo if it is null, and then
     * sign-in continues. A blank string only turns the icons back on.
     */
    val mFacebookCallback by lazy {
        LoginSignUpManager.getFacebookCallback(requireActivity()) {
            if (it.isNotBlank()) {
                (UserManager.openAdRelatedInfo ?: OpenAdRelatedInfo()).apply {
                    currentLCIsNeedShowingLoadingPageOrOpenAd.put(currentLaunchCount,false)
                }.let { info -> UserManager.openAdRelatedInfo = info }
                isForbiddenClick(true)
                federatedSignIn(IdentityProvider.FACEBOOK, it)
            } else {
                isForbiddenClick(false)
            }
        }
    }
    val callbackManager by lazy { CallbackManager.Factory.create() }
    /**
     * Both loaders share this animation; the linear interpolator keeps the spin at a constant
     * speed.
     */
    val rotateAnimation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_around_center_point).apply {
        interpolator = LinearInterpolator()
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogNoFloating)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as BottomSheetDialog?)?.run { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        return inflater.inflate(R.layout.fragment_bottom_sheet_dialog_third_sign_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is registered each time the view is created and is removed in onDestroy.
        LoginManager.getInstance().registerCallback(callbackManager,mFacebookCallback)
        ivThirdGoogle=view.findViewById(R.id.iv_third_google)
        ivThirdFacebook=view.findViewById(R.id.iv_third_facebook)
        ivThirdGoogleLoading=view.findViewById(R.id.iv_third_google_loading)
        ivThirdFbLoading=view.findViewById(R.id.iv_third_fb_loading)


        // Without policy consent, googleSignIn is handed to the terms dialog as its callback
        // instead of running at once.
        ivThirdGoogle?.setOnClickListener {
            if (!isSelectedPolicy){
                DialogHelper.showTermsServiceDialog(
                    childFragmentManager
                ){
                    googleSignIn()
                }
            }else{
                googleSignIn()
            }
        }
        ivThirdFacebook?.setOnClickListener {
            if (!isSelectedPolicy){
                DialogHelper.showTermsServiceDialog(
                    childFragmentManager
                ){
                    fbSignIn()
                }
            }else{
                fbSignIn()
            }
        }

    }



    /**
     * Clicks are turned off before launch so a second tap cannot start a parallel flow; the code
     * 110 here must match the one checked in onActivityResult.
     */
    fun googleSignIn(){
        isForbiddenClick(true)
        signUpPlatform = "google"
        val signInIntent = UserManager.getGoogleSignInClient().getSignInIntent()
        startActivityForResult(signInIntent, 110)
        UmEventManager.postUmEvent(requireActivity(),"guide_login_continue_click", mapOf(
            Pair("platform",signUpPlatform)
        ))
    }

    fun fbSignIn(){
        isForbiddenClick(true)
        signUpPlatform = "fb"
        // Only the "email" read permission is requested; the result comes back through
        // onActivityResult, which forwards it to callbackManager and on to mFacebookCallback.
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            callbackManager,
            listOf("email")
        )
        UmEventManager.postUmEvent(requireActivity(),"guide_login_continue_click", mapOf(
            Pair("platform",signUpPlatform)
        ))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 110 is the Google flow, and every other code goes to Facebook's callbackManager.
        // TextUtils.isEmpty is true for null too, so the else branch only sees a non-empty token,
        // which the !! relies on.
        if (requestCode == 110) {
            LoginSignUpManager.handleGoogleSignInResult(
                requireActivity(),
                GoogleSignIn.getSignedInAccountFromIntent(data)
            ) {
                if (TextUtils.isEmpty(it)) {
                    ToastUtils.showCenterToast(
                        requireActivity(),
                        this@BSDialogThirdSignInFragment.resources.getString(R.string.login_error),
                        -1
                    )
                    isForbiddenClick(false)
                } else {
                    (UserManager.openAdRelatedInfo ?: OpenAdRelatedInfo()).apply {
                        currentLCIsNeedShowingLoadingPageOrOpenAd.put(currentLaunchCount,false)
                    }.let { info -> UserManager.openAdRelatedInfo = info }
                    isForbiddenClick(true)
                    federatedSignIn(IdentityProvider.GOOGLE, it!!)
                }
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * The token and its type are stored in UserManager before the request is built. Because
     * doOnSubscribe sits before subscribeOn(mainThread), showLoading runs on the main thread; the
     * request itself runs on io and results arrive on main. doFinally restores the icons after
     * both success and error. The host activity must implement IView, or the cast throws
     * ClassCastException.
     */
    fun federatedSignIn(
        providerKey: IdentityProvider,
        token: String
    ) {
        Timber.e("federatedSignIn $providerKey")
        UserManager.token=token
        UserManager.tokenType=providerKey2TokenType(providerKey)
        UserManager.appComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .getUserInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(requireActivity() as IView))
            .subscribe(object : ErrorHandleSubscriber<User>(UserManager.appComponent.rxErrorHandler()) {
                override fun onNext(t: User) {
                    onSignInSuccess(t)
                }

                // The error goes to the shared error handler, the stored session is cleared with
                // logout(false), and the icons become clickable again.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    super.onError(t)
                    UserManager.logout(false)
                    onSignInFail()
                }
            })
    }


    /**
     * For example, GOOGLE gives "google" and FACEBOOK gives "facebook"; any other provider falls
     * back to "cognito". These strings differ from signUpPlatform, which uses "fb".
     */
    fun providerKey2TokenType(provider: IdentityProvider): String =
        when (provider) {
            IdentityProvider.GOOGLE -> "google"
            IdentityProvider.FACEBOOK -> "facebook"
            else -> "cognito"
        }

    /**
     * bindPhone is only set to "true" when tel is non-empty and is never reset here. The caller's
     * callback runs before the dialog closes, and the dismiss allows state loss so it can run
     * after state is saved.
     */
    fun onSignInSuccess(user: User) {
        if(!TextUtils.isEmpty(user.tel)){
            UserManager.bindPhone="true"
        }
        dismiss?.invoke(signUpPlatform,user)
        dismissAllowingStateLoss()

    }
    fun onSignInFail() {
        isForbiddenClick(false)
    }

    /**
     * Turning clicks off starts no animation, and turning them on only stops the loaders;
     * hideLoading handles visibility.
     */
    fun isForbiddenClick(forbidden: Boolean) {
        ivThirdGoogle?.isClickable = !forbidden
        ivThirdFacebook?.isClickable =  !forbidden
        if (!forbidden) {
            ivThirdGoogleLoading?.clearAnimation()
            ivThirdFbLoading?.clearAnimation()
        }
    }

    /**
     * The chosen icon is hidden and its loader spins in the same place.
     */
    fun showLoading() {
        if (signUpPlatform == "google") {
            ivThirdGoogleLoading?.visibility = View.VISIBLE
            ivThirdGoogleLoading?.startAnimation(rotateAnimation)
            ivThirdGoogle?.visibility = View.GONE
        } else {
            ivThirdFbLoading?.visibility = View.VISIBLE
            ivThirdFbLoading?.startAnimation(rotateAnimation)
            ivThirdFacebook?.visibility = View.GONE
        }
    }

    /**
     * Both pairs are reset whichever platform was used, so the UI ends in the same state after
     * either flow.
     */
    fun hideLoading() {
        ivThirdFbLoading?.visibility = View.GONE
        ivThirdFbLoading?.clearAnimation()
        ivThirdFacebook?.visibility = View.VISIBLE

        ivThirdGoogleLoading?.visibility = View.GONE
        ivThirdGoogleLoading?.clearAnimation()
        ivThirdGoogle?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onViewCreated.
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

}
