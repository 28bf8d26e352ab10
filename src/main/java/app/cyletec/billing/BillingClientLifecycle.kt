/*
 * Manages one billing client for the app. create opens a connection to the Play Store billing
 * service, and when setup reports code 0, the listener g fetches subscription product details and
 * current purchases. Product details go into skuDetailsMap keyed by productId. Each purchase query
 * or update replaces the contents of purchases, and any purchase whose acknowledged flag is false
 * is acknowledged along the way. destroy tears the connection down and marks the client closed.
 * create must run before any other billing call, and it builds a fresh client each time.
 */
package app.cyletec.billing

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.text.TextUtils

import androidx.lifecycle.Lifecycle

import app.cyletec.manager.UserManager
import app.cyletec.third_party.eventbus.EventUser

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.zza

import cn.fenvorio.libutils.Utils
import g.q.f
import g.q.n_2

import j.c.a.a.c
import j.c.a.a.d
import j.c.a.a.e
import j.c.a.a.g_2
import j.c.a.a.i_2
import j.c.a.a.j_2
import j.c.a.a.o_2
import j.c.a.a.p_2
import j.c.a.a.q_2
import j.c.a.a.r_2
import j.c.a.a.s_2
import j.c.a.a.t_2
import j.c.a.a.u_2
import j.c.a.a.v_2
import j.c.a.a.x_2

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Only getInstance builds this class, and it keeps one shared instance created from
 * Utils.getApp(). The overrides g, f, h and d below are the callbacks this object supplies when
 * create passes it as the last argument of the client constructor.
 */
