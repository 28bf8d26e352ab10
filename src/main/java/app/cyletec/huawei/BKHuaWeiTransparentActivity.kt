/*
 * Runs a Huawei in-app subscription purchase and checks it with the server. initData hands this
 * activity and a HuaweiPayListener to HuaweiPayManager, and the purchase result comes back through
 * onActivityResult. A successful result is checked as JSON and parsed into a
 * BKHuaWeiPlaySuccessModel. It is then reported, and its subscription id and token are sent to the
 * hwSubscription endpoint by verifyPurchase. A verified purchase posts SUBSCRIPTION_SUCCEEDED on
 * EventBus and closes the activity, while a cancelled one just closes it. v and hideLoading share
 * the "dialog_loading" fragment tag, and v replaces whatever dialog already holds that tag.
 */
package app.cyletec.huawei

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import app.cyletec.R
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BKHuaWeiPlaySuccessModel
import app.cyletec.mvp.model.entiry.ResErrorBody
import app.cyletec.mvp.ui.fragment.LoadingDialogFragment
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.PurchaseReporter
import cn.fenvorio.arch.base.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.OrderStatusCode
import com.huawei.hms.iap.util.IapClientHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.HttpException
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.RxLifecycleUtils

class BKHuaWeiTransparentActivity : BaseActivity<Any>() {
    companion object {
        const val SUCCESS_CODE = 0
    }


    /**
     * Read lazily from the "type" intent extra on first access; a missing extra yields an empty
     * string rather than null.
     */
    private val mType: String by lazy {
        intent.getStringExtra("type") ?: ""
    }

