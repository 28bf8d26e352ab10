/*
 * Fills a focus-area category row by loading the item's iconPath into a rounded image through the
 * project's image loader, passing focus_category_default for both drawable arguments.
 */
package app.cyletec.mvp.ui.adapter

import app.cyletec.R
import app.cyletec.mvp.model.entiry.BkUserFocusModel

import cn.fenvorio.arch.utils.DevFastUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class FocusAreaCategoriesAdapter :
    BaseQuickAdapter<BkUserFocusModel, BaseViewHolder>(R.layout.item_focus_area_categories) {
    override fun convert(helper: BaseViewHolder, item: BkUserFocusModel) {
        // Only the icon is bound here; no other field of BkUserFocusModel is shown by this
        // adapter.
        val categorieIconImage = helper.getView<RoundedImageView>(R.id.categorieIconImage)
        // icon
        DevFastUtils.obtainImageLoaderFromContext(context).loadImage(
            context, item.iconPath,
            categorieIconImage,
            R.drawable.focus_category_default,
            R.drawable.focus_category_default
        )
    }
}
