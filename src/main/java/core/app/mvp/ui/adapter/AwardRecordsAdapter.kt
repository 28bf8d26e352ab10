/*
 * Binds one BKGift per row of the award-record list: convert is called for each row the list shows
 * and writes the gift's type and days into that row's two text views.
 */
package core.app.mvp.ui.adapter

import app.cyletec.R
import app.cyletec.mvp.model.entiry.BKGift
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Award records: what was awarded and for how many days.
 */
class AwardRecordsAdapter : BaseQuickAdapter<BKGift, BaseViewHolder>(R.layout.item_award_record) {
    override fun convert(holder: BaseViewHolder, item: BKGift) {
        holder.setText(R.id.tv_award_type, item.type)
        holder.setText(R.id.tv_award_days, item.days)
    }
}