    /**
     * A null title leaves the dialog untitled, and the OK button has no listener, so pressing it
     * only dismisses the dialog.
     */
    fun showAlertDialog(title: String?, content: String) {
        val builder = MaterialAlertDialogBuilder(this)
        if (title != null) {
            builder.setTitle(title)
        }
        builder.setMessage(content)
        builder.setPositiveButton(android.R.string.ok, null)
        builder.create().show()
    }
    /**
     * Set only in setupActivityComponent, and verifyPurchase reads it for the Retrofit service and
     * the error handler. That setup must therefore run before any purchase is verified, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var mAppComponent: AppComponent

    override fun setupActivityComponent(appComponent: AppComponent) {
        this.mAppComponent = appComponent
    }

    override fun initView(bundle: Bundle?): Int {
        return 0
    }

    override fun initData(bundle: Bundle?) {
        // Starts the purchase flow with this activity and a listener bound to it; the outcome
        // arrives later in onActivityResult.
        HuaweiPayManager.getInstance().start(this, HuaweiPayListener(this))
    }

    /**
     * Sends the purchase fields in map to the hwSubscription endpoint and handles the reply on the
     * main thread, bound to this activity's lifecycle.
     */
    fun verifyPurchase(map: Map<String, Any>, source: String) {
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .hwSubscription(map, )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // The later subscribeOn(mainThread) makes this callback, which shows the loading
                // dialog, run on the main thread, while the request itself is subscribed on the io
                // scheduler.
                v()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { p() }
            .compose(RxLifecycleUtils.bindToLifecycle(this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mAppComponent.rxErrorHandler()) {
                // Any emitted reply counts as success: the event is broadcast and the activity
                // closes.
                override fun onNext(response: Any) {
                    EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED)
                    finish()
                }
                // Only signed-in users get detailed handling. For them, a 400 response with an
                // error body becomes a platform-specific alert and returns early, and any other
                // error goes to the shared RxErrorHandler through super.onError. A signed-out user
                // gets the generic alert instead.
                override fun onError(t: Throwable) {
                    p()
                    if (UserManager.isSignedIn()) {
                        if(t is HttpException) {
                            if (t.code() == 400) {
                                val header = t.response()
                                if (header != null && header.errorBody() != null) {
                                    // errorBody().string() consumes the OkHttp body, so it can be
                                    // read only once; its JSON is mapped onto ResErrorBody.
                                    val objError = Gson()
                                        .fromJson(
                                            header.errorBody()!!.string(),
                                            ResErrorBody::class.java
                                        )
                                    // These are case-sensitive substring checks in fixed order. A
                                    // userid of "huawei_42" gives "huawei", one containing both
                                    // "google" and "huawei" gives "google", and "user_7" matches
                                    // none and falls back to "Email".
                                    val platform = if (objError.userid.contains("google")) {
                                        "google"
                                    } else if (objError.userid.contains("Facebook")) {
                                        "Facebook"
                                    } else if (objError.userid.contains("huawei")) {
                                        "huawei"
                                    } else {
                                        "Email"
                                    }
                                    // The platform name and the email wrapped in double quotes
                                    // fill the string's two format arguments.
                                    val content = getString(
                                        R.string.bk_iap_error_android_update_subscription_alert_content,
                                        platform,
                                        "\"${objError.email}\""
                                    )
                                    showAlertDialog(getString(R.string.bk_iap_error_android_update_subscription_alert_title), content)
                                    return
                                }
                            }
                        }
                        super.onError(t)
                    } else {
                        showAlertDialog(getString(R.string.bk_iap_error_android_update_subscription_alert_title),
                            getString(R.string.bk_iap_error_android_update_subscription_alert_content))
                    }
                }
            })
    }


    /**
     * Handles results for two request codes; results for any other code, or with a null intent,
     * are ignored after the base call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        //Obtain the payment result information.
        if (requestCode == 7777) {
            if (intent != null) {
                val purchaseIntentResult =
                    Iap.getIapClient(this)
                        .parsePurchaseResultInfoFromIntent(intent)
                // Only a success result goes on to server verification; a cancel closes the
                // activity.
                when (purchaseIntentResult.returnCode) {
                    OrderStatusCode.ORDER_STATE_CANCEL -> {
                        //Callback upon a user cancellation.
                        finish()
                    }
                    OrderStatusCode.ORDER_STATE_FAILED -> {
                        //Callback upon a payment failure.
                    }
                    OrderStatusCode.ORDER_STATE_SUCCESS -> {
                        val inAppPurchaseData =
                            purchaseIntentResult.inAppPurchaseData
                        // Only parse the purchase data when it is a valid JSON object
                        val isJson = try {
                            JSONObject(inAppPurchaseData)
                            true
                        } catch (e: Exception) {
                            false
                        }
                        if (isJson) {
                            val success = Gson().fromJson<BKHuaWeiPlaySuccessModel>(
                                inAppPurchaseData,
                                object : TypeToken<BKHuaWeiPlaySuccessModel>() {}.type
                            )
                            if (success != null) {
                                // Reported before verification, so the report happens even if the
                                // server later rejects the purchase.
                                PurchaseReporter.report(success, "dialog", "dialog")
                                // Only subscriptionId and purchaseToken go into the request map.
                                val map = HashMap<String, Any>()
                                map["subscriptionId"] = success.subscriptionId
                                map["purchaseToken"] = success.purchaseToken
                                verifyPurchase(map, "no")
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        if (requestCode == 6666) {
            if (intent != null) {
                // Parses the response code and the account flag from the returned intent and only
                // logs them; no other state changes.
                val returnCode = IapClientHelper.parseRespCodeFromIntent(intent)
                Log.e("123213213213", "returnCode" + returnCode)
                val isHuaweiAccount = IapClientHelper.parseAccountFlagFromIntent(intent)
                Log.e("123213213213", "accountFlag" + isHuaweiAccount)
            }
        }
    }

    // Dismisses the loading dialog if it is shown
    override fun hideLoading() {
        // Does nothing when no fragment carries the tag or when the tagged fragment is not a
        // DialogFragment.
        val fragment = supportFragmentManager.findFragmentByTag("dialog_loading")
        val dialog = if (fragment is DialogFragment) fragment else null
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    // Replaces any existing loading dialog with a new cancelable one
    override fun v() {
        // Removal of the old dialog and addition of the new one share one transaction, so
        // afterwards the tag maps to a single fragment.
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentByTag("dialog_loading")
        if (fragment != null) {
            transaction.remove(fragment)
        }
        val loadingDialog = LoadingDialogFragment()
        val arguments = Bundle()
        // Passed through arguments so LoadingDialogFragment still sees the flag when it is
        // recreated.
        arguments.putBoolean("enable_cancel", true)
        loadingDialog.arguments = arguments
        transaction.add(loadingDialog, "dialog_loading")
        // Commits even after onSaveInstanceState, at the cost that the change can be lost if the
        // activity state is restored.
        transaction.commitAllowingStateLoss()
    }
}
