/*
 * Binds a sectioned list in which each header row shows a date formatted from a Long timestamp and
 * each item row holds a nested grid RecyclerView of BookRecordsBean entries. The grid has 2
 * columns on phones, and 4 or 5 on tablets depending on orientation. Each nested adapter is cached
 * under the outer holder's layout position, and notifyChildItem uses that same key to refresh a
 * single cell later. Tapping a cell opens the book detail screen and posts an analytics event.
 * Taps on the download or more views go to the listener passed to
 * setOnItemChildClickListenerForLibraryHistory, so that listener must be set before those taps can
 * be delivered.
 */
package app.cyletec.mvp.ui.adapter.library

import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.BookRecordsBean
import app.cyletec.mvp.model.entiry.BookRecordsSectionData
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.utils.BKTimeUtils

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fondesa.recyclerviewdivider.DividerDecoration

class LibraryBookeysHistoryAdapter(
    sectionHeadResId: Int,
    itemResId: Int,
    data: MutableList<LibraryBookeysHistorySection>
) : BaseSectionQuickAdapter<LibraryBookeysHistorySection, BaseViewHolder>(sectionHeadResId, data) {

    /**
     * Receives download or more taps from a nested grid; parentPosition is read from the tapped
     * bean itself, and position is the index within that nested list.
     */
    interface OnItemChildClickListener {
        fun onItemChildClick(
            cyletec: BookRecordsBean,
            view: View?,
            parentPosition: Int,
            position: Int
        )
    }

    /**
     * Stays null until a listener is set; until then child taps are dropped by the safe call.
     */
    private var mOnItemChildClickListener: OnItemChildClickListener? = null

    init {
        // Section header type (-99) and normal item type (-100)
        addItemType(-99, sectionHeadResId)
        addItemType(-100, itemResId)
    }

    /**
     * Keyed by the outer holder's layoutPosition at bind time; rebinding the same position reuses
     * the cached adapter, and notifyChildItem looks it up by the same key.
     */
    private val subAdapterMap = mutableMapOf<Int, SubLibraryBookeysHistoryAdapter>()
    override fun convert(holder: BaseViewHolder, item: LibraryBookeysHistorySection) {
        val itemObject = item.itemObject

        // Only BookRecordsSectionData payloads are bound here; any other itemObject leaves the
        // row's views as they were last bound.
        if (itemObject is BookRecordsSectionData) {
            val list = itemObject.list

            val recyclerView = holder.getView<RecyclerView>(R.id.rv)
            // The layout manager is replaced on every bind: a phone gets 2 columns, a tablet gets
            // 4 in portrait and 5 in landscape.
            if (!CyletecApp.isTablet) {
                recyclerView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            } else {
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    recyclerView.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                } else {
                    recyclerView.layoutManager = GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
                }
            }

            // With no item animator, notifyItemChanged calls made through notifyChildItem redraw a
            // cell without a change animation.
            recyclerView.itemAnimator = null

            val key = holder.layoutPosition

            var subAdapter = subAdapterMap[key]

            if (subAdapter == null) {
                subAdapter = SubLibraryBookeysHistoryAdapter()
                subAdapterMap[key] = subAdapter
            }

            subAdapter.animationEnable = false
            recyclerView.adapter = subAdapter

            val layoutParams = recyclerView.layoutParams

            if (!CyletecApp.isTablet) {
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            } else {
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                // The count check keeps a recycled RecyclerView from collecting another 16dp
                // spacer every time it is rebound.
                if (recyclerView.itemDecorationCount < 1) {
                    DividerDecoration.builder(context)
                        .asSpace()
                        .size(16, TypedValue.COMPLEX_UNIT_DIP)
                        .build()
                        .addTo(recyclerView)
                }

            }
            recyclerView.layoutParams = layoutParams

            subAdapter.setList(list)
            // Both listeners are set again on each bind and capture this bind's list, so the
            // position they receive indexes into that list.
            subAdapter.setOnItemClickListener { adapter, view, position ->
                val cyletecId = list[position]._id
                BookDetailActivity.start(context, cyletecId, "library")
                UmEventManager.postUmEvent(context, "library_books_click")
            }

            // Only these two view ids fire the child-click callback below.
            subAdapter.addChildClickViewIds(R.id.con_download, R.id.con_more)
            subAdapter.setOnItemChildClickListener { adapter, view, position ->
                val itemData = list[position]
                mOnItemChildClickListener?.onItemChildClick(
                    itemData,
                    view,
                    itemData.parentPosition,
                    position
                )
            }

        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: LibraryBookeysHistorySection) {
        val itemObject = item.itemObject
        // The header expects a Long timestamp in milliseconds; any other payload leaves the month
        // text unchanged.
        if (itemObject is Long) {
            val timeMillis = itemObject

            helper.getView<TextView>(R.id.tv_month_str).text =
                BKTimeUtils.formatRedeemAwardTimeYmd(timeMillis)
        }
    }

    /**
     * layoutPosition must match the key used when the row was bound; if no adapter was cached
     * under it, nothing is refreshed.
     */
    fun notifyChildItem(layoutPosition: Int, position: Int) {
        val subAdapter = subAdapterMap[layoutPosition]
        subAdapter?.notifyItemChanged(position)
    }

    fun setOnItemChildClickListenerForLibraryHistory(mOnItemChildClickListener: OnItemChildClickListener?) {
        this.mOnItemChildClickListener = mOnItemChildClickListener
    }

}
