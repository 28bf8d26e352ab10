/*
 * Inflates the topic detail binding from the activity's inflater and sets its root as the content
 * view before returning it, so each call also installs the layout.
 */
package app.cyletec.mvp.ui.activity.topic

import android.app.Activity

import androidx.viewbinding.ViewBinding

import app.cyletec.databinding.ActivityTopicDetailBinding

class TopicDetailBindingInflater(
    private val activity: Activity,
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        return ActivityTopicDetailBinding.inflate(activity.layoutInflater).apply {
            activity.setContentView(root)
        }
    }
}
