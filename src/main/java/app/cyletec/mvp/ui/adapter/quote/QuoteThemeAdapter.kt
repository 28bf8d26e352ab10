/*
 * Renders quote themes as a sectioned list: headers show a theme group's name, and each content
 * row hosts a horizontal strip of QuoteSubThemeAdapter cells. Sub-adapters live in subAdapterMap,
 * so a tap can refresh the previously selected cell in another row. A tap always reaches
 * mOnItemChildClickListener with the old and new indexes. Only users with both isValid and
 * isGoogleValid also move the selection in QuoteManager.
 */
package app.cyletec.mvp.ui.adapter.quote

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.QuoteThemeData
import app.cyletec.mvp.model.entiry.QuoteThemeItem

import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import cn.fenvorio.ui.utils.DisplayHelper

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class QuoteThemeAdapter(
    layoutResId: Int,
    sectionHeadResId: Int,
    data: MutableList<QuoteCategoriesSection>
) : BaseSectionQuickAdapter<QuoteCategoriesSection, BaseViewHolder>(
    sectionHeadResId,
    data
) {
    var mOnItemChildClickListener: OnItemChildClickListener? = null
    /**
     * Each header bind overwrites this, so it holds the last header's layout position.
     */
    var position = 0
    override fun convert(
        holder: BaseViewHolder,
        item: QuoteCategoriesSection
    ) {
        // sub item
        if (item.itemObject is QuoteThemeData) {
            val quoteThemeData = item.itemObject as QuoteThemeData
            val rvSubSection = holder.getView<RecyclerView>(R.id.rvSubSection)
            rvSubSection.itemAnimator = null

            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val spacesItemDecoration = SpacesItemDecoration(
                0,
                DisplayHelper.dpToPx(context, 12),
                0,
                DisplayHelper.dpToPx(context, 32),
                DisplayHelper.dpToPx(context, 16),
                DisplayHelper.dpToPx(context, 4)
            )

            // Recycled RecyclerViews keep their decorations; the count check stops the spacing
            // from stacking across rebinds.
            if (rvSubSection.itemDecorationCount == 0) {
                rvSubSection.addItemDecoration(spacesItemDecoration)
            }
            rvSubSection.layoutManager = layoutManager

            val layoutPosition1 = holder.layoutPosition
            // Keyed by the layout position at bind time, so a row rebound at the same position
            // reuses its adapter.
            var subAdapter = subAdapterMap[layoutPosition1]
            if (subAdapter == null) {
                subAdapter = QuoteSubThemeAdapter()
                subAdapterMap[layoutPosition1] = subAdapter
            }
            subAdapter.animationEnable = false

            rvSubSection.adapter = subAdapter
            // The whole dataList is shown, with no twelve-item cap.
            subAdapter.setList(quoteThemeData.dataList)

            subAdapter.setOnItemClickListener { adapter, view, position ->
                val lastSelected = QuoteManager.currentSelectedSubQuoteTheme
                // With no theme selected yet, (0, 0) is what the listener receives as the previous
                // indexes.
                val (lastSelectedParentIndex, lastSelectedIndex) = lastSelected?.let {
                    Pair(it.parentIndex, it.subIndex)
                } ?: run {
                    Pair(0, 0)
                }

                val item1 = adapter.data[position]
                item1 as QuoteThemeItem

                // Signed-out users only trigger the callback; the stored selection and the
                // highlights stay as they were.
                if (!UserManager.isSignedIn) {
                    mOnItemChildClickListener?.onItemChildClick(item1, view, lastSelectedParentIndex, lastSelectedIndex, item1.parentIndex, position)
                    return@setOnItemClickListener
                }

                if (UserManager.isValid && UserManager.isGoogleValid) {
                    // The old cell is found only when parentIndex equals the layout position its
                    // row was cached under. notifyItemChanged rebinds on a later layout pass,
                    // after the new selection below is stored, so the highlight clears.
                    subAdapterMap[lastSelectedParentIndex]?.notifyItemChanged(lastSelectedIndex)
                    subAdapterMap[lastSelectedParentIndex]?.animationEnable = false

                    QuoteManager.currentSelectedSubQuoteTheme = item1
                    subAdapter.notifyItemChanged(position)

                    mOnItemChildClickListener?.onItemChildClick(item1, view, lastSelectedParentIndex, lastSelectedIndex, item1.parentIndex, position)
                    return@setOnItemClickListener
                }

                // Signed-in users who fail the check above also get only the callback, with the
                // selection unchanged.
                mOnItemChildClickListener?.onItemChildClick(item1, view, lastSelectedParentIndex, lastSelectedIndex, item1.parentIndex, position)
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: QuoteCategoriesSection) {
        if (item.itemObject is QuoteThemeData) {
            val quoteThemeData = item.itemObject as QuoteThemeData
            val header: TextView = helper.getView(R.id.tv_header)
            position = helper.layoutPosition
            header.text = quoteThemeData.name
        }
    }

    override fun getItemViewType(index: Int): Int {
        return super.getItemViewType(index)
    }

    /**
     * Nothing here removes entries, so each position's sub-adapter stays as long as this adapter
     * does.
     */
    val subAdapterMap = mutableMapOf<Int, QuoteSubThemeAdapter>()

    fun setOnItemChildClickListenerForSubCategories(listener: OnItemChildClickListener?) {
        mOnItemChildClickListener = listener
    }

    interface OnItemChildClickListener {
        /**
         * Receives the tapped theme, the previous selection's parentIndex and subIndex, the tapped
         * item's parentIndex and its position in the strip; the previous pair is (0, 0) when
         * nothing was selected.
         */
        fun onItemChildClick(quoteThemeItem: QuoteThemeItem, view: View, lastSelectedParentIndex: Int, lastSelectedIndex: Int, parentIndex: Int, subIndex: Int)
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
    }
}
