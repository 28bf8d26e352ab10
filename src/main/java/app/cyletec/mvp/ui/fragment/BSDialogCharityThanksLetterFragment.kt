/*
 * Shows a bottom-sheet thank-you letter built from a DonationBookModel, and lets the user share or
 * save an image of it. newInstance stores the model in the fragment arguments. onViewCreated reads
 * it lazily, fills the letter views, shows or hides the per-app share buttons and wires the click
 * listeners. Every share button goes through checkPermissions, which shows an overlay while the
 * photo permissions are requested and runs the capture only when all of them are granted.
 * generateCaptureImgToShare then draws the capture container into a bitmap and sends the resulting
 * uri according to the share type.
 */
package app.cyletec.mvp.ui.fragment

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import app.cyletec.R
import app.cyletec.databinding.CharityThanksLetterDialogBinding
import app.cyletec.extensions.getPx
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.DonationBookModel
import app.cyletec.mvp.ui.activity.charity.DonationAnnouncementActivity
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtil
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.arch.utils.DeviceUtils
import cn.fenvorio.libutils.SpanUtils
import cn.fenvorio.libutils.UriUtils

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.permissionx.guolindev.PermissionX

class BSDialogCharityThanksLetterFragment : BottomSheetDialogFragment() {

    /**
     * Backing field for binding. It is set in onCreateView and cleared in onDestroyView, so no
     * view is held after the view is destroyed and every access must be null-safe.
     */
    private var _binding: CharityThanksLetterDialogBinding? = null
    /**
     * Stored directly on the instance rather than in the arguments, so a fragment rebuilt by the
     * framework through the no-argument constructor has it null.
     */
    private var dismissCallback : ((String) -> Unit)? = null
    /**
     * Bound to the main looper so the delayed capture in generateCaptureImgToShare runs on the UI
     * thread, where views may be drawn.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Chosen once by API level. On 33 and above only READ_MEDIA_IMAGES is requested; below that
     * both external storage permissions are requested. The whole list is passed to PermissionX in
     * checkPermissions.
     */
    private val PERMISSIONS_REQUIRED_PHOTO = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayListOf(
            READ_MEDIA_IMAGES
        )
    } else {
        arrayListOf(
            WRITE_EXTERNAL_STORAGE,
            READ_EXTERNAL_STORAGE
        )
    }
    /**
     * Read from the arguments on first access. The cast is to a non-null type, so the fragment
     * must have been built through newInstance before onViewCreated touches this.
     */
    val donationBookModel by lazy {
        arguments?.getSerializable(ARG_DONATION_BOOK_MODEL) as DonationBookModel
    }
    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding

    companion object {
        /**
         * Bundle key shared by newInstance and the lazy donationBookModel.
         */
        const val ARG_DONATION_BOOK_MODEL = "arg_donation_book_model"
        /**
         * The model goes into the arguments, which survive recreation. The callback is only set on
         * this instance.
         */
        fun newInstance(
            donationBookModel: DonationBookModel,
            dismissCallback : ((String) -> Unit)?
        ): BSDialogCharityThanksLetterFragment {
            val args = Bundle()
            args.putSerializable(ARG_DONATION_BOOK_MODEL, donationBookModel)
            val fragment = BSDialogCharityThanksLetterFragment()
            fragment.arguments = args
            fragment.setDismissCallback(dismissCallback)
            return fragment
        }
    }

    fun setDismissCallback(dismissCallback : ((String) -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // and not in onCreateView.
        this.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses a transparent window background so only the inflated layout paints. Dismissal is
        // animated and the content behind the sheet is dimmed to 40 percent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)
        dialog?.window?.setDimAmount(0.4f)
        _binding = CharityThanksLetterDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog window and its sheet container exist by onStart. Sheet height is the screen
        // height minus 44 dp and the status bar. For example, at density 3 with a 2400 px screen
        // and a 72 px status bar: 2400 - 132 - 72 = 2196 px.
        dialog?.window?.let { win ->
            val bottomSheet = win.findViewById<ViewGroup>(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = DevFastUtils.getScreenHeight() - 44.getPx() - ScreenUtils.getStatusBarHeight()
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // 先设置展开状态
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            view?.apply {
                // post waits for layout, so height is the measured content height. Using it as the
                // peek height makes the collapsed position equal to the fully shown sheet.
                post {
                    val parent = getParent() as View
                    val params: CoordinatorLayout.LayoutParams = parent.getLayoutParams() as CoordinatorLayout.LayoutParams
                    val sheetBehavior = params.getBehavior() as BottomSheetBehavior<out View>?
                    sheetBehavior!!.setPeekHeight(height)
                }
            }
        }
    }

    /**
     * Repeats the sizing from onStart because screen height and status bar height can change with
     * the configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialog?.window?.let { win ->
            val bottomSheet = win.findViewById<ViewGroup>(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = DevFastUtils.getScreenHeight() - 44.getPx() - ScreenUtils.getStatusBarHeight()
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // 先设置展开状态
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            view?.apply {
                post {
                    val parent = getParent() as View
                    val params: CoordinatorLayout.LayoutParams = parent.getLayoutParams() as CoordinatorLayout.LayoutParams
                    val sheetBehavior = params.getBehavior() as BottomSheetBehavior<out View>?
                    sheetBehavior!!.setPeekHeight(height)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is filled before the buttons are configured and listeners attached, which all
        // read the same binding.
        initCardStackView(donationBookModel)
        //app是否安装
        val isFbInstall = AppUtils.isPlatformInstalled(requireActivity(), "com.facebook.katana")
        val isInstarInstall = AppUtils.isPlatformInstalled(requireActivity(), "com.instagram.android")
        if( isFbInstall ){
            binding?.ivShareFb?.visibility = View.VISIBLE
        }else{
            binding?.ivShareFb?.visibility = View.GONE
        }
        if( isInstarInstall ){
            binding?.ivShareIns?.visibility = View.VISIBLE
        }else{
            binding?.ivShareIns?.visibility = View.GONE
        }

        initListener()
    }

    /**
     * If binding is null, nothing is shown and the callback never runs. The overlay is hidden in
     * every request result, and the callback runs only when every permission in the list is
     * granted; otherwise a denial toast appears.
     */
    fun checkPermissions(callback: () -> Unit) {
        binding?.let {
            it.layoutPermissionsReveal.visibility = View.VISIBLE
            // Fills the overlay from two resource ids passed as raw numbers.
            it.viewPermissionsReveal.show(2131887732, 2131887731)

            // PermissionX shows the reason dialog for denials that can still be asked again, and
            // the settings dialog for denials that can no longer be requested, using the storage
            // tip strings.
            PermissionX.init(this).permissions(PERMISSIONS_REQUIRED_PHOTO)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        getString(R.string.storage_tip1),
                        getString(R.string.storage_tip2),
                        getString(R.string.storage_tip3)
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        getString(R.string.storage_tip4),
                        getString(R.string.storage_tip2),
                        getString(R.string.storage_tip3)
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    it.layoutPermissionsReveal.visibility = View.GONE
                    if (allGranted) {
                        callback.invoke()
                    } else {
                        ToastUtil.showToast(
                            requireContext(),
                            getString(R.string.permission_is_denied)
                        )
                    }
                }
        }
    }
    
    /**
     * 生成图片并且分享
     */
   fun generateCaptureImgToShare(shareType : String) {
       binding?.run { 
           // The capture runs 300 ms after the call on the main thread. The bitmap uses the
           // container's measured size, so it matches its last layout. ARGB_8888 uses 4 bytes per
           // pixel, for example 1080 x 1800 is about 7.8 MB.
           handler.postDelayed({
               //生成带背景的标签合成图
               var bitmap = Bitmap.createBitmap(conCaptureImg.measuredWidth, conCaptureImg.measuredHeight, Bitmap.Config.ARGB_8888)
               val canvas = Canvas(bitmap)
               conCaptureImg.draw(canvas)
               // If no uri comes back, nothing is shared or saved and no message is shown.
               val uri = UriUtils.getUriFromBitmap(requireContext(),bitmap)
               if(uri != null) {
                   // The type strings come from initListener. Any other value does nothing.
                   when (shareType) {
                       "other" -> {
                           ShareManager.shareImage(requireContext(), uri)
                       }
                       "fb" -> {
                           ShareManager.shareImage(requireContext(), uri, "com.facebook.katana")
                       }
                       "ins" -> {
                           ShareManager.shareImage(requireContext(), uri, "com.instagram.android")
                       }
                       "download" -> {
                           // The millisecond timestamp makes repeated saves produce distinct
                           // names.
                           val fileName = "charity_" + System.currentTimeMillis()
                           // Saves the same bitmap to the media store separately from the uri
                           // above. The success toast appears only when a non-empty path is
                           // returned.
                           val localPath = MediaStore.Images.Media.insertImage(
                               requireActivity().contentResolver,
                               bitmap,
                               fileName,
                               ""
                           )
                           if (!TextUtils.isEmpty(localPath)) {
                               ToastUtils.showCenterToast(
                                   requireContext(),
                                   resources.getString(R.string.saved_photo_toast)
                               )
                           }
                       }
                   }
               }
           }, 300)
       }
    }

    fun initCardStackView(donationBookModel: DonationBookModel?) {
        // A null model leaves every letter view as inflated.
        if (donationBookModel == null) return
        binding?.run {
            Glide.with(ivHeaderImg)
                .load(donationBookModel.thinksBackground)
                .into(ivHeaderImg)
            // The letter date comes from createdDateMs, and the publication estimate from
            // expectedDonatedMs.
            tvThanksLettersTime.text = BKTimeUtils.getDataString(donationBookModel.createdDateMs)
            val publishTime = BKTimeUtils.finalFormatTimeCharityDonorsLetter(
                requireContext(), donationBookModel.expectedDonatedMs
            )
            // An exception in any span block is printed, and the text views after it stay unset.
            try {
                // In these builders each setter follows the append it styles, so here only the
                // donor name is bold.
                SpanUtils.with(tvDearName)
                    .append(getString(R.string.dear_charity_donors))
                    .append(donationBookModel.donors).setBold()
                    .create()
                SpanUtils.with(tvThanksDesc)
                    .append(getString(R.string.save_3_forests))
                    .append(getString(R.string.meaningful_start)).setBold()
                    .append(getString(R.string.your_donations_matter))
                    .create()
                // Only the formatted publication time gets the highlight color, and only the final
                // thank-you segment is bold.
                SpanUtils.with(tvDate)
                    .append(getString(R.string.estimated_publication_time))
                    .append(getString(R.string.num_publish_time, publishTime))
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.format_color_100))
                    .append(getString(R.string.thank_you_for_your_support)).setBold()
                    .create()

                // The link opens DonationAnnouncementActivity. updateDrawState paints it in the
                // primary color with an underline.
                val donationAnnouncementClick: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        requireActivity().startActivity(
                            Intent(activity, DonationAnnouncementActivity::class.java)
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(requireContext(), R.color.primary)
                        ds.linkColor = ContextCompat.getColor(requireContext(), R.color.primary)
                        ds.isUnderlineText = true
                    }
                }
                // The closing segment is read from a resource id given as a raw number.
                SpanUtils.with(tvCheck)
                    .append(getString(R.string.to_ensure_transparency))
                    .append(getString(R.string.donation_announcements))
                    .setClickSpan(donationAnnouncementClick)
                    .append(getString(2131886430))
                    .create()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * All four buttons post the same event name, then request permissions. Each passes a type
     * string matching a branch of generateCaptureImgToShare.
     */
    fun initListener() {
        binding?.run {
            ivShareFb.setOnClickListener {
                UmEventManager.postUmEvent(requireContext(), "letters_rules_click")
                checkPermissions { generateCaptureImgToShare("fb") }
            }
            ivShareIns.setOnClickListener {
                UmEventManager.postUmEvent(requireContext(), "letters_rules_click")
                checkPermissions { generateCaptureImgToShare("ins") }
            }
            ivShareDownload.setOnClickListener {
                UmEventManager.postUmEvent(requireContext(), "letters_rules_click")
                checkPermissions { generateCaptureImgToShare("download") }
            }
            ivShareMore.setOnClickListener {
                UmEventManager.postUmEvent(requireContext(), "letters_rules_click")
                checkPermissions { generateCaptureImgToShare("other") }
            }
            activity?.apply {
                // Pads the overlay down by the status bar height plus 12 dp so its content clears
                // the status bar.
                DeviceUtils.getStatusBarHeight(this).let {
                    layoutPermissionsReveal.setPadding(0, it + 12.getPx(), 0, 0)
                }
            }
            // A tap only hides the overlay. The pending permission request is not cancelled.
            layoutPermissionsReveal.setOnClickListener {
                binding!!.layoutPermissionsReveal.visibility = View.GONE
            }
        }
    }

}
