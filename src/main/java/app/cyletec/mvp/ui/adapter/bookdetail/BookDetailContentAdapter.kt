/*
 * Renders a book's chapter catalogue, one row per chapter showing its 1-based position, its
 * section text and a lock icon. The lock icon depends on a book detail held by the adapter.
 * setBookDetail supplies it and then redraws every row. Until it is set, binding skips the lock
 * icon, so the icon keeps whatever the layout or a recycled view last showed.
 */
package app.cyletec.mvp.ui.adapter.bookdetail

import android.widget.ImageView
import android.widget.TextView

import app.cyletec.R
import app.cyletec.manager.BookManager
import app.cyletec.mvp.model.entiry.BookChapter
import app.cyletec.mvp.model.entiry.BookDetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BookDetailContentAdapter : BaseQuickAdapter<BookChapter, BaseViewHolder>(R.layout.layout_item_catalogue) {

    private var bookDetail: BookDetail? = null

    override fun convert(holder: BaseViewHolder, item: BookChapter) {
        val tvContentNumber = holder.getView<TextView>(R.id.layout_item_catalogue_tv_number)
        val tvContent = holder.getView<TextView>(R.id.layout_item_catalogue_tv_content)

        val  ivLock= holder.getView<ImageView>(R.id.layout_item_catalogue_iv_lock)

        // Row numbers come from layoutPosition, so the first row shows "1".
        tvContentNumber.text = (holder.layoutPosition + 1).toString()
        tvContent.text = item.section
        bookDetail?.run {
            // The same permission result applies to every row, so all chapters show the same lock
            // state.
            if (BookManager.hasPermission(this)) {
                ivLock.setImageResource(R.mipmap.lock_open_dark)
            } else {
                ivLock.setImageResource(R.mipmap.lock_cloase_dark)
            }
        }

    }


    fun setBookDetail(bookDetail: BookDetail) {
        this.bookDetail = bookDetail
        // A full refresh is needed because every visible row's lock icon depends on the new
        // detail.
        notifyDataSetChanged()
    }

}
