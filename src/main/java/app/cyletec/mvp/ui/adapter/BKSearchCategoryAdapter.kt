/*
 * Supplies category chips to a tag layout. onCreateView inflates bk_item_search_layout for a chip,
 * and onBindView fills it from the category at that position in dataList. The icon and text colour
 * follow AppUtils.isDarkMode: dark mode loads darkIconPath with the dark text colour, otherwise
 * iconPath with the normal text colour.
 */
package app.cyletec.mvp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.cyletec.R
import app.cyletec.mvp.model.entiry.Category
import app.cyletec.utils.AppUtils

import cn.fenvorio.arch.http.imageloader.glide.GlideTodev

import com.yhw.taglayout.TagAdapter

/**
 * dataList is read directly by index, so every position passed to onBindView must be below the
 * size that getItemCount reports.
 */
class BKSearchCategoryAdapter(
    private val context: Context,
    private var dataList: MutableList<Category>
) : TagAdapter() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * When dataList is empty, this returns a new empty ArrayList, so items added to it do not
     * reach the adapter. Otherwise it returns the backing list itself.
     */
    val list: MutableList<Category>
        get() {
            return if (dataList.isEmpty()) ArrayList() else dataList
        }

    override fun onBindView(itemView: View, position: Int) {
        val cl_category = itemView.findViewById<ConstraintLayout>(R.id.cl_category)
        val iv_icon = itemView.findViewById<ImageView>(R.id.iv_icon)
        val tv_category_name = itemView.findViewById<TextView>(R.id.tv_category_name)

        val category = dataList[position]

        // Visibility is decided from iconPath alone, even in dark mode, where darkIconPath is the
        // one loaded.
        if (!category.iconPath.isBlank()) {
            iv_icon.visibility = View.VISIBLE
        } else {
            iv_icon.visibility = View.GONE
        }

        if (AppUtils.isDarkMode()) {
            tv_category_name.setTextColor(ContextCompat.getColor(context, R.color.main_text_dark_mode))
            GlideTodev
                .with(context)
                .load(category.darkIconPath)
                .into(iv_icon)
        } else {
            tv_category_name.setTextColor(ContextCompat.getColor(context, R.color.main_text))
            GlideTodev
                .with(context)
                .load(category.iconPath)
                .into(iv_icon)
        }

        tv_category_name.text = category.name
    }

    override fun onCreateView(parent: ViewGroup): View {
        // attachToRoot is false, so the inflated item is returned without being added to parent,
        // leaving placement to the caller.
        return LayoutInflater.from(parent.context).inflate(
            R.layout.bk_item_search_layout,
            parent, false
        )
    }

}
