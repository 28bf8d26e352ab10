/*
 * Drives the app under Robolectric to look at it rather than to assert anything. The backend
 * replacement starts once for the class. An optional account is then signed up, signed in and
 * boarded, and the launch intent is followed from activity to activity. The last activity built is
 * the one the optional click, the text dump of visible views and the PNG capture all use. Work the
 * app posts runs only when the main looper is idled, so building an activity and clicking are each
 * followed by an idle.
 */
package app.cyletec

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BoardingCommand
import app.cyletec.testing.TestBackend
import cn.fenvorio.arch.utils.DevFastUtils
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.LocalAWSMobileClient
import com.liulishuo.okdownload.OkDownloadProvider
import java.io.File
import java.io.FileOutputStream
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test (its name matches no surefire include): the README's start command. Starts the backend
 * replacement, launches the manifest's launcher activity under Robolectric, follows the activities it
 * starts until one stays, prints that screen's view tree and writes a PNG to target/launch/.
 * Options: -Dlaunch.user=<email> starts signed in as that (boarded) user; -Dlaunch.click=<view id name>
 * clicks that view on the last screen first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    companion object {
        /**
         * Runs once before the test, so the backend replacement is up before any request the
         * launch makes.
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // the system creates the manifest's OkDownload provider with the app (Robolectric creates none)
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "app.cyletec.com.liulishuo.okdownload")
        // A blank or absent property skips this block, so the app starts signed out.
        System.getProperty("launch.user")?.takeIf { it.isNotBlank() }?.let { email ->
            // An e-mail user's Cognito session, which the splash checks (SdkUtils.initAWSUserState)
            val aws = LocalAWSMobileClient.getInstance()
            // Each call gets a callback from done(), which rethrows any error. The same fixed
            // password is used for sign-up and sign-in.
            aws.initialize(app, done()); aws.signUp(email, "launch1", null, null, done()); aws.signIn(email, "launch1", null, done())
            // Copies the session's id token and a type label into UserManager before the service
            // calls below go out.
            UserManager.token = aws.getTokens().idToken.tokenString
            UserManager.tokenType = "cognito"
            val api = DevFastUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService::class.java)
            // A user without a boarding tag is boarded with the first entry of book_tags and 1.
            // take(1) yields an empty list if the array is empty.
            if (api.getUserInfo().blockingFirst().boardingBookTag.isNullOrEmpty())
                api.updateBoarding(BoardingCommand(app.resources.getStringArray(R.array.book_tags).take(1), 1)).blockingFirst()
            // Fetched again after boarding, so UserManager holds the boarded user rather than the
            // earlier reply.
            UserManager.user = api.getUserInfo().blockingFirst()
        }
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in ${app.packageName}'s manifest")
        var activity: Activity
        var hops = 0
        // Builds each activity through its full setup and idles the looper so its posted work
        // runs. Robolectric's record of the next started intent, if any, is launched in turn. At
        // most five activities are built, so a screen that keeps starting others still ends the
        // loop.
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            println("Launching ${intent.component!!.flattenToShortString()}")
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(activity).nextStartedActivity ?: break
            if (++hops == 5) break
        }

        // performClick's printed boolean tells whether the view had a click listener. The idle
        // afterwards runs what the click posted before the dump.
        System.getProperty("launch.click")?.takeIf { it.isNotBlank() }?.let { name ->
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            val v = activity.findViewById<View>(id) ?: error("no view with id $name")
            println("click @id/$name -> ${v.performClick()}")
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The dump and the bitmap both start from the window's root view, so decor and bars are
        // included.
        val root = activity.window.decorView.rootView
        println("screen: ${activity.javaClass.name}")
        dump(root, 0)
        // The bitmap takes the root's laid-out size, and createBitmap throws if width or height is
        // zero. The class's native graphics mode is what makes draw produce real pixels.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The file is named after the activity's simple class name, so a rerun on the same screen
        // overwrites it. The relative path resolves against the working directory.
        val out = File("target/launch/${activity.javaClass.simpleName}.png")
        out.absoluteFile.parentFile.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${bmp.width}x${bmp.height})")
    }

    /**
     * Callback that ignores results and rethrows errors, so a failed AWS step fails the run. The
     * type parameter lets one helper serve each call's result type.
     */
    private fun <T> done() = object : Callback<T> {
        override fun onResult(result: T) {}
        override fun onError(e: Exception) = throw e
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { "@" + v.resources.getResourceName(v.id).substringAfter(':') }.getOrDefault("#" + Integer.toHexString(v.id)) else ""
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + "${v.javaClass.simpleName} $id [${v.left},${v.top} ${v.width}x${v.height}]$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
