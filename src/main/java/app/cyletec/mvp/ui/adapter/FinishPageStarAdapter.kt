/*
 * Fills one star of a rating from a Boolean item: true shows star_lit and false shows star_unlit.
 * For example, the list [true, true, false] shows two lit stars and then one unlit star.
 */
package app.cyletec.mvp.ui.adapter

import android.widget.ImageView
import android.widget.RelativeLayout

import app.cyletec.CyletecApp
import app.cyletec.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FinishPageStarAdapter :
    BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.item_finish_page_star) {

    override fun convert(holder: BaseViewHolder, item: Boolean) {
        val imgStar = holder.getView<ImageView>(R.id.imgStar)
        val starContainer = holder.getView<RelativeLayout>(R.id.starContainer)
        // Only tablets switch the container to wrap its content; other devices keep the width set
        // in the layout.
        if (CyletecApp.isTablet()) {
            starContainer.layoutParams = starContainer.layoutParams.apply {
                width = RelativeLayout.LayoutParams.WRAP_CONTENT
            }
        }
        if (item) {
            imgStar.setImageResource(R.drawable.star_lit)
        } else {
            imgStar.setImageResource(R.drawable.star_unlit)
        }
    }
}
