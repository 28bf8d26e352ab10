/*
 * Binds each BookTag to a row that shows the tag icon, the tag title and up to three recommended
 * books, each with a cover and a name. For every slot, the code first picks a cover URL and
 * decides which of two image holders is visible. It then writes the titles and starts one bitmap
 * load per slot, and the result fills both the slot's main and background image views. Each
 * finished bitmap is also run through Palette, so the slot's background view and background title
 * take its dominant color. Each slot keeps its running Glide target in the cover view's tag, which
 * lets a rebind cancel the old load and lets late Palette results be dropped.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.extensions.getPxToInt
import app.cyletec.mvp.model.entiry.BookTag
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Row adapter for BookTag items. Every row inflates the same layout, and all per-row work happens
 * in convert, so a recycled row is rebound by running convert again on views that still carry the
 * previous item's state.
 */
class ChallengePersonalCollectionsAdapter : BaseQuickAdapter<BookTag, BaseViewHolder>
    (R.layout.fragment_challenge_itemview_personal_category_layout) {

    /**
     * Runs once per bind. The lookups below fix the mapping between slots 1 to 3 and their cover,
     * card, background, background image and title views, and every later step goes through that
     * mapping.
     */
    override fun convert(baseHolderViewHolder: BaseViewHolder, item: BookTag) {
        val ivCover = baseHolderViewHolder.getView<ImageView>(R.id.tag_cover)
        val ivRecommendBookCover1 = baseHolderViewHolder.getView<ImageView>(R.id.iv_recommend_book_cover1)
        val ivRecommendBookCover2 = baseHolderViewHolder.getView<ImageView>(R.id.iv_recommend_book_cover2)
        val ivRecommendBookCover3 = baseHolderViewHolder.getView<ImageView>(R.id.iv_recommend_book_cover3)
        val cardView3 = baseHolderViewHolder.getView<BkSingleRadiusCardView>(R.id.card3)
        val cardView2 = baseHolderViewHolder.getView<BkSingleRadiusCardView>(R.id.card2)
        val cardView1 = baseHolderViewHolder.getView<BkSingleRadiusCardView>(R.id.card1)
        val viewBg3 = baseHolderViewHolder.getView<View>(R.id.view_bg_index3)
        val viewBg2 = baseHolderViewHolder.getView<View>(R.id.view_bg_index2)
        val viewBg1 = baseHolderViewHolder.getView<View>(R.id.view_bg_index1)
        val tvTitleBac3 = baseHolderViewHolder.getView<TextView>(R.id.tv_recommend_book_name_bg_3)
        val tvTitleBac2 = baseHolderViewHolder.getView<TextView>(R.id.tv_recommend_book_name_bg_2)
        val tvTitleBac1 = baseHolderViewHolder.getView<TextView>(R.id.tv_recommend_book_name_bg_1)
        val ivBookImgMinor3 = baseHolderViewHolder.getView<ImageView>(R.id.iv_book_img_bg_3)
        val ivBookImgMinor2 = baseHolderViewHolder.getView<ImageView>(R.id.iv_book_img_bg_2)
        val ivBookImgMinor1 = baseHolderViewHolder.getView<ImageView>(R.id.iv_book_img_bg_1)
        val tvTitle3 = baseHolderViewHolder.getView<TextView>(R.id.tv_recommend_book_name3)
        val tvTitle2 = baseHolderViewHolder.getView<TextView>(R.id.tv_recommend_book_name2)
        val tvTitle1 = baseHolderViewHolder.getView<TextView>(R.id.tv_recommend_book_name1)


        // The tag icon loads straight into its view and shows the cover placeholder until it
        // arrives.
        GlideTodev.with(ivCover.context).load(item.iconPath)
                .placeholder(R.mipmap.img_cover)
                .into(ivCover)

        // Only the first three entries are read. For example, a list of five books shows books[0]
        // to books[2] and ignores the other two.
        var books = item.books
        val size = books.size

        // An empty string marks a slot with no cover, and it is still passed to the bitmap load
        // further down.
        var coverBook1 = ""
        var coverBook2 = ""
        var coverBook3 = ""

        // Titles default to empty, so slots that the list does not fill fall into the clearing
        // branches below.
        var titleBook1 = ""
        var titleBook2 = ""
        var titleBook3 = ""
        // The tag title is set before the size check, so even a tag with no books shows its title.
        baseHolderViewHolder.setText(R.id.title, item?.title)
        // An empty list hides all six cover holders and returns at once. The titles, background
        // colors and images set on a recycled row by an earlier bind are left as they were.
        if (size <= 0) {
            ivRecommendBookCover1.visibility = View.INVISIBLE
            ivRecommendBookCover2.visibility = View.INVISIBLE
            ivRecommendBookCover3.visibility = View.INVISIBLE
            cardView1.visibility = View.INVISIBLE
            cardView2.visibility = View.INVISIBLE
            cardView3.visibility = View.INVISIBLE
            return
        } else if (size >=3) {
            // Prefer the regular cover; fall back to the square cover shown in the card
            run {
                // A coverPath counts as missing when it is empty or ends with the text "null", and
                // only then is squareCoverPath tried. For example, coverPath "x/null" with
                // squareCoverPath "y.jpg" selects "y.jpg", hides the plain image view and shows
                // card 1.
                coverBook1 = if (TextUtils.isEmpty(books[0].coverPath) || books[0].coverPath?.endsWith("null") == true) {
                    // When neither path is usable, both holders for the slot are hidden and its
                    // cover stays empty.
                    if (TextUtils.isEmpty(books[0].squareCoverPath)) {
                        ivRecommendBookCover1.visibility = View.INVISIBLE
                        cardView1.visibility = View.INVISIBLE
                        ""
                    } else {
                        ivRecommendBookCover1.visibility = View.INVISIBLE
                        cardView1.visibility = View.VISIBLE
                        books[0].squareCoverPath
                    }
                } else {
                    // A usable coverPath shows the plain image view and hides the card, so at most
                    // one of the pair is visible for a slot.
                    ivRecommendBookCover1.visibility = View.VISIBLE
                    cardView1.visibility = View.INVISIBLE
                    books[0].coverPath
                }
            }

            // Slots 2 and 3 repeat the slot 1 rule on books[1] and books[2], each with its own
            // image view and card.
            run {
                coverBook2 = if (TextUtils.isEmpty(books[1].coverPath) || books[1].coverPath?.endsWith("null") == true) {
                    if (TextUtils.isEmpty(books[1].squareCoverPath)) {
                        ivRecommendBookCover2.visibility = View.INVISIBLE
                        cardView2.visibility = View.INVISIBLE
                        ""
                    } else {
                        ivRecommendBookCover2.visibility = View.INVISIBLE
                        cardView2.visibility = View.VISIBLE
                        books[1].squareCoverPath
                    }
                } else {
                    ivRecommendBookCover2.visibility = View.VISIBLE
                    cardView2.visibility = View.INVISIBLE
                    books[1].coverPath
                }
            }

            run {
                coverBook3  = if (TextUtils.isEmpty(books[2].coverPath) || books[2].coverPath?.endsWith("null") == true) {
                    if (TextUtils.isEmpty(books[2].squareCoverPath)) {
                        ivRecommendBookCover3.visibility = View.INVISIBLE
                        cardView3.visibility = View.INVISIBLE
                        ""
                    } else {
                        ivRecommendBookCover3.visibility = View.INVISIBLE
                        cardView3.visibility = View.VISIBLE
                        books[2].squareCoverPath
                    }
                } else {
                    ivRecommendBookCover3.visibility = View.VISIBLE
                    cardView3.visibility = View.INVISIBLE
                    books[2].coverPath
                }
            }
            // All three titles are copied only in this branch. The two-book and one-book branches
            // copy fewer and leave the rest at their empty defaults.
            titleBook1 = books[0].title
            titleBook2 = books[1].title
            titleBook3 = books[2].title

        } else if (size == 2) {
            // With two books, slots 1 and 2 follow the same cover rule and slot 3 is forced
            // hidden.
            run {
                coverBook1 = if (TextUtils.isEmpty(books[0].coverPath) || books[0].coverPath?.endsWith("null") == true) {
                    if (TextUtils.isEmpty(books[0].squareCoverPath)) {
                        ivRecommendBookCover1.visibility = View.INVISIBLE
                        cardView1.visibility = View.INVISIBLE
                        ""
                    } else {
                        ivRecommendBookCover1.visibility = View.INVISIBLE
                        cardView1.visibility = View.VISIBLE
                        books[0].squareCoverPath
                    }
                } else {
                    ivRecommendBookCover1.visibility = View.VISIBLE
                    cardView1.visibility = View.INVISIBLE
                    books[0].coverPath
                }
            }

            run {
                coverBook2 = if (TextUtils.isEmpty(books[1].coverPath) || books[1].coverPath?.endsWith("null") == true) {
                    if (TextUtils.isEmpty(books[1].squareCoverPath)) {
                        ivRecommendBookCover2.visibility = View.INVISIBLE
                        cardView2.visibility = View.INVISIBLE
                        ""
                    } else {
                        ivRecommendBookCover2.visibility = View.INVISIBLE
                        cardView2.visibility = View.VISIBLE
                        books[1].squareCoverPath
                    }
                } else {
                    ivRecommendBookCover2.visibility = View.VISIBLE
                    cardView2.visibility = View.INVISIBLE
                    books[1].coverPath
                }
            }

            // titleBook3 is not assigned in this branch, so it keeps its empty default and slot
            // 3's text is cleared below.
            coverBook3 = ""
            ivRecommendBookCover3.visibility = View.INVISIBLE
            cardView3.visibility = View.INVISIBLE
            titleBook1 = books[0].title
            titleBook2 = books[1].title

        } else if (size == 1) {
            // With one book, only slot 1 is evaluated, and slots 2 and 3 are hidden and given
            // empty covers and titles.
            run {
                coverBook1 = if (TextUtils.isEmpty(books[0].coverPath) || books[0].coverPath?.endsWith("null") == true) {
                    if (TextUtils.isEmpty(books[0].squareCoverPath)) {
                        ivRecommendBookCover1.visibility = View.INVISIBLE
                        cardView1.visibility = View.INVISIBLE
                        ""
                    } else {
                        ivRecommendBookCover1.visibility = View.INVISIBLE
                        cardView1.visibility = View.VISIBLE
                        books[0].squareCoverPath
                    }
                } else {
                    ivRecommendBookCover1.visibility = View.VISIBLE
                    cardView1.visibility = View.INVISIBLE
                    books[0].coverPath
                }
            }
            coverBook2 = ""
            coverBook3 = ""
            ivRecommendBookCover2.visibility = View.INVISIBLE
            cardView2.visibility = View.INVISIBLE
            ivRecommendBookCover3.visibility = View.INVISIBLE
            cardView3.visibility = View.INVISIBLE
            titleBook1 = books[0].title
            titleBook2 = ""
            titleBook3 = ""
        }

        // A non-empty title is written; an empty one clears slots two and three. The background and front TextViews always
        // receive the same text and the same maxLines, so the two stay line-for-line aligned.
        if (TextUtils.isEmpty(titleBook1).not()) {
            tvTitleBac1.text = titleBook1
            tvTitle1.text = titleBook1
            // Slot 1 passes 33 and 6.5 to getPx as size arguments. Slot 2 uses 30 and 6, and slot
            // 3 uses 25.5 through getPxToInt and 5, so each slot computes its line limit from its
            // own pair of values.
            val maxLines: Int = TextViewUtils.getMaxLines(titleBook1, getPx(33), getPx(6.5f))
            tvTitleBac1.maxLines = maxLines
            tvTitle1.maxLines = maxLines
        }

        if (TextUtils.isEmpty(titleBook2).not()) {
            tvTitleBac2.text = titleBook2
            tvTitle2.text = titleBook2
            val maxLines: Int = TextViewUtils.getMaxLines(titleBook2, getPx(30), getPx(6f))
            tvTitleBac2.maxLines = maxLines
            tvTitle2.maxLines = maxLines
        } else {
            // Only the text is cleared here, so the maxLines value from an earlier bind stays on
            // both views.
            tvTitleBac2.text = ""
            tvTitle2.text = ""
        }

        if (TextUtils.isEmpty(titleBook3).not()) {
            tvTitleBac3.text = titleBook3
            tvTitle3.text = titleBook3
            val maxLines: Int = TextViewUtils.getMaxLines(titleBook3, getPxToInt(25.5f), getPx(5f))
            tvTitleBac3.maxLines = maxLines
            tvTitle3.maxLines = maxLines
        } else {
            tvTitleBac3.text = ""
            tvTitle3.text = ""
        }

        (ivRecommendBookCover1.tag as? CustomTarget<*>)?.let { GlideTodev.with(ivRecommendBookCover1.context).clear(it) }
        // Before a new load starts, the previous target kept in the tag is cleared, so a slow
        // request from an earlier bind cannot write into this row. The value returned by into is
        // then stored back in the tag, both for the next bind and for the Palette check below.
        ivRecommendBookCover1.tag = GlideTodev.with(ivRecommendBookCover1.context).asBitmap()
                .load(coverBook1)
                .placeholder(R.mipmap.img_cover)
                .error(R.mipmap.img_cover)
                .into(object : CustomTarget<Bitmap?>() {

                    // Clearing, starting and failing each push the same drawable to both the
                    // foreground cover and the background image, so the pair never shows different
                    // pictures.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivBookImgMinor1.setImageDrawable(placeholder)
                        ivRecommendBookCover1.setImageDrawable(placeholder)
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        ivBookImgMinor1.setImageDrawable(placeholder)
                        ivRecommendBookCover1.setImageDrawable(placeholder)
                    }

                    // The error drawable is the same cover placeholder set above, so a failed load
                    // looks the same as one still in progress.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        ivBookImgMinor1.setImageDrawable(errorDrawable)
                        ivRecommendBookCover1.setImageDrawable(errorDrawable)
                    }

                    // The bitmap is set on both views straight away, while Palette generates
                    // asynchronously and may finish after convert has returned.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        Palette.from(resource).generate {
                            // Inside this lambda, this refers to the CustomTarget itself. If the
                            // tag now holds a newer target, the row was rebound while Palette ran
                            // and the color is discarded.
                            if (ivRecommendBookCover1.tag !== this) return@generate
                            // dominantSwatch can be null. In that case nothing changes, and the
                            // background view and background title keep the color from an earlier
                            // bind or from the layout.
                            val _color = it?.dominantSwatch?.rgb
                            _color?.let {
                                viewBg1.setBackgroundColor(it)
                                tvTitleBac1.setTextColor(it)
                            }
                        }
                        ivBookImgMinor1.setImageBitmap(resource)
                        ivRecommendBookCover1.setImageBitmap(resource)
                    }
                })

        (ivRecommendBookCover2.tag as? CustomTarget<*>)?.let { GlideTodev.with(ivRecommendBookCover2.context).clear(it) }
        // Slot 2 repeats the slot 1 load with its own cover path, tag and views.
        ivRecommendBookCover2.tag = GlideTodev.with(ivRecommendBookCover2.context).asBitmap()
                .load(coverBook2)
                .placeholder(R.mipmap.img_cover)
                .error(R.mipmap.img_cover)
                .into(object : CustomTarget<Bitmap?>() {

                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivBookImgMinor2.setImageDrawable(placeholder)
                        ivRecommendBookCover2.setImageDrawable(placeholder)
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        ivBookImgMinor2.setImageDrawable(placeholder)
                        ivRecommendBookCover2.setImageDrawable(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        ivBookImgMinor2.setImageDrawable(errorDrawable)
                        ivRecommendBookCover2.setImageDrawable(errorDrawable)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        Palette.from(resource).generate {
                            // This is the same stale-result check as in slot 1, keyed on the slot
                            // 2 cover view's tag.
                            if (ivRecommendBookCover2.tag !== this) return@generate
                            val _color = it?.dominantSwatch?.rgb
                            _color?.let {
                                viewBg2.setBackgroundColor(it)
                                tvTitleBac2.setTextColor(it)
                            }
                        }
                        ivBookImgMinor2.setImageBitmap(resource)
                        ivRecommendBookCover2.setImageBitmap(resource)
                    }
                })

        (ivRecommendBookCover3.tag as? CustomTarget<*>)?.let { GlideTodev.with(ivRecommendBookCover3.context).clear(it) }
        // Slot 3 is loaded even when the list had fewer than three books, using the empty cover
        // chosen above, so its placeholder callbacks still run.
        ivRecommendBookCover3.tag = GlideTodev.with(ivRecommendBookCover3.context).asBitmap()
                .load(coverBook3)
                .placeholder(R.mipmap.img_cover)
                .error(R.mipmap.img_cover)
                .into(object : CustomTarget<Bitmap?>() {

                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivBookImgMinor3.setImageDrawable(placeholder)
                        ivRecommendBookCover3.setImageDrawable(placeholder)
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        ivBookImgMinor3.setImageDrawable(placeholder)
                        ivRecommendBookCover3.setImageDrawable(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        ivBookImgMinor3.setImageDrawable(errorDrawable)
                        ivRecommendBookCover3.setImageDrawable(errorDrawable)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        Palette.from(resource).generate {
                            // This is the same stale-result check, keyed on slot 3's tag.
                            if (ivRecommendBookCover3.tag !== this) return@generate
                            val _color = it?.dominantSwatch?.rgb
                            _color?.let {
                                viewBg3.setBackgroundColor(it)
                                tvTitleBac3.setTextColor(it)
                            }
                        }
                        // As in the other slots, the image views are filled synchronously and only
                        // the colors wait for Palette.
                        ivBookImgMinor3.setImageBitmap(resource)
                        ivRecommendBookCover3.setImageBitmap(resource)
                    }
                })
    }

}
