/*
 * Binds finished learning paths to the shared path card layout, showing the total count, name,
 * description, icon and background colour. Null or empty fontColor or bgColor fall back to black
 * text and a white background. Non-empty values go through Color.parseColor, which throws
 * IllegalArgumentException on a malformed string.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView

import app.cyletec.R
import app.cyletec.mvp.model.entiry.DiscoverLearningModel

import cn.fenvorio.arch.utils.DevFastUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class BKLearningPathFinishedAdapter :
    BaseQuickAdapter<DiscoverLearningModel, BaseViewHolder>(R.layout.bk_item_learning_path_list_layout) {

    override fun convert(holder: BaseViewHolder, item: DiscoverLearningModel) {
        val tv_progress = holder.getView<TextView>(R.id.tv_progress)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_desc = holder.getView<TextView>(R.id.tv_desc)
        val iv_bg = holder.getView<RoundedImageView>(R.id.iv_bg)
        val iv_icon = holder.getView<RoundedImageView>(R.id.iv_icon)

        val rl_new = holder.getView<RelativeLayout>(R.id.rl_new)

        // Only the total is shown, so totalCount 12 gives "12 Bookeys" with no finished count.
        tv_progress.text = "${item.totalCount} Bookeys"
        tv_progress.setTextColor(if (TextUtils.isEmpty(item.fontColor)) Color.BLACK else Color.parseColor(item.fontColor))
        tv_name.text = item.name
        tv_desc.text = item.desc

        val loader = DevFastUtils.obtainImageLoaderFromContext(iv_icon.context)
        loader.loadImage(iv_icon.context, item.iconPath, iv_icon, R.drawable.placeholder_video)

        // Each bind sets a fresh ColorDrawable, so a recycled card never keeps the previous path's
        // colour.
        if (!TextUtils.isEmpty(item.bgColor)) {
            iv_bg.setImageDrawable(ColorDrawable(Color.parseColor(item.bgColor)))
        } else {
            iv_bg.setImageDrawable(ColorDrawable(Color.WHITE))
        }
    }
}
