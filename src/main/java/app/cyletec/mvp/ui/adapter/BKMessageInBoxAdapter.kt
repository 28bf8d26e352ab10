package app.cyletec.mvp.ui.adapter

import android.view.View
import android.widget.TextView

import app.cyletec.R
import app.cyletec.mvp.model.entiry.MsgListItemBean
import app.cyletec.utils.BKTimeUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Binds inbox messages: title, body, relative send time, an unread red point, and a divider on
 * every row but the last.
 */
class BKMessageInBoxAdapter :
    BaseQuickAdapter<MsgListItemBean, BaseViewHolder>(R.layout.bk_item_msg_layout) {

    override fun convert(holder: BaseViewHolder, item: MsgListItemBean) {
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_msg = holder.getView<TextView>(R.id.tv_msg)
        val tv_time = holder.getView<TextView>(R.id.tv_time)

        val iv_icon = holder.getView<CircleImageView>(R.id.iv_icon)

        // red point
        val view_red_point = holder.getView<RoundedImageView>(R.id.view_red_point)

        val view_divider = holder.getView<View>(R.id.view_divider)

        tv_title.text = item.title.toString()
        tv_msg.text = item.body.toString()
        tv_time.text = BKTimeUtils.processTime(context, item.sendDate.toLong())

        // Only messages with action "4" load iconPath. The default avatar shows while loading and
        // on failure.
        if (item.action == "4") {
            // DATA caches the original downloaded bytes rather than the resized result.
            Glide.with(context)
                .load(item.iconPath)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.icon_avatar_default)
                .error(R.drawable.icon_avatar_default)
                .into(iv_icon)
        }

        // The cast throws if read is null or not a Boolean. Unread messages show the red point.
        if (item.read as Boolean) {
            view_red_point.visibility = View.GONE
        } else {
            view_red_point.visibility = View.VISIBLE
        }

        // The row whose position equals the last data index hides its divider, so the list ends
        // without a trailing line.
        if (holder.layoutPosition == (data.size-1)) {
            view_divider.visibility = View.GONE
        } else {
            view_divider.visibility = View.VISIBLE
        }
    }
}
