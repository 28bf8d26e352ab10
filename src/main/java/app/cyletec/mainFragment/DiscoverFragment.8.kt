package app.cyletec.mainFragment

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.databinding.FragmentDiscoverBinding
import app.cyletec.extensions.getPx
import app.cyletec.extensions.getPxToInt
import app.cyletec.manager.SPManager
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.DiscoverContract
import app.cyletec.mvp.model.entiry.LatestTopic
import app.cyletec.mvp.model.entiry.TopicBook
import app.cyletec.mvp.presenter.DiscoverPresenter
import app.cyletec.mvp.ui.activity.topic.TopicDetailActivity
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.TextViewUtils
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DevFastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DiscoverFragment : BaseFragment<DiscoverPresenter>(), DiscoverContract.View {
    private var binding: FragmentDiscoverBinding? = null
    private var isVoted = false
    private var agreePercent:Float? = null
    private var disAgreePercent:Float? = null
    private var voteTopicId: String? = ""
    private var userVoteOption: String? = "1"

    companion object {
        var isNeedShowHwSubscribeTips = false
        @JvmStatic
        fun newInstance(
            detailResponse: String?,
            target: String
        ): DiscoverFragment {
            val fragment = DiscoverFragment()
            val args = Bundle()
            args.putSerializable("", detailResponse)
            args.putString("target_page",target)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Option "1" shows the red avatar, "2" the blue one, and any other value, including null,
     * hides both.
     */
    fun updatePkView(option: String?, pkInitAgree: Float?, pkInitDisagree: Float?) {
        binding?.conPkChoose?.visibility = View.GONE
        binding?.conPkVoted?.visibility = View.VISIBLE
        agreePercent = pkInitAgree
        disAgreePercent = pkInitDisagree

        if (option == "1") {
            binding?.ivPkChooseRedAvatar?.visibility = View.VISIBLE
            binding?.ivPkChooseBlueAvatar?.visibility = View.GONE
        } else if (option == "2") {
            binding?.ivPkChooseRedAvatar?.visibility = View.GONE
            binding?.ivPkChooseBlueAvatar?.visibility = View.VISIBLE
        } else {
            binding?.ivPkChooseRedAvatar?.visibility = View.GONE
            binding?.ivPkChooseBlueAvatar?.visibility = View.GONE
        }

        // With no user or no avatar path, the drawable resource id is loaded instead of a URL.
        val avatarUrl = UserManager.getUser()?.avatarPath ?: R.drawable.vector_no_login_head
        binding?.ivPkChooseRedAvatar?.let { avatarView ->
            GlideTodev.with(this)
                .load(avatarUrl)
                .placeholder(R.drawable.default_image_icon)
                .error(R.drawable.vector_no_login_head)
                .into(avatarView)
        }

        binding?.ivPkChooseBlueAvatar?.let { avatarView ->
            GlideTodev.with(this)
                .load(avatarUrl)
                .placeholder(R.drawable.default_image_icon)
                .error(R.drawable.vector_no_login_head)
                .into(avatarView)
        }

        val resultValue: Array<Float> = TopicManager.processProgress2(pkInitAgree, pkInitDisagree)
        val initPkGreen: Float = resultValue[0]
        val initPkPink: Float = resultValue[1]

        // toInt truncates, so 66.7 is shown as "66%".
        binding?.tvPkChooseRedPercent?.text = "${initPkGreen.toInt()}%"
        binding?.tvPkChooseBluePercent?.text = "${initPkPink.toInt()}%"

        // Calculate the new width for PK container
        val animationTime = 1500
        val currentContainerWidth = binding?.pkContainerRed?.layoutParams?.width ?: 0

        val dotWidth = 21.getPx()  // Width of the dot
        val pkContainerMaxWidth = DevFastUtils.getScreenWidth() - 64.getPx()  // Screen width minus 64dp of padding
        var redContainerNewWidth = (pkContainerMaxWidth * initPkGreen / 100)  // Calculate the new width based on green percentage

        // Adjust the new width to prevent overflow
        if (redContainerNewWidth < dotWidth) {
            redContainerNewWidth = dotWidth.toFloat()
        } else if (redContainerNewWidth + dotWidth > pkContainerMaxWidth) {
            redContainerNewWidth -= dotWidth.toFloat()
        }

        // Only animatedFraction is read in the listener below, so the int values this animator
        // produces never set the width themselves.
        val animator = ValueAnimator.ofInt(animationTime)

        // Animate the red container from its current width toward the new width
        animator.addUpdateListener { animation ->
            val fraction = animation.animatedFraction
            // Linear interpolation from the starting width: from 100 px toward 500 px, a fraction
            // of 0.5 gives 100 + 400 * 0.5 = 300 px.
            val width = (currentContainerWidth + (redContainerNewWidth - currentContainerWidth) * fraction).toInt()
            binding?.pkContainerRed?.let { container ->
                container.layoutParams?.let { params ->
                    params.width = width.coerceAtMost(pkContainerMaxWidth)
                    container.layoutParams = params
                }
            }
        }

        animator.start()
        // The stored flag is cleared right after starting the detail screen, so later refreshes of
        // this view do not open it again.
        if(SPManager.isVoted()){
            val intent = Intent(requireActivity(), TopicDetailActivity::class.java)
            intent.putExtra("topicId", voteTopicId)
            intent.putExtra("vote_option", option)
            startActivity(intent)
            SPManager.setVoted(false)
        }

    }

    fun updateTopicView(topic: LatestTopic?) {
        // When topics are switched off, the card is hidden before any topic data is read.
        if (!AppUtils.openTopic()) {
            binding?.conDiscoverTopic?.visibility = View.GONE
            return
        }
        topic?.let {
            binding?.conDiscoverTopic?.visibility = View.VISIBLE
            binding?.tvCurrentTopic?.text = it.title
            binding?.tvTopicNumbering?.text = "#${it.rivalryNumber}"

            // Counts of 0 and 1 both use the singular label.
            if (it.rivalryVoteCount > 1) {
                binding?.tvVotes?.text = "${TextViewUtils.formatCount(it.rivalryVoteCount)} ${getString(R.string.votes)}"
            } else {
                binding?.tvVotes?.text = "${TextViewUtils.formatCount(it.rivalryVoteCount)} ${getString(R.string.vote)}"
            }

            // 计算时间差
            val creatTime: Long = it.rivalryEndTime
            // Milliseconds left until the end time. Zero or less means the debate has ended.
            val offset = creatTime - System.currentTimeMillis()
            if (offset > 0) {
                val time = BKTimeUtils.timeProcess(offset)
                // A result of -1 switches to the live countdown. 1 uses its own singular string.
                if (time != -1L) {
                    binding?.tvTimeLeft?.visibility = View.VISIBLE
                    binding?.tvTimeLeftCountDown?.visibility = View.GONE
                    if(time == 1L){
                        binding?.tvTimeLeft?.text = getString(R.string.time_left_one)
                    }else{
                        binding?.tvTimeLeft?.text = String.format(getString(R.string.topic_days_left_tip_list_one),time)
                    }

                } else {
                    // 使用倒计时显示
                    binding?.tvTimeLeft?.visibility = View.GONE
                    binding?.tvTimeLeftCountDown?.visibility = View.VISIBLE
                    countDownTimer(offset)
                }
            } else {
                // 已结束
                binding?.tvTimeLeft?.visibility = View.VISIBLE
                binding?.tvTimeLeftCountDown?.visibility = View.GONE
                binding?.tvTimeLeft?.text = getString(R.string.pk_ended)

            }
            // 用户是否已经对该辩论投票
            voteTopicId = it._id
            userVoteOption = it.rivalryVoteOption
            // A null or empty option means the user has not voted, so the choice buttons stay
            // visible.
            if (!TextUtils.isEmpty(it.rivalryVoteOption)) {
                binding?.conPkChoose?.visibility = View.GONE
                binding?.conPkVoted?.visibility = View.VISIBLE
                // Percentages that cannot be parsed are passed on as null.
                updatePkView(it.rivalryVoteOption,
                    it.rivalryPercentageByAgree.toFloatOrNull(),
                    it.rivalryPercentageByDisAgree.toFloatOrNull())
                isVoted = true
            } else {
                binding?.conPkChoose?.visibility = View.VISIBLE
                binding?.conPkVoted?.visibility = View.GONE
            }


            val book: TopicBook? = it.book
            if (book != null) {
                binding?.topicBookDetail?.visibility = View.VISIBLE
                binding?.tvRelatedCyletecTitle?.text = book.title
                binding?.tvTitleBac?.text = book.title
                binding?.tvTitleFore?.text = book.title

                //计算一下一个title占几个字的最大值，再将其设置给title
                val cyletecTitle = TextViewUtils.getMaxLines(
                    binding?.tvTitleBac?.text.toString(),
                    17.5f.getPxToInt(),
                    4f.getPx()
                )
                // Both overlaid title views get the same line limit so their text lines up.
                binding?.tvTitleBac?.maxLines = cyletecTitle
                binding?.tvTitleFore?.maxLines = cyletecTitle
                // A path ending in "null" is treated like an empty one and falls back to the
                // square cover.
                if (!TextUtils.isEmpty(book.coverPath) && !book.coverPath.endsWith("null")) {
                    binding?.ivBook?.visibility = View.VISIBLE
                    binding?.cardImgMinor?.visibility = View.GONE

                    // 如果有coverPath，直接使用coverPath渲染UI
                    binding?.ivBook?.let { imageView ->
                        Glide.with(this)
                            .load(book.coverPath)
                            .placeholder(R.drawable.default_image_icon)
                            .error(R.drawable.default_image_icon)
                            .into(imageView)
                    }
                } else {
                    binding?.ivBook?.visibility = View.GONE
                    binding?.cardImgMinor?.visibility = View.VISIBLE
                    // 如果没有coverPath，则使用squareCoverPath来渲染UI，并获取图片颜色以应用渐变效果
                    GlideTodev.with(this)
                        .asBitmap()
                        .load(book.squareCoverPath)
                        .placeholder(R.drawable.default_image_icon)
                        .error(R.drawable.default_image_icon)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                binding?.ivBookMinor?.setImageBitmap(resource)
                                // 获取Palette生成器
                                Palette.Builder(resource).generate { palette ->
                                    // 从Palette中获取颜色
                                    val dominantColor = palette?.getDominantColor(Color.parseColor("#22334600"))
                                    dominantColor?.let {
                                        // RIGHT_LEFT puts the first stop on the right. That stop
                                        // has zero alpha, so the dominant colour fades out toward
                                        // the right.
                                        val gradientDrawable = GradientDrawable(
                                            GradientDrawable.Orientation.RIGHT_LEFT,
                                            intArrayOf(Color.parseColor("#00334600"), it)
                                        ).apply {
                                            gradientType = GradientDrawable.LINEAR_GRADIENT
                                        }
                                        // 设置渐变色背景
                                        binding?.cardImgMinor?.background = gradientDrawable
                                    }
                                }
                            }

                            // Glide may reuse or recycle the bitmap after this call, so the view
                            // must stop showing it.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                binding?.ivBookMinor?.setImageDrawable(placeholder)
                            }
                        })
                }
            } else {
                binding?.topicBookDetail?.visibility = View.GONE
            }
        } ?: run {
            // A null topic hides the whole topic card.
            binding?.conDiscoverTopic?.visibility = View.GONE
        }
    }


    /**
     * 是否使用eventBus
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
