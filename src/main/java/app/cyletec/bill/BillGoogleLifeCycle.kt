/*
 * Connects the app to Google Play Billing as a single shared instance, loads product details for a
 * fixed set of subscription and one-time products, and sends completed purchases to the app's
 * server. Control starts at ON_CREATE, which calls create() or startConnection(). A successful
 * connection then queries subscription details, in-app details and existing purchases. Purchases
 * arrive either from onPurchasesUpdated after launchBillingFlow or from fetchPurchases, and pass
 * through handlePurchase, which acknowledges them and calls subscription() to bind the receipt. A
 * bind with paymentState 1 leads to getUserDetail, which refreshes the stored user and rewrites
 * the saved subscription analytics JSON.
 */
package app.cyletec.bill

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.cyletec.R
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.BranchManager
import app.cyletec.manager.EventManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BKSubscribeInfoModel
import app.cyletec.mvp.model.entiry.Subscription
import app.cyletec.mvp.model.entiry.User
import app.cyletec.third_party.eventbus.BillingInit
import app.cyletec.third_party.eventbus.EventShowBindDialog
import app.cyletec.third_party.eventbus.EventUser
import cn.fenvorio.libutils.Utils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.LocalBillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Acts as both lifecycle observer and the BillingClient's purchase listener, so one object
 * receives lifecycle events and Play purchase results.
 */
