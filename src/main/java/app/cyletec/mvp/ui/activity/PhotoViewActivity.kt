/*
 * Shows one image full screen with pinch zoom. Callers launch it through start, which puts the
 * image URL in the "url" extra. initData makes the window transparent, loads that URL with Glide
 * into the photo view, and attaches a PhotoViewAttacher whose tap handler either undoes the zoom
 * or closes the screen.
 */
package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import app.cyletec.AppBaseActivity
import app.cyletec.databinding.ActivityPhotoViewBinding
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.ui.utils.StatusBarUtil
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoViewAttacher

class PhotoViewActivity : AppBaseActivity<Any>() {
    // Inflates the layout on first access and makes it the content view
    val binding: ActivityPhotoViewBinding by lazy {
        (ActivityPhotoViewBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPhotoViewBinding)
            .also { setContentView(it.root) }
    }
    /**
     * A missing intent or extra becomes an empty string, so initData skips the image load.
     */
    val photoUrl by lazy { intent?.getStringExtra("url") ?: "" }
    private var attacher: PhotoViewAttacher? = null

    companion object {
        fun start(context: Context, photoUrl: String) {
            val intent = Intent(context, PhotoViewActivity::class.java)
            intent.putExtra("url", photoUrl)
            context.startActivity(intent)
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)
        if (!TextUtils.isEmpty(photoUrl)) {
            Glide.with(this).load(photoUrl).into(binding.photoView);
        }
        attacher = PhotoViewAttacher(binding.photoView).also {
            it.setOnViewTapListener { _, _, _ ->
                if ((attacher?.scale ?: 1.0f) > 1.0f) {
                    // Recomputes the display matrix, returning the image to its base fit instead
                    // of closing.
                    attacher?.update()
                } else {
                    finish()
                }
            }
        }
    }
}