class BillingClientLifecycle private constructor(private val application: Application
) : f, i_2 ,e,j_2{
    /**
     * processPurchases replaces the contents in place, so this holds only the most recent list and
     * is empty after a null one.
     */
    var purchases = mutableListOf<Purchase>()
    /**
     * Only create assigns this. Any method that reads it before ON_CREATE runs, destroy included,
     * throws UninitializedPropertyAccessException.
     */
    lateinit  private var billingClient: c
    /**
     * A later response overwrites matching keys without clearing the others; only a successful
     * response with a null list clears the map.
     */
    val skuDetailsMap: MutableMap<String, SkuDetails> = mutableMapOf()
    /**
     * The branches below are keyed on client.a() and the integer field client.a, whose values 1
     * and 3 the log messages name as connecting and closed.
     */
    @n_2(Lifecycle.Event.ON_CREATE)
    fun create() {
        w.a.a.c.a("ON_CREATE")
        val applicationContext: Context? = application.getApplicationContext()
        // Throwing here stops setup before a client exists, so g is never called.
        if (applicationContext == null) {
            throw  IllegalArgumentException("Please provide a valid Context.")
        }
        // Each ON_CREATE builds a new instance, so a client closed by destroy is never reused.
        billingClient = d(null, true, applicationContext, this)
        if (!billingClient.a()) {
            w.a.a.c.a("BillingClient: Start connection...")
            val client = billingClient as d
            if (client.a()) {
                zza.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
                this.g(o_2.i)
            } else if (client.a == 1) {
                zza.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
                this.g(o_2.d)
            } else if (client.a == 3) {
                zza.zzk("BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.")
                this.g(o_2.j)
            } else {
                // The state is set to 1 before binding, so a second start during this one takes
                // the already-connecting branch above.
                client.a = 1
                val broadcastManager: r_2 = client.d
                val receiver: q_2 = broadcastManager.b
                val context = broadcastManager.a
                val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                // receiver.b records that the PURCHASES_UPDATED receiver is registered, so
                // repeated starts don't register it twice.
                if (!receiver.b) {
                    context.registerReceiver(receiver.c.b, filter)
                    receiver.b = true
                }
                zza.zzj("BillingClient", "Starting in-app billing setup.")
                // The connection is stored in client.g before binding because destroy reads the
                // same field to detach and unbind it.
                client.g = j.c.a.a.n_2(client, this)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // Only the first resolved service is used. A bind is attempted only when that
                // service belongs to com.android.vending and has a class name.
                val services: List<ResolveInfo>? = client.e.packageManager.queryIntentServices(intent, 0)
                if (services != null && !services.isEmpty()) {
                    val serviceInfo: ServiceInfo? = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null) {
                            val componentName = ComponentName(packageName, name)
                            val bindIntent = Intent(intent)
                            bindIntent.component = componentName
                            bindIntent.putExtra("playBillingLibraryVersion", client.b)
                            if (client.e.bindService(bindIntent, client.g, 1)) {
                                zza.zzj("BillingClient", "Service was bonded successfully.")
                                return
                            }
                            zza.zzk("BillingClient", "Connection to Billing service is blocked.")
                        } else {
                            zza.zzk("BillingClient", "The device doesn't have valid Play Store.")
                        }
                    }
                }
                // Every path that does not bind ends here: an empty query, a missing serviceInfo,
                // a wrong package or a refused bind. The state resets to 0 and g is called
                // directly with o_2.c. A successful bind returns above without calling g.
                client.a = 0
                zza.zzj("BillingClient", "Billing service unavailable on device.")
                this.g(o_2.c)
            }
        }
    }

    /* BillingClientStateListener */
    override fun g(billingResult: g_2) {
        val responseCode = billingResult.a
        val debugMessage = billingResult.b
        w.a.a.c.a("onBillingSetupFinished: $responseCode $debugMessage")
        // Only code 0 starts the queries. querySkuDetailsAsync just schedules its request, while
        // updatePurchases then blocks this thread for up to 5000 ms.
        if (responseCode == 0) {
            w.a.a.c.a("querySkuDetailsAsync")
            querySkuDetailsAsync()
            updatePurchases()
        }
    }

    @n_2(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        w.a.a.c.a("ON_DESTROY")
        // Teardown runs only when client.a() is true; otherwise the state field is left unchanged.
        if (billingClient.a()) {
            w.a.a.c.a("BillingClient can only be used once -- closing connection")
            val client = billingClient as d
            try {
                client.d.a()
                if (client.g != null) {
                    val connection = client.g
                    // Clearing c and setting b under the lock a means code that synchronizes on
                    // that lock sees both changes together.
                    synchronized(connection.a) {
                        connection.c = null
                        connection.b = true
                    }
                }
                // Unbinding needs both the connection and client.f. client.g is nulled afterwards,
                // so this condition fails on a repeat call.
                if (client.g != null && client.f != null) {
                    zza.zzj("BillingClient", "Unbinding from service.")
                    client.e.unbindService(client.g)
                    client.g = null
                }
                client.f = null
                val executor: ExecutorService? = client.l
                if (executor != null) {
                    // shutdownNow interrupts running tasks and drops queued ones.
                    executor.shutdownNow()
                    client.l = null
                }
            } catch (exception: Exception) {
                zza.zzk("BillingClient", "There was an exception while ending connection: $exception")
            } finally {
                // The finally block sets state 3 even when a step above threw; the exception
                // itself is only reported through zza.zzk.
                client.a = 3
            }
        }
    }

    /* PurchasesUpdatedListener */
    @SuppressLint("BinaryOperationInTimber")
    override fun f(billingResult: g_2, list: List<Purchase>?) {
        val responseCode = billingResult.a
        val debugMessage = billingResult.b
        w.a.a.c.a("onPurchasesUpdated: $responseCode $debugMessage")
        // On code 0 the list is stored. Codes 1 and 7 are only recorded, and any other code goes
        // to onPurchaseFailure.
        when (responseCode) {
            0 -> if (list == null) {
                w.a.a.c.a("onPurchasesUpdated: null purchase list")
                processPurchases(null)
            } else {
                processPurchases(list)
               // Only the first purchase gets the extra handling below; processPurchases covers
               // the whole list.
               val _purchaseEntity = list.first()
                // Because optBoolean defaults to true, a purchase with no acknowledged key counts
                // as acknowledged, and only an explicit false enters this block.
                if (!_purchaseEntity.c.optBoolean("acknowledged", true)){
                    acknowledgePurchase(_purchaseEntity.a())
                    // 发送绑定成功的刷新
                    u.a.a.c.b().f(EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND)
                    // apply writes the local_subscribe flag asynchronously. It is set whether or
                    // not a user is signed in.
                    cn.fenvorio.libutils.SPUtils.getInstance().sp.edit().putBoolean("local_subscribe", true).apply()
                    if (UserManager.isSignedIn()) {
                        upgradeUser(_purchaseEntity.a())
                    }
                }
            }
            1 -> w.a.a.c("onPurchasesUpdated: User canceled the purchase")
            7 -> w.a.a.c("onPurchasesUpdated: The user already owns this item")
            else -> onPurchaseFailure(responseCode);
        }
    }


    /**
     * Nothing reconnects here; a new connection starts only from create on the next ON_CREATE.
     */
    override fun h() {
        w.a.a.c.a("onBillingServiceDisconnected")
    }

    /**
     * Queries Google Play Billing for existing subscription purchases and processes them.
     */
    private fun updatePurchases() {
        // The not-ready case is only recorded. The query below still runs and builds its result
        // from o_2.j when client.a() is false.
        if (!billingClient.a()) {
            w.a.a.a("queryPurchases: BillingClient is not ready")
        }
        w.a.a.c.a("queryPurchases: SUBS")
        val client = billingClient as d
        val result: Purchase.a = if (!client.a()) {
            Purchase.a(o_2.j, null)
        } else if (TextUtils.isEmpty("subs")) {
            zza.zzk("BillingClient", "Please provide a valid SKU type.")
            Purchase.a(o_2.f, null)
        } else {
            // This schedules the subs query on client.c and waits up to 5000 ms. A timeout or
            // cancellation builds the result from o_2.k, and any other exception builds it from
            // o_2.h.
            val future = client.d(x_2(client, "subs"), 5000L, null, client.c)
            try {
                future.get(5000L, TimeUnit.MILLISECONDS) as Purchase.a
            } catch (exception: TimeoutException) {
                Purchase.a(o_2.k, null)
            } catch (exception: CancellationException) {
                Purchase.a(o_2.k, null)
            } catch (exception: Exception) {
                Purchase.a(o_2.h, null)
            }
        }
        processPurchases(result.a)
    }

    private fun querySkuDetailsAsync() {

        // These are the seven requested product ids. An empty one makes the loop below throw
        // IllegalArgumentException before anything is scheduled.
        val skuList = listOf(
            "cyletec_premium_month",
            "cyletec_premium_year",
            "cyletec_premium_7days_year",
            "cyletec_premium_14days_year",
            "Premium_B_50off",
            "cyletec_premium_7days_year_d",
            "cyletec_premium_kol_0.75"
        )
        val skus = ArrayList(skuList)
        val client = billingClient as d
        // Failures are passed to this object's own d callback, the same one that handles
        // successful responses.
        if (!client.a()) {
            this.d(o_2.j, null)
        } else if (TextUtils.isEmpty("subs")) {
            zza.zzk("BillingClient", "Please fix the input params. SKU type can't be empty.")
            this.d(o_2.f, null)
        } else {
            val skuParams = ArrayList<p_2>()
            for (sku in skus) {
                if (TextUtils.isEmpty(sku)) {
                    throw IllegalArgumentException("SKU must be set.")
                }
                skuParams.add(p_2(sku))
            }
            // A null future means the request could not be scheduled.
            if (client.d(u_2(client, "subs", skuParams, this), 30000L, v_2(this), client.b()) == null) {
                // d then receives client.c() with a null list.
                this.d(client.c(), null)
            }
        }
    }

    /**
     * Stores the given purchases and acknowledges those that are not acknowledged yet.
     */
    private fun processPurchases(purchasesList: List<Purchase>?) {
        w.a.a.c.a("processPurchases: ${purchasesList?.size} purchase(s)")
        w.a.a.c.a("processPurchases: $purchasesList")
        // Clearing first means a null list leaves purchases empty.
        purchases.clear()
        if (null != purchasesList) {
            for (purchase in purchasesList) {
                purchases.add(purchase)
                w.a.a.a("processPurchases: ${purchase}")
            }
            // Acknowledgement runs after storage, so purchases already holds every item when
            // acknowledgePurchase is called.
            logAcknowledgementStatus(purchasesList)

        }
    }

    /**
     * Logs the number of purchases that are acknowledged and not acknowledged,
     * acknowledging each one that is not.
     */
    private fun logAcknowledgementStatus(purchasesList: List<Purchase>?) {
        if (null == purchasesList) {
            return
        }
        // For flags true, false and a missing key, the counts end as acknowledged=2 and
        // unacknowledged=1, with one acknowledgePurchase call for the false one.
        var ack_yes = 0
        var ack_no = 0
        for (purchase in purchasesList) {
            if (purchase.c.optBoolean("acknowledged", true)) {
                ack_yes++
            } else {
                ack_no++
                acknowledgePurchase(purchase.a())
            }
        }
        w.a.a.c.a("logAcknowledgementStatus: acknowledged=$ack_yes unacknowledged=$ack_no")
    }

    /**
     * Acknowledges the purchase with the given token.
     */
    private fun acknowledgePurchase(purchaseToken: String) {
        w.a.a.c.a("acknowledgePurchase")
        val acknowledgePurchaseParams = j.c.a.a.a()
        acknowledgePurchaseParams.a = purchaseToken
        val client = billingClient as d
        // Every outcome except a successful 30000 ms schedule is passed to ResponsibleAlert.a
        // rather than thrown.
        val listener = ResponsibleAlert
        if (!client.a()) {
            listener.a(o_2.j)
        } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
            zza.zzk("BillingClient", "Please provide a valid purchase token.")
            listener.a(o_2.g)
        } else if (!client.i) {
            listener.a(o_2.b)
        } else if (client.d(t_2(client, acknowledgePurchaseParams, listener), 30000L, s_2(listener), client.b()) == null) {
            // This is reached only when scheduling returned null; client.c() supplies the result
            // that is passed on.
            listener.a(client.c())
        }
    }

    fun onPurchaseFailure(responseCode: Int) {
        when (responseCode) {
            // Only code 5 produces output; every other code passed here is ignored.
            5 -> {
                val message = ("onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys.")

                w.a.a.a(message)
            }
        }
    }

    private fun upgradeUser(token: String) {
        // Intentionally empty.
    }

    /* SkuDetailsResponseListener */
    override fun d(billingResult: g_2, list: List<SkuDetails>?) {
        val responseCode = billingResult.a
        val debugMessage = billingResult.b
        w.a.a.c("onSkuDetailsResponse: $responseCode $debugMessage")
        // Neither error group changes skuDetailsMap, and any code outside all three branches does
        // nothing.
        when (responseCode) {
            -2, 1, 7, 8 -> w.a.a.c.h("onSkuDetailsResponse: $responseCode $debugMessage")
            -1, 2, 3, 4, 5, 6 -> w.a.a.a("onSkuDetailsResponse: $responseCode $debugMessage")
            0 -> {

                if (list == null) {
                    w.a.a.c.f("onSkuDetailsResponse: null SkuDetails list")
                    // A successful response with no list clears every cached product.
                    skuDetailsMap.clear()

                } else {
                    w.a.a.c.f("onSkuDetailsResponse: $list")
                    // handleSubscribe() runs before the loop fills skuDetailsMap, so any read of
                    // the map inside it sees the contents from before this response.
                    u.a.a.c.b().f(handleSubscribe())
                    for (skuDetails in list) {
                        // The productId field becomes the key. If a productId repeats in the list,
                        // the last entry wins.
                        val sku = skuDetails.b.optString("productId")
                        skuDetailsMap[sku] = skuDetails
                    }
                }
            }

        }
    }





    companion object {
        @Volatile
        private var instance: BillingClientLifecycle? = null

        fun getInstance(): BillingClientLifecycle {
            instance?.let { return it }
            // The second check inside synchronized stops two threads that both missed the first
            // check from building two instances.
            synchronized(this) {
                instance?.let { return it }
                val application: Application = Utils.getApp()
                val created = BillingClientLifecycle(
                    application
                )
                instance = created
                return created
            }
        }
    }
}
