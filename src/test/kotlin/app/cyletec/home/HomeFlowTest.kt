/*
 * Checks two home flows under Robolectric against TestBackend. Before each test, a cognito token
 * and a boarding book tag are set and SplashActivity runs once. boardingGoalsAreSaved taps the
 * second goal row on Boarding4Activity and then Next. It waits for UserManager.boardingSaveModel
 * to hold the goal list [1] and checks that Boarding5Activity was started. bottomBarSwitchesTabs
 * signs in with a google token, clicks each bottom bar item and then posts EventRefresh tab
 * events, each time waiting until MainActivity.mCurFragment is the expected fragment and is
 * visible.
 */
package app.cyletec.home

import androidx.recyclerview.widget.RecyclerView
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.SplashActivity
import app.cyletec.mainFragment.CharityFragment
import app.cyletec.mainFragment.DiscoverFragment
import app.cyletec.mainFragment.LibraryFragment
import app.cyletec.mainFragment.MeFragment
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.ui.activity.Boarding4Activity
import app.cyletec.mvp.ui.activity.Boarding5Activity
import app.cyletec.testing.TestBackend
import app.cyletec.third_party.eventbus.EventRefresh
import cn.fenvorio.arch.utils.DevFastUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Boarding goals saved, switching the home tabs (the links: DeepLinkTest). */
@RunWith(RobolectricTestRunner::class)
class HomeFlowTest {
    companion object {
        /**
         * Runs once before any test of the class, so the backend is up for the splash started in
         * each test's setup.
         */
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    /** A signed-in user (backend replacement token rule) who has finished boarding. */
    @Before fun signedIn() {
        UserManager.token = "cognito-local-home@example.com"
        UserManager.tokenType = "cognito"
        BoardingManager.userBookTag = listOf("20200924133459246")
        // The splash runs the app's start-up before each test. By the note in
        // bottomBarSwitchesTabs, this start-up signs the cognito token out, which is why that test
        // sets its own token.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        TestBackend.waitUntil { true }
    }

    @Test fun boardingGoalsAreSaved() {
        val a = Robolectric.buildActivity(Boarding4Activity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        // The row at adapter position 1 exists only once the list has been laid out from its data,
        // so the click waits for it.
        TestBackend.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        a.findViewById<android.view.View>(R.id.btnBoardingNext4).performClick()
        // Tapping position 1 gives the goal list [1]. Waiting on the saved model means the save
        // from the Next click has finished before the started activity is read.
        TestBackend.waitUntil { UserManager.boardingSaveModel?.mGoal == listOf(1) }
        assertEquals(Boarding5Activity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    /** A signed-in user goes through the four tabs by the bottom bar, and back by the tab events. */
    @Test fun bottomBarSwitchesTabs() {
        UserManager.token = "google-local-home@example.com" // the start above signed the Cognito token out (no stand-in session)
        UserManager.tokenType = "google"
        UserManager.user = DevFastUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
            .obtainRetrofitService(UserService::class.java).getUserInfo().blockingFirst()
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The order is library, charity, me, then discover. Each click must leave that fragment
        // both current and visible before the next tab is clicked, so a slow switch cannot be
        // skipped over.
        for ((tab, page) in listOf(R.id.libraryFragment to LibraryFragment::class, R.id.charityFragment to CharityFragment::class,
                R.id.meFragment to MeFragment::class, R.id.discoverFragment to DiscoverFragment::class)) {
            a.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<android.view.View>(tab).performClick()
            TestBackend.waitUntil { page.isInstance(a.mCurFragment) && a.mCurFragment!!.isVisible }
        }
        // No library event is posted. Each of the three events goes through EventBus's default bus
        // and must bring up its own fragment, starting from discover, where the click loop ended.
        for ((event, page) in listOf(EventRefresh.SET_HOME_TAB_CHARITY to CharityFragment::class, EventRefresh.SET_HOME_TAB_ME to MeFragment::class,
                EventRefresh.SET_HOME_TAB_DISCOVER to DiscoverFragment::class)) {
            EventBus.getDefault().post(event)
            TestBackend.waitUntil { page.isInstance(a.mCurFragment) && a.mCurFragment!!.isVisible }
        }
    }
}
