/*
 * Binds each ranking section with its title, an optional description and a nested list of at most
 * three books; tapping a book opens its detail screen. The spacing decoration for the nested lists
 * is created when this adapter attaches to its RecyclerView, so sections bound before that attach
 * get none.
 */
package app.cyletec.mvp.ui.adapter.discover

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.DataRankBookDiscover
import app.cyletec.mvp.model.entiry.RankDiscover
import app.cyletec.mvp.ui.activity.BookDetailActivity
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DiscoverRankingsAdapter : BaseQuickAdapter<RankDiscover, BaseViewHolder>(R.layout.item_discover_rank) {

    /**
     * Null until onAttachedToRecyclerView runs; after that, one instance is shared by every nested
     * list.
     */
    private var spacesItemDecoration: SpacesItemDecoration? = null

    override fun convert(holder: BaseViewHolder, item: RankDiscover) {
        val recyclerRank = holder.getView<RecyclerView>(R.id.recyclerRank)
        val tvRankTitle = holder.getView<TextView>(R.id.tvRankTitle)
        val tvRankDesc = holder.getView<TextView>(R.id.tvRankDesc)
        tvRankTitle.text = item.title
        // An empty or null description hides the line so it takes no space.
        if (TextUtils.isEmpty(item.desc)) {
            tvRankDesc.visibility = View.GONE
        } else {
            tvRankDesc.visibility = View.VISIBLE
        }
        tvRankDesc.text = item.desc

        // A recycled holder keeps the decoration from its first bind, so one is added only when
        // the nested list has none, and spacing does not stack.
        if (recyclerRank.itemDecorationCount > 0) {
            val itemDecoration = recyclerRank.getItemDecorationAt(0)
        } else {
            spacesItemDecoration?.let {
                recyclerRank.addItemDecoration(it)
            }
        }

        // A fresh inner adapter is made on each bind. take(3) yields fewer rows if the section has
        // fewer than three books, and its positions 0 to 2 map to the medal colours.
        val discoverRankBookAdapter = DiscoverRankBookAdapter()
        recyclerRank.adapter = discoverRankBookAdapter
        discoverRankBookAdapter.setList(item.dataList.take(3))
        // The position comes from the inner adapter, so it indexes the list of at most three items
        // set above.
        discoverRankBookAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val item = baseQuickAdapter.data[position] as DataRankBookDiscover
            BookDetailActivity.start(context,item._id)
            UmEventManager.postUmEvent(context,"home_lists_book_click")
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Recreated on each attach, while nested lists that already hold the previous instance
        // keep it.
        spacesItemDecoration = SpacesItemDecoration(0, 0, 0, getPx(12), 0, getPx(-12))
    }
}
