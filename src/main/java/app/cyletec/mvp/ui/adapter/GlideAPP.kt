package app.cyletec.mvp.ui.adapter

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Cover loading for the library lists: with(context) gives a loader bound to that context, whose
 * load shows the url in the ImageView with the placeholder while loading and on failure.
 */
object GlideAPP {
    fun with(context: Context) = Loader(Glide.with(context))

    class Loader(private val requests: RequestManager) {
        fun load(context: Context, url: String?, imageView: ImageView, @DrawableRes placeholder: Int) {
            requests.load(url).placeholder(placeholder).error(placeholder).into(imageView)
        }
    }
}
