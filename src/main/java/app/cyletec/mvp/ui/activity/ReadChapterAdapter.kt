/*
 * Binds each chapter of the open book into one full-page reading item and applies the reader's
 * current colors, fonts, spacing and sizes to it. convert fills in the progress label, title and
 * trimmed text. It then picks the scroll position: a recorded highlight, a note jump or, on the
 * first bind only, the saved reading offset. It also wires tappable highlights to the highlight or
 * note menu, attaches the selection callback, sets the chapter navigation controls and finally
 * calls setReadConfig. Much of the state it reads and writes lives on ReadActivity, such as mFrom,
 * lockAnimation, cacheRedScroll and mCurPosition. Because setReadConfig runs on every bind,
 * refreshing the adapter is how font and skin changes reach pages already shown.
 */
package app.cyletec.mvp.ui.activity

import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.cyletec.R
import app.cyletec.databinding.ListReadContentBinding
import app.cyletec.extensions.px
import app.cyletec.manager.BookManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.ReadConfigManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.model.entiry.BookChapter
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkMineNestedScrollView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.nonreflection.getBinding

class ReadChapterAdapter(
    private val activity: ReadActivity, private val book: BookDetail
) : BaseQuickAdapter<BookChapter, BaseViewHolder>(R.layout.list_read_content, null) {

    /**
     * True until the first convert call of this adapter instance. Only that call tries to restore
     * the last reading offset, and later binds or notifyDataSetChanged refreshes never set it
     * back.
     */
    private var firstEnter = true

    /**
     * Ids are just positions, so an item's id changes whenever chapters are inserted or removed
     * ahead of it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position reports its own view type, so RecyclerView's pool only hands a recycled
     * holder back to the same position, and a chapter page never inherits another chapter's scroll
     * offset.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: BookChapter) {
        val binding = holder.getBinding(ListReadContentBinding::bind)
        val vStatusBar = holder.getView<View>(R.id.v_status_bar)
        val scrollView = holder.getView<BkMineNestedScrollView>(R.id.nsv_read)
        val readNumber = holder.getView<TextView>(R.id.tv_chapter_progress)
        val readTitle = holder.getView<TextView>(R.id.tv_chapter_title)
        val contentText: TextView = holder.getView(R.id.tv_content)
        val bottomSpace = holder.getView<Space>(R.id.bottom_space)
        val contentBottomTools = holder.getView<ConstraintLayout>(R.id.content_bottom_tools)
        (vStatusBar.layoutParams as LinearLayout.LayoutParams).apply {
            height = 44.px + ScreenUtils.baseTopBarHeight(context)
            vStatusBar.layoutParams = this
        }

        // While addHighLight is set, the page is put back at recordHighlightsPosition, so
        // rebinding does not move it away.
        if (activity.addHighLight) {
            scrollView.scrollTo(0, activity.recordHighlightsPosition)
            Log.i("saaa_scroll", "convert: 957")
        }
        // Shows the 1-based position over the chapter count; for example, layoutPosition 2 in a
        // 10-chapter list passes "3" and "10". An absent or empty list shows "/" alone.
        readNumber.text = if (book.dataList.isNullOrEmpty()) "/"
        else activity.getString(R.string.number_slash_number,
            (holder.layoutPosition + 1).toString(),
            book.dataList?.size.toString())
        readTitle.text = item.section
        val removeStr = item.content.trim()
        contentText.text = removeStr
        // When opened from a note, only the chapter whose _id equals notePage + 1 as a string
        // scrolls to the note; for example, notePage 4 matches _id "5".
        if (activity.mFrom == "notes") {
            if (item._id == (activity.notePage + 1).toString()) {
                activity.lockAnimation = true
                // Posted so the text is laid out before it is measured. The target puts the note's
                // line a third of the way down the viewport; for example, y 900, progress 40,
                // title 60 and viewport 1200 give 1000 - 400 = 600.
                contentText.post {
                    val highlightYPosition =
                        TextViewUtils.getTextYCoordinate(contentText, activity.beginIndex)
                    activity.lockAnimation = true
                    scrollView.scrollTo(
                        0,
                        highlightYPosition + readNumber.measuredHeight + readTitle.measuredHeight - scrollView.measuredHeight / 3
                    )
                    Log.i("saaa_scroll", "convert: 993")
                }
            }
        }
        // A new ScrollChangedListener replaces the previous one on every bind.
        scrollView.setOnScrollChanged(ScrollChangedListener(activity))
        // Restores the saved offset only when this book is the one last read. Otherwise
        // lockAnimation is cleared and the book is recorded as last read, so the restore can apply
        // next time. firstEnter is cleared even when the book or its id is null.
        if (firstEnter) {
            activity.mBookDetail?._id?.let { id ->
                if (BookManager.lastReadBookId == id) {
                    val curPosition = BookManager.getBookReadProgress(id)
                    // Only the holder at the saved chapter position scrolls, after layout. It does
                    // not scroll when the offset is 0, when opened from notes or
                    // book_detail_content, or in lookBookMode 3.
                    if (holder.layoutPosition == curPosition) {
                        contentText.post {
                            if (activity.cacheRedScroll != 0) {
                                if (activity.mFrom != "notes" && activity.mFrom != "book_detail_content" && SPManager.lookBookMode != 3) {
                                    scrollView.scrollTo(0, activity.cacheRedScroll)
                                    Log.i("saaa_scroll", "convert: 1039")
                                }
                            }
                        }
                    }
                } else {
                    activity.lockAnimation = false
                    BookManager.lastReadBookId = id
                }
            }
            firstEnter = false
        }
        // Tap handling for highlights is attached only when this chapter has highlight entries.
        val highLights = item.highList
        if (highLights != null && highLights.size > 0) {
            val mHighLightText = contentText.text.toString()
            activity.setTextHighLightWithClick(
                contentText, mHighLightText, highLights
            ) { view, con ->
                val model = con as BKHighlightModel
                var newModel: BKHighlightModel = model
                var highlightId = if (model.type == 0) model._id else ""

                // Candidates come from the chapter at activity.mCurPosition, which is not
                // necessarily the chapter bound here; an empty adapter gives none.
                val book = activity.mReadAdapter?.data?.let {
                    if (it.size > 0) it[activity.mCurPosition].highList
                    else null
                }

                var isNew = false
                // Looks for an entry of the other type that covers the same section, range and
                // text. For a tapped type 0, newModel becomes the matching entry and highlightId
                // keeps the tapped _id; for a tapped type 1, highlightId takes the match's _id.
                book?.forEach { content ->
                    //type不等都可以，
                    if (content.type != newModel.type) {
                        if (content.sectionId == newModel.sectionId &&
                            content.beginIndex == newModel.beginIndex && content.endIndex == newModel.endIndex && content.content == newModel.content
                        ) {
                            if (model.type == 0) {
                                newModel = content
                            }
                            if (model.type == 1) {
                                highlightId = content._id
                            }
                            isNew = true
                        }
                    }
                }

                // A match opens the note menu with both ids joined on newModel. With no match,
                // newModel is still the tapped model, so the flag is cleared on it. Type 0 then
                // opens the highlight menu and type 1 the note menu, while any other type opens
                // nothing but still posts the click event.
                if (isNew) {
                    newModel.highlightId = highlightId
                    newModel.isDifferentTypeSameData = true
                    DialogFragmentHelper.showNoteMenuBar(activity.supportFragmentManager, newModel, "")
                } else {
                    newModel.isDifferentTypeSameData = false
                    if (model.type == 0) {
                        DialogFragmentHelper.showHighlightMenuBar(activity.supportFragmentManager, model, "")
                    } else if (model.type == 1) {
                        DialogFragmentHelper.showNoteMenuBar(activity.supportFragmentManager, model, "")
                    }
                }

                UmEventManager.postUmEvent(activity, "read_highlightedwords_click")

            }
        }
        // Text selection actions go through ActionModeCallback, rebuilt on every bind with this
        // adapter.
        contentText.customSelectionActionModeCallback =
            ActionModeCallback(
                activity, contentText, book,
                this
            )
        // The navigation area depends on position. The first chapter hides the back control and
        // shows the bottom tools; the last chapter, when not also first, swaps the tools for
        // bottomSpace; middle chapters show both. A one-chapter book takes the first-chapter
        // branch, and nothing changes when dataList is absent or empty.
        if (!book.dataList.isNullOrEmpty()) {
            val dataList = book.dataList
            if (holder.layoutPosition == 0) {
                contentBottomTools.visibility = View.VISIBLE
                bottomSpace.visibility = View.GONE
                binding.relBackChapter.visibility = View.GONE
            } else {
                binding.relBackChapter.visibility = View.VISIBLE
                if (holder.layoutPosition == dataList!!.size - 1) {
                    binding.contentBottomTools.visibility = View.GONE
                    binding.bottomSpace.visibility = View.VISIBLE
                } else {
                    binding.contentBottomTools.visibility = View.VISIBLE
                    binding.bottomSpace.visibility = View.GONE
                }
            }
        }

        // Styling runs last on every bind, so recycled holders pick up the current
        // ReadConfigManager settings.
        setReadConfig(binding, holder.layoutPosition, book)
    }

    /**
     * Turning each view off and back on leaves both enabled, but re-runs their enabled-state
     * handling each time a page is attached, including after it was detached while scrolled away.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val binding = holder.getBinding(ListReadContentBinding::bind)
        binding.llContent.isEnabled = false
        binding.llContent.isEnabled = true
        binding.tvContent.isEnabled = false
        binding.tvContent.isEnabled = true
    }

    /**
     * The count follows activity.mBookDetail rather than the book passed in, and is 0 while the
     * activity has no detail or no list.
     */
    override fun getItemCount(): Int =
        activity.mBookDetail?.dataList?.size ?: 0

    /**
     * Applies the current ReadConfigManager look to one page; bgMode 3 is the only skin with its
     * own set of values.
     */
    fun setReadConfig(
        binding: ListReadContentBinding, position: Int, mBook: BookDetail
    ) {
        // Skin 3 turns all three texts grey with c_959595, while other skins use the mode colors.
        // The page background comes from readerBgColor indexed by the skin, so bgMode must be a
        // valid index.
        val skinModel = ReadConfigManager.bgMode
        //颜色配置
        val textMode = if (skinModel == 3)
            ContextCompat.getColor(context, R.color.c_959595) else
            ContextCompat.getColor(context, R.color.read_byb_text_mode)
        val titleMode = if (skinModel == 3)
            ContextCompat.getColor(context, R.color.c_959595) else
            ContextCompat.getColor(context, R.color.read_content_text_mode)
        val contentTextMode = if (skinModel != 3)
            ContextCompat.getColor(context, R.color.read_content_text_mode) else
            ContextCompat.getColor(context, R.color.c_959595)
        val contentBgMode =
            ContextCompat.getColor(context, ReadConfigManager.readerBgColor[skinModel])
        binding.tvChapterProgress.setTextColor(textMode)
        binding.tvChapterTitle.setTextColor(titleMode)
        binding.tvContent.setTextColor(contentTextMode)
        binding.nsvRead.setBackgroundColor(contentBgMode)
        //字体配置
        val fontText = ReadConfigManager.fontList[ReadConfigManager.selectFontStyle]
        val fontTitle = ReadConfigManager.titleFontList[ReadConfigManager.selectFontStyle]
        binding.tvChapterProgress.typeface = Typeface.createFromAsset(activity.assets, fontText)
        binding.tvChapterTitle.typeface = Typeface.createFromAsset(activity.assets, fontTitle)
        binding.tvContent.typeface = Typeface.createFromAsset(activity.assets, fontText)
        //行间距配置  字体级别是5 的使用-12dp 的行间距
        if (ReadConfigManager.selectFontStyle == 5) {
            binding.tvChapterProgress.setLineSpacing(
                (-12f).px.toFloat(), 1.0f
            )
            binding.tvChapterTitle.setLineSpacing(
                (-12f).px.toFloat(), 1.0f
            )
            binding.tvContent.setLineSpacing(
                (-12f).px.toFloat(), 1.0f
            )
        } else {
            // Resetting to 0 matters because a reused holder may still carry style 5's negative
            // spacing from an earlier bind.
            binding.tvChapterProgress.setLineSpacing(0f, 1.0f)
            binding.tvChapterTitle.setLineSpacing(0f, 1.0f)
            binding.tvContent.setLineSpacing(0f, 1.0f)
        }

        // Sizes are in pixels from calculateFontSize, with 0, 1 and 2 selecting the progress,
        // title and body sizes.
        binding.tvChapterProgress.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ReadConfigManager.calculateFontSize(
                activity, 0
            )
        )
        binding.tvChapterTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ReadConfigManager.calculateFontSize(
                activity, 1
            )
        )
        binding.tvContent.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ReadConfigManager.calculateFontSize(
                activity, 2
            )
        )
        // 背景颜色设置
        if (skinModel == 3) {
            // Both skin branches set the same five properties, so switching skins fully overwrites
            // the earlier look of the chapter buttons.
            binding.conNextChapter.background = ContextCompat.getDrawable(
                context, R.drawable.shape_stroke_r4_black_2dp
            )
            binding.tvButtonText.setTextColor(
                ContextCompat.getColor(
                    context, R.color.c_8A8A8A
                )
            )
            binding.relBackChapter.background =
                ContextCompat.getDrawable(context, R.drawable.shape_stroke_r4_black_2dp)

            binding.ivBackChapter.setImageResource(R.drawable.icon_left_dark)
            binding.ivNextChapter.setImageResource(R.drawable.icon_right_dark)
        } else {
            binding.conNextChapter.background = ContextCompat.getDrawable(
                context, R.drawable.shape_stroke_r4_black
            )
            binding.tvButtonText.setTextColor(
                ContextCompat.getColor(
                    context, R.color.c_8A8A8A_dark
                )
            )
            binding.relBackChapter.background =
                ContextCompat.getDrawable(context, R.drawable.shape_stroke_r4_black)

            binding.ivBackChapter.setImageResource(R.drawable.icon_left)
            binding.ivNextChapter.setImageResource(R.drawable.icon_right)
        }
    }
}
