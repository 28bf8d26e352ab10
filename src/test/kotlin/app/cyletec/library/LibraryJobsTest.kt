package app.cyletec.library

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.ui.activity.LibraryBookeysListActivity
import app.cyletec.testing.TestBackend
import cn.fenvorio.arch.utils.DevFastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 58-67: the library screens show what the user stored on the backend replacement, and store what they change. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    private fun <T> api(c: Class<T>) = DevFastUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager().obtainRetrofitService(c)
    private val user get() = api(UserService::class.java)
    private val book get() = api(BookService::class.java)

    @Before
    fun signIn() {
        UserManager.token = "cognito-local-lib${System.nanoTime()}@example.com"
        UserManager.tokenType = "cognito"
        UserManager.user = user.getUserInfo().blockingFirst()
    }

    private fun items(a: Activity, id: Int) = (a.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data

    private fun tap(a: Activity, listId: Int, position: Int, viewId: Int) {
        val list = a.findViewById<RecyclerView>(listId)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(viewId).performClick()
    }

    @Test
    fun savedListShowsTheSavedBookAndSwipeUnsavesIt() {
        user.libraryAddSaveBook("b1").blockingFirst()
        val a = Robolectric.buildActivity(LibraryBookeysListActivity::class.java, Intent().putExtra("from", "save")).setup().get()
        TestBackend.waitUntil { items(a, R.id.recyclerView).isNotEmpty() }
        assertEquals("b1", (items(a, R.id.recyclerView)[0] as app.cyletec.mvp.model.entiry.CyletecSaveData)._id)
        tap(a, R.id.recyclerView, 0, R.id.ll_item_swipe)
        TestBackend.waitUntil { user.libraryBookeysSaveList().blockingFirst().data.isNullOrEmpty() }
        TestBackend.waitUntil { items(a, R.id.recyclerView).isEmpty() }
    }
}
