/*
 * Shows a bottom-sheet list of narrator voices for one book section and reports the confirmed
 * choice through a callback. A caller builds it with newInstance, which stores the book, the
 * section index and the callback on the instance. onViewCreated then builds the voice rows from
 * that section's chapter and binds them to the list. onStart and onConfigurationChanged open the
 * sheet fully expanded and set its peek height. Taps update the selection in place, and Confirm
 * passes the last tapped row to the callback before dismissing.
 */
package app.cyletec.mvp.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.cyletec.R
import app.cyletec.databinding.DialogTimberBinding
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.manager.BKMultiToneManager
import app.cyletec.manager.BookManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.BKVoiceItemModel
import app.cyletec.mvp.model.entiry.BookChapter
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BSDialogTimberFragment : BottomSheetDialogFragment() {

    /**
     * Bound to the view returned by onCreateView, so it is only usable between onViewCreated and
     * onDestroyView.
     */
    val binding by viewBinding(DialogTimberBinding::bind)
    var bookDetail: BookDetail? = null
    var systemLanguage: String = ""
    /**
     * Index into bookDetail.dataList that picks the chapter whose audio decides which voices are
     * listed.
     */
    var sectionPage=0
    /**
     * Stays null until a row is tapped, so Confirm without a tap dismisses without calling the
     * callback.
     */
    var currentBkVoiceItemModel: BKVoiceItemModel? = null
    private var dismissCallback: ((BKVoiceItemModel) -> Unit)? = null

    fun setDismissCallback(dismissCallback: ((BKVoiceItemModel) -> Unit)?) {
        this.dismissCallback = dismissCallback
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 底部弹窗主题
        setStyle(STYLE_NORMAL, 2131951626)
    }

    /**
     * The layout is inflated by hand here; the binding delegate then binds to this returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 透明背景，关闭时带动画
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)
        return inflater.inflate(R.layout.dialog_timber, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        //默认展开显示
        dialog?.window?.let { window ->
            // 查找 BottomSheet
            val bottomSheet = window.findViewById<ViewGroup>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            // WRAP_CONTENT lets the sheet size to the list instead of its default height.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // 设置初始状态为展开状态
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // 使用post确保视图已经被布局
            view?.let { contentView ->
                contentView.post {
                    // 获取视图的实际高度
                    val viewHeight = contentView.height

                    // 调整BottomSheet的高度
                    val parentLayoutParams =
                        (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
                    // The content view's parent is the sheet container, whose CoordinatorLayout
                    // params carry the behavior being adjusted.
                    val parentBehavior = parentLayoutParams.behavior as BottomSheetBehavior<*>

                    // 设置BottomSheet的peekHeight为视图的实际高度
                    parentBehavior.peekHeight = viewHeight
                }
            }
        }
    }

    /**
     * Repeats the onStart sizing so the sheet is expanded again and its peek height matches the
     * content height after the new configuration is laid out.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // 重新设置 BottomSheet 的展开状态
        dialog?.window?.let { window ->
            // 查找 BottomSheet
            val bottomSheet = window.findViewById<ViewGroup>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // 设置初始状态为展开状态
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // 使用post确保视图已经被布局
            view?.let { contentView ->
                contentView.post {
                    // 获取视图的实际高度
                    val viewHeight = contentView.height

                    // 调整BottomSheet的高度
                    val parentLayoutParams =
                        (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
                    val parentBehavior = parentLayoutParams.behavior as BottomSheetBehavior<*>

                    // 设置BottomSheet的peekHeight为视图的实际高度
                    parentBehavior.peekHeight = viewHeight
                }
            }
        }
    }

    /**
     * Binds each voice row: sex 1 shows the male icon and any other value the female one, and the
     * download mark is INVISIBLE rather than GONE so rows keep the same layout.
     */
    private val adapter =
        object : BaseQuickAdapter<BKVoiceItemModel, BaseViewHolder>(R.layout.item_bk_voice_type_timber) {
            override fun convert(holder: BaseViewHolder, item: BKVoiceItemModel) {
                var img = holder.getView(R.id.ivVoiceSex) as ImageView
                var tv_country_code = holder.getView(R.id.tvVoiceLanguage) as TextView
                var tv_country_name = holder.getView(R.id.tvVoiceName) as TextView
                var ivVoiceStatus = holder.getView(R.id.ivVoiceStatus) as ImageView
                var ivVoiceSelect = holder.getView(R.id.ivVoiceSelect) as ImageView
                if (item.sex == 1) {
                    img.setImageResource(R.drawable.ic_male)
                } else {
                    img.setImageResource(R.drawable.ic_female)
                }
                tv_country_code.text = item.language ?: ""
                tv_country_name.text = item.name ?: ""
                if (item.isDownloaded) {
                    ivVoiceStatus.visibility = View.VISIBLE
                } else {
                    ivVoiceStatus.visibility = View.INVISIBLE
                }
                if (item.isSelect) {
                    ivVoiceSelect.setImageResource(R.drawable.ic_select)
                } else {
                    ivVoiceSelect.setImageResource(R.drawable.ic_unselect)
                }
            }
        }

     /**
      * Selection is matched by name, not voiceId, so every row sharing the tapped row's name
      * becomes selected. The whole list is then redrawn.
      */
     fun updateSelectedStatus(selected: BKVoiceItemModel) {
        // 遍历列表，更新选中状态
        for (i in 0 until adapter.data.size) {
            val item = adapter.data[i]
            item.isSelect = item.name == selected.name
        }

        // 通知适配器数据已更改
        adapter.notifyDataSetChanged()
    }

    /**
     * Reused across calls; initVoiceData clears it before rebuilding, so repeated calls never pile
     * up rows.
     */
    val list = ArrayList<BKVoiceItemModel>()
     /**
      * Builds up to four rows, one for each chapter audio field that is non-null, in a fixed
      * order: ids 11 and 12 for the male and female US fields, and 21 and 22 for the UK fields.
      * The language label comes from selectCountry. For example, with "fr" and only maleUSAudio
      * and femaleUKAudio set, the list is [11 "FR" sex 1, 22 "CA" sex 2]. A null chapter gives an
      * empty list.
      */
     fun initVoiceData(selectCountry: String,chapter:BookChapter?
    ) {
        list.clear()
        var language_male_female = ""
        var language_female = ""
        // Any code other than "es" or "fr" falls back to the US/UK labels.
        when(selectCountry){
            "es"->{
                language_male_female = "ES"
                language_female = "LAT"
            }
            "fr"->{
                language_male_female = "FR"
                language_female = "CA"
            }
            else->{
                language_male_female = "US"
                language_female = "UK"
            }
        }
        Log.i("Timber:___","initVoiceData: ${chapter?.audioPath}")
        if ( chapter?.maleUSAudio!=null) {
            list.add(
                BKVoiceItemModel(
                    11,
                    language_male_female,
                    bookDetail!!.maleUSAnnouncer,
                    1
                )
            )
        }

        if ( chapter?.femaleUSAudio!=null) {
            list.add(
                BKVoiceItemModel(
                    12,
                    language_male_female,
                    bookDetail!!.femaleUSAnnouncer,
                    2
                )
            )
        }
        if (chapter?.maleUKAudio!=null) {
            list.add(
                BKVoiceItemModel(
                    21,
                    language_female,
                    bookDetail!!.maleUKAnnouncer,
                    1
                )
            )
        }
        if (chapter?.femaleUKAudio!=null) {
            list.add(
                BKVoiceItemModel(
                    22,
                    language_female,
                    bookDetail!!.femaleUKAnnouncer,
                    2
                )
            )
        }

        // Download marks are only set when the whole book's status is COMPLETED. The first
        // download record for this book names one downloaded voice, and only the row with that
        // voiceId is marked.
        bookDetail?._id?.let { bookId ->
            var downloadStatus = BookDownloadLocal.getStatus(bookId)
            if (downloadStatus == BookDownloadStatus.COMPLETED) {
                var currentDownload = BookManager.bookDownloadAudioTimber
                    .filter {
                        it.bookId == bookId
                    }[0]
                list.forEach { item ->
                    item.isDownloaded = currentDownload.audioTimber == item.voiceId
                }
            }
        }


        // The initial selection mirrors the voice held in BKMultiToneManager.selectVoice; if no
        // row has that id, nothing is selected.
        list.forEach { item ->
            item.isSelect = item.voiceId == BKMultiToneManager.selectVoice
        }
        adapter.setList(list)
    }


    /**
     * The adapter is attached before initVoiceData fills it. Rows are only built when the book and
     * its langCode are both present.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (bookDetail == null) {
            // Recreated by the system without the values set by newInstance.
            dismissAllowingStateLoss()
            return
        }
        binding.recyclerview.adapter = adapter
        bookDetail?.let {
            val dataList = it.dataList
            val langCode = it.langCode
            if (langCode != null) {
                initVoiceData(langCode, dataList?.get(sectionPage))
            }
        }

        // Posts the analytics event first, then hands over the chosen row, then dismisses.
        // dismissAllowingStateLoss lets the dismissal go ahead even after state has been saved.
        binding.tvConfirm.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(),"listen_voice_confirm_click")
            currentBkVoiceItemModel?.let {
                dismissCallback?.invoke(it)
            }
            dismissAllowingStateLoss()
        }
        // Only updates the visible selection and remembers the row; nothing is reported until
        // Confirm is pressed.
        adapter.setOnItemClickListener { adapter, _, position ->
            val model = adapter.data[position] as BKVoiceItemModel

            // Update the selection status in the list
            updateSelectedStatus(model)

            // Store the selected model for later use
            currentBkVoiceItemModel = model

        }
    }

    companion object {
        /**
         * Sets its values as plain properties on the new instance, so they must be in place before
         * the fragment is shown, because onViewCreated reads them.
         */
        fun newInstance(bookDetail: BookDetail, systemLanguage: String,
                        sectionPage: Int,
                        dismissCallback: ((BKVoiceItemModel) -> Unit)?): BSDialogTimberFragment {
            val fragment = BSDialogTimberFragment()
            fragment.bookDetail = bookDetail
            fragment.systemLanguage = systemLanguage
            fragment.sectionPage = sectionPage
            fragment.setDismissCallback(dismissCallback)
            return fragment
        }

    }
}
