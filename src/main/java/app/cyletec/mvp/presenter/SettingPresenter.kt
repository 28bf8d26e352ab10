/*
 * Restores purchases from the settings screen. Signed-out users get the auth dialog and nothing
 * else happens. The Google and Huawei channels call BillingHelper.resume with a callback that
 * hides the view's loading state and shows a success dialog, a failure dialog or the bound-account
 * dialog. Before that, the Google channel first checks that some purchase is stored locally. Any
 * other channel calls resume with no callback, so this presenter shows no result for it.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.BKSubscriptionCheckCallback
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.SettingContract
import app.cyletec.utils.AppUtils
import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class SettingPresenter @Inject constructor(model: SettingContract.Model, rootView: SettingContract.View): BasePresenter<SettingContract.Model, SettingContract.View>(
    model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    fun restorePurchase(activity: FragmentActivity) {
        // The sign-in check comes before any billing work, so the later branches assume a
        // signed-in user.
        if(!UserManager.isSignedIn()){
            mRootView.showAuthDialog()
            return
        }
        if (AppUtils.isGoogleChannel()){
            val purchaseList = BillingHelper.purchaseList()
            // If the Google purchase list is null or empty, the restore fails at once and resume
            // is never called.
            if (purchaseList.isNullOrEmpty()) {
                mRootView.hideLoading()
                mRootView.showDialog(
                    activity.getString(R.string.resume_fail_title),
                    activity.getString(R.string.billing_restore_failed_hint)
                )
                return
            }
            BillingHelper.resume(
                activity,
                object : BKSubscriptionCheckCallback {
                    // Every callback method hides loading first, so the indicator is cleared
                    // whatever the outcome.
                    override fun onEfficient() {
                        mRootView.hideLoading()
                        mRootView.showDialog(null,
                            activity.getString(R.string.billing_restore_success)
                        )
                    }

                    override fun onInvalid() {
                        mRootView.hideLoading()
                        mRootView.showDialog(
                            activity.getString(R.string.resume_fail_title),
                            activity.getString(R.string.billing_restore_failed_hint)
                        )
                    }

                    // onBindTip hands the given type straight to CommonBillHelper.showBoundDialog,
                    // and no restore dialog is shown.
                    override fun onBindTip(type: String?) {
                        mRootView.hideLoading()
                        CommonBillHelper.showBoundDialog(activity, type)
                    }
                },
                "setting"
            )
        }else if (AppUtils.isHuaweiChannel()){
            // The Huawei branch has no local purchase check, so resume always runs and reports
            // through the same dialogs as Google.
            BillingHelper.resume(
                activity,
                object : BKSubscriptionCheckCallback {
                    override fun onEfficient() {
                        mRootView.hideLoading()
                        mRootView.showDialog(null,
                            activity.getString(R.string.billing_restore_success)
                        )
                    }

                    override fun onInvalid() {
                        mRootView.hideLoading()
                        mRootView.showDialog(
                            activity.getString(R.string.resume_fail_title),
                            activity.getString(R.string.billing_restore_failed_hint)
                        )
                    }

                    override fun onBindTip(type: String?) {
                        mRootView.hideLoading()
                        CommonBillHelper.showBoundDialog(activity, type)
                    }
                },
                "setting"
            )
        }else{
            // With a null callback, no hideLoading or dialog comes from this branch.
            BillingHelper.resume(
                activity,
                null,
                "setting"
            )
        }
    }
}
