/*
 * Fills a row describing a way to earn points. The "+" amount and the type-based title are built
 * the same way as in the finish-page donation rows. The background and icon depend on canDo.
 */
package app.cyletec.mvp.ui.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.cyletec.R
import app.cyletec.mvp.model.entiry.ScoreItem
import app.cyletec.utils.CharityUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GetPointsWayAdapter :
    BaseQuickAdapter<ScoreItem, BaseViewHolder>(R.layout.item_get_points_way) {
    override fun convert(holder: BaseViewHolder, item: ScoreItem) {
        val txtTitle = holder.getView<TextView>(R.id.txtPointsTitle)
        val txtScope = holder.getView<TextView>(R.id.txtScope)
        val container = holder.getView<RelativeLayout>(R.id.container)
        val imgDo = holder.getView<ImageView>(R.id.imgDo)

        // For example, a scope of 5 is shown as "+5".
        txtScope.text = "+" + item.scope
        txtTitle.text = CharityUtils.getPointsWayTitle(context, item.type)

        // A true canDo gives bg_r8_b_4286F5 with icon_do, and false gives bg_r8_b_c2c2c2 with
        // icon_not_do; both branches set both views so a recycled row cannot keep the other state.
        if (item.canDo) {
            container.background = ContextCompat.getDrawable(context, R.drawable.bg_r8_b_4286F5)
            imgDo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_do))
        } else {
            container.background = ContextCompat.getDrawable(context, R.drawable.bg_r8_b_c2c2c2)
            imgDo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_not_do))
        }
    }
}
