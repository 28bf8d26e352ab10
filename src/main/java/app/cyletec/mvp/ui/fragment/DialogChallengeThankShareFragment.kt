/*
 * Shows a full-screen thank-you panel with a book count and user name, and lets the user save or
 * share a picture of it. onViewCreated fills the panel from the arguments, then posts a step that
 * snapshots it after layout into mShareBit and the preview image. Each button dismisses the dialog
 * and calls downloadImage, which writes mShareBit to the media library; the URI goes to
 * ShareManager or decides a toast. The callback from newInstance runs on dismissal.
 */
package app.cyletec.mvp.ui.fragment

import android.content.DialogInterface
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
import app.cyletec.R
import app.cyletec.databinding.DialogChallengeThankShareBinding
import app.cyletec.manager.ShareManager
import app.cyletec.widget.BkDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import cn.fenvorio.arch.utils.DevFastUtils
import app.cyletec.extensions.onClick

class DialogChallengeThankShareFragment : BkDialogFragment() {

    val binding: DialogChallengeThankShareBinding by viewBinding(DialogChallengeThankShareBinding::bind)

    /**
     * Held only in memory, not in the arguments, so a fragment recreated by the system has no
     * callback.
     */
    private var callback: (() -> Unit)? = null
    /**
     * Null until the posted snapshot runs, so downloadImage returns null before then.
     */
    private var mShareBit: Bitmap? = null

    val mBook: Int get() = arguments?.getInt("book") ?: 0
    val mUserName: String get() = arguments?.getString("userName") ?: ""

    /**
     * Returns null with no snapshot, when the insert throws, or on a blank result; a null string
     * from insertImage throws at isNotBlank and is caught, so it also gives null. Each successful
     * call adds another image.
     */
    fun downloadImage(): Uri? {
        return try {
            mShareBit?.let { bit ->
                val url = MediaStore.Images.Media.insertImage(requireActivity().contentResolver, bit, null, null)
                if (url.isNotBlank()) Uri.parse(url) else null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.apply {
            window?.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            window?.attributes?.dimAmount = 0.8f
            // The later transparent ColorDrawable replaces this background resource.
            window?.setBackgroundDrawableResource(R.color.colorTransparentBlack)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.dialog_challenge_thank_share, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs for every dismissal, including those the buttons trigger.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.uiChallengeThank.tvChallengeThankBookCount.text = mBook.toString()
        binding.uiChallengeThank.tvChallengeThankUserName.text = mUserName
        binding.uiChallengeThank.tvChallengeThankHint1.text = getString(R.string.challenge_thank_hint1, mBook)
        // Snapshot the panel once it has been laid out
        binding.uiChallengeThank.clChallengeThankPanel.post {
            // Posting delays this until after layout, so the panel has a nonzero size for
            // createBitmap.
            val bitmap = Bitmap.createBitmap(
                binding.uiChallengeThank.clChallengeThankPanel.width,
                binding.uiChallengeThank.clChallengeThankPanel.height, Bitmap.Config.ARGB_8888)
            binding.uiChallengeThank.clChallengeThankPanel.draw(Canvas(bitmap))
            binding.ivChallengeThankShare.setImageBitmap(bitmap)

            mShareBit = bitmap
        }

        // A tap before the snapshot exists reports failure.
        binding.tvChallengeShareDownload.onClick {
            dismissAllowingStateLoss()
            downloadImage().also {
                DevFastUtils.makeText(requireActivity(), if (it == null) "download failure" else "download success")
            }
        }

        binding.tvChallengeShareFacebook.onClick {
            dismissAllowingStateLoss()
            // Sharing is skipped when saving fails; the last argument picks the target: 0 here, 1
            // for Instagram, omitted for the generic button.
            downloadImage()?.also {
                ShareManager.shareChallengeThank(requireContext(), it, 0)
            }
        }

        binding.tvChallengeShareInstagram.onClick {
            dismissAllowingStateLoss()
            downloadImage()?.also {
                ShareManager.shareChallengeThank(requireContext(), it, 1)
            }
        }

        binding.tvChallengeShareMore.onClick {
            dismissAllowingStateLoss()
            downloadImage()?.also {
                ShareManager.shareChallengeThank(requireContext(), it)
            }
        }
    }

    companion object {
        /**
         * Book and user name go into arguments, while the callback is set directly on the field.
         */
        fun newInstance(book: Int, userName: String, callback: (() -> Unit)?): DialogChallengeThankShareFragment {
            val args = Bundle()
            args.putInt("book", book)
            args.putString("userName", userName)
            val fragment = DialogChallengeThankShareFragment()
            fragment.arguments = args
            fragment.callback = callback
            return fragment
        }
    }
}
