package core.app.mvp.ui.adapter

import app.cyletec.R
import app.cyletec.mvp.model.entiry.BKGiftCardModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.DateFormat
import java.util.Date

/**
 * Gift cards of the bag: the card type, its exchange code and the day it expires.
 */
class GiftCardBagAdapter : BaseQuickAdapter<BKGiftCardModel, BaseViewHolder>(R.layout.item_gift_card_bag) {
    override fun convert(holder: BaseViewHolder, item: BKGiftCardModel) {
        holder.setText(R.id.tv_gift_type, item.type)
        holder.setText(R.id.tv_gift_code, item.exchangeCode)
        holder.setText(R.id.tv_gift_expiry, DateFormat.getDateInstance().format(Date(item.expiryTimeMillis)))
    }
}
