/*
 * Lists reading-font choices as selectable tiles: row 0 is a text "custom" entry and later rows
 * show font icons. The icon list comes from ReadConfigManager when the adapter attaches and also
 * serves as the adapter data. Each bind marks the tile whose position equals the stored selection.
 */
package app.cyletec.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.manager.ReadConfigManager
import app.cyletec.manager.UserManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReadFontAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_read_all_config_font) {
    @JvmField
    var fontNameIconList = ArrayList<Int>()
    override fun convert(holder: BaseViewHolder, item: Int) {
        val clContainer = holder.getView<ConstraintLayout>(R.id.cl_container)
        val ivLock = holder.getView<ImageView>(R.id.iv_lock)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        holder.run {
            // Position 0 shows text only; its icon index is never read, so the entry there is
            // unused for display.
            if (layoutPosition==0){
                tvName.visibility = View.VISIBLE
                ivIcon.visibility = View.GONE
                ivLock.visibility = View.INVISIBLE
                tvName.text = context.getString(R.string.custom)
            }else{
                tvName.visibility = View.GONE
                ivIcon.visibility = View.VISIBLE
                ivIcon.setImageResource(fontNameIconList[layoutPosition])
                // Positions 4 and above carry a lock when UserManager.isValid() is false;
                // positions 1 to 3 are never locked.
                if (layoutPosition>3&&!UserManager.isValid()){
                    ivLock.visibility = View.VISIBLE
                }else{
                    ivLock.visibility = View.INVISIBLE
                }
            }
            //选中状态
            if (ReadConfigManager.selectFontStyle==layoutPosition){
                clContainer.background = ContextCompat.getDrawable(context, R.drawable.shape_writing_select_pen)
            }else{
                clContainer.background = null
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The list is assigned before setList so convert indexes the same icons it is binding.
        fontNameIconList = ReadConfigManager.fontNameIconList
        setList(fontNameIconList)
    }
}
