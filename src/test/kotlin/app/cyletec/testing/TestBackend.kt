package app.cyletec.testing

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import cn.fenvorio.arch.utils.DevFastUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import server.BackendServer

/**
 * The backend replacement (stubs/server) for the tests: started once per test class loader on a free
 * port of 127.0.0.1; the app reads its address from the `cyletec.baseUrl` setting
 * (GlobalConfiguration), so call [start] before the application is created (e.g. in @BeforeClass).
 */
object TestBackend {
    private var server: BackendServer? = null

    @JvmStatic
    fun start(): BackendServer = server ?: BackendServer.start(0).also {
        server = it
        System.setProperty("cyletec.baseUrl", it.baseUrl())
    }

    /** Runs the main looper until [done] holds (requests run on other threads), or fails after [timeoutMs]. */
    @JvmStatic
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(10)
        }
    }

    /** The row at [position] of [list], scrolled to, once the list has laid it out with a height (a list without a layout manager lays out none). */
    @JvmStatic
    fun row(list: RecyclerView, position: Int = 0): View {
        list.scrollToPosition(position)
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); (list.findViewHolderForAdapterPosition(position)?.itemView?.height ?: 0) > 0 }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The app's own user service, as its screens obtain it. */
    @JvmStatic
    val users: UserService get() = DevFastUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager().obtainRetrofitService(UserService::class.java)

    /** Signs [email] in the way the backend replacement's token rule accepts, and loads the user from it. */
    @JvmStatic
    fun signIn(email: String, tokenType: String = "cognito") {
        UserManager.token = "$tokenType-local-$email"
        UserManager.tokenType = tokenType
        UserManager.user = users.getUserInfo().blockingFirst()
    }

    /** Whether [v] shows in its window with a size, once scrolled into view as a user would scroll to it. */
    @JvmStatic
    fun seen(v: View): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame lays out what the last reply changed
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(Rect())
    }

    /** The fill colour of [d], a solid shape (a view's background or an image's drawable). */
    @JvmStatic
    fun fill(d: Drawable): Int = (d as GradientDrawable).color!!.defaultColor

    /** A finger tap at the centre of [v], scrolled into the window first as a user would. */
    fun touch(a: android.app.Activity, v: View) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val p = IntArray(2).also { v.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            a.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, p[0] + v.width / 2f, p[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** How many text views under this view show exactly [text] and are seen in the window. */
fun View.seenTexts(text: String): Int = when (this) {
    is TextView -> if (this.text.toString() == text && TestBackend.seen(this)) 1 else 0
    is ViewGroup -> (0 until childCount).sumOf { getChildAt(it).seenTexts(text) }
    else -> 0
}
