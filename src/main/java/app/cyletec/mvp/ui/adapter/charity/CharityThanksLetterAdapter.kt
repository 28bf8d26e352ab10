/*
 * Binds each DonationBookItemBean to one card: a Glide-loaded picture, a greeting line and a
 * formatted date.
 */
package app.cyletec.mvp.ui.adapter.charity

import android.widget.ImageView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.DonationBookItemBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.DateFormat
import java.util.Date

/**
 * Thanks-letter cards of the card stack: the letter's picture, "Dear" and the donors, and the date.
 */
class CharityThanksLetterAdapter :
    BaseQuickAdapter<DonationBookItemBean, BaseViewHolder>(R.layout.item_charity_thanks_letter) {
    override fun convert(holder: BaseViewHolder, item: DonationBookItemBean) {
        Glide.with(context).load(item.thinksBackground).into(holder.getView<ImageView>(R.id.ivHeaderImg))
        // dear_name is joined to donors with nothing between them, so any spacing must be part of
        // the string.
        holder.setText(R.id.tvDearName, context.getString(R.string.dear_name) + item.donors)
        // createdDateMs is read as epoch milliseconds and shown in the locale's default date
        // style.
        holder.setText(R.id.tvThanksLettersTime, DateFormat.getDateInstance().format(Date(item.createdDateMs)))
    }
}
