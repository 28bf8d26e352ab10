/*
 * Shows a bottom sheet of actions (share, chapters, download, save, mark, voice, rotate) for one
 * book, opened over either the reading screen or the listening screen. newInstance packs the
 * source screen, book and section page into the arguments and keeps the dismiss callback in a
 * field. onViewCreated picks which rows to show for the source, fills in the cover and titles,
 * calls changeUI to show the save, mark and download state, and then wires the click listeners.
 * Each listener posts an analytics event named for the source screen, passes an action key to the
 * callback and closes the sheet. EventBus registration runs from onCreate to onDestroy, so
 * download events can update the download row while the sheet is open, and onStart and
 * onConfigurationChanged force the sheet to wrap its content and open fully expanded.
 */
package app.cyletec.mvp.ui.fragment

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.databinding.DialogMoreOperationBinding
import app.cyletec.donwload.BookDownloadByOkDownload
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.extensions.px
import app.cyletec.extensions.pxToInt
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.music.MusicManager
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.third_party.eventbus.EventDownload
import app.cyletec.utils.AppUtils
import app.cyletec.utils.TextViewUtils
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 阅读页和听书页的底部弹窗
 */
class BSDialogReadMusicMoreFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading binding before that throws, because the getter applies !! to a
     * null value.
     */
    private var _binding: DialogMoreOperationBinding? = null
    val binding get() = _binding!!
    /**
     * Falls back to "read" when the key is missing; every value other than "read" is handled as
     * the listening screen by onViewCreated and postEvent.
     */
    val mFrom: String? by lazy { arguments?.getString("arg_from", "read") }
    /**
     * Lazy, so it is resolved once on first access: the serialized book from the arguments if
     * present, otherwise the book cached in MusicManager.
     */
    val mBookDetail: BookDetail? by lazy {
        arguments?.getSerializable("arg_book_detail") as BookDetail?
            ?: MusicManager.mCacheBookDetail
    }
    /**
     * Defaults to 0 when the key is missing.
     */
    private val sectionPage: Int? by lazy { arguments?.getInt("arg_section_page", 0) }
    /**
     * Receives action keys such as "to_share", "to_book_detail", "to_download", "to_save",
     * "to_mark", "to_timber" and "to_rotate"; the receiver decides what each one does.
     */
    private var dismissCallback: ((String) -> Unit)? = null
    /**
     * Holds "light" or "dark", refreshed from AppUtils.isDarkMode() on each configuration change.
     */
    private var themeType = "light" //light dark
    /**
     * Stays -1 until onViewCreated records the orientation; onConfigurationChanged compares
     * against it.
     */
    private var currentScreenOrientation = -1

    companion object{
        /**
         * The callback goes into a field, not the Bundle, so a fragment the system rebuilds from
         * its arguments alone has no callback, and every dismissCallback?.invoke then does
         * nothing.
         */
        fun newInstance(from: String, bookDetail: BookDetail, sectionPage: Int,function:((String)->Unit)?): BSDialogReadMusicMoreFragment {
            val fragment = BSDialogReadMusicMoreFragment()
            val args = Bundle()
            args.putString("arg_from", from)
            args.putSerializable("arg_book_detail", bookDetail)
            args.putInt("arg_section_page", sectionPage)
            fragment.arguments = args
            fragment.setDismissCallback(function)
            return fragment
        }
    }

    fun setDismissCallback(dismissCallback: ((String) -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    /**
     * Called from onViewCreated and onConfigurationChanged and uses requireActivity, so the
     * fragment must be attached. The save and mark icons always follow the book flags. The
     * download row changes only when the book has an id: pending or running shows the cancel icon
     * with a spinning progress image, completed shows the done icon with blue "downloaded" text,
     * and anything else shows the plain download icon and label.
     */
    fun changeUI() {
        // A missing id gives a null status, which matches neither flag below.
        val status: BookDownloadStatus? = if (mBookDetail?._id != null) BookDownloadLocal.getStatus(mBookDetail?._id!!) else null
        val isRunningOrPending = status == BookDownloadStatus.PENDING || status == BookDownloadStatus.RUNNING
        val isComplete = status == BookDownloadStatus.COMPLETED

        if (mBookDetail?.saved == true) {
            binding.ivSave.setImageResource(R.drawable.ic_saved)
        } else {
            binding.ivSave.setImageResource(R.drawable.ic_star_sl)
        }
        if (mBookDetail?.mark == true) {
            binding.ivMark.setImageResource(R.drawable.ic_mark_ok_ic)
        } else {
            binding.ivMark.setImageResource(R.drawable.ic_mark)
        }
        // Reset on every call so the spinner has its image whenever it is made visible.
        binding.ivRotateAnim.setImageResource(R.drawable.ic_progress)
        if (mBookDetail?._id != null) {
            if (isRunningOrPending) {
                binding.ivDownload.setImageResource(R.drawable.ic_operation_dl_cancel)
                binding.ivRotateAnim.visibility = View.VISIBLE
                // Loaded fresh on each call, so a repeated changeUI replaces any rotation already
                // running on the view.
                val outAnimation =
                    AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_anim)
                outAnimation.interpolator = LinearInterpolator()
                binding.ivRotateAnim.startAnimation(outAnimation)
            } else {
                if (isComplete) {
                    binding.ivDownload.setImageResource(R.drawable.ic_operation_dl_ok)
                    binding.tvDownload.text = getString(R.string.downloaded)
                    binding.tvDownload.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_0F7BFF
                        )
                    )
                } else {
                    binding.ivDownload.setImageResource(R.drawable.ic_operation_dl)
                    binding.tvDownload.text = getString(R.string.download)
                    binding.tvDownload.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_303030
                        )
                    )
                }
                // Stopped before hiding so a spin started by an earlier call does not keep running
                // on the hidden view.
                binding.ivRotateAnim.clearAnimation()
                binding.ivRotateAnim.visibility = View.GONE
            }
        }
    }

    fun initListener() {
        binding.conShare.setOnClickListener {
            postEvent("share")
            dismissCallback?.invoke("to_share")
            dismissAllowingStateLoss()
        }
        binding.conChapters.setOnClickListener {
            postEvent("book")
            dismissCallback?.invoke("to_book_detail")
            dismissAllowingStateLoss()
        }

        // A user who is not signed in is sent to the welcome page, and the early return keeps the
        // sheet open. Otherwise the current status picks one branch: completed deletes the local
        // copy, pending or running cancels it, and anything else starts a download or hands off to
        // the callback. The sheet then always closes.
        binding.conDownload.setOnClickListener {

            if (!UserManager.isSignedIn()) {
                WelcomePageHelper.toWelcomePage(requireActivity())
                return@setOnClickListener
            }
            // Read again at click time instead of reusing changeUI's value, because the status may
            // have changed since the sheet was drawn.
            val status: BookDownloadStatus? = if (mBookDetail?._id != null) BookDownloadLocal.getStatus(mBookDetail?._id!!) else null
            if (status == BookDownloadStatus.COMPLETED) {
                mBookDetail?._id?.let {
                    postEvent("delete")
                    BookDownloadByOkDownload.delete(
                        requireActivity(),
                        arrayListOf(it)
                    )
                }
            } else if (status == BookDownloadStatus.PENDING || status == BookDownloadStatus.RUNNING) {
                mBookDetail?._id?.let {
                    // Cancels both the OkDownload tasks and the local task record for this id.
                    BookDownloadByOkDownload.cancel(it)
                    BookDownloadLocal.cancelTask(it)
                }
            } else {
                if (UserManager.isValid()) {
                    mBookDetail?._id?.let {
                        postEvent("download")
                        // Skips starting a new download when OkDownload already reports this id as
                        // completed.
                        if (!BookDownloadByOkDownload.isCompleted(it)) {
                            BookDownloadByOkDownload.download(arrayListOf(it))
                        }
                    }
                } else {
                    // A signed-in user who fails isValid gets no download here; the "to_download"
                    // key leaves the next step to the receiver.
                    dismissCallback?.invoke("to_download")
                }
            }
            dismissAllowingStateLoss()

        }
        // The event name comes from the flag before any change, for example saved = true posts
        // "unsave". The sheet never changes the flag itself; the receiver of "to_save" does.
        binding.conSave.setOnClickListener {
            if (mBookDetail?.saved == true) {
                postEvent("unsave")
            } else {
                postEvent("save")
            }
            dismissCallback?.invoke("to_save")
            dismissAllowingStateLoss()
        }
        // Same pattern as save: mark = true posts "unfinished", otherwise "finished".
        binding.conMark.setOnClickListener {
            if (mBookDetail?.mark == true) {
                postEvent("unfinished")
            } else {
                postEvent("finished")
            }
            dismissCallback?.invoke("to_mark")
            dismissAllowingStateLoss()
        }
        binding.conVoice.setOnClickListener {
            postEvent("voice")
            dismissCallback?.invoke("to_timber")
            dismissAllowingStateLoss()
        }
        // Only reachable on the reading screen and on SDK levels other than O, where onViewCreated
        // makes this row visible.
        binding.conRotate.setOnClickListener {
            postEvent("rotate")
            dismissCallback?.invoke("to_rotate")
            dismissAllowingStateLoss()
        }

    }

    /**
     * On a phone reading screen, a real orientation change closes the sheet. The rest of the
     * method still runs after dismiss(), refreshing the theme value, the icons and the sheet
     * layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(mFrom == "read" && !CyletecApp.isTablet() && currentScreenOrientation != newConfig.orientation) dismiss()
        themeType = if (AppUtils.isDarkMode()) "dark" else "light"
        changeUI()
        dialog?.window?.apply {
            val bottomSheet = findViewById<ViewGroup>(R.id.design_bottom_sheet)
            // Wrap-content height plus the expanded state makes the sheet open at its full content
            // height instead of a partial peek.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            //重新计算高度
            view?.apply {
                // Posted so the view has been measured before its height is read; setting
                // peekHeight to that height makes the collapsed state show the whole sheet too.
                // The casts require the parent to use CoordinatorLayout params with a
                // BottomSheetBehavior, and !! throws if not.
                post {
                    //拿到 parent 的 LayoutParams 设置Behavior
                    val sheetBehavior = ((parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
                    sheetBehavior!!.peekHeight = height
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so events are received for the whole fragment
        // lifetime, not just while the view exists.
        EventBus.getDefault().register(this)
        setStyle(STYLE_NORMAL, R.style.FullBottomSheetDialogTheme)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ColorDrawable(0) is fully transparent, so the window draws no background of its own
        // behind the layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)
        _binding = DialogMoreOperationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Only the completed state is applied. For example, if bookIds is ["a", "b"] and this book's
     * id is "b" with a COMPLETED local status, the row switches to done and the spinner stops. Any
     * other status leaves the row as changeUI last set it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDownload(event: EventDownload) {
        var downloading = false
        if (mBookDetail != null) {
            downloading = event.bookIds.contains(mBookDetail?._id)
            if (downloading && BookDownloadLocal.getStatus(mBookDetail?._id!!) == BookDownloadStatus.COMPLETED) {
                binding.ivDownload.setImageResource(R.drawable.ic_operation_dl_ok)
                binding.ivRotateAnim.clearAnimation()
                binding.ivRotateAnim.visibility = View.GONE
                binding.tvDownload.text = getString(R.string.downloaded)
                binding.tvDownload.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_0F7BFF
                    )
                )
            }
        }
    }
    /**
     * Applies the same full-height, expanded layout each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val bottomSheet = findViewById<ViewGroup>(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            //重新计算高度
            view?.apply {
                post {
                    //拿到 parent 的 LayoutParams 设置Behavior
                    val sheetBehavior = ((parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
                    sheetBehavior!!.peekHeight = height
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved so onConfigurationChanged can tell a real orientation change from other
        // configuration changes.
        currentScreenOrientation = resources.configuration.orientation
        if(mFrom == "read") {
            // On the reading screen the rotate row is hidden only on SDK level O, and voice is
            // always hidden; the listening screen shows voice and never rotate.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                binding.conRotate.visibility = View.VISIBLE
            } else {
                binding.conRotate.visibility = View.GONE
            }
            binding.conVoice.visibility = View.GONE
        }else{
            binding.conRotate.visibility = View.GONE
            binding.conVoice.visibility = View.VISIBLE
        }
        changeUI()
        if (mBookDetail?.saved != true) {
            binding.tvSaveToLibrary.text = getString(R.string.save_book)
        } else {
            binding.tvSaveToLibrary.text = getString(R.string.saved_book)
        }
        if (mBookDetail?.mark == true) {
            binding.tvMark.text = getString(R.string.mark_as_unfinished)
        } else {
            binding.tvMark.text = getString(R.string.mark_as_finished)
        }

        // A cover path that is empty or ends with the text "null" counts as missing. In that case
        // the square cover is loaded as a bitmap into the minor card instead.
        if (!TextUtils.isEmpty(mBookDetail?.coverPath) && mBookDetail?.coverPath?.endsWith("null") == false) {
            binding.ivBookImg.visibility = View.VISIBLE
            binding.cardImgMinor.visibility = View.GONE
            GlideTodev.with(binding.ivBookImg.context)
                .load(mBookDetail?.coverPath)
                .into(binding.ivBookImg)
        } else {
            binding.ivBookImg.visibility = View.GONE
            binding.cardImgMinor.visibility = View.VISIBLE
            GlideTodev.with(binding.ivBookImg.context).asBitmap()
                .load(mBookDetail?.squareCoverPath)
                .placeholder(R.drawable.bg_loading_img)
                .error(R.drawable.bg_loading_img)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.ivBookImgMinor.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {

                        // Palette works asynchronously; the dominant swatch colour tints the
                        // background view and the back title. With no swatch, both keep their
                        // current colours.
                        Palette.from(resource).generate { palette -> // 计算色调
                            @ColorInt val vibrantColor = palette?.dominantSwatch?.rgb
                            if (vibrantColor != null) {
                                binding.viewBg1.setBackgroundColor(vibrantColor)
                                binding.tvTitleBac.setTextColor(vibrantColor)
                            }
                        }

                        binding.ivBookImgMinor.setImageBitmap(resource)
                    }

                })
        }


        // Kotlin's toString on a null title, or a null book, yields the text "null", which is what
        // these views show.
        binding.tvTitleBac.setText((mBookDetail?.title).toString())
        binding.tvTitleFore.setText((mBookDetail?.title).toString())
        // Both title views get the same line limit computed from the same text, so they always
        // wrap alike.
        val maxLines = TextViewUtils.getMaxLines(
            (mBookDetail?.title).toString(),
            19.5f.pxToInt,
            4f.px
        )
        binding.tvTitleBac.maxLines = maxLines
        binding.tvTitleFore.maxLines = maxLines

        binding.tvBookTitle.text = (mBookDetail?.title).toString()
        binding.tvBookAuthor.text = (mBookDetail?.author).toString()
        // Wired last, after all views are filled, so no click can act on a half-initialised sheet.
        initListener()
    }

    /**
     * The analytics event name depends on the source: "read" posts read_more_function_click and
     * every other value posts listen_more_function_click, with the label under "action". For
     * example, opening from "listen" and tapping share posts listen_more_function_click with
     * action=share.
     */
    fun postEvent(event: String) {
        if(mFrom == "read"){
            UmEventManager.postUmEvent(
                requireActivity(),
                "read_more_function_click",
                mapOf<String, String>("action" to event)
            )
        }else{
            UmEventManager.postUmEvent(
                requireActivity(),
                "listen_more_function_click",
                mapOf<String, String>("action" to event)
            )
        }
    }
}
