/*
 * `val binding: XBinding by inflate()` for activities: binds the layout the activity has already
 * set (BaseActivity sets the layout initView returns), or inflates it and sets it as the content
 * when there is none yet.
 */
package app.cyletec.extensions

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

object BindingExtensions {
    inline fun <reified VB : ViewBinding> Activity.inflate(): Lazy<VB> = lazy {
        val root = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        if (root != null) {
            VB::class.java.getMethod("bind", View::class.java).invoke(null, root) as VB
        } else {
            (VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB)
                .also { setContentView(it.root) }
        }
    }
}
