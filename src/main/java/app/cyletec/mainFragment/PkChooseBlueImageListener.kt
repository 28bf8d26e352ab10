/*
 * Glide listener that resizes the blue PK choice view after its image loads, stretching it with
 * FIT_XY to the fixed width and height given at construction. All access goes through the
 * fragment's nullable binding, so a null binding makes every step a no-op.
 */
package app.cyletec.mainFragment

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PkChooseBlueImageListener(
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
        if (fragment.binding?.ivPkChooseBlue?.scaleType != ImageView.ScaleType.FIT_XY) {
            fragment.binding?.ivPkChooseBlue?.scaleType = ImageView.ScaleType.FIT_XY
        }
        fragment.binding?.ivPkChooseBlue?.layoutParams?.apply {
            width = imageWidth
            height = imageHeight
            // Writing the params back makes the view request a new layout with these sizes.
            fragment.binding?.ivPkChooseBlue?.layoutParams = this
        }
        // False keeps Glide's normal delivery of the drawable to the target.
        return false
    }
}
