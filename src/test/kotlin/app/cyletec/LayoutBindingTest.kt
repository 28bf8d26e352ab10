/*
 * Lists the generated binding classes from the file names in the app's databinding source folder.
 * It calls each class's static inflate(LayoutInflater) through reflection, with an inflater themed
 * by AppTheme. Failures are collected rather than thrown, so a single assertion reports every
 * broken layout with its cause.
 */
package app.cyletec

import android.app.Activity
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import app.cyletec.testing.TestBackend
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every binding class of app.cyletec.databinding inflates and binds its layout in the app's theme. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @Test fun everyBindingBindsItsLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        // The path is relative to the working directory, and list() gives null for a missing
        // folder, which !! turns into an immediate failure. Each name is the part before the first
        // dot.
        val names = File("src/main/java/app/cyletec/databinding").list()!!.map { it.substringBefore('.') }.sorted()
        // Success maps to null, so mapNotNull keeps only failure texts. Reflection wraps errors
        // thrown inside inflate, so the target exception is reported instead.
        val failed = names.mapNotNull { name ->
            try {
                Class.forName("app.cyletec.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: Exception) {
                "$name: ${(e as? InvocationTargetException)?.targetException ?: e}"
            }
        }
        assertTrue("${failed.size} of ${names.size} bindings fail:\n" + failed.joinToString("\n"), failed.isEmpty())
    }
}
