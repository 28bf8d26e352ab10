/*
 * Binds each discover category tile. The icon is loaded through the app's image loader, with the
 * default book cover drawable passed as the fallback. The name goes on the label after a rewrite
 * chosen by the interface language, which may insert line breaks. The language is read from
 * SPManager on every bind, so a language change shows on the next rebind.
 */
package app.cyletec.mvp.ui.adapter.discover

import android.widget.ImageView
import android.widget.TextView
import app.cyletec.R
import app.cyletec.manager.SPManager
import app.cyletec.mvp.model.entiry.CategoryDiscover
import cn.fenvorio.arch.utils.DevFastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DiscoverCategoriesAdapter : BaseQuickAdapter<CategoryDiscover, BaseViewHolder>(R.layout.discover_categories_child_item) {

    override fun convert(holder: BaseViewHolder, item: CategoryDiscover) {
        DevFastUtils.obtainImageLoaderFromContext(context)
            .loadImage(context, item.iconPath, holder.getView<ImageView>(R.id.ivCategoryCover), R.drawable.book_cover_default)
        val tvCategoryName = holder.getView<TextView>(R.id.tvCategoryName)
        // Break the name after its conjunction so it wraps onto a second line
        when (SPManager.getInterFaceLanguage()) {
            "en" -> {
                // replace swaps every "& ", so "Arts & Crafts & Hobbies" becomes three lines. An
                // "&" with no space after it passes the contains check but is left unchanged,
                // because the replace pattern needs the space.
                val category = if (item.name.contains("&")) item.name.replace("& ", "&\n") else item.name
                tvCategoryName.text = category
            }
            "zh" -> {
                // Languages in this group show the name exactly as received, with no line break
                // added.
                tvCategoryName.text = item.name
            }
            "zhHant" -> {
                tvCategoryName.text = item.name
            }
            "es" -> {
                val category = if (item.name.contains("&")) item.name.replace("& ", "&\n") else item.name
                tvCategoryName.text = category
            }
            "ja" -> {
                tvCategoryName.text = item.name
            }
            "ko" -> {
                tvCategoryName.text = item.name
            }
            "th" -> {
                tvCategoryName.text = item.name
            }
            "ru" -> {
                tvCategoryName.text = item.name
            }
            "fr" -> {
                val category = if (item.name.contains("&")) item.name.replace("& ", "&\n") else item.name
                tvCategoryName.text = category
            }
            "bn" -> {
                // Same rule as the ampersand branches, keyed on this language's own word: each
                // occurrence followed by a space has that space swapped for a newline, and a name
                // without the word is shown as is.
                val category = if (item.name.contains("ও")) {
                    item.name.replace("ও ", "ও\n")
                } else {
                    item.name
                }
                tvCategoryName.text = category
            }
            "hi" -> {
                val category = if (item.name.contains("और")) {
                    item.name.replace("और ", "और\n")
                } else {
                    item.name
                }
                tvCategoryName.text = category
            }
            else -> {
                // Any language code not listed, including an unexpected or empty one, falls back
                // to the ampersand rule used for en, es and fr.
                val category = if (item.name.contains("&")) item.name.replace("& ", "&\n") else item.name
                tvCategoryName.text = category
            }
        }
    }
}
