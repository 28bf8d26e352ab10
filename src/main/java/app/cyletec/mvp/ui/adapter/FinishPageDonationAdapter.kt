/*
 * Fills a finish-page points row with the amount prefixed by "+", a title looked up from the
 * item's type through CharityUtils, and one of two trophy images chosen by that type.
 */
package app.cyletec.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import app.cyletec.R
import app.cyletec.mvp.model.entiry.FinishPageScoreItem
import app.cyletec.utils.CharityUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FinishPageDonationAdapter :
    BaseQuickAdapter<FinishPageScoreItem, BaseViewHolder>(R.layout.item_finish_page_donation) {
    override fun convert(holder: BaseViewHolder, item: FinishPageScoreItem) {

        val txtTitle = holder.getView<TextView>(R.id.txtDonationTitle)
        val txtScope = holder.getView<TextView>(R.id.txtScope)
        val imgType = holder.getView<ImageView>(R.id.imgType)
        // For example, a scope of 20 is shown as "+20".
        txtScope.text = "+" + item.scope
        txtTitle.text = CharityUtils.getPointsWayTitle(context, item.type)
        // Only the exact type "finish-challenge" gets desk_trophy2; every other type, null
        // included, gets desk_trophy1.
        if ("finish-challenge" == item.type) {
            imgType.setImageResource(R.drawable.desk_trophy2)
        } else {
            imgType.setImageResource(R.drawable.desk_trophy1)
        }
    }
}
