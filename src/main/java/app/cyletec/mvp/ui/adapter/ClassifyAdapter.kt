/*
 * Binds each main category to an item_classify cell: the name is set directly, and Glide loads the
 * icon asynchronously.
 */
package app.cyletec.mvp.ui.adapter

import android.widget.ImageView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.BKMainCategoryModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Grid cell of a main category: its small icon and its name.
 */
class ClassifyAdapter : BaseQuickAdapter<BKMainCategoryModel, BaseViewHolder>(R.layout.item_classify) {
    override fun convert(holder: BaseViewHolder, item: BKMainCategoryModel) {
        holder.setText(R.id.tv_name, item.name)
        // Glide is tied to the adapter's context, and a new load into a recycled cell's ImageView
        // replaces the earlier request on it.
        Glide.with(context).load(item.miniIconPath).into(holder.getView<ImageView>(R.id.iv_icon))
    }
}
