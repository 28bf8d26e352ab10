package app.cyletec

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Every resource id that the code writes as a number (pinned in values/public.xml) names the same resource at run time and in R. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceIdsTest {
    @Test
    fun pinnedIdsKeepTheirValues() {
        val pinned = Regex("""<public type="(\w+)" name="([\w.]+)" id="0x([0-9a-f]+)"""")
            .findAll(File("src/main/res/values/public.xml").readText()).toList()
        assert(pinned.size >= 100) { "public.xml pins ${pinned.size} ids" }
        val res = RuntimeEnvironment.getApplication().resources
        for (m in pinned) {
            val (type, name, hex) = m.destructured
            val id = hex.toLong(16).toInt()
            assertEquals("app.cyletec:$type/$name", res.getResourceName(id))
            val field = Class.forName("app.cyletec.R\$$type").getField(name.replace('.', '_'))
            assertEquals("R.$type.$name", id, field.getInt(null))
        }
    }
}
