/*
 * Glide bitmap target that shows a book cover in ivBookImg and tints a background view and a title
 * with the cover's dominant color. Palette extraction runs asynchronously, so the colors can
 * arrive after the bitmap is already shown.
 */
package app.cyletec.mainFragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.palette.graphics.Palette

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class TopicBookImageTarget(
    private val fragment: DiscoverFragment,
) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        fragment.binding?.ivBookImg?.setImageDrawable(placeholder)
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?,
    ) {
        val builder = Palette.from(resource)
        // If Palette finds no dominant swatch, the background and title colors stay as they were.
        builder.generate { palette ->
            val dominantSwatch = palette?.dominantSwatch
            dominantSwatch?.rgb?.let { rgb ->
                fragment.binding?.viewBg1?.setBackgroundColor(rgb)
                fragment.binding?.tvTitleBac?.setTextColor(rgb)
            }
        }
        fragment.binding?.ivBookImg?.setImageBitmap(resource)
    }
}
