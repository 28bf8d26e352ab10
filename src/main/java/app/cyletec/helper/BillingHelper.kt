/*
 * Wraps BillManager and its Google Play Billing lifecycle as one singleton used by screens for
 * setup, purchase launch, credential checks and price display. init must run first so that
 * BillManager has a lifecycle. The price readers then look up cached product details by product id
 * and read either a formatted price or a micros amount from the first offer's pricing phases. They
 * return "" or 0 when the details are not loaded. prepareSubscription turns BillManager's
 * three-way credential callback into one callback keyed by the certificate constants.
 */
package app.cyletec.helper

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.cyletec.bill.BillDomesticManager
import app.cyletec.bill.BillGoogleLifeCycle
import app.cyletec.bill.BillManager
import app.cyletec.bill.BkBillManager
import app.cyletec.bill.SubscribeResult
import app.cyletec.manager.BKSubscriptionCheckCallback
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils

import cn.fenvorio.libutils.Utils

import com.android.billingclient.api.Purchase
import com.huawei.hms.iap.IapClient

object BillingHelper {

    /**
     * These strings are the type values passed to prepareSubscription's callback, and callers
     * compare against them, so changing a value changes what callers match. Domestic channels get
     * domesticOperation, the others one of the three certificate values.
     */
    const val certificateBound = "bound_certificate"
    const val certificateInvalid = "invalid_certificate"
    const val certificateEfficient = "efficient_certificate"
    const val domesticOperation = "domestic_operation"

    /**
     * 初始化LifeCycle
     * */
    fun init(activity: AppCompatActivity) {
        // Until this has run, BillManager.googleLifeCycle may be null, and every price reader
        // below then falls back to "" or 0.
        BillManager.initLifeCycle(activity)
        // The domestic channel pays with Alipay / WeChat Pay: their prices are loaded before a paywall shows them.
        if (AppUtils.isDomesticChannel()) {
            BillDomesticManager.loadAlipayProducts(activity)
            BillDomesticManager.loadWechatProducts(activity)
        }
    }

    /**
     * 准备订阅，内部会判断证书的有效性和是否被绑定
     */
    fun prepareSubscription(
        activity: FragmentActivity,
        manager: FragmentManager? = null,
        payResultListener: ((type: String, token: String?) -> Unit)? = null
    ) {
        // Only onBindTip forwards a token; the efficient and invalid cases always pass "", so
        // callers get a real token only for the bound case. A null payResultListener makes the check run
        // with its result discarded.
        if (AppUtils.isDomesticChannel()) {
            payResultListener?.invoke(domesticOperation, null)
            return
        }
        BillManager.checkSubscriptionCredential(
            activity,
            object : BKSubscriptionCheckCallback {
                override fun onBindTip(token: String?) {
                    payResultListener?.invoke(certificateBound, token)
                }

                override fun onEfficient() {
                    payResultListener?.invoke(certificateEfficient, "")
                }

                override fun onInvalid() {
                    payResultListener?.invoke(certificateInvalid, "")
                }
            })
    }

    fun activityResult(
        activity: Activity?,
        manager: FragmentManager?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        subscribePage: String = "",
        subscribeFrom: String = ""
    ) {
        // A Huawei IAP purchase (request 7777) reports back here.
        if (AppUtils.isHuaweiChannel()) {
            BkBillManager.activityResult(activity as? FragmentActivity, manager, requestCode, resultCode, data, subscribePage, subscribeFrom)
        }
    }

    /**
     * 定期支付
     * */
    fun paySubscription(activity: Activity?, manager: FragmentManager?, sku: String, subscribeFrom: String, page: String) {
        // The purchase flow goes through BillManager.googleLaunch with the product id plus the two
        // tracking strings; on the Huawei channel through Huawei IAP, under its own product ids.
        if (AppUtils.isHuaweiChannel()) {
            val productId = when (sku) {
                "premium_a" -> "cyletec_premium_month"
                "premium_b" -> "cyletec_premium_year"
                "premium_b_50off" -> "Premium_B_50off"
                "premium_c", "cyletec_premium_14days_year" -> "cyletec_premium_14days_year_d"
                else -> sku
            }
            val type = if (productId == "life_member") IapClient.PriceType.IN_APP_NONCONSUMABLE else IapClient.PriceType.IN_APP_SUBSCRIPTION
            BkBillManager.playGoods(activity, productId, page, subscribeFrom, type, object : SubscribeResult {
                override fun onSuccess() {}
                override fun onFailure() {}
                override fun onStart() {}
            })
            return
        }
        BillManager.googleLaunch(sku, subscribeFrom, page)
    }

