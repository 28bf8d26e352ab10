/*
 * Binds each TopicBean to a past-topic card: the topic number and title, the best answer's author,
 * avatar, vote ring and text, the current user's own vote, and an optional related book. The book
 * cover takes one of two paths: a plain Glide load into ivBook, or a bitmap load into a
 * CustomTarget that also extracts a Palette colour for the title backdrop. That target is kept in
 * ivBookImg's tag so the next bind of a recycled holder can clear it first.
 */
package app.cyletec.mvp.ui.adapter.topic

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.databinding.PastTopicItemLayoutBinding
import app.cyletec.extensions.getPx
import app.cyletec.extensions.getPxToInt
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.TopicBean
import app.cyletec.utils.TextViewUtils
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.nonreflection.getBinding

class TopicAdapter: BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.past_topic_item_layout) {


    override fun convert(holder: BaseViewHolder, item:  TopicBean) {
        val binding : PastTopicItemLayoutBinding = holder.getBinding(PastTopicItemLayoutBinding::bind)
        (binding.ivBookImg.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        binding.tvTopicNumber.text = "#" + item.rivalryNumber
        // With no best answer the name is set to null and the ring below falls into its else
        // branch.
        binding.tvTopicBestAnswer.text = item.rivalryBestAnswer?.userName
        binding.civUserAvatar.apply {
            Glide.with(context)
                .load(item.rivalryBestAnswer?.userAvatar)
                .placeholder(R.drawable.icon_cyletec_user)
                .error(R.drawable.icon_cyletec_user)
                .into(this)
        }
        when(item.rivalryBestAnswer?.rivalryUserVoteOption) {
            "1"-> {
                //正方
                binding.conRing.setGradientColorList(
                    arrayListOf(
                        "#FFCC00".toColorInt(),
                        "#E73177".toColorInt()
                    )
                )
            }
            "2"-> {
                binding.conRing.setGradientColorList(
                    arrayListOf(
                        "#8F0FFE".toColorInt(),
                        "#1847FE".toColorInt()
                    )
                )
            }
            else -> {
                //未投票
                binding.conRing.setGradientColorList(
                    arrayListOf(
                        ContextCompat.getColor(context, R.color.c_b5),
                        ContextCompat.getColor(context, R.color.c_b5)
                    )
                )
            }
        }

        /* 议题内容 */
        binding.tvPastTopic.text = item.title
        binding.tvBestAnswers.text = item.rivalryBestAnswer?.content

        /* 用户自身选择的观点 */
        when(item.rivalryVoteOption) {
            "1"-> {
                binding.conSelfVoteInfo.visibility = View.VISIBLE
                binding.tvSelfOption.text = item.rivalryOptionA
                binding.tvSelfOption.setTextColor(ContextCompat.getColor(context, R.color.c_ff8400))
            }
            "2"-> {
                binding.conSelfVoteInfo.visibility = View.VISIBLE
                binding.tvSelfOption.text = item.rivalryOptionB
                binding.tvSelfOption.setTextColor(ContextCompat.getColor(context, R.color.c_11b6b6))
            }
            else -> {
                //未投票
                binding.conSelfVoteInfo.visibility = View.GONE
            }
        }

        // The image comes from UserManager, so every row shows the same avatar whatever the item
        // is.
        binding.ivSelfAvatar.apply {
            Glide.with(context)
                    .load(UserManager.getUserAvatar())
                    .placeholder(R.drawable.icon_cyletec_user)
                    .error(R.drawable.icon_cyletec_user)
                    .into(this)
        }

        // Registers nsv_comment with the adapter's child-click handling, and this runs again on
        // every bind.
        addChildClickViewIds(R.id.nsv_comment)

        item.book?.let {
            binding.topicBookDetail.visibility = View.VISIBLE
            binding.tvRelatedCyletecTitle.text = it.title
            binding.tvTitleBac.text = it.title
            binding.tvTitleFore.text = it.title
            // One line limit, computed from the title with 17.5 and 4 passed through getPxToInt
            // and getPx, is applied to both title views so the back and front copies wrap to the
            // same height.
            val lines = TextViewUtils.getMaxLines(binding.tvTitleBac.text.toString(), getPxToInt(17.5f), getPx(4f))
            binding.tvTitleBac.maxLines = lines
            binding.tvTitleFore.maxLines = lines
            // A cover path that is empty or ends with the text null sends the card to the
            // square-cover branch instead.
            if (!TextUtils.isEmpty(it.coverPath) && !it.coverPath.endsWith("null")) {
                binding.ivBook.visibility = View.VISIBLE
                binding.cardImgMinor.visibility = View.GONE
                Glide.with(context)
                    .load(it.coverPath)
                    .placeholder(R.drawable.bac_placeholder)
                    .error(R.drawable.bac_placeholder)
                    .into(binding.ivBook)
            } else {
                binding.ivBook.visibility = View.GONE
                binding.cardImgMinor.visibility = View.VISIBLE
                // Loaded as a Bitmap into a custom target because the pixels are needed both for
                // the image and for the Palette pass.
                GlideTodev.with(context)
                    .asBitmap()
                    .load(it.squareCoverPath)
                    .placeholder(R.drawable.bac_placeholder)
                    .error(R.drawable.bac_placeholder)
                    .into(object : CustomTarget<Bitmap>() {
                        // 图片加载成功
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // 图片加载成功，可以对图片进行操作
                            // resource 就是加载的 Bitmap
                            Palette.from(resource).generate {
                                // Palette.generate reports back asynchronously. Without a dominant
                                // swatch nothing is recoloured, and the earlier background and
                                // text colours stay.
                                it?.dominantSwatch?.rgb?.let {
                                    binding.viewBg1.setBackgroundColor(it)
                                    binding.tvTitleBac.setTextColor(it)
                                }
                            }
                            // The bitmap is shown at once, before the colour extraction finishes.
                            binding.ivBookImg.setImageBitmap(resource)
                        }

                        // 图片加载取消
                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding.ivBookImg.setImageDrawable(placeholder)
                        }
                    }).also { target -> binding.ivBookImg.tag = target }

            }
        } ?: kotlin.run {
            // Without a book the detail block is hidden and no cover load starts.
            binding.topicBookDetail.visibility = View.GONE
        }

    }
}
