// Stand-in for the Google Play Billing service (the billing 7.1.1 client is real, Play is not here): lists the app's products, answers unpaid; only a test sets it to paid.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * Built like the real client: `LocalBillingClient.newBuilder(context).setListener(l).enablePendingPurchases().build()`.
 * It connects at once, lists the products in [PRODUCTS] with prices, holds no purchase, and ends every
 * purchase flow with USER_CANCELED. Only while a test has set [paid] does a flow end PURCHASED; the
 * purchases it made are then listed by queryPurchasesAsync. Results come on the main thread, as from Play.
 */
class LocalBillingClient private constructor(private val listener: PurchasesUpdatedListener?) : BillingClient() {
    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build(): BillingClient = LocalBillingClient(listener)
    }

    companion object {
        /** The switch a test flips to make purchase flows succeed; nothing in the app sets it. */
        @JvmField var paid = false
        /** Purchases made while [paid] was set, kept for the process like Play's own cache. */
        @JvmField val purchases = mutableListOf<Purchase>()

        /** id, type, then pricing phases as (micros, billing period, recurrence); one phase for in-app. */
        private val PRODUCTS = listOf(
            arrayOf("premium_a", ProductType.SUBS, listOf(Triple(9_990_000L, "P1M", 1))),
            arrayOf("premium_b", ProductType.SUBS, listOf(Triple(59_990_000L, "P1Y", 1))),
            arrayOf("premium_c", ProductType.SUBS, listOf(Triple(89_990_000L, "P1Y", 1))),
            arrayOf("premium_b_50off", ProductType.SUBS, listOf(Triple(29_990_000L, "P1Y", 1))),
            arrayOf("cyletec_premium_7days_year", ProductType.SUBS, listOf(Triple(0L, "P1W", 2), Triple(29_990_000L, "P1Y", 1))),
            arrayOf("cyletec_premium_14days_year", ProductType.SUBS, listOf(Triple(0L, "P2W", 2), Triple(89_990_000L, "P1Y", 1))),
            arrayOf("life_member", ProductType.INAPP, listOf(Triple(149_990_000L, "", 3)))
        )

        @JvmStatic fun newBuilder(context: Context) = Builder()

        private fun price(micros: Long) = JSONObject().put("priceAmountMicros", micros).put("priceCurrencyCode", "USD")
            .put("formattedPrice", if (micros == 0L) "Free" else "$" + String.format(java.util.Locale.US, "%.2f", micros / 1e6))

        @Suppress("UNCHECKED_CAST")
        private fun details(p: Array<Any>): ProductDetails {
            val id = p[0] as String
            val phases = p[2] as List<Triple<Long, String, Int>>
            val json = JSONObject().put("productId", id).put("type", p[1]).put("title", id).put("name", id)
                .put("description", id).put("packageName", "app.cyletec").put("skuDetailsToken", "local-$id")
            if (p[1] == ProductType.INAPP) json.put("oneTimePurchaseOfferDetails", price(phases[0].first))
            else json.put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("basePlanId", id)
                .put("offerIdToken", "offer-$id").put("offerTags", JSONArray()).put("pricingPhases", JSONArray().apply {
                    phases.forEach { (micros, period, mode) ->
                        put(price(micros).put("billingPeriod", period).put("recurrenceMode", mode).put("billingCycleCount", if (mode == 2) 1 else 0))
                    }
                })))
            return ProductDetails(json.toString())
        }
    }

    private val main = Handler(Looper.getMainLooper())
    private var state = ConnectionState.DISCONNECTED

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    override fun getConnectionState() = state
    override fun isReady() = state == ConnectionState.CONNECTED

    override fun startConnection(listener: BillingClientStateListener) {
        state = ConnectionState.CONNECTED
        main.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    override fun endConnection() {
        state = ConnectionState.CLOSED
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // zza() is the params' product list and Product.zza() its id (the library's own accessors)
        val asked = params.zza().map { (it as QueryProductDetailsParams.Product).zza() }
        val list = PRODUCTS.filter { it[0] in asked }.map { details(it) }
        main.post { listener.onProductDetailsResponse(result(BillingResponseCode.OK), list) }
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        queryPurchasesAsync(params.zza(), listener)

    override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) {
        val ids = PRODUCTS.filter { it[1] == type }.map { it[0] as String }
        val list = purchases.filter { it.products.firstOrNull() in ids }
        main.post { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), list) }
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // zzh() is the flow's ProductDetailsParams list, whose zza() is the product
        val id = (params.zzh().first() as BillingFlowParams.ProductDetailsParams).zza().productId
        main.post {
            if (!paid) {
                listener?.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
            } else {
                val now = System.currentTimeMillis()
                val purchase = Purchase(JSONObject().put("orderId", "GPA.local-$now").put("packageName", "app.cyletec")
                    .put("productId", id).put("purchaseTime", now).put("purchaseState", 0)
                    .put("purchaseToken", "local-" + UUID.randomUUID()).put("acknowledged", false)
                    .put("autoRenewing", id != "life_member").put("quantity", 1).toString(), "")
                purchases.add(purchase)
                listener?.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase))
            }
        }
        return result(BillingResponseCode.OK)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        main.post { listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)) }
    }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        purchases.removeAll { it.purchaseToken == params.purchaseToken }
        main.post { listener.onConsumeResponse(result(BillingResponseCode.OK), params.purchaseToken) }
    }

    override fun isFeatureSupported(feature: String) = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) {}
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) {}
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) {}
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) {}
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) {}
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) {}
    override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) {}
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) {}
}
