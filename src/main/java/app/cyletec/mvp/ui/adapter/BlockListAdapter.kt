/*
 * Fills each list_block_item row with a blocked user's avatar and name, reading the views through
 * a view binding of the holder's item view.
 */
package app.cyletec.mvp.ui.adapter

import app.cyletec.R
import app.cyletec.databinding.ListBlockItemBinding
import app.cyletec.mvp.model.entiry.BlockUserBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class BlockListAdapter : BaseQuickAdapter<BlockUserBean, BaseViewHolder>(R.layout.list_block_item) {
    override fun convert(
        holder: BaseViewHolder,
        item: BlockUserBean
    ) {
        val binding = holder.getBinding(ListBlockItemBinding::bind)

        // The default avatar is shown while the image loads and if the load fails.
        Glide.with(binding.cirAvatar.context).load(item.targetUserAvatar)
            .placeholder(R.mipmap.ic_avatar_default_user)
            .error(R.mipmap.ic_avatar_default_user)
            .into(binding.cirAvatar)

        binding.tvBlockedName.text = item.targetUserName.toString()

    }

}
