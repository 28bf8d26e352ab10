package app.cyletec.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.cyletec.R
import app.cyletec.app.GlobalConfiguration
import app.cyletec.manager.UserManager
import app.cyletec.utils.ToastUtils

/** The support channels of the settings: the feedback form page and a support e-mail with the device facts. */
object FeedbackFileUtils {
    private const val SUPPORT_EMAIL = "support@app.example"

    /** The feedback form on the app's server, told which user and which app it is about. */
    fun feedBackInfoUrl(context: Context): String = Uri.parse(GlobalConfiguration.sDomain).buildUpon()
        .appendPath("feedback")
        .appendQueryParameter("userId", UserManager.getUserId())
        .appendQueryParameter("version", context.packageManager.getPackageInfo(context.packageName, 0).versionName)
        .appendQueryParameter("device", Build.MODEL)
        .build().toString()

    /** Opens an e-mail to support carrying the user id and the device; without an e-mail app, a toast says so. */
    fun sendInfoForSupport(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_mail_subject))
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.feedback_mail_user_id) + UserManager.getUserId() +
                "\n" + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE)
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showCenterToast(activity, activity.getString(R.string.no_mail_app))
        }
    }
}
