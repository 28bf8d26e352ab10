/*
 * Shows one badge at a chosen level in a dialog and lets the user share an image of its panel. The
 * badge and level come from the arguments bundle that newInstance fills, and are read back on each
 * access. onViewCreated fills the icon, name and description; each share button renders
 * cl_badge_share via mShareImage, saves it to the media library and passes the URI string to
 * ShareManager, with a Facebook or Instagram package or none.
 */
package app.cyletec.mvp.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.cyletec.R
import app.cyletec.manager.CyletecUtils
import app.cyletec.manager.ShareManager
import app.cyletec.mvp.model.entiry.Badge
import app.cyletec.widget.BkDialogFragment
import cn.fenvorio.arch.utils.DevFastUtils
import app.cyletec.extensions.onClick

class DialogBadgeShareFragment : BkDialogFragment() {
    /**
     * Each getter calls findViewById on every access, and requireView throws outside the span from
     * onCreateView to onDestroyView.
     */
    private val cl_badge_share get() = requireView().findViewById<View>(R.id.cl_badge_share)
    private val tv_badge_share_facebook get() = requireView().findViewById<TextView>(R.id.tv_badge_share_facebook)
    private val tv_badge_share_instagram get() = requireView().findViewById<TextView>(R.id.tv_badge_share_instagram)
    private val tv_badge_share_more get() = requireView().findViewById<TextView>(R.id.tv_badge_share_more)
    private val tv_badge_name get() = requireView().findViewById<TextView>(R.id.tv_badge_name)
    private val tv_badge_desc get() = requireView().findViewById<TextView>(R.id.tv_badge_desc)
    private val iv_badge get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_badge)

    /**
     * Throws when the "badge" entry is absent, since the resulting null cannot be cast to Badge.
     */
    val mBadge: Badge get() = arguments?.getSerializable("badge") as Badge
    val mLevel: Int get() = arguments?.getInt("level", 1) ?: 1

    // Renders the share panel to a bitmap and stores it in the media library
    val mShareImage: String
        get() {
            // Every read creates a new bitmap and a new media entry; the panel must already be
            // laid out, because createBitmap throws on zero width or height.
            val bitmap =
                Bitmap.createBitmap(cl_badge_share.width, cl_badge_share.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Painting white first makes transparent parts of the panel come out white in the
            // saved image.
            canvas.drawColor(Color.WHITE)
            cl_badge_share.draw(canvas)

            // insertImage returns a content URI string, or null on failure; null becomes "" so
            // callers can skip sharing with an emptiness check.
            return MediaStore.Images.Media.insertImage(
                requireActivity().contentResolver,
                bitmap,
                "",
                ""
            ) ?: ""
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before content is added, hence here; the transparent
        // background lets the layout draw its own shape over an 80 percent dim.
        dialog?.apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.attributes?.dimAmount = 0.8f
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_badge_share, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tv_badge_share_facebook.onClick {
            // Sharing runs only if saving produced a URI string, which Uri.parse turns back into a
            // URI.
            mShareImage.takeIf { it.isNotEmpty() }?.let { ShareManager.shareImage(requireContext(), Uri.parse(it), "com.facebook.katana") }
        }

        tv_badge_share_instagram.onClick {
            mShareImage.takeIf { it.isNotEmpty() }?.let { ShareManager.shareImage(requireContext(), Uri.parse(it), "com.instagram.android") }
        }

        tv_badge_share_more.onClick {
            mShareImage.takeIf { it.isNotEmpty() }?.let { ShareManager.shareImage(requireContext(), Uri.parse(it)) }
        }

        DevFastUtils.obtainImageLoaderFromContext(requireContext())
            .loadImage(requireContext(), mBadge.viewCheckIcon(mLevel), iv_badge, R.drawable.bg_vector_loading_color)

        tv_badge_name.text = mBadge.name

        val mNumber = mBadge.viewCondition(mLevel)
        val mUnit = CyletecUtils.unitAppendS(mBadge.unit, mNumber)

        // Fills the template placeholders: "Ride %s %unit" with a condition of 100 becomes "Ride
        // 100 " followed by mUnit, which unitAppendS derived from the badge unit and that number.
        tv_badge_desc.text = mBadge.desc
            .replace("%s", mNumber.toString())
            .replace("%unit", mUnit)
    }

    companion object {
        /**
         * The keys here must match those read by mBadge and mLevel.
         */
        fun newInstance(level: Int, badge: Badge): DialogBadgeShareFragment {
            val args = Bundle()
            args.putSerializable("badge", badge)
            args.putInt("level", level)
            val fragment = DialogBadgeShareFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
