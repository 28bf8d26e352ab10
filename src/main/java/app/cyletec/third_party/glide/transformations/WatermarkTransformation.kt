/*
 * Draws a fixed, translucent white text mark on a mutable copy of the image, sized and placed from
 * its dimensions, and treats all instances as equal for Glide's caching.
 */
package app.cyletec.third_party.glide.transformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * Marks the cover on the listen screen with the app's name in its lower right corner.
 */
class WatermarkTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val out = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(160, 255, 255, 255)
            // The text size is a fourteenth of the width: a 700-pixel-wide image gets 50-pixel
            // text.
            textSize = out.width / 14f
            textAlign = Paint.Align.RIGHT
        }
        // Right alignment makes x the text's right edge, and both margins are half the text size,
        // so a 700x700 image puts the mark's right edge at x 675 and its baseline at y 675.
        Canvas(out).drawText(MARK, out.width - paint.textSize / 2, out.height - paint.textSize / 2, paint)
        return out
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("WatermarkTransformation$MARK".toByteArray())
    }

    override fun equals(other: Any?) = other is WatermarkTransformation

    override fun hashCode() = MARK.hashCode()

    companion object {
        private const val MARK = "Cyletec"
    }
}
