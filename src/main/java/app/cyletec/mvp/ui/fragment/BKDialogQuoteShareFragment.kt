/*
 * Shows a bottom-sheet dialog that previews a quote image and lets the user share it to Facebook,
 * Instagram or any app, or save it to the photo album. The image arrives either through
 * newInstance or later as a ShareQuoteBitmap event on the EventBus, which is registered in
 * onCreate and unregistered in onDestroy. onViewCreated sizes the preview to the screen's aspect
 * ratio, wires the buttons and posts ShareQuoteDialogViewCreated. Every button action first goes
 * through checkPermissions, which shows an explanation overlay while the storage or media
 * permission request is open. Uris made for sharing are collected and their files deleted when the
 * fragment is destroyed.
 */
package app.cyletec.mvp.ui.fragment

import android.Manifest
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.extensions.px
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.third_party.eventbus.ShareQuoteBitmap
import app.cyletec.third_party.eventbus.ShareQuoteDialogViewCreated
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BitmapLoadUtil
import app.cyletec.utils.ToastUtil
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.BkBottomSheetDialogFragment
import app.cyletec.widget.PermissionsRevealWidget
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.arch.utils.DeviceUtils
import cn.fenvorio.libutils.UriUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.makeramen.roundedimageview.RoundedImageView
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The dialog is forced to stay fully expanded by adjustSize, run from onStart, and it is dismissed
 * on any configuration change, so the sizes computed once in onViewCreated stay valid.
 */
