/*
 * Builds Branch deep links for sharing and sends Branch analytics events, including a one-time
 * purchase report. The two link builders set up the shared content object and metadata the same
 * way. They differ in campaign, control parameters and what the callback receives, and both always
 * call back with an empty string when no URL comes back. init creates the Branch instance that the
 * other calls rely on. reportImpactEvent reads stored subscription JSON, logs a purchase from it,
 * then clears the stored value.
 */
package app.cyletec.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.cyletec.manager.firebase.FirebaseManager
import app.cyletec.mvp.model.entiry.BKSubscribeInfoModel
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError
import io.branch.referral.LocalBranch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType
import io.branch.referral.util.LinkProperties
import java.util.Calendar
import android.app.Application

object BranchManager {
    /**
     * Caller chooses channel, feature and campaign. The callback also gets the content object and
     * link properties so the caller can reuse them. Any error toast is shown on whatever thread
     * Branch calls back on.
     */
    fun generateShareShortUrl(
        context: Context,
        params: HashMap<String, String>? = null,
        canonicalIdentifier: String, title: String, description: String, imageUrl: String = "",
        channel: String, feature: String, campaign: String, pageType: String? = null,
        articleId: String? = null, courseId: String? = null,
        callback: (shortUrl: String, buo: BranchUniversalObject, linkProperties: LinkProperties, error: BranchError?) -> Unit
    ) {
        val buo = BranchUniversalObject().apply {
            this.setCanonicalIdentifier(canonicalIdentifier)
            this.setTitle(title)
            // Each params entry becomes custom metadata on the content object; a null map adds
            // nothing.
            params?.forEach { (k, v) ->
                this.contentMetadata.addCustomMetadata(k, v)
            }
            this.setContentDescription(description)
            // Blank URLs such as "" or "   " leave the content image unset.
            if (imageUrl.isNotBlank()) {
                this.setContentImageUrl(imageUrl)
            }
            this.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            this.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
        }

        val linkProperties = LinkProperties().apply {
            this.setChannel(channel)
            this.setFeature(feature)
            this.setCampaign(campaign)

            // Only non-null ids are written. articleId fills both deepview keys, courseId fills
            // $desktop_url, and pageType fills $deeplink_path.
            if (articleId != null) {
                this.addControlParameter("\$ios_deepview", articleId)
                this.addControlParameter("\$android_deepview", articleId)
            }
            if (courseId != null) {
                this.addControlParameter("\$desktop_url", courseId)
            }
            if (pageType != null) {
                this.addControlParameter("\$deeplink_path", pageType)
            }
            // Every link built here carries the current user id as referrer_user_id.
            this.addControlParameter("referrer_user_id", UserManager.getUserId())
        }
        LocalBranch.generateShortUrl(buo, context, linkProperties) { url, error ->
            if (error != null) {
                DevFastUtils.makeText(context, error.message)
            }
            // A null url is passed on as "", so callers must check error or emptiness rather than
            // null.
            callback(url ?: "", buo, linkProperties, error)
        }
    }

    /**
     * Builds the same content object as generateShareShortUrl, but the campaign is fixed to
     * "ReferralsApp". The callback receives only the url and error.
     */
    fun generateShortUrl(
        context: Context,
        params: HashMap<String, String>? = null,
        canonicalIdentifier: String, title: String, description: String, imageUrl: String = "",
        channel: String = "android", feature: String = "sharing", pageType: String? = null,
        articleId: String? = null, courseId: String? = null,
        callback: (shortUrl: String, error: BranchError?) -> Unit
    ) {
        val buo = BranchUniversalObject().apply {
            this.setCanonicalIdentifier(canonicalIdentifier)
            this.setTitle(title)
            params?.forEach { (k, v) ->
                this.contentMetadata.addCustomMetadata(k, v)
            }
            this.setContentDescription(description)
            if (imageUrl.isNotBlank()) {
                this.setContentImageUrl(imageUrl)
            }
            this.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            this.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
        }

        val linkProperties = LinkProperties().apply {
            this.setChannel(channel)
            this.setFeature(feature)
            this.setCampaign("ReferralsApp")

            if (articleId != null) {
                this.addControlParameter("\$ios_deepview", articleId)
                this.addControlParameter("\$android_deepview", articleId)
            }
            if (courseId != null) {
                this.addControlParameter("\$desktop_url", courseId)
            }
            if (pageType != null) {
                this.addControlParameter("\$deeplink_path", pageType)
            }
            // Sharer identity is sent as control parameters: id, email and avatar path.
            this.addControlParameter("custom_userId", UserManager.getUserId())
            this.addControlParameter("custom_userEmail", UserManager.getUserEmail())
            this.addControlParameter("custom_userAvatarPath", UserManager.getUserAvatar())
            // Uses the current time in milliseconds, so two calls a second apart carry different
            // custom_random values.
            this.addControlParameter("custom_random", Calendar.getInstance().timeInMillis.toString())
        }
        LocalBranch.generateShortUrl(buo, context, linkProperties) { url, error ->
            if (error != null) {
                // The toast is posted to the main looper. If that setup throws, the message goes
                // to Crashlytics and logcat instead, and the callback below still runs.
                try {
                    // The toast must be shown on the main thread
                    Handler(Looper.getMainLooper()).post {
                        DevFastUtils.makeText(context, error.message)
                    }
                } catch (e: Exception) {
                    FirebaseManager.getFirebaseCrashlytics().log(e.message.toString())
                    Log.i("saaa_error", "generateShortUrl: ${e.message}")
                }
            }
            callback(url ?: "", error)
        }
    }

