/*
 * Checks how links are handled, with the app running under Robolectric against TestBackend, which
 * is started once for the class. Each test begins with a user fetched through the app's own
 * UserService and a non-empty boarding book tag list. linksOpenTheirPages gives each link to
 * SplashActivity as an ACTION_VIEW intent and checks the one screen it starts.
 * linkThatWaitedForSignInOpensAfterIt clears the user and hands a link to DeepLinkManager. It then
 * sees the link parked in SPManager.deepLinkTarget, logs in, and waits for the weekly screen to
 * start and the target to be emptied.
 */
package app.cyletec.home

import android.content.Intent
import android.net.Uri
import android.view.View
import app.cyletec.MainActivity
import app.cyletec.SplashActivity
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.DeepLinkManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.ui.activity.BKWeeklyActivity
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.mvp.ui.activity.SettingActivity
import app.cyletec.mvp.ui.activity.SubscribeActivity
import app.cyletec.mvp.ui.activity.topic.TopicDetailActivity
import app.cyletec.testing.TestBackend
import cn.fenvorio.arch.utils.DevFastUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A link opens its page from the launcher, and a link that waited for sign-in opens once the user signs in. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    companion object {
        /**
         * Runs once before any test of the class, so the backend is already up for every Retrofit
         * call made in setup and in the tests.
         */
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @Before fun signedIn() {
        // a Google sign-in: the Cognito stand-in, holding no session, signs a "cognito" token out at start
        UserManager.token = "google-local-links@example.com"
        UserManager.tokenType = "google"
        // blockingFirst holds the test thread until the backend answers, so the user is set before
        // any activity is built.
        UserManager.user = DevFastUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
            .obtainRetrofitService(UserService::class.java).getUserInfo().blockingFirst()
        // A non-empty book tag list, as boarding leaves it; the tag value is used as it stands.
        BoardingManager.userBookTag = listOf("20200924133459246")
    }

    /** The one screen of [page] that the launcher starts when opened with a link to it. */
    private fun open(link: String, page: Class<*>): Intent {
        // setup runs create, start and resume with the link as the intent's data, and waitUntil
        // polls until the splash has called finish.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        TestBackend.waitUntil { splash.isFinishing }
        // nextStartedActivity removes and returns one recorded intent per call and gives null once
        // none are left, so the sequence drains everything the splash started. single then fails
        // if no intent targets page, or if more than one does, so both a missed launch and a
        // doubled launch break the test.
        return generateSequence { shadowOf(splash).nextStartedActivity }.single { it.component?.className == page.name }
    }

    @Test fun linksOpenTheirPages() {
        open("https://cyletec.app.link/open?page=setting", SettingActivity::class.java)
        assertEquals("b1", open("branch://deeplink?page=book&id=b1", BookDetailActivity::class.java).getStringExtra("arg_id"))
        val topic = open("branch://deeplink?page=topic&id=t1", TopicDetailActivity::class.java)
        assertEquals("t1", topic.getStringExtra("topicId"))
        assertEquals("1", Robolectric.buildActivity(TopicDetailActivity::class.java, topic).get().voteOption)
        open("branch://deeplink?page=subscribe", SubscribeActivity::class.java)
        open("branch://deeplink?page=weekly-report", BKWeeklyActivity::class.java)
    }

    @Test fun linkThatWaitedForSignInOpensAfterIt() {
        // The fetched user is kept aside and the field is cleared, so MainActivity starts with no
        // user and the link has to wait.
        val user = UserManager.user!!
        UserManager.user = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.window.decorView.run { // the first frame a device would draw: the Discover tab's refresh header gets its kernel on measure
            // Exact 1080 by 1920 specs give the whole window one measure and layout pass, as on a
            // phone screen.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        DeepLinkManager.start(main, Uri.parse("branch://deeplink?page=weekly-report"))
        // With no user, start parks the link string unchanged in SPManager.deepLinkTarget instead
        // of opening a screen.
        assertEquals("branch://deeplink?page=weekly-report", SPManager.deepLinkTarget)
        // Logging the kept user back in is what has to pick up the parked link.
        UserManager.login(main, user)
        val started = ArrayList<String?>()
        // nextStartedActivity drops each intent it returns, so each poll moves the newly started
        // intents into started. Because they are kept there, an intent seen in an earlier poll
        // still counts when the list is checked for BKWeeklyActivity.
        TestBackend.waitUntil { generateSequence { shadowOf(main).nextStartedActivity }.mapTo(started) { it.component?.className }; BKWeeklyActivity::class.java.name in started }
        // Once the weekly screen has started, the parked target is back to an empty string.
        assertEquals("", SPManager.deepLinkTarget)
    }
}
