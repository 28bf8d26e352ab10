/*
 * Bottom sheet for one Badge taken from the arguments. An inline adapter gives a ViewPager2 one
 * image per level, and every page change runs showLevel for level = page + 1 to refill the
 * description, status and share button.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cyletec.R
import app.cyletec.databinding.BsDialogBadgeBinding
import app.cyletec.manager.CyletecUtils
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.mvp.model.entiry.Badge
import app.cyletec.widget.BkBottomSheetDialogFragment
import cn.fenvorio.arch.utils.DevFastUtils

/**
 * One badge, level by level: swiping the pager shows each level's icon (gray until claimed), its
 * condition and whether it is earned; an earned level can be shared.
 */
class BSDialogBadgeFragment : BkBottomSheetDialogFragment() {
    /**
     * Re-read from the arguments on every access; newInstance must have supplied it.
     */
    private val badge: Badge get() = arguments?.getSerializable("arg_badge") as Badge

    companion object {
        fun newInstance(badge: Badge) = BSDialogBadgeFragment().apply {
            arguments = Bundle().apply { putSerializable("arg_badge", badge) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BsDialogBadgeBinding.inflate(inflater, container, false)
        binding.tvBadgeName.text = badge.name
        binding.ivBadgeClose.setOnClickListener { dismiss() }
        binding.vp2Badge.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                DevFastUtils.obtainImageLoaderFromContext(holder.itemView.context)
                    .loadImage(holder.itemView.context, badge.viewIcon(position + 1), holder.itemView as ImageView, R.drawable.badge_level_lock)
            }
        }
        binding.vp2Badge.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showLevel(binding, position + 1)
        })
        // Page = current level - 1, clamped to 0..2: level 0 opens page 0 and level 5 opens page
        // 2. No smooth scroll.
        binding.vp2Badge.setCurrentItem((badge.currentLevel() - 1).coerceIn(0, 2), false)
        // Called directly because ViewPager2 fires no onPageSelected when the target page is
        // already current, as with page 0.
        showLevel(binding, binding.vp2Badge.currentItem + 1)
        return binding.root
    }

    private fun showLevel(binding: BsDialogBadgeBinding, level: Int) {
        val condition = badge.viewCondition(level)
        // %s becomes the level's condition, and %unit becomes the unit that unitAppendS gives for
        // that count.
        binding.tvBadgeDesc.text = badge.desc.replace("%s", condition.toString())
            .replace("%unit", CyletecUtils.unitAppendS(badge.unit, condition))
        val earned = level <= badge.currentLevel()
        // Takes the last receive entry for this level; with no log or no matching entry, the date
        // is empty.
        val date = badge.badgeLog?.receiveLog?.lastOrNull { it.receiveLevel == level }?.receiveDate.orEmpty()
        binding.tvBadgeStatus.text = if (earned) getString(R.string.badge_earned_on, date)
        else getString(R.string.badge_progress, badge.badgeLog?.finish ?: 0, condition)
        binding.tvBadgeShare.visibility = if (earned) View.VISIBLE else View.GONE
        // The listener is replaced on every showLevel call, so it always shares the level now
        // shown. It opens the share sheet before closing this one.
        binding.tvBadgeShare.setOnClickListener {
            DialogFragmentHelper.showBadgeShare(parentFragmentManager, level, badge)
            dismiss()
        }
    }
}
