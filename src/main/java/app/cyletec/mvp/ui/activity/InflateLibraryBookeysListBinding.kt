/*
 * Function object that inflates ActivityLibraryBookeysListBinding for the given Activity and
 * installs its root as that activity's content view.
 */
package app.cyletec.mvp.ui.activity

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import app.cyletec.databinding.ActivityLibraryBookeysListBinding

class InflateLibraryBookeysListBinding(val thisInflate: Activity) : () -> ViewBinding {
    override fun invoke(): ActivityLibraryBookeysListBinding {
        // The generated static inflate(LayoutInflater) is found by reflection and invoked with a
        // null receiver, using the activity's own layoutInflater.
        return (ActivityLibraryBookeysListBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, thisInflate.layoutInflater) as ActivityLibraryBookeysListBinding)
            .apply {
                // setContentView runs inside apply, so the binding is returned already attached to
                // the activity.
                thisInflate.setContentView(this.root)
            }
    }

}
