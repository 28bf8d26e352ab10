/*
 * Fills one learning-path stage row from a DiscoverLearningModel with a count label, an icon, a
 * solid background colour, a title and an optional description. Each colour and visibility choice
 * sets a value in both branches, so a recycled row never keeps the previous item's colour or
 * description state.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.widget.TextView

import app.cyletec.R
import app.cyletec.mvp.model.entiry.DiscoverLearningModel

import cn.fenvorio.arch.utils.DevFastUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class DiscoverLearningPathStageAdapter : BaseQuickAdapter<DiscoverLearningModel, BaseViewHolder>(R.layout.item_discover_learning_path_stage) {
    override fun convert(holder: BaseViewHolder, item: DiscoverLearningModel) {
        val txtNumber = holder.getView<TextView>(R.id.txtNumber)
        val bgImage = holder.getView<RoundedImageView>(R.id.bgImage)
        val icon = holder.getView<RoundedImageView>(R.id.icon)

        // image num
        val stringBuilder = StringBuilder()
        // For example, status 1 with finishCount 3 and totalCount 10 gives "3/10 Bookeys", and any
        // other status with totalCount 10 gives "10 Bookeys".
        if (item.status == 1) { //1表示正在学习中，需要展示进度finishCount/totalCount
            stringBuilder.append(item.finishCount).append('/')
        }
        stringBuilder.append(item.totalCount).append(" Bookeys")
        txtNumber.text = stringBuilder.toString()
        // A non-empty fontColor must be a string Color.parseColor accepts, such as "#RRGGBB". Anything
        // else throws IllegalArgumentException.
        if (!TextUtils.isEmpty(item.fontColor)) {
            txtNumber.setTextColor(Color.parseColor(item.fontColor))
        } else {
            // Black is set here so that a recycled row does not keep another item's font colour.
            txtNumber.setTextColor(Color.BLACK)
        }

        // image icon
        DevFastUtils.obtainImageLoaderFromContext(icon.context).loadImage(
            icon.context,
            item.iconPath,
            icon,
            R.drawable.image_places
        )

        // image background color
        if (!TextUtils.isEmpty(item.bgColor)) {
            // A non-empty bgColor follows the same parse rule as fontColor, and an invalid one
            // throws the same way; an empty or null value falls back to white.
            bgImage.setImageDrawable(ColorDrawable(Color.parseColor(item.bgColor)))
        } else {
            bgImage.setImageDrawable(ColorDrawable(Color.WHITE))
        }

        //title
        holder.setText(R.id.txtTitle, item.name)

        //desc
        if (!TextUtils.isEmpty(item.desc)) {
            // The description view is explicitly un-hidden because a recycled row may have hidden
            // it for an item without a description.
            holder.setGone(R.id.desc, false)
            holder.setText(R.id.desc, item.desc)
        } else {
            holder.setGone(R.id.desc, true)
        }
    }
}
