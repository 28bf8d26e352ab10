/*
 * Fills each invite row with the friend's avatar, loaded through Glide with a default head image,
 * and a display name built from the name and email.
 */
package app.cyletec.mvp.ui.adapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.Invite
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShareListAdapter :
    BaseQuickAdapter<Invite, BaseViewHolder>(R.layout.item_invite_friend) {

    override fun convert(holder: BaseViewHolder, item: Invite) {
        val imgAvatar = holder.getView<AppCompatImageView>(R.id.imgAvatar)
        imgAvatar.apply {
            GlideTodev.with(context)
                .load(item.avatarPath)
                .placeholder(R.mipmap.icon_default_head)
                .error(R.mipmap.icon_default_head)
                .thumbnail(0.3f)
                .into(this)
        }
        val username = item.name
        val email = item.email
        val nickName = if (TextUtils.isEmpty(username)) {
            email
        } else {
            if (!TextUtils.isEmpty(email)) {
                "$username/$email"
            } else username
        }
        holder.setText(R.id.tv_name, nickName)
    }
}
