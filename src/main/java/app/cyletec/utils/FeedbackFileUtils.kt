package app.cyletec.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.cyletec.R
import app.cyletec.manager.UserManager

/**
 * What a feedback carries so support can find the user and the device: the last eight characters
 * of the user id, the device model, the Android version and the app version. Either as an e-mail
 * to support, or as the query of the feedback form the feedback screen shows.
 */
object FeedbackFileUtils {
    private const val SUPPORT_EMAIL = "support@readapp.example"
    private const val FEEDBACK_URL = "https://www.readapp.example/feedback"

    private fun shortUserId() = UserManager.getUserId().takeLast(8)

    private fun appVersion(context: Context) =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun sendInfoForSupport(activity: Activity) {
        val body = activity.getString(R.string.feedback_mail_user_id) + shortUserId() +
            "\n\n" + Build.MODEL + ", Android " + Build.VERSION.RELEASE + ", " + appVersion(activity) + "\n\n"
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_mail_subject))
            intent.putExtra(Intent.EXTRA_TEXT, body)
            activity.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showCenterToast(activity, activity.getString(R.string.no_mail_app))
        }
    }

    fun feedBackInfoUrl(context: Context): String = Uri.parse(FEEDBACK_URL).buildUpon()
        .appendQueryParameter("userId", shortUserId())
        .appendQueryParameter("device", Build.MODEL)
        .appendQueryParameter("os", "Android " + Build.VERSION.RELEASE)
        .appendQueryParameter("version", appVersion(context))
        .build().toString()
}
