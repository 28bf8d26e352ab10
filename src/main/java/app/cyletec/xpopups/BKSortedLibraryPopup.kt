/*
 * Shows an attached dropdown of library sort options and reports the user's pick. The options are
 * newest, title and, when isNeedShowProgressOption is true, progress. onCreate posts a "show"
 * analytics event and fills a RecyclerView whose rows read sortedPositionTrans and
 * sortedOrderTrans to draw the highlight and arrow. A row click updates those same two fields,
 * posts a per-row event, passes the new values to OnSelectedListener and dismisses. The listener
 * must be set before the user taps a row, or the choice is not reported.
 */
package app.cyletec.xpopups

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.manager.UmEventManager
import app.cyletec.widget.DividingLineDecoration

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView

/**
 * sortedPositionTrans is the highlighted row index, and sortedOrderTrans picks its arrow: 0 shows
 * the up icon and 1 the down icon. Any other order value leaves the icon showing whatever image
 * the layout gives it.
 */
class BKSortedLibraryPopup(
    context: Context,
    var sortedPositionTrans: Int,
    var sortedOrderTrans: Int,
    val isNeedShowProgressOption: Boolean = true
) :
    AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.bk_layout_library_filter_popup
    }

    override fun onCreate() {
        super.onCreate()

        val map = mapOf(
            "event" to "show"
        )
        UmEventManager.postUmEvent(context, "library_order_click",map)
        val rvFilter = findViewById<RecyclerView>(R.id.rv_filter)
        rvFilter.layoutManager = LinearLayoutManager(context)

        val dividingLineDecoration = DividingLineDecoration(context)
        dividingLineDecoration.setDividerHeight(0.5f.getPx())
        dividingLineDecoration.setColor(ContextCompat.getColor(context, R.color.bk_color_divide_line))
        rvFilter.addItemDecoration(dividingLineDecoration)

        val bkSortedAdapter = object:BaseQuickAdapter<String, BaseViewHolder>(R.layout.bk_item_library_filter){
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_filter_name,item)

                // Only the row whose layoutPosition equals sortedPositionTrans is highlighted. An
                // index outside the list leaves every row plain.
                if (sortedPositionTrans == holder.layoutPosition) {
                    holder.setTextColor(R.id.tv_filter_name, ContextCompat.getColor(context, R.color.bk_color_selected_txt))
                    holder.setVisible(R.id.iv_filter_status, true)
                    if (sortedOrderTrans == 0) {
                        holder.setImageResource(R.id.iv_filter_status, R.drawable.ic_library_sorted_up)
                    } else if (sortedOrderTrans == 1) {
                        holder.setImageResource(R.id.iv_filter_status, R.drawable.ic_library_sorted_down)
                    }
                } else {
                    holder.setTextColor(R.id.tv_filter_name, ContextCompat.getColor(context, R.color.bk_common_txt))
                    holder.setVisible(R.id.iv_filter_status, false)
                }
            }
        }
        rvFilter.adapter = bkSortedAdapter
        val sortedOptions = mutableListOf<String>()
        sortedOptions.add(context.resources.getString(R.string.sort_of_newly))
        sortedOptions.add(context.resources.getString(R.string.sort_of_title))
        // When this is false the list has two rows, so the click handler never receives position
        // 2.
        if (isNeedShowProgressOption) {
            sortedOptions.add(context.resources.getString(R.string.sort_of_progress))
        }
        bkSortedAdapter.setList(sortedOptions)
        // Tapping the current row flips its order, while tapping another row selects it with order
        // 1. For example, from position 1 with order 1, tapping row 1 gives order 0, and tapping
        // row 0 gives position 0 with order 1. Rows are not redrawn, because the popup dismisses
        // right after.
        bkSortedAdapter.setOnItemClickListener { _, _, position ->
            if (sortedPositionTrans == position) {
                sortedOrderTrans = if (sortedOrderTrans == 0) 1 else 0
            } else {
                sortedPositionTrans = position
                sortedOrderTrans = 1
            }
            // Positions map to events in the order the options were added above.
            when(position){
                0->{//按最近排序
                    UmEventManager.postUmEvent(context,"library_order_click",mapOf("event" to "newly"))
                }
                1->{//按字母表顺
                    UmEventManager.postUmEvent(context,"library_order_click",mapOf("event" to "title"))
                }
                2->{//按进度
                    UmEventManager.postUmEvent(context,"library_order_click",mapOf("event" to "progress"))
                }
            }

            // The listener gets the already updated values. With no listener set, the choice is
            // silently dropped.
            onSelectedListener?.selectedOption(sortedPositionTrans, sortedOrderTrans)
            isSelectedKey = true
            dismiss()
        }
    }

    private var isSelectedKey = false
    private var onSelectedListener: OnSelectedListener? = null

    fun setOnSelectedListener(onSelectedListener: OnSelectedListener) {
        this.onSelectedListener = onSelectedListener
    }

    interface OnSelectedListener {
        fun selectedOption(sortedPosition: Int,sortedOrder:Int)
    }
}
