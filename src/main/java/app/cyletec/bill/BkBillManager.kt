/*
 * Runs the Huawei in-app purchase flow: it checks that the store is usable, caches product prices,
 * starts a purchase, handles the purchase result, and checks owned purchases with the server.
 * getHuaWeiUserData starts two price queries whose results paymentMethod writes into SPUtils as
 * JSON under seven fixed keys; the *PayModel getters read those keys back, so they return null
 * until a query has succeeded. playGoods stores productId and from in fields and launches the
 * cashier with request code 7777; activityResult reads those fields when that code comes back.
 * Owned purchases go through afterAppCredentialOperation, then reqHwSubscription, then
 * getUserDetail, and the outcome is reported through BKSubscriptionCheckCallback and EventBus
 * events.
 */
package app.cyletec.bill

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.cyletec.R
import app.cyletec.helper.EventHelper
import app.cyletec.manager.BKSubscriptionCheckCallback
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.BranchManager
import app.cyletec.manager.EventManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BKHuaWeiGoodsModel
import app.cyletec.mvp.model.entiry.BKHuaWeiPlaySuccessModel
import app.cyletec.mvp.model.entiry.BKSubscribeInfoModel
import app.cyletec.mvp.model.entiry.ResErrorBody
import app.cyletec.mvp.model.entiry.Subscription
import app.cyletec.mvp.model.entiry.User
import app.cyletec.third_party.eventbus.EventShowBindDialog
import app.cyletec.third_party.eventbus.EventShowHwSubscribeTips
import app.cyletec.third_party.eventbus.EventShowSubscribeDialog
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.billing.CommonBillHelper

import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.SPUtils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OrderStatusCode
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.ProductInfo
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.util.IapClientHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

/**
 * Process-wide singleton, so productId and from are shared by every screen that buys something,
 * and a later playGoods call overwrites what an earlier one stored.
 */
object BkBillManager {
    /**
     * Sent unchanged to both the subscription query and the non-consumable query. paymentMethod
     * maps each of these seven ids to its own SPUtils key, so adding an id here has no cached
     * price until a matching branch is added there.
     */
    val productIdList: List<String> = arrayListOf(
        "cyletec_premium_year", "cyletec_premium_month", "cyletec_premium_7days_year",
        "cyletec_premium_14days_year_d",
        "Premium_B_50off",
        "cyletec_premium_7days_year_d",
        "life_member",
    )

    /**
     * Set by playGoods from its argument and read only by activityResult for analytics. It keeps
     * the last value until the next purchase starts.
     */
    var productId = ""

    /**
     * Holds the subscribeFrom of the last playGoods call, text form. activityResult adds it to the
     * analytics event on a successful order.
     */
    var from = ""

    /**
     * Checks the store environment first. Only accountFlag 0 leads to the price queries; any other
     * flag, or a failed check, blanks all seven price keys, records an error text through
     * SPManager and posts the price-load failure event.
     */
    fun getHuaWeiUserData(activity: Activity) {
        Iap.getIapClient(activity).isEnvReady()
            .addOnSuccessListener {
                // Both queries run on their own, and each result goes through paymentMethod. That
                // call writes only the keys of the ids it finds, so together the two queries fill
                // the cache.
                if (it.accountFlag == 0) {
                    getHuaWeiSubscribeGoods(activity)
                    getHuaWeiInAppGoods(activity)
                    //清空华为missAccount错误信息
                    SPManager.setHuaweiAccountErrorMsg("")
                } else {
                    // Blanking the keys makes every *PayModel getter return null, because an empty
                    // string trims to nothing and is never parsed.
                    SPUtils.getInstance().put("yearPay", "")
                    SPUtils.getInstance().put("monthPay", "")
                    SPUtils.getInstance().put("yearHigh7Pay", "")
                    SPUtils.getInstance().put("premium_B_50off", "")
                    SPUtils.getInstance().put("lowPriceYearPay", "")
                    SPUtils.getInstance().put("highPriceYear14Pay", "")
                    SPUtils.getInstance().put("lifetimePricePay", "")
                    // Stores the flag value in the error text, so a flag of 1 becomes
                    // "accountFlag:1".
                    SPManager.setHuaweiAccountErrorMsg("accountFlag:${it.accountFlag}")
                    UmEventManager.postUmEvent(
                        activity, "subscribe_prices_load_fail",
                    )
                }
            }.addOnFailureListener { e: java.lang.Exception ->
                SPUtils.getInstance().put("yearPay", "")
                SPUtils.getInstance().put("monthPay", "")
                SPUtils.getInstance().put("yearHigh7Pay", "")
                SPUtils.getInstance().put("premium_B_50off", "")
                SPUtils.getInstance().put("lowPriceYearPay", "")
                SPUtils.getInstance().put("highPriceYear14Pay", "")
                SPUtils.getInstance().put("lifetimePricePay", "")
                if (e is IapApiException) {
                    // A store account that is not signed in gets a long centred toast. The same
                    // localized text is stored as the error message so it can be shown later.
                    if (e.status.statusCode == OrderStatusCode.ORDER_HWID_NOT_LOGIN) {
                        //Huawei Wallet account is not login, guild user to login.
                        ToastUtils.showCenterToast(
                            activity,
                            activity.getString(R.string.log_in_market_tip_huawei),
                            Toast.LENGTH_LONG,
                            1500
                        )
                        SPManager.setHuaweiAccountErrorMsg(activity.getString(R.string.log_in_market_tip_huawei))
                    } else {
                        //Other errors
                        if (e.status.statusMessage.isNotBlank()) {
                            ToastUtils.showCenterToast(
                                activity,
                                e.status.statusMessage,
                                Toast.LENGTH_LONG,
                                1500
                            )
                        }
                        SPManager.setHuaweiAccountErrorMsg(e.status.statusMessage)

                    }
                }

                // Posted for every failure, whether or not the exception is an IapApiException.
                UmEventManager.postUmEvent(
                    activity, "subscribe_prices_load_fail",
                )
            }
    }

