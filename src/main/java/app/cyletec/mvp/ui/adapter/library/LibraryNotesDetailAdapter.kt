/*
 * A hand-written RecyclerView adapter for the note details list, where each NoteBean wraps a
 * BKHighlightModel and a groupName. setList replaces the whole list and refreshes every row.
 * getGroupName and isItemHeader let a caller find the rows where groupName changes. Each row shows
 * either a highlight or a note, and taps on the row body or the more button go to one listener.
 */
package app.cyletec.mvp.ui.adapter.library

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.model.entiry.NoteBean

/**
 * 我的笔记详情列表
 */
class LibraryNotesDetailAdapter(context: Context) : RecyclerView.Adapter<LibraryNotesDetailAdapter.ViewHolder>() {

    private var mList: List<NoteBean>? = null
    private var mContext: Context = context

    /**
     * A null list shows no rows, both before setList is called and after setList(null).
     */
    override fun getItemCount() = mList?.size ?: 0

    fun setList(list: List<NoteBean>?) {
        this.mList = list
        notifyDataSetChanged()
    }

    private var mOnItemChildClickListener: OnItemChildClickListener? = null

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        this.mOnItemChildClickListener = listener
    }

    /**
     * setList must have been given a non-null list and the position must be in range, or the !! or
     * the index access throws.
     */
    fun getGroupName(position: Int): String? {
        return mList!![position].groupName
    }

    /**
     * Whether the item at [position] starts a new group
     */
    fun isItemHeader(position: Int): Boolean {
        // A row is a header when it comes first or when its groupName differs from the row before
        // it. For groups A, A, B, positions 0 and 2 are headers.
        return position == 0 || mList!!.size == 1 || mList!![position - 1].groupName != mList!![position].groupName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_library_notes_details_layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mList == null || mList!!.isEmpty()) return

        val item = mList!![position].bkHighlightModel

        // Type 0 is a highlight: only its content is shown and the note row is hidden. Any other
        // type is a note: the note text goes in the main field and the highlighted content goes in
        // the top row.
        if (item.type == 0) {
            // 高亮
            holder.lineItemNote.visibility = View.GONE
            holder.tvNoteType.text = mContext.getString(R.string.hightlight)
            holder.ivNoteType.setImageResource(R.drawable.ic_note_highlight)

            holder.tvHighlightsContent.text = item.content
        } else {
            // 笔记
            holder.lineItemNote.visibility = View.VISIBLE
            holder.tvNoteType.text = mContext.getString(R.string.note)
            holder.ivNoteType.setImageResource(R.drawable.ic_note)

            holder.tvHighlightsContent.text = item.note
            holder.tvTopContent.text = item.content
        }

        // The spacer height is set to getPx(24) on every bind, so a reused holder always gets the
        // same height.
        val layoutParams = holder.space.layoutParams
        layoutParams.height = getPx(24)
        holder.space.layoutParams = layoutParams

        // Only the last row shows the footer. Every other row hides it, so a recycled holder does
        // not keep a stale footer.
        if (mList!!.size - 1 == position) {
            holder.llFootView.visibility = View.VISIBLE
        } else {
            holder.llFootView.visibility = View.GONE
        }

        // The listener gets the item and position captured at this bind, plus the view that was
        // tapped, so the caller can tell a row tap from a more-button tap.
        holder.linearNote.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(item, holder.linearNote, position)
        }

        holder.ivMore.setOnClickListener {
            mOnItemChildClickListener?.onItemChildClick(item, holder.ivMore, position)
        }
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(item: BKHighlightModel, view: View, position: Int)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHighlightsContent: TextView = itemView.findViewById(R.id.tvHighlightsContent)

        val lineItemNote: LinearLayout = itemView.findViewById(R.id.lineItemNote)
        val tvTopContent: TextView = itemView.findViewById(R.id.tvTopContent)
        val ivNoteType: ImageView = itemView.findViewById(R.id.iv_note_type)
        val tvNoteType: TextView = itemView.findViewById(R.id.tv_note_type)
        val ivMore: ImageView = itemView.findViewById(R.id.ivMore)

        val space: Space = itemView.findViewById(R.id.space)
        val llFootView: LinearLayout = itemView.findViewById(R.id.ll_foot_view)

        val linearNote: LinearLayout = itemView.findViewById(R.id.linear_note)
    }
}
