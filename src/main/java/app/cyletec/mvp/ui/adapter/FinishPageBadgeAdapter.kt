/*
 * Fills a finish-page badge row with the badge icon, its name and a progress bar. When the badge
 * needs receiving, a second title replaces the name and the progress bar. On tablets the row
 * container is switched to wrap its content.
 */
package app.cyletec.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.mvp.model.entiry.Badge

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FinishPageBadgeAdapter :
    BaseQuickAdapter<Badge, BaseViewHolder>(R.layout.item_finish_page_badge) {

    override fun convert(holder: BaseViewHolder, item: Badge) {
        val badgeImage = holder.getView<ImageView>(R.id.badgeImage)
        val txtTitle = holder.getView<TextView>(R.id.txtBadgeTitle)
        val progressBar = holder.getView<ProgressBar>(R.id.progressBar)
        val txtTitle2 = holder.getView<TextView>(R.id.txtTitle2)
        val linear = holder.getView<RelativeLayout>(R.id.linear)
        if (CyletecApp.isTablet()) {
            // The params are assigned back, not only mutated, so the view is told to lay itself
            // out again with the new width.
            linear.layoutParams = linear.layoutParams.apply {
                width = RelativeLayout.LayoutParams.WRAP_CONTENT
            }
        }

        // Calling into on badgeImage cancels any earlier Glide request for that view, so a
        // recycled row does not receive the previous badge's icon late.
        Glide.with(context).load(item.currentIcon()).placeholder(R.drawable.image_places)
            .error(R.drawable.image_places).into(badgeImage)
        txtTitle.text = item.name.toString()
        progressBar.progress = item.badgeLog.progress

        // The two states are exclusive, and each branch sets all three views so recycling cannot
        // leave a mix of them visible.
        if (item.needReceive()) {
            txtTitle.visibility = View.GONE
            progressBar.visibility = View.GONE
            txtTitle2.visibility = View.VISIBLE
        } else {
            txtTitle.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            txtTitle2.visibility = View.GONE
        }
    }
}
