/*
 * Shows a one-time reading guide dialog and records at once that it has been shown. Interface
 * languages in a fixed set get a looping Lottie animation, and the rest get spacer views instead.
 * The instruction text is built with a highlighted middle segment. Tapping "got it" or cancelling
 * the dialog calls the optional dismiss callback.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.cyletec.R
import app.cyletec.databinding.DialogReadGuideBinding
import app.cyletec.manager.SPManager
import app.cyletec.widget.BkDialogFragment
import cn.fenvorio.libutils.SpanUtils

class BSDialogReadGuideFragment : BkDialogFragment() {
    /**
     * Set in onCreateView and never cleared here, so all uses go through safe calls.
     */
    private var binding: DialogReadGuideBinding? = null

    /**
     * Called on the got-it tap and on cancel. Calling dismiss() does not fire the cancel listener,
     * so each path calls it only once.
     */
    var dismissCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(function: (() -> Unit)?) = BSDialogReadGuideFragment().apply {
            this.dismissCallback = function
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogReadGuideBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Cancel covers back press and outside touch. The listener is attached here because the dialog
     * exists by onStart.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.setOnCancelListener {
                dismissCallback?.invoke()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Written as soon as the view exists, so the guide counts as shown even if the user
        // cancels right away.
        SPManager.setShowedReadGuide(true)

        // Only "en", "es" and "fr" show the animation. Any other value, including null, shows the
        // spacers.
        val isLottie = arrayListOf("en", "es", "fr").contains(SPManager.getInterFaceLanguage())
        if (isLottie) {
            binding?.viewSpace1?.visibility = View.GONE
            binding?.viewSpace2?.visibility = View.GONE
            binding?.lottieGuide?.visibility = View.VISIBLE
        } else {
            binding?.viewSpace1?.visibility = View.VISIBLE
            binding?.viewSpace2?.visibility = View.VISIBLE
            binding?.lottieGuide?.visibility = View.GONE
        }
        // Builds three segments, with the middle one in the brand colour between two body_L
        // segments, and create() sets them on tvGuide.
        SpanUtils.with(binding?.tvGuide)
            .append(getString(R.string.hold_on_to))
            .setForegroundColor(ContextCompat.getColor(requireActivity(), R.color.body_L))
            .append(getString(R.string.menu_pros))
            .setForegroundColor(ContextCompat.getColor(requireActivity(), R.color.brand))
            .append(getString(R.string.and_swipe_pages))
            .setForegroundColor(ContextCompat.getColor(requireActivity(), R.color.body_L))
            .create()
        binding?.lottieGuide?.setImageAssetsFolder("images/")
        binding?.lottieGuide?.loop(true)
        // The animation file name comes from a string resource, so it can differ by locale.
        binding?.lottieGuide?.setAnimation(getString(R.string.read_guide_lottie))
        binding?.lottieGuide?.playAnimation()

        binding?.tvGotIt?.setOnClickListener {
            dismissCallback?.invoke()
            dismiss()
        }
    }
}
