package app.cyletec.book

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.media.MediaBrowserServiceCompat
import app.cyletec.R
import app.cyletec.manager.BookManager
import app.cyletec.manager.UserManager
import app.cyletec.music.MusicService
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.testing.TestBackend
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.ClickUtil
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** What the book screens' tests share: a signed-in reader, the app's media service bound, the book detail screen. */
object Books {
    val app get() = RuntimeEnvironment.getApplication()
    val users: UserService get() = DevFastUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService::class.java)
    val books: BookService get() = DevFastUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(BookService::class.java)

    fun signIn(email: String = "reader@example.com") {
        UserManager.token = "cognito-local-$email"
        UserManager.tokenType = "cognito"
        UserManager.user = users.getUserInfo().blockingFirst()
        BookManager.adUnlockBookId = ""
        // the double-tap guard keeps its last tap across tests, whose clock starts again
        ClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Binds the app's media-browser service; every served audio file plays for a minute. */
    fun bindMusicService(): MusicService {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // the service takes only callers of this package's uid
        shadowOf(app.packageManager).setPackagesForUid(android.os.Binder.getCallingUid(), app.packageName)
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        return service
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    fun detail(id: String): BookDetailActivity {
        val a = Robolectric.buildActivity(BookDetailActivity::class.java,
            Intent(app, BookDetailActivity::class.java).putExtra("arg_id", id)).setup().get()
        TestBackend.waitUntil { a.findViewById<TextView>(R.id.tv_book_title).text.isNotEmpty() }
        return a
    }

    fun dialog(a: FragmentActivity, tag: String): DialogFragment {
        idle()
        return a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    fun paywallShown(a: FragmentActivity): Boolean {
        idle()
        return listOf("dialog_discount_subscribe", "dialog_low_price_subscribe").any { tag ->
            a.supportFragmentManager.fragments.any { it.tag == tag || it.childFragmentManager.findFragmentByTag(tag) != null }
        }
    }
}
