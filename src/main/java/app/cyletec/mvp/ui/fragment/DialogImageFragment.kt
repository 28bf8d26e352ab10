/*
 * Shows one book's cover full screen on black. A tap on the image closes the dialog, and one
 * button hands the book to ShareManager. The other button loads the same cover again as a bitmap
 * and inserts it into the device's image store, with a toast only when the insert returns a
 * result.
 */
package app.cyletec.mvp.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.cyletec.R
import app.cyletec.databinding.DialogImageBinding
import app.cyletec.manager.ShareManager
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.BkDialogFragment

import cn.fenvorio.arch.http.imageloader.glide.GlideTodev

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The book cover full screen, with saving it to the gallery and sharing the book.
 */
class DialogImageFragment : BkDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so no view is held after the view
     * hierarchy is gone.
     */
    private var _binding: DialogImageBinding? = null
    /**
     * Read from the arguments on every access; null when there are no arguments or no book under
     * the key.
     */
    private val book get() = arguments?.getSerializable("arg_book") as BookDetail?

    companion object {
        fun newInstance(book: BookDetail): DialogImageFragment {
            return DialogImageFragment().also { it.arguments = Bundle().also { b -> b.putSerializable("arg_book", book) } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the dialog's default theme with a full-screen one without a title bar.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        return DialogImageBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // coverPath is used unless it is null or empty, and then squareCoverPath is used instead;
        // cover is null when there is no book.
        val cover = book?.run { if (coverPath.isNullOrEmpty()) squareCoverPath else coverPath }
        GlideTodev.with(this).load(cover).placeholder(R.drawable.ic_place_holder_v2).into(binding.pvImage)
        binding.pvImage.setOnClickListener { dismiss() }
        binding.conPhotoShare.setOnClickListener { book?.let { ShareManager.shareBookDetail(this, it) } }
        binding.conPhotoDownload.setOnClickListener {
            GlideTodev.with(this).asBitmap().load(cover).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The load can finish after the fragment has left its host, and then nothing
                    // is saved.
                    val context = context ?: return
                    // insertImage returns null on failure, so the success toast is shown only when
                    // the image was written.
                    if (MediaStore.Images.Media.insertImage(context.contentResolver, resource, book?.title, null) != null) {
                        ToastUtils.showCenterToast(context, getString(R.string.common_collect_suc_tip))
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
