/*
 * Drives Google Play purchases and server-side receipt checks for the app's subscriptions and its
 * one-time lifetime product. initLifeCycle must run first, because it stores the activity and the
 * BillGoogleLifeCycle that googleLaunch, purchase and resume all read. googleLaunch looks up
 * cached ProductDetails by product id. The buy methods gate the purchase with canBuy, build
 * BillingFlowParams and pass them through launchBillingFlow to the lifecycle object. After a
 * purchase or restore, subscription posts the product id and token to bindReceipt, then
 * getUserDetail refreshes the user, updates the stored subscribe info and acknowledges the
 * purchase; callers learn the outcome through BKSubscriptionCheckCallback and EventUser events on
 * EventBus.
 */
package app.cyletec.bill

import android.app.Activity
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import app.cyletec.R
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.manager.BKSubscriptionCheckCallback
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.BranchManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.EventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BKSubscribeInfoModel
import app.cyletec.mvp.model.entiry.ResErrorBody
import app.cyletec.mvp.model.entiry.Subscription
import app.cyletec.mvp.model.entiry.User
import app.cyletec.third_party.eventbus.EventUser

import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

import timber.log.Timber

/**
 * A process-wide singleton, so currentSkuDetails, mFrom, mPage and the stored activity are shared
 * by every caller and overwritten by each new buy call; subscription reads them later, so they
 * describe the most recent attempt.
 */
object BillManager {
    /**
     * Set by googleLaunch before a flow starts and read by subscription for the success event;
     * stays null until googleLaunch finds a matching product.
     */
    var currentSkuDetails: ProductDetails? = null
        private set
    /**
     * Assigned only in initLifeCycle; while it is null, purchase is empty and every launch or
     * resume call does nothing.
     */
    var googleLifeCycle: BillGoogleLifeCycle? = null
        private set
    /**
     * Captured by initLifeCycle and used by googleLaunch to start purchases; because it is
     * lateinit, reading it before initLifeCycle throws.
     */
    private lateinit var localActivity: AppCompatActivity
    /**
     * Page and source tags of the latest buy call, passed to the billing flow and to the
     * subscribe-success event.
     */
    var mPage = ""
        private set
    var mFrom = ""
        private set
    /**
     * Purchases held by the lifecycle object, or a fresh empty list before initLifeCycle;
     * checkSubscriptionCredential and resume use the last entry, getUserDetail the first.
     */
    val purchase: List<Purchase>
        get() = googleLifeCycle?.purchase ?: arrayListOf()

