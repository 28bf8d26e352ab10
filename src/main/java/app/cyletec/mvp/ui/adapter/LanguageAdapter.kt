/*
 * Binds each LanguageModel to a row showing its name from LanguageHelper and a red or grey mark
 * depending on isSelected, and shows the extra view only on the last row.
 */
package app.cyletec.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.cyletec.R
import app.cyletec.mvp.model.entiry.LanguageModel
import app.cyletec.utils.LanguageHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LanguageAdapter : BaseQuickAdapter<LanguageModel, BaseViewHolder>(R.layout.item_language) {
    override fun convert(holder: BaseViewHolder, item: LanguageModel) {
        val tvLanguage = holder.getView<TextView>(R.id.tv_language)
        val ivSelected = holder.getView<ImageView>(R.id.iv_selected_language)
        val view = holder.getView<View>(R.id.view)

        tvLanguage.text =  LanguageHelper.getLanguageText(context,item.languageName)

        if(item.isSelected){
            ivSelected.setImageResource(R.mipmap.cyletec_xuan_red)
        }else{
            ivSelected.setImageResource(R.mipmap.cyletec_xuan_grey)
        }

        // With three languages, only position 2 shows the view. A row bound before more items are
        // appended keeps its visibility until it is rebound.
        if(holder.layoutPosition == data.size-1){
            view.visibility = View.VISIBLE
        }else{
            view.visibility = View.GONE
        }
    }
}