class BillGoogleLifeCycle(private val app: Application) : LifecycleEventObserver,
    PurchasesUpdatedListener {
    /**
     * Stays null until create() runs, and only create() can replace it. Every use is a null-safe
     * call, so queries and flows do nothing before then, and launchBillingFlow returns -100.
     */
    var billingClient: BillingClient? = null
        private set

    /**
     * Replaced as a whole on each successful one-time product query.
     */
    var onceTimeSkuDetailsList: MutableList<ProductDetails>? = null
    /**
     * Replaced as a whole on each successful subscription query.
     */
    var subscriptionSkuDetailsList: MutableList<ProductDetails>? = null
    /**
     * Keyed by productId and merged from both queries, so subscriptions and one-time products
     * share one lookup. A later query overwrites entries with the same id.
     */
    val mapProductDetails: MutableMap<String, ProductDetails> = mutableMapOf()

    /**
     * All six subscription ids are requested in one queryAvailableProducts call.
     */
    private val productList = listOf(
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("premium_a")
            .setProductType(BillingClient.ProductType.SUBS)
            .build(),
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("premium_b")
            .setProductType(BillingClient.ProductType.SUBS)
            .build(),
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("premium_c")
            .setProductType(BillingClient.ProductType.SUBS)
            .build(),
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("cyletec_premium_7days_year")
            .setProductType(BillingClient.ProductType.SUBS)
            .build(),
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("cyletec_premium_14days_year")
            .setProductType(BillingClient.ProductType.SUBS)
            .build(),
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("premium_b_50off")
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
    )
    /**
     * The single one-time product, queried by queryAvailableInAppProducts.
     */
    private val inAppList = listOf(
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("life_member")
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
    )
    /**
     * Collects purchases from every fetchPurchases and onPurchasesUpdated call. Nothing in this
     * class clears it, so the same purchase can appear more than once.
     */
    var purchase: MutableList<Purchase> = mutableListOf()
    /**
     * Holds "" until launchBillingFlow sets it. onPurchasesUpdated reports it in its success and
     * failure events.
     */
    private var billProductId = ""
    var from = ""
    var page = ""

    /**
     * Acknowledges by purchase token only. The result is only logged, so a failed acknowledgement
     * is not retried here.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            Timber.i("acknowledgePurchase: ${billingResult.responseCode}  ${billingResult.debugMessage}")
        }
    }

    /**
     * Registers this object as the purchase listener and allows pending purchases, so a purchase
     * can arrive in PENDING state; handlePurchase skips those.
     */
    fun create() {
        billingClient =
            LocalBillingClient.newBuilder(app)
                .setListener(this)
                .enablePendingPurchases()
                .build()

        // A newly built client is not yet connected, so this normally starts the connection right
        // away.
        if (billingClient != null && !billingClient!!.isReady()) {
            Timber.d("BillingClient: Start connection...")
            startConnection()
        }
    }

    /**
     * Marked suspend but never suspends; its work runs in the nested billing callbacks.
     */
    suspend fun fetchPurchases() {
        // This check only logs; both queries are still issued.
        if (billingClient != null && !billingClient!!.isReady) {
            Timber.e("queryPurchases: BillingClient is not ready")
        }
        val paramsSubs = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        val paramsInApp = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        // Subscriptions first, then in-app purchases, then handle the collected list
        billingClient?.queryPurchasesAsync(paramsSubs) { br, list ->
            purchase.addAll(list)
            // The in-app query is nested inside the subscription callback, so handling starts only
            // after both lists have been added.
            billingClient?.queryPurchasesAsync(paramsInApp){ br1, list1 ->
                if (list1.isNotEmpty()){
                    purchase.addAll(list1)
                }
                // Walks the whole accumulated list, including purchases added by earlier calls.
                purchase.forEach {
                    if (it.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        handlePurchase(it)
                    }
                }
            }
        }
    }

    /**
     * Fetches the user with RetryWithDelay(3, 2) on the io scheduler. Failure posts
     * SUBSCRIPTION_SUCCEEDED_UNBIND; success posts SUBSCRIPTION_SUCCEEDED and updates the saved
     * subscription info.
     */
    fun getUserDetail(isResume: Boolean, purchase: Purchase?) {
        UserManager.userServiceAPI.getUserDetail()
            .retryWhen(RetryWithDelay(3, 2))
            .subscribeOn(Schedulers.io())
            .subscribe(object : ErrorHandleSubscriber<User>(UserManager.appComponent.rxErrorHandler()) {
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                }

                override fun onNext(t: User) {
                    // -------   bookey埋点 ---------
                    EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED)
                    // The user is stored before its createdDate_ms is read below, so the account
                    // age uses fresh data.
                    UserManager.user = t
                    // Clears the flag that subscription() set when the bind began.
                    BoardingManager.localSubscribeOrder = false
                    // Reads the saved subscription info, changes some fields and writes it back to
                    // UserManager.subscribeInfoJson.
                    val subscribeInfoModel: BKSubscribeInfoModel = Gson().fromJson(
                        UserManager.subscribeInfoJson ?: "", object : TypeToken<BKSubscribeInfoModel>() {}.type
                    )
                    // reportOrNot is overwritten only on the resume path; otherwise the saved
                    // value stays.
                    if (isResume) {
                        subscribeInfoModel.reportOrNot = t.needLogTrialConvertEvent
                    }
                    subscribeInfoModel.coupon = t.lastUsedCoupon
                    // -------   bookey埋点 ---------
                    var custStatus = "Returning"
                    val nowTime = System.currentTimeMillis()
                    // Whole days since account creation, rounded down. Created 14.5 days ago:
                    // nowDay 14, and 14+1=15 ≤ 15 gives "New". Created 15.2 days ago: 15+1=16
                    // gives "Returning". A missing createdDate_ms counts from 0, which gives
                    // "Returning".
                    val nowDay = TimeUnit.DAYS.convert(
                        nowTime - (UserManager.user?.createdDate_ms ?: 0L),
                        TimeUnit.MILLISECONDS
                    )
                    if (nowDay + 1 <= 15) {
                        custStatus = "New"
                    }
                    subscribeInfoModel.customer_status = custStatus
                    subscribeInfoModel.transaction_id = t.payTransactionId
                    val json = Gson().toJson(subscribeInfoModel)
                    UserManager.subscribeInfoJson = json
                    // -------   bookey埋点 ---------
                    if ("google" == "google" || "google" == "huawei") {
                        BranchManager.reportImpactEvent()
                    }
                }
            })

    }

    /**
     * Acts only on PURCHASED items not yet acknowledged. Pending or already acknowledged purchases
     * are never sent to the server from here. Acknowledgement and binding start together without
     * waiting for each other.
     */
    fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                acknowledgePurchase(purchase)
                subscription(purchase, isResume = false)
            }
        }
    }

    /**
     * Records the product id, from and page before checking the result, so onPurchasesUpdated can
     * report them. Returns the billing response code, or -100 when no client exists.
     */
    fun launchBillingFlow(
        activity: Activity,
        billProductId: String,
        params: BillingFlowParams,
        from: String,
        page: String
    ): Int {
        // This check only logs; the flow is still launched.
        if (billingClient != null && !billingClient!!.isReady) {
            Timber.e("launchBillingFlow: BillingClient is not ready")
        }
        val bl = billingClient?.launchBillingFlow(activity, params)
        val responseCode = bl?.responseCode ?: -100
        val debugMessage = bl?.debugMessage
        this.billProductId = billProductId
        this.from = from
        this.page = page
        // The subscribe event is logged only when the purchase screen actually opened.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            EventManager.subscribeEvent(billProductId, from, page)
        }
        return responseCode
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Purchases are recorded whatever the response code.
        purchases?.let { this.purchase.addAll(it) }

        // One success event is posted per callback, not per purchase.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
            UmEventManager.postUmEvent(
                context = app,
                eventId = "subscribe_success",
                mapOf("productId" to billProductId, "from" to from)
            )
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            UmEventManager.postUmEvent(context = app, eventId = "subscribe_fail", mapOf("productId" to billProductId))
        } else {
            // Any result other than OK or USER_CANCELED starts a reconnect before reporting the
            // failure.
            startConnection()
            UmEventManager.postUmEvent(context = app, eventId = "subscribe_fail", mapOf("productId" to billProductId))
        }
    }
    /**
     * Reacts only to ON_CREATE: it builds the client once, or reconnects an existing one that is
     * not ready.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                if (billingClient == null) create()
                else if (!billingClient!!.isReady) startConnection()
            }

            else -> {}
        }
    }

    /**
     * Posts BillingInit(true) on success, as queryAvailableProducts does, so listeners can get it
     * twice per connection.
     */
    fun queryAvailableInAppProducts() {
        billingClient?.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder()
                .setProductList(inAppList)
                .build()
        ) { br, list ->
            if (br.responseCode == BillingClient.BillingResponseCode.OK) {
                onceTimeSkuDetailsList = list.toMutableList()
                list.forEach {
                    mapProductDetails[it.productId] = it
                }
                EventBus.getDefault().postSticky(BillingInit(true))
            } else {
                UmEventManager.postUmEvent(context = app, eventId = "subscribe_prices_load_fail")
            }
        }
    }

    fun queryAvailableProducts() {
        billingClient?.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
        ) { br, list ->
            if (br.responseCode == BillingClient.BillingResponseCode.OK) {
                subscriptionSkuDetailsList = list.toMutableList()
                list.forEach {
                    mapProductDetails[it.productId] = it
                }
                EventBus.getDefault().postSticky(BillingInit(true))
            } else {
                UmEventManager.postUmEvent(context = app, eventId = "subscribe_prices_load_fail")
            }
        }
    }

    /**
     * Builds a dialog with an optional title, the message and an OK button that has no action,
     * then hands it to showCancelAdapt.
     */
    fun showDialog(context: Context, title: String?, content: String) {
        MaterialAlertDialogBuilder(context).apply {
            title?.let {
                setTitle(title)
            }
            setMessage(content)
            setPositiveButton(context.getString(android.R.string.ok), null)
            showCancelAdapt()
        }
    }

    companion object{
        private var INSTANCE: BillGoogleLifeCycle? = null
        /**
         * Creates the instance lazily, checking INSTANCE again inside the lock. The Application
         * passed on later calls is ignored.
         */
        fun getInstance(app: Application): BillGoogleLifeCycle {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillGoogleLifeCycle(app).also {
                    INSTANCE = it
                }
            }
        }
    }

    /**
     * On OK, starts the product and purchase queries on the main dispatcher; other setup results
     * do nothing. A disconnect only posts an event and logs; no reconnect is started in this
     * listener.
     */
    fun startConnection() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // These calls only start async queries, so their results may come back in any
                    // order.
                    CoroutineScope(Dispatchers.Main).launch {
                        queryAvailableProducts()
                        queryAvailableInAppProducts()
                        fetchPurchases()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                UmEventManager.postUmEvent(context = Utils.getApp(), eventId = "subscribe_prices_load_fail")
                Timber.d("onBillingSetupFinished: Disconnected from billing service. Reconnecting again…")
            }
        })
    }

    @SuppressLint("LogNotTimber")
    fun subscription(purchase: Purchase?, isResume: Boolean) {
        Log.i("Errr", "subscription: ${BillManager.currentSkuDetails}  ${BillManager.mPage}   ${BillManager.mFrom}   $isResume")
        if (!isResume && purchase != null) {
            EventManager.subscribeSuccessEvent(purchase, BillManager.currentSkuDetails, BillManager.mPage, BillManager.mFrom)
        }
        BoardingManager.localSubscribeOrder = true

        Log.i("saaa_google", "subscription1111: ${purchase?.products?.get(0)}")
        val productId = purchase?.products?.get(0)
        Log.i("saaa_google", "subscription: $productId")
        val token = purchase?.purchaseToken
        // The body is plain JSON holding the productId and token fields.
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val json = JsonObject()
        json.addProperty("productId", productId)
        json.addProperty("token", token)

        UserManager.userServiceAPI.bindReceipt((json.toString()).toRequestBody(mediaType))
            .retryWhen(RetryWithDelay(3, 2))
            .subscribeOn(Schedulers.io())
            .subscribe(object : ErrorHandleSubscriber<Subscription>(UserManager.appComponent.rxErrorHandler()) {
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                }

                // Code 500 with a bound user id and email posts a bind dialog showing that email.
                // Otherwise paymentState 1 refreshes the user, and any other state shows an error
                // dialog. Null data does nothing.
                override fun onNext(t: Subscription) {
                    try {
                        if (t.data != null) {
                            if (t.code == 500 && !TextUtils.isEmpty(t.data.bindUserId) && !TextUtils.isEmpty(t.data.bindUserEmail)) {
                                EventBus.getDefault().post(EventShowBindDialog(t.data.bindUserEmail.toString()))
                            } else {
                                if (t.data.googlePurchase.paymentState == 1) {
                                    getUserDetail(isResume, purchase)
                                } else {
                                    showDialog(Utils.getApp(), Utils.getApp().getString(R.string.error), Utils.getApp().getString(2131886268))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while handling the response ends like a network error: the
                        // unbind event is posted.
                        e.printStackTrace()
                        Timber.e(e)
                        EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                    }
                }

            })
    }
}
