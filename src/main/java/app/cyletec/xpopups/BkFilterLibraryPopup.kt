/*
 * Shows an attached popup with the library filters all and unfinished, highlighting the current
 * one in colour. Picking a row reports whether the filter changed together with the new position,
 * then dismisses. Closing without a pick reports the unchanged position with false. isSelectedKey
 * links the two paths so that, for each popup, the dismiss override reports only when no pick has
 * already done so.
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
 * filterPositionTrans is 0 for all and 1 for unfinished, and it is overwritten when a different
 * row is tapped.
 */
class BkFilterLibraryPopup(
    context: Context,
    var filterPositionTrans: Int
) :
    AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.bk_layout_library_filter_popup
    }

    override fun dismiss() {
        super.dismiss()
        // Closed without picking an option: report the unchanged filter once
        if (!isSelectedKey) {
            onSelectedFilterListener?.selectedFilterOption(false, filterPositionTrans)
            // Setting the flag keeps later dismiss calls from reporting again.
            isSelectedKey = true
        }
    }

    override fun onCreate() {
        super.onCreate()
        val map = mapOf(
            "event" to "show"
        )
        UmEventManager.postUmEvent(context, "library_filter_click",map)

        val rvFilter = findViewById<RecyclerView>(R.id.rv_filter)
        rvFilter.layoutManager = LinearLayoutManager(context)

        val dividingLineDecoration = DividingLineDecoration(context)
        dividingLineDecoration.setDividerHeight(0.5f.getPx())
        dividingLineDecoration.setColor(ContextCompat.getColor(context, R.color.bk_color_divide_line))
        rvFilter.addItemDecoration(dividingLineDecoration)

        // This item layout shows only a text colour highlight, with no order arrow.
        val bkFilterAdapter = object:BaseQuickAdapter<String, BaseViewHolder>(R.layout.bk_item_library_filter_type){
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_filter_name,item)

                if (filterPositionTrans == holder.layoutPosition) {
                    holder.setTextColor(R.id.tv_filter_name, ContextCompat.getColor(context, R.color.bk_color_selected_txt))
                } else {
                    holder.setTextColor(R.id.tv_filter_name, ContextCompat.getColor(context, R.color.bk_common_txt))
                }
            }
        }
        rvFilter.adapter = bkFilterAdapter
        bkFilterAdapter.setList(listOf(context.resources.getString(R.string.filter_of_all), context.resources.getString(R.string.filter_of_unfinished)))

        // Clicks are registered on the clItem child view, so the child-click listener below
        // handles them instead of an item click listener.
        bkFilterAdapter.addChildClickViewIds(R.id.clItem)
        bkFilterAdapter.setOnItemChildClickListener { adapter, view, position ->
            val isChanged = if (filterPositionTrans != position) {
                filterPositionTrans = position
                true
            } else {
                false
            }

            // Any position other than 0 is logged as "unfinished".
            if (position == 0){
                //全部
                UmEventManager.postUmEvent(context, "library_filter_click",mapOf("event" to "all"))

            }else{
                //未完成
                UmEventManager.postUmEvent(context, "library_filter_click",mapOf("event" to "unfinished"))

            }
            onSelectedFilterListener?.selectedFilterOption(isChanged, filterPositionTrans)
            // This must be set before dismiss(), or the dismiss override would send a second
            // report with isChanged false.
            isSelectedKey = true
            dismiss()
        }
    }


    /**
     * isSelectedKey stays false until a report is sent, and nothing here resets it.
     */
    private var isSelectedKey = false
    private var onSelectedFilterListener: OnSelectedFilterListener? = null

    fun setOnSelectedFilterListener(onSelectedFilterListener: OnSelectedFilterListener) {
        this.onSelectedFilterListener = onSelectedFilterListener
    }

    interface OnSelectedFilterListener {
        fun selectedFilterOption(isChanged:Boolean, filterPosition: Int)
    }
}