    /** The boarding offer's trial: "premium_c", the yearly plan (free phase first) whose prices the offer shows. */
    fun subscribeTrial(activity: Activity, subscribeFrom: String, page: String) {
        paySubscription(activity, null, "premium_c", subscribeFrom, page)
    }

    // region 仅华为包调用
    fun clearLifeTimeOrder(activity: FragmentActivity) {
        ToastUtils.showCenterToast(activity, "只适用于华为包")
    }
    // endregion

    fun weekYearPriceString(position: Int = 0): String {
        if (AppUtils.isDomesticChannel()) return BillDomesticManager.weekYearPrice
        // The matched "premium_b" details go to BillManager.calcWeek for a per-week figure. If
        // that product is not in the cached subscription list, the result is "".
        val skuDetail = BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "premium_b"
        }
        return skuDetail?.let {
            BillManager.calcWeek(skuDetail)
        } ?: ""
    }

    fun weekYearHighPriceString(position: Int = 0): String {
        val skuDetail = BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "premium_c"
        }
        return skuDetail?.let {
            BillManager.calcWeek(skuDetail)
        } ?: ""
    }

    fun lifetimePriceString(position: Int = 0): String {
        if (AppUtils.isDomesticChannel()) return if (position == 0) BillDomesticManager.lifetimePriceString else BillDomesticManager.lifetimePriceWxString
        // The lifetime product is a one-time product, so it is looked up in onceTimeSkuDetailsList
        // and priced from oneTimePurchaseOfferDetails rather than from subscription pricing
        // phases.
        return BillManager.googleLifeCycle?.onceTimeSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "life_member"
        }?.oneTimePurchaseOfferDetails?.formattedPrice.toString()
    }

    fun lifetimePrice(position: Int = 0): Long {
        // priceAmountMicros is the price times 1,000,000, so a price of 4.99 comes back as
        // 4990000. The result is 0 when the product is not loaded.
        return BillManager.googleLifeCycle?.onceTimeSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "life_member"
        }?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0
    }

    fun purchaseList(): List<Purchase>? {
        // Keeps only purchases in the PURCHASED state, so pending ones are dropped. The result is
        // null when no lifecycle exists, and empty when nothing is purchased.
        return BillManager.googleLifeCycle?.purchase?.filter { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        }
    }

    fun resume(
        activity: FragmentActivity?,
        callback: BKSubscriptionCheckCallback?,
        type: String
    ) {
        if (activity == null) return
        // "login" resumes without asking canResume first; every other type resumes only if
        // BillManager.canResume allows it. A null activity returns before either path.
        when (type) {
            "login" -> {
                BillManager.resume(activity, callback, type)
            }
            else -> {
                if (BillManager.canResume(activity)) {
                    BillManager.resume(activity, callback, type)
                }
            }
        }
    }

    fun isReady(): Boolean {
        // Asks the shared BillGoogleLifeCycle instance, built from the application context,
        // whether its billing client is connected. An absent client counts as not ready.
        return BillGoogleLifeCycle.getInstance(Utils.getApp()).billingClient?.isReady ?: false
    }

    fun checkCredentials(
        activity: FragmentActivity,
        from: String = ""
    ) {
    }

    fun weekPrice50OffString(position: Int = 0): String {
        val skuDetail = BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "premium_b_50off"
        }
        return skuDetail?.let {
            BillManager.calcWeek(skuDetail)
        } ?: ""
    }

    fun yearPrice50OffString(position: Int = 0): String {
        // Uses the first offer's first pricing phase, while weekPrice50OffString derives a weekly
        // figure from the same "premium_b_50off" product.
        return BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "premium_b_50off"
        }?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: ""
    }

    /** On the domestic channel, position 0 is the Alipay price and 1 the WeChat Pay one (as for monthPriceString, lifetimePriceString). */
    fun yearPriceString(position: Int = 0): String {
        if (AppUtils.isDomesticChannel()) return if (position == 0) BillDomesticManager.yearPriceString else BillDomesticManager.yearPriceWxString
        return BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "premium_b"
        }?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: ""
    }

    fun monthPriceString(position: Int = 0): String {
        if (AppUtils.isDomesticChannel()) return if (position == 0) BillDomesticManager.monthPriceString else BillDomesticManager.monthPriceWxString
        return BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "premium_a"
        }?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: ""
    }

    /** On the domestic channel the low-price offer is the 70 % off year (BillDomesticManager.saveMoney). */
    fun yearLowPriceString(position: Int = 0): String {
        if (AppUtils.isDomesticChannel()) return if (position == 0) BillDomesticManager.off70YearPriceString else BillDomesticManager.off70YearPriceWxString
        // Pricing phases are ordered in time. With exactly two phases the second, the price after
        // the opening phase, is shown: phases [0.00 for 7 days, 29.99 yearly] give "29.99". With
        // any other count, phase 0 is shown.
        val phaseList = BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "cyletec_premium_7days_year"
        }?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
        if (phaseList.isNullOrEmpty()) return ""
        return if (phaseList.size == 2) {
            phaseList?.get(1)?.formattedPrice ?: ""
        } else {
            phaseList?.get(0)?.formattedPrice ?: ""
        }
    }

    fun yearHigh14PriceString(position: Int = 0): String {
        // Applies the same two-phase rule to the 14-day yearly product.
        val phaseList = BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "cyletec_premium_14days_year"
        }?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
        if (phaseList.isNullOrEmpty()) return ""
        return if (phaseList.size == 2) {
            phaseList?.get(1)?.formattedPrice ?: ""
        } else {
            phaseList?.get(0)?.formattedPrice ?: ""
        }
    }

    fun weekYearLowPrice(position: Int = 0): String {
        if (AppUtils.isDomesticChannel()) return BillDomesticManager.weekOff70YearPrice
        // Gives the weekly figure for the same product that yearLowPriceString prices yearly.
        val skuDetail = BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "cyletec_premium_7days_year"
        }
        return skuDetail?.let {
            BillManager.calcWeek(skuDetail)
        } ?: ""
    }

    fun yearLowPrice(position: Int = 0): Long {
        if (AppUtils.isDomesticChannel()) return BillDomesticManager.off70YearPrice
        // Applies yearLowPriceString's two-phase rule but returns micros, so it gives 0 where that
        // method gives "".
        val phaseList = BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "cyletec_premium_7days_year"
        }?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
        if (phaseList.isNullOrEmpty()) return 0L
        return if (phaseList.size == 2) {
            phaseList?.get(1)?.priceAmountMicros ?: 0L
        } else {
            phaseList?.get(0)?.priceAmountMicros ?: 0L
        }
    }

    fun monthPrice(position: Int = 0): Long {
        // Reads phase 0 of "premium_a" in micros, the numeric counterpart of monthPriceString.
        return BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "premium_a"
        }?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros ?: 0
    }

    fun yearPrice(position: Int = 0): Long {
        if (AppUtils.isDomesticChannel()) return BillDomesticManager.yearPrice
        return BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "premium_b"
        }?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros ?: 0
    }

    fun yearHighPriceString(): String {
        // Applies the two-phase rule to "premium_c": two phases give the second phase's price, and
        // one phase gives its own.
        val phaseList = BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "premium_c"
        }?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
        if (phaseList.isNullOrEmpty()) return ""
        return if (phaseList.size == 2) {
            phaseList?.get(1)?.formattedPrice ?: ""
        } else {
            phaseList?.get(0)?.formattedPrice ?: ""
        }
    }

    fun yearHighPrice(position: Int = 0): Long {
        // Reads phase 0 micros directly, with no check on the phase count.
        val skuDetail = BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "premium_c"
        }?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros ?: 0
        return skuDetail
    }

    fun yearHigh14Price(position: Int = 0): Long {
        // Reads phase 0 micros of the 14-day yearly product, giving 0 when the product or its
        // offer is missing.
        val skuDetail = BillManager.googleLifeCycle?.subscriptionSkuDetailsList?.find {
                skuDetail ->
            skuDetail.productId == "cyletec_premium_14days_year"
        }?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros ?: 0
        return skuDetail
    }
}
