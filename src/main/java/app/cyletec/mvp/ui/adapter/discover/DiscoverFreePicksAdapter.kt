/*
 * Binds free-pick discover entries into one item layout whose look depends on adapter position.
 * Position 0 shows the day's book card, and position 1 shows the collection card. Covers load as
 * bitmaps through Glide into custom targets. Palette then takes each loaded bitmap's dominant
 * color to tint the trapezoid shape, falling back to white. In every load branch the current
 * target is stored as a tag on ivBookImgMinor. Each bind first clears the previous target and
 * resets that tag, and each palette callback compares the tag with its own target so a stale
 * result cannot repaint a rebound row.
 */
package app.cyletec.mvp.ui.adapter.discover

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.FreeBookDiscover
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import app.cyletec.widget.TrapezoidView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

/**
 * One layout, item_union_free_choice, serves every position, and the two sections are switched by
 * view visibility rather than by separate view types.
 */
class DiscoverFreePicksAdapter : BaseQuickAdapter<FreeBookDiscover, BaseViewHolder>(
    R.layout.item_union_free_choice
) {


    /**
     * Reads all views up front, applies the title text and line limit that every position shares,
     * then branches on layoutPosition; any position other than 0 and 1 only gets the title, the
     * line limit and the target reset.
     */
    override fun convert(holder: BaseViewHolder, item: FreeBookDiscover) {
        val trapezoidView: TrapezoidView = holder.getView(R.id.trapezoid_view)
        val tvLabel: TextView = holder.getView(R.id.tv_label)
        val tvSubLabel: TextView = holder.getView(R.id.tv_sub_label)
        val ivBookImg: RoundedImageView = holder.getView(R.id.iv_book_img)
        val ivCollectionImg: RoundedImageView = holder.getView(R.id.iv_collection_img)
        val viewBadge: TextView = holder.getView(R.id.view_badge)
        val layoutFirst = holder.getView<ConstraintLayout>(R.id.layout_first)
        val layoutSecond = holder.getView<ConstraintLayout>(R.id.layout_second)
        val ivBookImgMinor = holder.getView<RoundedImageView>(R.id.iv_book_img_minor)
        val cardBg: BkSingleRadiusCardView = holder.getView(R.id.card_bg)
        val viewBg1: View = holder.getView(R.id.view_bg)
        val tvTitleBac: TextView = holder.getView(R.id.tv_title_bac)
        val tvTitle: TextView = holder.getView(R.id.tv_title)
        val tvDesc: TextView = holder.getView<TextView>(R.id.tv_desc)
        tvTitleBac.text = item.title
        tvTitle.text = item.title
        // Both title views get the same line limit so the two copies of the title wrap alike; the
        // width and text size are passed as pixel values converted by getPx.
        val maxLines =
            TextViewUtils.getMaxLines(item.title, (60).getPx(), (12f).getPx())
        tvTitleBac.maxLines = maxLines
        tvTitle.maxLines = maxLines
        (ivBookImgMinor.getTag(R.id.iv_book_img_minor) as? CustomTarget<*>)?.let {
            // Cancels the request left over from this holder's previous bind so its bitmap cannot
            // land in the views after the row shows another item.
            Glide.with(context).clear(it)
        }
        // Clearing the tag before branching makes any old palette callback fail its identity
        // check, even when the new bind starts no load at all.
        ivBookImgMinor.setTag(R.id.iv_book_img_minor, null)
        when (holder.layoutPosition) {
            0 -> {
                viewBadge.visibility = View.INVISIBLE
                layoutFirst.visibility = View.VISIBLE
                layoutSecond.visibility = View.GONE
                tvLabel.text = context.getString(R.string.book_of_the_day)
                val coverPath = item.coverPath
                // An empty path, a null path or any path ending in "null" counts as no cover, so a
                // path ending in "/null" takes this branch here, while position 1 rejects only the
                // exact string "null".
                if (TextUtils.isEmpty(coverPath) || coverPath == null || coverPath.endsWith(
                        "null"
                    )
                ) {
                    ivBookImg.visibility = View.GONE
                    cardBg.visibility = View.VISIBLE
                    // Without a cover, the square cover is drawn into ivBookImgMinor inside
                    // cardBg, and ivBookImg is hidden; this branch uses the plain Glide entry
                    // point rather than GlideTodev.
                    val squareTarget = Glide.with(context).asBitmap().load(item.squareCoverPath)
                        .placeholder(R.drawable.book_item_cover_default_image_radius)
                        .error(R.drawable.book_item_cover_default_image_radius)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                // On clear the placeholder replaces the old bitmap, so the view
                                // stops showing a bitmap Glide may reuse.
                                ivBookImgMinor.setImageDrawable(placeholder)
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                Palette.from(resource).generate { palette ->
                                    if (ivBookImgMinor.getTag(R.id.iv_book_img_minor) !== this) return@generate
                                    val rgb: Int? = palette?.dominantSwatch?.rgb
                                    // If Palette finds no dominant swatch, the trapezoid falls
                                    // back to white.
                                    val color: Int = rgb ?: Color.WHITE
                                    trapezoidView.trapezoidBgColor = color
                                    trapezoidView.trapezoidColor = color
                                    // Background and title tint only follow an extracted color
                                    if (rgb != null) {
                                        viewBg1.setBackgroundColor(rgb)
                                        tvTitleBac.setTextColor(rgb)
                                    }
                                }
                                // The bitmap is shown at once; only the tints wait for the palette
                                // result.
                                ivBookImgMinor.setImageBitmap(resource)
                            }
                        })
                    // into() returns the same target object it was given, so this tag is exactly
                    // what the callback's identity check compares against.
                    ivBookImgMinor.setTag(R.id.iv_book_img_minor, squareTarget)
                } else {
                    ivBookImg.visibility = View.VISIBLE
                    cardBg.visibility = View.GONE
                    // With a real cover, the bitmap goes into ivBookImg and only the trapezoid is
                    // tinted, leaving viewBg1 and tvTitleBac colors untouched.
                    ivBookImgMinor.setTag(R.id.iv_book_img_minor, GlideTodev.with(context).asBitmap().load(item.coverPath)
                        .placeholder(app.cyletec.R.drawable.book_item_cover_default_image_radius)
                        .error(app.cyletec.R.drawable.book_item_cover_default_image_radius)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                ivBookImg.setImageDrawable(placeholder)
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                Palette.from(resource).generate { palette ->
                                    if (ivBookImgMinor.getTag(R.id.iv_book_img_minor) !== this) return@generate
                                    val color: Int =
                                        palette?.dominantSwatch?.rgb ?: Color.WHITE
                                    trapezoidView.trapezoidBgColor = color
                                    trapezoidView.trapezoidColor = color
                                }
                                ivBookImg.setImageBitmap(resource)
                            }
                        }
                        ))
                }
            }
            1 -> {
                // The badge is shown unless the stored free-book collection id equals this item's
                // id, so opening that collection once hides its badge on later binds.
                if (UserManager.getFreeBookCollectionId() != item._id) {
                    viewBadge.visibility = View.VISIBLE
                } else {
                    viewBadge.visibility = View.GONE
                }
                layoutFirst.visibility = View.GONE
                layoutSecond.visibility = View.VISIBLE
                tvSubLabel.text = context.getString(R.string.collections)
                // Only an empty, null or exactly "null" path counts as missing here; the no-word
                // cover is then loaded and tvDesc shows the title over it.
                if (TextUtils.isEmpty(item.coverPath) || item.coverPath == null || item.coverPath == "null") {
                    tvDesc.visibility = View.VISIBLE
                    ivBookImgMinor.setTag(R.id.iv_book_img_minor, GlideTodev.with(context).asBitmap().load(item.noWordCoverPath)
                        .placeholder(app.cyletec.R.drawable.book_item_cover_default_image_radius)
                        .error(app.cyletec.R.drawable.book_item_cover_default_image_radius)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                ivCollectionImg.setImageDrawable(placeholder)
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                Palette.from(resource).generate { palette ->
                                    if (ivBookImgMinor.getTag(R.id.iv_book_img_minor) !== this) return@generate
                                    val color: Int =
                                        palette?.dominantSwatch?.rgb ?: Color.WHITE
                                    trapezoidView.trapezoidBgColor = color
                                    trapezoidView.trapezoidColor = color
                                }
                                ivCollectionImg.setImageBitmap(resource)
                            }
                        }
                        ))
                } else {
                    tvDesc.visibility = View.GONE
                    // A real cover is loaded as is, so tvDesc is hidden, though its text is still
                    // set below.
                    ivBookImgMinor.setTag(R.id.iv_book_img_minor, GlideTodev.with(context).asBitmap().load(item.coverPath)
                        .placeholder(app.cyletec.R.drawable.book_item_cover_default_image_radius)
                        .error(app.cyletec.R.drawable.book_item_cover_default_image_radius)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                ivCollectionImg.setImageDrawable(placeholder)
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                Palette.from(resource).generate { palette ->
                                    if (ivBookImgMinor.getTag(R.id.iv_book_img_minor) !== this) return@generate
                                    val color: Int =
                                        palette?.dominantSwatch?.rgb ?: Color.WHITE
                                    trapezoidView.trapezoidBgColor = color
                                    trapezoidView.trapezoidColor = color
                                }
                                ivCollectionImg.setImageBitmap(resource)
                            }
                        }
                        ))
                }
                // Set after either branch; the visibility chosen above decides whether the title
                // is actually seen.
                tvDesc.text = item.title.toString()
            }
        }
    }

}
