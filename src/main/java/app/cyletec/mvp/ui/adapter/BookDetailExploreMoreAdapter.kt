/*
 * Binds BookDetailSubCategory entries as explore-more rows that show a name and an icon loaded
 * through the framework image loader.
 */
package app.cyletec.mvp.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.BookDetailSubCategory
import app.cyletec.utils.AppUtils
import cn.fenvorio.arch.utils.DevFastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BookDetailExploreMoreAdapter :
    BaseQuickAdapter<BookDetailSubCategory, BaseViewHolder>(R.layout.item_book_detail_explore_more) {
    override fun convert(holder: BaseViewHolder, item: BookDetailSubCategory) {
        holder.setText(R.id.tvCategoryTitle,item.name)

        val ivCategoryIcon = holder.getView<AppCompatImageView>(R.id.ivCategoryIcon)
        // The icon URL follows the theme at bind time: darkIconPath in dark mode and iconPath
        // otherwise. Rows that are already bound keep their icon until they are rebound. The
        // default square book drawable is passed as the loader's fallback image.
        val avatarUrl = if (AppUtils.isDarkMode()) {
            item.darkIconPath
        } else {
            item.iconPath
        }
        DevFastUtils.obtainImageLoaderFromContext(ivCategoryIcon.context).loadImage(ivCategoryIcon.context, avatarUrl, ivCategoryIcon, R.drawable.ic_default_book_square)
    }
}
