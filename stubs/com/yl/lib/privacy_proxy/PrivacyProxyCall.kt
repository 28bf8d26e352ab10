// Stand-in for PrivacySentry (com.yl.lib.privacy_proxy), not served here: privacy-sensitive system calls made through the sentry.
package com.yl.lib.privacy_proxy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.yl.lib.sentry.hook.PrivacySentry

object PrivacyProxyCall {
    object Proxy {
        @JvmStatic
        fun queryIntentActivities(manager: PackageManager, intent: Intent, flags: Int): List<ResolveInfo> {
            PrivacySentry.Privacy.record("queryIntentActivities $intent")
            return if (PrivacySentry.Privacy.inVisitorModel) emptyList() else manager.queryIntentActivities(intent, flags)
        }

        @JvmStatic
        fun setPrimaryClip(manager: ClipboardManager, clip: ClipData) {
            PrivacySentry.Privacy.record("setPrimaryClip")
            if (!PrivacySentry.Privacy.inVisitorModel) manager.setPrimaryClip(clip)
        }
    }
}
