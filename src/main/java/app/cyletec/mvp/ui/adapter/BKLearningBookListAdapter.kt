/*
 * Binds collection books to list cards showing the cover, title, author, description and a
 * finished-or-not icon. Besides loading the cover into iv_img, it loads the same cover a second
 * time as a bitmap. It extracts a palette from that bitmap and paints iv_bg with a faint light
 * muted colour. The bgTargets map ties each background view to its current bitmap request. When a
 * holder is rebound, the old request is cleared and any palette that arrives late for it is
 * ignored.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.WeakHashMap

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

import app.cyletec.R
import app.cyletec.mvp.model.entiry.BKCollectionBook

import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DevFastUtils

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class BKLearningBookListAdapter : BaseQuickAdapter<BKCollectionBook, BaseViewHolder>(R.layout.bk_item_learning_books_layout) {

    /**
     * Keyed weakly by view, so an entry can go away once its view is no longer strongly
     * referenced. It holds the one live background request per iv_bg.
     */
    private val bgTargets = WeakHashMap<View, CustomTarget<Bitmap>>()

    override fun convert(helper: BaseViewHolder, item: BKCollectionBook) {
        val cl_main = helper.getView<ConstraintLayout>(R.id.cl_main)
        if (TextUtils.isEmpty(item.coverPath) && item.coverPath?.endsWith("null") == false) {
            cl_main.visibility = View.GONE
        } else {
            cl_main.visibility = View.VISIBLE
        }

        val loader = DevFastUtils.obtainImageLoaderFromContext(context)
        val iv_img = helper.getView<ImageView>(R.id.iv_img)
        loader.loadImage(context, item.coverPath, iv_img, R.drawable.placeholder_video)

        val iv_bg = helper.getView<RoundedImageView>(R.id.iv_bg)

        // Cancel the previous item's background load for this recycled view before starting a new
        // one, so the old bitmap cannot land on the new item.
        bgTargets.remove(iv_bg)?.let { GlideTodev.with(iv_bg).clear(it) }
        val bgTarget = GlideTodev.with(iv_bg)
            .asBitmap()
            .load(item.coverPath)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val builder = Palette.from(resource)
                    // generate() runs off the main thread and delivers the palette on the main
                    // thread. main_cyletec is used when there is no light muted swatch.
                    builder.generate { palette: Palette? ->
                        val defaultColor = ContextCompat.getColor(context, R.color.main_cyletec)
                        // The identity check skips a palette whose target is no longer the one
                        // stored for this view, which happens after a rebind replaced it. It also
                        // skips a null palette.
                        if (palette != null && bgTargets[iv_bg] === this) {
                            val vibrantColor = palette.getLightMutedColor(defaultColor)
                            // Integer math gives 255 * 20 / 100 = 51, roughly 20% opacity, so the
                            // colour only tints the card.
                            iv_bg.imageAlpha = 255 * 20 / 100
                            iv_bg.setImageDrawable(
                                ColorDrawable(
                                    vibrantColor
                                )
                            )
                        }
                    }
                }

                // Nothing is reset when the load is cleared, so the last applied colour stays
                // until a new palette replaces it.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        bgTargets[iv_bg] = bgTarget

        val tv_title = helper.getView<TextView>(R.id.tv_title)
        val tv_author = helper.getView<TextView>(R.id.tv_author)
        val tv_desc = helper.getView<TextView>(R.id.tv_desc)
        val iv_status = helper.getView<ImageView>(R.id.iv_status)
        if (item.isFinished) {
            iv_status.setImageResource(R.drawable.icon_cards_left_side)
        } else {
            iv_status.setImageResource(R.drawable.bkhs_images_audiolearning)
        }
        tv_title.text = item.title
        tv_author.text = item.author
        tv_desc.text = item.desc
    }
}
