/*
 * Shows a full-screen dimmed dialog announcing a badge. The badge is read from a Serializable
 * placed in the arguments by newInstance. When the view is created, it spins the glow image, loads
 * the icon for the level after currentLevel(), and builds the headline from the badge description
 * with its placeholders filled in. Tapping the check button logs an event, dismisses the dialog,
 * and asks a hosting BadgeActivity to request the upgrade. Any other host activity gets no
 * request.
 */
package app.cyletec.mvp.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import app.cyletec.R
import app.cyletec.databinding.DialogBadgeCheckedBinding
import app.cyletec.manager.CyletecUtils
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.Badge
import app.cyletec.mvp.ui.activity.BadgeActivity
import app.cyletec.widget.BkDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import cn.fenvorio.arch.utils.DevFastUtils
import app.cyletec.extensions.onClick

class DialogBadgeCheckedFragment : BkDialogFragment() {

    val binding by viewBinding(DialogBadgeCheckedBinding::bind)

    /**
     * This is read from the arguments on every access, and the cast throws if the fragment was
     * built without newInstance.
     */
    val mBadge: Badge
        get() = arguments?.getSerializable("arg_badge") as Badge

    companion object {
        fun newInstance(badge: Badge) =
            DialogBadgeCheckedFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("arg_badge", badge)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

        UmEventManager.postUmEvent(requireActivity(), "badgecheck_pageshow")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Dims whatever lies behind the full-screen dialog with semi-transparent black.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#66000000")))
        return inflater.inflate(R.layout.dialog_badge_checked, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LinearInterpolator keeps the glow turning at a constant speed instead of easing in and
        // out.
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate).apply {
            interpolator = LinearInterpolator()
        }
        binding.ivBadgeGlow.startAnimation(anim)
        // A badge without badgeLog sends an empty id along with its type.
        binding.tvBadgeCheck.onClick {
            UmEventManager.postUmEvent(requireActivity(), "badgedetail_check_click")
            dismissAllowingStateLoss()
            (requireActivity() as? BadgeActivity)?.requestUpgrade(
                mBadge.badgeLog?._id ?: "",
                mBadge.type
            )
        }
        // Shows the check icon for the next level, with the checked-mark drawable as the
        // placeholder.
        DevFastUtils.obtainImageLoaderFromContext(requireContext()).loadImage(
            requireContext(),
            mBadge.viewCheckIcon(mBadge.currentLevel() + 1),
            binding.ivBadge,
            R.drawable.img_badge_checked_mark
        )

        // Both placeholders use the condition for the next level. For example, "Read %s %unit"
        // with a condition of 10 becomes "Read 10 ", followed by unitAppendS's result for the unit
        // and 10.
        val desc = mBadge.desc
            .replace(
                "%s",
                "${mBadge.viewCondition(mBadge.currentLevel() + 1)}",
                ignoreCase = false
            ).replace(
                "%unit",
                CyletecUtils.unitAppendS(mBadge.unit, mBadge.viewCondition(mBadge.currentLevel() + 1)),
                ignoreCase = false
            )

        // Lowercases the first character so the description reads mid-sentence. The description
        // must be non-empty, because first() throws otherwise.
        binding.tvBadgeJust.text = getString(
            R.string.you_ve_just_earned_the_badge_for,
            "${desc.first().lowercaseChar()}${desc.substring(1)}"
        )
    }
}
