/*
 * Binds each DonationAnnouncementListModel to one announcement row: three texts are set straight
 * from the item and the photo is loaded with Glide.
 */
package app.cyletec.mvp.ui.adapter.charity

import android.widget.ImageView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.DonationAnnouncementListModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.DateFormat
import java.util.Date

/**
 * Donation announcements: the donation photo (iv_donee), the donors (tv_donee), the number of books
 * and the date.
 */
class DonationAnnouncementAdapter :
    BaseQuickAdapter<DonationAnnouncementListModel, BaseViewHolder>(R.layout.item_donation_announcement) {
    override fun convert(holder: BaseViewHolder, item: DonationAnnouncementListModel) {
        // userList is shown as one string, exactly as the model holds it.
        holder.setText(R.id.tv_donee, item.userList)
        holder.setText(R.id.tv_book_count, item.bookCount.toString())
        // donationDateMs is read as epoch milliseconds and shown in the device locale's default
        // date style.
        holder.setText(R.id.tv_donation_date, DateFormat.getDateInstance().format(Date(item.donationDateMs)))
        Glide.with(context).load(item.imageUrl).into(holder.getView<ImageView>(R.id.iv_donee))
    }
}
