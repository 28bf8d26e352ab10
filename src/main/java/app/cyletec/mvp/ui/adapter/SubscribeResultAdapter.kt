/*
 * Shows one subscription result entry per row: an image loaded with Glide, plus a title and a
 * description read from string resources.
 */
package app.cyletec.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.SubScribeDesc1Model
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubscribeResultAdapter : BaseQuickAdapter<SubScribeDesc1Model, BaseViewHolder>(R.layout.adapter_subscribe_result){
    override fun convert(holder: BaseViewHolder, item: SubScribeDesc1Model) {
        val imgMemoThat = holder.getView<ImageView>(R.id.img_memo_that)
        val txtTitle1 = holder.getView<TextView>(R.id.txt_title_1)
        val txtDesc1 = holder.getView<TextView>(R.id.txt_desc_1)

        // The image comes from item.image through Glide, into the row's ImageView.
        Glide.with(context).load(item.image).into(imgMemoThat)
        // item.title and item.desc are string resource ids, resolved through the context's
        // getString.
        txtTitle1.text = context.getString(item.title).toString()
        txtDesc1.text = context.getString(item.desc).toString()
    }
}