    /**
     * Starts the flow for the lifetime product. The tags are stored before canBuy, so they reflect
     * this attempt even when canBuy blocks it with a dialog.
     */
    fun buyLifeTime(
        activity: FragmentActivity,
        productId: String,
        skuDetails: ProductDetails,
        mFrom: String,
        mPage: String
    ) {
        this.mFrom = mFrom
        this.mPage = mPage
        if (!canBuy(activity)) return
        // Uses the first offer's token; a one-time product has no subscription offer list, so it
        // gets no token (the billing library refuses an empty one).
        val token =
            skuDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
        val pDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(skuDetails).apply { if (token.isNotEmpty()) setOfferToken(token) }.build()
        )
        // Each flow carries exactly one product, and the offer is flagged as personalised.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(pDetailsParamsList).setIsOfferPersonalized(true).build()
        launchBillingFlow(activity, productId, billingFlowParams, mFrom, mPage)
    }

    /**
     * Same steps as buyYear, plus one extra gate against buying the monthly product twice.
     */
    fun buyMonth(
        activity: FragmentActivity,
        productId: String,
        skuDetails: ProductDetails,
        mFrom: String,
        mPage: String
    ) {
        this.mFrom = mFrom
        this.mPage = mPage
        if (!canBuy(activity)) return
        // Blocks the purchase when the user already has a valid Google subscription and the device
        // holds purchases, unless the call comes from "notes"; an already-paid dialog is shown
        // instead.
        if (UserManager.isGoogleValid() && mFrom != "notes" && purchase.isNotEmpty()) {
            MaterialAlertDialogBuilder(activity).setMessage(R.string.error_already_google_pay).setPositiveButton(
                android.R.string.ok, null
            ).showCancelAdapt()
            return
        }
        val token =
            skuDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
        val pDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(skuDetails).setOfferToken(token).build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(pDetailsParamsList).setIsOfferPersonalized(true).build()
        launchBillingFlow(activity, productId, billingFlowParams, mFrom, mPage)
    }

    /**
     * Same steps as buyLifeTime; unlike buyMonth it has no check for purchases already held.
     */
    fun buyYear(
        activity: FragmentActivity,
        productId: String,
        skuDetails: ProductDetails,
        mFrom: String,
        mPage: String
    ) {
        this.mFrom = mFrom
        this.mPage = mPage
        if (!canBuy(activity)) return
        val token =
            skuDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
        val pDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(skuDetails).setOfferToken(token).build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(pDetailsParamsList).setIsOfferPersonalized(true).build()
        launchBillingFlow(activity, productId, billingFlowParams, mFrom, mPage)
    }

    /**
     * Returns the regular price spread over 52 weeks as currency prefix plus amount. For example,
     * formattedPrice "$49.99" with 49990000 micros gives the prefix "$", and 49.99 / 52 = 0.961…,
     * truncated to "$0.9".
     */
    fun calcWeek(skuDetails: ProductDetails): String {
        val price: Long
        var pricingPhase = ""
        val pricingPhases =
            skuDetails.subscriptionOfferDetails?.get(0)?.pricingPhases
        // Only the first offer's phases are read; with none, the result is the zero amount with an
        // empty prefix.
        if (pricingPhases?.pricingPhaseList?.isNotEmpty() == true) {
            // With an introductory phase the regular price is the second phase
            if (pricingPhases.pricingPhaseList.size == 2) {
                pricingPhase = pricingPhases.pricingPhaseList[1].formattedPrice
                // Strips digits, dots and commas, leaving only the currency symbol or code;
                // "US$1,234.00" becomes "US$".
                pricingPhase = "[0-9.,]".toRegex().replace(pricingPhase, "")
                price = pricingPhases.pricingPhaseList[1]?.priceAmountMicros ?: 0L
            } else {
                pricingPhase = pricingPhases.pricingPhaseList[0].formattedPrice
                pricingPhase = "[0-9.,]".toRegex().replace(pricingPhase, "")
                price = pricingPhases.pricingPhaseList[0]?.priceAmountMicros ?: 0L
            }
            // Dividing micros by 1,000,000 gives the price in major units; RoundingMode.DOWN
            // truncates to one decimal, so the weekly figure never rounds up.
            return "$pricingPhase${BigDecimal(price / 1000000.0 / 52).setScale(1, RoundingMode.DOWN)}"
        }
        // No pricing phases: returns "0.0" with no currency prefix.
        return "$pricingPhase${BigDecimal(0).setScale(1, RoundingMode.DOWN)}"
    }

    /**
     * Allows a purchase unless the user holds a valid subscription paid through a channel other
     * than "google". In that case it shows a dialog for "apple", for "huawei" or for any other
     * channel and returns false, so the caller must stop.
     */
    fun canBuy(activity: FragmentActivity): Boolean {
        if (UserManager.isGoogleValid() && UserManager.getPayBy() != "google") {
            if (UserManager.getPayBy() == "apple") {
                MaterialAlertDialogBuilder(activity).setMessage(R.string.error_already_apple_pay)
                    .setPositiveButton(android.R.string.ok, null).showCancelAdapt()
            } else if (UserManager.getPayBy() == "huawei") {
                MaterialAlertDialogBuilder(activity).setMessage(R.string.error_already_huawei_pay)
                    .setPositiveButton(android.R.string.ok, null).showCancelAdapt()
            } else {
                MaterialAlertDialogBuilder(activity).setMessage(R.string.error_already_other_pay)
                    .setPositiveButton(android.R.string.ok, null).showCancelAdapt()
            }
            return false
        }
        return true
    }

    /**
     * Checks the newest local purchase against the server via askReceipt before the app relies on
     * it. With no purchase it reports onInvalid at once. An unbound, unexpired receipt gives
     * onEfficient when signed out, or is bound through subscription when signed in. An expired one
     * gives onInvalid. A receipt already bound to an account shows a dialog and calls nothing on
     * the callback.
     */
    fun checkSubscriptionCredential(
        activity: FragmentActivity,
        callback: BKSubscriptionCheckCallback
    ) {
        val btn = purchase
        if (btn.isNotEmpty()) {
            val purchase = btn.last()
            // Only the first product id is sent, together with the purchase token, as a JSON body.
            val productId = purchase.products?.get(0)
            val token = purchase.purchaseToken
            val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
            val params = JsonObject()
            params.addProperty("productId", productId)
            params.addProperty("token", token)
            // Loading shows on subscribe and hides in doFinally, so it closes on success, error or
            // disposal. bindToLifecycle ties the request to the activity, which must implement
            // IView or the cast throws.
            UserManager.getUserServiceAPI().askReceipt(
                params.toString().toRequestBody(mediaType)
            )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { showLoading(activity) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading(activity) }
                .compose(RxLifecycleUtils.bindToLifecycle(activity as IView))
                .subscribe(object :
                    ErrorHandleSubscriber<Subscription>(UserManager.getAppComponent().rxErrorHandler()) {
                    // Only an HTTP 400 with a body is handled: the body names the account that
                    // already owns the receipt. Other failures show nothing and leave the callback
                    // uncalled.
                    override fun onError(t: Throwable) {
                        if (t is HttpException) {
                            val code = t.code()
                            if (code == 400 && t.response()?.errorBody() != null) {
                                val response =
                                    Gson().fromJson(
                                        t.response()!!.errorBody()!!.string(),
                                        ResErrorBody::class.java
                                    )
                                // The provider comes from the userid prefix: "Google123" gives
                                // "Google", and anything without a known prefix gives "Email". It
                                // fills the message along with the quoted email.
                                val provider: String = if (response.userid.startsWith("Google")) {
                                    "Google"
                                } else if (response.userid.startsWith("Facebook")) {
                                    "Facebook"
                                } else if (response.userid.startsWith("huawei")) {
                                    "huawei"
                                } else {
                                    "Email"
                                }
                                showDialog(
                                    activity,
                                    activity.getString(R.string.error_subscription_subscribe_title),
                                    activity.getString(
                                        R.string.error_subscription_subscribe_message,
                                        provider,
                                        "\"${response.email}\""
                                    )
                                )
                            }
                        }
                    }

                    override fun onNext(t: Subscription) {
                        try {
                            (t.data)?.let { model ->
                                if (TextUtils.isEmpty(model.bindUserId) && TextUtils.isEmpty(model.bindUserEmail)) {
                                    // Compares expiry with device time; a receipt whose expiry is
                                    // now or earlier goes to onInvalid.
                                    if (System.currentTimeMillis() < model.googlePurchase.expiryTimeMillis) {
                                        if (UserManager.isSignedIn()) {
                                            // Signed in: the live, unbound receipt is bound to
                                            // this account through subscription with an empty
                                            // type, which selects the non-login branch.
                                            subscription(
                                                activity,
                                                purchase,
                                                false,
                                                callback,
                                                ""
                                            )
                                        } else {
                                            // Signed out: the receipt is valid but cannot be bound
                                            // yet, so the caller decides what comes next.
                                            callback.onEfficient()
                                        }
                                    } else {
                                        callback.onInvalid()
                                    }
                                } else {
                                    // Bound to an account already: the dialog shows that account's
                                    // email instead of calling the callback.
                                    showDialog(
                                        activity,
                                        activity.getString(R.string.error_subscription_subscribe_title),
                                        activity.getString(
                                            R.string.error_subscription_subscribe,
                                            "\"${model.bindUserEmail}\""
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // An exception while reading the model, such as a missing
                            // googlePurchase, is logged and swallowed; the callback is not
                            // invoked.
                            e.printStackTrace()
                            Timber.e(e)
                        }
                    }
                })
        } else {
            // No local purchase to check.
            callback.onInvalid()
        }
    }

    /**
     * Same gate as canBuy but for restoring purchases, with restore-specific messages and an extra
     * case for "alipay".
     */
    fun canResume(activity: FragmentActivity): Boolean {
        if (UserManager.isGoogleValid() && UserManager.getPayBy() != "google") {
            when (UserManager.getPayBy()) {
                "apple" -> {
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(R.string.error_already_resume_apple_pay)
                        .setPositiveButton(android.R.string.ok, null).showCancelAdapt()
                }

                "huawei" -> {
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(R.string.error_already_resume_huawei_pay)
                        .setPositiveButton(android.R.string.ok, null).showCancelAdapt()
                }

                "alipay" -> {
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(R.string.error_already_resume_alipay)
                        .setPositiveButton(android.R.string.ok, null).showCancelAdapt()
                }

                else -> {
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(R.string.error_already_resume_other_pay)
                        .setPositiveButton(android.R.string.ok, null).showCancelAdapt()
                }
            }
            return false
        }
        return true
    }

    /**
     * Refreshes the user after a receipt is accepted, with RetryWithDelay(3, 2). Success posts
     * SUBSCRIPTION_SUCCEEDED, stores the user, updates the stored BKSubscribeInfoModel and
     * acknowledges a purchase; failure posts SUBSCRIPTION_SUCCEEDED_UNBIND. No observeOn is
     * applied, so both handlers, hideLoading included, run on an io scheduler thread.
     */
    fun getUserDetail(
        activity: FragmentActivity?,
        isResume: Boolean,
        purchase: Purchase?
    ) {
        UserManager.getUserServiceAPI().getUserDetail()
            .retryWhen(RetryWithDelay(3, 2))
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                ErrorHandleSubscriber<User>(UserManager.getAppComponent().rxErrorHandler()) {
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    activity?.let { hideLoading(it) }
                    EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                }

                override fun onNext(t: User) {
                    activity?.let { hideLoading(it) }
                    EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED)
                    UserManager.setUser(t)
                    // Clears the pending-order flag that subscription set before the request.
                    BoardingManager.localSubscribeOrder = false

                    // Reads the stored subscribe info JSON so that only the fields below change;
                    // an absent value is parsed as an empty string.
                    val model =
                        Gson().fromJson(
                            UserManager.getSubscribeInfoJson() ?: "",
                            object :
                                TypeToken<BKSubscribeInfoModel>() {}.type
                        ) as BKSubscribeInfoModel
                    // Only a restore copies the server's needLogTrialConvertEvent flag; a fresh
                    // purchase keeps the stored value.
                    if (isResume) {
                        model.reportOrNot = t.needLogTrialConvertEvent
                    }

                    model.coupon = t.lastUsedCoupon
                    // Account age in whole days from the just-stored user's createdDate_ms.
                    // Created 14.9 days ago gives 14, and 14 + 1 <= 15 gives "New"; 15 days gives
                    // 16 and "Returning". A missing date counts from zero and gives "Returning".
                    val currentTimeDays = System.currentTimeMillis()
                    val createdTimeDays = UserManager.getUser()?.createdDate_ms ?: 0L
                    val createdDifferenceDays =
                        TimeUnit.DAYS.convert(
                            currentTimeDays - createdTimeDays, TimeUnit.MILLISECONDS
                        )
                    model.customer_status =
                        if (createdDifferenceDays + 1 <= 15) {
                            "New"
                        } else {
                            "Returning"
                        }
                    model.transaction_id = t.payTransactionId
                    // Writes the updated model back as JSON.
                    UserManager.setSubscribeInfoJson(Gson().toJson(model))

                    // branch
                    BranchManager.reportImpactEvent()
                    // Acknowledges the first held purchase only after the server accepted the
                    // receipt and the user was refreshed.
                    googleLifeCycle?.acknowledgePurchase(BillManager.purchase[0])

                    // The stored tag is replaced only when the server sends a non-empty one.
                    if (!t.boardingBookTag.isNullOrEmpty()) {
                        BoardingManager.userBookTag = t.boardingBookTag
                    }
                }
            })
    }

    /**
     * Entry point for a purchase by product id. It looks up the cached ProductDetails, stores it
     * in currentSkuDetails and routes to a buy method. "life_member" searches the one-time list
     * and the rest search the subscription list. "premium_a" goes to buyMonth; the yearly ids and
     * "premium_c" go to buyYear. Any other subscription id is looked up but starts no flow.
     */
    fun googleLaunch(
        billType: String,
        from: String,
        page: String
    ) {
        if (billType == "life_member") {
            // A missing lifetime product overwrites currentSkuDetails with null before returning.
            currentSkuDetails =
                googleLifeCycle?.onceTimeSkuDetailsList?.firstOrNull { it.productId == billType }
            if (localActivity == null || currentSkuDetails == null) return
            buyLifeTime(localActivity, billType, currentSkuDetails!!, from, page)
        } else {
            currentSkuDetails =
                googleLifeCycle?.subscriptionSkuDetailsList?.firstOrNull { it.productId == billType } ?: return
            if (localActivity == null || currentSkuDetails == null) return
            when (billType) {
                "premium_a" -> {
                    buyMonth(
                        localActivity,
                        billType,
                        currentSkuDetails!!,
                        from,
                        page
                    )
                }

                "premium_b", "premium_b_50off",
                "cyletec_premium_7days_year",
                "cyletec_premium_14days_year" -> {
                    buyYear(
                        localActivity,
                        billType,
                        currentSkuDetails!!,
                        from,
                        page
                    )
                }

                "premium_c" -> {
                    buyYear(
                        localActivity,
                        billType,
                        currentSkuDetails!!,
                        from,
                        page
                    )
                }
            }
        }

    }

    /**
     * Must run before any other call. It registers the shared lifecycle object as an observer of
     * this activity; calling it again with another activity replaces localActivity and adds the
     * observer there too.
     */
    fun initLifeCycle(activity: AppCompatActivity) {
        localActivity = activity
        googleLifeCycle = BillGoogleLifeCycle.getInstance(activity.application)
        googleLifeCycle?.let { activity.lifecycle.addObserver(it) }
    }

    /**
     * Delegates to the lifecycle object, which starts the purchase UI; does nothing before
     * initLifeCycle.
     */
    fun launchBillingFlow(
        activity: FragmentActivity?,
        productId: String?,
        billingFlowParams: BillingFlowParams,
        mFrom: String,
        mPage: String
    ) {
        googleLifeCycle?.launchBillingFlow(activity ?: return, productId ?: return, billingFlowParams, mFrom, mPage)
    }

    /**
     * Restores by sending the newest held purchase to subscription with isResume true, so no
     * subscribe-success event is logged. Does nothing when no purchases are held; type "login"
     * selects the branch without lifecycle binding.
     */
    fun resume(
        activity: FragmentActivity?,
        callback: BKSubscriptionCheckCallback?, type: String
    ) {
        googleLifeCycle?.purchase?.lastOrNull()
            ?.let { subscription(activity, it, true, callback, type) }
    }

    /**
     * Goes through the activity's support FragmentManager, so hideLoading must get the same
     * activity to close it.
     */
    fun showLoading(activity: FragmentActivity) {
        DialogFragmentHelper.showLoading(
            activity.supportFragmentManager
        )
    }

    /**
     * Closes the loading dialog opened by showLoading on this activity.
     */
    fun hideLoading(activity: FragmentActivity) {
        DialogFragmentHelper.hideLoading(
            activity.supportFragmentManager
        )
    }

    /**
     * Binds a purchase to the signed-in account via bindReceipt, retrying as getUserDetail does.
     * It marks a local order pending, logs the success event for new purchases, then branches on
     * type. "login" has no lifecycle binding and posts SUBSCRIPTION_SUCCEEDED_UNBIND for an unpaid
     * receipt; other types bind to the activity and report onInvalid instead. A paid receipt calls
     * onEfficient and continues to getUserDetail.
     */
    fun subscription(
        activity: FragmentActivity?,
        purchase: Purchase?,
        isResume: Boolean,
        callback: BKSubscriptionCheckCallback?, type: String
    ) {
        // Set before the request; only a successful getUserDetail clears it, so failure paths
        // leave it set.
        BoardingManager.localSubscribeOrder = true
        Log.i("Errr:BillManager", "subscription: " + currentSkuDetails + "  " + mPage + "   " + mFrom)
        val productId = purchase?.products?.get(0)
        val token = purchase?.purchaseToken

        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val params = JsonObject()
        params.addProperty("productId", productId)
        params.addProperty("token", token)

        // Only fresh purchases report the event; restores pass isResume true and skip it.
        if (!isResume && purchase != null) {
            EventManager.subscribeSuccessEvent(purchase, currentSkuDetails, mPage, mFrom)
        }
        if (type == "login") {
            // Login path: doOnError hides loading on failure. On success, each branch hides
            // loading itself or leaves that to getUserDetail.
            UserManager.getUserServiceAPI().bindReceipt(params.toString().toRequestBody(mediaType))
                .retryWhen(RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { if (activity != null) showLoading(activity) }
                .doOnError { if (activity != null) hideLoading(activity)  }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ErrorHandleSubscriber<Subscription>(UserManager.getAppComponent().rxErrorHandler()) {
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        activity?.let { hideLoading(it) }
                        EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                    }

                    // Code 500 with a bound user id and email means the receipt belongs to another
                    // account; that email reaches the caller through onBindTip.
                    override fun onNext(t: Subscription) {
                        try {
                            (t.data)?.let { model ->
                                if (t.code == 500 && !TextUtils.isEmpty(model.bindUserId) && !TextUtils.isEmpty(
                                        model.bindUserEmail
                                    )
                                ) {
                                    callback?.onBindTip(model.bindUserEmail)
                                    EventBus.getDefault()
                                        .post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                                    activity?.let { hideLoading(it) }
                                } else if (model.googlePurchase.paymentState == 1) {
                                    // A paymentState equal to 1 is the only state treated as paid;
                                    // loading stays visible until getUserDetail finishes.
                                    callback?.onEfficient()
                                    getUserDetail(activity, isResume, purchase)
                                } else {
                                    // Any other payment state posts the unbind event without
                                    // calling the callback.
                                    activity?.let { hideLoading(it) }
                                    EventBus.getDefault()
                                        .post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Timber.e(e)
                            activity?.let { hideLoading(it) }
                            EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                        }
                    }
                })
        } else {
            // Non-login path: doFinally hides loading on completion, error or disposal, and the
            // request is bound to the activity's lifecycle. Here activity must be non-null and an
            // IView, or the cast throws.
            UserManager.getUserServiceAPI().bindReceipt(params.toString().toRequestBody(mediaType))
                .retryWhen(RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { if (activity != null) showLoading(activity) }
                .doFinally {
                    if (activity != null) hideLoading(activity)
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(activity as IView))
                .subscribe(object :
                    ErrorHandleSubscriber<Subscription>(UserManager.getAppComponent().rxErrorHandler()) {
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        activity?.let { hideLoading(it) }
                        EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                    }

                    override fun onNext(t: Subscription) {
                        try {
                            (t.data)?.let { model ->
                                if (t.code == 500 && !TextUtils.isEmpty(model.bindUserId) && !TextUtils.isEmpty(
                                        model.bindUserEmail
                                    )
                                ) {
                                    activity?.let { hideLoading(it) }
                                    callback?.onBindTip(model.bindUserEmail)
                                    EventBus.getDefault()
                                        .post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                                } else if (model.googlePurchase.paymentState == 1) {
                                    callback?.onEfficient()
                                    getUserDetail(activity, isResume, purchase)
                                } else {
                                    // Unlike the login branch, an unpaid receipt reaches the
                                    // caller as onInvalid and posts no event.
                                    callback?.onInvalid()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Timber.e(e)
                            activity?.let { hideLoading(it) }
                            EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                        }
                    }
                })
        }

    }

    /**
     * Shows a plain OK dialog; a null title leaves it untitled.
     */
    fun showDialog(activity: Activity, title: String?, content: String) {
        MaterialAlertDialogBuilder(activity)
            .apply { title?.let { setTitle(it) } }
            .setMessage(content)
            .setPositiveButton(android.R.string.ok, null)
            .showCancelAdapt()
    }
}
