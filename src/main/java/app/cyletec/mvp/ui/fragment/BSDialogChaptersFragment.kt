/*
 * Shows a book's chapter list in a bottom sheet and reports the chosen chapter to a listener.
 * newInstance packs the position, the book and a source tag into arguments, and onViewCreated
 * reads them back to build the adapter and its tap handler. onStart makes the sheet wrap its
 * content, expands it, and sets its peek height once layout has run. A tap logs an event chosen by
 * the source tag, marks the row, closes the sheet and then calls the listener.
 */
package app.cyletec.mvp.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.cyletec.R
import app.cyletec.databinding.DialogChaptersBinding
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.BookChapter
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.ui.adapter.ChapterAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BSDialogChaptersFragment : BottomSheetDialogFragment() {

    private val binding: DialogChaptersBinding by viewBinding(DialogChaptersBinding::bind)

    /**
     * Falls back to "read" when the key is absent; if there are no arguments at all, this is null
     * and taps take the listen branch.
     */
    private val mFrom: String? by lazy { arguments?.getString(ARG_FROM, "read") }

    /**
     * Set in onViewCreated; reading bookDetail before then throws because it is lateinit.
     */
    lateinit var bookDetail: BookDetail
    var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2131951626)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)

        return inflater.inflate(R.layout.dialog_chapters, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The sheet wraps the chapter list and opens fully expanded instead of stopping at
                // its peek height.
                val bottomSheet = window.findViewById<ViewGroup>(R.id.design_bottom_sheet)
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED //全屏
                val view = view
                if (view != null) {
                    // Posted so it runs after layout, when view.height has been measured; read any
                    // earlier, it would be 0. The view's parent is the sheet container, whose
                    // CoordinatorLayout params hold the BottomSheetBehavior.
                    view.post {
                        val parent = view.parent as View
                        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                        val behavior = params.behavior
                        val bottomSheetBehavior = behavior as BottomSheetBehavior<*>?
                        // Peek height follows the content height
                        bottomSheetBehavior!!.peekHeight = view.height
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs arguments from newInstance: requireArguments throws without them, and the cast
        // fails unless ARG_BOOK holds a BookDetail.
        bookDetail = requireArguments().getSerializable(ARG_BOOK) as BookDetail
        position = requireArguments().getInt(ARG_POSITION)

        val chapterAdapter = ChapterAdapter(bookDetail, position)
        // Only taps on this child view reach the listener below; tapping elsewhere in a row does
        // nothing here.
        chapterAdapter.addChildClickViewIds(R.id.iv_check)
        // This position is the tapped adapter index and hides the field. Tapping row 3 marks row 3
        // and reports (3, getItem(3)).
        chapterAdapter.setOnItemChildClickListener { _, _, position ->
            if (mFrom == "read") {
                UmEventManager.postUmEvent(requireActivity(), "read_section_section_click")
            } else {
                UmEventManager.postUmEvent(requireActivity(), "listen_section_section_click")
            }

            chapterAdapter.refreshStatus(position)

            // The callback comes after dismiss, but it still reads from the adapter captured by
            // this lambda.
            dismiss()
            callback?.onChapterSelected(position, chapterAdapter.getItem(position))
        }

        binding.rvChapters.layoutManager = LinearLayoutManager(context)
        binding.rvChapters.adapter = chapterAdapter
    }

    /**
     * Null until setOnChapterSelectedListener is called; without it, a tap still closes the sheet
     * but reports nothing.
     */
    private var callback: OnChapterSelectedListener? = null

    interface OnChapterSelectedListener {
        fun onChapterSelected( position: Int,bookChapter: BookChapter)
    }

    fun setOnChapterSelectedListener(callback: OnChapterSelectedListener) {
        this.callback = callback
    }

    companion object {
        private const val ARG_BOOK = "arg_book"
        private const val ARG_POSITION = "arg_position"
        private const val ARG_FROM = "arg_from"

        /**
         * For example, newInstance(2, book, "listen") opens with position 2 passed to the adapter,
         * and taps log the listen event.
         */
        fun newInstance(
            position: Int,
            bookDetail: BookDetail,
            from: String
        ): BSDialogChaptersFragment {
            val instance = BSDialogChaptersFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            args.putSerializable(ARG_BOOK, bookDetail)
            args.putString(ARG_FROM, from)
            instance.arguments = args
            return instance
        }

    }
}
