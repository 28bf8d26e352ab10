/*
 * Shrinks the image, averages each pixel with its neighbours along rows and then along columns,
 * and scales the result back to the source size. The first pass writes into tmp, and the second
 * writes back into src.
 */
package app.cyletec.third_party.glide.transformations

import android.graphics.Bitmap

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * Blurs the image with a box blur of the given radius (in pixels of a quarter-size copy), run
 * horizontally then vertically.
 */
class BlurBitmapTransformation(private val radius: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Each side is divided by 4 but kept at least 1 pixel: 1000x600 becomes 250x150, and 3x2
        // becomes 1x1.
        val small = Bitmap.createScaledBitmap(toTransform, (toTransform.width / 4).coerceAtLeast(1), (toTransform.height / 4).coerceAtLeast(1), true)
        val w = small.width
        val h = small.height
        // The radius is truncated and then clamped: 30.7 gives 25, and 0.5 gives 1.
        val r = radius.toInt().coerceIn(1, 25)
        val src = IntArray(w * h)
        small.getPixels(src, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        blur(src, tmp, w, h, r, 1, w)
        blur(tmp, src, h, w, r, w, 1)
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(src, 0, w, 0, 0, w, h)
        return Bitmap.createScaledBitmap(out, toTransform.width, toTransform.height, true)
    }

    /** Averages each pixel with its neighbours along one axis: step moves along it, lineStep between lines. */
    private fun blur(input: IntArray, output: IntArray, length: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                // The window is cut off at the ends of the line, so n shrinks there: with r 2,
                // pixel 0 averages pixels 0 to 2, so n is 3.
                for (k in (i - r).coerceAtLeast(0)..(i + r).coerceAtMost(length - 1)) {
                    val c = input[base + k * step]
                    // Alpha uses an unsigned shift, so a fully opaque pixel gives 255 rather than
                    // a negative value.
                    a += c ushr 24; red += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff; n++
                }
                output[base + i * step] = (a / n shl 24) or (red / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BlurBitmapTransformation$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurBitmapTransformation && other.radius == radius

    override fun hashCode() = radius.hashCode()
}
