package app.cyletec.app

import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.testing.TestBackend
import cn.fenvorio.arch.base.App
import cn.fenvorio.arch.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ScratchCoreTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
    }

    @Test
    fun retrofit() {
        val app = RuntimeEnvironment.getApplication() as App
        val book = app.appComponent.repositoryManager().obtainRetrofitService(BookService::class.java).findBookDetail("b1").blockingFirst()
        assertEquals("Small Steps", book.title)
    }
}
