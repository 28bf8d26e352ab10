/*
 * Shows a bottom-sheet dialog where the user picks a background color for one of two plain quote
 * themes, previews it and saves it. The `from` string chooses the theme, and the chosen color is
 * kept until the confirm button is pressed. onStart and onConfigurationChanged keep the sheet
 * fully expanded. onViewCreated binds the views, preselects the stored color, paints the preview
 * and, after layout, sizes the sheet to its content. Color clicks change only the preview and
 * currentSelectedBgColorPosition. Confirm writes the color into the matching theme through
 * QuoteManager, runs dismissCallback and closes the dialog.
 */
package app.cyletec.mvp.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.QuoteThemeItem
import app.cyletec.mvp.ui.adapter.quote.QuoteNormalThemeBgColorAdapter
import app.cyletec.widget.BkBottomSheetDialogFragment

import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import cn.fenvorio.ui.utils.DisplayHelper

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BKDialogQuoteNormalThemesFragment : BkBottomSheetDialogFragment() {

    companion object {
        /**
         * from goes into the arguments bundle, which the fragment manager restores with the
         * fragment; the callback is set on a field, so a fragment the system recreates has none.
         * With from set to "quote_theme1" the dialog edits theme 1; any other value, including the
         * empty default, edits theme 2.
         */
        fun newInstance(from: String, dismissCallback: (() -> Unit)?): BKDialogQuoteNormalThemesFragment {
            val fragment = BKDialogQuoteNormalThemesFragment()
            fragment.arguments = Bundle().apply { putString("from", from) }
            fragment.dismissCallback = dismissCallback
            return fragment
        }
    }

    /**
     * Only the confirm handler uses this field, so the theme is first read there. That handler
     * changes its backgroundColor and hands the same object back to QuoteManager.
     */
    val quoteNormalTheme1: QuoteThemeItem by lazy {
        QuoteManager.normalQuoteTheme1
    }

    val quoteNormalTheme2: QuoteThemeItem by lazy {
        QuoteManager.normalQuoteTheme2
    }

    /**
     * Repeats the onStart sheet setup after a configuration change: wrap-content height, expanded
     * state and the re-expanding callback.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialog?.window?.run {
            val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            BottomSheetBehavior.from(bottomSheet).apply {
                this.state = BottomSheetBehavior.STATE_EXPANDED
                // onSlide stores the latest offset. A collapse is turned straight back into
                // expanded, and a drag that starts while the stored offset is above 0 (for example
                // 1.0 when fully open) is also forced to expanded. The initial 0f means a drag
                // before any slide is not forced.
                sheetCallback?.let { removeBottomSheetCallback(it) }
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    var slideOffset = 0f
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                this@apply.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                            BottomSheetBehavior.STATE_DRAGGING -> {
                                if (slideOffset > 0) {
                                    this@apply.state = BottomSheetBehavior.STATE_EXPANDED
                                }
                            }
                            else -> {}
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        this.slideOffset = slideOffset
                    }
                }.also { sheetCallback = it })
            }
        }

    }

    /**
     * Index into getNormalTheme1ColorString. It starts at 0 and changes only through a found
     * preselection or a click, and confirm reads it to choose the saved color.
     */
    private var currentSelectedBgColorPosition = 0

    val quoteNormalThemeBgColorAdapter: QuoteNormalThemeBgColorAdapter by lazy {
        QuoteNormalThemeBgColorAdapter()
    }

    val from: String get() = arguments?.getString("from") ?: ""

    private var quoteThemeBg: View? = null

    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    private var conNormalThemeContainer: ConstraintLayout? = null

    private var tvQuote: TextView? = null
    private var tvTitle: TextView? = null

    var dismissCallback: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.Base_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.run {
            val dialog = this as BottomSheetDialog
            // With this false, dismiss closes the dialog at once instead of first animating the
            // sheet down.
            dialog.dismissWithAnimation = false
        }
        return inflater.inflate(R.layout.bk_dialog_fragment_quote_normal_theme, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            BottomSheetBehavior.from(bottomSheet).apply {
                this.state = BottomSheetBehavior.STATE_EXPANDED
                // onSlide stores the latest offset. A collapse is undone, and a drag started from
                // a positive offset snaps back to expanded, so the sheet cannot be pulled down.
                sheetCallback?.let { removeBottomSheetCallback(it) }
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    var slideOffset = 0f
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                this@apply.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                            BottomSheetBehavior.STATE_DRAGGING -> {
                                if (slideOffset > 0) {
                                    this@apply.state = BottomSheetBehavior.STATE_EXPANDED
                                }
                            }
                            else -> {}
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        this.slideOffset = slideOffset
                    }
                }.also { sheetCallback = it })
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are kept in nullable fields so updateUi can use safe calls on them.
        quoteThemeBg = view.findViewById(R.id.quote_normal_theme_bg)
        conNormalThemeContainer = view.findViewById(R.id.con_normal_theme_container)
        tvQuote = view.findViewById(R.id.tv_quote)
        tvTitle = view.findViewById(R.id.tv_title)


        val recyclerView = view.findViewById<RecyclerView>(R.id.rcv_quote_colors)
        val confirmView: TextView = view.findViewById(R.id.btn_confirm)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(
            SpacesItemDecoration(
                0, DisplayHelper.dpToPx(
                    context, 16
                ), 0, 0, DisplayHelper.dpToPx(context, 20), DisplayHelper.dpToPx(context, 4)
            )
        )
        recyclerView.adapter = quoteNormalThemeBgColorAdapter
        // Swatches come from getNormalTheme1Color, but positions are mapped through
        // getNormalTheme1ColorString for both themes. The two lists must keep the same order and
        // length, or a click saves a different color from the one shown.
        quoteNormalThemeBgColorAdapter.setList(QuoteManager.normalTheme1Color)
        // indexOf gives -1 when the stored color is not in the list, for example an empty one.
        // Then currentSelectedBgColorPosition stays 0. If the stored color sits at index 3, both
        // selectPos and the field become 3.
        var selectPos = if (from == "quote_theme1") {
            QuoteManager.normalTheme1ColorString.indexOf(QuoteManager.normalQuoteTheme1.backgroundColor)
        } else {
            QuoteManager.normalTheme1ColorString.indexOf(QuoteManager.normalQuoteTheme2.backgroundColor)
        }
        if (selectPos >= 0) currentSelectedBgColorPosition = selectPos
        quoteNormalThemeBgColorAdapter.updateAdapterUI(from, selectPos)
        // Paints the preview from the stored theme before any click.
        updateUi()
        // Size the bottom sheet to the measured content height
        conNormalThemeContainer?.post {
            dialog?.window?.run {
                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // Setting peekHeight to the same measured height makes the collapsed position show
                // the whole content too.
                bottomSheet.layoutParams.height = conNormalThemeContainer?.height!!
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.peekHeight = conNormalThemeContainer?.height!!
            }

        }

        // Nothing is saved here. Closing the dialog without confirm drops the choice.
        quoteNormalThemeBgColorAdapter.setOnItemClickListener { _, _, position ->
            quoteThemeBg?.setBackgroundColor(Color.parseColor(QuoteManager.normalTheme1ColorString[position]))
            currentSelectedBgColorPosition = position
            quoteNormalThemeBgColorAdapter.updateAdapterUI(from, position)
        }

        confirmView.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "quoteplain_confirm_click")
            if (from == "quote_theme1") {
                // The theme is saved and marked as the current sub-theme before dismissCallback
                // runs, so the caller reads the new color.
                quoteNormalTheme1.backgroundColor = QuoteManager.normalTheme1ColorString[currentSelectedBgColorPosition]
                QuoteManager.normalQuoteTheme1 = quoteNormalTheme1
                QuoteManager.currentSelectedSubQuoteTheme = quoteNormalTheme1
            } else {
                quoteNormalTheme2.backgroundColor = QuoteManager.normalTheme1ColorString[currentSelectedBgColorPosition]
                QuoteManager.normalQuoteTheme2 = quoteNormalTheme2
                QuoteManager.currentSelectedSubQuoteTheme = quoteNormalTheme2
            }
            dismissCallback?.invoke()
            // dismissAllowingStateLoss closes the dialog even if the host state has already been
            // saved.
            dismissAllowingStateLoss()
        }

    }

    /**
     * Reads the theme again from QuoteManager rather than the lazy fields. An empty
     * backgroundColor falls back to a fixed default color. Theme 1 is centered with one font;
     * theme 2 is left-aligned, fake-bold, with another.
     */
    fun updateUi() {
        try {
            if (from == "quote_theme1") {
                val quoteNormalTheme1 = QuoteManager.normalQuoteTheme1
                if (TextUtils.isEmpty(quoteNormalTheme1.backgroundColor)) {
                    quoteThemeBg?.setBackgroundColor(Color.parseColor("#FFD5EBF3"))
                } else {
                    // If the stored string is not a valid color, Color.parseColor throws. The
                    // outer catch then skips the gravity and font steps, leaving the preview
                    // unchanged.
                    quoteThemeBg?.setBackgroundColor(Color.parseColor(quoteNormalTheme1.backgroundColor))

                }
                tvQuote?.gravity = Gravity.CENTER_HORIZONTAL
                tvTitle?.gravity = Gravity.CENTER_HORIZONTAL
                // A failed font load is caught here, so the gravity already set is kept.
                try {
                    val typeface: Typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/frank_ruhl_libre_bold.ttf")
                    tvQuote?.typeface = typeface

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val quoteNormalTheme2 = QuoteManager.normalQuoteTheme2
                if (TextUtils.isEmpty(quoteNormalTheme2.backgroundColor)) {
                    quoteThemeBg?.setBackgroundColor(Color.parseColor("#FFD1F2D2"))
                } else {
                    quoteThemeBg?.setBackgroundColor(Color.parseColor(quoteNormalTheme2.backgroundColor))

                }
                tvQuote?.gravity = Gravity.LEFT
                tvTitle?.gravity = Gravity.LEFT
                try {
                    // Same inner catch as theme 1: a missing font asset leaves the left alignment
                    // in place.
                    val typeface: Typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/roboto.ttf")
                    tvQuote?.paint?.isFakeBoldText= true
                    tvQuote?.typeface = typeface

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
