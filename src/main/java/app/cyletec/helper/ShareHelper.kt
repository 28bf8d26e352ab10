package app.cyletec.helper

import android.content.Context
import app.cyletec.R
import app.cyletec.manager.BranchManager

/**
 * The invitation link the invite and topic screens share: a short link to the app that carries
 * the user's id as referrer. The callback gets it only when the link could be made.
 */
object ShareHelper {
    fun requestShareLink(context: Context, callback: (String) -> Unit) {
        BranchManager.generateShortUrl(
            context,
            null,
            "shareApp",
            context.getString(R.string.share_app_title),
            context.getString(R.string.share_app_description)
        ) { url, error ->
            if (error == null) callback(url)
        }
    }
}
