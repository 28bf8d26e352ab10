/*
 * Binds each ReportItem row, showing its title and a checked or unchecked icon from isSelected.
 * The last row always gets the "other" icon, matching the fragment's special handling of that
 * position.
 */
package app.cyletec.mvp.ui.fragment

import app.cyletec.R
import app.cyletec.databinding.LayoutDialogReportItemBinding
import app.cyletec.mvp.model.entiry.ReportItem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.nonreflection.getBinding

class ReportAdapter : BaseQuickAdapter<ReportItem, BaseViewHolder>(R.layout.layout_dialog_report_item) {
    override fun convert(holder: BaseViewHolder, item: ReportItem) {
        val binding = holder.getBinding(LayoutDialogReportItemBinding::bind)
        binding.tvReportChoice.text = item.title
        if (item.isSelected) {
            binding.ivItemState.setImageResource(R.drawable.icon_report_check)
        } else {
            binding.ivItemState.setImageResource(R.drawable.icon_report_uncheck)
        }
        // Position is compared with the current data size, so whichever item is last gets this
        // icon regardless of isSelected.
        if (holder.adapterPosition == data.size -1)
            binding.ivItemState.setImageResource(R.drawable.icon_report_other)
        // Runs on every bind, registering the row container's id for child-click callbacks.
        addChildClickViewIds(R.id.con_report_choice)
    }
}
