// Stand-in for the Branch link service (Branch 5.2.0 is served, its service is not here and a live instance fails on every activity resume): builds share links locally from the canonical id and reports no incoming link.
package io.branch.referral

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import org.json.JSONObject

/**
 * Called where the app would reach Branch's service: `init` instead of `Branch.getAutoInstance`,
 * `generateShortUrl(buo, context, linkProperties, listener)` instead of `buo.generateShortUrl(...)`,
 * `initSession(activity, listener)` instead of `Branch.sessionBuilder(activity)...init()`.
 * Branch's own objects (BranchUniversalObject, LinkProperties, BranchEvent) stay real; with no
 * Branch instance, BranchEvent.logEvent sends nothing.
 */
object LocalBranch {
    const val LINK_BASE = "https://link.local/s/"

    /** There is no link service to connect to, so no Branch instance is made. */
    @JvmStatic fun init(context: Context) {}

    /** Calls back on the main thread with LINK_BASE + the encoded canonical id and the link's parameters, and no error. */
    @JvmStatic fun generateShortUrl(buo: BranchUniversalObject, context: Context, properties: LinkProperties, listener: Branch.BranchLinkCreateListener) {
        val url = Uri.parse(LINK_BASE + Uri.encode(buo.canonicalIdentifier ?: "")).buildUpon().apply {
            properties.channel?.let { appendQueryParameter("channel", it) }
            properties.feature?.let { appendQueryParameter("feature", it) }
            properties.campaign?.let { appendQueryParameter("campaign", it) }
            properties.controlParams.forEach { (k, v) -> appendQueryParameter(k, v) }
        }.build().toString()
        Handler(Looper.getMainLooper()).post { listener.onLinkCreate(url, null) }
    }

    /** A session here never carries a link: the listener gets "+clicked_branch_link": false. */
    @JvmStatic fun initSession(activity: Activity, listener: Branch.BranchReferralInitListener) {
        val params = JSONObject().put("+clicked_branch_link", false).put("+is_first_session", false)
        Handler(Looper.getMainLooper()).post { listener.onInitFinished(params, null) }
    }
}
