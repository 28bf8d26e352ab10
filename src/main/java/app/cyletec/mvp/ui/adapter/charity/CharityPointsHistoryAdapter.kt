/*
 * RecyclerView adapter with two view types: item rows come from dataList, then at most one footer
 * row, which addFootView adds and setList drops again.
 */
package app.cyletec.mvp.ui.adapter.charity

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.CharityPointsHistoryBean

/**
 * Points history rows (what the points were for, when, and the signed score), grouped by the
 * sticky decoration through dataList's groupName; addFootView closes the list with the end tip.
 */
class CharityPointsHistoryAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: List<CharityPointsHistoryBean>? = null
        private set
    private var hasFooter = false

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<CharityPointsHistoryBean>) {
        /**
         * Copies the list, so later changes to the caller's list don't alter the rows.
         */
        dataList = list.toList()
        hasFooter = false
        notifyDataSetChanged()
    }

    fun addFootView() {
        // Repeated calls are ignored, so the footer is never added twice.
        if (hasFooter) return
        hasFooter = true
        // With the flag set, itemCount - 1 is the footer slot: 5 rows give an insert at 5.
        notifyItemInserted(itemCount - 1)
    }

    override fun getItemCount() = (dataList?.size ?: 0) + if (hasFooter) 1 else 0

    /**
     * Any position past the data rows is the footer, so before setList the footer alone sits at 0.
     */
    override fun getItemViewType(position: Int) =
        if (position < (dataList?.size ?: 0)) TYPE_ITEM else TYPE_FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_ITEM) R.layout.item_charity_points_history else R.layout.view_bottom_tip
        return ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != TYPE_ITEM) return
        // Only item positions get here, and those lie below dataList's size, so it is non-null.
        val history = dataList!![position].charityPointsHistoryData
        holder.itemView.findViewById<TextView>(R.id.tv_points_remark).text = history.remark
        holder.itemView.findViewById<TextView>(R.id.tv_points_time).text = history.showTime
        // Symbol and score join with no space: "+" and 10 show "+10".
        holder.itemView.findViewById<TextView>(R.id.tv_points_score).text = "${history.symbol}${history.score}"
    }

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_FOOTER = 1
    }
}
