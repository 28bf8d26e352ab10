/*
 * Binds saved-library rows with a cover, a stored progress value, a download-state icon and a
 * checkbox that shows only in edit mode. The icon follows the status BookDownloadLocal reports for
 * the row's book id. The caller toggles editMode and fills selectedItems, then refreshes the list,
 * and getSelectedLibraries returns a copy of the selection.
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
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.Library

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SavedBookAdapter :
    BaseQuickAdapter<Library, BaseViewHolder>(R.layout.item_saved_book, ArrayList()) {
    // 缓存动画对象
    private val circleAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.circle_download_loop).apply {
            interpolator = LinearInterpolator()
        }
    }
    /**
     * Membership is checked with the set's equality on Library, and edit mode hides the action and
     * state icons in favour of the checkbox.
     */
    val selectedItems = mutableSetOf<Library>()
    var editMode: Boolean = false

    override fun convert(holder: BaseViewHolder, item: Library) {
        holder.setGone(R.id.cb_library_check, !editMode)
        holder.setGone(R.id.iv_library_action,editMode)
        holder.setGone(R.id.iv_library_state,editMode)
        holder.getView<CheckBox>(R.id.cb_library_check).isChecked = selectedItems.contains(item)
        GlideAPP.with(context).load(context, item.coverPath, holder.getView(R.id.iv_icon), R.mipmap.ic_placeholder)
        val downloadStatus = BookDownloadLocal.getDownloadStatus(item.bookId)
        val isDownloading = downloadStatus == BookDownloadStatus.PENDING || downloadStatus == BookDownloadStatus.RUNNING
        // 更新状态图标
        val stateImgRes = when (downloadStatus.ordinal) {
            // Icons are chosen by enum ordinal, so reordering BookDownloadStatus changes them; any
            // ordinal outside 1–4, such as 0, gets the failure icon.
            1, 2 -> R.drawable.shape_black_circle
            3 -> R.drawable.ic_book_download_complete
            4 -> R.drawable.ic_book_download
            else -> R.drawable.ic_book_download_failure
        }
        holder.setImageResource(R.id.iv_library_state, stateImgRes)

        // 控制动画
        val ivCircle = holder.getView<ImageView>(R.id.iv_library_state)
        if (isDownloading && !editMode) {
            // Starting only when no animation is attached keeps a rebind from restarting the spin;
            // the else branch clears it so a recycled view whose book is no longer downloading
            // stops spinning.
            if (ivCircle.animation == null) {
                ivCircle.startAnimation(circleAnim)
            }
        } else {
            ivCircle.clearAnimation()
        }
        holder.getView<ProgressBar>(R.id.bar).progress = item.progress

    }


    /**
     * 获取选中的项
     */
    fun getSelectedLibraries(): List<Library> = selectedItems.toList()

}
