package app.cyletec.mvp.ui.adapter.charity

import android.annotation.SuppressLint
import android.widget.ImageView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.CurrentUser
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Donor ranking rows (rank, avatar, name, donated count), laid out like the current user's header
 * row. While that header is shown the first row keeps a gap under it.
 */
class CharityRankingAdapter :
    BaseQuickAdapter<CurrentUser, BaseViewHolder>(R.layout.item_header_view_charity_donor) {

    private var addedHeader = false

    @SuppressLint("NotifyDataSetChanged")
    fun isAddedHeader(added: Boolean) {
        addedHeader = added
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CurrentUser) {
        val gap = if (addedHeader && holder.layoutPosition == headerLayoutCount) {
            (8 * context.resources.displayMetrics.density).toInt()
        } else 0
        holder.itemView.setPadding(0, gap, 0, 0)
        holder.setText(R.id.tv_num, if (item.no > 999) "999+" else item.no.toString())
        holder.setText(R.id.tv_donation_user, item.name)
        holder.setText(R.id.tv_donation_num, item.givingCount.toString())
        Glide.with(context).load(item.avatarPath).placeholder(R.drawable.default_avator)
            .error(R.drawable.default_avator).into(holder.getView<ImageView>(R.id.civ_avatar))
    }
}
