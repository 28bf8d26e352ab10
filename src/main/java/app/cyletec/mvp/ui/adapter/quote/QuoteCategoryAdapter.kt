/*
 * Renders quote categories as a sectioned list. Each header row shows a category name, and each
 * content row holds a horizontal grid of that category's subcategories. convert reuses one
 * SubQuoteCategoryAdapter per content row, cached in subAdapterMap, and feeds it at most twelve
 * entries; convertHeader shows the see-more link when there are more. A tap stores the choice in
 * QuoteManager, refreshes the old and new cells, then reports to mOnItemChildClickListener.
 */
package app.cyletec.mvp.ui.adapter.quote

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.manager.QuoteManager
import app.cyletec.mvp.model.entiry.QuoteCategories
import app.cyletec.mvp.model.entiry.SubQuoteCategories

import cn.fenvorio.ui.recyclerview.GridSpacesItemDecoration
import cn.fenvorio.ui.utils.DisplayHelper

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * layoutResId is not passed to the superclass; init registers it as the content row layout, beside
 * the header layout.
 */
class QuoteCategoryAdapter(
    layoutResId: Int,
    sectionHeadResId: Int,
    data: MutableList<QuoteCategoriesSection>
) : BaseSectionQuickAdapter<QuoteCategoriesSection, BaseViewHolder>(
    sectionHeadResId,
    data
) {
    var mOnItemChildClickListener: OnItemChildClickListener? = null
    /**
     * Each convertHeader call overwrites this, so it holds the layout position of whichever header
     * was bound last.
     */
    var position = 0
    override fun convert(
        holder: BaseViewHolder,
        item: QuoteCategoriesSection
    ) {
        // sub item
        if (item.itemObject is QuoteCategories) {
            val quoteCategories = item.itemObject as QuoteCategories
            val rvSubSection = holder.getView<RecyclerView>(R.id.rvSubSection)
            rvSubSection.itemAnimator = null

            val realPosition = holder.adapterPosition

            // With a horizontal GridLayoutManager the span count is the number of rows, so the
            // content row at adapter position 1 scrolls as one strip and every other row as two.
            val spanCount = if (realPosition == 1) {
                1
            } else {
                2
            }
            val gridLayoutManager = GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
            val gridSpacesItemDecoration = GridSpacesItemDecoration(
                spanCount,
                0,
                DisplayHelper.dpToPx(context, 12),
                0,
                DisplayHelper.dpToPx(context, 12),
                DisplayHelper.dpToPx(context, 16),
                DisplayHelper.dpToPx(context, 16)
            )
            // Recycled holders keep their decorations, so adding one on every bind would stack the
            // spacing; the earlier one is removed so a single one with this row's span count stays.
            if (rvSubSection.itemDecorationCount > 0) {
                rvSubSection.removeItemDecorationAt(0)
            }
            rvSubSection.addItemDecoration(gridSpacesItemDecoration)
            rvSubSection.layoutManager = gridLayoutManager

            val layoutPosition1 = holder.layoutPosition
            // Sub-adapters are keyed by the layout position at bind time, so a row rebound at the
            // same position keeps its adapter.
            var subAdapter = subAdapterMap[layoutPosition1]
            if (subAdapter == null) {
                subAdapter = SubQuoteCategoryAdapter()
                subAdapterMap[layoutPosition1] = subAdapter
            }
            subAdapter.animationEnable = false

            rvSubSection.adapter = subAdapter
            if (quoteCategories.dataList != null) {
                val size = quoteCategories.dataList!!.size
                // A list of 20 gives 12 cells, and 12 or fewer are shown whole; a null list clears
                // the sub-adapter's earlier data.
                if (size > 12) {
                    subAdapter.setList(quoteCategories.dataList!!.take(12))
                } else {
                    subAdapter.setList(quoteCategories.dataList)
                }
            } else {
                subAdapter.setList(null)
            }

            subAdapter.setOnItemClickListener { adapter, view, position ->
                val lastSelected = QuoteManager.currentSelectedSubQuoteCategories
                // With nothing selected yet, (0, 0) stands in for the previous choice, so the
                // first cell under key 0 gets refreshed.
                val (lastSelectedParentIndex, lastSelectedIndex) = lastSelected?.let {
                    Pair(it.parentIndex, it.subIndex)
                } ?: run {
                    Pair(0, 0)
                }

                val item1 = adapter.data[position]
                item1 as SubQuoteCategories

                // The choice is stored before either notify call, so both rebinds read the new
                // selection: the old cell drops its highlight and the tapped cell gains it.
                QuoteManager.currentSelectedSubQuoteCategories = item1
                // parentIndex is used as a subAdapterMap key, so the old cell is found only when
                // it equals the layout position its row was cached under.
                subAdapterMap[lastSelectedParentIndex]?.notifyItemChanged(lastSelectedIndex)
                subAdapterMap[lastSelectedParentIndex]?.animationEnable = false
                subAdapter.notifyItemChanged(position)

                mOnItemChildClickListener?.onItemChildClick(item1, view, position)
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: QuoteCategoriesSection) {
        if (item.itemObject is QuoteCategories) {
            val quoteCategories = item.itemObject as QuoteCategories
            val header: TextView = helper.getView(R.id.tv_header)
            val tvSeeMoreSubSection = helper.getView<TextView>(R.id.tvSeeMoreSubSection)
            position = helper.layoutPosition
            header.text = quoteCategories.name

            // When dataList is null the link is hidden;
            // otherwise it shows only above twelve entries, matching the cap in convert.
            val size = quoteCategories.dataList?.size ?: 0
            size?.let {
                if (it > 12) {
                    tvSeeMoreSubSection.visibility = View.VISIBLE
                } else {
                    tvSeeMoreSubSection.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemViewType(index: Int): Int {
        return super.getItemViewType(index)
    }

    val subAdapterMap = mutableMapOf<Int, SubQuoteCategoryAdapter>()

    fun setOnItemChildClickListenerForSubCategories(listener: OnItemChildClickListener?) {
        mOnItemChildClickListener = listener
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(quoteCategories: SubQuoteCategories, view: View?, position: Int)
    }


    init {
        // -99: section header type, -100: normal content type
        addItemType(
            -99,
            sectionHeadResId
        )

        addItemType(
            -100,
            layoutResId
        )
        // See-more taps go through the base adapter's child click mechanism, not
        // mOnItemChildClickListener, which carries only subcategory taps.
        addChildClickViewIds(R.id.tvSeeMoreSubSection)

    }
}
