/*
 * Binds each IdeaClipsModel row of a BaseQuickAdapter list to the item_library_idea_clips layout,
 * loading its cover image through GlideTodev and showing its title.
 */
package app.cyletec.mvp.ui.adapter.library

import android.widget.TextView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.IdeaClipsModel
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class LibraryIdeaClipsAdapter : BaseQuickAdapter<IdeaClipsModel, BaseViewHolder>(R.layout.item_library_idea_clips) {

    override fun convert(holder: BaseViewHolder, item: IdeaClipsModel) {
        val ivCover = holder.getView<RoundedImageView>(R.id.iv_cover)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)

        // The same placeholder drawable is shown while the image loads and again if the load
        // fails, so the cover is never left blank.
        GlideTodev.with(context)
            .load(item.coverPath)
            .placeholder(R.drawable.cyletec_placeholder_l)
            .error(R.drawable.cyletec_placeholder_l)
            .into(ivCover)
        tvTitle.text = item.title
    }
}
