/*
 * Inflates the topic detail view binding from the supplied LayoutInflater, with no parent view
 * attached.
 */
package app.cyletec.mvp.ui.activity

import android.view.LayoutInflater
import app.cyletec.databinding.TopicDetailBinding

internal object TopicDetailBindingInflater : Function1<LayoutInflater, TopicDetailBinding> {
    override fun invoke(inflater: LayoutInflater): TopicDetailBinding {
        return TopicDetailBinding.inflate(inflater)
    }
}
