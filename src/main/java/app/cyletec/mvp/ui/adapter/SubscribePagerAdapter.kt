package app.cyletec.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R

/**
 * Pages of the subscription pager: page i shows images[i] with texts[i] under it (texts may be
 * shorter; a page without one shows no text).
 */
class SubscribePagerAdapter(
    private val images: List<Int>,
    private val texts: Array<String>
) : RecyclerView.Adapter<SubscribePagerAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_subscribe)
        val text: TextView = view.findViewById(R.id.tv_subscribe)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_subscribe_pager, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.image.setImageResource(images[position])
        holder.text.text = texts.getOrNull(position).orEmpty()
    }

    override fun getItemCount() = images.size
}
