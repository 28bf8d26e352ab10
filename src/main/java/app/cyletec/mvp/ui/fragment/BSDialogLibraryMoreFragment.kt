/*
 * Shows a bottom-sheet menu of share, download, save and mark actions for one book, built from one
 * of four book data classes chosen by an integer type. A newInstance overload puts the book and
 * the type into the arguments and stores a callback. onViewCreated reads them back, sets labels
 * and icons through changeUI, then wires the clicks in initListener. Share, save and mark only
 * report a code string to the callback and dismiss, while download acts on the download managers
 * directly in some states. The fragment stays registered on the default EventBus from onCreate to
 * onDestroy, so download events keep the download row up to date while the sheet is open.
 */
package app.cyletec.mvp.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.cyletec.R
import app.cyletec.databinding.DialogMoreOperationLibraryBinding
import app.cyletec.donwload.BookDownloadByOkDownload
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.BookRecordsBean
import app.cyletec.mvp.model.entiry.CyletecFinishedData
import app.cyletec.mvp.model.entiry.CyletecSaveData
import app.cyletec.third_party.eventbus.EventDownload
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BSDialogLibraryMoreFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * All four overloads store their object under the same key, so the type passed in must
         * match the class: 0 for BookRecordsBean, 1 for CyletecSaveData, 2 for BookDetail and 3 for
         * CyletecFinishedData. onViewCreated and the click handlers cast the object according to
         * this type.
         */
        fun newInstance(
            bookDetail: BookDetail,
            type: Int,
            function: ((code: String) -> Unit)?
        ): BSDialogLibraryMoreFragment {
            val bundle = Bundle()
            bundle.putSerializable("arg_book_detail", bookDetail)
            bundle.putInt("arg_type", type)
            val fra = BSDialogLibraryMoreFragment()
            fra.arguments = bundle
            // The callback is held in a field, not in the Bundle, so it is not part of the
            // arguments that the fragment manager restores with the fragment.
            fra.setDismissCallback(function)
            return fra
        }

        fun newInstance(
            bookRecordsBean: BookRecordsBean,
            type: Int,
            function: ((code: String) -> Unit)?
        ): BSDialogLibraryMoreFragment {
            val bundle = Bundle()
            bundle.putSerializable("arg_book_detail", bookRecordsBean)
            bundle.putInt("arg_type", type)
            val fra = BSDialogLibraryMoreFragment()
            fra.arguments = bundle
            fra.setDismissCallback(function)
            return fra
        }

        fun newInstance(
            cyletecFinishedData: CyletecFinishedData,
            type: Int,
            function: ((code: String) -> Unit)?
        ): BSDialogLibraryMoreFragment {
            val bundle = Bundle()
            bundle.putSerializable("arg_book_detail", cyletecFinishedData)
            bundle.putInt("arg_type", type)
            val fra = BSDialogLibraryMoreFragment()
            fra.arguments = bundle
            fra.setDismissCallback(function)
            return fra
        }

        fun newInstance(
            cyletecSaveData: CyletecSaveData,
            type: Int,
            function: ((code: String) -> Unit)?
        ): BSDialogLibraryMoreFragment {
            val bundle = Bundle()
            bundle.putSerializable("arg_book_detail", cyletecSaveData)
            bundle.putInt("arg_type", type)
            val fra = BSDialogLibraryMoreFragment()
            fra.arguments = bundle
            fra.setDismissCallback(function)
            return fra
        }
    }

    private var _binding: DialogMoreOperationLibraryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is only non-null
     * between them.
     */
    val binding: DialogMoreOperationLibraryBinding get() = _binding!!
    /**
     * Null when no arguments were set and 0 when the key is missing; because it is lazy, the value
     * is read once on first use.
     */
    val type: Int? by lazy {
        arguments?.getInt("arg_type", 0)
    }
    /**
     * Filled in onViewCreated from the arguments; the download click handler and onEventDownload
     * both cast it by type, so they rely on that step having run.
     */
    private var dataBean: Any? = null
    /**
     * Receives one of to_share, to_download, to_save or to_mark, and the host decides what each
     * one means.
     */
    private var dismissCallback: ((code: String) -> Unit)? = null

    fun setDismissCallback(dismissCallback: ((code: String) -> Unit)?) {
        this.dismissCallback = dismissCallback
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onEventDownload receives download
        // events for the fragment's whole life.
        EventBus.getDefault().register(this)
        // Runs in onCreate, before the dialog is built, so the transparent sheet theme applies to
        // it.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Clears the window background so only the themed sheet shows; dismissWithAnimation makes
        // the sheet slide down when dismissed.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)
        _binding = DialogMoreOperationLibraryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UmEventManager.postUmEvent(
            requireContext(),
            "library_booksmore_popup",
            mapOf("event" to "show")
        )
        // Deserialized as Any; the when below decides which class to cast it to.
        dataBean = arguments?.getSerializable("arg_book_detail")
        // Each branch sets the save and mark labels from the item's flags, then changeUI sets the
        // matching icons. For example, a BookRecordsBean with saved false and finished true gets
        // the save-to-library label with the plain save icon, and the un-mark label with the
        // marked icon. A null or unknown type matches no branch and leaves the layout defaults.
        when (type) {
            0 -> {
                val item = dataBean as BookRecordsBean
                if (item.saved) {
                    binding.tvSaveToLibrary.text =
                        requireContext().getString(R.string.library_more_remove_from_library_btn)
                } else {
                    binding.tvSaveToLibrary.text =
                        requireContext().getString(R.string.library_more_save_to_library_btn)
                }
                if (item.finished) {
                    binding.tvMark.text =
                        requireContext().getString(R.string.library_more_un_mark_as_finished_btn)
                } else {
                    binding.tvMark.text = requireContext().getString(R.string.book_detail_mark_button)
                }
                changeUI(item._id, item.saved, item.finished)
            }

            1 ->  {
                // Items of this class are treated as saved, so the label is always remove and
                // saved is passed as true.
                val item = dataBean as CyletecSaveData
                binding.tvSaveToLibrary.text =
                    requireContext().getString(R.string.library_more_remove_from_library_btn)
                if (item.finished) {
                    binding.tvMark.text =
                        requireContext().getString(R.string.library_more_un_mark_as_finished_btn)
                } else {
                    binding.tvMark.text = requireContext().getString(R.string.book_detail_mark_button)
                }
                changeUI(item._id, true, item.finished)
            }

            2 -> {
                val item = dataBean as BookDetail
                if (item.saved) {
                    binding.tvSaveToLibrary.text =
                        requireContext().getString(R.string.library_more_remove_from_library_btn)
                } else {
                    binding.tvSaveToLibrary.text =
                        requireContext().getString(R.string.library_more_save_to_library_btn)
                }
                // BookDetail uses its mark flag where the other classes use finished.
                if (item.mark) {
                    binding.tvMark.text =
                        requireContext().getString(R.string.library_more_un_mark_as_finished_btn)
                } else {
                    binding.tvMark.text = requireContext().getString(R.string.book_detail_mark_button)
                }
                changeUI(item._id, item.saved, item.mark)
            }


            3 -> {
                // Items of this class are treated as finished, so the label is always un-mark and
                // marked is passed as true.
                val item = dataBean as CyletecFinishedData
                if (item.saved) {
                    binding.tvSaveToLibrary.text =
                        requireContext().getString(R.string.library_more_remove_from_library_btn)
                } else {
                    binding.tvSaveToLibrary.text =
                        requireContext().getString(R.string.library_more_save_to_library_btn)
                }
                binding.tvMark.text =
                    requireContext().getString(R.string.library_more_un_mark_as_finished_btn)
                changeUI(item._id, item.saved, true)
            }
        }
        initListener()
    }

    /**
     * Each button reports a code to the callback and then dismisses, except download in some
     * states. dismissAllowingStateLoss is used so that dismissing after the state is saved does
     * not throw.
     */
    fun initListener() {
        binding.conShare.setOnClickListener {
            UmEventManager.postUmEvent(
                requireContext(),
                "library_booksmore_popup",
                mapOf("event" to "share")
            )
            dismissCallback?.invoke("to_share")
            dismissAllowingStateLoss()
        }
        binding.conDownload.setOnClickListener {
            // Signed-out users are sent to the welcome page, and the sheet stays open.
            if (!UserManager.isSignedIn()) {
                WelcomePageHelper.toWelcomePage(requireActivity())
                return@setOnClickListener
            }
            // Uses the same type-to-class mapping as onViewCreated; a type of 0, null or any other
            // value falls through to BookRecordsBean.
            val bookId: String = when (type) {
                2 -> (dataBean as BookDetail)._id
                3 -> (dataBean as CyletecFinishedData)._id
                1 -> (dataBean as CyletecSaveData)._id
                else -> (dataBean as BookRecordsBean)._id
            }

            // The stored status chooses among three outcomes: completed hands off to the host,
            // pending or running cancels, and anything else starts a download.
            val bookDownloadStatus = BookDownloadLocal.getStatus(bookId)

            if (bookDownloadStatus == BookDownloadStatus.COMPLETED) {
                UmEventManager.postUmEvent(
                    requireContext(),
                    "library_booksmore_popup",
                    mapOf("event" to "remove")
                )
                // The host gets to_download for a completed book. The same code is sent below when
                // the user is not valid, so the code alone does not tell the two cases apart.
                dismissCallback?.invoke("to_download")
            } else if (bookDownloadStatus == BookDownloadStatus.PENDING || bookDownloadStatus == BookDownloadStatus.RUNNING) {
                // Stops this book's OkDownload tasks alone, before its local task is cancelled.
                BookDownloadByOkDownload.cancel(bookId)
                BookDownloadLocal.cancelTask(bookId)
            } else {
                UmEventManager.postUmEvent(
                    requireContext(),
                    "library_booksmore_popup",
                    mapOf("event" to "download")
                )
                // isCompleted is checked so that a book the downloader already has is not queued
                // again. When the user is not valid, the host is handed to_download instead of the
                // download starting here.
                if (UserManager.isValid()) {
                    if (!BookDownloadByOkDownload.isCompleted(bookId)) {
                        BookDownloadByOkDownload.download(arrayListOf(bookId))
                    }
                } else {
                    dismissCallback?.invoke("to_download")
                }
            }
            // Runs for all three outcomes, so the sheet always closes once a signed-in user taps
            // download.
            dismissAllowingStateLoss()
        }
        binding.conSave.setOnClickListener {
            UmEventManager.postUmEvent(
                requireContext(),
                "library_booksmore_popup",
                mapOf("event" to "save")
            )
            // Save and mark only report their codes; changing the saved or finished state is left
            // to the host.
            dismissCallback?.invoke("to_save")
            dismissAllowingStateLoss()
        }
        binding.conMark.setOnClickListener {
            UmEventManager.postUmEvent(
                requireContext(),
                "library_booksmore_popup",
                mapOf("event" to "mark")
            )
            dismissCallback?.invoke("to_mark")
            dismissAllowingStateLoss()
        }
    }

    /**
     * Sets the save and mark icons from the flags, and the download row from the book's stored
     * download status. With a null bookId, only the save and mark icons change and the download
     * row keeps its layout defaults.
     */
    fun changeUI(bookId: String?, saved: Boolean, marked: Boolean) {
        val bookDownloadStatus = bookId?.let { BookDownloadLocal.getStatus(it) }
        val runAnim = bookDownloadStatus == BookDownloadStatus.PENDING
                || bookDownloadStatus == BookDownloadStatus.RUNNING
        val isCompleted = bookDownloadStatus == BookDownloadStatus.COMPLETED

        if (saved) {
            binding.ivSave.setImageResource(R.mipmap.ic_see_more_saved)
        } else {
            binding.ivSave.setImageResource(R.mipmap.ic_see_more_save)
        }
        if (marked) {
            binding.ivMark.setImageResource(R.mipmap.ic_see_more_marked)
        } else {
            binding.ivMark.setImageResource(R.mipmap.ic_see_more_mark)
        }
        // The spinner image is set before the null check, so it is in place whichever branch runs.
        binding.ivRotateAnim.setImageResource(R.mipmap.ic_download_rotate)

        if (bookId == null) return
        // Pending or running shows the downloading icon, with the spinner turning through the
        // rotate_3_times animation.
        if (runAnim) {
            binding.ivDownload.setImageResource(R.mipmap.ic_see_more_downloading)
            binding.ivRotateAnim.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_3_times)
            animation.interpolator = LinearInterpolator()
            binding.ivRotateAnim.startAnimation(animation)
            // Announces a refresh for this book on the default bus. Since this fragment is
            // subscribed, its own onEventDownload also receives it, and changeDownloadIcon changes
            // nothing while the book is still pending or running.
            EventBus.getDefault().post(EventDownload("refresh", arrayListOf(bookId)))
        } else {
            // Completed books show the remove-download text in the main text colour; any other
            // status shows the download prompt in the tab highlight colour.
            if (isCompleted) {
                binding.ivDownload.setImageResource(R.mipmap.ic_see_more_downloaded)
                binding.tvDownload.text = getString(R.string.library_more_remove_download_btn)
                binding.tvDownload.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.main_text_color
                    )
                )
            } else {
                binding.ivDownload.setImageResource(R.mipmap.ic_see_more_download)
                binding.tvDownload.text = getString(R.string.download_count_title)
                binding.tvDownload.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.header_tab_select_color
                    )
                )
            }
            // Stopping and hiding the spinner here clears it whenever the status is not in
            // progress.
            binding.ivRotateAnim.clearAnimation()
            binding.ivRotateAnim.visibility = View.GONE
        }
    }

    /**
     * Only ever switches the row to the downloaded state and never back to download or
     * downloading. For example, an event with bookIds a and b, on a sheet for b whose status is
     * now completed, stops the spinner and shows the remove-download label.
     */
    fun changeDownloadIcon(bookId: String?, datas: List<String>) {
        // 只在本书下载完成时更新图标
        var id: String? = bookId
        // A book missing from the event's list, or a null bookId, skips all the work below.
        if (!datas.contains(bookId)) id = null

        if (id != null) {
            val bookDownloadStatus = BookDownloadLocal.getStatus(id)
            val isCompleted = bookDownloadStatus == BookDownloadStatus.COMPLETED
            if (isCompleted) {
                binding.ivDownload.setImageResource(R.mipmap.ic_see_more_downloaded)
                binding.ivRotateAnim.clearAnimation()
                binding.ivRotateAnim.visibility = View.GONE
                binding.tvDownload.text = getString(R.string.library_more_remove_download_btn)
                binding.tvDownload.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.main_text_color
                    )
                )
            }
        }
    }

    /**
     * Sizing is applied here, once the dialog window exists, and repeated in
     * onConfigurationChanged because a new configuration can change the content height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.also {
            // Looks up the sheet (the CoordinatorLayout child that carries the behavior) by id in
            // the dialog window.
            val bottomSheet: View = it.findViewById<ViewGroup>(R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // 展开dialog
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // Opens the sheet fully expanded rather than at the default peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED // 展开Behavior

            view?.apply {
                // Posted so that it runs after layout, when height holds the measured content
                // height. Setting peekHeight to that height means the collapsed state still shows
                // the whole menu.
                post {
                    // 获取到bottomSheet
                    val sheet = parent as View
                    // 用内容高度作为peekHeight
                    val mLayoutParams =
                        sheet.layoutParams as CoordinatorLayout.LayoutParams
                    // The view's parent is the sheet, whose CoordinatorLayout params carry the
                    // BottomSheetBehavior.
                    val behavior = mLayoutParams.behavior as BottomSheetBehavior<*>?
                    behavior!!.peekHeight = height
                }
            }
        }
    }

    /**
     * Repeats the steps of onStart so the sheet fits its content after rotation or any other
     * configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialog?.window?.also {
            val bottomSheet: View = it.findViewById<ViewGroup>(R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // 展开dialog
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED // 展开Behavior

            view?.apply {
                post {
                    // 获取到bottomSheet
                    val sheet = parent as View
                    // 用内容高度作为peekHeight
                    val mLayoutParams =
                        sheet.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = mLayoutParams.behavior as BottomSheetBehavior<*>?
                    behavior!!.peekHeight = height
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after it is destroyed; binding
        // throws from here on.
        _binding = null
    }

    /**
     * Delivered on the main thread, because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDownload(eventDownload: EventDownload) {
        // Resolves this sheet's book id by type in the same way as the download click, then lets
        // changeDownloadIcon check whether the event concerns that book.
        val bookId = when (type) {
            2 -> (dataBean as BookDetail)._id
            3 -> (dataBean as CyletecFinishedData)._id
            1 -> (dataBean as CyletecSaveData)._id
            else -> (dataBean as BookRecordsBean)._id
        }
        changeDownloadIcon(bookId, eventDownload.bookIds)
    }
}
