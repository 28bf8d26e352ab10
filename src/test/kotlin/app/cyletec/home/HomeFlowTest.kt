package app.cyletec.home

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.SplashActivity
import app.cyletec.mainFragment.LibraryFragment
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.activity.Boarding4Activity
import app.cyletec.mvp.ui.activity.Boarding5Activity
import app.cyletec.mvp.ui.activity.SettingActivity
import app.cyletec.testing.TestBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 13, 16 and 114: boarding goals saved, switching the home tabs, a link opening its page. */
@RunWith(RobolectricTestRunner::class)
class HomeFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    /** A signed-in user (backend replacement token rule) who has finished boarding. */
    @Before fun signedIn() {
        UserManager.token = "cognito-local-home@example.com"
        UserManager.tokenType = "cognito"
        BoardingManager.userBookTag = listOf("20200924133459246")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        TestBackend.waitUntil { true }
    }

    @Test fun boardingGoalsAreSaved() {
        val a = Robolectric.buildActivity(Boarding4Activity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        TestBackend.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        a.findViewById<android.view.View>(R.id.btnBoardingNext4).performClick()
        TestBackend.waitUntil { UserManager.boardingSaveModel?.mGoal == listOf(1) }
        assertEquals(Boarding5Activity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test fun bottomBarSwitchesTabs() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.libraryFragment
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(a.mCurFragment is LibraryFragment)
    }

    @Test fun deepLinkOpensItsPage() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://cyletec.app.link/open?page=setting"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { splash.isFinishing }
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), SettingActivity::class.java.name in started)
    }
}
