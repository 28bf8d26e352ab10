package app.cyletec.book

import android.content.ComponentName
import android.content.Intent
import android.media.MediaMetadata
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.media.MediaBrowserServiceCompat
import androidx.recyclerview.widget.RecyclerView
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
import java.lang.reflect.Proxy
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** What the book screens' tests share: a signed-in reader, the app's media service bound, the book detail screen. */
object Books {
    val app get() = RuntimeEnvironment.getApplication()
    val users: UserService get() = DevFastUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService::class.java)
    val books: BookService get() = DevFastUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(BookService::class.java)

    fun signIn(email: String = "reader@example.com") {
        TestBackend.signIn("$email")
        BookManager.adUnlockBookId = ""
        // the double-tap guard keeps its last tap across tests, whose clock starts again
        ClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** The bound service, held as the system holds a bound service (its binder holds it only weakly). */
    var musicService: MusicService? = null

    /** Binds the app's media-browser service; every served audio file plays for a minute. */
    fun bindMusicService(): MusicService {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // the service takes only callers of this package's uid
        shadowOf(app.packageManager).setPackagesForUid(android.os.Binder.getCallingUid(), app.packageName)
        val service = Robolectric.buildService(MusicService::class.java).create().get().also { musicService = it }
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        routeTransportControls(service)
        return service
    }

    /** The metadata the app's session set last, as the system's session service keeps it for its controllers. */
    var sessionMetadata: MediaMetadata? = null

    /**
     * Robolectric has no media-session service between a controller and the session: the session's
     * binder keeps its metadata here, and the token's controller binder hands the transport controls
     * to the session's callback.
     */
    private fun routeTransportControls(service: MusicService) {
        fun field(c: Class<*>, name: String) = c.getDeclaredField(name).apply { isAccessible = true }
        fun proxy(type: Class<*>, on: (String, Array<Any?>) -> Any?) = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
            on(m.name, args ?: emptyArray()) ?: when (m.returnType) { java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; java.lang.Long.TYPE -> 0L; else -> null }
        }
        val session = (field(MusicService::class.java, "session").get(service) as MediaSessionCompat).mediaSession as MediaSession
        val callback = field(Class.forName("android.media.session.MediaSession\$CallbackMessageHandler"), "mCallback")
            .get(field(MediaSession::class.java, "mCallback").get(session)) as MediaSession.Callback
        val commands = mapOf<String, (Array<Any?>) -> Unit>("play" to { callback.onPlay() }, "pause" to { callback.onPause() },
            "stop" to { callback.onStop() }, "next" to { callback.onSkipToNext() }, "previous" to { callback.onSkipToPrevious() },
            "seekTo" to { callback.onSeekTo(it[1] as Long) }, "playFromMediaId" to { callback.onPlayFromMediaId(it[1] as String, it[2] as Bundle?) },
            "sendCustomAction" to { callback.onCustomAction(it[1] as String, it[2] as Bundle?) })
        sessionMetadata = null
        val binder = field(MediaSession::class.java, "mBinder")
        val system = binder.get(session)
        binder.set(session, proxy(Class.forName("android.media.session.ISession")) { name, args ->
            if (name == "setMetadata") sessionMetadata = args[0] as MediaMetadata?
            system.javaClass.methods.first { it.name == name && it.parameterCount == args.size }.run { isAccessible = true; invoke(system, *args) }
        })
        field(MediaSession.Token::class.java, "mBinder").set(session.sessionToken,
            proxy(Class.forName("android.media.session.ISessionController")) { name, args -> commands[name]?.invoke(args); null })
    }

    /** Controllers read the metadata the app's session set last (see [routeTransportControls]). */
    @Implements(MediaController::class)
    class SessionController : ShadowMediaController() {
        @Implementation public override fun getMetadata(): MediaMetadata? = sessionMetadata ?: super.getMetadata()
    }

    /** A player keeps the playback parameters (speed) it is given, as the native one does. */
    @Implements(MediaPlayer::class)
    class Player : ShadowMediaPlayer() {
        private var params = PlaybackParams()
        @Implementation fun setPlaybackParams(p: PlaybackParams) { params = p }
        @Implementation fun getPlaybackParams() = params
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** The last book detail [detail] opened, to leave it open under another screen and come back to it. */
    lateinit var shownDetail: ActivityController<BookDetailActivity>

    fun detail(id: String): BookDetailActivity {
        val a = Robolectric.buildActivity(BookDetailActivity::class.java,
            Intent(app, BookDetailActivity::class.java).putExtra("arg_id", id)).setup().also { shownDetail = it }.get()
        TestBackend.waitUntil { a.findViewById<TextView>(R.id.tv_book_title).text.isNotEmpty() }
        return a
    }

    /** Brings back the book detail left open under another screen ([shownDetail], stopped) and waits until it reloads its book. */
    fun backOnDetail(): BookDetailActivity {
        val shown = shownDetail.get().mBookDetail
        shownDetail.restart().start().resume()
        TestBackend.waitUntil { shownDetail.get().mBookDetail !== shown }
        return shownDetail.get()
    }

    /** The quiz tile, the last of the detail's function grid. */
    fun quizTile(d: BookDetailActivity): View = d.findViewById<RecyclerView>(R.id.rv_function).let { TestBackend.row(it, it.adapter!!.itemCount - 1) }

    /** The dialog under [tag], once it shows (some open after a reply of the backend replacement). */
    fun dialog(a: FragmentActivity, tag: String): DialogFragment {
        TestBackend.waitUntil { idle(); a.supportFragmentManager.findFragmentByTag(tag) != null }
        return a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    fun paywallShown(a: FragmentActivity): Boolean {
        idle()
        return listOf("dialog_discount_subscribe", "dialog_low_price_subscribe").any { tag ->
            a.supportFragmentManager.fragments.any { it.tag == tag || it.childFragmentManager.findFragmentByTag(tag) != null }
        }
    }
}
