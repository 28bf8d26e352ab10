/*
 * Shows a row of background swatches, where each item is a drawable resource id, and marks the row
 * at selectedPosition. updateAdapterUI sets the selection and rebinds every row.
 */
package app.cyletec.mvp.ui.adapter.quote

import android.widget.RelativeLayout

import app.cyletec.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import de.hdodenhof.circleimageview.CircleImageView

class QuoteNormalThemeBgColorAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.quote_item_theme_bg_color) {
    var from = "quote_theme1"
    var selectedPosition = 0

    override fun convert(
        holder: BaseViewHolder,
        item: Int
    ) {
        val civColor = holder.getView<CircleImageView>(R.id.civColor)
        val rlSelect = holder.getView<RelativeLayout>(R.id.rlSelect)
        try {
            // A failing resource load is caught and printed, so the bind goes on without the
            // image.
            civColor.setImageResource(item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Selection is by layout position, not by item value.
        rlSelect.isSelected = selectedPosition == holder.layoutPosition

    }

    fun updateAdapterUI(from: String, selectedPosition: Int) {
        this.from = from
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }
}
