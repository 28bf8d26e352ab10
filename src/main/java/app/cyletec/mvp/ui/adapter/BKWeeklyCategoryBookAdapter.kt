/*
 * Shows only the cover of each Book in an item_weekly_genre_book cell, loaded through the
 * context's image loader with the default list background as placeholder.
 */
package app.cyletec.mvp.ui.adapter

import android.widget.ImageView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.Book
import cn.fenvorio.arch.utils.DevFastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BKWeeklyCategoryBookAdapter : BaseQuickAdapter<Book, BaseViewHolder>(R.layout.item_weekly_genre_book) {
    override fun convert(holder: BaseViewHolder, item: Book) {
        DevFastUtils.obtainImageLoaderFromContext(context).loadImage(
            context,
            item.coverPath,
            holder.getView<ImageView>(R.id.iv_book_img),
            R.mipmap.ic_list_default_bg
        )
    }

}
