/*
 * Shows an attached dropdown with two options from string resources, draws the currently chosen
 * option darker, and reports a tap to a listener before dismissing. sortedPositionTrans is both
 * the input that decides which row is highlighted and the state that a tap updates. isSelectedKey
 * records that a tap happened. The listener is read at tap time, so it can be set at any point
 * before the user taps.
 */
package app.cyletec.xpopups

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.widget.DividingLineDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView

/**
 * sortedPositionTrans is the index of the selected row: 0 for the first string in the list and 1
 * for the second.
 */
class BKFilterDonorsPopup(
    context: Context,
    var sortedPositionTrans: Int
) : AttachPopupView(context) {

    /**
     * Becomes true only when a row is tapped, and nothing here resets it, so after dismissal it
     * tells a choice apart from closing the popup any other way.
     */
    var isSelectedKey: Boolean = false

    interface OnSelectedListener {
        fun selectedOption(position: Int)
    }

    private var onSelectedListener: OnSelectedListener? = null

    fun setOnSelectedListener(onSelectedListener: OnSelectedListener) {
        this.onSelectedListener = onSelectedListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_bk_filter_donors
    }

    override fun onCreate() {
        super.onCreate()

        val rvReact = this.findViewById<RecyclerView>(R.id.rv_filter_donors)
        rvReact.layoutManager = LinearLayoutManager(context)

        // 添加分割线
        val lineDecoration = DividingLineDecoration(context)
        lineDecoration.setDividerHeight(getPx(0.5f))
        lineDecoration.setColor(ContextCompat.getColor(context, R.color.color_F4F4F4))
        rvReact.addItemDecoration(lineDecoration)

        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.rv_item_bk_donors_trans_filter_sub
        ) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_donors_filter_sub, item)
                val ivCorrect = holder.getView<ImageView>(R.id.iv_donors_filter_sub)
                ivCorrect.visibility = View.GONE

                // Compares against the row's position. With sortedPositionTrans set to 1, the
                // second row gets color_373C36 and the first row gets color_8D8D8C, while the
                // check icon stays hidden on every row.
                if (sortedPositionTrans == holder.layoutPosition) {
                    holder.setTextColor(
                        R.id.tv_donors_filter_sub,
                        ContextCompat.getColor(context, R.color.color_373C36)
                    )
                } else {
                    holder.setTextColor(
                        R.id.tv_donors_filter_sub,
                        ContextCompat.getColor(context, R.color.color_8D8D8C)
                    )
                }
            }
        }

        rvReact.adapter = adapter
        // The order of this list fixes the positions that sortedPositionTrans and the listener
        // refer to.
        adapter.setList(
            mutableListOf(
                resources.getString(R.string.bk_donate_trans_all),
                resources.getString(R.string.bk_donate_trans_specific)
            )
        )

        // A tap stores the position and passes it to the listener, even when it equals the current
        // one. It then sets isSelectedKey and closes the popup. With no listener set, only the
        // state changes before dismissal.
        adapter.setOnItemClickListener { _, _, position ->
            if (sortedPositionTrans != position) {
                sortedPositionTrans = position
            }

            onSelectedListener?.selectedOption(sortedPositionTrans)
            isSelectedKey = true
            dismiss()
        }
    }
}
