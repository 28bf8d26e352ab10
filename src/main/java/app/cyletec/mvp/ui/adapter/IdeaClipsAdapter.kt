/*
 * Binds each Card into an idea-clip row: cover image, title, content and example text, with larger
 * sizes and a re-chained layout on tablets. After the card container has been laid out, a posted
 * block compares its height with maxContentHeight, sets gravity and top margin, and stores the
 * result in layoutParamsList under the row's layout position. Tapping the entry row toggles the
 * example section and rotates its arrow. Expanding pins the card at its current top. Collapsing
 * restores the stored params, and currentExpandStatusMap records the new state so a rebind of that
 * position shows the same visibility. Both state holders are keyed by layout position, not by
 * card.
 */
package app.cyletec.mvp.ui.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.Card
import app.cyletec.mvp.model.entiry.IdeaCLipsLayoutParams

import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DevFastUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

/**
 * maxContentHeight is compared with View.height, so it is in pixels: taller containers are pinned
 * to the top, and containers of equal or smaller height are centered.
 */
class IdeaClipsAdapter(private val maxContentHeight: Int) :
    BaseQuickAdapter<Card, BaseViewHolder>(R.layout.item_idea_clips) {

    /**
     * Holds one entry per position, recorded the first time that card is measured. On rebind,
     * entries are looked up by their stored position.
     */
    private val layoutParamsList = ArrayList<IdeaCLipsLayoutParams>()
    /**
     * Maps a layout position to whether its example section was left expanded by a click; only the
     * click handler writes it.
     */
    private val currentExpandStatusMap = mutableMapOf<Int, Boolean>()
    /**
     * Taken from the container of the first clicked card and not reset afterwards; only its width
     * and height are read, to size the params built on expand.
     */
    private var layoutParams: FrameLayout.LayoutParams? = null
    /**
     * Both animations are loaded on first use and shared by every row.
     */
    private val animation90Clockwise: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.animation_90_clockwise,
        )
    }
    private val animation90Counterclockwise: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.animation_90_counterclockwise,
        )
    }

    override fun convert(holder: BaseViewHolder, item: Card) {
        // Because this holder is kept out of the recycling pool, its views are not rebound to
        // another position, so the posted block and the click listener act on the card they were
        // set up for.
        holder.setIsRecyclable(false)
        val ivCover = holder.getView<RoundedImageView>(R.id.iv_cover)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val relEntry = holder.getView<RelativeLayout>(R.id.rel_entry)
        val relExample = holder.getView<RelativeLayout>(R.id.rel_example)
        val tvExample = holder.getView<TextView>(R.id.tv_example)
        val conCardContent = holder.getView<ConstraintLayout>(R.id.con_card_content)
        val ivExampleEntry = holder.getView<ImageView>(R.id.iv_example_entry)
        val isTablet = CyletecApp.isTablet()

        if (isTablet) {
            val coverLayoutParam = ivCover.layoutParams
            coverLayoutParam.width = 280.getPx()
            coverLayoutParam.height = 280.getPx()
            ivCover.layoutParams = coverLayoutParam

            // Text sizes are in dp, while the 16 margins passed to connect below are raw pixels.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            tvExample.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)

            val tvLayoutParams = tvTitle.layoutParams
            // For example, a 1600-pixel screen gives a 1280-pixel title width.
            tvLayoutParams.width = (DevFastUtils.getScreenWidth() * 0.8).toInt()
            tvTitle.layoutParams = tvLayoutParams

            val constraintSet = ConstraintSet()
            constraintSet.clone(conCardContent)
            constraintSet.connect(R.id.tv_title, ConstraintSet.START, R.id.con_card_content, ConstraintSet.START, 0)
            constraintSet.connect(R.id.tv_title, ConstraintSet.END, R.id.con_card_content, ConstraintSet.END, 0)
            constraintSet.connect(R.id.tv_title, ConstraintSet.TOP, R.id.iv_cover, ConstraintSet.BOTTOM, 16)
            constraintSet.connect(R.id.tv_content, ConstraintSet.TOP, R.id.tv_title, ConstraintSet.BOTTOM, 16)
            constraintSet.connect(R.id.rel_entry, ConstraintSet.TOP, R.id.tv_content, ConstraintSet.BOTTOM, 16)
            constraintSet.applyTo(conCardContent)

        }

        // The same placeholder is shown while loading and when loading fails.
        GlideTodev.with(context).load(item.coverPath).placeholder(R.mipmap.image_placeholder_4)
            .error(R.mipmap.image_placeholder_4).into(ivCover)

        tvTitle.text = item.title
        tvContent.text = item.content
        tvExample.text = item.example

        // Once measured, center short cards and pin tall ones to the top; remember the result per position
        conCardContent.post {
            // Reading the height inside post lets the container lay out the new text first; read
            // directly here, it could still be zero or reflect the old content.
            val currentContentHeight = conCardContent.height
            // Only the first bind of a position decides placement. With maxContentHeight 900, a
            // 1200-pixel container gets TOP and a 52 margin converted by getPx, while a 700-pixel
            // one is centered with margin 0.
            if (layoutParamsList.none { it.position == holder.layoutPosition }) {
                val layoutParams = conCardContent.layoutParams as FrameLayout.LayoutParams
                if (currentContentHeight > maxContentHeight) {
                    layoutParams.gravity = Gravity.TOP
                    layoutParams.topMargin = 52.getPx()
                    conCardContent.layoutParams = layoutParams
                } else {
                    layoutParams.gravity = Gravity.CENTER
                    layoutParams.topMargin = 0
                    conCardContent.layoutParams = layoutParams
                }
                // The entry holds the view's own LayoutParams object, so later changes made to
                // that object also show up here.
                layoutParamsList.add(
                    IdeaCLipsLayoutParams(
                        conCardContent.layoutParams,
                        holder.layoutPosition
                    )
                )
            } else {
                // Reuses the params stored for this position.
                layoutParamsList.firstOrNull { it.position == holder.layoutPosition }?.let {
                    conCardContent.layoutParams = it.layoutParams
                }
            }
        }

        // Expanded state is restored only for positions stored in the map. Other rows keep the
        // visibility from the layout.
        if (currentExpandStatusMap.containsKey(holder.layoutPosition)) {
            // A stored false hides the example and a stored true shows it.
            if (currentExpandStatusMap[holder.layoutPosition] == true) {
                relExample.visibility = View.VISIBLE
            } else {
                relExample.visibility = View.GONE
            }
        }

        relEntry.setOnClickListener {
            UmEventManager.postUmEvent(
                context,
                "cardsdetail_example_click",
                mapOf("cardname" to item.title)
            )
            // The example's visibility is the toggle state: visible means this click collapses the
            // example, anything else means it expands it.
            val isExpanded = relExample.visibility == View.VISIBLE
            // Assumes the entry row sits directly inside a ConstraintLayout, which the cast
            // requires.
            val conCardContent = it.parent as ConstraintLayout
            if (layoutParams == null) {
                layoutParams = conCardContent.layoutParams as FrameLayout.LayoutParams
            }

            if (!isExpanded) {
                ivExampleEntry.startAnimation(animation90Clockwise)
                val width = layoutParams!!.width
                val height = layoutParams!!.height
                // Keep the card where it is while the example expands below it
                val newLayoutParams = FrameLayout.LayoutParams(width, height).apply {
                    // A centered card whose top is at 300 gets TOP gravity with a 300 margin, so
                    // its top edge stays at 300.
                    topMargin = conCardContent.top
                    gravity = Gravity.TOP
                }
                conCardContent.layoutParams = newLayoutParams
            } else {
                ivExampleEntry.startAnimation(animation90Counterclockwise)
                // If nothing was stored for this position yet, the expanded params stay in place.
                layoutParamsList.firstOrNull { it.position == holder.layoutPosition }?.let {
                    conCardContent.layoutParams = it.layoutParams
                }
            }
            // After collapsing, writes the restored params back so a later rebind shows the card in the same place.
            if (isExpanded) {
                layoutParamsList.firstOrNull { it.position == holder.layoutPosition }?.layoutParams = conCardContent.layoutParams
            }
            // A holder without a position reports -1 (RecyclerView.NO_POSITION), and no state is
            // recorded for it.
            if (holder.layoutPosition >= 0) {
                currentExpandStatusMap[holder.layoutPosition] = !isExpanded
            }
            // Visibility is flipped last, after the params have been swapped.
            relExample.visibility = if (isExpanded) View.GONE else View.VISIBLE
        }
    }
}
