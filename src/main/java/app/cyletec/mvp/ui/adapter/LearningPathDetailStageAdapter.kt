/*
 * Binds each Stage into a row with a numbered label, its description and a nested list of its
 * books. Each stage position gets one LearningPathDetailStageDetailAdapter, created on first bind
 * in subAdapterMap and refilled with that stage's bookList on every bind. Clicks on a book's
 * bottom buttons, status icon or picture are forwarded to the listener set through
 * setOnItemChildClickListenerForLearningPath, together with the stage position and the book
 * position.
 */
package app.cyletec.mvp.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.mvp.model.entiry.LearningPathBook
import app.cyletec.mvp.model.entiry.Stage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LearningPathDetailStageAdapter :
    BaseQuickAdapter<Stage, BaseViewHolder>(R.layout.item_learning_path_detail_stage){

    private var mOnItemChildClickListener : OnItemChildClickListener? = null
    private val subAdapterMap = mutableMapOf<Int, LearningPathDetailStageDetailAdapter>()

    override fun convert(holder: BaseViewHolder, item: Stage) {
        val tvIndex = holder.getView<TextView>(R.id.tv_index_learning_path_detail_stage)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc_learning_path_detail_stage)
        val rvSub = holder.getView<RecyclerView>(R.id.rv_detail_learning_path_detail_stage)

        // The index is one-based and zero-padded below 10: position 0 gives "01" and position 11
        // gives "12".
        val index = holder.layoutPosition+1
        tvIndex.text = if(index < 10) context.getString(R.string.cmm_stage_index,"0$index") else  context.getString(R.string.cmm_stage_index, index.toString())
        tvDesc.text = item.desc

        // One sub adapter per stage position, reused across binds
        subAdapterMap.getOrPut(holder.layoutPosition){
            LearningPathDetailStageDetailAdapter()
        }.let { subAdapter ->
            rvSub.adapter = subAdapter
            subAdapter.setList(item.bookList)
            // The click ids and the listener are set again on every bind of the reused sub
            // adapter.
            subAdapter.addChildClickViewIds(R.id.tv_bottom_btn, R.id.tv_bottom_btn_listen, R.id.iv_status, R.id.iv_pic)
            subAdapter.setOnItemChildClickListener { adapter, view, position ->
                val currentItem = adapter.data[position] as LearningPathBook
                // Both branches forward the same call. Other view ids are ignored, and nothing
                // happens while no listener is set.
                when(view.id){
                    R.id.iv_status, R.id.iv_pic -> {
                        // holder.layoutPosition is read when the click happens, not when the row
                        // was bound.
                        mOnItemChildClickListener?.onItemChildClick(currentItem, view, holder.layoutPosition, position)
                    }
                    R.id.tv_bottom_btn, R.id.tv_bottom_btn_listen -> {
                        mOnItemChildClickListener?.onItemChildClick(currentItem, view, holder.layoutPosition, position)
                    }
                }

            }
        }
    }

    /**
     * Passing null stops book clicks from being forwarded.
     */
    fun setOnItemChildClickListenerForLearningPath(onItemChildClickListener : OnItemChildClickListener?){
        this.mOnItemChildClickListener = onItemChildClickListener
    }

    interface OnItemChildClickListener{
        fun onItemChildClick(book: LearningPathBook,view : View, parentPosition:Int, childPosition :Int)
    }
}
