package app.cyletec.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.cyletec.R
import app.cyletec.manager.SPManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.SubScribeDesc1Model
import app.cyletec.mvp.ui.dialog.LoadingDialog

/**
 * App-wide helpers: the install channel (stored in SPManager.installSource, "google" unless the
 * application stored another), feature switches by content language, loading dialogs, screenshots.
 */
object AppUtils {
    private val channel get() = SPManager.installSource.lowercase()
    fun isGoogleChannel() = channel == "google"
    fun isHuaweiChannel() = channel == "huawei"
    /** Every channel other than Google Play and Huawei is a mainland-China store. */
    fun isDomesticChannel() = !isGoogleChannel() && !isHuaweiChannel()

    /** Which WeChat sign-in screen waits for the code: 1 posts EventLoginStatus, others EventLoginStatus2. */
    var getWxTokenPage = 0
    /** Sign-in started on the domestic welcome page: 2 = WeChat. */
    var loginType = 0
    fun isLoggedIn() = UserManager.isLoggedIn()

    /** Content languages that have quotes, topics and the related Discover blocks. */
    val CLRelativeSetting = listOf("en")
    fun openQuote() = CLRelativeSetting.contains(SPManager.contentLanguage)
    fun openTopic() = CLRelativeSetting.contains(SPManager.contentLanguage)

    fun isDarkMode() = SPManager.appTheme == "dark"
    fun isTablet(context: Context) =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    fun isPortrait(context: Context) = context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
    /** Whether the system lets the screen rotate (auto-rotate on), so the reader may follow the sensor. */
    fun isLockRotate(context: Context) =
        Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

    fun isAppInstalled(context: Context, packageName: String) = try {
        context.packageManager.getPackageInfo(packageName, 0); true
    } catch (e: Exception) { false }
    fun isPlatformInstalled(context: Context, packageName: String) = isAppInstalled(context, packageName)

    /** The loading dialog under the tag "dialog_loading", replacing one already shown. */
    fun showLoading(manager: FragmentManager?, cancelable: Boolean = true) {
        val ft = (manager ?: return).beginTransaction()
        manager.findFragmentByTag("dialog_loading")?.let { ft.remove(it) }
        LoadingDialog.newInstance(cancelable).show(ft, "dialog_loading")
    }
    /** Runs a showLoading still pending first (on the main thread, while the manager lives), so a hide that comes before it dismisses it too. */
    fun hideLoading(manager: FragmentManager?) {
        if (manager?.isDestroyed == false && Looper.myLooper() == Looper.getMainLooper()) manager.executePendingTransactions()
        (manager?.findFragmentByTag("dialog_loading") as? DialogFragment)?.dismiss()
    }

    /**
     * Text for a failed request: the topic codes 61301/61302 come back as they are (callers format
     * the blocked-user toast), otherwise the server message, or a generic one.
     */
    fun getToastMsg(context: Context, code: Any?, message: String?): String = when {
        code?.toString() == "61301" || code?.toString() == "61302" -> code.toString()
        !message.isNullOrBlank() -> message
        else -> context.getString(R.string.txt_something_went_wrong)
    }

    fun toMarket(context: Context) {
        val uri = Uri.parse("market://details?id=${context.packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        else context.startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Looks the selected text up in a translator, or on the web when none is installed. */
    fun translateOperate(activity: Activity, textView: TextView) {
        val start = textView.selectionStart.coerceAtLeast(0)
        val end = textView.selectionEnd.coerceAtLeast(start)
        val text = textView.text.subSequence(start, end).toString().ifEmpty { textView.text.toString() }
        val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
            .putExtra(Intent.EXTRA_PROCESS_TEXT, text).putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true)
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
        else activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://translate.google.com/?text=" + Uri.encode(text))))
    }

    /** The paywall's list of what membership gives. */
    fun getSubscribeDesc1List() = listOf(
        SubScribeDesc1Model(R.drawable.pic_subscribe_tips, R.string.subscribe_result_title1, R.string.subscribe_result_desc1),
        SubScribeDesc1Model(R.drawable.pic_subscribe_tips, R.string.subscribe_result_title2, R.string.subscribe_result_desc2),
        SubScribeDesc1Model(R.drawable.pic_subscribe_tips, R.string.subscribe_result_title3, R.string.subscribe_result_desc3),
        SubScribeDesc1Model(R.drawable.pic_subscribe_tips, R.string.subscribe_result_title4, R.string.subscribe_result_desc4),
        SubScribeDesc1Model(R.drawable.pic_subscribe_tips, R.string.subscribe_result_title5, R.string.subscribe_result_desc5)
    )

    /** The whole content of a scroll view, not only its visible part. */
    fun shotScrollView(scrollView: ViewGroup): Bitmap {
        var height = 0
        for (i in 0 until scrollView.childCount) height += scrollView.getChildAt(i).height
        val bitmap = Bitmap.createBitmap(scrollView.width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(if (isDarkMode()) Color.BLACK else Color.WHITE)
        scrollView.draw(canvas)
        return bitmap
    }

    fun shotView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** The two images one under the other, as wide as the wider one. */
    fun generateLinearBitmap(context: Context, top: Bitmap, bottom: Bitmap): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(top.width, bottom.width), top.height + bottom.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(if (isDarkMode()) Color.BLACK else Color.WHITE)
        canvas.drawBitmap(top, 0f, 0f, null)
        canvas.drawBitmap(bottom, 0f, top.height.toFloat(), null)
        return bitmap
    }
}
