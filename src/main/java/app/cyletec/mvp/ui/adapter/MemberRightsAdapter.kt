/*
 * Shows the member rights as a list of text rows, filling its own data from the member_rights
 * string array when attached to a RecyclerView rather than taking data from the caller.
 */
package app.cyletec.mvp.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.CyletecApp
import app.cyletec.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemberRightsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_member_rights) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val clContainer = holder.getView<ConstraintLayout>(R.id.cl_container)
        val tvRightsTitle = holder.getView<TextView>(R.id.tv_rights_title)
        // On tablets the container and title wrap their content width instead of using the width
        // set in the layout.
        if (CyletecApp.isTablet()){
            val layoutParams = clContainer.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            clContainer.layoutParams = layoutParams
            val layoutParams2 = tvRightsTitle.layoutParams
            layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT
            tvRightsTitle.layoutParams = layoutParams2
        }
        tvRightsTitle.text = item
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Any list set earlier is replaced here each time the adapter is attached.
        val rightsList = context.resources.getStringArray(R.array.member_rights).toList()
        setList(rightsList)
    }
}
