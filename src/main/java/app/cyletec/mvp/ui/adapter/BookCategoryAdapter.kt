/*
 * Binds each BookDetail into an item_book_list row: an author or tag line, a status badge, overlay
 * titles and either the full cover or a fallback card. When isForYou is set and the book has a
 * tag, the line shows the tag title in Roboto with the tag icon. Otherwise it shows the author in
 * Crimson Text and hides the icon. The fallback card loads the square cover as a bitmap and
 * colours its background and title from the dominant palette colour. The Glide target is stored in
 * the view's plain tag so a recycled row can cancel the old load first.
 */
package app.cyletec.mvp.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.manager.SPManager
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DevFastUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class BookCategoryAdapter : BaseQuickAdapter<BookDetail, BaseViewHolder>(R.layout.item_book_list) {
    /**
     * Read on every convert, so a change only reaches rows bound afterwards unless the adapter is
     * refreshed.
     */
    var isForYou = false

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BookDetail) {
        val tvAuthor = holder.getView<TextView>(R.id.tv_book_author)
        if (isForYou){
            // Books without a tag get the same author line and hidden icon as the non-For-You
            // branch below.
            if (item.bookTag == null){
                holder.setGone(R.id.iv_tag_img,true)
                val robotoRegular = Typeface.createFromAsset(context.assets, "fonts/crimson_text_regular.ttf")
                tvAuthor.text = item.author
                tvAuthor.typeface = robotoRegular
            }else{
                holder.setVisible(R.id.iv_tag_img,true)
                val robotoRegular = Typeface.createFromAsset(context.assets, "fonts/roboto.ttf")
                tvAuthor.text = item.bookTag.title
                tvAuthor.typeface = robotoRegular

                // The tag icon uses the list background as its placeholder.
                DevFastUtils.obtainImageLoaderFromContext(context).loadImage(
                    context,
                    item.bookTag.iconPath,
                    holder.getView<ImageView>(R.id.iv_tag_img),
                    R.mipmap.ic_list_default_bg,
                )
            }
        }else{
            holder.setGone(R.id.iv_tag_img,true)
            val robotoRegular = Typeface.createFromAsset(context.assets, "fonts/crimson_text_regular.ttf")
            tvAuthor.text = item.author
            tvAuthor.typeface = robotoRegular
        }



        val layoutStatus: RelativeLayout = holder.getView(R.id.layout_status)
        // The status badge shows for any positive status; zero or a negative value hides it.
        if (item.status > 0) {
            layoutStatus.visibility = View.VISIBLE
        } else {
            layoutStatus.visibility = View.GONE
        }
        val ivBookImg = holder.getView<RoundedImageView>(R.id.iv_book_img)
        val ivBookImgMinor = holder.getView<RoundedImageView>(R.id.iv_book_img_minor)
        val cardBg = holder.getView<BkSingleRadiusCardView>(R.id.card_bg)

        val viewBg = holder.getView<View>(R.id.view_bg_1)
        val tvTitleBac = holder.getView<TextView>(R.id.tv_title_bac)
        val tvTitleMinor = holder.getView<TextView>(R.id.tv_title_minor)


        tvTitleBac.text = item.title
        tvTitleMinor.text = item.title

        // The pixel inputs here are 76 and 16, against 29 and 6 in the search ranking row, and the
        // one result is applied to both overlay titles.
        val maxLines = TextViewUtils.getMaxLines(item.title, getPx(76), getPx(16f))
        tvTitleBac.setMaxLines(maxLines)
        tvTitleMinor.setMaxLines(maxLines)

        val langCode = if (TextUtils.isEmpty(item.langCode)) {
            SPManager.getContentLanguage()
        } else {
            item.langCode
        }

        (ivBookImgMinor.tag as? CustomTarget<*>)?.let { GlideTodev.with(context).clear(it) }
        // The old row's pending bitmap target is cleared first. The tag is then reset, so a row
        // that takes the full-cover branch keeps no stale target.
        ivBookImgMinor.tag = null
        // A null, empty or "null"-suffixed path selects the fallback card. The ?. call with ==
        // true treats a null path as not ending in "null", and isEmpty has already caught it.
        if (TextUtils.isEmpty(item.coverPath) || item.coverPath?.endsWith("null") == true) {
            ivBookImg.visibility = View.GONE
            cardBg.visibility = View.VISIBLE

            // Unlike the search adapter, the target is kept in the view's plain tag rather than a
            // keyed tag.
            ivBookImgMinor.tag = GlideTodev.with(context)
                .asBitmap()
                .load(item.squareCoverPath)
                .placeholder(R.mipmap.ic_list_default_bg)
                .error(R.mipmap.ic_list_default_bg)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        val mPalette = Palette.from(resource)
                            // Inside this callback, this refers to the CustomTarget, so the tag
                            // identity test skips the colour if the view has since been rebound to
                            // another target.
                            mPalette.generate { palette ->
                                if (ivBookImgMinor.tag !== this) return@generate
                                val paletteSwatch: Palette.Swatch? = palette?.dominantSwatch
                                val color: Int? = paletteSwatch?.rgb
                                if(color!=null){
                                    viewBg.setBackgroundColor(color)
                                    tvTitleBac.setTextColor(color)
                                }
                            }
                        // The bitmap is shown immediately, before the palette finishes.
                        ivBookImgMinor.setImageBitmap(resource)
                    }

                    // Called when Glide clears this target, including from the clear step above,
                    // so the view shows the placeholder instead of a released bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivBookImgMinor.setImageDrawable(placeholder)
                    }
                })
        } else {
            ivBookImg.visibility = View.VISIBLE
            cardBg.visibility = View.GONE

            // Full covers go through the shared image loader, so nothing is stored in the tag on
            // this branch.
            DevFastUtils.obtainImageLoaderFromContext(context).loadImage(
                context,
                item.coverPath,
                holder.getView<ImageView>(R.id.iv_book_img),
                R.mipmap.ic_list_default_bg
            )
        }
    }


}
