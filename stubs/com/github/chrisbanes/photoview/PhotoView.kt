// Stand-in for PhotoView (com.github.chrisbanes.photoview), not served here: an ImageView that zooms by touch.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private val attacher: PhotoViewAttacher? = PhotoViewAttacher(this)

    fun setScaleLevels(minimumScale: Float, mediumScale: Float, maximumScale: Float) {
        attacher?.setScaleLevels(minimumScale, mediumScale, maximumScale)
    }

    /** The fit of the image; the view itself always draws through the zoom matrix. */
    override fun setScaleType(scaleType: ScaleType?) {
        val zoom = attacher
        if (zoom == null || scaleType == ScaleType.MATRIX || scaleType == null) {
            super.setScaleType(scaleType)
        } else {
            zoom.baseScaleType = scaleType
            zoom.update()
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        attacher?.update()
    }
}
