/*
 * Binds book rows that show a cover, a reading-progress bar, a download-state icon and, in edit
 * mode only, a selection checkbox. Progress comes from the "book_history" preference unless the
 * item is marked. The icon and its spinning animation follow the status BookDownloadLocal reports
 * for the book id. convert reads editMode and selectedItems on every bind, so the caller must
 * refresh the list after changing either.
 */
package app.cyletec.mvp.ui.adapter

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar

import app.cyletec.R
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookDownloadStatus

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 书籍下载adapter
 */
class DownloadBookAdapter : BaseQuickAdapter<BookDetail, BaseViewHolder>(
    R.layout.item_download_book,
    ArrayList()
) {



    /**
     * Loaded once on first use and shared by every spinning row; the linear interpolator keeps the
     * loop at a constant speed.
     */
    private val circleAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.circle_download_loop).apply {
            interpolator = LinearInterpolator()
        }
    }


    override fun convert(holder: BaseViewHolder, item: BookDetail) {
        // The checkbox state is recomputed from selectedItems on each bind, so a recycled row
        // never keeps a tick left from another book.
        holder.setGone(R.id.cb_check, !editMode)
        holder.setGone(R.id.iv_download_action,editMode)
        holder.setGone(R.id.iv_download_state,editMode)
        val checkBox = holder.getView<CheckBox>(R.id.cb_check)
        checkBox.isChecked = selectedItems.contains(item)
        val dataList =item.dataList
        val progress = if (dataList == null || dataList.isEmpty()){
            0
        }else {
            if (!item.mark) {
                val bookId = item._id
                // Any exception while reading or parsing the history leaves an empty list, so the
                // section falls back to item.sectionId.
                val historyList: List<String> = try {
                    val json = UserManager.getPreferenceHelper().preferences.getString("book_history", "")
                    Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
                } catch (e: Exception) {
                    ArrayList<String>()
                }

                val sectionId: String? = historyList.findLast { it.contains(bookId) }?.split("__")?.get(1)
                    ?: item.sectionId

                // Progress is the section's 1-based position over the section count: with 4
                // sections and a match at index 1, (1 + 1.0) / 4 * 100 = 50; a section id not in
                // the list gives index -1 and so 0.
                val index = item.dataList.map { it._id }.indexOf(sectionId)

                 ((index + 1.0) / item.dataList.size * 100).toInt()
            }else{
                100
            }
        }
        holder.getView<ProgressBar>(R.id.bar).progress = progress
        GlideAPP.with(context).load(context, item.coverPath, holder.getView(R.id.iv_icon), R.mipmap.ic_placeholder)
        val downloadStatus = BookDownloadLocal.getDownloadStatus(item._id)
        val isDownloading = downloadStatus == BookDownloadStatus.PENDING || downloadStatus == BookDownloadStatus.RUNNING

        // 更新状态图标
        val stateImgRes = when (downloadStatus.ordinal) {
            1, 2 -> R.drawable.shape_black_circle
            3 -> R.drawable.ic_book_download_complete
            else -> R.drawable.ic_book_download
        }
        holder.setImageResource(R.id.iv_download_state, stateImgRes)

        // 控制动画
        val ivCircle = holder.getView<ImageView>(R.id.iv_download_state)
        if (isDownloading && !editMode) {
            if (ivCircle.animation == null) {
                ivCircle.startAnimation(circleAnim)
            }
        } else {
            ivCircle.clearAnimation()
        }

    }
    val selectedItems = mutableSetOf<BookDetail>()
    var editMode: Boolean = false

}