class BKDialogQuoteShareFragment : BkBottomSheetDialogFragment() {
    private var ivQuoteThemePreview: RoundedImageView? = null
    private var permissionsRevealLayout: FrameLayout? = null
    private var permissionsRevealView: PermissionsRevealWidget? = null
    /**
     * Pixel width given to the preview; set in onViewCreated and reused by the height and
     * landscape checks there.
     */
    private var width = 0
    var bitmap: Bitmap? = null
    var dismissCallback: (() -> Unit)? = null
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Screen width divided by screen height, so the preview keeps the screen's aspect ratio.
     */
    private var scale = 0.0
    private var shareUri: Uri? = null
    /**
     * Every Uri produced for sharing, kept so onDestroy can delete the backing files even after
     * several shares.
     */
    private val shareUriList: ArrayList<Uri> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate, before the view exists, means a bitmap event can still set
        // bitmap; the preview update is then skipped because ivQuoteThemePreview is still null.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BKBottomSheetDialogTheme)
        EventBus.getDefault().register(this)
    }

    fun adjustSize() {
        // Runs from onStart, when the dialog window exists; without a window nothing is adjusted.
        dialog?.window?.let { window ->
            val bottomSheet =
                window.findViewById<ViewGroup>(R.id.design_bottom_sheet)
            // Wrap-content height lets the sheet take the height of the layout instead of the full
            // screen.
            bottomSheet.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            val bottomBehavior = BottomSheetBehavior.from<View>(bottomSheet)
            bottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            val bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomSheet)
            bottomSheetBehavior.peekHeight = -2
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            // The real content height is known only after layout, so it is read in a posted
            // runnable and made the peek height; collapsed and expanded then show the same
            // content.
            view?.let { contentView ->
                contentView.post {
                    // The content view's parent is the bottom-sheet container that carries the
                    // BottomSheetBehavior in its CoordinatorLayout params.
                    val parent = contentView.parent as View
                    val params = (parent.layoutParams as CoordinatorLayout.LayoutParams)
                    val behavior = params.behavior as BottomSheetBehavior<*>?
                    behavior!!.peekHeight = contentView.height
                }
            }

            sheetCallback?.let { bottomBehavior.removeBottomSheetCallback(it) }
            bottomBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                private var slideOffset = 0f
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> Unit

                        BottomSheetBehavior.STATE_HALF_EXPANDED -> Unit

                        BottomSheetBehavior.STATE_DRAGGING -> Unit
                        // A settle that starts after a positive slide offset, such as a partial
                        // drag down from expanded, is pushed back to expanded.
                        BottomSheetBehavior.STATE_SETTLING -> {
                            if (slideOffset > 0f) {
                                bottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> Unit

                        // Collapsing is never kept: the sheet is sent straight back to expanded.
                        BottomSheetBehavior.STATE_COLLAPSED -> bottomBehavior.state =
                            BottomSheetBehavior.STATE_EXPANDED

                        else -> Unit
                    }
                }

                // Remembers the latest offset so onStateChanged can tell where a settle began.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    this.slideOffset = slideOffset
                }
            }.also { sheetCallback = it })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Dismissing instead of re-laying out means the preview is never resized for a new
        // orientation.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists when onCreateView runs; the cast expects the base class to
        // create a BottomSheetDialog.
        dialog?.let { dialog ->
            (dialog as BottomSheetDialog).setDismissWithAnimation(false)
        }
        return inflater.inflate(R.layout.bk_dialog_fragment_quote_share_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ivQuoteThemePreview = view.findViewById(R.id.ivQuoteThemePreview)
        val ivShareFacebook: ImageView = view.findViewById(R.id.ivShareFacebook)
        val ivShareInstagram: ImageView = view.findViewById(R.id.ivShareInstagram)
        val ivShareSave: ImageView = view.findViewById(R.id.ivShareSave)
        val ivShareTo: ImageView = view.findViewById(R.id.ivShareTo)
        permissionsRevealLayout = view.findViewById(R.id.permissionsRevealLayout)
        permissionsRevealView = view.findViewById(R.id.permissionsRevealView)

        val ctx: Context = requireActivity()
        // Share buttons for Facebook and Instagram are shown only when that app's package is
        // installed on the device.
        val liveFb = AppUtils.isPlatformInstalled(ctx, "com.facebook.katana")
        val liveIns = AppUtils.isPlatformInstalled(ctx, "com.instagram.android")

        if (liveFb) {
            ivShareFacebook.visibility = View.VISIBLE
        } else {
            ivShareFacebook.visibility = View.GONE
        }
        if (liveIns) {
            ivShareInstagram.visibility = View.VISIBLE
        } else {
            ivShareInstagram.visibility = View.GONE
        }

        // Phones and portrait tablets size the preview the same way. Example: a 1080x2400 screen
        // gives scale 0.45; if 188.px comes to 564, width is 516 and height 516 / 0.45 ≈ 1146.
        if (!CyletecApp.isTablet()) {
            scale = DevFastUtils.getScreenWidth().toDouble() / DevFastUtils.getScreenHeight()
            width = DevFastUtils.getScreenWidth() - 188.px
            val height = this.width / scale
            ivQuoteThemePreview?.let { preview ->
                val layoutParams = preview.layoutParams
                // Width and height are written only when the view already has layout params; the
                // params are then set again so the new size is applied.
                if (layoutParams != null) {
                    layoutParams.width = width
                }
                if (layoutParams != null) {
                    layoutParams.height = height.toInt()
                }
                preview.layoutParams = layoutParams
            }
        } else {
            run {
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    scale = DevFastUtils.getScreenWidth().toDouble() / DevFastUtils.getScreenHeight()
                    width = DevFastUtils.getScreenWidth() - 188.px
                    val height = this.width / scale
                    ivQuoteThemePreview?.let { preview ->
                        val layoutParams = preview.layoutParams
                        if (layoutParams != null) {
                            layoutParams.width = width
                        }
                        if (layoutParams != null) {
                            layoutParams.height = height.toInt()
                        }
                        preview.layoutParams = layoutParams
                    }
                } else {
                    // Landscape tablets also cap the height at the screen height minus 250.px, so
                    // the preview fits beside the sheet's other content.
                    scale = DevFastUtils.getScreenWidth().toDouble() / DevFastUtils.getScreenHeight()
                    width = DevFastUtils.getScreenWidth() - 188.px
                    val maxHeightOWidth = DevFastUtils.getScreenHeight() - 250.px
                    // Example: a 2560x1600 screen gives scale 1.6; if 188.px is 376 and 250.px is
                    // 500, width is 2184 and 2184 / 1.6 = 1365 ≥ 1100, so the size becomes
                    // 1760x1100.
                    if (this.width / scale >= maxHeightOWidth) {
                        //宽太大，调整宽
                        val newWidth = maxHeightOWidth * scale
                        ivQuoteThemePreview?.let { preview ->
                            val layoutParams = preview.layoutParams
                            if (layoutParams != null) {
                                layoutParams.width = newWidth.toInt()
                            }
                            if (layoutParams != null) {
                                layoutParams.height = maxHeightOWidth
                            }
                            preview.layoutParams = layoutParams
                        }
                    } else {
                        //宽 合适
                        val height = this.width / scale
                        ivQuoteThemePreview?.let { preview ->
                            val layoutParams = preview.layoutParams
                            if (layoutParams != null) {
                                layoutParams.width = width
                            }
                            if (layoutParams != null) {
                                layoutParams.height = height.toInt()
                            }
                            preview.layoutParams = layoutParams
                        }
                    }
                }
            }
        }
        // Announces that the preview view now exists.
        EventBus.getDefault().post(ShareQuoteDialogViewCreated(true))
        ivShareFacebook.setOnClickListener {
            checkPermissions {
                // The bitmap is turned into a shareable Uri only after permission is granted; a
                // null Uri skips both recording and sharing.
                shareUri = UriUtils.getUriFromBitmap(requireActivity(), bitmap)
                shareUri?.let { uri -> shareUriList.add(uri) }
                val activity = requireActivity()
                shareUri?.let { uri ->
                    ShareManager.shareImage(activity, uri, "com.facebook.katana")
                }
            }
        }

        ivShareInstagram.setOnClickListener {
            checkPermissions {
                shareUri = UriUtils.getUriFromBitmap(requireActivity(), bitmap)
                shareUri?.let { uri -> shareUriList.add(uri) }
                val activity = requireActivity()
                shareUri?.let { uri ->
                    ShareManager.shareImage(activity, uri, "com.instagram.android")
                }
            }

        }

        ivShareSave.setOnClickListener {
            val activity = requireActivity()
            UmEventManager.postUmEvent(activity, "quoteshare_save_click")
            checkPermissions {
                // The image is stored under the title quote_ followed by the current millis; the
                // success toast appears only when insertImage returns a non-empty string.
                val insertImage = MediaStore.Images.Media
                    .insertImage(requireActivity().contentResolver, bitmap, "quote_" + System.currentTimeMillis(), "");
                if (!TextUtils.isEmpty(insertImage)) {
                    ToastUtils.showCenterToast(
                        requireActivity(),
                        resources.getString(R.string.saved_to_phone_album)
                    );
                }
            }
        }

        ivShareTo.setOnClickListener {
            checkPermissions {
                // Without a package name the share goes to whichever app the user picks.
                shareUri = UriUtils.getUriFromBitmap(requireActivity(), bitmap)
                shareUri?.let { uri -> shareUriList.add(uri) }
                val activity = requireActivity()
                shareUri?.let { uri ->
                    ShareManager.shareImage(activity, uri)
                }
            }

        }

        activity?.let {
            // The top padding of status-bar height plus 12.px keeps the permission overlay's
            // content below the status bar.
            DeviceUtils.getStatusBarHeight(it) { height ->
                permissionsRevealLayout?.apply {
                    setPadding(0, height + 12.px, 0, 0)
                }
            }
        }

        // Tapping the overlay hides it; the permission request itself continues.
        permissionsRevealLayout?.setOnClickListener {
            permissionsRevealLayout?.visibility = View.GONE
        }
    }

    /**
     * On Android 13 (TIRAMISU) and newer only READ_MEDIA_IMAGES is requested; older versions ask
     * for both external storage permissions. The list is chosen once, when the fragment is
     * constructed.
     */
    private val PERMISSIONS_REQUIRED_PHOTO =
        if (Build.VERSION.SDK_INT >= TIRAMISU) arrayListOf(
            READ_MEDIA_IMAGES
        ) else arrayListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )

    /**
     * Shows the overlay and runs function only when every permission in the list is granted;
     * otherwise it shows a toast. A null function still performs the request.
     */
    fun checkPermissions(function: (() -> Unit)?) {

        permissionsRevealLayout?.apply {
            visibility = View.VISIBLE
        }
        permissionsRevealView?.show(
            R.string.permission_dialog_title,
            R.string.permission_dialog_message
        )

        PermissionX.init(this)
            .permissions(PERMISSIONS_REQUIRED_PHOTO)
            .onExplainRequestReason { scope, deniedList ->
                val title = getString(R.string.storage_tip1)
                val message = getString(R.string.storage_tip2)
                val button = getString(R.string.storage_tip3)
                scope.showRequestReasonDialog(deniedList, title, message, button)
            }
            .onForwardToSettings { scope, deniedList ->
                val title = getString(R.string.storage_tip4)
                val message = getString(R.string.storage_tip2)
                val button = getString(R.string.storage_tip3)
                scope.showForwardToSettingsDialog(deniedList, title, message, button)
            }
            .request { allGranted, _, _ ->
                permissionsRevealLayout?.apply {
                    visibility = View.GONE
                }
                if (allGranted) {
                    function?.invoke()
                } else {
                    ToastUtil.showToast(
                        requireActivity(),
                        getString(R.string.storage_tip5)
                    )
                }
            }
    }

    override fun onDestroy() {
        // When shareUri is set, each recorded Uri is resolved to a file path and deleted; the
        // result is only logged.
        shareUri?.let {
            for (uri in shareUriList) {
                var ff = BitmapLoadUtil.getRealFilePath(requireActivity(), uri)
                var result = BitmapLoadUtil.deleteImage(requireActivity(), ff)
                Log.i("qqqqq", "onDestroy: $result")
            }
        }
        // Bitmaps are recycled and nulled before super.onDestroy so their memory is freed and no
        // later use of the recycled objects is possible.
        if (zoomImg != null && !zoomImg!!.isRecycled) {
            zoomImg!!.recycle()
            zoomImg = null
        }
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap!!.recycle()
            bitmap = null
        }
        super.onDestroy()
        // Unregistering here pairs with the registration in onCreate, so no event reaches a
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var zoomImg: Bitmap? = null

    /**
     * Runs on the main thread; a null bitmap in the event is ignored, so the current image stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(shareQuoteBitmap: ShareQuoteBitmap) {
        if (shareQuoteBitmap.bitmap != null) {
            bitmap = shareQuoteBitmap.bitmap
            ivQuoteThemePreview?.setImageBitmap(shareQuoteBitmap.bitmap)
        }
    }

    override fun onStart() {
        super.onStart()
        // adjustSize is run from onStart because the dialog window and its bottom-sheet view exist
        // by then.
        adjustSize()
    }

    companion object {
        /**
         * Values are set on fields directly, not passed as arguments, so they take effect only on
         * this instance.
         */
        fun newInstance(
            bitmap: Bitmap?,
            dismissCallback: (() -> Unit)?
        ): BKDialogQuoteShareFragment {
            val fragment = BKDialogQuoteShareFragment()
            fragment.bitmap = bitmap
            fragment.dismissCallback = dismissCallback
            return fragment
        }
    }

}
