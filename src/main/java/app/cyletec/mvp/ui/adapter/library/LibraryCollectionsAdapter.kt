/*
 * Binds book collections into cells that show a title and either a cover image or a no-word cover
 * inside a minor-language container. When the layout manager passed in is a GridLayoutManager,
 * both containers get a height derived from the screen width. Otherwise their heights stay as the
 * layout defines them.
 */
package app.cyletec.mvp.ui.adapter.library

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.extensions.px
import app.cyletec.mvp.model.entiry.BookCollection

import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DevFastUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class LibraryCollectionsAdapter(val layoutManager: RecyclerView.LayoutManager) :
    BaseQuickAdapter<BookCollection, BaseViewHolder>(R.layout.item_library_collections) {

    override fun convert(holder: BaseViewHolder, item: BookCollection) {
        val conCollectionMinorLanguage = holder.getView<ConstraintLayout>(R.id.con_collection_minor_language)
        val tvTitle = holder.getView<TextView>(R.id.tv_collection_name)
        val ivMyCollection = holder.getView<RoundedImageView>(R.id.iv_my_collection)
        val ivNoWordCollection = holder.getView<RoundedImageView>(R.id.iv_no_word_collection)
        // post defers each height change to a later message on the view's queue. The height is
        // (screenWidth - 48.px) / 2 / 2; for example, a 1080 px screen with 48.px at 144 gives
        // (1080 - 144) / 2 / 2 = 234.
        if (layoutManager is GridLayoutManager) {
            ivMyCollection.post {
                val layoutParams = ivMyCollection.layoutParams
                layoutParams.height = (DevFastUtils.getScreenWidth() - 48.px) / 2 / 2
                ivMyCollection.layoutParams = layoutParams
            }

            conCollectionMinorLanguage.post {
                val layoutParams = conCollectionMinorLanguage.layoutParams
                layoutParams.height = (DevFastUtils.getScreenWidth() - 48.px) / 2 / 2
                conCollectionMinorLanguage.layoutParams = layoutParams
            }
        }

        // The fallback rule matches the list adapter: an empty path, or one ending in "null",
        // switches to noWordCoverPath. Clearing before each load cancels any request still pending
        // on a recycled view.
        if (!TextUtils.isEmpty(item.coverPath) && item.coverPath.endsWith("null").not()) {
            ivMyCollection.visibility = View.VISIBLE
            conCollectionMinorLanguage.visibility = View.GONE
            GlideTodev.with(context).clear(ivMyCollection)
            GlideTodev.with(context)
                .load(item.coverPath)
                .fitCenter()
                .placeholder(R.drawable.pic_default_square)
                .error(R.drawable.pic_default_square)
                .into(ivMyCollection)
        } else {
            GlideTodev.with(context).clear(ivNoWordCollection)
            GlideTodev.with(context)
                .load(item.noWordCoverPath)
                .placeholder(R.drawable.pic_default_square)
                .error(R.drawable.pic_default_square)
                .into(ivNoWordCollection)


            ivMyCollection.visibility = View.GONE
            conCollectionMinorLanguage.visibility = View.VISIBLE
        }

        // The title is set on every bind, whichever cover branch ran.
        tvTitle.text = item.title
    }
}
