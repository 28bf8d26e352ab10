/*
 * Shows a quote as a card in a dialog and shares a picture of that card with other apps. When the
 * view is created, it checks whether the Facebook and Instagram packages are installed to pick
 * which of two button rows to show. It then fills the card from the serialized "quote" argument
 * and gives it a random background colour. Each share button renders the card through
 * saveViewAsImage into MediaStore and launches an ACTION_SEND chooser with the returned uri. If
 * that save gives nothing, the button asks for storage permission and retries once from the grant
 * callback.
 */
package app.cyletec.mvp.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isGone
import app.cyletec.R
import app.cyletec.base.BaseDialogFragment
import app.cyletec.databinding.DialogQuoteShareBinding
import app.cyletec.manager.ShareManager
import app.cyletec.mvp.model.entiry.QuoteData
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cyletec.extensions.onClick
import com.permissionx.guolindev.PermissionMediator

class DialogQuoteShareFragment : BaseDialogFragment() {

    /**
     * Bound through bind to the dialog_quote_share view inflated in onCreateView, so it is only
     * usable while that view exists; saveViewAsImage depends on it too.
     */
    val binding by viewBinding(DialogQuoteShareBinding::bind)

    /**
     * Every share button uses this as its fallback after a failed save. If the user denies, the
     * request callback does nothing, so that button press ends without sharing.
     */
    fun requestStoragePermission(onGranted: () -> Unit) {
        // The request answers later, so onGranted runs from its callback once the permission is
        // granted.
        PermissionMediator(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason(QuoteShareExplainReasonCallback(this))
            .onForwardToSettings(QuoteShareForwardToSettingsCallback(this))
            .request { allGranted, _, _ -> if (allGranted) onGranted() }
    }

    // Renders the share card on white, saves it to the gallery and returns its uri (null on failure)
    val saveViewAsImage: String?
        get() = try {
            // The bitmap takes the card's laid-out size. A zero width or height, for example
            // before layout, makes createBitmap throw, and the catch below turns that into null.
            val bitmap = Bitmap.createBitmap(binding.clQuoteShareCard.width, binding.clQuoteShareCard.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Filling with white first means transparent parts of the card come out white in the
            // saved image.
            canvas.drawColor(Color.WHITE)
            binding.clQuoteShareCard.draw(canvas)
            // insertImage adds the bitmap to the shared image collection with an empty title and
            // description. It returns the new entry's content uri as a string, or null if the
            // insert fails.
            MediaStore.Images.Media.insertImage(requireActivity().contentResolver, bitmap, "", "")
        } catch (e: Exception) {
            // Any exception, not only a bitmap error, ends up here. Callers treat null or empty as
            // the cue to request storage permission and try once more.
            null
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is applied here in
        // onCreate with the fragment's current theme.
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The dialog already exists when onCreateView runs, so its window can be set up here.
        // requestFeature must happen before any content is set on the window, which only happens
        // after this method returns.
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            attributes?.dimAmount = 0.8f // (0.0-1.0)
            // A transparent window background plus wrap-content size lets the window shrink to the
            // card, so only the layout's own shapes are visible over the dimmed screen.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        //将布局设置给Dialog
        return inflater.inflate(R.layout.dialog_quote_share, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isFacebookInstalled = try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // so reaching the comparison already means the app is present.
            requireActivity().packageManager?.getApplicationInfo("com.facebook.katana", 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        val isInstagramInstalled = try {
            requireActivity().packageManager?.getApplicationInfo("com.instagram.android", 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        // The first row shows unless both apps are installed; the second row shows only when both
        // are. For example, with only Facebook installed, llQuoteShare stays visible with its
        // Facebook button, while its Instagram button and the whole second row are gone.
        binding.llQuoteShare.isGone = isFacebookInstalled && isInstagramInstalled

        binding.llQuoteShare2.isGone = !isFacebookInstalled || !isInstagramInstalled

        binding.tvQuoteShareFacebook.isGone = !isFacebookInstalled

        binding.tvQuoteShareInstagram.isGone = !isInstagramInstalled

        // Without a QuoteData under "quote", the method returns here. The card text, colour and
        // all share listeners set below are then never applied.
        val quoteData: QuoteData = arguments?.getSerializable("quote") as? QuoteData ?: return

        binding.tvQuoteShareContent.text = quoteData.content
        // Puts a horizontal bar dash in front of the source description.
        binding.tvQuoteShareSource.text = "\u2015 ${quoteData.sourceDesc}"

        val color = arrayListOf(
            "#EFBD10",
            "#BC68A2",
            "#5596C8",
            "#68B1B3",
            "#7781C1",
            "#E4875E",
        )
        // The range 0..5 is inclusive, so it covers exactly the six colours above; it must change
        // whenever the list's size changes.
        val index = (0..5).random()
        binding.viewQuoteShareBg.setBackgroundColor(Color.parseColor(color[index]))


        // Only this first-row Facebook button uses a separate listener object, given this
        // fragment; the other buttons use the inline flow below.
        binding.tvQuoteShareFacebook.setOnClickListener(QuoteShareFacebookClickListener(this))

        // Each inline button follows the same flow: save, build a send intent, open a chooser,
        // then report to ShareManager. On a failed save, the identical steps repeat once inside
        // the permission callback; if that retry also fails, nothing happens.
        binding.tvQuoteShareInstagram.onClick {
            val imagePath = saveViewAsImage
            if (!TextUtils.isEmpty(imagePath)) {
                val uri = Uri.parse(imagePath)
                val share = Intent().apply {
                    // Setting the package limits the chooser to Instagram's activities that accept
                    // image/jpeg.
                    `package` = "com.instagram.android"
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/jpeg"
                }
                requireContext().startActivity(Intent.createChooser(share, "share"))
                // This is called right after the chooser starts, before the user has picked a
                // target or finished sharing.
                ShareManager.onShareSuccess()
            } else {
                // The retry reads saveViewAsImage again, because the first attempt gave null or
                // empty and left nothing to reuse.
                requestStoragePermission {
                    val retryImagePath = saveViewAsImage
                    if (!TextUtils.isEmpty(retryImagePath)) {
                        val uri = Uri.parse(retryImagePath)
                        val share = Intent().apply {
                            `package` = "com.instagram.android"
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, uri)
                            type = "image/jpeg"
                        }
                        requireContext().startActivity(Intent.createChooser(share, "share"))
                        ShareManager.onShareSuccess()
                    }
                }
            }
        }

        // No package is set, so the chooser lists every app that accepts an image/jpeg stream.
        binding.tvQuoteShareMore.onClick {
            val imagePath = saveViewAsImage
            if (!TextUtils.isEmpty(imagePath)) {
                val uri = Uri.parse(imagePath)
                val share = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/jpeg"
                }
                requireContext().startActivity(Intent.createChooser(share, "share"))
                ShareManager.onShareSuccess()
            } else {
                requestStoragePermission {
                    val retryImagePath = saveViewAsImage
                    if (!TextUtils.isEmpty(retryImagePath)) {
                        val uri = Uri.parse(retryImagePath)
                        val share = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, uri)
                            type = "image/jpeg"
                        }
                        requireContext().startActivity(Intent.createChooser(share, "share"))
                        ShareManager.onShareSuccess()
                    }
                }
            }
        }

        // This is the second-row Facebook button, which only shows when both apps are installed;
        // it sends to com.facebook.katana.
        binding.tvQuoteShareFacebook2.onClick {
            val imagePath = saveViewAsImage
            if (!TextUtils.isEmpty(imagePath)) {
                val uri = Uri.parse(imagePath)
                val share = Intent().apply {
                    `package` = "com.facebook.katana"
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/jpeg"
                }
                requireContext().startActivity(Intent.createChooser(share, "share"))
                ShareManager.onShareSuccess()
            } else {
                requestStoragePermission {
                    val retryImagePath = saveViewAsImage
                    if (!TextUtils.isEmpty(retryImagePath)) {
                        val uri = Uri.parse(retryImagePath)
                        val share = Intent().apply {
                            `package` = "com.facebook.katana"
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, uri)
                            type = "image/jpeg"
                        }
                        requireContext().startActivity(Intent.createChooser(share, "share"))
                        ShareManager.onShareSuccess()
                    }
                }
            }
        }

        // This is the second-row Instagram button, with the same flow as the first-row one above.
        binding.tvQuoteShareInstagram2.onClick {
            val imagePath = saveViewAsImage
            if (!TextUtils.isEmpty(imagePath)) {
                val uri = Uri.parse(imagePath)
                val share = Intent().apply {
                    `package` = "com.instagram.android"
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/jpeg"
                }
                requireContext().startActivity(Intent.createChooser(share, "share"))
                ShareManager.onShareSuccess()
            } else {
                requestStoragePermission {
                    val retryImagePath = saveViewAsImage
                    if (!TextUtils.isEmpty(retryImagePath)) {
                        val uri = Uri.parse(retryImagePath)
                        val share = Intent().apply {
                            `package` = "com.instagram.android"
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, uri)
                            type = "image/jpeg"
                        }
                        requireContext().startActivity(Intent.createChooser(share, "share"))
                        ShareManager.onShareSuccess()
                    }
                }
            }
        }

        // This is the second-row general share, the same as tvQuoteShareMore, without a target
        // package.
        binding.tvQuoteShareMore2.onClick {
            val imagePath = saveViewAsImage
            if (!TextUtils.isEmpty(imagePath)) {
                val uri = Uri.parse(imagePath)
                val share = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/jpeg"
                }
                requireContext().startActivity(Intent.createChooser(share, "share"))
                ShareManager.onShareSuccess()
            } else {
                requestStoragePermission {
                    val retryImagePath = saveViewAsImage
                    if (!TextUtils.isEmpty(retryImagePath)) {
                        val uri = Uri.parse(retryImagePath)
                        val share = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, uri)
                            type = "image/jpeg"
                        }
                        requireContext().startActivity(Intent.createChooser(share, "share"))
                        ShareManager.onShareSuccess()
                    }
                }
            }
        }

    }

    companion object
}
