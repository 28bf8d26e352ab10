/*
 * Inflates ActivityReadBinding through its static inflate(LayoutInflater) method, sets the
 * binding's root as the activity's content view, and returns the binding for later view access.
 */
package app.cyletec.mvp.ui.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.cyletec.databinding.ActivityReadBinding

class ReadActivityBindingInflater(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        // Calls the generated static inflate(LayoutInflater) reflectively
        val binding = ActivityReadBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityReadBinding
        // Setting the content view here means one call both inflates and attaches the layout.
        activity.setContentView(binding.root)
        return binding
    }
}
