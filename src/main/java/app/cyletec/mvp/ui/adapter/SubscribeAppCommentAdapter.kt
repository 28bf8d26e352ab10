/*
 * Shows a fixed set of app comments read from a raw JSON resource. The comments are picked by the
 * saved interface language, and the first two rows get green backgrounds. Loading happens when the
 * adapter is attached to a RecyclerView. setList then replaces whatever data the adapter held
 * before, and convert colours and fills each row as it binds.
 */
package app.cyletec.mvp.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.manager.SPManager
import app.cyletec.mvp.model.entiry.AppComment
import app.cyletec.mvp.model.entiry.AppCommentModel
import app.cyletec.widget.FilletConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.color.MaterialColors
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader

class SubscribeAppCommentAdapter : BaseQuickAdapter<AppComment, BaseViewHolder>(R.layout.adapter_subscribe_app_comment){
    /**
     * layoutPosition is the row's current position in the layout, so the colour follows the row's
     * place on screen rather than the item.
     */
    override fun convert(holder: BaseViewHolder, item: AppComment) {
        val bg = holder.getView<FilletConstraintLayout>(R.id.layout_bg)
        val txtName = holder.getView<TextView>(R.id.tv_name)
        val txtComment = holder.getView<TextView>(R.id.tv_comment)
        // Only the first two rows get a colour. Rows from position 2 onward are set back to the
        // layout's own background (the theme's colorBackground), as a reused holder may be green.
        if (holder.layoutPosition==0){
            bg.setBackgroundColor(ContextCompat.getColor(context,R.color.green7))
        }else if (holder.layoutPosition==1){
            bg.setBackgroundColor(ContextCompat.getColor(context,R.color.green8))
        }else{
            bg.setBackgroundColor(MaterialColors.getColor(bg, android.R.attr.colorBackground))
        }
        txtName.text = item.name
        txtComment.text = item.content
    }

    /**
     * Runs each time the adapter is attached. The file is read and parsed synchronously on that
     * thread, and the list is replaced every time.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val gson = Gson()
        // The raw stream is wrapped in a UTF-8 reader. The `use` block below closes that reader,
        // and the wrapped stream with it, even if parsing throws.
        val indiaStores = context.resources.openRawResource(R.raw.app_comment)
        val reader = BufferedReader(InputStreamReader(indiaStores, "UTF-8"))
        // Gson maps the whole file onto AppCommentModel. It holds one comment list per language
        // property, and the "ind" key below reads the property named `in`, escaped with backticks
        // because it is a Kotlin keyword.
        val appCommentModel = reader.use { gson.fromJson(it, AppCommentModel::class.java) }
        // Pick the comments matching the interface language, English by default
        val list = when(SPManager.interFaceLanguage){
            "zhHant" -> appCommentModel.zhHant
            "zh" -> appCommentModel.zh
            "ru" -> appCommentModel.ru
            "ro" -> appCommentModel.ro
            "pt" -> appCommentModel.pt
            "ko" -> appCommentModel.ko
            "ja" -> appCommentModel.ja
            "it" -> appCommentModel.it
            "ind" -> appCommentModel.`in`
            "vi" -> appCommentModel.vi
            "tr" -> appCommentModel.tr
            "th" -> appCommentModel.th
            "pl" -> appCommentModel.pl
            "fr" -> appCommentModel.fr
            "hi" -> appCommentModel.hi
            "es" -> appCommentModel.es
            "en" -> appCommentModel.en
            "de" -> appCommentModel.de
            "bn" -> appCommentModel.bn
            else -> appCommentModel.en
        }
        // setList swaps in the chosen language's list and redraws the rows.
        setList(list)
    }
}
