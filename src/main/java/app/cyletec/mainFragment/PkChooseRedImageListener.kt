/*
 * Glide listener that, once an image loads into the red PK choice view, switches that view to
 * FIT_XY and sizes it to the width and height given at construction. Each step reads the
 * fragment's nullable binding, so it does nothing once the binding is null.
 */
package app.cyletec.mainFragment

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PkChooseRedImageListener(
    private val fragment: DiscoverFragment,
    private val imageWidth: Int,
    private val imageHeight: Int,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        if (fragment.binding?.ivPkChooseRed?.scaleType != ImageView.ScaleType.FIT_XY) {
            fragment.binding?.ivPkChooseRed?.scaleType = ImageView.ScaleType.FIT_XY
        }
        fragment.binding?.ivPkChooseRed?.layoutParams?.apply {
            width = imageWidth
            height = imageHeight
            // Reassigning the params makes the view lay itself out again at the new size.
            fragment.binding?.ivPkChooseRed?.layoutParams = this
        }
        // Returning false lets Glide still hand the drawable to its target as usual.
        return false
    }
}
