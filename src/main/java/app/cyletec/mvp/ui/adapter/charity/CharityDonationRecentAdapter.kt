/*
 * Binds each CurrentUser to one recent-donation row: three texts are set straight from the item,
 * and the avatar is loaded through Glide into the row's image view.
 */
package app.cyletec.mvp.ui.adapter.charity

import android.widget.ImageView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.CurrentUser
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.DateFormat
import java.util.Date

/**
 * Latest donations: donor avatar, name, donated count and the donation date.
 */
class CharityDonationRecentAdapter :
    BaseQuickAdapter<CurrentUser, BaseViewHolder>(R.layout.item_charity_donation_recent) {
    override fun convert(holder: BaseViewHolder, item: CurrentUser) {
        holder.setText(R.id.tv_donation_user, item.name)
        holder.setText(R.id.tv_donation_num, item.givingCount.toString())
        // givingDateMs is read as epoch milliseconds and shown in the device locale's default date
        // style.
        holder.setText(R.id.tv_donation_date, DateFormat.getDateInstance().format(Date(item.givingDateMs)))
        // default_avator shows while the avatar loads and again whenever loading fails.
        Glide.with(context).load(item.avatarPath).placeholder(R.drawable.default_avator)
            .error(R.drawable.default_avator).into(holder.getView<ImageView>(R.id.civ_avatar))
    }
}