    /**
     * The link service is not reachable here, so the local stand-in takes the place of
     * Branch.getAutoInstance, which would create the Branch singleton from the application context.
     */
    fun init(application: Application) {
        LocalBranch.init(application);
    }

    /**
     * The enum constant's name becomes the event name string.
     */
    fun logEvent(branchStandardEvent: BRANCH_STANDARD_EVENT, args: Map<String, String>) {
        this.logEvent(branchStandardEvent.name, args)
    }

    fun logEvent(eventName: String, args: Map<String, String>) {
        val branchAnalyticEvent = BranchEvent(eventName)
        // User fields are added only when signed in, and a missing user gives "" for each.
        if (UserManager.isSignedIn()) {
            branchAnalyticEvent
                .addCustomDataProperty("userId", UserManager.getUser()?._id ?: "")
                .addCustomDataProperty("userEmail", UserManager.getUser()?.email ?: "")
        }
        // Caller args are added after the user fields.
        for ((key, value) in args) {
            branchAnalyticEvent.addCustomDataProperty(key, value)
        }

        // Logs with the application context from Utils.getApp, not a caller-supplied context.
        branchAnalyticEvent.logEvent(Utils.getApp())

    }

    /**
     * Returns without logging when signed out, when the stored JSON parses to null, or when
     * reportOrNot is false. A null reportOrNot still reports.
     */
    fun reportImpactEvent() {
        if (!UserManager.isSignedIn()) return
        val subscribeInfoModel = Gson().fromJson<BKSubscribeInfoModel?>(
            UserManager.getSubscribeInfoJson(),
            object : TypeToken<BKSubscribeInfoModel?>() {}.type
        ) ?: return
        if (subscribeInfoModel.reportOrNot == false) return
        // Sets the content item's price and currency, a quantity of 1, and uses product_id as both
        // the product name and the SKU.
        val buo = BranchUniversalObject().setContentMetadata(
            ContentMetadata().setPrice(
                subscribeInfoModel.revenue,
                CurrencyType.valueOf(subscribeInfoModel.currency ?: "")
            ).setQuantity(1.0).setProductName(subscribeInfoModel.product_id)
                .setSku(subscribeInfoModel.product_id)
                .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT)
        )
        // A null revenue is sent as 0.0.
        val event = BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
            .setCurrency(CurrencyType.valueOf(subscribeInfoModel.currency ?: ""))
            .setRevenue(subscribeInfoModel.revenue ?: 0.0).addContentItems(buo)
        if (UserManager.isSignedIn()) {
            val coupon = UserManager.getUser()?.lastUsedCoupon
            val orderId = subscribeInfoModel.transaction_id
            // Coupon and transaction id are set only when non-empty.
            if (!TextUtils.isEmpty(coupon)) event?.setCoupon(coupon)
            if (!TextUtils.isEmpty(orderId)) event?.setTransactionID(orderId)
            event?.setRevenue(subscribeInfoModel.revenue ?: 0.0)
                ?.setCurrency(CurrencyType.valueOf(subscribeInfoModel.currency ?: ""))
                ?.addCustomDataProperty("customer_status", subscribeInfoModel.customer_status)
                ?.addCustomDataProperty("app_package", subscribeInfoModel.app_package)
                ?.addCustomDataProperty("product_id", subscribeInfoModel.product_id)
                ?.addCustomDataProperty("order_id", subscribeInfoModel.transaction_id)
        }
        event?.logEvent(Utils.getApp())

        // Clearing the stored JSON after logging means each stored record is reported once; it is
        // only reached if the steps above did not throw.
        UserManager.setSubscribeInfoJson("")
    }
}
