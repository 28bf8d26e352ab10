/*
 * Shows each discover banner as a single rounded image. convert hands the item's imagePath, the
 * RoundedImageView and the img_home_banner drawable to the image loader obtained from the
 * adapter's context.
 */
package app.cyletec.mvp.ui.adapter

import app.cyletec.R
import app.cyletec.mvp.model.entiry.BannerBeanDiscover
import cn.fenvorio.arch.utils.DevFastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class DiscoverBannerAdapter : BaseQuickAdapter<BannerBeanDiscover, BaseViewHolder>(R.layout.list_banner_discover) {
    override fun convert(holder: BaseViewHolder, item: BannerBeanDiscover) {
        val iv = holder.getView<RoundedImageView>(R.id.iv)
        DevFastUtils.obtainImageLoaderFromContext(context)
            .loadImage(context, item.imagePath, iv, R.drawable.img_home_banner)
    }
}
