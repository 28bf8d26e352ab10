/*
 * Binds not-started learning paths to the shared path card layout. Each card shows the total
 * count, name, description, icon, background colour and a badge for status 2. Null or empty colour
 * strings fall back to black text and a white background.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import app.cyletec.R
import app.cyletec.mvp.model.entiry.DiscoverLearningModel

import cn.fenvorio.arch.utils.DevFastUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class BKLearningPathNotStartedAdapter :
    BaseQuickAdapter<DiscoverLearningModel, BaseViewHolder>(R.layout.bk_item_learning_path_list_layout) {

    override fun convert(holder: BaseViewHolder, item: DiscoverLearningModel) {
        val tv_progress = holder.getView<TextView>(R.id.tv_progress)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_desc = holder.getView<TextView>(R.id.tv_desc)
        val iv_bg = holder.getView<RoundedImageView>(R.id.iv_bg)
        val iv_icon = holder.getView<RoundedImageView>(R.id.iv_icon)

        val rl_new = holder.getView<RelativeLayout>(R.id.rl_new)

        // Only the total appears here, so totalCount 8 gives "8 Bookeys".
        tv_progress.text = "${item.totalCount} Bookeys"
        // Color.parseColor throws IllegalArgumentException for a non-empty string that is not a
        // recognised colour form such as #RRGGBB, so fontColor must be well formed.
        tv_progress.setTextColor(if (TextUtils.isEmpty(item.fontColor)) Color.BLACK else Color.parseColor(item.fontColor))
        tv_name.text = item.name
        tv_desc.text = item.desc

        val loader = DevFastUtils.obtainImageLoaderFromContext(iv_icon.context)
        loader.loadImage(iv_icon.context, item.iconPath, iv_icon, R.drawable.placeholder_video)

        // TextUtils.isEmpty is true for null as well as empty text, so either case yields the
        // white background.
        if (!TextUtils.isEmpty(item.bgColor)) {
            iv_bg.setImageDrawable(ColorDrawable(Color.parseColor(item.bgColor)))
        } else {
            iv_bg.setImageDrawable(ColorDrawable(Color.WHITE))
        }

        // Only status 2 shows the rl_new badge. Every other value hides it, which also clears a
        // badge left on a recycled holder.
        if (item.status == 2) {
            rl_new.visibility = View.VISIBLE
        } else {
            rl_new.visibility = View.GONE
        }
    }
}