    /**
     * Returns the cached price for the "cyletec_premium_14days_year_d" product, or null when
     * nothing usable is stored. The loop below finds the first and last characters above ' '. Only
     * if something lies between them is the whole untrimmed string passed to Gson, which throws on
     * text that is not valid JSON.
     */
    fun highPriceYear14PayModel(): BKHuaWeiGoodsModel? {
        val string: String = SPUtils.getInstance().getString("highPriceYear14Pay")
        // Trim leading and trailing whitespace to see whether anything is stored
        var end = string.length - 1
        // start walks forward over leading whitespace; end then walks back over trailing
        // whitespace. An empty string gives end = -1, the loop never runs, and subSequence(0, 0)
        // is empty, so the result is null.
        var start = 0
        var startFound = false
        while (start <= end) {
            // Only the front is checked until a non-whitespace character is found; after that only
            // the back is checked.
            val index = if (!startFound) start else end
            // Every character code up to and including space counts as whitespace, including tabs,
            // newlines and other control characters.
            val isWhitespace = string[index] <= ' '
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true
                } else {
                    start++
                }
            } else if (!isWhitespace) {
                // Both ends now sit on non-whitespace characters. For " {a} " the loop stops with
                // start = 1 and end = 3, so the checked text is "{a}".
                break
            } else {
                // For a string of only spaces, such as "  ", start reaches 2 while end is 1, so
                // the loop ends and the trimmed text is empty.
                end--
            }
        }
        // The trimmed text is used only for this emptiness check; Gson parses the original string,
        // which is fine because surrounding whitespace is valid in JSON.
        if (!TextUtils.isEmpty(string.subSequence(start, end + 1).toString())) {
            return Gson().fromJson(string, object : TypeToken<BKHuaWeiGoodsModel?>() {}.getType())
        }
        return null
    }


    /**
     * Same trim-then-parse rule as highPriceYear14PayModel, for the key that paymentMethod writes
     * when it sees "life_member".
     */
    fun lifetimePricePayModel(): BKHuaWeiGoodsModel? {

        val string: String = SPUtils.getInstance().getString("lifetimePricePay")
        // Trim leading and trailing whitespace to see whether anything is stored
        var end = string.length - 1
        var start = 0
        var startFound = false
        while (start <= end) {
            val index = if (!startFound) start else end
            val isWhitespace = string[index] <= ' '
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true
                } else {
                    start++
                }
            } else if (!isWhitespace) {
                break
            } else {
                end--
            }
        }
        if (!TextUtils.isEmpty(string.subSequence(start, end + 1).toString())) {
            return Gson().fromJson(string, object : TypeToken<BKHuaWeiGoodsModel?>() {}.getType())
        }
        return null
    }

    /**
     * Same trim-then-parse rule, for the key written for "cyletec_premium_7days_year_d".
     */
    fun lowPriceYearPayModel(): BKHuaWeiGoodsModel? {
        val string: String = SPUtils.getInstance().getString("lowPriceYearPay")
        // Trim leading and trailing whitespace to see whether anything is stored
        var end = string.length - 1
        var start = 0
        var startFound = false
        while (start <= end) {
            val index = if (!startFound) start else end
            val isWhitespace = string[index] <= ' '
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true
                } else {
                    start++
                }
            } else if (!isWhitespace) {
                break
            } else {
                end--
            }
        }
        if (!TextUtils.isEmpty(string.subSequence(start, end + 1).toString())) {
            return Gson().fromJson(string, object : TypeToken<BKHuaWeiGoodsModel?>() {}.getType())
        }
        return null
    }

    /**
     * Same trim-then-parse rule, for the key written for "cyletec_premium_month".
     */
    fun monthPayModel(): BKHuaWeiGoodsModel? {
        val string: String = SPUtils.getInstance().getString("monthPay")
        // Trim leading and trailing whitespace to see whether anything is stored
        var end = string.length - 1
        var start = 0
        var startFound = false
        while (start <= end) {
            val index = if (!startFound) start else end
            val isWhitespace = string[index] <= ' '
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true
                } else {
                    start++
                }
            } else if (!isWhitespace) {
                break
            } else {
                end--
            }
        }
        if (!TextUtils.isEmpty(string.subSequence(start, end + 1).toString())) {
            return Gson().fromJson(string, object : TypeToken<BKHuaWeiGoodsModel?>() {}.getType())
        }
        return null
    }

    /**
     * Same trim-then-parse rule, for the key written for "Premium_B_50off"; the SPUtils key keeps
     * the product id's wording but in a different case.
     */
    fun premiumB50offModel(): BKHuaWeiGoodsModel? {
        val string: String = SPUtils.getInstance().getString("premium_B_50off")
        // Trim leading and trailing whitespace to see whether anything is stored
        var end = string.length - 1
        var start = 0
        var startFound = false
        while (start <= end) {
            val index = if (!startFound) start else end
            val isWhitespace = string[index] <= ' '
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true
                } else {
                    start++
                }
            } else if (!isWhitespace) {
                break
            } else {
                end--
            }
        }
        if (!TextUtils.isEmpty(string.subSequence(start, end + 1).toString())) {
            return Gson().fromJson(string, object : TypeToken<BKHuaWeiGoodsModel?>() {}.getType())
        }

        return null
    }

    /**
     * Same trim-then-parse rule, for the key written for "cyletec_premium_7days_year".
     */
    fun yearHigh7PayModel(): BKHuaWeiGoodsModel? {
        val string: String = SPUtils.getInstance().getString("yearHigh7Pay")
        // Trim leading and trailing whitespace to see whether anything is stored
        var end = string.length - 1
        var start = 0
        var startFound = false
        while (start <= end) {
            val index = if (!startFound) start else end
            val isWhitespace = string[index] <= ' '
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true
                } else {
                    start++
                }
            } else if (!isWhitespace) {
                break
            } else {
                end--
            }
        }
        if (!TextUtils.isEmpty(string.subSequence(start, end + 1).toString())) {
            return Gson().fromJson(string, object : TypeToken<BKHuaWeiGoodsModel?>() {}.getType())
        }

        return null
    }


    /**
     * Same trim-then-parse rule, for the key written for "cyletec_premium_year".
     */
    fun yearPayModel(): BKHuaWeiGoodsModel? {
        val string: String = SPUtils.getInstance().getString("yearPay")
        // Trim leading and trailing whitespace to see whether anything is stored
        var end = string.length - 1
        var start = 0
        var startFound = false
        while (start <= end) {
            val index = if (!startFound) start else end
            val isWhitespace = string[index] <= ' '
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true
                } else {
                    start++
                }
            } else if (!isWhitespace) {
                break
            } else {
                end--
            }
        }
        if (!TextUtils.isEmpty(string.subSequence(start, end + 1).toString())) {
            return Gson().fromJson(string, object : TypeToken<BKHuaWeiGoodsModel?>() {}.getType())
        }
        return null
    }


    /**
     * Asks the store for subscription prices of every id in productIdList and passes the result to
     * paymentMethod. The failure listener force-unwraps activity, so callers must pass a non-null
     * one.
     */
    fun getHuaWeiSubscribeGoods(activity: Activity?) {
        val mProductInfoReq = ProductInfoReq()
        // priceType: 0: consumable; 1: non-consumable; 2: auto-renewable subscription
        mProductInfoReq.priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        val productIds = productIdList
        mProductInfoReq.productIds = productIds
        // Asynchronous: this returns at once, and the cache changes only when a listener runs.
        Iap.getIapClient(activity).obtainProductInfo(mProductInfoReq)
            .addOnSuccessListener { result ->
                val productList = result.productInfoList
                paymentMethod(activity, productList)
            }.addOnFailureListener { e: java.lang.Exception ->
                UmEventManager.postUmEvent(
                    activity!!, "subscribe_prices_load_fail",
                )
                if (e is IapApiException) {
                    e.statusCode
                }
            }
    }

    /**
     * Same request as getHuaWeiSubscribeGoods, but for non-consumable products. Results go through
     * the same paymentMethod, so a price from either query lands under the key of its product id.
     */
    fun getHuaWeiInAppGoods(activity: Activity?) {
        val mProductInfoReq = ProductInfoReq()
        // priceType: 0: consumable; 1: non-consumable; 2: auto-renewable subscription
        mProductInfoReq.priceType = IapClient.PriceType.IN_APP_NONCONSUMABLE
        val productIds = productIdList
        mProductInfoReq.productIds = productIds
        // If the non-consumable query returns an empty list, paymentMethod blanks every price key,
        // not only those for non-consumables.
        Iap.getIapClient(activity).obtainProductInfo(mProductInfoReq)
            .addOnSuccessListener { result ->
                // Obtain the product information.
                val productList = result.getProductInfoList()
                Log.i("saaa", "getHuaWeiSubscribeGoods: ${productList}")
                paymentMethod(activity, productList)
            }.addOnFailureListener { e: java.lang.Exception ->
                UmEventManager.postUmEvent(
                    activity!!, "subscribe_prices_load_fail",
                )
                if (e is IapApiException) {
                    e.statusCode
                }
            }
    }

    /**
     * Starts a purchase. type is passed straight through as the store price type (the constants
     * noted above: 0, 1 or 2). The three string arguments are force-unwrapped before any store
     * call, so they must not be null. subscribeResult gets onStart right away, then onSuccess or
     * onFailure when the intent request finishes, not when payment finishes.
     */
    fun playGoods(
        activity: Activity?,
        productId: String?,
        subscribePage: String?,
        subscribeFrom: String?,
        type: Int,
        subscribeResult: SubscribeResult,
    ) {
        // Stored before the request so activityResult can attach them to analytics when the
        // cashier returns.
        this.productId = productId.toString()
        this.from = subscribeFrom.toString()
        EventManager.subscribeEvent(productId!!, subscribePage!!, subscribeFrom!!)
        // Called before the asynchronous request so the caller can show progress right away.
        subscribeResult.onStart()
        val mPurchaseIntentReq = PurchaseIntentReq()
        mPurchaseIntentReq.productId = productId
        mPurchaseIntentReq.priceType = type
        mPurchaseIntentReq.developerPayload = ""
        Iap.getIapClient(activity).createPurchaseIntent(mPurchaseIntentReq)
            .addOnSuccessListener { result ->
                subscribeResult.onSuccess()
                // Obtain the execution result.
                val status = result.status
                // The cashier is launched only when the status offers a resolution; otherwise
                // nothing more happens after onSuccess.
                if (status.hasResolution()) {
                    try {
                        // 7777 must match the branch in activityResult that parses the purchase
                        // result.
                        status.startResolutionForResult(activity, 7777)
                        // Set only after the launch call returns normally. If the launch throws
                        // SendIntentException, these keep their old values and no callback reports
                        // it.
                        BkBill.mSubscribePage = subscribePage
                        BkBill.mSubscribeFrom = subscribeFrom
                    } catch (exp: IntentSender.SendIntentException) {
                    }
                }
            }.addOnFailureListener { e: java.lang.Exception ->
                if (activity != null) {
                    UmEventManager.postUmEvent(
                        activity, "subscribe_fail",
                        mapOf("productId" to productId)
                    )
                }
                subscribeResult.onFailure()
                if (e is IapApiException) {
                    e.status
                    e.statusCode
                }
            }
    }

    /**
     * Writes each recognised product's price into SPUtils as JSON with four string fields:
     * productId, price, currency and microsPrice. A null or empty list instead blanks all seven
     * keys and posts the price-load failure event, force-unwrapping activity. Ids not in the chain
     * below are ignored, and keys for ids missing from this list keep their previous values.
     */
    fun paymentMethod(activity: Activity?, productList: List<ProductInfo>?) {
        if (productList == null || productList.size <= 0) {
            SPUtils.getInstance().put("yearPay", "")
            SPUtils.getInstance().put("monthPay", "")
            SPUtils.getInstance().put("yearHigh7Pay", "")
            SPUtils.getInstance().put("premium_B_50off", "")
            SPUtils.getInstance().put("lowPriceYearPay", "")
            SPUtils.getInstance().put("highPriceYear14Pay", "")
            SPUtils.getInstance().put("lifetimePricePay", "")
            UmEventManager.postUmEvent(
                activity!!, "subscribe_prices_load_fail",
            )
            return
        }
        val size = productList.size
        // The list order does not matter, because each product id goes to exactly one key; a
        // duplicate id would overwrite the earlier entry for that key.
        for (i in 0 until size) {
            val productId = productList[i].productId
            Log.e("TAGGG", "paymentMethod:cyletec_premium_7days_year_d===== $productId")
            if (productId == "cyletec_premium_year") {
                val map = HashMap<String, String>()
                // The "" + prefix turns every value into a String, and a null value becomes the
                // text "null". For example, a price of 9.99 would usually come with microsPrice
                // 9990000, price multiplied by one million.
                map["productId"] = "" + productList[i].productId
                map["price"] = "" + productList[i].getPrice()
                map["currency"] = "" + productList[i].getCurrency()
                map["microsPrice"] = "" + productList[i].getMicrosPrice()
                // The key name differs from the product id, so the matching getter (yearPayModel
                // here) must read this exact key.
                SPUtils.getInstance().put("yearPay", Gson().toJson(map).toString())
            } else if (productId == "cyletec_premium_month") {
                val map2 = HashMap<String, String>()
                map2["productId"] = "" + productList[i].productId
                map2["price"] = "" + productList[i].getPrice()
                map2["currency"] = "" + productList[i].getCurrency()
                map2["microsPrice"] = "" + productList[i].getMicrosPrice()
                SPUtils.getInstance().put("monthPay", Gson().toJson(map2).toString())
            } else if (productId == "cyletec_premium_7days_year") {
                val map3 = HashMap<String, String>()
                map3["productId"] = "" + productList[i].productId
                map3["price"] = "" + productList[i].getPrice()
                map3["currency"] = "" + productList[i].getCurrency()
                map3["microsPrice"] = "" + productList[i].getMicrosPrice()
                SPUtils.getInstance().put("yearHigh7Pay", Gson().toJson(map3).toString())
            } else if (productId == "Premium_B_50off") {
                val map4 = HashMap<String, String>()
                map4["productId"] = "" + productList[i].productId
                map4["price"] = "" + productList[i].getPrice()
                map4["currency"] = "" + productList[i].getCurrency()
                map4["microsPrice"] = "" + productList[i].getMicrosPrice()
                SPUtils.getInstance().put("premium_B_50off", Gson().toJson(map4).toString())
            } else if (productId == "cyletec_premium_7days_year_d") {
                val map5 = HashMap<String, String>()
                map5["productId"] = "" + productList[i].productId
                map5["price"] = "" + productList[i].getPrice()
                Log.e(
                    "TAGGG",
                    "paymentMethod:cyletec_premium_7days_year_d===== " + productList[i].getPrice()
                )
                map5["currency"] = "" + productList[i].getCurrency()
                map5["microsPrice"] = "" + productList[i].getMicrosPrice()
                // This product id is stored under lowPriceYearPay, which lowPriceYearPayModel
                // reads.
                SPUtils.getInstance().put("lowPriceYearPay", Gson().toJson(map5).toString())
            } else if (productId == "cyletec_premium_14days_year_d") {
                val map6 = HashMap<String, String>()
                map6["productId"] = "" + productList[i].productId
                map6["price"] = "" + productList[i].getPrice()
                map6["currency"] = "" + productList[i].getCurrency()
                map6["microsPrice"] = "" + productList[i].getMicrosPrice()
                // This product id is stored under highPriceYear14Pay, which
                // highPriceYear14PayModel reads.
                SPUtils.getInstance().put("highPriceYear14Pay", Gson().toJson(map6).toString())
            } else if (productId == "life_member") {
                val map7 = HashMap<String, String>()
                map7["productId"] = "" + productList[i].productId
                map7["price"] = "" + productList[i].getPrice()
                map7["currency"] = "" + productList[i].getCurrency()
                map7["microsPrice"] = "" + productList[i].getMicrosPrice()
                // Non-consumable "life_member" is stored under lifetimePricePay, which
                // lifetimePricePayModel reads.
                SPUtils.getInstance().put("lifetimePricePay", Gson().toJson(map7).toString())
            }
        }
    }


    /**
     * Looks up owned subscriptions and reports only the first record as a model with
     * subscriptionId, purchaseToken and productId, without expirationDate. null is reported when
     * there is no record, when the record is not valid JSON, or when the query fails, so the
     * callback is called exactly once.
     */
    fun getSubscribedGoods(
        activity: Activity?,
        bkSubscribeCredentialInterface: BKSubscribeCredentialInterface
    ) {
        val ownedPurchasesReq = OwnedPurchasesReq()
        // priceType: 0: consumable; 1: non-consumable; 2: auto-renewable subscription
        ownedPurchasesReq.priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        Iap.getIapClient(activity).obtainOwnedPurchases(ownedPurchasesReq)
            .addOnSuccessListener { result -> // Obtain the execution result.
                if (result != null && result.inAppPurchaseDataList != null && result.inAppPurchaseDataList.size > 0) {
                    // Only index 0 is used; any further owned subscriptions are not looked at.
                    val inAppPurchaseData =
                        result.inAppPurchaseDataList[0] as String
                    val inAppSignature = result.inAppSignature[0] as String
                    try {
                        // InAppPurchaseData parses the raw JSON string and throws JSONException on
                        // bad input, which the catch below turns into a null result.
                        val inAppPurchaseDataBean = InAppPurchaseData(inAppPurchaseData)
                        val bkHuaWeiPlaySuccessModel = BKHuaWeiPlaySuccessModel()
                        bkHuaWeiPlaySuccessModel.subscriptionId = (inAppPurchaseDataBean.subscriptionId)
                        bkHuaWeiPlaySuccessModel.purchaseToken = (inAppPurchaseDataBean.purchaseToken)
                        bkHuaWeiPlaySuccessModel.productId = (inAppPurchaseDataBean.productId)
                        bkSubscribeCredentialInterface.onSubscribeCredential(
                            bkHuaWeiPlaySuccessModel
                        )
                        Log.i("saaa", "onSuccess: $bkHuaWeiPlaySuccessModel")
                    } catch (e: JSONException) {
                        bkSubscribeCredentialInterface.onSubscribeCredential(null)
                    }
                } else {
                    bkSubscribeCredentialInterface.onSubscribeCredential(null)

                }
            }.addOnFailureListener { e ->
                bkSubscribeCredentialInterface.onSubscribeCredential(null)
            }
    }

    /**
     * Same lookup as getSubscribedGoods, but it also copies expirationDate and shows a loading
     * dialog on manager while the query runs. The dialog is hidden in the success and failure
     * listeners, and again in the complete listener, which runs whichever way the task ends.
     */
    fun getSubscribedCredential(
        activity: Activity,
        manager: androidx.fragment.app.FragmentManager?,
        bkSubscribeCredentialInterface: BKSubscribeCredentialInterface
    ) {

        AppUtils.showLoading(manager, false)
        val ownedPurchasesReq = OwnedPurchasesReq()
        // priceType: 0: consumable; 1: non-consumable; 2: auto-renewable subscription
        ownedPurchasesReq.priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        Iap.getIapClient(activity).obtainOwnedPurchases(ownedPurchasesReq)
            .addOnSuccessListener { result -> // Obtain the execution result.
                if (result != null && result.inAppPurchaseDataList != null && result.inAppPurchaseDataList.size > 0) {
                    val inAppPurchaseData =
                        result.inAppPurchaseDataList[0] as String
                    val inAppSignature = result.inAppSignature[0] as String
                    try {
                        val inAppPurchaseDataBean = InAppPurchaseData(inAppPurchaseData)
                        val bkHuaWeiPlaySuccessModel = BKHuaWeiPlaySuccessModel()
                        bkHuaWeiPlaySuccessModel.subscriptionId = (inAppPurchaseDataBean.subscriptionId)
                        bkHuaWeiPlaySuccessModel.purchaseToken = (inAppPurchaseDataBean.purchaseToken)
                        bkHuaWeiPlaySuccessModel.productId = (inAppPurchaseDataBean.productId)
                        bkHuaWeiPlaySuccessModel.expirationDate = (inAppPurchaseDataBean.expirationDate)
                        bkSubscribeCredentialInterface.onSubscribeCredential(
                            bkHuaWeiPlaySuccessModel
                        )
                        Log.i("daaa", "onSuccess: $bkHuaWeiPlaySuccessModel")
                    } catch (e: JSONException) {
                        bkSubscribeCredentialInterface.onSubscribeCredential(null)
                    }
                } else {
                    bkSubscribeCredentialInterface.onSubscribeCredential(null)

                }
                AppUtils.hideLoading(manager)
            }.addOnFailureListener { e ->
                bkSubscribeCredentialInterface.onSubscribeCredential(null)
                AppUtils.hideLoading(manager)
            }.addOnCompleteListener {
                AppUtils.hideLoading(manager)
            }
    }


    /**
     * Owned non-consumable lookup with the same loading and callback rules as
     * getSubscribedCredential. subscriptionId is never set here, so it keeps whatever default
     * BKHuaWeiPlaySuccessModel gives it.
     */
    fun getInAppCredential(
        activity: Activity,
        manager: androidx.fragment.app.FragmentManager?,
        bkSubscribeCredentialInterface: BKSubscribeCredentialInterface
    ) {
        AppUtils.showLoading(manager, false)
        val ownedPurchasesReq = OwnedPurchasesReq()
        // priceType: 0: consumable; 1: non-consumable; 2: auto-renewable subscription
        ownedPurchasesReq.priceType = IapClient.PriceType.IN_APP_NONCONSUMABLE
        Iap.getIapClient(activity).obtainOwnedPurchases(ownedPurchasesReq)
            .addOnSuccessListener { result -> // Obtain the execution result.
                if (result != null && result.inAppPurchaseDataList != null && result.inAppPurchaseDataList.size > 0) {
                    val inAppPurchaseData =
                        result.inAppPurchaseDataList[0] as String
                    val inAppSignature = result.inAppSignature[0] as String
                    try {
                        val inAppPurchaseDataBean = InAppPurchaseData(inAppPurchaseData)
                        val bkHuaWeiPlaySuccessModel = BKHuaWeiPlaySuccessModel()
                        bkHuaWeiPlaySuccessModel.purchaseToken = (inAppPurchaseDataBean.purchaseToken)
                        bkHuaWeiPlaySuccessModel.productId = (inAppPurchaseDataBean.productId)
                        bkHuaWeiPlaySuccessModel.expirationDate = (inAppPurchaseDataBean.expirationDate)
                        bkSubscribeCredentialInterface.onSubscribeCredential(
                            bkHuaWeiPlaySuccessModel
                        )
                        Log.i("daaa", "onSuccess: $bkHuaWeiPlaySuccessModel")
                    } catch (e: JSONException) {
                        bkSubscribeCredentialInterface.onSubscribeCredential(null)
                    }
                } else {
                    bkSubscribeCredentialInterface.onSubscribeCredential(null)
                }
                AppUtils.hideLoading(manager)
            }.addOnFailureListener { e ->
                bkSubscribeCredentialInterface.onSubscribeCredential(null)
                AppUtils.hideLoading(manager)
            }.addOnCompleteListener {
                AppUtils.hideLoading(manager)
            }
    }

    /**
     * A null model means that no usable purchase was found or the query failed; callers treat it
     * as nothing to verify.
     */
    interface BKSubscribeCredentialInterface {
        fun onSubscribeCredential(model: BKHuaWeiPlaySuccessModel?)
    }

    /**
     * Looks up owned in-app purchases first, then subscriptions, and checks the found receipt with the server.
     */
    fun checkSubscriptionCredential(
        activity: FragmentActivity,
        manager: androidx.fragment.app.FragmentManager?,
        callback: BKSubscriptionCheckCallback
    ) {
        getInAppCredential(
            activity,
            manager,
            object : BKSubscribeCredentialInterface {
                override fun onSubscribeCredential(model: BKHuaWeiPlaySuccessModel?) {
                    if (model != null) {
                        // A non-consumable purchase takes priority, and the subscription lookup is
                        // skipped.
                        afterAppCredentialOperation(
                            activity,
                            manager,
                            model,
                            callback
                        )
                        // Runs right after the server request is started, not after its reply,
                        // because afterAppCredentialOperation is asynchronous.
                        SPManager.setHuaweiToken("")
                        Log.i("saaa", "onSubscribeCredential")
                    } else {
                        // Fallback when no non-consumable is owned. Its result is forwarded even
                        // when null, and afterAppCredentialOperation then reports onInvalid.
                        getSubscribedCredential(
                            activity,
                            manager,
                            object : BKSubscribeCredentialInterface {
                                override fun onSubscribeCredential(model: BKHuaWeiPlaySuccessModel?) {
                                    afterAppCredentialOperation(
                                        activity,
                                        manager,
                                        model,
                                        callback
                                    )
                                    SPManager.setHuaweiToken("")
                                }
                            }
                        )
                    }
                }
            }

            )

    }

    /**
     * Verifies a store receipt with the server. A null model ends at onInvalid. Otherwise
     * productId, token and subscriptionId are posted to askHwReceipt. In the reply, a linked
     * account leads to onBindTip, and a missing or expired expirationDate leads to onInvalid. A
     * still-valid purchase is passed to reqHwSubscription when a user is signed in, or reported as
     * onEfficient when not.
     */
    fun afterAppCredentialOperation(
        activity: FragmentActivity,
        manager: androidx.fragment.app.FragmentManager?,
        model: BKHuaWeiPlaySuccessModel?,
        callback: BKSubscriptionCheckCallback
    ) {
        if (model == null) {
            callback.onInvalid()
            return
        }
        val mediaType =
            "application/json; charset=utf-8".toMediaTypeOrNull()
        var jsonObject = JsonObject()
        jsonObject.addProperty("productId", model.productId)
        jsonObject.addProperty("token", model.purchaseToken)
        // Gson's addProperty writes a null value as JSON null, so missing ids are still sent as
        // keys.
        jsonObject.addProperty("subscriptionId", model.subscriptionId)

        // The first subscribeOn (io) decides where the request runs. The later mainThread
        // subscribeOn makes the doOnSubscribe above it show the loading dialog on the main thread.
        UserManager.userServiceAPI.askHwReceipt(
            jsonObject.toString().toRequestBody(mediaType)
        ).subscribeOn(Schedulers.io())
            .doOnSubscribe { AppUtils.showLoading(activity.supportFragmentManager) }
            .subscribeOn(
                AndroidSchedulers.mainThread()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { AppUtils.hideLoading(activity.supportFragmentManager) }
            .doOnError {
                AppUtils.hideLoading(
                    activity.supportFragmentManager
                )
            }
            .doFinally {
                AppUtils.hideLoading(
                    activity.supportFragmentManager
                )
            }
            .compose(RxLifecycleUtils.bindToLifecycle(activity as IView))
            .subscribe(object : ErrorHandleSubscriber<Subscription>(UserManager.appComponent.rxErrorHandler()) {
                override fun onNext(t: Subscription) {
                    // A non-empty bound user id or email means the purchase already belongs to
                    // another account, so the expiry check is skipped.
                    if (!TextUtils.isEmpty(t.data?.bindUserId) || !TextUtils.isEmpty(t.data?.bindUserEmail)
                    ) {
                        // Passes the bound email, which may be null when only the user id was
                        // filled.
                        callback.onBindTip(t.data?.let { it.bindUserEmail })
                        return
                    }

                    val currentTime = System.currentTimeMillis()
                    val inAppPurchaseData =
                        t.data?.huaweiPurchase?.inappPurchaseData

                    val huaweiPurchase = t.data?.huaweiPurchase?.responseCode

                    if (inAppPurchaseData == null) {
                        callback.onInvalid()
                        return
                    } else {
                        val jsonObject =
                            Gson().fromJson(
                                inAppPurchaseData,
                                JsonObject::class.java
                            )

                        // JsonElement.toString gives JSON text. A numeric value such as 123456
                        // becomes "123456" and parses, but a value stored as a JSON string keeps
                        // its quotes, so toLongOrNull returns null and the purchase is reported as
                        // invalid.
                        val serverExpireTime =
                            jsonObject["expirationDate"].toString()
                                .toLongOrNull()

                        Log.i("saaa", "onNext: $serverExpireTime")
                        if (serverExpireTime != null) {
                            // Both values are epoch milliseconds: System.currentTimeMillis against
                            // the expiry read from the server's purchase data.
                            if (currentTime < serverExpireTime) {
                                if (UserManager.isSignedIn()) {
                                    // Binds the still-valid purchase to the signed-in account. The
                                    // callback is passed on, so that method reports the final
                                    // result.
                                    reqHwSubscription(
                                        activity,
                                        manager,
                                        model.productId,
                                        model.purchaseToken,
                                        model.subscriptionId,
                                        "year",
                                        false,
                                        callback = callback
                                    )
                                } else {
                                    callback.onEfficient()
                                }
                            } else {
                                //expire
                                callback.onInvalid()
                            }
                        } else {
                            callback.onInvalid()
                        }

                    }
                }


                // A 400 error with a body means the purchase is bound to another login. The userid
                // prefix picks the provider label for the dialog; every other error goes to the
                // shared error handler.
                override fun onError(t: Throwable) {
                    if (t is HttpException) {
                        if (t.code() == 400 && t.response()?.errorBody() != null) {
                            val errorBody =
                                Gson().fromJson(
                                    t.response()!!.errorBody()!!.string(),
                                    ResErrorBody::class.java
                                )
                            // Hides the dialog on the manager argument; the doOnError and
                            // doFinally steps above hide it on the activity's own fragment
                            // manager.
                            AppUtils.hideLoading(
                                manager
                            )
                            // Prefixes are matched case-sensitively. "google…" maps to "google",
                            // but "Huawei…" with a capital H matches nothing and falls through to
                            // "Email".
                            val provider =
                                if (errorBody.userid.startsWith("Google")) {
                                    "Google"
                                } else if (errorBody.userid.startsWith("google")) {
                                    "google"
                                } else if (errorBody.userid.startsWith("Facebook")) {
                                    "Facebook"
                                } else if (errorBody.userid.startsWith("huawei")) {
                                    "huawei"
                                } else {
                                    "Email"
                                }
                            CommonBillHelper.showBoundDialog(
                                activity, provider, errorBody.email
                            )
                            return
                        }
                    }
                    super.onError(t)
                }
            })
    }

    /**
     * Stores the purchase ids in UserManager and then binds the purchase to the signed-in account
     * through hwBindSubscription. With no signed-in user it only posts SUBSCRIPTION_SUCCEEDED and
     * calls onEfficient, with no server call. A normal reply leads on to getUserDetail, which
     * gives the final onEfficient. type "login" makes errors quiet, and callback may be null, in
     * which case results are seen only through EventBus.
     */
    fun reqHwSubscription(
        activity: FragmentActivity?,
        manager: androidx.fragment.app.FragmentManager?,
        productId: String?,
        subscribeScToken: String?,
        subscriptionId: String?,
        type: String,
        isResume: Boolean,
        callback: BKSubscriptionCheckCallback?,
    ) {
        val mediaType =
            "application/json; charset=utf-8".toMediaTypeOrNull()
        var jsonObject = JsonObject()
        jsonObject.addProperty("productId", productId)
        jsonObject.addProperty("token", subscribeScToken)
        jsonObject.addProperty("subscriptionId", subscriptionId)
        // String templates turn a null argument into the text "null", so these fields are never
        // null after this call.
        UserManager.subscribeScToken = "$subscribeScToken"
        UserManager.subscriptionId = "$subscriptionId"
        UserManager.productId = "$productId"
        Log.i("TAGGGGGGGGGG", "subscribeScToken updated")
        // The tips event for this one product is posted before the sign-in check, so it fires for
        // guests too.
        if (productId == "cyletec_premium_7days_year_d") {
            // 打開7day.year.d需要提醒弹窗
            EventBus.getDefault().post(
                EventShowHwSubscribeTips(true)
            )
        }
        Log.i("kkk", "reqHwSubscription: $type")
        // Guests keep the purchase locally: the ids stored above are the only record, and success
        // is reported right away.
        if (!UserManager.isSignedIn()) {
            EventBus.getDefault().post(EventUser.SUBSCRIPTION_SUCCEEDED)
            callback?.onEfficient()
            return
        }
        val observable =
            UserManager.userServiceAPI.hwBindSubscription(jsonObject.toString().toRequestBody(mediaType))
                .doOnSubscribe {
                    AppUtils.showLoading(
                        activity?.supportFragmentManager
                    )
                }
                .doOnComplete {
                    AppUtils.hideLoading(
                        activity?.supportFragmentManager
                    )
                }
                .doFinally {
                    AppUtils.hideLoading(
                        activity?.supportFragmentManager
                    )
                }
                .subscribeOn(Schedulers.io())
                .subscribeOn(
                    AndroidSchedulers.mainThread()
                )
                .observeOn(AndroidSchedulers.mainThread())
        // activity must be a non-null IView despite the nullable type, or the cast throws before
        // any request is made.
        observable.compose(RxLifecycleUtils.bindToLifecycle(activity as IView))
            .subscribe(object :
                ErrorHandleSubscriber<Subscription>(UserManager.appComponent.rxErrorHandler()) {
                override fun onNext(t: Subscription) {
                    // A code of 500 with a non-blank bindUserId means another account owns this
                    // purchase. A 500 with a blank id does nothing here except the event posted
                    // below.
                    if (t.code == 500) {
                        if (t.data?.bindUserId != null &&
                            t.data?.bindUserId?.isBlank() == false
                        ) {
                            // Falls back to the fixed label when the server gives no email, so the
                            // bind tip and dialog always get non-blank text.
                            val bindUserEmail =
                                t.data?.bindUserEmail?.takeIf { it.isNotBlank() }
                                    ?: "huawei_account"
                            callback?.onBindTip(bindUserEmail)

                            AppUtils.hideLoading(
                                activity?.supportFragmentManager
                            )
                            EventBus.getDefault()
                                .post(
                                    EventShowBindDialog(
                                        bindUserEmail
                                    )
                                )
                        }

                    } else {
                        // Any code other than 500 counts as bound, and the user profile is
                        // refreshed.
                        getUserDetail(activity, isResume, callback)
                    }
                    // Posted in both branches. It comes before getUserDetail's own events, because
                    // that request is still running at this point.
                    EventBus.getDefault()
                        .post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                }


                override fun onError(t: Throwable) {
                    // Login-time binding only logs the error and posts the unbind event; no dialog
                    // is shown.
                    if (type == "login") {
                        t.printStackTrace()
                        EventBus.getDefault()
                            .post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                    } else {
                        if (t is HttpException) {
                            if (t.code() == 400 && t.response()?.errorBody() != null) {

                                val errorBody =
                                    Gson().fromJson(
                                        t.response()!!
                                            .errorBody()!!.string(),
                                        ResErrorBody::class.java
                                    )
                                EventBus.getDefault().post(
                                    EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND
                                )
                                // Same provider mapping as in afterAppCredentialOperation,
                                // including its case-sensitive prefixes.
                                AppUtils.hideLoading(manager)
                                val provider =
                                    if (errorBody.userid.startsWith("Google")) {
                                        "Google"
                                    } else if (errorBody.userid.startsWith("google")) {
                                        "google"
                                    } else if (errorBody.userid.startsWith("Facebook")) {
                                        "Facebook"
                                    } else if (errorBody.userid.startsWith("huawei")) {
                                        "huawei"
                                    } else {
                                        "Email"
                                    }
                                CommonBillHelper.showBoundDialog(
                                    activity, provider, errorBody.email
                                )
                                return
                            }
                        }
                        super.onError(t)
                    }

                }
            })
    }


    /**
     * Reloads the user after binding, rebuilds the stored subscription info, posts the success
     * events and calls onEfficient. Failed requests are retried three times, two seconds apart,
     * before onError posts only the unbind event; callback is not called on error.
     */
    fun getUserDetail(
        activity: FragmentActivity?,
        isResume: Boolean,
        callback: BKSubscriptionCheckCallback?
    ) {

        UserManager.userServiceAPI.getUserDetail()
            .retryWhen(RetryWithDelay(3, 2))
            .subscribeOn(Schedulers.io())
            .subscribeOn(
                AndroidSchedulers.mainThread()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                AppUtils.hideLoading(
                    activity?.supportFragmentManager
                )
            }
            .subscribe(object :
                ErrorHandleSubscriber<User>(UserManager.appComponent.rxErrorHandler()) {


                override fun onNext(t: User) {
                    Log.i("daaa", "onNext: $t")
                    // Stored first so that UserManager.getUser below reads the fresh
                    // createdDate_ms.
                    UserManager.setUser(t)
                    BoardingManager.localSubscribeOrder = false
                    // An empty or broken JSON string gives a null model. Gson returns null for
                    // empty input, and parse errors are caught, so none of the fields below is
                    // set.
                    var model = try {
                        Gson().fromJson<BKSubscribeInfoModel>(
                            UserManager.subscribeInfoJson
                                ?: "",
                            object : TypeToken<BKSubscribeInfoModel?>() {}.type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    // reportOrNot changes only when isResume is true. The two reqHwSubscription
                    // calls in this object pass false, so there it stays as stored.
                    if (isResume && model != null) {
                        model.reportOrNot = t.needLogTrialConvertEvent
                    }
                    model?.coupon = t.lastUsedCoupon
                    val millis = System.currentTimeMillis()
                    // A missing creation time counts as 0, which gives a very large day count and
                    // therefore "Returning".
                    val duration = UserManager.getUser()?.createdDate_ms ?: 0L
                    val createTime = TimeUnit.DAYS.convert(
                        millis - duration, TimeUnit.MILLISECONDS
                    )
                    // DAYS.convert truncates, so +1 counts the current partial day. Created 3.5
                    // days ago gives 3 + 1 = 4, which is "New"; 15.2 days gives 15 + 1 = 16, which
                    // is "Returning".
                    val createForeverTime = createTime + 1
                    model?.customer_status = if (createForeverTime <= 15) {
                        "New"
                    } else {
                        "Returning"
                    }
                    model?.transaction_id = (t.payTransactionId)

                    // When the model is null, Gson writes the text "null" here.
                    UserManager.subscribeInfoJson = (Gson().toJson(model))
                    BranchManager.reportImpactEvent()
                    // Stored again after reportImpactEvent; the reason is not visible in the code
                    // shown.
                    UserManager.setUser(t)
                    if (!t.boardingBookTag.isNullOrEmpty()) {
                        BoardingManager.userBookTag = t.boardingBookTag
                    }
                    EventBus.getDefault()
                        .post(EventUser.SUBSCRIPTION_SUCCEEDED)
                    EventBus.getDefault()
                        .post(EventShowSubscribeDialog(true))

                    callback?.onEfficient()
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    EventBus.getDefault()
                        .post(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                }
            })

    }


    /**
     * Turns a price in micros into a weekly price, assuming a 52-week year, cut (not rounded) to
     * two decimals. 49990000 gives 49.99 / 52 = 0.9613…, so the result is "0.96".
     */
    fun calcWeek(result: Long): String = BigDecimal(result / 1E6 / 52)
        .setScale(2, BigDecimal.ROUND_DOWN)
        .toString()

    /**
     * True only for text that parses as a JSON object. Arrays such as "[1]", plain text and null
     * all cause an exception, which gives false.
     */
    fun isJson(content: String?): Boolean {
        return try {
            JSONObject(content)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Must be called from the host's onActivityResult. Request code 7777 matches the cashier
     * launched by playGoods, and other request codes are ignored. A null Intent returns early. On
     * success the user is marked as having tried, and a JSON purchase record is sent to
     * reqHwSubscription with a null callback, so its outcome shows only through EventBus. Cancel,
     * already-owned and failed results only post analytics, and other return codes do nothing.
     */
    fun activityResult(
        activity: FragmentActivity?,
        manager: FragmentManager?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        subscribePage: String,
        subscribeFrom: String
    ) {
        when (requestCode) {
            // Processing the return value after displaying HUAWEI IAP API(USE REQYEST_CODE).
            6666 -> {
                if (data == null) {
                    return
                }
                val returnCode = IapClientHelper.parseRespCodeFromIntent(data)
                val accountFlag = IapClientHelper.parseAccountFlagFromIntent(data)
            }
            7777 -> {
                if (data == null) {
                    return
                }
                // parse purchase result info from intent
                val purchaseResultInfo =
                    Iap.getIapClient(activity)
                        .parsePurchaseResultInfoFromIntent(data)
                when (purchaseResultInfo.returnCode) {
                    // Uses productId and from left by the last playGoods call, so this stays
                    // correct only while one purchase is in progress at a time.
                    OrderStatusCode.ORDER_STATE_SUCCESS -> {
                        if (activity != null) {
                            UmEventManager.postUmEvent(
                                activity, "subscribe_fail",
                                mapOf("productId" to productId, "from" to from)
                            )
                        }
                        var user = UserManager.getUser()
                        Log.i("Saaa", "activityResult: $user")
                        // Applied before the purchase data is checked, so it happens even when the
                        // data turns out not to be JSON.
                        user?.tried = true
                        UserManager.setUser(user)
                        // process the purchase result
                        val inAppPurchaseData =
                            purchaseResultInfo.inAppPurchaseData
                        // Non-JSON purchase data skips both the success event and the server
                        // binding.
                        if (isJson(inAppPurchaseData)) {
                            val model: BKHuaWeiPlaySuccessModel? = Gson().fromJson<BKHuaWeiPlaySuccessModel>(
                                inAppPurchaseData,
                                object : TypeToken<BKHuaWeiPlaySuccessModel?>() {}.type
                            )
                            if (model != null) {
                                if (activity != null) {
                                    UmEventManager.postUmEvent(
                                        activity,
                                        "subscribe_success",
                                    )
                                }
                                EventHelper.subscribeSuccessEvent(
                                    model,
                                    subscribePage,
                                    subscribeFrom
                                )
                            }
                            Log.i("saaa", "inAppPurchaseData: $model")
                            // The host's manager is used only by the 400-error path; the loading
                            // dialog itself uses the activity's own fragment manager.
                            reqHwSubscription(
                                activity,
                                manager,
                                model?.productId,
                                model?.purchaseToken,
                                model?.subscriptionId,
                                "year",
                                false,
                                null
                            )
                        }
                    }
                    // process the other return codes by referring to the description in 'Constants'.
                    OrderStatusCode.ORDER_STATE_CANCEL -> {
                        if (activity != null) {
                            UmEventManager.postUmEvent(
                                activity, "subscribe_fail",
                                mapOf("productId" to productId)
                            )
                        }
                    }
                    // An already-owned product is only logged here; checkSubscriptionCredential is
                    // the path that verifies what the account already owns.
                    OrderStatusCode.ORDER_PRODUCT_OWNED -> {
                        if (activity != null) {
                            UmEventManager.postUmEvent(
                                activity, "subscribe_fail",
                                mapOf("productId" to productId)
                            )
                        }
                    }
                    OrderStatusCode.ORDER_STATE_FAILED -> {
                        if (activity != null) {
                            UmEventManager.postUmEvent(
                                activity, "subscribe_fail",
                                mapOf("productId" to productId)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Consumes the owned purchase with this token. It shows a toast on success, and a toast with
     * status code and message when the failure is an IapApiException; other failures show nothing.
     * activity may be null, which only suppresses the toasts.
     */
    fun consumeOrder(activity: FragmentActivity?, purchaseToken: String) {
        val mConsumeOwnedPurchaseReq = ConsumeOwnedPurchaseReq()
        mConsumeOwnedPurchaseReq.purchaseToken = purchaseToken
        Iap.getIapClient(activity).consumeOwnedPurchase(mConsumeOwnedPurchaseReq)
            .addOnSuccessListener { result ->
                if (activity != null) {
                    ToastUtils.showCenterToast(activity, "成功清除")
                }
                Log.i("saaa", "consumeOrder: $result")
            }.addOnFailureListener { e: java.lang.Exception ->
                if (e is IapApiException) {
                    val status = e.status
                    val returnCode = e.statusCode
                    if (activity != null) {
                        ToastUtils.showCenterToast(
                            activity,
                            "${status.statusCode}: ${status.statusMessage}"
                        )
                    }
                }
            }
    }

}
