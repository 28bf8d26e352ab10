/*
 * Activity that sends a Huawei in-app subscription to the backend through UserService. On start,
 * it asks BkBillManager for an existing subscription and posts its ids with the flag "yes".
 * Purchase results that come back to onActivityResult are posted with "no". reqHwSubscription
 * shows loading while the call runs. On success it posts EventUser.SUBSCRIPTION_SUCCEEDED and
 * finishes. On failure it picks a dialog using that flag and the "type" intent extra.
 */
package app.cyletec.bill

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.cyletec.R
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BKHuaWeiPlaySuccessModel
import app.cyletec.mvp.model.entiry.ResErrorBody
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import cn.fenvorio.arch.base.BaseActivity
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.RxLifecycleUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.util.IapClientHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

class BkHuaWeiTransparentActivity: BaseActivity<Any>() {

    /**
     * Assigned in setupActivityComponent. reqHwSubscription reads it for the Retrofit service and
     * the error handler, so a request made before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAppComponent: AppComponent

    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    /**
     * Read once from the launching intent's "type" extra, empty when absent. Only the value
     * "boarding" changes behaviour, in reqHwSubscription's onError.
     */
    val mType:String by lazy {
        intent.getStringExtra("type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Queries for an existing subscription on start. Its credential is sent with the flag
        // "yes" and, unlike the purchase path, also carries productId.
        BkBillManager.getSubscribedGoods(this,object :BkBillManager.BKSubscribeCredentialInterface{
            override fun onSubscribeCredential(model: BKHuaWeiPlaySuccessModel?) {
                if(model==null && TextUtils.isEmpty(model)){
                    return
                }
                val params = HashMap<String, Any>()
                params["subscriptionId"] = model?.subscriptionId.toString()
                params["purchaseToken"] = model?.purchaseToken.toString()
                params["productId"] = model?.productId.toString()
                reqHwSubscription(params, "yes")
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The result for request code 6666 is only parsed and logged; nothing acts on it.
            6666 -> {
                if (data != null) {
                    val returnCode = IapClientHelper.parseRespCodeFromIntent(data)

                    val accountFlag = IapClientHelper.parseAccountFlagFromIntent(data)
                    Log.e("123213213213", "returnCode$returnCode")
                    Log.e("123213213213", "accountFlag$accountFlag")
                }
            }
            7777 -> {
                if (data != null) {
                    val purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data)
                    // Return codes other than 0 and 60000 take no action and leave the activity
                    // open.
                    when (purchaseResultInfo.returnCode) {
                        //0>购买成功
                        0 -> {
                            val inAppPurchaseData = purchaseResultInfo.inAppPurchaseData
                            // Non-JSON purchase data is dropped silently. A parsed model is sent
                            // with the flag "no" and without productId.
                            if(BkBillManager.isJson(inAppPurchaseData)){
                                val model:BKHuaWeiPlaySuccessModel? = Gson().fromJson(inAppPurchaseData,object :TypeToken<BKHuaWeiPlaySuccessModel>(){}.type)
                                if(model!=null){
                                    val params = HashMap<String, Any>()
                                    params["subscriptionId"] = model.subscriptionId
                                    params["purchaseToken"] = model.purchaseToken
                                    reqHwSubscription(params, "no")
                                }
                            }

                        }
                        //60000>用户取消
                        60000 -> {
                            finish()
                        }
                    }
                }
            }
        }
    }

    fun reqHwSubscription(params: Map<String, Any>, type: String) {
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .hwSubscription(params)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                AppUtils.showLoading(supportFragmentManager)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                AppUtils.hideLoading(supportFragmentManager)
            }
            .compose(RxLifecycleUtils.bindToLifecycle(this@BkHuaWeiTransparentActivity))
            .subscribe(object : ErrorHandleSubscriber<Any>(mAppComponent.rxErrorHandler()) {
                // Any response counts as success. Subscribers of SUBSCRIPTION_SUCCEEDED are
                // notified before the activity closes.
                override fun onNext(t: Any) {
                    EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED)
                    this@BkHuaWeiTransparentActivity.finish()
                }

                override fun onError(t: Throwable) {
                    AppUtils.hideLoading(supportFragmentManager)
                    // During boarding, a failed post of a fresh purchase is still reported as
                    // success and the activity closes. A failure with "yes" falls through to the
                    // dialogs.
                    if (mType == "boarding" && type == "no") {
                        EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED)
                        finish()
                    } else {
                        if (!UserManager.isSignedIn()) {
                            showDialog(
                                getString(R.string.errorMasge),
                                getString(R.string.res_hw_account)
                            )
                        } else if (t is HttpException && t.code() == 400 && t.response()?.errorBody() != null) {
                            val errorBody = Gson().fromJson(
                                t.response()!!.errorBody()!!.string(),
                                ResErrorBody::class.java
                            )
                            // The provider label comes from the userid prefix and defaults to
                            // Email. For example, "huawei_42" gives "huawei" and "abc" gives
                            // "Email". This local shadows the type parameter.
                            var type = "Email"
                            if (errorBody.userid.startsWith("google")) {
                                type = "google"
                            } else if (errorBody.userid.startsWith("Facebook")) {
                                type = "Facebook"
                            } else if (errorBody.userid.startsWith("huawei")) {
                                type = "huawei";
                            }
                            showDialog(
                                getString(R.string.errorMasge),
                                getString(
                                    R.string.res_hw_account,
                                    type,
                                    "\"" + errorBody.email + "\""
                                )
                            )
                        } else {
                            // Other errors go to the default ErrorHandleSubscriber handling with
                            // the component's RxErrorHandler.
                            super.onError(t)
                        }
                    }
                }
            })
    }

    /**
     * Shows a message with an optional title and a single OK button that only dismisses.
     */
    fun showDialog(title: String?, content: String) {
        MaterialAlertDialogBuilder(this)
            .apply {
                if (title != null)
                    setTitle(title)
                setMessage(content)
                setPositiveButton(android.R.string.ok, null)
                showCancelAdapt()
            }
    }
}
