/*
 * Binds each RivalryCategory into an item_topic_categories row of a BaseQuickAdapter, setting the
 * name text and loading an icon through the image loader taken from the image view's context.
 */
package app.cyletec.mvp.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.RivalryCategory
import app.cyletec.utils.AppUtils
import cn.fenvorio.arch.utils.DevFastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TopicCategoriesAdapter :
    BaseQuickAdapter<RivalryCategory, BaseViewHolder>(R.layout.item_topic_categories) {
    override fun convert(holder: BaseViewHolder, item: RivalryCategory) {
        holder.setText(R.id.tvBookName, item.name)
        val itemImage = holder.getView<AppCompatImageView>(R.id.ivBook)
        // The dark-mode check runs on every bind, so rows bound after a theme switch load the
        // other path.
        DevFastUtils.obtainImageLoaderFromContext(itemImage.context)
            .loadImage(itemImage.context, if(AppUtils.isDarkMode()) item.darkIconPath else item.iconPath, itemImage)
    }
}
