/*
 * Binds CategoryDiscover entries as category title rows, where each entry's selection state drives
 * the row's look.
 */
package app.cyletec.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cyletec.R
import app.cyletec.mvp.model.entiry.CategoryDiscover
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BookCategoryTitleAdapter : BaseQuickAdapter<CategoryDiscover, BaseViewHolder>(R.layout.item_book_category_title) {
    override fun convert(holder: BaseViewHolder, item: CategoryDiscover) {
        val mSelectIconView = holder.getView<ImageView>(R.id.imgSelectIcon)
        val mCategoryTitle = holder.getView<TextView>(R.id.tvCategoryTitle)
        mCategoryTitle.text = item.name
        // A selected entry gets black text and a visible select icon, and any other entry gets
        // grey text with the icon gone. Both branches set both views, so a recycled row never
        // keeps the previous item's state.
        if (item.isSelected) {
            mCategoryTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
            mSelectIconView.visibility = View.VISIBLE
        } else {
            mCategoryTitle.setTextColor(ContextCompat.getColor(context, R.color.color_9a9a9a))
            mSelectIconView.visibility = View.GONE
        }
    }
}
