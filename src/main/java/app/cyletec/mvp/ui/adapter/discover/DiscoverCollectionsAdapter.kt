/*
 * Binds each discover collection: a cover image, a title, a book count and a nested list
 * previewing at most three books through DiscoverCollectionBookAdapter. Tapping a preview book
 * opens CollectionActivity for the whole collection and posts an analytics event. One spacing
 * decoration is built when the adapter attaches and is shared by every nested list.
 */
package app.cyletec.mvp.ui.adapter.discover

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.BooklistDiscover
import app.cyletec.mvp.ui.activity.CollectionActivity
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import android.widget.TextView

class DiscoverCollectionsAdapter : BaseQuickAdapter<BooklistDiscover, BaseViewHolder>(R.layout.discover_collection_item) {
    /**
     * Null until the adapter is attached to a RecyclerView; rows bound before that get no spacing.
     */
    private var spacesItemDecoration: SpacesItemDecoration? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        spacesItemDecoration = SpacesItemDecoration(
            0, 0,
            0, getPx(12), 0, getPx(-12)
        )
    }

    override fun convert(holder: BaseViewHolder, item: BooklistDiscover) {
        val ivCover = holder.getView<RoundedImageView>(R.id.ivCover)
        val rvBooks = holder.getView<RecyclerView>(R.id.rvBooks)
        val tvCount = holder.getView<TextView>(R.id.tvCount)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)

        // The no-word cover is paired with a visible tvTitle, while a regular cover hides it. A
        // cover path ending in "null" counts as missing.
        val imagePath = if (TextUtils.isEmpty(item.coverPath) || item.coverPath.endsWith("null")) {
            tvTitle.visibility = View.VISIBLE
            item.noWordCoverPath
        } else {
            tvTitle.visibility = View.GONE
            item.coverPath
        }
        GlideTodev.with(context).load(imagePath).placeholder(R.drawable.book_cover_default).error(R.drawable.book_cover_default).into(ivCover)
        tvTitle.text = item.title.toString()
        // For a bookCount of 12 this reads "12 Bookeys".
        tvCount.text = "${item.bookCount} Bookeys"

        // A recycled row already holds the decoration, so it is added only to a list that has
        // none. This keeps the spacing from stacking on each rebind.
        if (rvBooks.itemDecorationCount > 0) {
            val itemDecoration: RecyclerView.ItemDecoration = rvBooks.getItemDecorationAt(0)
        } else {
            spacesItemDecoration?.run {
                rvBooks.addItemDecoration(this)
            }
        }
        // A fresh child adapter is created on every bind. take(3) keeps the first three books, or
        // fewer when the list is shorter, and an empty list leaves the preview blank.
        val adapter = DiscoverCollectionBookAdapter()
        rvBooks.adapter = adapter
        adapter.setList(item.dataList.take(3))

        addChildClickViewIds(R.id.llCollection)

        adapter.setOnItemClickListener { _, _, _ ->
            CollectionActivity.start(context, item._id)

            // The event tags the collection by its title, falling back to its id when the title is
            // empty.
            val key = if (TextUtils.isEmpty(item.title)) {
                item._id
            } else {
                item.title
            }
            UmEventManager.postUmEvent(context, "home_collections_click", mapOf("collections" to key))
        }
    }
}
