/*
 * Glide target for the topic's cover bitmap. When the bitmap loads, it shows the image and
 * extracts a dominant color to tint the header background and title text. When the request is
 * cleared, it restores the placeholder.
 */
package app.cyletec.mvp.ui.activity.topic

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.palette.graphics.Palette

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class TopicDetailHeaderTarget(
    private val activity: TopicDetailActivity,
) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        activity.binding.ivBookImg.setImageDrawable(placeholder)
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        //调色板抓取颜色
        Palette.from(resource).generate {
            // Palette generates asynchronously, so the colors may apply after the bitmap is set
            // below. Nothing is tinted when no dominant swatch exists.
            it?.dominantSwatch?.rgb?.let { c ->
                activity.binding.viewBg1.setBackgroundColor(c)
                activity.binding.tvTitleBac.setTextColor(c)
            }
        }
        activity.binding.ivBookImg.setImageBitmap(resource)
    }
}
