/*
 * Checks the app's dependency wiring with the backend replacement running. One test builds a
 * screen and expects its component to have injected the matching presenter, whose request fills
 * the adapter. The other test takes a Retrofit service from the application's component and reads
 * a book the backend serves.
 */
package app.cyletec.app

import app.cyletec.CyletecApp
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.presenter.DonationAnnouncementPresenter
import app.cyletec.mvp.ui.activity.charity.DonationAnnouncementActivity
import app.cyletec.testing.TestBackend
import cn.fenvorio.arch.base.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FrameworkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Test
    fun screenComponentInjectsThePresenterThatLoadsTheScreen() {
        val activity = Robolectric.buildActivity(DonationAnnouncementActivity::class.java).setup().get()
        assertTrue(activity.mPresenter is DonationAnnouncementPresenter)
        // The first page is asked for through the injected presenter only.
        TestBackend.waitUntil { activity.donationAnnouncementAdapter.data.isNotEmpty() }
    }

    @Test
    fun retrofitServiceFromAppComponentGetsServedData() {
        val app = RuntimeEnvironment.getApplication()
        // The Robolectric application must be CyletecApp, whose base App class exposes
        // appComponent.
        assertTrue(app is CyletecApp)
        val service = (app as App).appComponent.repositoryManager().obtainRetrofitService(BookService::class.java)
        // blockingFirst waits for the first emission. The backend must serve b1 titled Small Steps
        // with a non-empty dataList.
        val book = service.findBookDetail("b1").blockingFirst()
        assertEquals("Small Steps", book.title)
        assertTrue(book.dataList!!.isNotEmpty())
    }
}
