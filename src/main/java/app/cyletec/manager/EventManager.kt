/*
 * Named analytics events (views, taps, shares, purchases) with their parameters, sent through
 * Umeng like UmEventManager; GlobalConfiguration switches sending on.
 */
package app.cyletec.manager

import android.app.Activity
import androidx.fragment.app.Fragment
import cn.fenvorio.libutils.Utils
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

object EventManager {
    var enableLogEvent = false

    @JvmOverloads
    fun logEvent(eventName: String, params: Map<String, Any?>? = null) {
        if (!enableLogEvent) return
        UmEventManager.postUmEvent(Utils.getApp(), eventName, params)
    }

    @JvmOverloads
    fun onEvent(eventName: String, params: Map<String, Any?>? = null) = logEvent(eventName, params)

    /** Counted events carry what was counted, e.g. the collection saved. */
    fun countEvent(eventName: String, params: Map<String, Any?>) = logEvent(eventName, params)

    /** A screen shown: the event is the screen's class name. */
    fun viewEvent(fragment: Fragment) = logEvent("view_" + fragment.javaClass.simpleName)

    @JvmOverloads
    fun shareEvent(activity: Activity, params: Map<String, Any?>? = null) =
        logEvent("share", mapOf<String, Any?>("page" to activity.javaClass.simpleName) + params.orEmpty())

    /** The store's purchase screen opened for a product. */
    fun subscribeEvent(productId: String, from: String, page: String) =
        logEvent("subscribe_begin", mapOf("product_id" to productId, "enter_from" to from, "subscribe_page" to page))

    /** A purchase completed; the product's first offer price is sent when known. */
    fun subscribeSuccessEvent(purchase: Purchase, productDetails: ProductDetails?, page: String, from: String) {
        val price = productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
        logEvent("subscribe_success", mapOf(
            "product_id" to purchase.products.joinToString(","),
            "order_id" to purchase.orderId,
            "price" to price?.formattedPrice,
            "currency" to price?.priceCurrencyCode,
            "subscribe_page" to page,
            "enter_from" to from
        ))
    }
}
